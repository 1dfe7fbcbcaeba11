// Stand-in for AMap navi SDK (com.amap.api.navi.AMapNaviViewOptions): the navi view's display settings, kept as set
// (the stand-in view shows no navigation panels).
package com.amap.api.navi;

public class AMapNaviViewOptions {

    private boolean settingMenuEnabled = true;
    private boolean layoutVisible = true;
    private boolean trafficLayerEnabled = true;
    private boolean trafficBarEnabled = true;
    private boolean laneInfoShow = true;
    private boolean autoLockCar = true;
    private boolean screenAlwaysBright = true;

    public void setSettingMenuEnabled(boolean enabled) {
        settingMenuEnabled = enabled;
    }

    public void setLayoutVisible(boolean visible) {
        layoutVisible = visible;
    }

    public void setTrafficLayerEnabled(boolean enabled) {
        trafficLayerEnabled = enabled;
    }

    public void setTrafficBarEnabled(boolean enabled) {
        trafficBarEnabled = enabled;
    }

    public void setLaneInfoShow(boolean show) {
        laneInfoShow = show;
    }

    public void setAutoLockCar(boolean autoLockCar) {
        this.autoLockCar = autoLockCar;
    }

    public void setScreenAlwaysBright(boolean bright) {
        screenAlwaysBright = bright;
    }
}
