/*
 * Stand-in for the framework class com.adventnet.nms.util.SSLUtil: https connections to the
 * server with the JVM's trust store (javax.net.ssl.trustStore).
 */
package com.adventnet.nms.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class SSLUtil
{
	/** Loads the JVM's SSL context; fails when its trust store can't be read. */
	public static void loadSSLUtil() throws Exception
	{
		HttpsURLConnection.getDefaultSSLSocketFactory().createSocket().close();
	}

	public static URLConnection getHttpsURLConnection(URL url) throws IOException
	{
		return (HttpsURLConnection)url.openConnection();
	}

	/** {stream, response code}; the stream is null when the server answers with an error. */
	public static Object[] getHttpsStreamObject(URL url) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection)getHttpsURLConnection(url);
		int code = connection.getResponseCode();
		InputStream in = code == HttpURLConnection.HTTP_OK ? connection.getInputStream() : null;
		return new Object[] {in, Integer.valueOf(code)};
	}
}
