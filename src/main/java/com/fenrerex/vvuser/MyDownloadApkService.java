/*
 * Downloads an APK from the URL in the start intent into the public Download folder. It shows
 * progress in a custom ongoing notification and opens the package installer when the download
 * finishes. onCreate sets up the notification manager and, on Android 8.0+, the "download" channel
 * that onStartCommand's notification uses, so onCreate has to run first. onStartCommand builds the
 * file name from the VERSION extra and refuses any path that resolves outside the download folder.
 * It then starts a FileDownloader task whose callbacks update the shared RemoteViews and repost
 * the notification under one fixed id. The service stops itself after completion, an error, a
 * rejected path or a null intent.
 */
package com.fenrerex.vvuser;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;

public class MyDownloadApkService extends Service {
    /**
     * Base folder for downloads, ending in a slash so a file name can be appended directly; it is
     * computed once, when the service object is created.
     */
    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
    /**
     * Custom notification layout shared by all callbacks; each progress update changes this object
     * and then reposts the notification.
     */
    RemoteViews views;
    TextView textView;
    android.support.v7.app.AlertDialog promptDialog;
    NotificationManager notificationManager;
    /**
     * One notification object shared by onStartCommand and the download callbacks; reposting it
     * under the same id replaces the shown notification instead of adding another.
     */
    Notification notification3;

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // The system can restart the service with a null intent; without a URL there is nothing to
        // download.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        views = new RemoteViews(getPackageName(), R.layout.dialog_download_top);
        // The channel id "download" must match the channel created in onCreate, or on Android 8.0+
        // the notification is not shown.
        notification3 = new NotificationCompat.Builder(this, "download")
                .setSmallIcon(R.drawable.logo)
                .setOngoing(true)
                .setSound(null)
                .setVibrate(new long[]{0})
                .build();
        notification3.contentView = views;
        notificationManager.notify(1008603, notification3); // 发起通知
        String url = intent.getStringExtra("URL");
        // For example, VERSION "2.1" gives "com.fenrerex.vvuser.2.1.apk", and a missing extra
        // gives "com.fenrerex.vvuser.null.apk"; the value is joined unchecked, so a segment such
        // as "../" could move the target, which the next check catches.
        String version = "com.fenrerex.vvuser." + intent.getStringExtra("VERSION") + ".apk";
        // If the target lies outside rootPath, the notification posted above is withdrawn before
        // the service stops.
        if (!isInsideDownloadDir(new File(rootPath + version))) {
            notificationManager.cancel(1008603);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        Log.i("bd", "下载服务已启动");
        // FileDownloader has to be set up with a context before getImpl is used.
        FileDownloader.setup(this.getApplicationContext());
        // setPath fixes the target file; completed() rebuilds the same path to hand to the
        // installer.
        FileDownloader.getImpl().create(url)
                .setPath(rootPath + version)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Toast.makeText(getApplicationContext(), "新版本后台下载中...", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Converts bytes to a percentage: 512000 of 2048000 gives 25; a total of
                        // zero or less means the size is unknown, so 0 is shown instead of
                        // dividing by zero.
                        int progress = totalBytes > 0 ? (int) (((double) soFarBytes / (double) totalBytes) * 100) : 0;
                        views.setTextViewText(R.id.tv_point, "已下载" + progress + "%");
                        // The last argument switches the bar to indeterminate while the total size
                        // is unknown.
                        views.setProgressBar(R.id.pbar_main, 100, progress, totalBytes <= 0);
                        notification3.contentView = views;
                        notificationManager.notify(1008603, notification3); // 发起通知
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        views.setTextViewText(R.id.tv_point, "下载完成，点击更新");
                        views.setProgressBar(R.id.pbar_main, 100, 100, false);
                        notification3.contentView = views;
                        notificationManager.notify(1008603, notification3); // 发起通知
                        // installApk either starts the installer or sends the user to the
                        // unknown-sources setting; the service stops right after either case.
                        File apkfile = new File(rootPath + version);
                        installApk(apkfile);
                        stopSelf();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On failure the progress notification is removed, so no stale bar stays
                        // visible.
                        notificationManager.cancel(1008603);
                        Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
                        stopSelf();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
        // The default Service return value can lead the system to restart the service with a null
        // intent, which the check at the top handles.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched here because onStartCommand and the download listener use it without a null
        // check.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, which is why this call is gated by
            // version and the method is marked @RequiresApi.
            createNotificationChannel("download", "下载通知", NotificationManager.IMPORTANCE_MAX);
        }
        promptDialog = new android.support.v7.app.AlertDialog.Builder(this).create();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns true only when the file's canonical path starts with the canonical rootPath plus a
     * separator. The separator stops a sibling folder such as "DownloadX" from matching
     * "Download". An IOException while resolving the path counts as outside.
     */
    private boolean isInsideDownloadDir(File file) {
        try {
            String base = new File(rootPath).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setSound(null, null);
        //关闭震动
        channel.enableVibration(false);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Picks the URI form by API level. On 24–25, or on 26+ when installs are allowed, it passes a
     * FileProvider content URI with a read grant. On 26+ without permission it opens this app's
     * unknown-sources settings page and returns without installing. Below 24 it uses a plain file
     * URI.
     */
    public void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is required because this activity is started from a Service, not from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (Build.VERSION.SDK_INT >= 24 && (Build.VERSION.SDK_INT < 26 || getPackageManager().canRequestPackageInstalls())) {
            //适配Android 7.0及以上系统  File转uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must match a FileProvider declared with that authority, or
            // getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.fenrerex.vvuser.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else if (Build.VERSION.SDK_INT >= 26) {
            //适配Android 8.0及以上系统  File转uri
            boolean installAllowed = getPackageManager().canRequestPackageInstalls();
            if (installAllowed) {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            } else {
                Toast.makeText(getApplicationContext(), "请打开未知来源安装权限", Toast.LENGTH_SHORT).show();
                // The "package:" URI opens the settings entry for this app alone.
                Uri mPackageUri = Uri.parse("package:" + getApplicationContext().getPackageName());
                Intent intentPermission = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, mPackageUri);
                // started from a service, so a new task is required
                intentPermission.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentPermission);
                return;
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        Log.i("要安装的应用的位置：", file.toString());
        startActivity(intent);
    }
}
