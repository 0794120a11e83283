/*
 * Builds the form fields sent with each ad request: version code, device language, API level,
 * stored shown-ads list, package name, stored ads start time and whether the Play Store package is
 * present. getNameValuePairList first refreshes VersionCode and PackageName from the package
 * manager, then reads the rest from the Setting_Infos_iDoing preferences.
 */
package com.sp.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.Locale;

public class ClientInfo {
	private static final String strAppVersion="AppVersion"; // Android Client APP version(integer)
	private static final String strServerVersion="ServerVersion"; // Android Server Version(integer)
	private static final String strLanguage="Language";
	private static final String strApiLevel="ApiLevel";
	private static final String strHasShowAds="HasShowAds"; // Client has showed Ads or not.
	private static final String strPackageName="PackageName"; // Client package Name
	private static final String strAdsStartTime="AdsStartTime"; // Ads start show time.

	private static final String strHasGooglePlay = "GooglePlay"; // Does Client has google play application.
	
	/**
	 * Reported instead of the real package name when iDoing3d.bTestPackage is set. If it is left
	 * null, HttpPostData sends the field with an empty value.
	 */
	public static String testPackageName = null;

	private String VersionCode = null;
	private String PackageName = null;

	
	public ArrayList getNameValuePairList(Context context) {
		getSystemInfo(context);
		ArrayList<NameValuePair> nvps = new ArrayList<NameValuePair>();
		SharedPreferences settings = context.getSharedPreferences("Setting_Infos_iDoing", Context.MODE_PRIVATE);
		nvps.add(new BasicNameValuePair(strAppVersion, VersionCode));
		nvps.add(new BasicNameValuePair(strLanguage, Locale.getDefault().getLanguage()));
		nvps.add(new BasicNameValuePair(strApiLevel, String.valueOf(Build.VERSION.SDK_INT)));
		nvps.add(new BasicNameValuePair(strHasShowAds, settings.getString("Ads_Has_Show_Ads_List", "")));
		nvps.add(new BasicNameValuePair(strPackageName, PackageName));
		// Zero is sent when no start time has been stored.
		nvps.add(new BasicNameValuePair(strAdsStartTime, String.valueOf(settings.getLong("Ads_Start_Time", 0))));
		nvps.add(new BasicNameValuePair(strHasGooglePlay, String.valueOf(hasGooglePlay(context))));
		
		return nvps;
	}

	/**
	 * Looks up the com.android.vending package. NameNotFoundException means it is absent and gives
	 * false.
	 */
	private boolean hasGooglePlay(Context context) {
		try {
			context.getPackageManager().getPackageInfo("com.android.vending", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private void getSystemInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);

			// If the lookup fails, VersionCode keeps its previous value, which is null on a fresh
			// instance, and AppVersion goes out empty.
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
