/*
 * Lets the user build a list of up to nine images, uploads each one to an OSS bucket, and hands
 * the list back to the caller. onCreate loads the starting list from the "URLS" extra, starts
 * building the OSS client on a background thread, and attaches the grid adapter. When the adapter
 * reports an add click, the image picker opens. onActivityResult appends one bean per picked image
 * and calls uploadImg, whose callbacks update that bean's progress and url and then refresh the
 * grid on the UI thread. Save returns the list only when every bean reports 100, and onDestroy
 * cancels uploads that are still running.
 */
package com.fenrerex.vvuser;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Img9Bean;
import com.fenrerex.vvuser.constant.Constant;
import com.fenrerex.vvuser.utils.dialogutils.Img9Adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpLoadImgActivity extends BaseActivity implements Img9Adapter.OnItemClickListener {
    @BindView(R.id.tv_bg)
    TextView tvBg;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.gv_item)
    GridView gvItem;
    @BindView(R.id.cl_main)
    LinearLayout clMain;
    /**
     * The grid adapter and the result both use this list, and upload callbacks change each bean's
     * progress and url in place.
     */
    private List<Img9Bean> urls = new ArrayList<>();
    Img9Adapter adapter;
    BoxingConfig config;
    OSS oss;
    /**
     * Every upload task started here is kept so onDestroy can cancel the ones still running.
     */
    List<OSSAsyncTask> tasks = new ArrayList<>();
    public static final String BUCKET_NAME = "hires";
    public static final String OSS_ENDPOINT = Constant.OSS_ENDPOINT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_load_img);
        // Binding has to follow setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        initOss();
        getWindow().setStatusBarColor(0x70000000);
        // Beans passed in count toward the nine-image limit, and they need progress 100 or save
        // will refuse.
        urls.addAll((List<Img9Bean>) getIntent().getSerializableExtra("URLS"));
        Log.i("get beans length-", urls.size() + "");
        // This picker config is shared, and addClick lowers its max count before each launch.
        config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_camera).withMaxCount(9);
        adapter = new Img9Adapter(mContext, urls);
        adapter.setItemClickListener(this);
        gvItem.setAdapter(adapter);
    }

    @OnClick({R.id.tv_bg, R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                // x works as a flag: the loop stops at the first bean not at 100, so x ends as 0
                // or 1.
                int x = 0;
                for (Img9Bean bean : urls) {
                    if (bean.getNowProgress() != 100) {
                        x ++ ;
                        break;
                    }
                }
                if (x > 0) {
                    Toast.makeText(mContext, "图片正在上传，请稍等！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // -1 is RESULT_OK, and the caller reads the list back under the same "URLS" key.
                setResult(-1,new Intent().putExtra("URLS", (Serializable) urls));
                finish();
                break;
        }
    }

    @Override
    public void addClick(int position) {
        Log.i("dd", "add-postion：" + position);
        // For example, with 4 images held the picker may return up to 5. At 9 or more, the count
        // stays at whatever the previous launch set.
        if (9 - urls.size() > 0) {
            config.withMaxCount(9 - urls.size());
        }
        // Request code 200 matches the multi-image branch in onActivityResult.
        Boxing.of(config).withIntent(mContext, BoxingActivity.class).start(mContext, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 199 && resultCode == RESULT_OK) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            String url = medias.get(0).getPath();

            // The new bean starts with an empty url and progress 0. It is the list's last entry,
            // and uploadImg looks it up by that index.
            urls.add(new Img9Bean("", url, 0));
            adapter.notifyDataSetChanged();
            uploadImg(medias.get(0).getPath(), urls.size() - 1);
        }
        if (requestCode == 200 && resultCode == RESULT_OK) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // Each picked image is appended before its upload starts, so urls.size() - 1 is that
            // image's index.
            for (int i = 0; i < medias.size(); i++) {
                String url = medias.get(i).getPath();
                urls.add(new Img9Bean("", url, 0));
                uploadImg(medias.get(i).getPath(), urls.size() - 1);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void uploadImg(String path, final int upload_code) {
        // The key joins the current milliseconds and the index. For example, 123 and index 2 store
        // the object as ANDROIDVVUSER123_2.jpg.
        final String OBJECT_KEY = "ANDROIDVVUSER" + (new Date()).getTime() + "_" + upload_code;
        // The bean is captured by reference, so callbacks update the right entry even if list
        // indices shift later.
        final Img9Bean bean = urls.get(upload_code);
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, OBJECT_KEY + ".jpg", path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // This is a per-upload threshold that throttles logging; each callback raises it by 10
            // at most.
            int nowCurrentSize = 0;

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // For example, 350 of 1000 bytes gives 35.
                int progress = (int) (100 * ((double) currentSize / totalSize));
                // A line is logged only when progress is at least 10 past the threshold. With a
                // threshold of 0, progress 35 logs and raises the threshold to 10.
                if (progress + (-10) >= nowCurrentSize) {
                    Log.d("PutObject", upload_code + "的进度为" + progress + "%");
                    nowCurrentSize += 10;
                }
                // The bean is updated on the callback's thread, while the redraw is posted to the
                // UI thread.
                bean.setNowProgress(progress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });

        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                // The url uses the same bucket and key the object was stored under.
                final String url = Constant.ossObjectUrl(BUCKET_NAME, OBJECT_KEY + ".jpg");
                Log.d("上传后的URL", url);
                // Reaching 100 is what lets save accept this bean.
                bean.setNowProgress(100);
                bean.setUrl(url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The failed image is removed on the UI thread, so it leaves both the grid and the
                // returned list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        urls.remove(bean);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
                // A client error returns early, so service error details are logged only when no
                // client error is present.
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
        tasks.add(task);
    }

    @Override
    protected void onDestroy() {
        // Only tasks that have not completed are cancelled.
        for (OSSAsyncTask task : tasks) {
            if (!task.isCompleted()) {
                task.cancel();
            }
        }
        super.onDestroy();
    }

    public void initOss() {
        // 创建OSSClient实例。
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(1); // OSS请求失败后最大重试次数
        OSSCredentialProvider credentialProvider;
        credentialProvider = new OSSCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                return null;
            }

        };

        String endpoint = OSS_ENDPOINT;
        //该AccessKey会暴露在App中，有被反编译后拿到的风险，仅建议测试使用。
        final OSSCredentialProvider finalCredentialProvider;
        finalCredentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        // The client is built off the main thread and assigned to oss when done, and uploadImg
        // uses that field.
        new Thread(new Runnable() {
            @Override
            public void run() {
                oss = new OSSClient(mContext.getApplicationContext(), endpoint, finalCredentialProvider, conf);
            }
        }).start();

    }

}
