/*
 * Shows a company profile page from a bundled HTML asset in a WebView, and also holds a path that
 * downloads an APK to external storage and launches the system installer on it. onCreate binds
 * views, sets the title, wires the back icon to finish, configures the WebView, loads the asset,
 * sets up FileDownloader and builds a share listener that reports outcomes with toasts.
 * onViewClicked relies on the FileDownloader setup done in onCreate, and its completion callback
 * hands the file to installApk, which picks the URI form and permission flags by SDK level.
 * onDestroy tears down the WebView.
 */
package com.fenrerex.vvuser.view.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class ProductDescriptionActivity extends BaseActivity {
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.wv_video)
    WebView wvVideo;
    /**
     * Refers to the same layout view as wvVideo, since both come from R.id.wv_video in this
     * content view; this is the reference that is configured, loaded and destroyed.
     */
    WebView wv_video;
    UMShareListener umShareListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_description);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; tvEdit and the other bound fields are null until this call.
        ButterKnife.bind(this);
        tvEdit.setVisibility(View.GONE);
        TextView tv_title = (TextView) this.findViewById(R.id.tv_title);
        tv_title.setText(R.string.company_profile);
        ImageView iv_back = (ImageView) this.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDescriptionActivity.this.finish();
            }
        });

        // The flag and the mask are the same constant, so only the hardware-acceleration bit of
        // the window flags is changed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        wv_video = (WebView) this.findViewById(R.id.wv_video);


        //设置允许https和http混合使用模式
        wv_video.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //设置视频插件
        wv_video.getSettings().setPluginState(WebSettings.PluginState.ON);

        // Wide viewport together with overview mode below lets the page lay out at its declared
        // viewport width and then zoom out to fit the screen.
        wv_video.getSettings().setUseWideViewPort(true);
        // Lets file: URLs inside this WebView reach the file system.
        wv_video.getSettings().setAllowFileAccess(true);

        //是否支持页面缩放，默认为true
        wv_video.getSettings().setSupportZoom(true);

        //设置视图概述（最初加载整个WebView）
        wv_video.getSettings().setLoadWithOverviewMode(true);

        //设置WebView上的缓存模式，不使用缓存
        wv_video.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // All settings are applied before loadUrl, so they are already in effect for this first
        // load of the bundled page.
        wv_video.getSettings().setJavaScriptEnabled(true);
        //WebView加载web资源
        wv_video.loadUrl("file:///android_asset/vv.html");
        //初始化FileDownloader
        FileDownloader.setup(mContext);
        //我们需要一个UMShareListener监听这一切状况~
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
            //分享成功时的回调
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Both WEIXIN branches are empty, so sharing to those two targets finishes with no
                // toast, while any other medium shows a success toast.
                if(SHARE_MEDIA.WEIXIN.equals(share_media)){

                }else if(SHARE_MEDIA.WEIXIN_CIRCLE.equals(share_media)){

                }else{
                    Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                }
            }
            //分享失败时的回调
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Shows a failure toast for every medium; the throwable is not logged.
                Toast.makeText(mContext, "分享失败啦", Toast.LENGTH_SHORT).show();
            }
            //分享取消时的回调
            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(mContext, "分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity is still being torn
        // down; wv_video must not be used after this.
        wv_video.destroy();
        super.onDestroy();
    }

    public void onViewClicked( ) {
        final SharedPreferencesUtil helper = new SharedPreferencesUtil(mContext);
        // k is the stored counter plus one and is also written back, so each call names a fresh
        // file: with 3 stored, this call saves app-debug-4.apk and leaves 4 stored for the next
        // call.
        final int k = helper.getDownloadCode() + 1;
        helper.setDownloadCode(helper.getDownloadCode() + 1);

        // The file goes into the Download folder at the root of external storage; completed()
        // rebuilds a File from this same path.
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/" +
                "app-debug-"+k+".apk";

        Log.i("downlaod","开始下载");
        // Of these callbacks, only completed does more than log: it installs the file. error also
        // prints the stack trace.
        FileDownloader.getImpl().create("https://downloads.example/app-debug.apk")
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(final BaseDownloadTask task, final int soFarBytes,
                                           final int totalBytes) {
                        Log.i("downlaod","pending");
                    }

                    @Override
                    protected void connected(final BaseDownloadTask task, final String etag, final boolean
                            isContinue,
                                             final int
                                                     soFarBytes, final int totalBytes) {
                        Log.i("downlaod","connected");
                    }

                    @Override
                    protected void progress(final BaseDownloadTask task, final int soFarBytes, final int
                            totalBytes) {
                        // Logs bytes received so far and the total byte count as received/total.
                        Log.i("downlaod","progress："+soFarBytes+"/"+totalBytes+"%");
                    }

                    @Override
                    protected void blockComplete(final BaseDownloadTask task) {
                       Log.i("downlaod","blockComplete");

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int
                            retryingTimes, final int soFarBytes) {
                       Log.i("downlaod","retry");
                    }

                    @Override
                    protected void completed(final BaseDownloadTask task) {
                       Log.i("downlaod","completed");
                       // Installation starts as soon as the download reports completion, using the
                       // same path that was passed to setPath.
                       File file = new File(path);
                        installApk(file);

                    }

                    @Override
                    protected void paused(final BaseDownloadTask task, final int soFarBytes, final int
                            totalBytes) {
                       Log.i("downlaod","paused");
                    }

                    @Override
                    protected void error(final BaseDownloadTask task, final Throwable e) {
                       e.printStackTrace();
                        Log.i("downlaod","error");

                    }

                    @Override
                    protected void warn(final BaseDownloadTask task) {
                       Log.i("downlaod","warn");
                    }
                }).start();
    }
    /*安装apk*/
    public void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer activity start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // From API 24 a plain file URI can no longer be handed to another app, so versions 24 up
        // to but not including O get a content URI from FileProvider instead.
        if (Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.fenrerex.vvuser.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O the user must allow this app to install unknown apps; without that,
            // the method shows a toast and returns without starting any activity.
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有未知来源安装权限,提示用户开启
                Toast.makeText(mContext, "请打开未知来源安装权限", Toast.LENGTH_SHORT).show();
                return;
            }
            // addFlags keeps NEW_TASK from above and adds the read grant, so the installer can
            // open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "com.fenrerex.vvuser.fileprovider", file), "application/vnd.android.package-archive");
        } else {
            // Below API 24 the file URI is passed to the installer directly, with no grant flag.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
