/*
 * Runs one HTTP GET on a worker thread and reports the outcome to a Handler as a Message. The
 * message's what is the HTTP status code. Its obj is the body decoded as UTF-8 for status 200 or
 * 201, and an empty string otherwise. Any exception instead sends an empty message with what 1001.
 */
package com.galtarel.tiku.helper;

import android.os.Handler;
import android.os.Message;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

final class HttpFetchTask implements Runnable {
	final String url;
	final Handler handler;
	
	HttpFetchTask( String url , Handler handler ){
		this.url = url;
		this.handler = handler;
	}
	
	@Override
	public final void run(){
		String result = "";
		
		try {
			HttpGet request = new HttpGet(url);
			HttpParams httpParameters = new BasicHttpParams();

			// 尝试10秒链接
			HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
			// 尝试10秒数据
			HttpConnectionParams.setSoTimeout(httpParameters, 10000);

			// Connect and read timeouts are each 10000 ms, so a stalled server fails through the
			// exception path.
			DefaultHttpClient client = new DefaultHttpClient(httpParameters);

			request.setHeader("Connection", "Keep-Alive");
			HttpResponse httpResponse = client.execute(request);

			int code = httpResponse.getStatusLine().getStatusCode();
			if (code == HttpStatus.SC_OK || code == HttpStatus.SC_CREATED) {
				//获取相应的entity信息.
				result = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			}

			Message msg = handler.obtainMessage(code, result);
			handler.sendMessage(msg);
		} catch (Exception ex) {
			handler.sendEmptyMessage(1001);
		}
	}
}
