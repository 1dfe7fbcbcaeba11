/*
 * Runs a phone-number login screen with three routes: password login, SMS-code login, and one-tap
 * login through the AuthnHelper SDK. onCreate binds views; initView then wires the presenters, the
 * SDK TokenListener, the input watchers and a phone-number prefetch. onClick validates the fields
 * and either sends a userLogin request or switches between password and code modes. The fields
 * un_status, isCodeRight, loginType and isLogin are written by text watchers and callbacks and
 * read by onClick. Each of the three success handlers stores the LoginMessage, saves flags to
 * preferences, finishes and opens MainActivity.
 */
package com.fenrerex.vvuser.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.FloatViewService;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ApiException;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.RequestClient;
import com.fenrerex.vvuser.bean.Login10086Params;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.IGetSmsCodeView;
import com.fenrerex.vvuser.callback.ILoginView;
import com.fenrerex.vvuser.callback.IVV10086BindView;
import com.fenrerex.vvuser.callback.IVV10086LoginView;
import com.fenrerex.vvuser.callback.IVV10086PhoneView;
import com.fenrerex.vvuser.constant.Constant;
import com.fenrerex.vvuser.presenter.LoginOnekeyPresenter;
import com.fenrerex.vvuser.presenter.LoginPresenter;
import com.fenrerex.vvuser.presenter.SmsCodePresenter;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.SysInfo;
import com.fenrerex.vvuser.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Registers itself as the view callback for the presenters, so their results arrive as calls to
 * the interface methods implemented below.
 */
public class NewLoginActivity extends CheckPermissionsActivity implements
        ILoginView, IGetSmsCodeView ,IVV10086BindView , IVV10086LoginView, IVV10086PhoneView {


    private static final String TAG = "NewLoginActivity";
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;
    @BindView(R.id.fl_login_with_code)
    FrameLayout flLoginWithCode;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.tv_swith)
    TextView tvSwith;
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_phone_del)
    ImageView ivPhoneDel;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.iv_forget_pwd)
    ImageView ivForgetPwd;
    @BindView(R.id.fl_pwd)
    FrameLayout flPwd;
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * true means the password is masked. toSwicthAgainPass flips it, and the password watcher
     * reads it to choose the eye icon.
     */
    public boolean isHidden = true;//是否隐藏密码

    TranslateAnimation translateAnimation;
    private int loginType = 1;//1是密码登录，2是验证码登录
    private SmsCodePresenter smsCodePresenter;

    /**
     * 1:代表正确
     * 0:代表失败
     */
    private int un_status = 0;
    /**
     * Set by the code field's watcher: true only while the field holds exactly 6 characters.
     */
    private boolean isCodeRight = false;
    private LoginPresenter loginPresenter;
    /**
     * Holds only the latest existence check started by the phone watcher. Earlier ones are
     * overwritten, and onDestroy unsubscribes only this one.
     */
    private Subscription existSubscription;

    /**
     * Guards against sending a second userLogin while one is in flight. It is cleared in
     * onCompleted or onError.
     */
    private boolean isLogin = false;
    /**
     * Read from SysInfo.getIMEI only if READ_PHONE_STATE is already granted when initView runs.
     * Otherwise it stays null and is passed as null to userLogin.
     */
    private String deviceId;

    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE_PRE = 1000; // 预取号时申请权限的请求码
    private static final int CMCC_SDK_REQUEST_MOBILE_AUTH_CODE = 2222; //当把token传给cmcc进行换取当前登录电话号码时回调
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE_IMPLICIT_LOGIN = 2000; //权限申请获取Implicit信息时用的。
    private static final int CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE = 1111;//预取号的请求码


    private AuthnHelper mAuthnHelper;
    /**
     * The last SDK result as a JSON string, written by mListener. It stays null until the first
     * SDK callback, and tv_swith reads it to decide whether to try one-tap login.
     */
    public String mResultString;
    private static final int RESULT = 0x111;
    private TokenListener mListener;
    private LoginOnekeyPresenter mLoginOnekeyPresenter;
    /**
     * The SDK token from the last result that contained one. It is later sent with the returned
     * msisdn to bind10086Login.
     */
    private String mAccessToken;

    /**
     * Fires 2000 ms after showTips to re-enable the go button and hide the tip. Each showTips
     * queues its own message, so with two tips close together the first message re-enables the
     * button early.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtils.i(TAG, "Handler");
            ivGo.setEnabled(true);
            tvTip.setVisibility(View.GONE);

        }
    };

    /**
     * Logs the SDK result with the token field stripped.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == RESULT) {
                //日志中不输出token
                try {
                    // Parses a fresh object from the string, so removing "token" affects only the
                    // logged copy, not mResultString.
                    JSONObject result = new JSONObject(mResultString);
                    result.remove("token");
                    Log.i("数据mResultString", result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /** 获取验证码计时操作 */
    CountDownTimer timer=new CountDownTimer(60000, 1000) {
        // Shows whole seconds left by integer division: 59500 ms gives 59 and "59s". Disabling on
        // every tick keeps the button off for the whole 60 s.
        @Override
        public void onTick(long l) {
            int c= (int) (l/1000);
            tvObtainCode.setText(c+"s");
            tvObtainCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvObtainCode.setText("获取验证码");
            tvObtainCode.setEnabled(true);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks views up in that content.
        // initView comes after, because it uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        ButterKnife.bind(this);

        initView();

        SharedPreferencesUtil spU = new SharedPreferencesUtil(mContext);
        spU.setShowOBO(true);

        Intent i;
        // Stops the floating-view service while this screen is shown; an exception from the first
        // attempt is only printed.
        try {
            i = new Intent(mContext, FloatViewService.class);
            stopService(i);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        i = new Intent(mContext, FloatViewService.class);
        this.stopService(i);

    }


    // 初始化SDK
    private void initSDK(){
        Log.e(TAG,"" + System.currentTimeMillis() + " ");
        System.out.print(System.currentTimeMillis());
        // Other methods use mAuthnHelper without null checks, so this must run before
        // PGWGetMobile, implicitLogin and setAuthThemeConfig.
        mAuthnHelper = AuthnHelper.getInstance(mContext);

        AuthnHelper.setDebugMode(true);

    }

    @OnClick({R.id.iv_forget_pwd, R.id.iv_go, R.id.tv_obtain_code, R.id.tv_register_phone, R.id.tv_swith, R.id.iv_phone_del})
    public void onClick(View view) {
        // All three fields are read up front whichever view was clicked; only some branches use
        // them.
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        String code = etCode.getText().toString();


        switch (view.getId()) {
            case R.id.iv_forget_pwd://忘记密码
                // With an empty password, this icon is the forget-password image and opens
                // ValideActivity with the typed phone. Otherwise it shows an eye and toggles
                // masking.
                if (StringUtils.isEmpty(pwd)) {
                    Intent intent = new Intent(this, ValideActivity.class);
                    intent.putExtra("phone", etPhone.getText().toString());
                    startActivity(intent);
                } else {//显示密码
                    toSwicthAgainPass();
                }
                break;
            case R.id.iv_go:
                Log.i("iv_go","onclick");
                // un_status is set only by valid 11-character input or a prefilled stored phone;
                // any other length clears it.
                if (un_status == 0) {
                    showTips("手机号码格式不正确");
                    return;
                }
                //登录
                if (loginType == 1) {
                    // Only the minimum of 6 characters is checked here.
                    if (StrUtil.isEmpty(pwd) || pwd.length() < 6) {
                        showTips("请输入6-12位密码");
                        return;
                    }
                } else {
                    // Codes shorter than 6 are stopped here. Longer ones pass this check but fail
                    // isCodeRight below, which needs exactly 6.
                    if (StrUtil.isEmpty(code) || code.length() < 6) {
                        showTips("验证码格式不正确");
                        return;
                    }
                }


                if (loginType == 1) {
                    // A tap while a request is pending does nothing; the subscriber callbacks
                    // reset isLogin.
                    if (!isLogin) {
                        isLogin = true;
                        // deviceId may be null here; see its field comment.
                        loginPresenter.userLogin(phone, 2, pwd, "", 0, deviceId, new ProgressSubscriber<LoginMessage>(NewLoginActivity.this,true) {
                            @Override
                            public void onCompleted() {
                                dismissProgressDialog();
                                isLogin = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();

                                isLogin = false;
                                e.printStackTrace();
                                // Timeouts and refused connections get the same
                                // network-interruption tip. Any other non-API failure gets the
                                // generic network tip.
                                if (e instanceof SocketTimeoutException) {
                                    showTips("网络中断，请检查您的网络状态");
                                } else if (e instanceof ConnectException) {
                                    showTips("网络中断，请检查您的网络状态");
                                } else if (e instanceof ApiException) {
                                    ApiException ae = (ApiException) e;
                                    String code = ae.code;
                                    String msg = ae.detailMessage;
                                    // An ApiException's message is shown unless it matches the
                                    // specific token text. Code "419" is only logged, so the user
                                    // sees nothing for it.
                                    if (!msg.equals("TOKEN不存在")) {
                                        if (code.equals("419")) {
                                            Log.i("419", msg);
                                        } else {
                                            showTips(msg);
                                        }

                                    }
                                    if ("-200".equals(code)) {

                                    }
                                } else {
                                    showTips("网络异常，请检查您的网络状态");
                                }
                            }

                            @Override
                            public void onNext(LoginMessage loginResultBean) {
                                // Clears the previous session's data before storing the new login.
                                AppData.getInstance().logoutClearData();
                                AppData.getInstance().setLoginMessage(loginResultBean);
                                Log.i("刚登录，是否超管：",loginResultBean.user.getIsSuperAdmin()+"");
                                // Saves the super-admin flag under ISSUPERADMIN in IS_FIRST_FILE.
                                // The read-back with default -1 only feeds the log line.
                                SharedPreferences mSharedPreferences = getSharedPreferences(
                                        "IS_FIRST_FILE", Context.MODE_PRIVATE);
                                mSharedPreferences.edit().putInt("ISSUPERADMIN", loginResultBean.user.getIsSuperAdmin())
                                        .apply();
                                int isSuperAdmin = mSharedPreferences.getInt("ISSUPERADMIN", -1);
                                Log.i("SP，是否超管：",isSuperAdmin+"");

                                Log.i("存储后，是否超管：",AppData.getInstance().getLoginMessage().user.getIsSuperAdmin()+"");
                                ToastUtils.show("登录成功");
                                SharedPreferencesUtil sp = new SharedPreferencesUtil(NewLoginActivity.this.mContext);
                                sp.setHasPwd(loginResultBean.user.getHasPwd());
                                // Finishes this screen, then opens MainActivity.
                                // overridePendingTransition comes after so the fade applies to
                                // this switch.
                                NewLoginActivity.this.finish();
                                MainActivity.Go(NewLoginActivity.this.mContext);

                                //转场动画
                                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                            }
                        });
                    }
                } else {
                    // True only when the code field holds exactly 6 characters.
                    if (isCodeRight) {
                        if (!isLogin) {
                            isLogin = true;
                            // Same request as the password path, but with an empty password and
                            // the code filled in.
                            loginPresenter.userLogin(etPhone.getText().toString(), 2, "", code, 0, deviceId, new ProgressSubscriber<LoginMessage>(NewLoginActivity.this,true) {
                                @Override
                                public void onCompleted() {
                                    dismissProgressDialog();
                                    isLogin = false;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissProgressDialog();
                                    isLogin = false;
                                    e.printStackTrace();
                                    if (e instanceof SocketTimeoutException) {
                                        showTips("网络中断，请检查您的网络状态");
                                    } else if (e instanceof ConnectException) {
                                        showTips("网络中断，请检查您的网络状态");
                                    } else if (e instanceof ApiException) {
                                        ApiException ae = (ApiException) e;
                                        String code = ae.code;
                                        String msg = ae.detailMessage;
                                        if (!msg.equals("TOKEN不存在")) {
                                            if (code.equals("419")) {
                                                Log.i("419", msg);
                                            } else {
                                                showTips(msg);
                                            }

                                        }
                                        if ("-200".equals(code)) {

                                        }
                                    } else {
                                        // On this path, failures that are not ApiException are
                                        // logged and shown.
                                        Log.i("网络异常:",""+e);
                                        showTips("网络异常，请检查您的网络状态");
                                    }
                                }

                                @Override
                                public void onNext(LoginMessage loginMessage) {
                                    // Unlike the password path, this success handler stores the
                                    // new login without first calling logoutClearData.
                                    AppData.getInstance().setLoginMessage(loginMessage);
                                    Log.i("刚登录，是否超管：",loginMessage.user.getIsSuperAdmin()+"");
                                    SharedPreferences mSharedPreferences = getSharedPreferences(
                                            "IS_FIRST_FILE", Context.MODE_PRIVATE);
                                    mSharedPreferences.edit().putInt("ISSUPERADMIN", loginMessage.user.getIsSuperAdmin())
                                            .apply();
                                    int isSuperAdmin = mSharedPreferences.getInt("ISSUPERADMIN", -1);
                                    Log.i("SP，是否超管：",isSuperAdmin+"");

                                    Log.i("存储后，是否超管：",AppData.getInstance().getLoginMessage().user.getIsSuperAdmin()+"");

                                    ToastUtils.show("登录成功");
                                    SharedPreferencesUtil sp = new SharedPreferencesUtil(NewLoginActivity.this.mContext);
                                    sp.setHasPwd(loginMessage.user.getHasPwd());
                                    Log.i("DD，有没有密码：",loginMessage.user.getHasPwd()+"");
                                    NewLoginActivity.this.finish();
                                    MainActivity.Go(NewLoginActivity.this.mContext);
                                    //转场动画
                                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

                                }
                            });
                        }


                    } else {
                        showTips("请输入6位数的验证码");

                    }
                }

                break;
            case R.id.tv_obtain_code:

                String phoneText =etPhone.getText().toString();
                // Only a number that passes StringUtils.isPhone is sent. On success the presenter
                // calls onGetSmsCodeSuccess, which starts the 60 s timer.
                if (StringUtils.isPhone(phoneText)){
                    smsCodePresenter.getCommonSms(phoneText,2);
                }else{
                    showTips("手机号码格式不正确");
                }

                break;
            case R.id.tv_register_phone:
                //注册

                Intent intent = new Intent(this, NewRegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_swith:

                // Toggles loginType between 1 and 2 and swaps which input frame and labels are
                // visible.
                if (loginType == 1) {

                    loginType = 2;
                    tvTitle.setText("验证登录");
                    tvSwith.setText("密码登录");
                    flLoginWithCode.setVisibility(View.VISIBLE);
                    flPwd.setVisibility(View.GONE);

                    // No SDK result yet means no prefetch outcome is known, so one-tap login is
                    // attempted straight away.
                    if (StringUtils.isEmpty(mResultString)) {
                        implicitLogin();
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(mResultString);
                            String resultCode = jsonObject.optString("resultCode");
                            // Three specific result codes keep code mode with a toast and skip
                            // one-tap login. Any other code, or a missing resultCode, retries
                            // implicitLogin.
                            if ("200010".equals(resultCode)) {
                                tvTitle.setText("验证码登录");
                                ToastUtils.show("imsi获取失败或者没有sim卡，请使用验证码或密码登录");
                            } else if ("200022".equals(resultCode)) {
                                tvTitle.setText("验证码登录");
                                ToastUtils.show("未检测到网络");
                            } else if ("200027".equals(resultCode)) {
                                tvTitle.setText("验证码登录");
                                ToastUtils.show("无数据网络");
                            } else {
                                implicitLogin();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }


                } else {
                    loginType = 1;
                    tvTitle.setText("密码登录");
                    tvSwith.setText("验证登录");
                    flLoginWithCode.setVisibility(View.GONE);
                    flPwd.setVisibility(View.VISIBLE);
                }


                break;
            case R.id.iv_phone_del:
                // Clearing the text fires the phone watcher, which shows the delete icon and
                // resets un_status to 0. The next line must come after this to hide the icon
                // again.
                etPhone.setText("");
                ivPhoneDel.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * On API 23 and up without READ_PHONE_STATE, requests it under its own request code, and
     * onRequestPermissionsResult calls back here once granted. Older versions call the SDK
     * directly.
     */
    private void implicitLogin() {

        if (Build.VERSION.SDK_INT >= 23) {
            int hasPemission = NewLoginActivity.this.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (hasPemission != PackageManager.PERMISSION_GRANTED) {
                NewLoginActivity.this.requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE_IMPLICIT_LOGIN);
            } else { //有权限
                // The SDK delivers its result to mListener, which may start the one-tap login.
                mAuthnHelper.loginAuth(Constant.APP_ID, Constant.APP_KEY, mListener, CMCC_SDK_REQUEST_MOBILE_AUTH_CODE);
            }
        } else {
            mAuthnHelper.loginAuth(Constant.APP_ID, Constant.APP_KEY, mListener, CMCC_SDK_REQUEST_MOBILE_AUTH_CODE);
        }
    }

    /**
     * 请求预取号
     */
    private void PGWGetMobile() {
        // Same permission flow as implicitLogin, but under the prefetch request code, and it calls
        // getPhoneInfo. The result also reaches mListener and fills mResultString.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasPemission = NewLoginActivity.this.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (hasPemission != PackageManager.PERMISSION_GRANTED) {
                NewLoginActivity.this.requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE_PRE);
            } else { //有权限
                mAuthnHelper.getPhoneInfo(Constant.APP_ID, Constant.APP_KEY, 2000, mListener, CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE);
            }
        } else {
            mAuthnHelper.getPhoneInfo(Constant.APP_ID, Constant.APP_KEY, 2000, mListener, CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE);
        }
    }

    /*

    是否显示密码
     */
    private void toSwicthAgainPass() {
        // When masked, switches to plain text with the open-eye icon; otherwise masks again with
        // the other icon. Then it flips isHidden.
        if (isHidden) {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            ivForgetPwd.setImageResource(R.mipmap.icon_eye);
        } else {
            etPwd.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            ivForgetPwd.setImageResource(R.mipmap.icon_eyes);
        }
        isHidden = !isHidden;
        etPwd.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = etPwd.getText();
        // Selection.setSelection needs a Spannable, so the cast is guarded rather than assumed.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }


    /**
     * 提示
     */
    public void showTips(String tips) {

        // Disabling the go button blocks further login taps while the tip shows. The handler
        // re-enables it 2000 ms later.
        ivGo.setEnabled(false);
        tvTip.setText(tips);

        tvTip.setVisibility(View.VISIBLE);
        // translateAnimation is created in initView, so showTips may only run after that.
        tvTip.startAnimation(translateAnimation);
        handler.sendEmptyMessageDelayed(0, 2000L);
    }


    public void initView() {

        // Registers this activity for all three one-tap callbacks before any SDK call can lead to
        // them.
        mLoginOnekeyPresenter=new LoginOnekeyPresenter(mContext);
        mLoginOnekeyPresenter.setIVV10086BindView(this);
        mLoginOnekeyPresenter.setIVV10086LoginView(this);
        mLoginOnekeyPresenter.setIVV10086PhoneView(this);

        // initSDK must come first so mAuthnHelper exists. mListener must be assigned before
        // PGWGetMobile, which passes it to the SDK.
        initSDK();
                mListener = new TokenListener() {
                    @Override
                    public void onGetTokenComplete(int i, JSONObject jsonObject) {
                       Log.i("状态码","i:"+i);
                        if (jsonObject != null) {
                            mResultString = jsonObject.toString();
                            mHandler.sendEmptyMessage(RESULT);
                            if (jsonObject.has("token")) {
                                mAccessToken = jsonObject.optString("token");

                                Login10086Params params = new Login10086Params();
                                // The token goes into Login10086Params and onkeyLogin sends it.
                                // The presenter later answers through the onVV10086LoginSuccess
                                // overloads.
                                params.loginType = 2;
                                params.tk = mAccessToken;
                                params.whichEnd = 0;
                                mLoginOnekeyPresenter.onkeyLogin(params);

                            }
                            // Closes the SDK's auth and SMS pages for any non-null result, with or
                            // without a token.
                            mAuthnHelper.quitAuthActivity();
                            mAuthnHelper.quitSmsActivity();
                        }
                    }
                };



        PGWGetMobile();

        // The stored phone is written before the phone watcher is attached, so the watcher does
        // not run. un_status and the delete icon are therefore set by hand.
        String phone = AppData.getInstance().getUserPhone();
        if (!StrUtil.isEmpty(phone)) {
            //显示手机号
            etPhone.setText(phone);
            ivPhoneDel.setVisibility(View.VISIBLE);
            un_status = 1;
        }


        // fromX and toX are both 1.0 of the tip's own width, so it does not move sideways. Y runs
        // from 0 of the parent to 1.0 of its own height over 400 ms.
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f);//平移动画
        translateAnimation.setDuration(400);//设置动画持续时间


        loginPresenter = new LoginPresenter(this);
        smsCodePresenter = new SmsCodePresenter(this);

        smsCodePresenter.setIGetSmsCodeView(this);
        //6.0以上需要申请运行时权限
        if (mContext.getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            deviceId = SysInfo.getIMEI(this);
        }
        tvVersion.setText(StringUtils.getVersionName(this));
        //验证码输入监听
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 6 characters, so 5 or 7 both leave isCodeRight false.
                if (s.toString().length() == 6) {
                    isCodeRight = true;
                } else {
                    isCodeRight = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //密码
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty shows the forget icon, matching onClick's empty-password branch. Otherwise
                // the eye icon follows isHidden.
                if (StringUtils.isEmpty(s.toString())) {
                    ivForgetPwd.setImageResource(R.drawable.page_sign_forget);
                } else if (!isHidden) {
                    ivForgetPwd.setImageResource(R.mipmap.icon_eye);
                } else {
                    ivForgetPwd.setImageResource(R.mipmap.icon_eyes);

                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //手机号输入监听
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change shows the delete icon, even one that empties the field.
                ivPhoneDel.setVisibility(View.VISIBLE);
                tvObtainCode.setFocusable(true);
                // At 11 characters the number is checked with isPhone. A failing number shows a
                // tip and clears un_status.
                if (s.toString().length() == 11) {//手机号码格式验证
                    if (StringUtils.isPhone(s.toString())) {
                        un_status = 1;

                        // Each valid 11-digit entry starts its own existence check. Errors are
                        // ignored, and any result makes the obtain-code view non-focusable.
                        existSubscription = RequestClient.getInstance().isExistUser(etPhone.getText().toString()).subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object rOBOStatus) {
                                tvObtainCode.setFocusable(false);
                            }
                        });


                    } else {
                        showTips("手机号码格式不正确");
                        un_status = 0;
                    }
                } else {
                    un_status = 0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Styles the SDK's auth page. It is applied to mAuthnHelper last, after the listener and
        // prefetch have been set up.
        AuthThemeConfig.Builder builder = new AuthThemeConfig.Builder ();
        builder.setStatusBar(this.getResources().getColor(R.color.base),true);
        builder.setSwitchAccHidden(true);
        //设置中国移动按钮的logo图案偏移量。
        builder.setLogoOffsetY((int) this.getResources().getDimension(R.dimen.x80));

        //设置协议隐私页的布局模式。
        builder.setPrivacyMargin(30);
        builder.setPrivacyState(true);
        // 生成授权页面所配置的样式对象

        AuthThemeConfig authThemeConfig = builder.build();
        mAuthnHelper.setAuthThemeConfig (authThemeConfig);

    }

    @Override
    public void onGetSmsCodeSuccess() {
        ToastUtils.show("验证码获取成功");
        timer.start();
    }

    @Override
    public void onVV10086LoginSuccess(LoginMessage msg) {
        AppData.getInstance().logoutClearData();
        AppData.getInstance().setLoginMessage(msg);
        Log.i("刚登录，是否超管：",msg.user.getIsSuperAdmin()+"");
        SharedPreferences mSharedPreferences = getSharedPreferences(
                "IS_FIRST_FILE", Context.MODE_PRIVATE);
        mSharedPreferences.edit().putInt("ISSUPERADMIN", msg.user.getIsSuperAdmin())
                .apply();
        int isSuperAdmin = mSharedPreferences.getInt("ISSUPERADMIN", -1);
        Log.i("SP，是否超管：",isSuperAdmin+"");
        Log.i("存储后，是否超管：",AppData.getInstance().getLoginMessage().user.getIsSuperAdmin()+"");
        ToastUtils.show("登录成功");
        SharedPreferencesUtil sp = new SharedPreferencesUtil(mContext);
        sp.setHasPwd(msg.user.getHasPwd());
        finish();
        MainActivity.Go(mContext);

        //转场动画
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    public void onLoginSuccess(LoginMessage msg) {

    }

    @Override
    public void onVV10086BindSuccess() {

    }

    @Override
    public void onVV10086LoginSuccess(String phone) {
        String cellNum = "";
        try {
            JSONObject json = new JSONObject(phone);
            cellNum = json.optString("msisdn");
            mLoginOnekeyPresenter.bind10086Login(cellNum,mAccessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty result array ends here without a message, and the user stays on the
        // current screen.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            return;
        }
        // The request code tells which of the two SDK calls asked for the permission, and that
        // call is retried.
        if (requestCode == PERMISSIONS_REQUEST_READ_PHONE_STATE_PRE) {
            PGWGetMobile();
        } else if (requestCode == PERMISSIONS_REQUEST_READ_PHONE_STATE_IMPLICIT_LOGIN) {
            implicitLogin();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after destroy. The
        // existence check is unsubscribed for the same reason.
        timer.cancel();
        if (existSubscription != null) {
            existSubscription.unsubscribe();
        }
        super.onDestroy();
    }


}
