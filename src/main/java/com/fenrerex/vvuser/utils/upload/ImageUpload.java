package com.fenrerex.vvuser.utils.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.presenter.OSSPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads local pictures to OSS one after another through presenter.OSSPresenter and reports, on the
 * main thread, the URL of the uploaded picture (several URLs joined with ","), or a failure at the
 * first picture that fails. The paths are read from the list when startLoad runs.
 */
public class ImageUpload implements IOSSView {

    private final ArrayList<String> paths;
    private final UpLoadImageListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OSSPresenter ossPresenter;
    private List<String> queue;
    private List<String> urls;
    private boolean running;

    public ImageUpload(Context context, ArrayList<String> paths, UpLoadImageListener listener) {
        this.paths = paths;
        this.listener = listener;
        ossPresenter = new OSSPresenter(context);
        ossPresenter.setIossView(this);
    }

    public interface UpLoadImageListener {
        /** The uploaded picture's URL; several are joined with ",". */
        void UpLoadSuccess(String imgUrl);

        void UpLoadFail();
    }

    /**
     * Starts uploading the list's pictures; ignored while an upload is running. An empty list reports
     * success with null.
     */
    public void startLoad() {
        if (running) {
            return;
        }
        queue = new ArrayList<>(paths);
        urls = new ArrayList<>();
        if (queue.isEmpty()) {
            finish(true);
            return;
        }
        running = true;
        next();
    }

    private void next() {
        if (urls.size() == queue.size()) {
            finish(true);
            return;
        }
        try {
            ossPresenter.uploadImg(queue.get(urls.size()), urls.size());
        } catch (RuntimeException e) {
            e.printStackTrace();
            finish(false);
        }
    }

    @Override
    public void uploadImgSuccess(final String url, int index) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                urls.add(url);
                next();
            }
        });
    }

    @Override
    public void uploadImgError() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                finish(false);
            }
        });
    }

    private void finish(final boolean ok) {
        running = false;
        final String result = urls == null || urls.isEmpty() ? null : join(urls);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.UpLoadSuccess(result);
                } else {
                    listener.UpLoadFail();
                }
            }
        });
    }

    private static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
