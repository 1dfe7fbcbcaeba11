/*
 * Shows the screen after a car handover is submitted: the finish button closes it, and the
 * download button fetches a PDF export of the handover and saves it under a vvCar directory on
 * external storage. onCreate builds the output file and stores it in downInfo, and it reads
 * handOverVo from the "handoverVo" intent extra. The download chain runs its network and file work
 * on an io thread and delivers results on the main thread to DownloadSubscriber.
 * DownloadSubscriber forwards start, completion and error to the downInfo callbacks, which drive a
 * progress dialog. The shared downloadSubscriber field lets the dialog's cancel button and
 * onDestroy unsubscribe.
 */
package com.fenrerex.vvuser.ui.handover;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.DownInfo;
import com.fenrerex.vvuser.api.DownloadProgressInterceptor;
import com.fenrerex.vvuser.api.ServerAPI;
import com.fenrerex.vvuser.constant.Constant;
import com.fenrerex.vvuser.bean.handover.HandOverVo;
import com.fenrerex.vvuser.presenter.CarHandOverPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.FileUtil;
import com.fenrerex.vvuser.utils.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CarHandOverSucActivity extends CheckPermissionsActivity{

    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    CarHandOverPresenter carHandOverPresenter;
    @BindView(R.id.bt_download)
    TextView btDownload;
    /**
     * Holds the most recent download's subscriber. The cancel button and onDestroy unsubscribe
     * through it.
     */
    DownloadSubscriber downloadSubscriber;
    ProgressDialog progressDialog;
    /**
     * The path is computed once in onCreate, so repeated downloads on the same screen write to the
     * same file.
     */
    File file;
    String fileName;
    File Dir;

    HandOverVo handOverVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_hand_over_suc);
        // Must run before headMore, btnSubmit or btDownload are used below, since it assigns them.
        ButterKnife.bind(this);
            carHandOverPresenter = new CarHandOverPresenter(this);
        ViewUtils.setHeadTitleMore(this, "已提交", true);
        Dir = FileUtil.getDirectory(FileUtil.getSD() + "/vvCar");
        fileName = DateUtil.getStringDate()+ ".pdf";
        file = new File(Dir, fileName);
        headMore.setVisibility(View.VISIBLE);
        // downInfo is a field initializer, so it already exists here. The validity check and the
        // file write in the download chain both read this output file.
        downInfo.setOutputFile(file);
        btnSubmit.setText("完成");
        // The chain later sends this object's id, together with the login token, to fetch the PDF.
        handOverVo = (HandOverVo) getIntent().getSerializableExtra("handoverVo");
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadSubscriber();
            }
        });

    }

    /**
     * Serves as both the download's input (the output file) and its UI callbacks.
     * DownloadSubscriber and the progress interceptor call into it.
     */
    DownInfo downInfo = new DownInfo() {
        @Override
        public void progress(long progress, long total) {
            // Converts bytes to a whole percent for the horizontal dialog. For example, progress
            // 512 of total 2048 gives 51200 / 2048 = 25.
            int percent = (int) ((progress * 100) / total);
            if (progressDialog != null) {
                progressDialog.setProgress(percent);
            }
        }

        @Override
        public void onStart() {
            startProgressDialog();
        }

        @Override
        public void onCompleted() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The toast shows the absolute path where the PDF was saved.
            Toast.makeText(mContext, "文件下载成功,文件位置：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    private void startProgressDialog() {
        // A new dialog is built each time a download starts.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog is not cancelable, so only the cancel button closes it while the download
        // runs.
        progressDialog.setCancelable(false);
        progressDialog.setButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Unsubscribing stops the chain from delivering further callbacks for this
                // download.
                if (downloadSubscriber != null) {
                    downloadSubscriber.unsubscribe();
                }
                dialog.dismiss();
            }
        });
        progressDialog.show();
    }

    /**
     * 下载
     */
    private DownloadSubscriber DownloadSubscriber() {
        // 订阅者
        downloadSubscriber = new DownloadSubscriber();
        // 链接（起点）
        Observable.just(downInfo)
                .flatMap(new Func1<DownInfo, Observable<DownInfo>>() {
                    // A path that FileUtil rejects becomes an error for onError, so no request is
                    // made.
                    @Override
                    public Observable<DownInfo> call(DownInfo downInfo) {
                        // 检验资源
                        if (!FileUtil.isValidFile(downInfo.getOutputFile()))
                            return Observable.error(new Exception("错误的文件路径：" + (downInfo.getOutputFile() == null ? null : downInfo.getOutputFile().getAbsolutePath())));
                        return Observable.just(downInfo);
                    }

                })
                .flatMap(new Func1<DownInfo, Observable<Retrofit>>() {
                    // Each download builds its own client with an interceptor bound to downInfo,
                    // which is how byte progress reaches progress(). It uses a 15 s connect
                    // timeout and retries on connection failure.
                    @Override
                    public Observable<Retrofit> call(DownInfo downInfo) {
                        //获取Retrofit对象
                        DownloadProgressInterceptor interceptor = new DownloadProgressInterceptor(downInfo);
                        //构造OkHttpClient对象
                        OkHttpClient client = new OkHttpClient.Builder()
                                .addInterceptor(interceptor)
                                .retryOnConnectionFailure(true)
                                .connectTimeout(15, TimeUnit.SECONDS)
                                .build();
                        // The base URL comes from Constant. The RxJava adapter lets ServerAPI
                        // methods return Observables.
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(Constant.baseUrl())
                                .client(client)
                                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//添加RxJava调用适配器
                                .build();
                        return Observable.just(retrofit);
                    }
                })
                .flatMap(new Func1<Retrofit, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Retrofit retrofit) {
                        ServerAPI downLoadServerAPI = retrofit.create(ServerAPI.class);
                        // The request's Observable is merged into the chain, so its ResponseBody
                        // flows to the map below.
                        return downLoadServerAPI.appPdfExportHandover(handOverVo.getId(), AppData.getInstance().getLoginToken());
                    }
                })
                .map(new Func1<ResponseBody, InputStream>() {
                    // The body is streamed rather than read into memory at once.
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        // 转换处理返回值
                        return responseBody.byteStream();
                    }
                })
                .doOnNext(new Action1<InputStream>() {
                    @Override
                    public void call(InputStream inputStream) {
                        // This runs on the io thread because of subscribeOn. An IOException is
                        // rethrown unchecked so that RxJava routes it to
                        // DownloadSubscriber.onError.
                        try {
                            FileUtil.writeFile(inputStream, downInfo.getOutputFile());
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())//设置异步（在子线程下载的为了避免阻塞主线程）
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(downloadSubscriber);// 连接（终点）
        // The click handler ignores this return value. The field assignment is what the cancel
        // button and onDestroy rely on.
        return downloadSubscriber;
    }

    @Override
    protected void onDestroy() {
        // Stops a running download from calling back into the destroyed activity and its dialog.
        if (downloadSubscriber != null) {
            downloadSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 下载文件的主线程回调
     */
    class DownloadSubscriber extends Subscriber {

        /**
         * In RxJava 1, onStart runs synchronously inside subscribe, so the dialog is created on
         * the main thread from the click handler.
         */
        @Override
        public void onStart() {
            downInfo.onStart();
        }

        @Override
        public void onCompleted() {
            // Reached only after doOnNext has finished writing the file.
            downInfo.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            downInfo.onError(e);
        }

        /**
         * The InputStream is already written to disk in doOnNext, so nothing is left to do here.
         */
        @Override
        public void onNext(Object obj) {
        }
    }

}
