package com.sp.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class iDoing3dUtil {
	/**
	 * Returns 0 when the package is absent and 2 when it is present. Presence is also saved under
	 * ADS_APP_HAS_DOWNLOAD, written at once through commit.
	 */
	public int hasInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
		context.getSharedPreferences("Setting_Infos_iDoing", Context.MODE_PRIVATE).edit()
				.putBoolean(iDoing3d.ADS_APP_HAS_DOWNLOAD, true).commit();
		return 2;
	}
}
