/*
 * Settings screen. After the layout is set and tv_safe is bound by ButterKnife, the remaining
 * views are looked up by id, every clickable row is routed to onClick, and the app version name is
 * shown. onClick maps each view id to one screen to open, or to logout() for the exit button; Go
 * starts this screen from any Context.
 */
package com.fenrerex.vvuser.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.ui.AboutVvActivity;
import com.fenrerex.vvuser.ui.AccountSafeActivity;
import com.fenrerex.vvuser.ui.AlertActivity;
import com.fenrerex.vvuser.ui.FeedbackAndHelpActivity;
import com.fenrerex.vvuser.utils.DeviceUtils;
import com.fenrerex.vvuser.view.set.PlatformTreatyActivity;
import com.fenrerex.vvuser.view.set.VersionActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind through SettingActivity$$ViewBinder, and null until onCreate
     * binds it.
     */
    @BindView(R.id.tv_safe)
    TextView tvSafe;
    private TextView mTvAddress;
    private TextView mTvAlert;
    private TextView mTvProtocal;
    private TextView mTvAbout;
    private LinearLayout mLinearVersion;
    private TextView mTvVersion;
    private TextView mTvCode;
    private Button mBtOut;
    private TextView mTvFeedback;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // bind must come after setContentView, since the binder looks tv_safe up in the inflated
        // layout, and before initView, which sets tvSafe's listener.
        ButterKnife.bind(this);
        setTitle("设置");
        initView();

    }

    /**
     * Must run after setContentView and ButterKnife.bind; each cast assumes the layout holds a
     * view of that type under the id.
     */
    private void initView() {
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mTvAlert = (TextView) findViewById(R.id.tv_alert);
        mTvProtocal = (TextView) findViewById(R.id.tv_protocal);
        mTvAbout = (TextView) findViewById(R.id.tv_about);
        mLinearVersion = (LinearLayout) findViewById(R.id.linear_version);
        mTvVersion = (TextView) findViewById(R.id.tv_version);
        mTvCode = (TextView) findViewById(R.id.tv_code);
        mBtOut = (Button) findViewById(R.id.bt_out);

        mTvFeedback = (TextView) findViewById(R.id.tv_feedback);
        // All clickable views share this activity as their listener, and onClick tells them apart
        // by id.
        mTvFeedback.setOnClickListener(this);
        mTvAddress.setOnClickListener(this);
        mTvAlert.setOnClickListener(this);
        mTvProtocal.setOnClickListener(this);
        mTvAbout.setOnClickListener(this);
        mLinearVersion.setOnClickListener(this);
        mBtOut.setOnClickListener(this);
        tvSafe.setOnClickListener(this);
        initVersionCode();
    }

    private void initVersionCode() {
        // mContext comes from BaseActivity; the name is shown with a v prefix, e.g. 2.1.0 becomes
        // v2.1.0.
        String versionName = DeviceUtils.getVersionName(mContext);
        mTvCode.setText("v" + versionName);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through without any action.
        switch (v.getId()) {
            case R.id.bt_out:
                // The exit button calls logout(); every other case opens one screen with an
                // explicit Intent.
                logout();
                break;
            case R.id.linear_version:
                //检查新版本
                Intent toVersion = new Intent(this, VersionActivity.class);
                startActivity(toVersion);
                break;
            case R.id.tv_about:
                Intent toAboutVV = new Intent(this,AboutVvActivity.class);
                startActivity(toAboutVV);
                break;
            case R.id.tv_alert:
                Intent toAlert = new Intent(this,AlertActivity.class);
                startActivity(toAlert);
                break;
            case R.id.tv_feedback:    //意见反馈
                Intent toFeed = new Intent(this,FeedbackAndHelpActivity.class);
                startActivity(toFeed);
                break;
            case R.id.tv_protocal://平台协议
                Intent toTreaty = new Intent(this, PlatformTreatyActivity.class);
                startActivity(toTreaty);
                break;
            case R.id.tv_safe:
                Intent intent = new Intent(this, AccountSafeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Entry point for callers: builds an explicit Intent for this class from the given context and
     * starts it.
     */
    public static void Go(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
}
