/*
 * A full-width popup for uploading both sides of a vehicle licence. The two text buttons ask the
 * OnCameraCallBack to capture one side, the caller passes the resulting URLs back through
 * setUrlData, the image views then show and preview them, and OK reports success only once two
 * URLs are present. Keys 0 and 1 (licence_up, licence_down) tie each camera request to its map
 * entry and image view. The constructor must set mContext before initView inflates and binds the
 * layout, and run initView before setWindow installs the inflated view.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.callback.OnCameraCallBack;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 上传车辆行驶证
 */
public class CarLicencePopup extends BasePopWindow {
    private View view;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_position_licence)
    TextView mTvPositionLicence;
    @BindView(R.id.tv_nagetive_licence)
    TextView mTvNagetiveLicence;
    @BindView(R.id.iv_position_licence)
    ImageView mIvPositionLicence;
    @BindView(R.id.iv_nagetive_licence)
    ImageView mIvNagetiveLicence;
    @BindView(R.id.top_view)
    View mTopView;

    /**
     * Map keys for the two sides: key 0 is loaded into mIvPositionLicence and key 1 into
     * mIvNagetiveLicence.
     */
    private int licence_up = 0;
    private int licence_down = 1;
    private Callback mCallback;
    private Map<Integer, String> mUrlMap;
    /**
     * URLs of the loaded sides in key order, rebuilt by setUrlData and handed to the preview
     * screen.
     */
    private ArrayList<String> urlStrs = new ArrayList<>();
    private OnCameraCallBack mOnCameraCallBack;
    public CarLicencePopup(Activity mContext, OnCameraCallBack onCameraCallBack, Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.mCallback = callback;
        this.mOnCameraCallBack = onCameraCallBack;
        initView(mContext);
        setWindow();
    }

    /**
     * 窗口属性
     */
    private void setWindow() {
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupwindowAnimation); // 设置动画
        // A fully transparent background keeps the layout see-through while giving the PopupWindow
        // the background drawable it uses for outside-touch dismissal.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.update();
    }

    private void initView(Context mContext) {
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_upload_driver_licence, null);
        ButterKnife.bind(this,view);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_ok, R.id.tv_position_licence,
            R.id.tv_nagetive_licence,R.id.iv_position_licence,
            R.id.iv_nagetive_licence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                if (mCallback != null) {
                    mCallback.onCallback(0);
                    dismiss();
                }
                break;
            case R.id.tv_ok:
                if (mCallback != null) {
                    // Only the map's size is checked: {0: url} has size 1 and shows the toast,
                    // while a map holding both keys lets the caller receive state 1.
                    if (mUrlMap == null || mUrlMap.size() != 2) {
                        ToastUtils.show("请上传行驶证的正反面图片");
                    } else {
                        mCallback.onCallback(1);
                        dismiss();
                    }
                }
                break;
            case R.id.tv_position_licence:
                // The second argument is this side's map key (0 here, 1 for the other button), the
                // same key setUrlData reads to fill the matching image view.
                mOnCameraCallBack.onCameraCallBack(1, licence_up);
                break;
            case R.id.tv_nagetive_licence:
                mOnCameraCallBack.onCameraCallBack(1, licence_down);
                break;
            case R.id.iv_nagetive_licence:
                // Previews only a URL that setUrlData has loaded. size - 1 picks the last entry:
                // with both keys urlStrs is [key0Url, key1Url] and 2 - 1 = 1; with only key 1 it
                // is [key1Url] and 1 - 1 = 0.
                if (mUrlMap != null && urlStrs.contains(mUrlMap.get(licence_down))) {
                    PreviewBigImageActivity.Go(mContext, mUrlMap.size() - 1,urlStrs);
                }
                break;

            case R.id.iv_position_licence:
                // setUrlData always adds the key-0 URL first, so it sits at index 0.
                if (mUrlMap != null && urlStrs.contains(mUrlMap.get(licence_up))) {
                    PreviewBigImageActivity.Go(mContext, 0, urlStrs);
                }
                break;
        }
    }

    public interface Callback {
        /**
         * Receives 0 on cancel and 1 when OK passes the two-image check.
         */
        void onCallback(int state);
    }
    /**
     * urlMap must not be null. It is kept by reference, so later changes by the caller affect the
     * OK size check but not urlStrs until this runs again; clearing urlStrs first keeps repeated
     * calls from adding duplicates.
     */
    public void setUrlData(Map<Integer, String> urlMap) {
        urlStrs.clear();
        this.mUrlMap = urlMap;
        if (urlMap.containsKey(licence_up)) {
            ImageManager.Load(mUrlMap.get(licence_up), mIvPositionLicence);
            urlStrs.add(mUrlMap.get(licence_up));
        }
        if (urlMap.containsKey(licence_down)) {
            ImageManager.Load(mUrlMap.get(licence_down), mIvNagetiveLicence);
            urlStrs.add(mUrlMap.get(licence_down));
        }
    }
}
