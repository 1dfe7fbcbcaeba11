/*
 * Uploads image data in two ways. uploadImg runs a prepared upload call whose subscriber the
 * caller supplies, so the caller handles every outcome. uploadDriverImg builds a multipart file
 * upload itself, sends the result to ImageAuthView and shows toasts for both success and failure.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;
import android.util.Log;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.UpLoadResult;
import com.fenrerex.vvuser.callback.ImageAuthView;
import com.fenrerex.vvuser.utils.ToastUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadManagerPresenter extends BasePresenter {
    public void setImageAuthView(ImageAuthView imageAuthView) {
        this.imageAuthView = imageAuthView;
    }

    private ImageAuthView imageAuthView;

    public UploadManagerPresenter(Context context) {
        super(context);
    }

    /**
     * All result and error handling for this upload lives in the caller's subscriber; the only
     * thing added here is the stored login token.
     */
    public void uploadImg(String type, String photoType, String lisenceId, ProgressSubscriber<String> progressSubscriber) {
        mRequestClient.uploadImg(type, photoType, lisenceId, AppData.getInstance().getLoginToken()).subscribe(progressSubscriber);
    }

    /**
     * 上传图片
     */
    public void uploadDriverImg(File file, final String type) {
        Log.i("要上传的的Uri为---->", file.getPath());
        // The whole file becomes the request body and is sent as a form part named "file",
        // carrying the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/json"), file);
        MultipartBody.Part photo1 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mRequestClient.uploadDriverImg(photo1, type).subscribe(new ProgressSubscriber<UpLoadResult>(mContext, true) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("UpLoadActivity-->", "请求失败" + e.getMessage());
                ToastUtils.show(mContext, "上传失败：请重试或联系客服");
                // onCancelProgress runs after both the base error handling and the failure toast.
                onCancelProgress();
            }

            @Override
            public void onNext(UpLoadResult map) {
                // imageAuthView must be set through setImageAuthView before a successful response
                // arrives, since it is called here without a null check.
                imageAuthView.upLoadSuccess(map);
                Log.e("UpLoadActivity-->", "上传成功");
                ToastUtils.show(mContext, "上传成功");
            }
        });
    }
}
