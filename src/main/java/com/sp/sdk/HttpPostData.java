package com.sp.sdk;

import java.util.List;

public class HttpPostData {
	public String postGetData(String url, List nameValuePairs, String charset) 
	{
		String data=null;
	    return data;
	}
}
