/*
 * Loads the stored self-download ad configuration and asks iDoing3dUtil whether that ad's package
 * is already installed.
 */
package com.sp.sdk;

import android.content.Context;

public class CheckPackageInstall {
	public void checkPackageIsInstalled(Context context) {
		SelfDownloadAds sdLoadAds = new SelfDownloadAds();
		sdLoadAds.initAds(context);
		iDoing3dUtil id3dUtil = new iDoing3dUtil();
		id3dUtil.hasInstalled(context, sdLoadAds.selfDownloadPackageName);
	}
}
