/*
 * Base for camera and album activities; it registers itself in ActivityList for its lifetime and
 * can upload a list of images. uploadImage sorts each ImageData into a local file name or a remote
 * URL. It hands the local files to ImageUpload and reports one comma-joined string of URLs to the
 * listener.
 */
package com.fenrerex.vvuser.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fenrerex.vvuser.utils.ActivityList;
import com.fenrerex.vvuser.utils.upload.ImageData;
import com.fenrerex.vvuser.utils.upload.ImageUpload;

import java.util.ArrayList;
import java.util.List;

/*
    target: 用于被相机相册使用
 */
public class MyBaseCameraActivity extends BaseCameraActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //将当前的activity加入到list里
        ActivityList.getInstance().add(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed on destroy to match the add in onCreate, so the list does not keep a destroyed
        // instance.
        ActivityList.getInstance().remove(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    /**
     * 上传本地和网络的图片文件
     */
    public void uploadImage(List<ImageData> dataList, String baseId, final ImageUpload.UpLoadImageListener listener) {
        // A null or empty list counts as success with a null result; with no listener, nothing is
        // reported.
        if (dataList == null || dataList.size() == 0) {
            if (listener != null) listener.UpLoadSuccess(null);
            return;
        }
        ArrayList<String> localList = new ArrayList<>();
        List<String> netList = new ArrayList<>();
        // With baseId "1", every file name is taken as local without checking that the file
        // exists.
        if ("1".equals(baseId)) {//为"1"时全部使用本地路径
            for (int i = 0; i < dataList.size(); i++) {
                localList.add(dataList.get(i).fileName);
            }
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                ImageData data = dataList.get(i);
                // An item with neither a local file nor a remote URL is dropped from both lists.
                if (data.localFileExist()) {//如果本地路径存在，优先使用本地路径
                    localList.add(dataList.get(i).fileName);
                } else if (data.hasRemoteImgUrl()) {
                    netList.add(dataList.get(i).imgUrl);//如果网络路径存在，就使用网络路径
                }
            }
        }

        if (localList.size() == 0 && netList.size() == 0)
            listener.UpLoadSuccess(null);
        else if (localList.size() == 0 && netList.size() != 0) {
            // With only remote URLs, they are reported joined with ",", as ImageUpload joins its
            // results.
            listener.UpLoadSuccess(TextUtils.join(",", netList));
        } else {
            // Local files are uploaded; remote URLs collected alongside follow their URLs in the
            // result.
            final String netUrls = TextUtils.join(",", netList);
            // When remote URLs are present, the upload result is followed by them: if the upload
            // reports u1 and the remote list is a and b, the listener gets u1,a,b.
            ImageUpload imageUpload = new ImageUpload(mContext, localList, netList.isEmpty() ? listener : new ImageUpload.UpLoadImageListener() {
                @Override
                public void UpLoadSuccess(String imgUrl) {
                    listener.UpLoadSuccess(imgUrl + "," + netUrls);
                }

                @Override
                public void UpLoadFail() {
                    listener.UpLoadFail();
                }
            });
            imageUpload.startLoad();
        }
    }

}
