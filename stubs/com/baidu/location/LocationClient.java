/*
 * Stand-in for LocationClient of the Baidu location SDK (com.baidu.location), which no registry serves.
 * Locating is an outside service, so it is not rebuilt: a request reports failure (a null location)
 * unless a test's call to setTestLocation has set where the device is. The result reaches the registered
 * listeners later, on the main thread, while the client is started.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static String testProvince;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Test only: the province that later requests find; null makes them fail again. */
    public static synchronized void setTestLocation(String province) {
        testProvince = province;
    }

    /** The developer key; the stand-in needs none. */
    public void setAK(String key) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * The option is ignored here, so scan span, GPS and coordinate settings change nothing, unlike
     * the Baidu client, which requests by them.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** Asks for one location: 0 when asked, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        final String province;
        synchronized (LocationClient.class) {
            province = testProvince;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = province == null ? null
                        : new BDLocation(province, BDLocation.TypeNetWorkLocation);
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
