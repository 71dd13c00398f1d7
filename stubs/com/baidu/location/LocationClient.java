// Plain stand-in for the Baidu Location SDK (com.baidu.location), which cannot be had here:
// start() answers once, on the main thread, from Android's LocationManager: the last known GPS
// fix (TypeGpsLocation), else the last known network fix (TypeNetWorkLocation), else a result of
// TypeCriteriaException (no fix, or no location permission).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context mContext;
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mStarted;
    private LocationClientOption mOption = new LocationClientOption();

    public LocationClient(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public synchronized void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public synchronized boolean isStarted() {
        return mStarted;
    }

    public synchronized void start() {
        mStarted = true;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver(locate());
            }
        });
    }

    public synchronized void stop() {
        // Only clears the flag, so a delivery that start() already posted is dropped when it runs;
        // in this stub there is no location service for stop() to end.
        mStarted = false;
    }

    private void deliver(BDLocation location) {
        List<BDLocationListener> listeners;
        synchronized (this) {
            if (!mStarted) {
                return;
            }
            listeners = new ArrayList<>(mListeners);
        }
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        result.setLocType(BDLocation.TypeCriteriaException);
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return result;
        }
        Location fix = lastKnown(manager, LocationManager.GPS_PROVIDER);
        int type = BDLocation.TypeGpsLocation;
        if (fix == null) {
            fix = lastKnown(manager, LocationManager.NETWORK_PROVIDER);
            type = BDLocation.TypeNetWorkLocation;
        }
        if (fix != null) {
            result.setLocType(type);
            result.setLatitude(fix.getLatitude());
            result.setLongitude(fix.getLongitude());
        }
        return result;
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
