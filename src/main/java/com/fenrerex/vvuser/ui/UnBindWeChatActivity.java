/*
 * Shows the account's linked WeChat name and lets the user unlink it. A click on the unbind button
 * fills a reused AlertDialog with a custom confirm layout. Confirming revokes the Umeng WeChat
 * authorization, and the completion callback then asks WXPresenter to unbind on the server. The
 * result comes back through the IWXView callbacks registered with setIwxView. On success,
 * unBindWXSuccess clears the WeChat fields of the cached user and closes the screen. The dialog,
 * presenter and auth listener are all created in onCreate and must exist before any click.
 */
package com.fenrerex.vvuser.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.callback.IWXView;
import com.fenrerex.vvuser.presenter.WXPresenter;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UnBindWeChatActivity extends BaseActivity implements IWXView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.btn_unbind_wechat)
    Button btnUnbindWechat;

    AlertDialog alertDialog;
    WXPresenter wxp;
    UMShareAPI mShareAPI;
    UMAuthListener deleteOauthListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_bind_we_chat);
        ButterKnife.bind(this);
        // Created once and reused: each unbind click shows this same dialog and rebuilds its
        // content.
        alertDialog = new AlertDialog.Builder(mContext).create();
        wxp = new WXPresenter(mContext);
        wxp.setIwxView(this);
        tvTitle.setText(R.string.string_account_safe);
        tvEdit.setVisibility(View.GONE);
        mShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // The config is applied to the shared UMShareAPI instance before this screen uses it for
        // deleteOauth.
        mShareAPI.setShareConfig(config);
        // Reads the WeChat name from the cached login, so a login message and its user must
        // already be present in AppData.
        tvWechat.setText(AppData.getInstance().getLoginMessage().user.getWxUname());

        deleteOauthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.i("vx解除绑定-onComplete:", "onStart" + platform + "|" + "action" + action);
                // Only a completed revocation triggers the server unbind. Errors and cancellations
                // are ignored, which leaves the account linked while the dialog is already closed.
                wxp.unBingWX();
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.btn_unbind_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_unbind_wechat:
                Window window = alertDialog.getWindow();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                alertDialog.setCancelable(true);
                alertDialog.setCanceledOnTouchOutside(false);
                // setLayout and setContentView run after show, so they replace the layout the
                // dialog installs when it is first shown.
                alertDialog.show();
                // Width is three quarters of the screen: on a 1080-pixel-wide display, 1080 * 0.75
                // gives 810 pixels, and height wraps the content.
                window.setLayout((int) (width * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setContentView(R.layout.dialog_custom_msg);
                window.setGravity(Gravity.CENTER);
                // One listener serves both dialog buttons and tells them apart by id.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_ok:
                                alertDialog.cancel();
                                // Cancel closes the dialog and also finishes the activity.
                                finish();
                                break;
                            // tv_copy acts as the confirm button in this dialog
                            case R.id.tv_copy:
                                alertDialog.cancel();
                                // Revokes the local Umeng WeChat authorization first; the server
                                // unbind runs only from deleteOauthListener.onComplete.
                                mShareAPI.deleteOauth(mContext, SHARE_MEDIA.WEIXIN, deleteOauthListener);
                                break;
                        }
                    }
                };
                // These views come from dialog_custom_msg, so they are looked up in the window
                // rather than through ButterKnife, and only after setContentView above.
                TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
                tv_msg.setText("解绑后将无法使用该微信账号登录确定解除绑定？");

                // Listeners and labels are set again on every click because setContentView
                // replaces the dialog's views each time.
                window.findViewById(R.id.tv_ok).setOnClickListener(listener);
                ((TextView) window.findViewById(R.id.tv_ok)).setText("取消");
                window.findViewById(R.id.tv_copy).setOnClickListener(listener);
                ((TextView) window.findViewById(R.id.tv_copy)).setText("确定");
                break;
        }
    }

    @Override
    public void bindWXSuccess(Object data) {

    }

    @Override
    public void bindWXError(Object data) {

    }

    @Override
    public void unBindWXSuccess(Object data) {
        Toast.makeText(mContext, "解除绑定成功！", Toast.LENGTH_SHORT).show();
        // Empties the WeChat openid and name in the cached user, then writes the login message
        // back to AppData.
        User user = AppData.getInstance().getLoginMessage().getUser();
        user.setWxOpenid("");
        user.setWxUname("");
        LoginMessage user_info = AppData.getInstance().getLoginMessage();
        user_info.setUser(user);
        AppData.getInstance().setLoginMessage(user_info);
        SharedPreferencesUtil share = new SharedPreferencesUtil(mContext);
        // Records through SharedPreferencesUtil that the user message needs refreshing, before the
        // screen closes.
        share.setRefreshUserMsgStatus(true);
        finish();
    }

    @Override
    public void unBindWXError(Object data) {

    }
}
