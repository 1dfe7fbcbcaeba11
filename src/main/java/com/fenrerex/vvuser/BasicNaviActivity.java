/*
 * Ties an AMap navigation view and the shared AMapNavi engine to the activity lifecycle. onCreate
 * binds the view and registers this screen as both the navi listener and the view listener.
 * onResume, onPause and onDestroy forward to the view, and onDestroy also detaches from the engine
 * and stops navigation. Route results arrive through the listener methods; of those shown, only
 * the failure callback does anything.
 */
package com.fenrerex.vvuser;

import android.os.Bundle;
import android.util.Log;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.NaviLatLng;
import com.fenrerex.vvuser.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens with an AMap navi view (id navi_view) that plan drive routes. Subclasses set their layout
 * before calling super.onCreate, which finds the view; fill sList/eList/mWayPointList and call
 * mAMapNavi.calculateDriveRoute, and override the callbacks they need.
 */
public class BasicNaviActivity extends BaseActivity implements AMapNaviListener, AMapNaviViewListener {

    protected AMapNaviView mAMapNaviView;
    protected AMapNavi mAMapNavi;
    protected final List<NaviLatLng> sList = new ArrayList<NaviLatLng>();
    protected final List<NaviLatLng> eList = new ArrayList<NaviLatLng>();
    /**
     * Not final, unlike the start and end lists, so a subclass may replace it as well as fill it.
     */
    protected List<NaviLatLng> mWayPointList = new ArrayList<NaviLatLng>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
        // The engine is taken with the application context because it outlives this screen. The
        // listener added next must be removed in onDestroy.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener before stopNavi keeps the shared engine from calling back into a
        // destroyed screen.
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.stopNavi();
        mAMapNaviView.onDestroy();
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        Log.e("BasicNaviActivity", "路线规划失败: " + result.getErrorCode());
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }

    @Override
    public void onMapTypeChanged(int mapType) {
    }

    @Override
    public void onNaviViewShowMode(int showMode) {
    }
}
