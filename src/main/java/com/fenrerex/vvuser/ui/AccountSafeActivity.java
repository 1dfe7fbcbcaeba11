/*
 * Runs the account-safety screen, which shows the WeChat binding status and the phone number and
 * lets the user bind WeChat. With no stored openid, tapping the WeChat row starts Umeng OAuth. The
 * first listener then asks for the WeChat profile, and the second keeps the name and uid and sends
 * them to WXPresenter. bindWXSuccess writes them into the LoginMessage cached in AppData.
 * onActivityResult must forward results to UMShareAPI for the OAuth listeners to fire, and
 * onResume re-reads the cached user so the status follows any change made meanwhile.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountSafeActivity extends BaseActivity implements IWXView{

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_set_pwd)
    TextView tvSetPwd;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    public static final int SETPASSWORD = 1;
    public static final int SETPHONE = 2;
    /**
     * A copy of the cached user's reference, taken in onCreate and taken again in every onResume.
     */
    User user;
    WXPresenter wxp;
    UMShareAPI mShareAPI;
    /**
     * These hold the profile from the getPlatformInfo callback until bindWXSuccess, which receives
     * only the server response and not the name or openid.
     */
    String nowNickName;
    String nowOpenId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        ButterKnife.bind(this);
        setTitle(getString(R.string.string_account_safe));
        // The phone row is hidden and disabled, so its ll_phone click case cannot fire while this
        // state holds.
        llPhone.setVisibility(View.GONE);
        llPhone.setEnabled(false);
        user = AppData.getInstance().getLoginMessage().user;
        Log.i("umeng", "\nopenid：" + user.getWxOpenid() + "\nnickname：" + user.getWxUname());
        // A null or empty openid counts as unbound. A bound account with no nickname shows the
        // generic "bound" text.
        if (user.getWxOpenid() == null || user.getWxOpenid().equals("")) {
            tvStatus.setText("未绑定");
        } else {
            if(user.getWxUname()!=null){
                tvStatus.setText(user.getWxUname());
            }else{
                tvStatus.setText("已绑定");
            }
        }
        wxp = new WXPresenter(mContext);
        wxp.setIwxView(this);

        mShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
    }

    /**
     * First stage of binding: it runs after the WeChat authorisation screen returns. Errors and
     * cancels are ignored, so the status label stays unchanged.
     */
    UMAuthListener doOauthVerifyListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            try {
                Log.i("umeng", "微信授权成功");
                if (data != null) {
                    // Logs only whether a token is present and masks its value.
                    Log.i("umeng", "获取到的access_token：" + (data.get("access_token ") != null ? "***" : "null"));
                }
                // Chains to the profile request, whose result goes to getPlatformInfoListener.
                mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, getPlatformInfoListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * Second stage of binding: it receives the WeChat profile and hands the uid and name to the
     * presenter.
     */
    UMAuthListener getPlatformInfoListener = new UMAuthListener() {
        @Override
        //授权开始的回调
        public void onStart(SHARE_MEDIA platform) { }

        @Override
        //授权成功的回调
        //可以在回调中获取用户的uid，昵称，头像，性别等用户信息
        public void onComplete(SHARE_MEDIA platform, int action,
                               Map<String, String> data) {
            try {
                Log.i("vx登录-onComplete:","onStart"+platform+"|action"+action);
                if(data!=null){
                    Log.i("openid:",""+data.get("uid"));
                    Log.i("昵称:",""+data.get("name"));
                    Log.i("头像:",""+data.get("iconurl"));
                    Log.i("性别:",""+data.get("gender"));
                    // Both values are stored before the bind request so bindWXSuccess can save
                    // them. If data is null, no bind request is sent.
                    nowNickName = data.get("name");
                    nowOpenId = data.get("uid");
                    wxp.bingWX(data.get("uid"),data.get("name"));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        //授权失败的回调
        public void onError(SHARE_MEDIA platform, int action, Throwable t) { }

        @Override
        //授权取消的回调
        public void onCancel(SHARE_MEDIA platform, int action) { }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance held for this activity.
        UMShareAPI.get(this).release();
    }

    @OnClick({R.id.tv_set_pwd, R.id.ll_phone, R.id.linear_version, R.id.ll_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_pwd:

                break;
            case R.id.ll_phone:
                startActivity(new Intent(mContext,ShowPhoneActivity.class));
                break;
            case R.id.linear_version://微信
                // Unbound accounts start OAuth, but only if WeChat is installed, and otherwise see
                // a toast. Bound accounts go to the unbind screen instead.
                if(user.getWxOpenid()==null||user.getWxOpenid().equals("")){
                    if (mShareAPI.isInstall(mContext,SHARE_MEDIA.WEIXIN)) {
                        mShareAPI.doOauthVerify(AccountSafeActivity.this, SHARE_MEDIA.WEIXIN, doOauthVerifyListener);
                    }else{
                        Toast.makeText(mContext,"请安装微信或将微信升级到最新版！",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    startActivity(new Intent(mContext, UnBindWeChatActivity.class));
                }

                break;
            case R.id.ll_setting:
                // Passes the phone number from AppData under the key "phone".
                Intent setting = new Intent(this, ValideActivity.class);
                setting.putExtra("phone", AppData.getInstance().getUserPhone());
                startActivity(setting);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the OAuth result never reaches the Umeng listeners and binding
        // stops after authorisation.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return, so the status and phone follow any change written to AppData
        // while another screen was open.
        user = AppData.getInstance().getLoginMessage().user;
        tvPhone.setText(AppData.getInstance().getUserPhone());
        Log.i("umeng", "\nopenid：" + user.getWxOpenid() + "\tnickname：" + user.getWxUname());
        if (user.getWxOpenid() == null || user.getWxOpenid().equals("")) {
            tvStatus.setText("未绑定");
        } else {
            if(user.getWxUname()!=null)
            tvStatus.setText(user.getWxUname());
            else
                tvStatus.setText("已绑定");
        }

    }

    @Override
    public void bindWXSuccess(Object data) {
        Toast.makeText(mContext,"绑定成功！",Toast.LENGTH_SHORT).show();
        tvStatus.setText(nowNickName);
        // Updates the cached user and writes the LoginMessage back to AppData, so onResume and
        // other screens see the new binding.
        User user =  AppData.getInstance().getLoginMessage().getUser();
        user.setWxOpenid(nowOpenId);
        user.setWxUname(nowNickName);
        LoginMessage lm =  AppData.getInstance().getLoginMessage();
        lm.setUser(user);
        AppData.getInstance().setLoginMessage(lm);
    }

    @Override
    public void bindWXError(Object errorMsg) {
        // Only the label is reset. The user cached in AppData is left unchanged.
        tvStatus.setText("未绑定");
    }

    @Override
    public void unBindWXSuccess(Object data) {

    }

    @Override
    public void unBindWXError(Object errorMsg) {

    }
}
