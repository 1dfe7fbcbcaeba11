package com.fenrerex.vvuser.view.set;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

/**
 * "About us": a static text screen about the app, opened from AboutVvActivity.
 */
public class AboutMeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        setTitle("关于我们");
    }
}
