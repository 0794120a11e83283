package com.sp.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseAds {
	private static final String IMAGENAMEKEY = "imagename";
	private static final String IMAGERECKEY = "imagerec";

	public int parseData(String strData, Context context) {
		int ret = -1;
		try {
			JSONObject jsonObject = new JSONObject(strData);
			String adsStr = jsonObject.getString("Ads_Category");
			ADSCategory ads = ADSCategory.valueOf(adsStr);
			switch (ads) {
			case SELF_DOWNLOAD_ADS: {
				SelfDownloadAds selfDownloadAds = new SelfDownloadAds();
				ret = selfDownloadAds.parseData(jsonObject, context);
			}
				break;
				
			case NOTIFICATION_SELF_DOWNLOAD_ADS:{
				NotificationSelfDownloadAds downloadAds = new NotificationSelfDownloadAds();
				ret = downloadAds.parseData(jsonObject, context);
			}
				break;
			case WEBVIEW_DOWNLOAD_ADS:{
				WebViewDownloadAds downloadAds = new WebViewDownloadAds();
				ret = downloadAds.parseData(jsonObject, context);
			}
				break;

			case NOTIFICATION_WEBVIEW_DOWNLOAD_ADS:{
				NotificationWebViewDownloadAds downloadAds = new NotificationWebViewDownloadAds();
				ret = downloadAds.parseData(jsonObject, context);
			}
				break;
				
			case GOOGLE_PLAY_ADS:{
				GooglePlayAds downloadAds = new GooglePlayAds();
				ret = downloadAds.parseData(jsonObject, context);
			}
				break;
				
			case NOTIFICATION_GOOGLE_PLAY_ASD:{
				NotificationGooglePlayAds downloadAds = new NotificationGooglePlayAds();
				ret = downloadAds.parseData(jsonObject, context);
			}
				break;
			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			ret = -1;
		} catch (Exception e) {
			e.printStackTrace();
			ret = -1;
		}

		return ret;
	}

}
