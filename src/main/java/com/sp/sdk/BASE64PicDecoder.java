package com.sp.sdk;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

public class BASE64PicDecoder {
	/**
	 * Returns false when imgStr is not valid Base64 or the file can't be written. Decoding happens
	 * before the file is opened.
	 */
	public boolean stringToImage(String imgStr, String imgFilePath) {
		try {
			byte[] bytes = Base64.decode(imgStr, Base64.DEFAULT);
			try (FileOutputStream out = new FileOutputStream(imgFilePath)) {
				out.write(bytes);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// an empty or partial picture would pass for a saved one on the next fetch
			new File(imgFilePath).delete();
			return false;
		}
	}
}
