/*
 * Collects a nickname, sex and a password entered twice for a phone number and verification code
 * passed in by Go, then either registers the account directly or forwards everything to driver
 * certification. onCreate runs initView, which reads the intent extras and wires two presenters
 * back to this activity, and then setListener, which attaches the field watchers, visibility
 * toggles and click handlers. The bt_next and tv_more handlers run the same checks in the same
 * order, and only their final step differs. Register results arrive through onRegisterSuccess or
 * onModifyPasswordLoginSuccess, which store the login, clear the tracked activities and open the
 * main screen.
 */
package com.fenrerex.vvuser.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.IRegisterView;
import com.fenrerex.vvuser.callback.ISettingPasswordView;
import com.fenrerex.vvuser.presenter.RegisterPresenter;
import com.fenrerex.vvuser.presenter.SettingPasswordPresenter;
import com.fenrerex.vvuser.utils.ActivityList;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.driver.CertificationDriverActivity;
import com.fenrerex.vvuser.widget.pop.SexSelectPopup;

public class SettingPasswordActivity extends CheckPermissionsActivity implements View.OnClickListener ,IRegisterView, ISettingPasswordView{
	/**
	 * Set to the current instance in onCreate so other code can reach this screen; it is
	 * reassigned whenever a new instance is created.
	 */
	public static Activity SettingActivitys;
	/**
	 * Request code that onActivityResult compares against.
	 */
	public static int RES_INFO = 100;
	private ImageView mAbBack;
	private EditText mEtNick;
	private TextView mTvSex;
	private EditText mEtPassword;
	private EditText mEtSecondPassword;
	private CheckBox mIvEye;
	private CheckBox mIvSecondEye;
	private TextView mTvMore;
	private Button mBtNext;
	private LinearLayout mRootView;
	private SexSelectPopup mPopupWindow = null;
	/**
	 * Sex code sent with registration or certification; it starts at 1 and is overwritten by
	 * whatever code the sex popup reports, including codes the label ignores.
	 */
	private int cruType = 1;

	/**
	 * Inline error label used only for a password mismatch; the password watchers hide it again on
	 * any edit.
	 */
	private TextView mTvShow;
	private RegisterPresenter mRegisterPresenter;
	private SettingPasswordPresenter mSettingPasswordPresenter;
	/**
	 * Both are read from the launching intent and passed on unchanged to the register call or the
	 * certification screen; they are null if the launcher omitted them.
	 */
	private String phone;
	private String vcode;

	/**
	 * initView must run before setListener, because the listeners are attached to the views it
	 * looks up.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_password);
		SettingActivitys = this;
		hindTitle();
		initView();
		setListener();
	}

	private void initView() {
		mRootView = findViewById(R.id.root_view);
		mAbBack = findViewById(R.id.ab_back);
		mEtNick = findViewById(R.id.et_nick);
		mTvSex = findViewById(R.id.tv_sex);
		mEtPassword = findViewById(R.id.et_password);
		mEtSecondPassword = findViewById(R.id.et_second_password);
		mIvEye = findViewById(R.id.iv_eye);
		mIvSecondEye = findViewById(R.id.iv_second_eye);
		mTvMore = findViewById(R.id.tv_more);
		mBtNext = findViewById(R.id.bt_next);

		mTvShow = findViewById(R.id.tv_show);

		phone = getIntent().getStringExtra("phone");
		vcode = getIntent().getStringExtra("vcode");

		// The nickname is prefilled with the phone number, so the nickname check only fails if the
		// user clears the field.
		mEtNick.setText(phone);

		mSettingPasswordPresenter = new SettingPasswordPresenter(mContext);
		mSettingPasswordPresenter.setISettingPasswordView(this);

		mRegisterPresenter = new RegisterPresenter(mContext);
		mRegisterPresenter.setIRegisterView(this);
	}

	private void setListener() {
		mBtNext.setOnClickListener(this);
		mAbBack.setOnClickListener(this);
		mEtPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Any keystroke in either password field clears a stale mismatch message.
				mTvShow.setVisibility(View.INVISIBLE);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		mEtSecondPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				mTvShow.setVisibility(View.INVISIBLE);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		// Checked means masked: checking switches to password input with the password
		// transformation, and unchecking shows the plain text.
		mIvEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
					mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					mEtPassword.setSelection(mEtPassword.getText().toString().length());//设置光标到最后
				} else {
					mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					mEtPassword.setSelection(mEtPassword.getText().toString().length());//设置光标到最后
				}
			}
		});

		mIvSecondEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mEtSecondPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
					mEtSecondPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					mEtSecondPassword.setSelection(mEtSecondPassword.getText().toString().length());//设置光标到最后
				} else {
					mEtSecondPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					mEtSecondPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					mEtSecondPassword.setSelection(mEtSecondPassword.getText().toString().length());//设置光标到最后
				}
			}
		});

		// Runs the same checks as the bt_next branch of onClick, but on success opens the driver
		// certification screen with the entered data instead of registering here; the second
		// password is not forwarded.
		mTvMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final String nick = mEtNick.getText().toString();
				final String sex = mTvSex.getText().toString();
				final String password = mEtPassword.getText().toString();
				String secondPassword = mEtSecondPassword.getText().toString();
				if (StringUtils.isEmpty(nick)) {
					ToastUtils.show("请输入昵称");
					return ;
				}
				if (StringUtils.isEmpty(sex)) {
					ToastUtils.show("请选择性别");
					return ;
				}

				if (StringUtils.isEmpty(password)) {
					ToastUtils.show("请输入密码");
					return ;
				}
				// Length is counted in chars, so 5 fails, 6 and 30 pass, and 31 fails. Checks stop
				// at the first failure, so an empty confirmation is only reported once the first
				// password is valid.
				if (password.length() < 6 || password.length() > 30) {
					ToastUtils.show("请设置6-30位密码");
					return ;
				}

				if (StringUtils.isEmpty(secondPassword)) {
					ToastUtils.show("请再次输入密码");
					return ;
				}

				// A mismatch goes to the inline label rather than a toast.
				if (!password.equals(secondPassword)) {
					mTvShow.setVisibility(View.VISIBLE);
					mTvShow.setText("两次密码不一致");
					return ;
				}
				Intent intent = new Intent(mContext,CertificationDriverActivity.class);
				intent.putExtra("phone",phone);
				intent.putExtra("vcode",vcode);
				intent.putExtra("nickName",nick);
				// Sends the numeric sex code, not the label text.
				intent.putExtra("sexType",cruType);
				intent.putExtra("firstPassword",password);
				startActivity(intent);
			}
		});

		// The popup is created on the first tap and reused afterwards; it is not shown again while
		// it is already open.
		mTvSex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mPopupWindow == null){
					mPopupWindow = new SexSelectPopup(mContext, new SexSelectPopup.Callback() {
						@Override
						public void onCallBack(int sexType) {
							cruType = sexType;
							// Only codes 1 and 2 change the label; any other code still updates
							// cruType but leaves the previous text in place.
							if (1 == sexType){
								mTvSex.setText("男");
							}else if(2 == sexType){
								mTvSex.setText("女");
							}
						}
					});
				}
				if (!mPopupWindow.isShowing()){
					mPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM,0,0);
				}
			}
		});
	}

	/**
	 * Handles back and register; tv_more and tv_sex get their own listeners in setListener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.ab_back://返回
				// Returns to the login screen, passing 1, then closes this one.
				LoginActivity.Go(mContext, 1);
				finish();
				break;

			case R.id.bt_next://注册

				final String nick = mEtNick.getText().toString();
				final String sex = mTvSex.getText().toString();
				final String password = mEtPassword.getText().toString();
				String secondPassword = mEtSecondPassword.getText().toString();
				if (StringUtils.isEmpty(nick)) {
					ToastUtils.show("请输入昵称");
					return ;
				}
				if (StringUtils.isEmpty(sex)) {
					ToastUtils.show("请选择性别");
					return ;
				}

				if (StringUtils.isEmpty(password)) {
					ToastUtils.show("请输入密码");
					return ;
				}
				if (password.length() < 6 || password.length() > 30) {
					ToastUtils.show("请设置6-30位密码");
					return ;
				}

				if (StringUtils.isEmpty(secondPassword)) {
					ToastUtils.show("请再次输入密码");
					return ;
				}

				if (!password.equals(secondPassword)) {
					mTvShow.setVisibility(View.VISIBLE);
					mTvShow.setText("两次密码不一致");
					return ;
				}
                // Sends the sex code, phone, password, nickname and verification code along with
                // the literal arguments as they stand; success is reported back through
                // onRegisterSuccess.
                mRegisterPresenter.userRegister(cruType, phone, 0, 2, password, nick, vcode, "");
				break;
		}
	}

	/**
	 * Entry point: starts this screen with the phone and verification code that initView later
	 * reads from the extras.
	 */
	public static void Go(Context context, String phone, String vcode){
		Intent intent = new Intent(context, SettingPasswordActivity.class);
		intent.putExtra("phone", phone);
		intent.putExtra("vcode", vcode);
		context.startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SettingPasswordActivity.RES_INFO){
		}
	}

	/**
	 * The login is stored before the tracked activities are cleared and the main screen is opened.
	 */
	@Override
	public void onRegisterSuccess(LoginMessage loginMessage) {
		AppData.getInstance().setLoginMessage(loginMessage);
		ToastUtils.show("登陆成功");
		ActivityList.getInstance().removeAll();
		MainActivity.Go(mContext);
	}

	@Override
	public void onFinish(String message) {

	}

	/**
	 * Repeats the onRegisterSuccess sequence for the setting-password presenter's login callback.
	 */
	@Override
	public void onModifyPasswordLoginSuccess(LoginMessage loginMessage) {
		AppData.getInstance().setLoginMessage(loginMessage);
		ToastUtils.show("登陆成功");
		ActivityList.getInstance().removeAll();
		MainActivity.Go(mContext);
	}
}
