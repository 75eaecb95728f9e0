/*
 * Fetches a url's body as UTF-8 text, sending an HTTP Basic Authorization header built from a user
 * and a password.
 */
package com.cynovo.sprt.sports;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JsonParser {

	/**
	 * HTTP GET with Basic authorization. Returns the response body, or "" when the request fails.
	 */
	public String GetXMLByAuth1(String url, String user, String password) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// The header value is the base64 of "user:password" without line breaks; for example,
			// "a:b" gives "YTpi".
			String auth = Base64.encodeToString((user + ":" + password).getBytes("UTF-8"), Base64.NO_WRAP);
			conn.setRequestProperty("Authorization", "Basic " + auth);
			// For error statuses such as 401 this throws, so the caller gets "".
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies in 4 KB chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
