/*
 * Checks a server for a newer app version and, when one exists, offers to download and install the
 * APK. onCreate queues an OkHttp request whose callback runs off the main thread, so each UI step
 * is posted with runOnUiThread; any failure shows a toast and closes the screen. getUpdateApkSuc
 * compares the reported versionCode with the installed one and either shows the update dialog or
 * finishes. The dialog's update button starts a FileDownloader task that writes progress into the
 * button and calls installApk on completion, using the URL and name stored by getUpdateApkSuc.
 */
package com.fenrerex.vvuser;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.UpdateApkBean;
import com.fenrerex.vvuser.constant.Constant;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadApkActivity extends BaseActivity {


    /**
     * The download folder; joined with apkName to form both the download path and the install
     * path.
     */
    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";//下载文件路径
    String downloadUrl = "";//apk下载路径
    String apkName = "";//apk名称

    AlertDialog newVersionDialog;//版本更新dialog
    /**
     * Stays -1 until a version response is parsed.
     */
    int NewVersionCode = -1;//新版本版本号
    /**
     * Read only by the download progress callback, which runs after the user taps update, so it is
     * set by then even though it is assigned after the request is queued.
     */
    NumberFormat numberFormat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_apk);
        // The dialog is created empty here and gets its layout in showUpdateVersionDialog.
        newVersionDialog = (new AlertDialog.Builder(mContext)).create();
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(Constant.apkVersionUrl())
                .build();
        // enqueue runs the request on OkHttp's own thread, so these callbacks must not touch views
        // directly.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                showVersionCheckFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A failed status or a missing body closes the response and ends the screen the
                // same way a network failure does.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    showVersionCheckFailed();
                    return;
                }
                // string() reads the whole body and closes it, so the body can be read only once.
                String reString = response.body().string();
                Log.i("apk", reString);
                UpdateApkBean updateApkBean;
                try {
                    updateApkBean = new Gson().fromJson(reString, UpdateApkBean.class);
                } catch (JsonSyntaxException e) {
                    showVersionCheckFailed();
                    return;
                }
                if (updateApkBean == null) {
                    showVersionCheckFailed();
                    return;
                }
                Log.i("apk", updateApkBean.getVersionCode() + "|" + updateApkBean.getDownloadUrl());
                getUpdateApkSuc(updateApkBean);

            }
        });

        numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2);
    }

    /**
     * Posted to the UI thread because it is called from the OkHttp callbacks; it also closes the
     * activity.
     */
    private void showVersionCheckFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "检查更新失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    public void getUpdateApkSuc(UpdateApkBean resultInfo) {
        Log.i("apk", resultInfo.getDownloadUrl() + "|" + resultInfo.getVersionCode());
        downloadUrl = resultInfo.getDownloadUrl();
        NewVersionCode = resultInfo.getVersionCode();
        // For example, versionCode 12 gives test.vvuser.12.apk under rootPath.
        apkName = "test.vvuser." + NewVersionCode + ".apk";
        //获取当前版本
        int versionCode = -1;
        try {
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
            Log.i("apk-当前版本", versionCode + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //判断返回版本和当前版本
        if (resultInfo.getVersionCode() > versionCode) {
            //更新
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showUpdateVersionDialog();
                }
            });
        } else if (resultInfo.getVersionCode() == versionCode) {
            //最新版本，无需更新
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "最新版本，无需更新", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }
    }

    /**
     * 显示更新版本Dialog
     */
    public void showUpdateVersionDialog() {

        final Window window = newVersionDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        newVersionDialog.setCancelable(true);
        newVersionDialog.setCanceledOnTouchOutside(false);
        // The window is sized and filled after show(). For example, a 1080 px wide screen gives an
        // 810 px wide dialog.
        newVersionDialog.show();
        window.setLayout((int) (width * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);// 根据屏幕大小指定宽度
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 设置透明背景
        // This second call replaces the ColorDrawable background set just above.
        window.setBackgroundDrawableResource(R.color.transparent);//添加背景为全透明色
        // Reuses a shared dialog layout: the image and two buttons are hidden, and the remaining
        // text and button are relabeled.
        window.setContentView(R.layout.dialog_business_empty_company);
        window.setGravity(Gravity.CENTER);

        //发现新版本
        ((TextView) window.findViewById(R.id.tv_invite_company_name)).setText("发现新版本，是否更新");
        ((TextView) window.findViewById(R.id.btn_create)).setText("立即更新");
        window.findViewById(R.id.imageView3).setVisibility(View.GONE);
        window.findViewById(R.id.btn_join).setVisibility(View.GONE);
        window.findViewById(R.id.btn_after).setVisibility(View.GONE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only btn_create has a case; clicks on the other two views fall through with no
                // action.
                switch (v.getId()) {
                    //立即更新
                    case R.id.btn_create:
                        // setup runs on every tap before getImpl is used.
                        FileDownloader.setup(mContext);
                        Log.i("downlaod", "开始下载");
                        // Each tap creates and starts a new task for the same URL and target path.
                        FileDownloader.getImpl().create(downloadUrl)
                                .setPath(rootPath + apkName)
                                .setListener(new FileDownloadListener() {
                                    @Override//等待,已经进入下载队列
                                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                        Log.i("downlaod", "pending");
                                    }

                                    @Override//已经连接上
                                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                                        Log.i("downlaod", "connected");
                                    }

                                    @Override//进度
                                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                        // A percentage with at most two decimals, shown in place
                                        // of the button label. For example, 512000 of 2048000
                                        // bytes gives "25%".
                                        String result = numberFormat.format((float) soFarBytes / (float) totalBytes * 100) + "%";
                                        ((TextView) window.findViewById(R.id.btn_create)).setText(result);
                                        Log.i("downlaod", "progress：" + result + "%");
                                    }

                                    @Override//已完成整个文件
                                    protected void blockComplete(BaseDownloadTask task) {
                                        Log.i("downlaod", "blockComplete");
                                    }

                                    @Override//重试
                                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                                        Log.i("downlaod", "retry");
                                    }

                                    @Override//完成下载
                                    protected void completed(BaseDownloadTask task) {
                                        ((TextView) window.findViewById(R.id.btn_create)).setText("点击安装");
                                        Log.i("downlaod", "completed");
                                        File apkfile = new File(rootPath + apkName);
                                        installApk(apkfile);
                                    }

                                    @Override//暂停
                                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                        Log.i("downlaod", "paused");
                                    }

                                    @Override//下载出错
                                    protected void error(BaseDownloadTask task, Throwable e) {
                                        e.printStackTrace();
                                        Log.i("downlaod", "error");
                                        ((TextView) window.findViewById(R.id.btn_create)).setText("立即更新");
                                        Toast.makeText(mContext, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override//已存在相同下载
                                    protected void warn(BaseDownloadTask task) {
                                        Log.i("downlaod", "warn");
                                    }
                                }).start();
                        break;
                }
            }
        };

        // All three views share the listener, though only btn_create acts on a click.
        window.findViewById(R.id.btn_create).setOnClickListener(listener);
        window.findViewById(R.id.btn_join).setOnClickListener(listener);
        window.findViewById(R.id.btn_after).setOnClickListener(listener);
    }

    //安装apk
    public void installApk(File apkfile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        // This branch covers Android 7.0 and 7.1, and 8.0 or later when install permission is
        // already granted. It passes a FileProvider content URI whose authority must match the
        // provider declared for the app.
        if (Build.VERSION.SDK_INT >= 24 && (Build.VERSION.SDK_INT < 26 || getPackageManager().canRequestPackageInstalls())) {//如果是Android 7.0及以上系统
            // setFlags replaces the NEW_TASK flag set above with the read-grant flag rather than
            // adding to it.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时添加读取URI权限
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.fenrerex.vvuser.fileprovider", apkfile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

        } else if( Build.VERSION.SDK_INT >= 26 ){//如果是Android 8及以上系统
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                Toast.makeText(mContext, "请打开未知来源安装权限", Toast.LENGTH_SHORT).show();
                Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                Intent intent1 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startActivity(intent1);
                return;
            }
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");

        }else {
            // Below Android 7.0, a plain file URI is passed to the installer.
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        Log.i("要安装的应用的位置：", apkfile.toString());

        // Hands the APK to whichever activity handles the package-archive type, normally the
        // system installer.
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }



}
