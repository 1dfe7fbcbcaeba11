/*
 * Popup that shows a grid of image URLs with cancel, confirm and add controls. The owner supplies
 * a camera callback and a status callback, then pushes the current URL list through
 * setUrlRefreshData. That list feeds the grid adapter and also gates confirmation. Tapping the add
 * cell or the add icon asks the camera callback for a new picture, tapping an image opens a full
 * preview, and cancel or confirm report a status and close the popup.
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
import com.fenrerex.vvuser.adapter.VehicleUrlAdapter;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.callback.OnCameraCallBack;
import com.fenrerex.vvuser.utils.ScreenUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;

import java.util.ArrayList;

public class CarVehiclePopup extends BasePopWindow {
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.gridView)
    GridView mGridView;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    private View view;
    private VehicleUrlAdapter mVehicleUrlAdapter;
    private Callback mCallback;
    private OnCameraCallBack mOnCameraCallBack;    //摄像头操作回调
    private ArrayList<String> mUrls;//当前页面图片的url集合

    /**
     * Order matters here. mContext is assigned before initView reads it, and initView must inflate
     * view and bind mGridView before setWindow and setListener use them.
     */
    public CarVehiclePopup(Activity mContext, OnCameraCallBack onCameraCallBack, Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.mCallback = callback;
        this.mOnCameraCallBack = onCameraCallBack;
        initView();
        setWindow();
        setListener();
    }

    private void setWindow() {
        setContentView(view);// 设置View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupwindowAnimation);// 设置弹出窗体的动画
        setBackgroundDrawable(new ColorDrawable(0));// 设置弹出窗体的背景

        // Together with the non-null background set above, this lets a touch outside the window
        // close it.
        setOutsideTouchable(true);
        update();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_upload_driver_pic, null);
        ButterKnife.bind(this, view);
        int scrollWidth = ScreenUtils.getScreenWidth(mContext);
        mVehicleUrlAdapter = new VehicleUrlAdapter(mContext, scrollWidth,3);
        mGridView.setAdapter(mVehicleUrlAdapter);
    }

    private void setListener() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (parent.getId()) {
                    case R.id.gridView:
                        // The adapter decides whether the tapped position is the add-picture cell.
                        // Any other position opens the preview at that index, which is skipped
                        // until a URL list has been supplied.
                        if (mVehicleUrlAdapter.isClickAddPic(position)) {
                            mOnCameraCallBack.onCameraCallBack(3, 0);
                        } else {
                            if (mUrls != null) {
                                PreviewBigImageActivity.Go(mContext, position, mUrls);
                            }
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_cancle, R.id.tv_ok, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // With no status callback set, cancel does nothing and the popup stays open.
                if (mCallback != null) {
                    mCallback.onCallback(0);
                    dismiss();
                }
                break;
            case R.id.tv_ok:
                if (mCallback != null) {
                    // Confirm needs at least one URL. A null or empty list shows a toast asking
                    // for an image and leaves the popup open; otherwise status 1 is reported and
                    // the popup closes.
                    if (mUrls != null && mUrls.size() > 0) {
                        mCallback.onCallback(1);
                        dismiss();
                    } else {
                        ToastUtils.show("请上传图片");
                    }
                }
                break;
            case R.id.iv_add:
                mOnCameraCallBack.onCameraCallBack(3, 0);
                break;
        }
    }

    /**
     * Receives 0 when cancel is pressed and 1 when confirm succeeds.
     */
    public interface Callback {
        void onCallback(int status);
    }

    public void setUrlRefreshData(ArrayList<String> urls) {
        // The list is kept by reference, so the confirm check and the preview see the same list
        // the adapter was given.
        mUrls = urls;
        mVehicleUrlAdapter.setRefreshData(urls);
    }
}
