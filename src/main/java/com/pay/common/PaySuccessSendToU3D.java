/*
 * Turns a completed purchase into a PayItem message for the Unity object named by CALLU3DNAME. The
 * two pay-code entry points look up the item for their code, send its name, and clear tmpItemName.
 * Every send first records the name through CoinsTmp so it can be replayed.
 */
package com.pay.common;

import android.content.Context;

import com.d3.game.Item;
import com.d3.game.ItemManager;
import com.unity3d.player.UnityPlayer;

public class PaySuccessSendToU3D {
	public static final String CALLU3DNAME = "AndroidToU3d";
	/**
	 * When this is non-empty at a purchase callback, it is sent instead of the looked-up item's
	 * name. It is reset to empty after each send.
	 */
	public static String tmpItemName = "";
	
	public static void paySuccessTSendToU3dByMM(Context context, String payCode) {
		ItemManager.getInstance();
		Item item = ItemManager.getItemByPayCodeMM(payCode);
		if( "".equals(tmpItemName) ) {		
			tmpItemName = item.getName();
		}
		
		SendCoinsToU3dByPay(tmpItemName, context);
		tmpItemName = "";
	}
	
	public static void paySuccessTSendToU3dByDK(Context context, String payCode) {
		ItemManager.getInstance();
		Item item = ItemManager.getItemByPayCodeDK(payCode);
		if( "".equals(tmpItemName) ) {		
			tmpItemName = item.getName();
		}
		SendCoinsToU3dByPay(tmpItemName, context);
		tmpItemName = "";
	}
	
		
	public static void SendCoinsToU3dByPay(String itemName, Context context) {
		CoinsTmp.addCoinsTmp(context, itemName);	
		UnityPlayer.UnitySendMessage(CALLU3DNAME,"PayItem",itemName);
	}

}
