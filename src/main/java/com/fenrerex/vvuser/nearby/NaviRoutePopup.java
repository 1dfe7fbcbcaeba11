/*
 * A popup that offers three navigation choices and reports the one picked through OnCallback as an
 * integer code. The constructor inflates the layout, binds the three option views to their fields
 * and click handler, stores the callback and then sets up the window. Clicking an option sends its
 * code and closes the popup.
 */
package com.fenrerex.vvuser.nearby;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;

public class NaviRoutePopup extends NaviBasePopWindow {
    /**
     * Must be non-null before any option is clicked, because onViewClicked calls it without a
     * check.
     */
    public OnCallback mOnCallback;

    @BindView(R.id.tv_three_gaode)
    TextView mTvThreeGaode;
    @BindView(R.id.tv_three_baidu)
    TextView mTvThreeBaidu;
    @BindView(R.id.tv_inner_gaode)
    TextView mTvInnerGaode;

    public interface OnCallback {
        public void onCallBack(int type);
    }

    /**
     * Binding has to run before the window is set up, so that the option fields already hold their
     * views when the content is attached.
     */
    public NaviRoutePopup(Context context, OnCallback onCallback) {
        super(context);

        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.popwindow_vv_selct_route_navi, null);
        ButterKnife.bind(this, popView);

        this.mOnCallback = onCallback;

        setPopWindow(popView);
    }

    private void setPopWindow(View popView) {
        setContentView(popView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable windows close when the user taps outside them; the
        // transparent background drawable is what lets that outside tap be received.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        update();
    }

    @OnClick({R.id.tv_inner_gaode, R.id.tv_three_gaode, R.id.tv_three_baidu})
    public void onViewClicked(View view) {
        // The codes are 1 for tv_three_gaode, 2 for tv_three_baidu and 0 for tv_inner_gaode, and
        // the popup is dismissed after each one. A click from any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_three_gaode:
                mOnCallback.onCallBack(1);
                dismiss();
                break;
            case R.id.tv_three_baidu:
                mOnCallback.onCallBack(2);
                dismiss();
                break;
            case R.id.tv_inner_gaode:
                mOnCallback.onCallBack(0);
                dismiss();
                break;
        }
    }

    @OnClick(R.id.tv_inner_gaode)
    public void onViewClicked() {

    }
}
