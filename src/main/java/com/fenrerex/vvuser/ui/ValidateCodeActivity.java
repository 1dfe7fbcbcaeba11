/*
 * Second step of phone registration: sends an SMS code to the phone passed in the intent, checks
 * the code the user types, then registers and logs in. Three presenters each report back to this
 * activity through a callback interface. A successful code request starts a 60-second resend
 * countdown, and a successful check triggers registration. A successful registration stores the
 * login, clears the activity stack and opens MainActivity. A code is requested automatically in
 * onCreate once the presenters are wired.
 */
package com.fenrerex.vvuser.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.ICheckIdentifyView;
import com.fenrerex.vvuser.callback.IGetSmsCodeView;
import com.fenrerex.vvuser.callback.IRegisterView;
import com.fenrerex.vvuser.presenter.RegisterPresenter;
import com.fenrerex.vvuser.presenter.SmsCodePresenter;
import com.fenrerex.vvuser.presenter.VerifyPresenter;
import com.fenrerex.vvuser.utils.ActivityList;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.ViewUtils;

public class ValidateCodeActivity extends CheckPermissionsActivity implements IGetSmsCodeView, ICheckIdentifyView, IRegisterView {
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_go)
    ImageView ivGo;

    String phone;
    String pwd;
    String nick;
    String avatar;
    SmsCodePresenter smsCodePresenter;
    VerifyPresenter verifyPresenter;
    RegisterPresenter registerPresenter;
    String vcode;
    /**
     * Counts down 60 seconds in 1-second ticks; a tick with 59000 ms left shows "59s". The
     * get-code view stays disabled during ticks and gets its label back and is re-enabled on
     * finish.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int last = (int) (millisUntilFinished / 1000);
            tvGetCode.setText(last + "s");
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_code_layout);
        ButterKnife.bind(this);
        ViewUtils.setHeadTitleMore(this, "注册", true);
        initView();
        smsCodePresenter = new SmsCodePresenter(this);
        verifyPresenter = new VerifyPresenter(this);
        registerPresenter = new RegisterPresenter(this);
        smsCodePresenter.setIGetSmsCodeView(this);
        verifyPresenter.setICheckIdentifyView(this);
        // All presenter callbacks are wired before the automatic code request below, so its result
        // reaches this activity.
        registerPresenter.setIRegisterView(this);
        // request a code as soon as the screen opens
        tvGetCode.callOnClick();
    }

    public void initView() {
        // Phone, nickname, avatar and password come from the previous screen's intent and are null
        // if an extra is missing.
        phone = getIntent().getStringExtra("phone");
        nick = getIntent().getStringExtra("nick");
        avatar = getIntent().getStringExtra("avatar");
        pwd = getIntent().getStringExtra("pwd");
    }

    @OnClick({R.id.tv_get_code, R.id.iv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                smsCodePresenter.getCommonSms(phone, 1);
                break;
            case R.id.iv_go:
                vcode = etCode.getText().toString();
                // The code must be non-empty and exactly six characters; for example "12345" is
                // rejected with a toast. Only a six-character code goes to the server check.
                if (StringUtils.isEmpty(vcode)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                } else if (vcode.length() != 6) {
                    ToastUtils.show("请输入6位数验证码");
                    return;
                }
                if (vcode.length() == 6) {
                    verifyPresenter.checkCommonSms(phone, vcode);
                }
                break;
        }
    }

    @Override
    public void onCheckIdentifySuccess() {
        // Registers with the phone, password, nick, avatar and the vcode captured when the go icon
        // was clicked.
        registerPresenter.userRegister(1, phone, 0, 2, pwd, nick, vcode, avatar);
    }

    @Override
    public void onGetSmsCodeSuccess() {
        ToastUtils.show("验证码获取成功");
        // The countdown starts only after a successful request, so a failed request leaves the
        // get-code view enabled for a retry.
        timer.start();
    }

    @Override
    public void onRegisterSuccess(LoginMessage loginMessage) {
        AppData.getInstance().setLoginMessage(loginMessage);
        ToastUtils.show("登录成功");
        ActivityList.getInstance().removeAll();
        MainActivity.Go(mContext);
    }

    @Override
    public void onFinish(String args) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the views after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
