/*
 * Dialog with cancel and confirm buttons. onCreate inflates the layout and wires both buttons to
 * onClick, where cancel simply closes and confirm runs the supplied callback and then closes.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenrerex.vvuser.R;

public class DeletePicDialog extends Dialog implements View.OnClickListener {
    private Context context;       //上下文对象
    private LayoutInflater inflater;    //LayoutInflater对象，把布局文件实例化成View
    private OnCallBack mOnCallBack;
    private TextView mTvCancle;
    private TextView mTvOk;

    public DeletePicDialog(Context context, OnCallBack callBack) {
        super(context, R.style.dialog);
        this.context = context;
        this.mOnCallBack = callBack;
        // Accepts any Context rather than an Activity, and the inflater comes from that context.
        // The views exist only after onCreate.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = inflater.inflate(R.layout.dialog_detele_pic, null);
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
                // With a null callback, confirm is ignored and the dialog stays open; otherwise
                // the callback runs before dismiss.
                if (mOnCallBack != null) {
                    mOnCallBack.onCallback();
                    dismiss();
                }
                break;
        }
    }

    public interface OnCallBack {
        public void onCallback();
    }
}
