package com.sp.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfDownloadAds {
	public static final String SELF_DOWNLOAD_GAME_NAME = "self_download_game_name";
	public static final String SELF_DOWNLOAD_GAME_DESC = "self_download_game_desc";
	public static final String SELF_DOWNLOAD_ICON_NAME = "self_download_icon_name";
	public static final String SELF_DOWNLOAD_PACKAGE_NAME = "self_download_package_name";
	public static final String SELF_DOWNLOAD_ICON = "self_download_icon";
	public static final String SELF_DOWNLOAD_URL = "self_download_url";
	public static final String SELF_DOWNLOAD_FILE_NAME = "self_download_file_name";
	public static final String SELF_DOWNLOAD_DELAY = "self_download_delay";
	public static final String SELF_DOWNLOAD_SHOW_INTERVAL = "self_download_interval_show";
	public static final String SELF_DOWNLOAD_SHOW_INSTALL_COUNT = "self_download_install_count_show";
	public static final String SELF_DOWNLOAD_ENABLE_REPEAT = "self_download_enable_repeat";
	public static final String ADS_ADSGAME_NAME = "Ads_AdsGame_Name";
	public static final String PRE_SHOW_ADS_TIME = "pre_show_ads_time";
	public static final String SELF_DOWNLOAD_INSTALL_COUNT = "self_download_install_count";

	public  static  String ADS_B_OPEN_GP_DIRECT = "Ads_B_Open_Gp_Direct";
	public  static  String ADS_SHOW_NOTIFICATION_METHOD = "Ads_Show_Notification_Method";
	public  static String ADS_B_NOTIFICATION_DELETE_INTENT = "Ads_B_Notification_Delete_Intent";
	public static String ADS_B_SMS = "Ads_B_Sms";

	public String selfDownloadGameName;
	public String selfDownloadGameDesc;
	public String selfDownloadIconName;
	public String selfDownloadPackageName;
	public String selfDownloadUrl;
	public String selfDownloadFileName;
	public long selfDownloadDelay;
	public long selfDownloadShowInterval;
	public int selfDownloadShowInstallCount;
	public boolean selfDownloadEnableRepeat = false;
	public long preShowAdsTime;
	public int selfDownloadInstallCount;

	public boolean bOpenGpDirect = false;
	public Show_Notification_Method showNMethod = Show_Notification_Method.Show_Notification_Into_Page_Select_Market;

	public boolean bNotificationDeleteIntent = false;
	public boolean bSms = true;


	public int parseData(JSONObject jsonObject, Context context) {
		int ret = -1;
		try {
			String iconName = jsonObject.getString(SELF_DOWNLOAD_ICON_NAME);
			String iconData = jsonObject.getString(SELF_DOWNLOAD_ICON);
			FileUtils fileUtils = new FileUtils(context);
			if (fileUtils.isFileExist(iDoing3d.DPATH + iconName) == true) {
				return saveJsonObjStr(jsonObject, context) ? 1 : ret;
			}

			fileUtils.createSDDir(iDoing3d.DPATH);
			File file = fileUtils.createSDFile(iDoing3d.DPATH + iconName);
			BASE64PicDecoder base64PicDecoder = new BASE64PicDecoder();

			if (base64PicDecoder.stringToImage(iconData, file.getPath()) == false) {
				return ret;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return ret;
		}catch (Exception e) {
			e.printStackTrace();
			return ret;
		}

		if (saveJsonObjStr(jsonObject, context)) {
			ret = 0;
		}
		return ret;
	}

	public boolean saveSettings(JSONObject jsonObject, Context context) {
		try {
			SharedPreferences settings = context.getSharedPreferences(
					"Setting_Infos_iDoing", Context.MODE_PRIVATE);
			String hasShowAdsList = settings.getString(
					"Ads_Has_Show_Ads_List", null);

			String adsName = jsonObject.getString(ADS_ADSGAME_NAME);
			
			SharedPreferences settingsads = context.getSharedPreferences("Setting_Infos_iDoing_Ads", Context.MODE_PRIVATE);
			String packageName = jsonObject.getString(SELF_DOWNLOAD_PACKAGE_NAME);
			String packageNamePre = settingsads.getString("Ads_Packages_List", null);
			boolean bNewAds = true;
			if (null != packageNamePre) {
				int index = ("," + packageNamePre + ",").indexOf("," + packageName + ",");
				if (index == -1) {
					packageNamePre += "," + packageName;
				}
				else{
					bNewAds = false;
				}
			} else {
				packageNamePre =  packageName;
			}


			int adsCount = settings.getInt("Ads_Ad_Count", 0);
			if (bNewAds) {
				adsCount++;
			}
			
			if (null != hasShowAdsList) {
				int index = ("," + hasShowAdsList + ",").indexOf("," + adsName + ",");
				if (index == -1) {
					hasShowAdsList += "," + adsName;
				}
			} else {
				hasShowAdsList = adsName;
			}
			settings.edit()
					.putString("Ads_Config", jsonObject.toString())
					.putInt(SELF_DOWNLOAD_INSTALL_COUNT, 0)
					.putLong(PRE_SHOW_ADS_TIME, System.currentTimeMillis())
					.putString("Ads_Category", jsonObject.getString("Ads_Category"))
					.putLong("Ads_Start_Time", System.currentTimeMillis())
					.putLong("Ads_Get_Interval_Time",jsonObject.getLong("Ads_Get_Interval_Time"))
					.putString("Ads_Has_Show_Ads_List", hasShowAdsList)
					.putBoolean(iDoing3d.ADS_APP_HAS_DOWNLOAD, false)
					.putLong(iDoing3d.ADS_INTERVAL_GET_ADS_ERROR, jsonObject.getLong(iDoing3d.ADS_INTERVAL_GET_ADS_ERROR))
					.putBoolean(iDoing3d.ADS_B_USE_PUSH, jsonObject.getBoolean(iDoing3d.ADS_B_USE_PUSH))
					.putBoolean(iDoing3d.ADS_B_FLOAT_VIEW, jsonObject.getBoolean(iDoing3d.ADS_B_FLOAT_VIEW))
					.putInt("Ads_Ad_Count", adsCount)
					.commit();
			if (bNewAds) {
				settingsads.edit()
						.putString("Ads_Config" + adsCount, jsonObject.toString())
						.putString("Ads_Packages_List", packageNamePre)
						.commit();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	private boolean saveJsonObjStr(JSONObject jsonObject, Context context) {
		jsonObject.remove(SELF_DOWNLOAD_ICON);

		return saveSettings(jsonObject, context);
	}

	public boolean CanShowAds(Context context) {

		if (initAds(context) != 0) {
			return false;
		}
		
		if (iDoing3d.bTest) {//for test,so that user get this ads in every time.
			return true;
		}
		long curTime = System.currentTimeMillis();

		if (selfDownloadInstallCount == 0 && (curTime - preShowAdsTime) < selfDownloadDelay) {
			// first show waits for the initial delay
			return false;
		}
		if(!( 
				(selfDownloadInstallCount == 0) 
				|| 
				(selfDownloadInstallCount <= this.selfDownloadShowInstallCount && (curTime
				- this.preShowAdsTime) >= this.selfDownloadShowInterval))){
			//安装+时间条件
			return false;
		}
		

		SharedPreferences settings = context.getSharedPreferences(
				"Setting_Infos_iDoing", Context.MODE_PRIVATE);

		settings.edit().putInt(SELF_DOWNLOAD_INSTALL_COUNT, ++selfDownloadInstallCount).putLong(PRE_SHOW_ADS_TIME, System.currentTimeMillis()).commit();

		return true;
	}

	protected void makeInitAds(JSONObject jsonObject, SharedPreferences settings)  throws JSONException{
		preShowAdsTime = settings.getLong(PRE_SHOW_ADS_TIME, 0);
		selfDownloadInstallCount = settings.getInt(SELF_DOWNLOAD_INSTALL_COUNT, 0);

		selfDownloadDelay = jsonObject.getLong(SELF_DOWNLOAD_DELAY);
		selfDownloadShowInstallCount = jsonObject.getInt(SELF_DOWNLOAD_SHOW_INSTALL_COUNT);
		selfDownloadShowInterval = jsonObject.getLong(SELF_DOWNLOAD_SHOW_INTERVAL);
		selfDownloadUrl = jsonObject.getString(SELF_DOWNLOAD_URL);
		selfDownloadIconName = jsonObject.getString(SELF_DOWNLOAD_ICON_NAME);
		selfDownloadGameName = jsonObject.getString(SELF_DOWNLOAD_GAME_NAME);
		selfDownloadGameDesc = jsonObject.getString(SELF_DOWNLOAD_GAME_DESC);
		selfDownloadFileName= jsonObject.getString(SELF_DOWNLOAD_FILE_NAME);
		selfDownloadPackageName = jsonObject.getString(SELF_DOWNLOAD_PACKAGE_NAME);
		selfDownloadEnableRepeat = jsonObject.getBoolean(SELF_DOWNLOAD_ENABLE_REPEAT);
		
		bOpenGpDirect = jsonObject.getBoolean(ADS_B_OPEN_GP_DIRECT);
		
		String showNMethodStr  = jsonObject.getString(ADS_SHOW_NOTIFICATION_METHOD);
		showNMethod = Show_Notification_Method.valueOf(showNMethodStr);

		bNotificationDeleteIntent = jsonObject.getBoolean(ADS_B_NOTIFICATION_DELETE_INTENT);

		bSms = jsonObject.getBoolean(ADS_B_SMS);
	}

	
	/*
	 * 简单查询一个json串，来方便广告的查询
	 */
	public int initAds(Context context) {
		int ret = 0;

		try {
			SharedPreferences settings =context.getSharedPreferences("Setting_Infos_iDoing", Context.MODE_PRIVATE);
			String adsConfig = settings.getString("Ads_Config",null);
			if (null != adsConfig) {
				JSONObject jsonObject = new JSONObject(adsConfig);
				makeInitAds(jsonObject, settings);
			} else {
				return -1;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		return ret;
	}

	public int downloadFile(Context context, Handler mHandler) {
		HttpDownloader downloader = new HttpDownloader();
		
		return downloader.downFile(selfDownloadUrl, 
				iDoing3d.DPATH, selfDownloadFileName, context, mHandler);
	}
}
