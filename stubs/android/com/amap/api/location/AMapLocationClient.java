// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationClient): reports the platform's last known
// location (android.location.LocationManager, newest fix of any provider) to its listener on the main looper,
// once or every interval. The city, district and address come from the nearest place (within 50 km) in the place
// list of services.core.Places. With no fix the location carries a non-zero error code (12: no permission,
// 13: no location available).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation();
            // onceLocationLatest is handled here exactly like onceLocation: the single result is
            // the newest last known fix. The SDK instead returns the most accurate of its fixes
            // from the last few seconds.
            if (option.onceLocation || option.onceLocationLatest) {
                started = false;
            } else {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The first fix is delivered on the main looper after this call returns, from any thread. */
    public void startLocation() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentLocation() {
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                for (String provider : manager.getAllProviders()) {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                }
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(12);
            failed.setErrorInfo("缺少定位权限");
            return failed;
        }
        if (best == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(13);
            failed.setErrorInfo("定位失败，无法获取当前位置");
            return failed;
        }
        AMapLocation location = new AMapLocation(best.getProvider());
        location.setLatitude(best.getLatitude());
        location.setLongitude(best.getLongitude());
        location.accuracy = best.getAccuracy();
        if (option.needAddress) {
            PoiItem place = Places.nearest(best.getLatitude(), best.getLongitude(), 50000);
            if (place != null) {
                location.setProvince(place.getProvinceName());
                location.setCity(place.getCityName());
                location.setCityCode(place.getCityCode());
                location.setDistrict(place.getAdName());
                location.setAdCode(place.getAdCode());
                location.setStreet(place.getSnippet());
                location.setPoiName(place.getTitle());
                location.setAddress(place.getProvinceName() + place.getCityName() + place.getAdName()
                        + place.getSnippet());
                location.setDescription("在" + place.getTitle() + "附近");
            }
        }
        return location;
    }
}
