/*
 * Resolves a base directory once per process and builds every path by appending to it. External
 * storage is used when mounted, otherwise the app's files directory. write2SDFromInput streams an
 * input into a new file under that base. When given a handler, it reports whole-percent progress
 * against SrActivity.fileSize.
 */
package com.sp.sdk;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
	/**
	 * Static and set only by the first constructor call, so later instances reuse that choice even
	 * if storage state changes. It always ends with a slash.
	 */
	private static String SDPATH = null;

	private int FILESIZE = 4 * 1024;

	public FileUtils(Context context) {
		if (SDPATH == null) {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				SDPATH = Environment.getExternalStorageDirectory().getPath()
						+ "/";
			} else {
				SDPATH = context.getFilesDir().getPath() + "/";

			}
		}

	}

	public String getSDPATH() {
		return SDPATH;
	}

	public String getFilePath(String filename) {
		return SDPATH + filename;

	}

	public File createSDFile(String fileName) throws IOException {
		File file = new File(SDPATH + fileName);
		file.createNewFile();
		return file;
	}

	public File createSDDir(String dirName) {
		File dir = new File(SDPATH + dirName);
		if (!dir.exists()) {
			dir.mkdir();
		}
		return dir;
	}

	public boolean isFileExist(String fileName) {
		File file = new File(SDPATH + fileName);
		return file.exists();
	}

	/**
	 * Returns 0 on success and -1 on any failure. path and fileName are joined as given, so path
	 * needs its own trailing slash. The input stream is read but not closed here.
	 */
	public int write2SDFromInput(String path, String fileName, InputStream input, Handler mHandler) {
		File file = null;
		OutputStream output = null;
		int iRetValue = -1;
		try {
			createSDDir(path);
			file = createSDFile(path + fileName);
			output = new FileOutputStream(file);

			byte buffer[] = new byte[FILESIZE];
			int size = 0;
			
			int totalSize = 0;
			int preTotalSize = 0;
			while ((size = input.read(buffer)) != -1) {
				output.write(buffer, 0, size);
				if( mHandler != null) {
					totalSize = totalSize + size;
					int progress = 0;
					if( SrActivity.fileSize != 0) {
						// Long arithmetic keeps totalSize times 100 from overflowing int. For
						// example, 512 KB read of a 2 MB file gives 524288*100/2097152 = 25.
						progress = (int) (totalSize * 100L / SrActivity.fileSize);
					}
					
					// if total progress has increased by more than 1%, then send message to refresh interface. 
					int intProgress = progress-preTotalSize;
					// Starting from a baseline of 25, progress 26 sends nothing, while 27 sends
					// and becomes the new baseline.
					if( intProgress > 1) {
						preTotalSize = progress;
						mHandler.sendEmptyMessage(progress);
					}
				}
			}
			output.flush();
			iRetValue = 0;
		} catch (Exception e) {
			e.printStackTrace();
			iRetValue = -1;
			// a partial file would pass for a finished download
			if (file != null) {
				file.delete();
			}
		} finally {
			try {
				// A failure while closing also turns the result into -1.
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				iRetValue = -1;
			}
		}
		return iRetValue;
	}

	
}
