/*
 * Shows the about screen. Four rows open information screens, and a fifth asks MainPresenter for
 * the latest version. When the presenter answers through getLastVersionSuccess, the three version
 * parts from the server are joined into one integer and compared with the installed versionCode. A
 * larger number opens a reused prompt dialog, whose "update now" button starts
 * MyDownloadApkService with the download URL and version. The other IMainView callbacks are left
 * empty, and the presenter and dialog are created in onCreate before any click can arrive.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.MyDownloadApkService;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VersionBean;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.HomeListObj;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.IMainView;
import com.fenrerex.vvuser.presenter.MainPresenter;
import com.fenrerex.vvuser.view.set.AboutMeActivity;
import com.fenrerex.vvuser.view.set.PlatformTreatyActivity;
import com.fenrerex.vvuser.view.set.VersionActivity;

public class AboutVvActivity extends BaseActivity implements IMainView{

    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_protocal)
    TextView tvProtocal;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Fetches the latest version and reports back to this activity, which it holds as its
     * IMainView.
     */
    MainPresenter mainPresenter;
    /**
     * Holds the version and download URL of the last update offered. Both are set just before the
     * prompt is shown.
     */
    String updateVersion;
    /**
     * Created once in onCreate. showPromptDialog restyles and refills this one instance each time
     * it is shown.
     */
    AlertDialog promptDialog;
    String updateUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_vv);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle(getString(R.string.set_about_me));
        mainPresenter = new MainPresenter(mContext);
        mainPresenter.setiMainView(this);
        promptDialog = new AlertDialog.Builder(this).create();
    }

    @OnClick({R.id.tv_about, R.id.tv_protocal, R.id.tv_version, R.id.tv_code,R.id.tv_get_vesion})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view. tv_version and tv_code both open
        // VersionActivity.
        switch (view.getId()) {
            case R.id.tv_about:
                startActivity(new Intent(this, AboutMeActivity.class));
                break;
            case R.id.tv_protocal:
                startActivity(new Intent(this, PlatformTreatyActivity.class));
                break;
            case R.id.tv_version:
                startActivity(new Intent(this, VersionActivity.class));
                break;
            case R.id.tv_code:
                startActivity(new Intent(this, VersionActivity.class));
                break;
            case R.id.tv_get_vesion:
                // The answer comes back through getLastVersionSuccess.
                mainPresenter.getLastVersion();
                break;
        }
    }

    @Override
    public void onGetOrderOfSubmittedSuccess(HomeListObj homeListObj) {

    }

    @Override
    public void onGetOrderOfSubmittedError() {

    }

    @Override
    public void onGetInvitedSuccess(String inviteCode, int recommended_num) {

    }

    @Override
    public void onGetInvitedError() {

    }

    @Override
    public void onStatusSuccess(LoginMessage loginMessage) {

    }

    @Override
    public void onUpdateUserPhoto() {

    }

    @Override
    public void onUpdateCompanyLogo() {

    }

    @Override
    public void getLastVersionSuccess(VersionBean versionBean) {
        try {
            int localVersionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                    16384).versionCode;
            // The leading "" forces string concatenation instead of numeric addition. For example,
            // parts 1, 2 and 3 become "123" and then 123, while 1, 10 and 0 become 1100. A part
            // that is not numeric throws NumberFormatException, which is caught below.
            int lastVersionCode = Integer.valueOf("" + versionBean.getLversion() + versionBean.getMversion() + versionBean.getSversion());
            Log.i("version：", "now：" + localVersionCode + "|last：" + lastVersionCode);
            // Only a strictly larger number offers an update. An equal or lower number shows the
            // "already latest" toast.
            if (lastVersionCode > localVersionCode) {
                String note = versionBean.getNote();
                String download = versionBean.getDownload();
                updateVersion = String.valueOf(lastVersionCode);
                updateUrl = download;
                showPromptDialog(note, String.valueOf(lastVersionCode), download);
            } else {
                Toast.makeText(mContext, "已是最新版本！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the reused dialog with a custom layout that fills 75% of the screen width. It fills in
     * the update notes and wires "later" to close the dialog and "update now" to start the
     * download.
     */
    public void showPromptDialog(String
                                         message, final String version, final String url) {
        Window window = promptDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1080 px wide display gives a dialog 810 px wide.
        int width = dm.widthPixels;
        promptDialog.setCancelable(true);
        promptDialog.setCanceledOnTouchOutside(false);
        // show() runs before the window is customised because the dialog installs its own content
        // when it is shown. Setting the layout and content afterwards keeps the custom layout from
        // being replaced.
        promptDialog.show();

        window.setLayout((int) (width * 0.75F), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        // One listener serves both buttons and tells them apart by id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // tv_ok is labelled "later" below and only closes the prompt.
                    case R.id.tv_ok:
                        promptDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        // From API 26 on the download only starts once the app may request package
                        // installs. Otherwise the user is sent to this app's unknown-sources
                        // setting with request code 188, and the prompt stays open.
                        if (android.os.Build.VERSION.SDK_INT >= 26) {// 兼容安卓8.0及以上下载更新问题
                            boolean installAllowed = getPackageManager().canRequestPackageInstalls();
                            if (installAllowed) {
                                // Passes the download URL and version as extras keyed "URL" and
                                // "VERSION".
                                startService(new Intent(mContext, MyDownloadApkService.class).putExtra("URL", url).putExtra("VERSION", version));
                                promptDialog.cancel();
                            } else {
                                Toast.makeText(getApplicationContext(), "请打开未知来源安装权限，否则无法正常更新！",
                                        Toast.LENGTH_SHORT).show();
                                Uri packageURI2 = Uri.parse("package:" + getApplicationContext().getPackageName());
                                Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI2);
                                startActivityForResult(intent2, 188);
                            }
                        } else {
                            // Below API 26 there is no per-app install permission to check, so the
                            // download starts at once.
                            startService(new Intent(mContext,
                                    MyDownloadApkService.class).putExtra("URL", url).putExtra
                                    ("VERSION", version));
                            promptDialog.cancel();
                        }
                        break;
                }
            }
        };
        // The views are looked up on the window after setContentView. Their texts are set on every
        // call, so the reused dialog always shows the current notes.
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_msg);
        tvMsg.setText("更新内容\n\n" + message);
        window.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText("发现新版本");
        TextView tvOK = (TextView) window.findViewById(R.id.tv_ok);
        tvOK.setText("以后再说");
        // Both listeners are attached again on each call because setContentView gives the window
        // fresh views.
        window.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        TextView tvCopy = (TextView) window.findViewById(R.id.tv_copy);
        tvCopy.setText("现在更新");

    }
}
