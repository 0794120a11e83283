/*
 * Builds the list of games to show from ads stored in preferences. For each index from
 * Ads_Ad_Count down to 1, it loads that Ads_Config entry and decodes its icon and background files
 * into bitmaps. It wraps them with the download URL, name and description in an ItemGame. Entries
 * that fail are skipped.
 */
package com.sp.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public class ItemGameFromServerManager {
	/**
	 * Replaced with a new list on each call to getItemListFromServer.
	 */
	public static List<ItemGame> itemList = null;
	
	public static List<ItemGame> getItemListFromServer(Context context) {
		try {
			itemList = new ArrayList<ItemGame>();	
			SharedPreferences settings = context.getSharedPreferences("Setting_Infos_iDoing", Context.MODE_PRIVATE);
			int iCount = settings.getInt("Ads_Ad_Count", 0);
			
			// Counting down puts the highest-numbered ad first. With a count of 0, the list comes
			// back empty, not null.
			for( int ci = iCount; ci >=1; ci--) {
				ItemGame itemGame = getItemGame(context, ci);
				if( itemGame == null ) {
				} else {
					itemList.add(itemGame);
				}
				
			}
		
			return itemList;
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// Reached only when something outside per-ad loading throws, such as reading preferences.
		return null;
	}

	private static ItemGame getItemGame(Context context, int ci) {
		ItemGame itemGame = null;
		try {
			NotificationGooglePlayAds notiAds = new NotificationGooglePlayAds();
			int iRetValue = notiAds.initAdsFromList(context, "Ads_Config" + ci);
			if( iRetValue == 0 ) {
				
			} else {
				// Thrown only to reach the catch below, which logs it and returns null so the
				// caller skips this index.
				throw new Exception("no ad");
			}
			FileUtils fUtils = new FileUtils(context);
			Bitmap iconSource = BitmapFactory.decodeFile(fUtils.getFilePath(iDoing3d.DPATH + notiAds.selfDownloadIconName));
			Matrix iconMatrix = new Matrix();
			// decodeFile gives null for a missing or unreadable file, and this call then throws,
			// ending in the same skip.
			int iconWidth = iconSource.getWidth();
			int iconHeight = iconSource.getHeight();
			Bitmap icon = Bitmap.createBitmap(iconSource, 0, 0, iconWidth, iconHeight, iconMatrix, true);
			
			Bitmap bgSource = BitmapFactory.decodeFile(fUtils.getFilePath(iDoing3d.DPATH + notiAds.googlePlayBgImageName));
			Matrix bgMatrix = new Matrix();
			int bgWidth = bgSource.getWidth();
			int bgHeight = bgSource.getHeight();
			Bitmap bg = Bitmap.createBitmap(bgSource, 0, 0, bgWidth, bgHeight, bgMatrix, true);
			
			itemGame = new ItemGame(0, 0, icon, bg, notiAds.selfDownloadUrl, notiAds.selfDownloadGameName, notiAds.selfDownloadGameDesc);
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return itemGame;
	}
}
