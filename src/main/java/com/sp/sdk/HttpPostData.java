/*
 * Sends a form-encoded POST and returns the response body decoded in the given charset. It returns
 * null when the status is not 200 or anything fails. Each pair is URL-encoded as name=value and
 * joined with &, so pairs a=1 and b=x y become a=1&b=x+y.
 */
package com.sp.sdk;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class HttpPostData {
	public String postGetData(String url, List nameValuePairs, String charset) 
	{
		String data=null;
		HttpURLConnection conn = null;
		try {
			StringBuilder body = new StringBuilder();
			for (Object o : nameValuePairs) {
				NameValuePair pair = (NameValuePair) o;
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(pair.getName(), charset)).append('=');
				// A null value still sends the name with nothing after it, as in AppVersion=.
				if (pair.getValue() != null) {
					body.append(URLEncoder.encode(pair.getValue(), charset));
				}
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.toString().getBytes(charset));
			}
			// Non-200 responses leave data null without reading the body.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				try (InputStream in = conn.getInputStream()) {
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					int size;
					while ((size = in.read(buffer)) != -1) {
						bytes.write(buffer, 0, size);
					}
					data = bytes.toString(charset);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			data = null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	    return data;
	}
}
