/*
 * Shows a popup of eight car body colours, each row with a check image whose visibility marks the
 * current choice, and reports the chosen index through Callback. initView inflates and binds the
 * layout, then stores the images in ivImages in a fixed 0 to 7 order. That order is the index
 * shared by pos, updataSelectCarColor and the callback. Tapping a row moves the check, stores the
 * index in pos, then reports it and closes. OK reports the current pos or shows a toast if it is
 * negative, and cancel just closes.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.utils.ToastUtils;

public class CarColorSelectPopup extends BasePopWindow {
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.iv_white)
    ImageView mIvWhite;
    @BindView(R.id.linear_white)
    LinearLayout mLinearWhite;
    @BindView(R.id.iv_silvery)
    ImageView mIvSilvery;
    @BindView(R.id.linear_silvery)
    LinearLayout mLinearSilvery;
    @BindView(R.id.iv_navy)
    ImageView mIvNavy;
    @BindView(R.id.linear_navy)
    LinearLayout mLinearNavy;
    @BindView(R.id.iv_yellow)
    ImageView mIvYellow;
    @BindView(R.id.linear_yellow)
    LinearLayout mLinearYellow;
    @BindView(R.id.iv_red)
    ImageView mIvRed;
    @BindView(R.id.linear_red)
    LinearLayout mLinearRed;
    @BindView(R.id.iv_blue)
    ImageView mIvBlue;
    @BindView(R.id.linear_blue)
    LinearLayout mLinearBlue;
    @BindView(R.id.iv_black)
    ImageView mIvBlack;
    @BindView(R.id.linear_black)
    LinearLayout mLinearBlack;
    @BindView(R.id.iv_other)
    ImageView mIvOther;
    @BindView(R.id.linear_other)
    LinearLayout mLinearOther;
    private View view;
    /**
     * Sized for the eight colour rows; initView fills it so that the array index equals the colour
     * index used everywhere else.
     */
    private View[] ivImages = new View[8];
    /**
     * Current colour index. A negative value means nothing is chosen, and any value outside 0 to 7
     * shows no check in initView.
     */
    private int pos;
    private Callback mCallback;

    /**
     * initView must run before setWindow, because setWindow uses the view that initView inflates.
     */
    public CarColorSelectPopup(Activity mContext, int pos, Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.pos = pos;
        mCallback = callback;
        initView();
        setWindow();
    }

    private void setWindow() {
        setContentView(view);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupwindowAnimation);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        update();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_select_car_color, null);
        ButterKnife.bind(this, view);
        // This assignment fixes the mapping, with white at 0 through to the catch-all row at 7,
        // which the row clicks in onViewClicked also rely on.
        ivImages[0] = mIvWhite;
        ivImages[1] = mIvSilvery;
        ivImages[2] = mIvNavy;
        ivImages[3] = mIvYellow;
        ivImages[4] = mIvRed;
        ivImages[5] = mIvBlue;
        ivImages[6] = mIvBlack;
        ivImages[7] = mIvOther;

        // Only the starting check is made visible here; the other images keep the visibility given
        // by the layout, and a pos such as -1 shows none.
        switch (pos){
            case 0:
                mIvWhite.setVisibility(View.VISIBLE);
                break;
            case 1:
                mIvSilvery.setVisibility(View.VISIBLE);
                break;
            case 2:
                mIvNavy.setVisibility(View.VISIBLE);
                break;
            case 3:
                mIvYellow.setVisibility(View.VISIBLE);
                break;
            case 4:
                mIvRed.setVisibility(View.VISIBLE);
                break;
            case 5:
                mIvBlue.setVisibility(View.VISIBLE);
                break;
            case 6:
                mIvBlack.setVisibility(View.VISIBLE);
                break;
            case 7:
                mIvOther.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_cancle, R.id.tv_ok, R.id.linear_white, R.id.linear_silvery, R.id.linear_navy, R.id.linear_yellow, R.id.linear_red, R.id.linear_blue, R.id.linear_black, R.id.linear_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                // Returning here keeps cancel from reaching the callback at the end of the method.
                return;
            case R.id.tv_ok:
                // Negative only if the popup was opened with a negative pos and no row has been
                // tapped, because a row tap always stores 0 to 7.
                if(pos<0){
                    ToastUtils.show( "请选择车身颜色");
                    return;
                }
                if (mCallback != null) {
                    mCallback.onCallBack(pos);
                    dismiss();
                }
                // Returning here keeps OK from firing the callback a second time below.
                return;
            case R.id.linear_white:
                updataSelectCarColor(0);
                break;
            case R.id.linear_silvery:
                updataSelectCarColor(1);
                break;
            case R.id.linear_navy:
                updataSelectCarColor(2);
                break;
            case R.id.linear_yellow:
                updataSelectCarColor(3);
                break;
            case R.id.linear_red:
                updataSelectCarColor(4);
                break;
            case R.id.linear_blue:
                updataSelectCarColor(5);
                break;
            case R.id.linear_black:
                updataSelectCarColor(6);
                break;
            case R.id.linear_other:
                updataSelectCarColor(7);
                break;
            default:
                break;
        }
        // Row taps reach this point after updating pos. For example, tapping the red row sets pos
        // to 4, shows only mIvRed, then reports 4 and closes. With a null callback the tap only
        // moves the check.
        if (mCallback != null) {
            mCallback.onCallBack(pos);
            dismiss();
        }
    }


    /**
     * Shows the image whose index matches and hides all the others. An index outside 0 to 7 would
     * hide every image and still be stored.
     */
    private void updataSelectCarColor(int pos) {
        for (int i = 0; i < ivImages.length; i++) {
            if (i == pos) {
                ivImages[i].setVisibility(View.VISIBLE);
            } else {
                ivImages[i].setVisibility(View.GONE);
            }
        }
        // The parameter shadows the field, so this.pos is needed to store the new selection.
        this.pos = pos;
    }

    /**
     * selectIndex is the 0 to 7 colour index in the order set up in initView.
     */
    public interface Callback {
        void onCallBack(int selectIndex);
    }
}
