package com.fenrerex.vvuser.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.ui.NewLoginActivity;

/**
 * Base of the app's screens: {@link #mContext}, the back button, log out and the outside map apps.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Clears the logged-in state and returns to the login screen.
     */
    public void logout() {
        AppData.getInstance().logoutClearData();
        Intent intent = new Intent(this, NewLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Navigates to the place in the AMap app; false when it isn't installed.
     */
    public boolean startNaviGaoDe(String name, double latitude, double longitude) {
        return openMapApp("androidamap://navi?sourceApplication=VVUser&poiname=" + Uri.encode(name)
                + "&lat=" + latitude + "&lon=" + longitude + "&dev=0&style=2", "高德地图");
    }

    /**
     * Navigates to the place in the Baidu map app; false when it isn't installed.
     */
    public boolean startBaiduView(String name, double latitude, double longitude) {
        return openMapApp("baidumap://map/direction?destination=name:" + Uri.encode(name) + "|latlng:"
                + latitude + "," + longitude + "&coord_type=gcj02&mode=driving", "百度地图");
    }

    private boolean openMapApp(String uri, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "您尚未安装" + appName, Toast.LENGTH_SHORT).show();
            return false;
        }
        startActivity(intent);
        return true;
    }
}
