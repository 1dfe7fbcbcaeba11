/*
 * Shows a notice dialog whose tip text depends on the type code passed to the constructor. Both
 * buttons simply close it, and nothing is reported back to the caller. The type is stored before
 * onCreate, and initView reads it once the layout has been inflated.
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

public class JoinCompanyPopup extends Dialog implements View.OnClickListener {

    private Activity context;

    private LayoutInflater inflater;

    private TextView mTvCancle;
    private TextView mTvOk;
    private TextView mTvTip;

    /**
     * Read only in initView, where 0 selects one message and 2 and 3 share another.
     */
    private int type;

    public JoinCompanyPopup(Activity context,int type) {
        super(context, R.style.dialog);
        this.context = context;
        this.type=type;
        inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局文件
        View view=inflater.inflate(R.layout.dialog_join_info,null);
        setContentView(view);

        initView(view);

        setCanceledOnTouchOutside(false);
    }

    private void initView(View view) {
        mTvTip = (TextView) view.findViewById(R.id.tv_tip);
        mTvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        mTvOk = (TextView) view.findViewById(R.id.tv_ok);
        mTvCancle.setOnClickListener(this);
        mTvOk.setOnClickListener(this);

        if(type==0){
            mTvTip.setText("企业正在审核中...");
        }else if(type ==2 || type ==3){
             mTvTip.setText("暂未加入企业，请先加入企业");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                this.dismiss();
                break;
            // OK and cancel behave the same, each only dismissing the dialog.
            case R.id.tv_ok:
                this.dismiss();
                break;
        }
    }
}
