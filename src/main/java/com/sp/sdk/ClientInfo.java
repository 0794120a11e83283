package com.sp.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class ClientInfo {
	private static final String strAppVersion="AppVersion"; // Android Client APP version(integer)
	private static final String strServerVersion="ServerVersion"; // Android Server Version(integer)
	private static final String strLanguage="Language";
	private static final String strApiLevel="ApiLevel";
	private static final String strHasShowAds="HasShowAds"; // Client has showed Ads or not.
	private static final String strPackageName="PackageName"; // Client package Name
	private static final String strAdsStartTime="AdsStartTime"; // Ads start show time.

	private static final String strHasGoolgePlay = "GooglePlay"; // Does Client has google play application.
	
	public static String testPackageName = null;

	private String VersionCode = null;
	private String PackageName = null;

	
	public ArrayList getNameValuePairList(Context context) {
		getSystemInfo(context);
		ArrayList	nvps = null;
		
		return nvps;
	}

	private void getSystemInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);

			VersionCode = String.valueOf(pinfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		if (iDoing3d.bTestPackage) {
			PackageName = testPackageName;
		} else {
			PackageName = context.getPackageName();
		}
	}

	
}
