package com.sp.sdk;

import android.content.Context;
import android.os.Handler;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {
	/*
	 * 1: the file is already there, 0: downloaded, -1: failed
	 */
	public int downFile(String urlStr, String path, String fileName, Context context, Handler mHandler) {
		InputStream inputStream = null;
		HttpURLConnection urlConn = null;
		try {
			FileUtils fileUtils = new FileUtils(context);
			// Only the name is checked, not size or content, so any file left at this path counts
			// as done and the network is skipped.
			if (fileUtils.isFileExist(path + fileName)) {
				return 1;
			}
			urlConn = (HttpURLConnection) new URL(urlStr).openConnection();
			// Read before getInputStream; the value is -1 when the server sends no length.
			SrActivity.fileSize = urlConn.getContentLength();
			inputStream = urlConn.getInputStream();
			return fileUtils.write2SDFromInput(path, fileName, inputStream, mHandler);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			// The close has its own try, so a failing close still lets the connection be
			// disconnected.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (urlConn != null) {
				urlConn.disconnect();
			}
		}
	}
}
