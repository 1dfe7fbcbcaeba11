/*
 * Uploads images to an Alibaba Cloud OSS bucket and reports the resulting object URL, or a
 * failure, to an IOSSView. The constructor sets timeouts, concurrency and retries, then builds the
 * OSS client on a separate thread. Each upload method blocks on that thread through awaitOss
 * before it touches the client. An upload names its object from a fixed prefix plus the current
 * millisecond and starts an asynchronous put. On success it rebuilds the same key to form the URL,
 * which it passes to the view together with the caller's upload code. setIossView must be called
 * before any upload completes, because both callbacks dereference the view.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.constant.Constant;

import java.io.File;
import java.util.Date;

public class OSSPresenter extends BasePresenter {
    /**
     * Client instance. Only the ossInit thread writes it, and uploads read it only after awaitOss
     * has joined that thread.
     */
    OSS oss;
    private Thread ossInit; // builds oss; the uploads wait for it
    public static final String OSS_ENDPOINT = Constant.OSS_ENDPOINT;
    public static final int QIYE = 1;
    public static final int GEREN = 0;
    /**
     * 阿里云OSS的存储空间名字
     */
    public static final String BUCKET_NAME = "hires";
    /**
     * Receives upload results. It is not null-checked in the callbacks.
     */
    IOSSView iossView;

    public void setIossView(IOSSView iossView) {
        this.iossView = iossView;
    }

    /**
     * Returns without waiting for the client, so the background thread may still be building it
     * when the first upload is requested.
     */
    public OSSPresenter(Context context) {
        super(context);
        new OSSCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                return null;
            }
        };

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        // The runnable captures context, conf and credentialProvider, and hands the client the
        // application context rather than the one passed in.
        ossInit = new Thread(new Runnable() {
            @Override
            public void run() {
                oss = new OSSClient(context.getApplicationContext(), Constant.ossEndpoint(), credentialProvider, conf);
            }
        });
        ossInit.start();

    }


    /**
     * The client is built on a thread of its own (see the constructor); an upload started right after waits for it.
     */
    private void awaitOss() {
        try {
            // join waits for the client thread to finish and makes its write to oss visible to
            // this thread. Once that thread has ended, join returns at once.
            ossInit.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption, then
            // returns without waiting further.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * @param file 要上传的文件
     */
    public void uploadImg(File file, final int upload_code) {
        // The key is the prefix plus milliseconds since the epoch. With a time of 123 and a file
        // named photo.png, the object key becomes ANDROIDVVUSER123photo.png.
        final String OBJECT_KEY = "ANDROIDVVUSER" + new Date().getTime();
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, OBJECT_KEY + file.getName(), file.getPath());
        // Blocks the calling thread until the client exists, because oss is dereferenced a few
        // lines below.
        awaitOss();
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Returns immediately. The outcome arrives through one of the two callbacks below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                // The key is rebuilt from the captured prefix and file name, so the URL points at
                // the object just written.
                String url = Constant.ossObjectUrl(BUCKET_NAME, OBJECT_KEY + file.getName());
                Log.d("上传后的URL", url);
                // upload_code is echoed back unchanged so the view can tell which of several
                // uploads finished.
                iossView.uploadImgSuccess(url, upload_code);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The view is told of the failure before any logging. It is therefore notified for
                // client errors, for service errors and when both exceptions are null.
                iossView.uploadImgError();
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    // A client-side error ends handling here, so service details are not logged
                    // when both exceptions are set.
                    return;
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * @param path 要上传的文件路径
     */
    public void uploadImg(String path, final int upload_code) {
        // Here the key always ends in .jpg, whatever the file at path is named. With a time of 123
        // the key is ANDROIDVVUSER123.jpg, so two calls in the same millisecond target the same
        // key.
        final String OBJECT_KEY = "ANDROIDVVUSER" + new Date().getTime();
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, OBJECT_KEY + ".jpg", path);
        awaitOss();
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Logs a whole percentage. For 512 of 2048 bytes, 0.25 times 100 is cast to 25.
                Log.d("PutObject", (int) ((double) currentSize / totalSize * 100) + "%");
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                // Must match the key given to the put request above, including the .jpg suffix.
                String url = Constant.ossObjectUrl(BUCKET_NAME, OBJECT_KEY + ".jpg");
                Log.d("上传后的URL", url);
                iossView.uploadImgSuccess(url, upload_code);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                iossView.uploadImgError();
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    return;
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
}
