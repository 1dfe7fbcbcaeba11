/*
 * Asks the user a two-choice question and reports which button was pressed, as an int, through
 * OnCallBack. onCreate inflates the layout and wires both buttons. Neither button closes the
 * dialog, so the callback owner decides whether to dismiss it.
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

public class SaveInfoDialog extends Dialog implements View.OnClickListener {

    private Activity context;

    private LayoutInflater inflater;

    private OnCallBack mOnCallBack;
    private TextView mTvCancle;
    private TextView mTvOk;

    public SaveInfoDialog(Activity context,OnCallBack onCallBack) {
        super(context, R.style.dialog);
        this.context = context;
        this.mOnCallBack = onCallBack;
        inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局文件
        View view=inflater.inflate(R.layout.dialog_save_info,null);
        setContentView(view);

        initView(view);

        // Outside touches are ignored, though the back key can still cancel the dialog without any
        // callback.
        setCanceledOnTouchOutside(false);
    }

    private void initView(View view) {
        mTvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        mTvOk = (TextView) view.findViewById(R.id.tv_ok);
        mTvCancle.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel reports 1 and OK reports 2, and with a null callback both presses are
            // ignored.
            case R.id.tv_cancle:
                if (mOnCallBack != null)
                    mOnCallBack.onCallback(1);
                break;
            case R.id.tv_ok:
                if (mOnCallBack != null)
                    mOnCallBack.onCallback(2);
                break;
        }
    }

    /**
     * The button argument is only ever 1 for cancel or 2 for OK.
     */
    public interface OnCallBack {
        void onCallback(int button);
    }
}
