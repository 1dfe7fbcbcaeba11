/*
 * Verifies a phone number by SMS code, either before resetting a password or before changing the
 * number, as chosen by the "type" intent extra. Clicks on the code button, the next arrow and the
 * clear icon all go through onViewClicked, which reads and checks both inputs before calling a
 * presenter. SmsCodePresenter reports back through onGetSmsCodeSuccess, which starts a 60-second
 * countdown on the code button. VerifyPresenter reports back through onCheckIdentifySuccess, which
 * opens the follow-up screen for the type and finishes this one.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.callback.ICheckIdentifyView;
import com.fenrerex.vvuser.callback.IGetSmsCodeView;
import com.fenrerex.vvuser.presenter.SmsCodePresenter;
import com.fenrerex.vvuser.presenter.VerifyPresenter;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ViewUtils;

public class ValideActivity extends CheckPermissionsActivity implements ICheckIdentifyView, IGetSmsCodeView{

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_phone_del)
    ImageView ivPhoneDel;

    /**
     * Both presenters are built in initView and registered with this activity as their callback
     * view.
     */
    VerifyPresenter verifyPresenter;
    SmsCodePresenter smsCodePresenter;

    /**
     * Refreshed from the inputs on every click, so onCheckIdentifySuccess forwards the values read
     * on the latest click.
     */
    String phone;
    String vcode;

    int type = 1;//1.验证身份找回密码，2.更换手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valide);
        // Must come before initView, which uses etPhone and the other bound fields.
        ButterKnife.bind(this);
        VApp.get().addActivity(this);
        initView();
    }

    public void initView(){
        // A missing extra gives 1. Any value other than 1 or 2 shows the identity title, and after
        // a successful check it leads only to the toast.
        type = getIntent().getIntExtra("type",1);
        if (type==2){
            ViewUtils.setHeadTitleMore(this,"更换手机号",true);
        }else {
            ViewUtils.setHeadTitleMore(this,"验证身份",true);
        }

        verifyPresenter = new VerifyPresenter(this);
        smsCodePresenter = new SmsCodePresenter(this);
        verifyPresenter.setICheckIdentifyView(this);
        smsCodePresenter.setIGetSmsCodeView(this);

        phone = getIntent().getStringExtra("phone");
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only ever makes the clear icon visible; the clear case in onViewClicked is what
                // hides it again.
                if (!StrUtil.isEmpty(s.toString())){
                    ivPhoneDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The text is set after the watcher is attached, so a prefilled number shows the clear
        // icon at once.
        etPhone.setText(phone);
    }

    @OnClick({R.id.tv_obtain_code, R.id.iv_next, R.id.iv_phone_del})
    public void onViewClicked(View view) {
        // Both inputs are read before the switch, so even a clear click overwrites phone and
        // vcode.
        phone = etPhone.getText().toString();
        vcode = etCode.getText().toString();
        switch (view.getId()) {
            case R.id.tv_obtain_code:
                if (!StringUtils.isPhone(phone)){
                    Toast.makeText(mContext,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request goes out only for a number that passes StringUtils.isPhone. The
                // countdown starts in onGetSmsCodeSuccess, not here.
                smsCodePresenter.getCommonSms(phone,3);
                break;
            case R.id.iv_next:
                if (!StringUtils.isPhone(phone)){
                    Toast.makeText(mContext,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // This is only a lower bound: a 5-character code is rejected, while 6 or more
                // characters go to the presenter.
                if (vcode.length()<6){
                    Toast.makeText(mContext,"请输入6位数验证码",Toast.LENGTH_SHORT).show();
                    return;
                }

                verifyPresenter.checkCommonSms(phone,vcode);
                break;
            case R.id.iv_phone_del:
                // Emptying the text makes the watcher skip its branch, so the icon must be hidden
                // here explicitly.
                etPhone.setText("");
                view.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCheckIdentifySuccess() {
        Toast.makeText(mContext,"身份验证成功",Toast.LENGTH_SHORT).show();

        // Type 1 passes the verified phone and code on to SetPwdActivity. Type 2 starts
        // ChangePhoneActivity without extras.
        if (type==1){
            Intent intent = new Intent(this,SetPwdActivity.class);
            intent.putExtra("phone",phone)
                    .putExtra("vcode",vcode);
            startActivity(intent);
            finish();
        }else if (type==2){
            startActivity(new Intent(mContext,ChangePhoneActivity.class));
            finish();
        }

    }
    /**
     * Runs 60 000 ms in 1 000 ms steps. It is created once with the activity, and the button stays
     * disabled from the first tick until onFinish restores its label.
     */
    CountDownTimer timer = new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long l) {
            // Integer division truncates, so 59 400 ms remaining shows "59s".
            int seconds = (int) (l/1000);
            tvObtainCode.setText(seconds+"s");
            tvObtainCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvObtainCode.setText("获取验证码");
            tvObtainCode.setEnabled(true);
        }
    };
    @Override
    public void onGetSmsCodeSuccess() {
        Toast.makeText(mContext,"验证码获取成功",Toast.LENGTH_SHORT).show();
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before teardown stops any pending tick from writing to tvObtainCode after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
