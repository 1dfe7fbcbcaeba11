/*
 * Drives the phone-number sign-up screen. Once the phone field holds 11 characters, it checks the
 * number's format and asks the server whether the number is already registered. The code button
 * requests an SMS code through SmsCodePresenter and then locks itself for 60 seconds. The register
 * button sends phone and code to VerifyPresenter. The text watchers and the agreement checkbox
 * share three flags (phone_flag, vcode_flag and isProtocol), and the register button is enabled
 * only when all three are true after the latest update. When verification succeeds, the activity
 * opens SettingPasswordActivity with the phone and code captured at the register click and
 * finishes.
 */
package com.fenrerex.vvuser.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ApiException;
import com.fenrerex.vvuser.api.RequestClient;
import com.fenrerex.vvuser.callback.ICheckIdentifyView;
import com.fenrerex.vvuser.callback.IGetSmsCodeView;
import com.fenrerex.vvuser.presenter.SmsCodePresenter;
import com.fenrerex.vvuser.presenter.VerifyPresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;

import rx.Subscriber;
import rx.Subscription;

public class RegisterActivity extends CheckPermissionsActivity implements IGetSmsCodeView
    , ICheckIdentifyView{

    private TextView tv_protocal, tv_get_code, bt_register,tv_show;
    private EditText et_phone, et_code;
    private ImageView iv_del;
    private CheckBox iv_check;
    private SmsCodePresenter mSmsCodePresenter;
    private VerifyPresenter mVerifyPresenter;
    /**
     * The phone watcher sets this to 1 while the text is exactly 11 characters and to 0 otherwise;
     * afterTextChanged turns it into phone_flag.
     */
    private int un_status = 0;
    /**
     * Filled from the fields only when the register button is clicked and read again by
     * onCheckIdentifySuccess, so they hold the values that were sent for verification.
     */
    private String vcode,phone;
    /**
     * Holds only the latest registration-check request; each valid 11-character entry replaces it.
     */
    private Subscription existSubscription;
    /**
     * Agreement ticked, code field non-empty, and phone at 11 characters; the register button is
     * enabled only when all three are true.
     */
    private boolean isProtocol,vcode_flag,phone_flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        hindTitle();
        init();
        setListerner();
    }

    private void init() {
        bt_register = findViewById(R.id.bt_register);
        tv_get_code = findViewById(R.id.tv_get_code);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_show = findViewById(R.id.tv_show);
        iv_check = findViewById(R.id.iv_check);
        tv_protocal = findViewById(R.id.tv_protocal);
        iv_del = findViewById(R.id.iv_del);
        // Both presenters report back to this activity through the view interfaces it implements,
        // so the callbacks below carry their results.
        mSmsCodePresenter=new SmsCodePresenter(mContext);
        mSmsCodePresenter.setIGetSmsCodeView(this);
        mVerifyPresenter = new VerifyPresenter(mContext);
        mVerifyPresenter.setICheckIdentifyView(this);
    }

    private void setListerner() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_show.setVisibility(View.INVISIBLE);
                iv_del.setVisibility(View.VISIBLE);
                // Any 11-character text enables the code button here; the format is checked
                // afterwards in afterTextChanged, which may disable it again.
                if(s.toString().length()==11){
                    un_status=1;
                    tv_get_code.setEnabled(true);
                }else {
                    un_status=0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if(un_status ==1){
                    phone_flag=true;
                }else {
                    phone_flag=false;
                }

                // Recomputed here, in the code watcher and in the checkbox handler, because any of
                // the three flags can change the outcome; for example, deleting one digit sets
                // phone_flag false and disables the button even when code and agreement are set.
                if(vcode_flag&&phone_flag&&isProtocol){
                    bt_register.setEnabled(true);
                }else {
                    bt_register.setEnabled(false);
                }

                if(s.toString().length()==11){
                    // 判断手机号是否输入正确
                    if(StringUtils.isPhone(s.toString())){
                        // 判断该号是否已经注册
                        existSubscription = RequestClient.getInstance().isExistUser(et_phone.getText().toString()).subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ApiException exception = (ApiException) e;
                                // Only an error whose code is "202" is handled: it shows the
                                // already-registered notice and disables the code button, while
                                // other errors leave the screen as it is.
                                if(exception.code.equals("202")){
                                    tv_show.setVisibility(View.VISIBLE);
                                    tv_show.setText("该号码已注册");
                                    tv_get_code.setEnabled(false);
                                }

                            }

                            @Override
                            public void onNext(Object o) {

                            }
                        });
                    }else{
                        tv_show.setVisibility(View.VISIBLE);
                        tv_show.setText("手机号码不正确");
                        tv_get_code.setEnabled(false);
                    }
                }


            }
        });
        //有输入内容后启用注册按钮
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is tested here; the six-digit length is enforced at the register
                // click.
                if(s.length()>0){
                    vcode_flag=true;
                    if(phone_flag&&isProtocol){
                        bt_register.setEnabled(true);
                    }else {
                        bt_register.setEnabled(false);
                    }
                }else {
                    vcode_flag=false;
                    bt_register.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //清除手机号输入内容
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the phone watcher synchronously, which clears phone_flag, disables
                // register and makes iv_del visible, so hiding it must come after this call.
                et_phone.setText("");
                iv_del.setVisibility(View.INVISIBLE);
            }
        });
        //是否同意协议
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement state is tracked through the view's selected flag rather than its
                // checked state, and copied into isProtocol.
                if (!iv_check.isSelected()) {
                    iv_check.setSelected(true);
                    isProtocol=true;
                } else {
                    iv_check.setSelected(false);
                    isProtocol=false;
                }
                if(vcode_flag&&phone_flag&&isProtocol){
                    bt_register.setEnabled(true);
                }else {
                    bt_register.setEnabled(false);
                }

            }
        });
        //获取验证码
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local phone is separate from the field, so sending a code does not update
                // the value later used for verification.
                String phone=et_phone.getText().toString();
                if(StringUtils.isEmpty(phone)){
                    tv_show.setVisibility(View.VISIBLE);
                    tv_show.setText("手机号码不能为空");
                    return;
                }
                if(!StringUtils.isPhone(phone)){
                    tv_show.setVisibility(View.VISIBLE);
                    tv_show.setText("手机号码输入不正确");
                    return;
                }
                // 发送验证码
                mSmsCodePresenter.getCommonSms(phone,1);
            }
        });
        //进入协议界面
        tv_protocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,ProtocalActivity.class));
            }
        });
        //注册操作
        bt_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in this order: empty phone, empty code, code length other than 6,
                // agreement not ticked. The first failure shows a toast and stops; for example, a
                // 5-character code fails the third check.
                phone=et_phone.getText().toString();
                vcode=et_code.getText().toString();
                if(StringUtils.isEmpty(phone)){
                    ToastUtils.show("手机号码不能为空");
                    return;
                }
                if(StringUtils.isEmpty(vcode)){
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                if(vcode.length()!=6){
                    ToastUtils.show("请输入6位数验证码");
                    return;
                }

                if(!isProtocol){
                    ToastUtils.show("您未同意协议");
                    return;
                }
                if(vcode.length()==6){
                    mVerifyPresenter.checkCommonSms(phone,vcode);
                }
            }
        });
    }


    /**
     * Starts the screen without any extras.
     */
    public static void Go(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
    @Override
    public void onGetSmsCodeSuccess() {
        ToastUtils.show("验证码获取成功");
        // The countdown disables the code button for 60 seconds, so a new code cannot be requested
        // until onFinish re-enables it.
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from updating views after destruction; only the
        // most recent existence check is unsubscribed.
        timer.cancel();
        if (existSubscription != null) {
            existSubscription.unsubscribe();
        }
    }

    @Override
    public void onCheckIdentifySuccess() {
        // vcode_flag is forced true, so the branch depends on phone_flag and isProtocol as they
        // stand when the server answers; phone and vcode are the values stored at the register
        // click.
        vcode_flag=true;
        if(vcode_flag&&phone_flag&&isProtocol){
            SettingPasswordActivity.Go(mContext,phone,vcode);
            finish();
        }else {
            ToastUtils.show("验证码输入不正确");
        }
    }

    /**
     * Runs 60000 ms in total with a tick every 1000 ms.
     */
    CountDownTimer timer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms remaining shows "59s".
            int i=(int)(millisUntilFinished/1000);
            tv_get_code.setText(i+"s");
            tv_get_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tv_get_code.setText("获取验证码");
            tv_get_code.setEnabled(true);
        }
    };
}
