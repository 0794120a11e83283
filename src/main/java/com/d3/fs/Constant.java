/*
 * Static helpers that send messages to the Unity object CALLU3DNAME: AddPointsByAds with a coin
 * count, or ExitGame with "1".
 */
package com.d3.fs;

import com.unity3d.player.UnityPlayer;

public class Constant {

	public static final String CALLU3DNAME = "GameLineFire";

	public static void SendCoinsToU3dByAds(int coins) {

		UnityPlayer.UnitySendMessage(Constant.CALLU3DNAME, "AddPointsByAds",
				Integer.toString(coins));
	}

	public static void SendCoinsToU3dExit() {

		UnityPlayer.UnitySendMessage(Constant.CALLU3DNAME, "ExitGame", "1");
	}
}
