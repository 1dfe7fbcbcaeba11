/*
 * Screen for replacing the signed-in user's phone number through two server round trips. Tapping
 * the code button validates the number and asks SmsCodePresenter for an SMS, and the success
 * callback starts a 60-second countdown that locks the button. Tapping next validates the number
 * and code, remembers the number in pendingPhone and asks VerifyPresenter to check the code.
 * onCheckIdentifySuccess then sends that remembered number with the user id through
 * RegisterPresenter, and changePhoneSuc stores it in AppData and closes the screen. The presenters
 * report back through the three view interfaces this activity implements.
 */
package com.fenrerex.vvuser.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.HttpResult;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.callback.IChangePhoneView;
import com.fenrerex.vvuser.callback.ICheckIdentifyView;
import com.fenrerex.vvuser.callback.IGetSmsCodeView;
import com.fenrerex.vvuser.presenter.RegisterPresenter;
import com.fenrerex.vvuser.presenter.SmsCodePresenter;
import com.fenrerex.vvuser.presenter.VerifyPresenter;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.StringUtils;

public class ChangePhoneActivity extends BaseActivity implements IChangePhoneView, ICheckIdentifyView, IGetSmsCodeView {
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_del)
    ImageView ivPhoneDel;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;
    @BindView(R.id.fl_login_with_code)
    FrameLayout flLoginWithCode;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    private RegisterPresenter presenter;
    SmsCodePresenter smsCodePresenter;
    VerifyPresenter verifyPresenter;
    /**
     * Set only when a change is submitted and read by both later callbacks, so edits to the field
     * after tapping next do not change what is saved.
     */
    private String pendingPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        // Fills the annotated fields and click handlers, so it must run before initView, which
        // dereferences them.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        // The right header area is given the same back handler as the left one.
        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("更换手机号");
        // Each presenter is built with this activity and then given it again as the matching
        // callback view, which routes the success callbacks below back here.
        presenter = new RegisterPresenter(this);
        smsCodePresenter = new SmsCodePresenter(this);
        verifyPresenter = new VerifyPresenter(this);
        presenter.setiChangePhoneView(this);
        smsCodePresenter.setIGetSmsCodeView(this);
        verifyPresenter.setICheckIdentifyView(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown once the field has text. This watcher never hides it;
                // only the clear tap does.
                if (!StrUtil.isEmpty(s.toString())) {
                    ivPhoneDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Counts down 60 s in 1 s steps, driving the label and enabled state of the code button.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Whole seconds left, truncated: with 45,500 ms remaining the label shows "45s".
            int i = (int) (l / 1000);
            tvObtainCode.setText(i + "s");
            // Disabled on every tick so a code cannot be requested again until onFinish re-enables
            // the button.
            tvObtainCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvObtainCode.setText("获取验证码");
            tvObtainCode.setEnabled(true);
        }
    };

    @Override
    public void changePhoneSuc(HttpResult<Object> result) {
        if (result != null) {
            // Success is recognised by comparing the message text, not a status code. Any other
            // message is shown to the user as is, and a null result does nothing.
            if ("请求成功".equals(result.msg)) {
                Toast.makeText(mContext, "变更号码成功", Toast.LENGTH_SHORT).show();
                // Stores the number that was verified and sent.
                AppData.getInstance().setUserPhone(pendingPhone);
                finish();
            } else {
                Toast.makeText(mContext, result.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.iv_next, R.id.iv_phone_del, R.id.tv_obtain_code})
    public void onViewClicked(View view) {
        // Both fields are read up front for every click, including the clear tap, which uses
        // neither.
        String phoneNum = etPhone.getText().toString();
        String code = etCode.getText().toString();
        switch (view.getId()) {
            case R.id.iv_phone_del:
                etPhone.setText("");
                // view is the clear icon itself, so the icon hides after the field is emptied.
                view.setVisibility(View.GONE);
                break;
            case R.id.tv_obtain_code:
                //获取验证码
                if (!StringUtils.isPhone(phoneNum)) {
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                smsCodePresenter.getCommonSms(phoneNum, 3);
                break;
            case R.id.iv_next:
                //验证手机号
                if (!StringUtils.isPhone(phoneNum)) {
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only codes shorter than 6 characters are rejected here: "12345" stops, while
                // "123456" goes on to the server check.
                if (code.length() < 6) {
                    Toast.makeText(mContext, "请输入6位数验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Saved before the check request so that the success callback uses the number that
                // was verified.
                pendingPhone = phoneNum;
                verifyPresenter.checkCommonSms(phoneNum, code);
                break;
        }
    }

    @Override
    public void onCheckIdentifySuccess() {
        // Runs only after the code check succeeds. The number is the one sent with the request
        // that was verified, not read again from the field.
        presenter.changePhone(AppData.getInstance().getUserId(), pendingPhone);
    }

    @Override
    public void onGetSmsCodeSuccess() {
        Toast.makeText(mContext, "验证码获取成功", Toast.LENGTH_SHORT).show();
        // Starting the timer here means the countdown begins only once the server has accepted the
        // SMS request; a failed request leaves the button usable.
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating tvObtainCode after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }
}
