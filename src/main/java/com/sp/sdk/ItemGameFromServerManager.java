package com.sp.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public class ItemGameFromServerManager {
	public static List<ItemGame> itemList = null;
	
	public static List<ItemGame> getItemListFromServer(Context context) {
		try {
			itemList = new ArrayList<ItemGame>();	
			SharedPreferences settings = context.getSharedPreferences("Setting_Infos_iDoing", Context.MODE_PRIVATE);
			int iCount = settings.getInt("Ads_Ad_Count", 0);
			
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
		
		return null;
	}

	private static ItemGame getItemGame(Context context, int ci) {
		ItemGame itemGame = null;
		try {
			NotificationGooglePlayAds notiAds = new NotificationGooglePlayAds();
			int iRetValue = notiAds.initAdsFromList(context, "Ads_Config" + ci);
			if( iRetValue == 0 ) {
				
			} else {
				throw new Exception("no ad");
			}
			FileUtils fUtils = new FileUtils(context);
			Bitmap bit = BitmapFactory.decodeFile(fUtils.getFilePath(iDoing3d.DPATH + notiAds.selfDownloadIconName));
			Matrix m = new Matrix();
			int width = bit.getWidth();
			int height = bit.getHeight();
			Bitmap b = Bitmap.createBitmap(bit, 0, 0, width, height, m, true);
			
			Bitmap bit2 = BitmapFactory.decodeFile(fUtils.getFilePath(iDoing3d.DPATH + notiAds.googlePlayBgImageName));
			Matrix m2 = new Matrix();
			int width2 = bit2.getWidth();
			int height2 = bit2.getHeight();
			Bitmap b2 = Bitmap.createBitmap(bit2, 0, 0, width2, height2, m2, true);
			
			itemGame = new ItemGame(0, 0, b, b2, notiAds.selfDownloadUrl, notiAds.selfDownloadGameName, notiAds.selfDownloadGameDesc);
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return itemGame;
	}
}
