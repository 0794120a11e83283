package com.sp.sdk;

public class iDoing3d {
	public static boolean bTest = false;
	public static boolean bTestPackage = false;
	public static boolean serviceStartFromBootBroadcastReceiver = false;

	public static final String DPATH = "iDoing3dAds/";

	public static final String ADS_GET_ADS_IF_SUCCESS = "Ads_Get_Ads_If_Success";
	public static final String ADS_INTERVAL_GET_ADS_ERROR = "Ads_Interval_Get_Ads_Error";
	public static final String ADS_APP_HAS_DOWNLOAD = "Ads_App_Has_Download";
	public static final String ADS_B_USE_PUSH = "Ads_B_Use_Push";
	public static final String ADS_B_FLOAT_VIEW = "Ads_B_Float_View";
}
