/*
 * Handles ads that carry a self-download icon plus a background image. parseData decodes both
 * Base64 images into files under iDoing3d.DPATH unless the files already exist. It then strips the
 * image data and saves the remaining JSON through the parent's saveSettings. initAds and
 * initAdsFromList rebuild the fields from stored JSON. The first reads the single Ads_Config
 * entry; the second reads a named entry in Setting_Infos_iDoing_Ads.
 */
package com.sp.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePlayAds extends SelfDownloadAds {

	public final static String GOOGLE_PLAY_BG_IMAGE_NAME  = "google_play_bg_image_name";
	public final static String GOOGLE_PLAY_BG_IMAGE  = "google_play_bg_image";
	
	public String googlePlayBgImage;
	public String googlePlayBgImageName;
	
	@Override
	public int parseData(JSONObject objJsonData, Context context) {
		int iRetValue = -1;
		
		try {
			String strSelfDownloadIconName = objJsonData.getString("self_download_icon_name");
			String strSelfDownloadIcon = objJsonData.getString("self_download_icon");
			String strGooglePlayBgImageName = objJsonData.getString(GOOGLE_PLAY_BG_IMAGE_NAME);
			String strGooglePlayBgImage = objJsonData.getString(GOOGLE_PLAY_BG_IMAGE);
			
			FileUtils fileUtils = new FileUtils(context);
			File file = null;
			
			fileUtils.createSDDir(iDoing3d.DPATH);
			// A name that resolves outside the ads directory, such as one containing .., rejects
			// the whole ad before anything is written.
			if( !isInsideAdsDir(fileUtils, strSelfDownloadIconName)
					|| !isInsideAdsDir(fileUtils, strGooglePlayBgImageName) ) {
				return iRetValue;
			}
			// An existing file is kept as is, so a changed image under the same name is not
			// rewritten. The name must change to refresh it.
			boolean bexistFile = fileUtils.isFileExist(iDoing3d.DPATH + strSelfDownloadIconName);
			if( bexistFile == false ) {
				file = fileUtils.createSDFile(iDoing3d.DPATH + strSelfDownloadIconName);
				BASE64PicDecoder decode = new BASE64PicDecoder();
				boolean bStringToImageResult = decode.stringToImage(strSelfDownloadIcon, file.getPath());
				
				// A failed decode stops with -1 before the settings are saved.
				if( bStringToImageResult == false ) {
					return iRetValue;
				}
			} else {
				// File has existed. Do not refresh this picture.
			}
			
			bexistFile = fileUtils.isFileExist(iDoing3d.DPATH + strGooglePlayBgImageName);
			if( bexistFile == false ) {
				file = fileUtils.createSDFile(iDoing3d.DPATH + strGooglePlayBgImageName);
				BASE64PicDecoder decode = new BASE64PicDecoder();
				boolean bStringToImageResult = decode.stringToImage(strGooglePlayBgImage, file.getPath());
				
				if( bStringToImageResult == false ) {
					return iRetValue;
				}
			} else {
				// File has existed. Do not refresh this picture.
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return iRetValue;
		} catch (Exception e) {
			e.printStackTrace();
			return iRetValue;
		}
		
		// Saving runs after the try block, so it is reached only once both images are in place.
		if (saveJsonObjStr(objJsonData, context)) {
			iRetValue = 0;
		}
		return iRetValue;
	}

	/**
	 * Canonical paths resolve .. and symbolic links. The appended separator stops a sibling
	 * directory sharing the same prefix from matching, and the base directory itself does not
	 * count.
	 */
	private static boolean isInsideAdsDir(FileUtils fileUtils, String fileName) throws IOException {
		File base = new File(fileUtils.getFilePath(iDoing3d.DPATH)).getCanonicalFile();
		File target = new File(fileUtils.getFilePath(iDoing3d.DPATH + fileName)).getCanonicalFile();
		return target.getPath().startsWith(base.getPath() + File.separator);
	}

	/**
	 * Removes the Base64 image fields so only names and other settings are stored. This modifies
	 * the caller's JSON object.
	 */
	private boolean saveJsonObjStr(JSONObject objJsonData, Context context) {
		// remove self download picture value pair from json object.
		objJsonData.remove("self_download_icon");
		
		// remove google play background image from json object.
		objJsonData.remove(GOOGLE_PLAY_BG_IMAGE);
		
		return saveSettings(objJsonData, context);
	}	

	@Override
	public int initAds(Context context) {
		int iRetValue = 0;
		try {
			SharedPreferences settings  = context.getSharedPreferences("Setting_Infos_iDoing", Context.MODE_PRIVATE);
			String strAdsConfig = settings.getString("Ads_Config", null);
			if( strAdsConfig != null ) {
				JSONObject objJsonData = new JSONObject(strAdsConfig);
				makeInitAds(objJsonData, settings);
				googlePlayBgImageName = objJsonData.getString(GOOGLE_PLAY_BG_IMAGE_NAME);
			} else {
				iRetValue = -1;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			iRetValue = -1;
		} catch (Exception e) {
			e.printStackTrace();
			iRetValue = -1;
		}
		
		return iRetValue;
	}
	
	/**
	 * Reads an entry keyed by itemName, such as Ads_Config3 from ItemGameFromServerManager. The
	 * entry comes from the per-ad preferences file rather than the main one, and that same file is
	 * handed to makeInitAds.
	 */
	public int initAdsFromList(Context context, String itemName) {
		int iRetValue = 0;
		try {
			SharedPreferences settings  = context.getSharedPreferences("Setting_Infos_iDoing_Ads", Context.MODE_PRIVATE);
			
			String strAdsConfig = settings.getString(itemName, null);			
			if( strAdsConfig != null ) {
				JSONObject objJsonData = new JSONObject(strAdsConfig);
				makeInitAds(objJsonData, settings);
				googlePlayBgImageName = objJsonData.getString(GOOGLE_PLAY_BG_IMAGE_NAME);
			} else {
				iRetValue = -1;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			iRetValue = -1;
		} catch (Exception e) {
			e.printStackTrace();
			iRetValue = -1;
		}
		
		return iRetValue;
	}
}
