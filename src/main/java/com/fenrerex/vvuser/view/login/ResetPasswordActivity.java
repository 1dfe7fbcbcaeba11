/*
 * Lets the user set a new password for the phone number and SMS code that Go passes in as the
 * "phone" and "vcode" extras. Each of the two password fields has an eye checkbox that switches
 * masking, and any edit to either field hides the mismatch label. The next button validates the
 * entry and hands phone, password and code to ModifyPasswordPresenter. The presenter calls back
 * onModifyPasswordLoginSuccess with the login data, which is stored in AppData before the screen
 * moves on to MainActivity.
 */
package com.fenrerex.vvuser.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.IModifyPasswordView;
import com.fenrerex.vvuser.presenter.ModifyPasswordPresenter;
import com.fenrerex.vvuser.utils.ActivityList;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;

public class ResetPasswordActivity extends CheckPermissionsActivity implements View.OnClickListener, IModifyPasswordView{

    private EditText mEtPassword,mEtSecondPassword;
    private CheckBox mIvEye,mIvSecondEye;
    private Button mBtNext;
    private TextView mTvShow;
    /**
     * Read from the launching intent; getStringExtra returns null when the extra is absent, and
     * the value is passed to userSetPwd as it is.
     */
    private String phone,vcode;
    private ModifyPasswordPresenter mModifyPasswordPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        hindTitle();
        initView();
        setListener();
    }

    private void initView() {
        mEtPassword=(EditText)findViewById(R.id.et_password);
        mEtSecondPassword=(EditText)findViewById(R.id.et_second_password);
        mIvEye=(CheckBox)findViewById(R.id.iv_eye);
        mIvSecondEye=(CheckBox)findViewById(R.id.iv_second_eye);
        mBtNext=(Button)findViewById(R.id.bt_next);
        mTvShow=(TextView)findViewById(R.id.tv_show);
        phone=getIntent().getStringExtra("phone");
        vcode=getIntent().getStringExtra("vcode");
        // The presenter reports its result through IModifyPasswordView, which this activity
        // implements.
        mModifyPasswordPresenter = new ModifyPasswordPresenter(mContext);
        mModifyPasswordPresenter.setIModifyPasswordView(this);
    }

    private void setListener() {
        mBtNext.setOnClickListener(this);
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides any earlier mismatch message as soon as either password is edited again.
                mTvShow.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtSecondPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvShow.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mIvEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked means masked, using a password input type with
                // PasswordTransformationMethod; unchecked shows plain text through
                // HideReturnsTransformationMethod.
                if (b) {
                    mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //设置为密码掩码样式
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Switching the input type and transformation can move the cursor, so it is
                    // placed back at the end of the text.
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                } else {
                    mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    //设置为正常文本样式
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                }
            }
        });
        mIvSecondEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same toggle as the first eye, applied to the confirmation field.
                if (b) {
                    mEtSecondPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //设置为密码掩码样式
                    mEtSecondPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtSecondPassword.setSelection(mEtSecondPassword.getText().toString().length());
                } else {
                    mEtSecondPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    //设置为正常文本样式
                    mEtSecondPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtSecondPassword.setSelection(mEtSecondPassword.getText().toString().length());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Checks run in order and stop at the first failure: empty password, length
                // outside 6 to 30, empty confirmation, then mismatch. For example, a 5-character
                // or 31-character password fails, while 6 and 30 characters pass.
                String pwd=mEtPassword.getText().toString();
                String secondPwd=mEtSecondPassword.getText().toString();
                if(StringUtils.isEmpty(pwd)){
                    ToastUtils.show("请输入密码");
                    return;
                }
                if(pwd.length()<6||pwd.length()>30){
                    ToastUtils.show("请设置6-30位密码");
                    return;
                }
                if(StringUtils.isEmpty(secondPwd)){
                    ToastUtils.show("请再次输入密码");
                    return;
                }
                // A mismatch is shown in the inline label rather than a toast, and the text
                // watchers hide it again on the next edit.
                if(!pwd.equals(secondPwd)){
                    mTvShow.setVisibility(View.VISIBLE);
                    mTvShow.setText("两次密码不一致");
                    return;
                }
                // 调取接口，重设密码
                mModifyPasswordPresenter.userSetPwd(phone,pwd,vcode);
                break;
        }
    }

    /**
     * Puts phone and vcode under the same keys that initView reads back.
     */
    public static void Go(Context context,String phone,String vcode){
        Intent intent=new Intent(context,ResetPasswordActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("vcode",vcode);
        context.startActivity(intent);
    }

    @Override
    public void onModifyPasswordLoginSuccess(LoginMessage message) {
        // The login data is stored first, before the activity list is cleared and MainActivity.Go
        // is called.
        AppData.getInstance().setLoginMessage(message);
        ToastUtils.show("登陆成功");
        ActivityList.getInstance().removeAll();
        MainActivity.Go(mContext);
    }
}
