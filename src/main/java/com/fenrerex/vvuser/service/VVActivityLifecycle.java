/*
 * Counts the activities that are currently started and broadcasts whether a floating card view
 * should be hidden. Each start raises the count and sends "VVUSER_CARD_VIEW_GONE" with isGone true
 * when the activity's local class name is in the list, and false otherwise. Each stop lowers the
 * count and sends isGone true once it reaches zero. It only receives these events after it is
 * registered with the Application.
 */
package com.fenrerex.vvuser.service;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class VVActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * 需要隐藏浮动按钮的页面
     */
    private List<String> goneFloatActivates = new ArrayList<>();
    /**
     * 记录当前已启动的Activity数量
     */
    private int nowActivityCount;


    /**
     * The entries are compared to getLocalClassName, which drops the app's package prefix but
     * keeps the full name for classes outside it. That is why the library screens are listed with
     * their full package names.
     */
    public VVActivityLifecycle() {
        goneFloatActivates.add("view.neworder.TravelUsingActivity");
        goneFloatActivates.add("view.neworder.ChangeNoteActivity");
        goneFloatActivates.add("view.neworder.TravelUsingMsgActivity");
        goneFloatActivates.add("view.neworder.ChangePlanActivity");
        goneFloatActivates.add("MyLocationSelectActivity");
        goneFloatActivates.add("view.obo.AddressListActivity");
        goneFloatActivates.add("nearby.DriverSearchNeighborhoodActivity");
        goneFloatActivates.add("com.yzq.zxinglibrary.android.CaptureActivity");//扫描二维码页面
        goneFloatActivates.add("com.amap.api.navi.AmapRouteActivity");//导航页面

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        nowActivityCount++;
        // A count of 1 after the increment means no activity was started before this one.
        if (nowActivityCount == 1) {
            Log.i("Life","APP进入前台");
        }
        Log.i("Life", "当前activity：" + activity.getLocalClassName());
        for (String className : goneFloatActivates) {
            // The match must be exact. The first match sends the hide broadcast and returns, so
            // each start sends exactly one broadcast.
            if (className.equals(activity.getLocalClassName())) {
                activity.sendBroadcast(new Intent("VVUSER_CARD_VIEW_GONE").putExtra("isGone", true));
                return;
            }
        }
        // Sending false for unlisted screens makes the card show again when returning from a
        // listed screen.
        activity.sendBroadcast(new Intent("VVUSER_CARD_VIEW_GONE").putExtra("isGone", false));
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // During a switch the new activity starts before the old one stops, so the count reaches
        // zero only when no activity is left started.
        nowActivityCount--;
        if (nowActivityCount == 0) {
            Log.i("Life","当前APP处于后台");
            activity.sendBroadcast(new Intent("VVUSER_CARD_VIEW_GONE").putExtra("isGone", true));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * 返回当前启动的Activity数量
     */
    public int getStartCount() {
        return nowActivityCount;
    }

}
