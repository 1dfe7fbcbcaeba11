package com.fenrerex.vvuser.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.IOException;

import rx.Subscriber;

/**
 * The subscriber the screens and presenters hand to RequestClient's observables.
 * <p>
 * With showProgress it shows a cancelable "loading" dialog from {@link #onStart()} (the subscribing,
 * main thread) until the request ends; cancelling the dialog unsubscribes ({@link #onCancelProgress()}).
 * When the request ends, {@link #onFinish(String)} runs: with "" after {@link #onCompleted()}, with the
 * error text after {@link #onError(Throwable)}. The default onError shows that text as a Toast: the
 * server's msg for an {@link ApiException}, a network note for I/O failures.
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    private final Context context;
    private final boolean showProgress;
    private ProgressDialog progressDialog;

    public ProgressSubscriber(Context context) {
        this(context, true);
    }

    public ProgressSubscriber(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
    }

    @Override
    public void onStart() {
        if (showProgress) {
            showProgressDialog();
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
        onFinish("");
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        String message = errorMessage(e);
        if (context != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        onFinish(message);
    }

    /**
     * Runs once the request has ended: message is "" on success, else the error text.
     */
    public void onFinish(String message) {
        dismissProgressDialog();
    }

    /**
     * The user cancelled the wait: stop listening to the request and close the dialog.
     */
    public void onCancelProgress() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
        dismissProgressDialog();
    }

    private void showProgressDialog() {
        if (progressDialog == null && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancelProgress();
                }
            });
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    private static String errorMessage(Throwable e) {
        if (e instanceof ApiException) {
            return ((ApiException) e).detailMessage;
        }
        if (e instanceof IOException) {
            return "网络中断，请检查您的网络状态";
        }
        return "请求失败：" + e.getMessage();
    }
}
