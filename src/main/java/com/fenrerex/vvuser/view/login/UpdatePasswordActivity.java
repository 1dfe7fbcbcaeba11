/*
 * Lets a logged-in user change the password by entering the current one and then the new one
 * twice. onCreate builds the views and registers the click handlers in initView, then attaches the
 * three show/hide toggles in setListerner. Saving validates locally and then hands the stored user
 * phone and both passwords to the presenter, whose onUpdatePwdSuccess callback closes the screen.
 * The forgot-password link leaves for a separate verification screen instead.
 */
package com.fenrerex.vvuser.view.login;

import android.content.Context;
import android.content.Intent;
import com.fenrerex.vvuser.ui.ValideActivity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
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
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.callback.IUpdatePwdView;
import com.fenrerex.vvuser.presenter.UpdatePasswordPresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;

public class UpdatePasswordActivity extends CheckPermissionsActivity implements View.OnClickListener ,IUpdatePwdView{
	private EditText mEtOldPassword;
	private EditText mEtNewPassword;
	private EditText mEtConfirmPassword;
	private CheckBox mIvOneEye;
	private CheckBox mIvTwoEye;
	private CheckBox mIvThreeEye;
	private TextView mTvForget;
	private Button mBtSave;
	/**
	 * Bound to this activity in initView; it reports success through onUpdatePwdSuccess.
	 */
	private UpdatePasswordPresenter mUpdatePasswordPresenter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_password);
		setTitle("修改登录密码");
		initView();
		setListerner();
	}

	private void initView() {
		mEtOldPassword = findViewById(R.id.et_old_password);
		mEtNewPassword = findViewById(R.id.et_new_password);
		mEtConfirmPassword = findViewById(R.id.et_confirm_password);
		mIvOneEye = findViewById(R.id.iv_one_eye);
		mIvTwoEye = findViewById(R.id.iv_two_eye);
		mIvThreeEye = findViewById(R.id.iv_three_eye);
		mTvForget = findViewById(R.id.tv_forget);
		mBtSave = findViewById(R.id.bt_save);
		mTvForget.setOnClickListener(this);
		mBtSave.setOnClickListener(this);
		
		mUpdatePasswordPresenter = new UpdatePasswordPresenter(mContext);
		mUpdatePasswordPresenter.setIUpdatePwdView(this);
	}

	/**
	 * Each checkbox controls one field: checked masks its text and unchecked shows it, and the
	 * cursor is moved back to the end after each switch.
	 */
	private void setListerner() {
		mIvOneEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mEtOldPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
					mEtOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					mEtOldPassword.setSelection(mEtOldPassword.getText().toString().length());//设置光标到最后
				} else {
					mEtOldPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					mEtOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					mEtOldPassword.setSelection(mEtOldPassword.getText().toString().length());//设置光标到最后
				}
			}
		});
		mIvTwoEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mEtNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
					mEtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					mEtNewPassword.setSelection(mEtNewPassword.getText().toString().length());//设置光标到最后
				} else {
					mEtNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					mEtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					mEtNewPassword.setSelection(mEtNewPassword.getText().toString().length());//设置光标到最后
				}
			}
		});
		mIvThreeEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mEtConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
					mEtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					mEtConfirmPassword.setSelection(mEtConfirmPassword.getText().toString().length());//设置光标到最后
				} else {
					mEtConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					mEtConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					mEtConfirmPassword.setSelection(mEtConfirmPassword.getText().toString().length());//设置光标到最后
				}
			}
		});
	}

	/**
	 * Both buttons route here because initView registers this activity as their listener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.tv_forget:
				// Opens the verification screen and closes this one.
				startActivity(new Intent(mContext, ValideActivity.class));
				finish();
				break;
			case R.id.bt_save:
				// Checks run in order and stop at the first failure, each with its own toast.
				String oldPassword = mEtOldPassword.getText().toString();
				String newPassword = mEtNewPassword.getText().toString();
				String confirmPassword = mEtConfirmPassword.getText().toString();
				if (StringUtils.isEmpty(oldPassword)){
					ToastUtils.show("请输入当前密码");
					return ;
				}
				if (StringUtils.isEmpty(newPassword)){
					ToastUtils.show("请输入新密码");
					return ;
				}
				// Only the new password is length-checked: 6 to 30 chars, so 5 or 31 are rejected.
				// The current password only has to be non-empty.
				if (newPassword.length() > 30 || newPassword.length() < 6){
					ToastUtils.show("请设置6-30位新密码");
					return ;
				}
				if (StringUtils.isEmpty(confirmPassword)){
					ToastUtils.show("请再次输入新密码");
					return ;
				}
				// Unlike the registration screen, a mismatch here is reported with a toast.
				if (!newPassword.equals(confirmPassword)){
					ToastUtils.show("新密码两次输入不一致");
					return ;
				}
				// The phone comes from the app-wide login data, not from user input.
				mUpdatePasswordPresenter.userUpdatePwd(AppData.getInstance().getUserPhone(),oldPassword,newPassword);
				break;
		}
	}

	/**
	 * Closes the screen once the presenter reports success.
	 */
	@Override
	public void onUpdatePwdSuccess() {
		finish();
	}

	/**
	 * Starts the screen with no extras, since the phone is read from AppData.
	 */
	public static void Go(Context context){
		Intent intent = new Intent(context, UpdatePasswordActivity.class);
		context.startActivity(intent);
	}
}
