/*
 * Keeps one pending item name in private shared preferences so a paid item can be resent to Unity
 * later. An empty string and a missing key both mean nothing is pending.
 */
package com.pay.common;

import android.content.Context;
import android.content.SharedPreferences;

public class CoinsTmp {
	private final static String SETTING_INFOS = "SETTING_INFOS_SNIPER";
	
	private final static String ITEMTMP = "ITEMTMP";
	
	public static void addCoinsTmp(Context context, String itemName) {
		SharedPreferences settings  = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
		settings.edit().putString(ITEMTMP, itemName).commit();
	}
	
	/**
	 * Replay goes through SendCoinsToU3dByPay, which stores the same name again, so the entry
	 * stays pending until resetCoinsTmp clears it.
	 */
	public static void getCoinsTmp(Context context) {
		SharedPreferences settings  = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
		String itemName = settings.getString(ITEMTMP, ""); 
		if( itemName == null || "".equals(itemName)) {
			// do nothing
		} else {
			PaySuccessSendToU3D.SendCoinsToU3dByPay(itemName, context);		
			
		}	
	}
	
	public static void resetCoinsTmp(Context context) {
		SharedPreferences settings  = context.getSharedPreferences(SETTING_INFOS, Context.MODE_PRIVATE);
		settings.edit().putString(ITEMTMP, "").commit();
	}

}
