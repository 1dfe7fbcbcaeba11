/*
 * Offers two choices in a full-width popup window, reports the tapped one as 1 or 2 through
 * Callback, and then closes itself. The constructor must run initView first, because setWindow
 * uses the inflated view and addListener uses the two text views it finds.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BasePopWindow;

/**
 * 性别选择
 */
public class SexSelectPopup extends BasePopWindow implements View.OnClickListener {
    private View view;
    private Callback mCallback;

    private TextView mSexOne;
    private TextView mSexTwo;

    public SexSelectPopup(Activity mContext,Callback callback) {
        super(mContext);
        // Assigns the context field kept by the base class, which initView then uses to get the
        // inflater.
        this.mContext = mContext;
        this.mCallback= callback;

        initView();
        setWindow();
        addListener();
    }
    private void setWindow() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupwindowAnimation);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0));
        // Together with setFocusable, this lets a tap outside or the back key close the popup
        // without a callback.
        setOutsideTouchable(true);
        update();
    }

    private void addListener() {
        mSexOne.setOnClickListener(this);
        mSexTwo.setOnClickListener(this);
    }


    private void initView() {
        this.view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_select_sex
                , null);

        mSexOne = (TextView) view.findViewById(R.id.sex_one);
        mSexTwo = (TextView) view.findViewById(R.id.sex_two);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex_one:
                if(mCallback!=null){
                    mCallback.onCallBack(1);
                }
                dismiss();
                break;
            case R.id.sex_two:
                if(mCallback!=null){
                    mCallback.onCallBack(2);
                }
                dismiss();
                break;
        }
    }

    public interface Callback{
        void onCallBack(int sex);
    }

}
