package com.sp.sdk;

import android.graphics.Bitmap;

public class ItemGame {
	public int iconRes;
	public int bgRes;
	public Bitmap bitmapIcon;
	public Bitmap bitmapBg;
	public String downloadUrl;
	private String gameName;
	private String gameDesc;

	public ItemGame(int iconRes, int bgRes, Bitmap bitmapIcon, Bitmap bitmapBg,
			String downloadUrl, String gameName, String gameDesc) {
		this.iconRes = iconRes;
		this.bgRes = bgRes;
		this.bitmapIcon = bitmapIcon;
		this.bitmapBg = bitmapBg;
		this.downloadUrl = downloadUrl;
		this.gameName = gameName;
		this.gameDesc = gameDesc;
	}

	// the icon as a resource id, or as a bitmap for a game from the server
	public Object getIconRes() {
		if (iconRes == 0) {
			return bitmapIcon;
		}
		return iconRes;
	}

	public String getGameName() {
		return gameName;
	}

	public String getGameDesc() {
		return gameDesc;
	}
}
