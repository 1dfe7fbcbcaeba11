/*
 * Shows a modal dialog with a text field and two buttons, and hands any non-empty entry to the
 * caller through OnCallBack. The constructor stores the callback and an inflater, onCreate
 * inflates the layout and runs initView, and onClick then routes each button press. The view
 * fields stay null until onCreate has run.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;

public class InputBrandDialog extends Dialog implements View.OnClickListener {

    private Activity context;

    private LayoutInflater inflater;

    private OnCallBack mOnCallBack;
    private TextView mTvCancle;
    private TextView mTvOk;
    private EditText mEtModel;

    public InputBrandDialog(Activity context,OnCallBack onCallBack) {
        super(context, R.style.dialog);
        this.context = context;
        this.mOnCallBack = onCallBack;
        inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局文件
        View view=inflater.inflate(R.layout.dialog_vechicle_input,null);
        setContentView(view);

        initView(view);

        // Touches outside the dialog do not close it, so the user leaves through the buttons or
        // the back key.
        setCanceledOnTouchOutside(false);
    }

    private void initView(View view) {
        mTvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        mEtModel = (EditText) view.findViewById(R.id.et_model);
        mTvOk = (TextView) view.findViewById(R.id.tv_ok);
        mTvCancle.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                this.dismiss();
                break;
            // OK leaves the dialog showing. With a null callback the press does nothing, and an
            // empty entry gets a toast prompt instead of a callback.
            case R.id.tv_ok:

                if (mOnCallBack != null){
                    String model= mEtModel.getText().toString();
                    if(!StringUtils.isEmpty(model)){
                        mOnCallBack.onCallback(model);
                    }else{
                        ToastUtils.show("请输入车型");
                    }

                }
                break;
        }
    }

    public interface OnCallBack {
        void onCallback(String model);
    }
}
