/*
 * Decides when to fetch ad configuration from the server, then performs the fetch. getAds requires
 * a connected network and compares the time since the last attempt with one of two intervals.
 * Normally that is Ads_Get_Interval_Time (default one day, zero in test mode). After a failed
 * attempt it is the shorter error interval (default one hour). GetAds records the attempt, posts
 * the ClientInfo fields and hands the response to ParseAds.
 */
package com.sp.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class GetAds {

	/**
	 * True if any reported network is CONNECTED. False when the connectivity service or its
	 * network list is unavailable.
	 */
	public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) 
        {
        } 
        else 
        {
            // get all network info
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) 
            {
                for (int i = 0; i < info.length; i++) 
                {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) 
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }
	
	public void getAds(String url, Context context)
	{
		try {
			boolean bNetworkAvailable = isNetworkAvailable(context);
			
			if( bNetworkAvailable == true ) {
				SharedPreferences settings  = context.getSharedPreferences("Setting_Infos_iDoing", Context.MODE_PRIVATE);
				long getAdsInterValTime= settings.getLong("Ads_Get_Interval_Time", 24*3600*1000L);
				
				if( iDoing3d.bTest == true ) {
					getAdsInterValTime = 0L;
				}
				
				long getAdsPreTime= settings.getLong("Ads_Get_Pre_Time", 0);
				long curTime = System.currentTimeMillis();
				
				boolean bSuccessGetAds = settings.getBoolean(iDoing3d.ADS_GET_ADS_IF_SUCCESS, true);
				long getAdsIntervalTimeError= settings.getLong(iDoing3d.ADS_INTERVAL_GET_ADS_ERROR, 1*3600*1000L);		
								
				// Example with defaults: the last attempt failed 90 minutes ago, so 5400000 >=
				// 3600000 and the fetch runs even though a day has not passed.
				if( bSuccessGetAds == false && (curTime-getAdsPreTime) >= getAdsIntervalTimeError ) {
					GetAds(settings, context, url);
				} else if( (curTime-getAdsPreTime) >= getAdsInterValTime ) {
					GetAds(settings, context, url);
				}
			} else {
				// Network is not available. So do nothing			
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	private void GetAds(SharedPreferences settings, Context context, String url) {
		// Time and a failure flag are committed before the request, so an exception mid-request
		// still counts as a failed attempt and the error interval applies next time.
		settings.edit().putLong("Ads_Get_Pre_Time", System.currentTimeMillis()).putBoolean(iDoing3d.ADS_GET_ADS_IF_SUCCESS, false).commit();
		
		ClientInfo clientInfo = new ClientInfo();
		HttpPostData httpPostData = new HttpPostData();
		String data = httpPostData.postGetData(url, clientInfo.getNameValuePairList(context), "UTF-8");
		if( data == null ) {
			settings.edit().putBoolean(iDoing3d.ADS_GET_ADS_IF_SUCCESS, false).commit();
			
		} else {
			settings.edit().putBoolean(iDoing3d.ADS_GET_ADS_IF_SUCCESS, true).commit();
		}
		
		// ParseAds receives the data even when it is null.
		ParseAds dataParse = new ParseAds();
		dataParse.parseData(data, context);
	}
}
