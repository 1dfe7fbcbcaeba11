// Stand-in for AMap 3D map SDK (com.amap.api.maps.LocationSource): the app's source of the user's position. The
// map activates it when its location layer is enabled and shows each location passed to the listener (an
// AMapLocation here, see there).
package com.amap.api.maps;

import com.amap.api.location.AMapLocation;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(AMapLocation location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
