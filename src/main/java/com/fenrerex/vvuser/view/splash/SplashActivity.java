/*
 * Launch screen that shows the installed version name and then routes the user. The very first
 * launch goes to the guide. Later launches play a logo fade-and-slide, then open the main screen
 * if a user id is stored and the login screen otherwise. The first-launch flag lives in private
 * shared preferences. A Handler holds a second, timed routing path keyed by message code 1500.
 */
package com.fenrerex.vvuser.view.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.presenter.LoginPresenter;
import com.fenrerex.vvuser.ui.NewLoginActivity;
import com.fenrerex.vvuser.utils.StatusBarUtils;
import com.fenrerex.vvuser.utils.socket.WebSocketService;

public class SplashActivity extends CheckPermissionsActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.textView2)
    TextView textView2;

    String deviceId;
    LoginPresenter loginPresenter;

    /**
     * 延迟处理启动
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 1500 is acted on, and initData posts it with a 3000 ms delay. Unlike the
            // animation path, the not-logged-in branch also starts the WebSocket service on the
            // application context, so the service is not tied to this activity, which finishes
            // right after.
            if (msg.what == 1500) {
                // A null or empty user id counts as not logged in.
                if (!TextUtils.isEmpty(AppData.getInstance().getUserId())) {

                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    finish();

                } else {
                    //没有登录过
                    VApp.app.startService(new Intent(VApp.app, WebSocketService.class));
                    startActivity(new Intent(SplashActivity.this, NewLoginActivity.class));
                    finish();

                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // Shown as VV followed by the version name. If the package lookup fails, the text
            // keeps its layout value and only the stack trace is printed.
            textView2.setText("VV" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        StatusBarUtils.setWindowStatusBarColor(mContext, R.color.color_FFF2FCFF);
        //判断是否是第一次开启应用
        SharedPreferences isFirstFile = getSharedPreferences("IS_FIRST_FILE", MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install or cleared app data counts as a first
        // launch.
        boolean isFirst = isFirstFile.getBoolean("FIRST", true);
        //如果是第一次启动，则先进入功能引导页
        if (isFirst) {
            // The flag is cleared before navigating so the guide appears only once; apply writes
            // it to disk in the background.
            isFirstFile.edit().putBoolean("FIRST", false).apply();
            startActivity(new Intent(mContext, GuideActivity.class));
            finish();
        } else {
            // Only this path animates the logo, so the guide path never reaches the routing in the
            // animation listener.
            initView();
        }

    }

    private void initView() {

        animTranslate(ivLogo);

        loginPresenter = new LoginPresenter(this);

    }

    private void initData() {
        handler.sendEmptyMessageDelayed(1500, 3000);
    }

    /**
     * 直行的平移动画
     */
    public void animTranslate(View view) {
        // The 2000 ms set duration is pushed down to both the fade and the slide, so they run
        // together.
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setDuration(2000);
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {  //这个监听要加给AnimationSet，而不是TranslateAnimation
            @Override
            public void onAnimationStart(Animation animation) {
                Log.i("LOGO--->Animation", "Start");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.i("LOGO--->Animation", "End");
                // Uses the same logged-in rule as the handler. Any exception while reading the
                // user id or starting the screen falls back to the login screen.
                try {
                    if (!TextUtils.isEmpty(AppData.getInstance().getUserId())) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                        finish();
                    } else {
                        //没有登录过
                        startActivity(new Intent(SplashActivity.this, NewLoginActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(SplashActivity.this, NewLoginActivity.class));
                    finish();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.i("LOGO--->Animation", "Repeat");
            }
        });
        // Y starts at 0.5 of the view's own height and ends at 0, so the logo rises into place
        // while X stays fixed. For example, a 200 px tall logo begins 100 px lower.
        TranslateAnimation animationSlid = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.5f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f);
        animationSlid.setRepeatMode(Animation.REVERSE);
        animationSlid.setInterpolator(new AccelerateInterpolator());
        // Fill-after keeps the view at its end position once the animation stops.
        animationSlid.setFillAfter(true);
        // Opacity goes from fully transparent to fully opaque alongside the slide.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        mAnimationSet.addAnimation(alphaAnimation);
        mAnimationSet.addAnimation(animationSlid);
        // With a null view nothing animates, so the end listener never runs and no navigation
        // happens from this path.
        if (view != null) {
            view.startAnimation(mAnimationSet);
        }
    }

}
