/*
 * Shows a popup with a grid of image URLs, an add icon, and cancel and OK buttons. The add icon,
 * or the grid's add cell, asks the host through OnCameraCallBack to supply a picture. The host
 * later pushes the updated URL list back through setUrlRefreshData. Tapping an image cell opens a
 * full-size preview. OK reports 1 only once at least one URL exists, and cancel reports 0.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.RegisterUrlAdapter;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.callback.OnCameraCallBack;
import com.fenrerex.vvuser.utils.ScreenUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;

import java.util.ArrayList;

/**
 * 描述：登记证书
 */

public class CarRegistrationPopup extends BasePopWindow {
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.gridView)
    GridView mGridView;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    private View view;
    private Callback mCallback;
    private RegisterUrlAdapter mRegisterUrlAdapter;
    /**
     * Stays null until setUrlRefreshData is first called; both the OK check and the image preview
     * depend on it.
     */
    private ArrayList<String> urls;
    /**
     * Invoked with (2, 0) from both the add icon and the grid's add cell.
     */
    private OnCameraCallBack mOnCameraCallBack;

    public CarRegistrationPopup(Activity mContext, OnCameraCallBack onCameraCallBack, Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.mCallback = callback;
        this.mOnCameraCallBack = onCameraCallBack;
        // initView must run first, because setWindow needs the inflated view and setListener needs
        // the bound grid.
        initView();
        setWindow();
        setListener();
    }

    private void setListener() {

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (parent.getId()) {
                    case R.id.gridView:
                        // The adapter decides whether the tapped cell is the add-picture cell; if
                        // it is, the camera callback fires instead of a preview.
                        if (mRegisterUrlAdapter.isClickAddPic(position)) {
                            mOnCameraCallBack.onCameraCallBack(2, 0);
                        } else {
                            // No preview opens while no URL list has been supplied.
                            if (urls != null) {
                                PreviewBigImageActivity.Go(mContext, position, urls);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void setWindow() {
        setContentView(view);
        //设置宽的，整个屏幕的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置是否可以获取焦点
        setFocusable(true);
        //设置popupwindow的动画
        setAnimationStyle(R.style.PopupwindowAnimation);
        //设置popupwindow的背景
        setBackgroundDrawable(new ColorDrawable(0x0000));
        //设置是否可以点击外部可以消失
        setOutsideTouchable(true);
        update();
    }

    private void initView() {
        view = ((LayoutInflater) mContext.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_upload_driver_registration, null);
        ButterKnife.bind(this, view);
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // The adapter starts with no URLs; setUrlRefreshData supplies them later.
        mRegisterUrlAdapter = new RegisterUrlAdapter(mContext, screenWidth, 3);
        mGridView.setAdapter(mRegisterUrlAdapter);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_ok, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // With no callback set, cancel does nothing and the popup stays open.
                if (mCallback != null) {
                    mCallback.onCallback(0);
                    dismiss();
                }
                //取消
                break;
            case R.id.tv_ok:
                //确定
                if (mCallback != null) {
                    // A null or empty list keeps the popup open with a toast asking for an image.
                    // After one upload, for example, urls.size() is 1, so OK reports 1 and closes.
                    if (urls != null && urls.size() > 0) {
                        mCallback.onCallback(1);
                        dismiss();
                    } else {
                        ToastUtils.show("请上传图片");
                    }

                }
                break;
            case R.id.iv_add:
                //添加
                mOnCameraCallBack.onCameraCallBack(2, 0);
                break;
        }
    }

    //刷新地址
    public void setUrlRefreshData(ArrayList<String> urls) {
        // Keeps the list the host passed, so the OK check and the previews see its contents; the
        // adapter redraws the grid from the same list.
        this.urls = urls;
        mRegisterUrlAdapter.setRefreshData(urls);
    }

    public interface Callback {
        /**
         * The code is 0 when the user cancels and 1 when the user confirms with at least one
         * image.
         */
        void onCallback(int code);
    }
}
