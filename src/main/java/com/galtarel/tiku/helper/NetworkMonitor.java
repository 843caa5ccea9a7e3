/*
 * Process-wide singleton that starts Baidu location requests and shares their results through
 * static fields. getInstance keeps the first Activity and creates the PreferenceHelper once; later
 * calls return the same object whatever Activity they pass. requestLocation builds a fresh
 * LocationClient on each call, registers the shared LocationReceiver, configures and starts it,
 * and stores the callback that the receiver reads when a result arrives.
 */
package com.galtarel.tiku.helper;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.service.PreferenceHelper;

public final class NetworkMonitor {

	private NetworkMonitor( Activity activity ){
		NetworkMonitor.activity = activity;
	}
	
	LocationCallback callback = null;
	LocationClient client = null;
	
	public static NetworkMonitor getInstance( Activity activity ){
		if( instance == null ){
			preferenceService = PreferenceHelper.getInstance(activity);
			instance = new NetworkMonitor(activity);
		}
		return instance;
	}
	
	public final void requestLocation( LocationCallback callback ){
		client = new LocationClient(TikuApplication.getInstance().getApplicationContext()); // 声明LocationClient类
		client.setAK(TikuApplication.appKey);
		client.registerLocationListener(locationListener); // 注册监听函数

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setAddrType("all"); // 返回的定位结果包含地址信息
		option.setCoorType("bd09ll"); // 设置坐标类型

		option.setScanSpan(1000); // 设置扫描间隔时间
		
		option.disableCache(true); //禁止启用缓存定位 
		option.setServiceName("com.baidu.location.service_v2.9");
		option.setPriority(2);  //定位模式
		option.setPoiNumber(10); // 每次最多返回的POI个数
		client.setLocOption(option);
		
		if (client != null && !client.isStarted())
		{
			client.start();
			client.requestLocation();
		}
		
		this.callback = callback;
	}
	
	/**
	 * Created during construction with this, so the receiver can reach callback and client on
	 * every request.
	 */
	private LocationReceiver locationListener = new LocationReceiver(this);
	
	private static NetworkMonitor instance = null;

	private static Activity activity = null;
	
	static PreferenceHelper preferenceService = null;
	
	static BDLocation lastLocation = null;
}
