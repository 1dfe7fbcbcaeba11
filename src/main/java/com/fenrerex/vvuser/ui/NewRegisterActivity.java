/*
 * Runs the registration screen: the user enters a nickname, phone number and password, may pick an
 * avatar, and the next button validates the input before passing it to PrivacyAgreementActivity.
 * Each phone edit resets isExistUser, and an existence lookup at 11 characters updates it; the
 * next button reads that flag. Picking an avatar stores the local path in mPaths and clears
 * avatar, so the next button uploads it through ImageUpload, whose success callback sets avatar to
 * the returned URL and calls goNext. Errors go through showTips, which disables the next button
 * and shows a tip that handler hides two seconds later, re-enabling the button.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ApiException;
import com.fenrerex.vvuser.api.RequestClient;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.NetworkUtils;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.upload.ImageUpload;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 注册的activity
 */
public class NewRegisterActivity extends CheckPermissionsActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.et_phone_no)
    EditText etPhoneNo;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_phone_del)
    ImageView ivPhoneDel;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_version)
    TextView tvVersion;


    /**
     * 提示信息的动画
     */
    TranslateAnimation translateAnimation;

    /**
     * 密码是否处于隐藏状态
     */
    private boolean isHidden = true;

    String type = "101";

    /**
     * 注册信息
     */
    String avatar, nick, phone, pwd;


    /**
     * Holds at most one local image path: onActivityResult clears it and adds one, and a
     * successful upload clears it again.
     */
    ArrayList<String> mPaths = new ArrayList<>();
    private static final int CHOOSE_IMG = 0x0000085;//Boxing用到的requestCode
    /**
     * Starts true and is reset to true on every phone edit, so the next button passes only after a
     * lookup's onNext sets it false.
     */
    private boolean isExistUser = true;
    /**
     * Success clears mPaths so a later tap on next does not upload again, stores the URL in
     * avatar, then continues with the phone, pwd and nick captured at the last next tap.
     */
    ImageUpload.UpLoadImageListener upLoadImageListener = new ImageUpload.UpLoadImageListener() {
        @Override
        public void UpLoadSuccess(String imgUrl) {
            mPaths.clear();
            avatar = imgUrl;
            Log.i("NewRegisterActivity", "imgUrl:" + imgUrl);
            goNext(phone, pwd, nick, avatar);
        }

        @Override
        public void UpLoadFail() {
            // Failure only shows a tip; mPaths keeps the path, so the next tap on next tries the
            // upload again.
            showTips("头像上传失败");
        }
    };
    /**
     * 上传头像用到的工具
     */
    ImageUpload imageUpload;

    /**
     * 选择照片用到的框架配置
     */
    BoxingConfig singleCropImgConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_layout);

        // Binding must follow setContentView and precede initView, which reads the bound views.
        ButterKnife.bind(this);

        initView();

    }

    public void initView() {

        //　提示信息的动画资源
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_SELF, 1);
        // With the arguments above, the tip keeps a horizontal offset of one own width and moves
        // from its place down by one own height over these 400 ms.
        translateAnimation.setDuration(400);
        // The uploader is given mPaths and the listener; onActivityResult fills mPaths before the
        // next button calls startLoad.
        imageUpload = new ImageUpload(this, mPaths, upLoadImageListener);
        // Single-image picking with a camera entry and a placeholder for media that fails to load.
        singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_camera)
                .withMediaPlaceHolderRes(R.drawable.ic_boxing_broken_image);
        tvVersion.setText(StringUtils.getVersionName(this));
        etNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The nickname delete icon tracks whether the field has any text.
                if (s != null && !StrUtil.isEmpty(s.toString())) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change marks the number as taken, so a lookup result for an earlier number
                // never carries over to the edited one.
                isExistUser = true;
                if (s != null && !StrUtil.isEmpty(s.toString())) {
                    ivPhoneDel.setVisibility(View.VISIBLE);
                    // The lookup runs only at exactly 11 characters with a network available.
                    // Other lengths leave isExistUser true.
                    if (s.toString().length() == 11 && NetworkUtils.isNetworkAvailable(mContext)) {
                        if (StringUtils.isPhone(s.toString())) {
                            // The lookup runs asynchronously; its callbacks change isExistUser
                            // later, and the next button reads whatever value is current when it
                            // is tapped.
                            RequestClient.getInstance().isExistUser(etPhoneNo.getText().toString()).subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Only ApiException is handled; code "202" shows the
                                    // already-registered tip, and the flag stays true.
                                    if (e instanceof ApiException) {
                                        if (((ApiException) e).code.equals("202")) {
                                            showTips("该手机号已注册");
                                        }
                                        isExistUser = true;
                                    }
                                }

                                @Override
                                public void onNext(Object string) {
                                    // Any value delivered means the number is free to register.
                                    isExistUser = false;
                                }
                            });

                        } else {
                            // At exactly 11 characters a number failing StringUtils.isPhone gets
                            // the format tip at once.
                            showTips("手机号码格式不正确");
                            isExistUser = false;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // CENTER_INSIDE suits the placeholder; onActivityResult switches to CENTER_CROP once an
        // image is picked.
        ivAvatar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


    }

    /**
     * Any message hides the tip and re-enables next. Each showTips posts its own message, so tips
     * shown at 0 ms and 1500 ms are both hidden at 2000 ms by the first one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtils.i("NewLoginActivity", "Handler");

            ivNext.setEnabled(true);
            tvTip.setVisibility(View.GONE);
        }
    };


    @OnClick({R.id.iv_back, R.id.iv_del, R.id.iv_next, R.id.iv_eye, R.id.iv_avatar, R.id.iv_phone_del})
    public void onClick(View view) {
        switch (view.getId()) {
            // The picked image comes back through onActivityResult under CHOOSE_IMG.
            case R.id.iv_avatar:
                Boxing.of(singleCropImgConfig)
                        .withIntent(this, BoxingActivity.class)
                        .start(NewRegisterActivity.this, CHOOSE_IMG);
                break;
            case R.id.iv_eye:
                toSwicthPass();
                break;
            case R.id.iv_del:
                etNick.setText("");
                ivDel.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_phone_del:
                // Clearing the text also fires the phone watcher, which resets isExistUser to
                // true.
                etPhoneNo.setText("");
                ivPhoneDel.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_next:
                // Stored in fields because the upload callback later calls goNext with them.
                phone = etPhoneNo.getEditableText().toString();
                pwd = etPwd.getEditableText().toString();
                nick = etNick.getEditableText().toString();
                if (StringUtils.isEmpty(nick)) {
                    showTips("请输入昵称");
                    return;
                }
                // Passes only if the lookup found the number free, it has 11 characters and passes
                // isPhone, and the password has at least 6 characters and passes isPwd; otherwise
                // the checks below run in order and the first that fails shows its tip.
                if (!(!isExistUser && phone.length() == 11 && pwd.length() >= 6 && StringUtils.isPhone(phone) && StringUtils.isPwd(pwd))) { // 判断手机号是否正确
                    if (!StringUtils.isPhone(phone)) {
                        showTips("手机号码格式不正确");
                        return;
                    } else if (isExistUser) {
                        if (NetworkUtils.isNetworkAvailable(mContext)) {
                            showTips("该手机号已注册");
                            return;
                        } else {
                            showTips("网络异常，请检查您的网络状态");
                            return;
                        }
                    } else if (!StringUtils.isPwd(pwd)) { // 判断密码是否正确
                        // The password tip is chosen by length: 6 or more means the character-kind
                        // rule failed, empty means nothing was entered, anything else is shorter
                        // than 6.
                        if (pwd.length() >= 6) {
                            showTips("密码必须包含字母、数字、符号至少两种");
                        } else if (StringUtils.isEmpty(pwd)) {
                            showTips("请输入密码");
                        } else {
                            showTips("密码至少6位");
                        }
                        return;
                    }
                } else if (StringUtils.isEmpty(avatar)) {
                    // 已选头像但尚未上传时先上传，上传成功后再跳转
                    if (!mPaths.isEmpty()) {
                        imageUpload.startLoad();
                        return;
                    }
                    // With no picked image the flow continues with avatar unset.
                    goNext(phone, pwd, nick, avatar);
                }
                // An avatar URL from an earlier successful upload is reused without uploading
                // again.
                if (!StringUtils.isEmpty(avatar)) {
                    goNext(phone, pwd, nick, avatar);
                }

                break;
            case R.id.iv_back:
                super.onBackPressed();
                break;
        }
    }

    /**
     * 显示提示信息，2秒后隐藏
     *
     * @param tip 显示的内容
     */
    public void showTips(String tip) {
        // Next stays disabled while a tip is visible, so the user cannot resubmit until handler
        // re-enables it.
        ivNext.setEnabled(false);
        tvTip.setText(tip);
        tvTip.setVisibility(View.VISIBLE);
        tvTip.startAnimation(translateAnimation);
        handler.sendEmptyMessageDelayed(0, 2000);
    }


    /**
     * 切换密码明文/密文显示
     */
    private void toSwicthPass() {
        // isHidden starts true, so the first tap shows the password in plain text.
        if (isHidden) {// 显示密码
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivEye.setImageResource(R.mipmap.icon_eye);
        } else {// 隐藏密码
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivEye.setImageResource(R.mipmap.icon_eyes);
        }
        // 切换状态
        isHidden = !isHidden;

        // Redraws the field so the new transformation is shown.
        etPwd.postInvalidate();

        // 切换后将EditText光标置于末尾
        CharSequence charSequence = etPwd.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this screen's own picker request with an OK result is handled.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_IMG) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            mPaths.clear();
            // Only the first selected item is used, matching the single-image config.
            mPaths.add(medias.get(0).getPath());
            // Clearing avatar makes the next button upload the new image rather than reuse a URL
            // from an earlier upload.
            avatar = "";
            // Glide loads the picked file center-cropped, and setResource wraps the bitmap in a
            // circular drawable before showing it.
            Glide.with(this).load(mPaths.get(0)).asBitmap().centerCrop().into(new BitmapImageViewTarget(ivAvatar) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    ivAvatar.setImageDrawable(circularBitmapDrawable);
                }
            });
            ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

    }


    /**
     * Passes the four values as extras to PrivacyAgreementActivity; avatar is null when no image
     * was picked, or the uploaded URL.
     */
    public void goNext(String phone, String pwd, String nick, String avatar) {
        Intent intent = new Intent(this, PrivacyAgreementActivity.class);
        intent.putExtra("phone", phone)
                .putExtra("pwd", pwd)
                .putExtra("nick", nick)
                .putExtra("avatar", avatar);
        startActivity(intent);
    }

}
