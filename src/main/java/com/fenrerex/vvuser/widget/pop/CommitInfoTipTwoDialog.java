/*
 * Dialog with cancel and confirm buttons whose layout is inflated in onCreate. Cancel closes it,
 * while confirm only runs the supplied callback and leaves the dialog showing.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenrerex.vvuser.R;

public class CommitInfoTipTwoDialog extends Dialog implements View.OnClickListener {
    private Activity context;       //上下文对象
    private LayoutInflater inflater;    //LayoutInflater对象，把布局文件实例化成View

    private OnCallBack mOnCallBack;
    private TextView mTvCancle;
    private TextView mTvOk;

    public CommitInfoTipTwoDialog(Activity context, OnCallBack callBack) {
        super(context, R.style.dialog);
        this.context = context;
        this.mOnCallBack = callBack;
        // Only the inflater is prepared here. Views are looked up in onCreate, so mTvCancle and
        // mTvOk stay null until the dialog is first created.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = inflater.inflate(R.layout.dialog_info_tip_two, null);
        setContentView(mView);
        initView(mView);
        setCanceledOnTouchOutside(false);//点空白区域dialog不消失
    }

    private void initView(View view) {
        mTvCancle = view.findViewById(R.id.tv_cancle);
        mTvOk = view.findViewById(R.id.tv_ok);
        mTvCancle.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle://取消
                dismiss();
                break;
            case R.id.tv_ok:    //确定
                // Unlike cancel, confirm never calls dismiss, so the dialog remains visible after
                // the callback runs. A null callback makes the tap do nothing.
                if (mOnCallBack != null) {
                    mOnCallBack.onCallback();
                }
                break;
        }
    }

    public interface OnCallBack {
        public void onCallback();
    }
}
