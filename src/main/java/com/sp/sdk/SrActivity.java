package com.sp.sdk;

public class SrActivity {
	// length of the file being downloaded, against which FileUtils computes the progress
	public static int fileSize = 0;
}
