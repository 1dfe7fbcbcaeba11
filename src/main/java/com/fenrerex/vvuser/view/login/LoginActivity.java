/*
 * Login screen for a phone number, using either a password or an SMS code. Text watchers on the
 * phone, password and code fields set un_status and pd_status. After each edit, the login button
 * is enabled only when both flags are 1. Once the phone field holds a valid 11-character number, a
 * user-existence lookup runs through RequestClient. Login and code requests go through
 * LoginPresenter and SmsCodePresenter, which report back via onLoginSuccess and
 * onGetSmsCodeSuccess. A successful login stores the result, starts WebSocketService and replaces
 * this screen with MainActivity.
 */
package com.fenrerex.vvuser.view.login;

import android.content.Context;
import android.content.Intent;
import com.fenrerex.vvuser.ui.ValideActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.api.RequestClient;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.IGetSmsCodeView;
import com.fenrerex.vvuser.callback.ILoginView;
import com.fenrerex.vvuser.presenter.LoginPresenter;
import com.fenrerex.vvuser.presenter.SmsCodePresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.SysInfo;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.socket.WebSocketService;

import rx.Subscriber;
import rx.Subscription;

public class LoginActivity extends CheckPermissionsActivity implements ILoginView, IGetSmsCodeView {

    private EditText et_phone;
    private TextView tv_tip;
    private ImageView iv_del,iv_eye  ,ab_back;
    private TextView tv_get_code, tv_forget,tv_new_register,tv_login_type,mLogin_type;
    private EditText et_password,et_code;
    /**
     * Holds only the most recent existence lookup; each new 11-character valid number overwrites
     * it, and onDestroy unsubscribes whatever it holds last.
     */
    private Subscription existSubscription;
    private Button bt_login;
    private LoginPresenter mLoginPresenter;
    private SmsCodePresenter mSmsCodePresenter;
    /**
     * Starts true, so the first tap on the eye icon shows the password text; toSwicthPass flips it
     * on every tap.
     */
    private boolean isHidden=true;
    /**
     * Read once in initView and sent with every login request, whichever mode is used.
     */
    private String deviceId;
    /**
     * Set from the "type" extra in initView and toggled by tv_login_type; bt_login reads it to
     * decide which field to send.
     */
    private int login_type = 0;//0-密码登录 1-验证码登录
    /**
     * Both watchers on et_password and et_code write the same pd_status, so whichever of those
     * fields changed last decides it.
     */
    private int un_status=0 ,pd_status=0;
    private LinearLayout linear_code, linear_password;

    /**
     * Back moves the whole task to the background instead of finishing this screen; returning true
     * consumes the key so the default finish never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * initView must run before setListener, because the listeners dereference the views and
     * presenters that initView assigns.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        hindTitle();
        initView();
        setListener();
    }

    private void initView() {
        mLogin_type=findViewById(R.id.login_type);

        et_phone = findViewById(R.id.et_phone);

        tv_tip = findViewById(R.id.tv_tip);
        iv_del = findViewById(R.id.iv_del);
        linear_password = findViewById(R.id.linear_password);
        et_password = findViewById(R.id.et_password);
        iv_eye=findViewById(R.id.iv_eye);
        tv_forget = findViewById(R.id.tv_forget);
        linear_code = findViewById(R.id.linear_code);
        et_code = findViewById(R.id.et_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_new_register = findViewById(R.id.tv_new_register);
        tv_login_type=findViewById(R.id.tv_login_type);

        bt_login = findViewById(R.id.bt_login);
        // Each presenter gets this activity as its callback, which is how onLoginSuccess and
        // onGetSmsCodeSuccess get invoked.
        mLoginPresenter = new LoginPresenter(mContext);
        mLoginPresenter.setILoginView(this);
        mSmsCodePresenter = new SmsCodePresenter(mContext);
        mSmsCodePresenter.setIGetSmsCodeView(this);

        // Go(context, 1) opens straight into code login; any other value, or no extra, keeps the
        // password layout from the XML.
        if(1==getIntent().getIntExtra("type",0)){
            login_type = 1;
            linear_password.setVisibility(View.GONE);
            linear_code.setVisibility(View.VISIBLE);

            mLogin_type.setText("验证码登录");
            tv_login_type.setText("密码登录");
        }


        // The back arrow behaves like the back key and sends the task to the background.
        ab_back=findViewById(R.id.ab_back);
        ab_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveTaskToBack(true);
            }
        });

        // setListener has not run yet, so setText here fires no watcher; un_status is therefore
        // set by hand, without re-checking the stored number with isPhone.
        if(!StringUtils.isEmpty(AppData.getInstance().getUserPhone())){
            et_phone.setText(AppData.getInstance().getUserPhone());

            iv_del.setVisibility(View.VISIBLE);
            un_status = 1;
        }
        deviceId = SysInfo.getIMEI(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setListener() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the previous error state: the tip is hidden and the get-code
                // view is focusable again until a check below fails.
                iv_del.setVisibility(View.VISIBLE);
                tv_tip.setVisibility(View.GONE);
                tv_get_code.setFocusable(true);
                // The number is validated and looked up only at exactly 11 characters. At any
                // other length un_status is 0.
                if (charSequence.toString().length() == 11) {
                    if (StringUtils.isPhone(charSequence.toString())) {
                        un_status = 1;
                        // Any value emitted is treated as "number not registered", regardless of
                        // its content; onError and onCompleted do nothing, so a failed lookup
                        // shows no tip at all.
                        existSubscription = RequestClient.getInstance().isExistUser(et_phone.getText().toString())
                                .subscribe(new Subscriber<Object>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        tv_tip.setVisibility(View.VISIBLE);
                                        tv_tip.setText("该号码未注册");
                                        tv_get_code.setFocusable(false);
                                    }
                                });

                    } else {
                        // The number is 11 characters long but fails isPhone, so the
                        // invalid-number tip is shown and un_status is cleared.
                        tv_tip.setVisibility(View.VISIBLE);
                        tv_tip.setText("手机号码不正确");
                        tv_get_code.setFocusable(false);
                        un_status = 0;
                    }
                } else {
                    un_status = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Example: a valid phone number with a 3-character password leaves pd_status at 0,
                // so the button stays disabled.
                if(un_status==1&&pd_status==1){
                    bt_login.setEnabled(true);
                }else{
                    bt_login.setEnabled(false);
                }
            }
        });

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Accepts 6 to 30 characters inclusive; for example, 31 characters sets pd_status
                // back to 0.
                if (charSequence.toString().length() >= 6 && charSequence.toString().length() <= 30) {
                    pd_status = 1;
                } else {
                    pd_status = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(un_status==1&&pd_status==1){
                    bt_login.setEnabled(true);
                }else{
                    bt_login.setEnabled(false);
                }
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // At least 6 characters, with no upper bound, unlike the password check.
                if (charSequence.toString().length() >= 6) {
                    pd_status = 1;
                } else {
                    pd_status = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(un_status==1&&pd_status==1){
                    bt_login.setEnabled(true);
                }else{
                    bt_login.setEnabled(false);
                }
            }
        });

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText fires the phone watcher, which sets un_status to 0 and makes iv_del
                // visible, so hiding the icon has to come after this call.
                et_phone.setText("");

                iv_del.setVisibility(View.INVISIBLE);
            }
        });
        iv_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSwicthPass();
            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These checks run here as well, because the get-code view stays clickable even
                // when the phone tip has made it unfocusable.
                String mobile = et_phone.getText().toString();
                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!StringUtils.isPhone(mobile)) {
                    ToastUtils.show("请输入合法手机号码");
                    return;
                }
                // The fixed 2 is passed through unchanged; a success callback starts the
                // countdown.
                mSmsCodePresenter.getCommonSms(mobile, 2);
            }
        });
        tv_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ValideActivity.class));
            }
        });

        tv_login_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the visible block and the two labels change; field contents, pd_status and
                // the button state stay as they were until the next edit.
                if(login_type == 0){
                    login_type = 1;
                    linear_password.setVisibility(View.GONE);
                    linear_code.setVisibility(View.VISIBLE);

                    mLogin_type.setText("验证码登录");
                    tv_login_type.setText("密码登录");
                }else if(login_type == 1){
                    login_type = 0;
                    linear_password.setVisibility(View.VISIBLE);
                    linear_code.setVisibility(View.GONE);

                    mLogin_type.setText("密码登录");
                    tv_login_type.setText("验证码登录");
                }
            }
        });

        tv_new_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterActivity.Go(mContext);
            }
        });

        bt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both secret fields are read, but only the one for the current login_type is
                // checked and sent; the other argument goes as an empty string.
                String mobile = et_phone.getText().toString();
                String pass = et_password.getText().toString();
                String code = et_code.getText().toString();
                if(StringUtils.isEmpty(mobile)){
                    ToastUtils.show("手机号码不能为空");
                    return;
                }
                if(login_type==0){
                    if(StringUtils.isEmpty(pass)){
                        ToastUtils.show("密码不能为空");
                        return;
                    }
                    // This call is asynchronous; success arrives later in onLoginSuccess.
                    mLoginPresenter.userLogin(mobile, 2, pass, "",0,deviceId);
                }else if(1==login_type){
                    if(StringUtils.isEmpty(code)){
                        ToastUtils.show("验证码不能为空");
                        return;
                    }
                    mLoginPresenter.userLogin(mobile, 2, "", code,0,deviceId);
                }
            }
        });
    }

    /**
     * Swaps between plain and masked text, updates the eye icon and flips isHidden, then puts the
     * cursor back at the end of the text.
     */
    private void toSwicthPass(){
        if (isHidden) {
            //设置EditText文本为可见的
            et_password.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            iv_eye.setImageResource(R.mipmap.icon_eye);
        } else {
            //设置EditText文本为隐藏的
            et_password.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            iv_eye.setImageResource(R.mipmap.icon_eyes);
        }
        isHidden = !isHidden;
        et_password.postInvalidate();
        //光标
        CharSequence text = et_password.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * Starts the 60-second countdown, which keeps the get-code view disabled until onFinish.
     */
    @Override
    public void onGetSmsCodeSuccess() {
        ToastUtils.show("验证码获取成功");
        timer.start();
    }

    @Override
    public void onLoginSuccess(LoginMessage loginMessage) {
        // The result is stored in AppData before anything else runs, so later screens can read the
        // login data.
        AppData.getInstance().setLoginMessage(loginMessage);
        Log.i("刚登录，是否超管：",loginMessage.user.getIsSuperAdmin()+"");
        // The super-admin flag is also saved in preferences under ISSUPERADMIN; apply writes to
        // disk asynchronously, but the getInt right after already sees the value in memory.
        SharedPreferences haslog = getSharedPreferences("IS_FIRST_FILE", Context.MODE_PRIVATE);
        haslog.edit().putInt("ISSUPERADMIN",loginMessage.user.getIsSuperAdmin()).apply();

        Log.i("SP，是否超管：",haslog.getInt("ISSUPERADMIN",-1)+"");
        Log.i("存储后，是否超管：",AppData.getInstance().getLoginMessage().user.getIsSuperAdmin()+"");
        ToastUtils.show("登陆成功");
        // The service is started on the application context, so it does not depend on this
        // activity, which finishes next.
        VApp.app.startService(new Intent(VApp.app,WebSocketService.class));
        // finish comes before opening MainActivity, so the login screen is not left in the back
        // stack.
        finish();
        MainActivity.Go(mContext);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick from updating tv_get_code after the screen is
        // destroyed.
        timer.cancel();
        if (existSubscription != null) {
            existSubscription.unsubscribe();
        }
    }

    /**
     * Counts down 60,000 ms in 1,000 ms steps; onTick shows whole seconds left, truncated, so for
     * example 59,400 ms shows "59s".
     */
    CountDownTimer timer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long l) {
            int value=(int)(l/1000);
            tv_get_code.setText(value+"s");
            // Disabled again on every tick, so the view cannot be clicked during the countdown.
            tv_get_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the view so that a new code can be requested.
            tv_get_code.setText("获取验证码");
            tv_get_code.setEnabled(true);
        }
    };

    /**
     * type 1 opens code login; any other value opens password login, as decided in initView.
     */
    public static void Go(Context context,int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
