/*
 * Handles the final step of setting a password. It reads phone and vcode from the intent, checks
 * the two typed passwords, and passes phone, password and code to
 * ModifyPasswordPresenter.userSetPwd. The presenter reports back through
 * onModifyPasswordLoginSuccess, which shows a toast and clears every activity registered with
 * VApp. Each eye icon toggles whether its own field is masked, tracked by isHidden and
 * isAgainHidden.
 */
package com.fenrerex.vvuser.ui;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.IModifyPasswordView;
import com.fenrerex.vvuser.presenter.ModifyPasswordPresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.ViewUtils;

public class SetPwdActivity extends CheckPermissionsActivity implements IModifyPasswordView {

    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.iv_eye_again)
    ImageView ivEyeAgain;

    /**
     * True means the next tap on the first eye reveals the text. Each toggle flips this flag after
     * applying the change.
     */
    public boolean isHidden = true;
    public boolean isAgainHidden = true;
    String phone, vcode;
    ModifyPasswordPresenter modifyPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpwd_layout);
        ButterKnife.bind(this);
        // Registering with VApp lets clearAllActivity close this screen along with the others
        // after success.
        VApp.get().addActivity(this);
        initView();
    }

    public void initView() {
        // The presenter gets this activity as its view callback here, before any click can reach
        // userSetPwd.
        modifyPasswordPresenter = new ModifyPasswordPresenter(this);
        modifyPasswordPresenter.setIModifyPasswordView(this);
        ViewUtils.setHeadTitleMore(this, "设置密码", true);
        phone = getIntent().getStringExtra("phone");
        vcode = getIntent().getStringExtra("vcode");
    }

    @OnClick({R.id.iv_next, R.id.iv_eye, R.id.iv_eye_again})
    public void onViewClicked(View view) {
        // For next, the checks run in a fixed order: password empty, shorter than 6, failing
        // isPwd, confirmation empty, then mismatch. The first failure shows a toast and returns.
        // For example, "abc12" has length 5 and stops at the length check.
        switch (view.getId()) {
            case R.id.iv_next:
                String pwd = etPwd.getText().toString();
                String pwd_again = etPwdAgain.getText().toString();
                if (StringUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                if (pwd.length() < 6) {
                    ToastUtils.show("密码至少6位");
                    return;
                }
                if (!StringUtils.isPwd(pwd)) {
                    ToastUtils.show("密码必须包含字母、数字、符号至少两种");
                    return;
                }
                if (StringUtils.isEmpty(pwd_again)) {
                    ToastUtils.show("请再次输入密码");
                    return;
                }
                if (!pwd.equals(pwd_again)) {
                    Toast.makeText(mContext, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // phone and vcode come straight from the intent extras and are sent unchecked.
                modifyPasswordPresenter.userSetPwd(phone, pwd, vcode);
                break;
            case R.id.iv_eye:
                toSwicthPass();
                break;
            case R.id.iv_eye_again:
                toSwicthAgainPass();
                break;
        }
    }

    /**
     * When the field is hidden, HideReturnsTransformationMethod shows the plain text; otherwise
     * PasswordTransformationMethod masks it again. The icon switches to match.
     */
    private void toSwicthPass() {
        if (isHidden) {
            //设置EditText文本为可见的
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivEye.setImageResource(R.mipmap.icon_eye);
        } else {
            //设置密码为隐藏的
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivEye.setImageResource(R.mipmap.icon_eyes);
        }
        isHidden = !isHidden;
        // postInvalidate schedules a redraw so the new masking is displayed.
        etPwd.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = etPwd.getText();
        // EditText text is normally Editable, which is Spannable. The instanceof check skips
        // moving the cursor for any other text type.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    /**
     * Mirrors toSwicthPass for the confirmation field, with its own flag so the two fields toggle
     * independently.
     */
    private void toSwicthAgainPass() {
        if (isAgainHidden) {
            //设置EditText文本为可见的
            etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivEyeAgain.setImageResource(R.mipmap.icon_eye);
        } else {
            //设置密码为隐藏的
            etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivEyeAgain.setImageResource(R.mipmap.icon_eyes);
        }
        isAgainHidden = !isAgainHidden;
        etPwdAgain.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = etPwdAgain.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    @Override
    public void onModifyPasswordLoginSuccess(LoginMessage loginMessage) {
        ToastUtils.show("密码修改成功");
        // Closes every activity registered with VApp, including this one, once the password is
        // set.
        VApp.get().clearAllActivity();
    }
}
