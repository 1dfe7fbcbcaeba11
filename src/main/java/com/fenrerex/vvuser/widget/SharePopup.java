/*
 * Shows a full-width popup with share, edit and cancel buttons and forwards share and edit taps to
 * an onCallBack listener. Either constructor inflates and binds the layout in initView and then
 * installs it as the window content in setWindow. The two-argument form can replace the edit
 * button's label. The listener is set separately through setOnCallBack, and each button closes the
 * popup before any listener method runs.
 */
package com.fenrerex.vvuser.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.utils.StringUtils;

public class SharePopup extends BasePopWindow {
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * The field has the same name as the nested interface type, so the type is written as
     * SharePopup.onCallBack in the accessors.
     */
    onCallBack onCallBack;

    public SharePopup.onCallBack getOnCallBack() {
        return onCallBack;
    }

    public void setOnCallBack(SharePopup.onCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    @OnClick({R.id.tv_share, R.id.tv_edit, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each branch dismisses first, so a callback that opens another window does so after this
        // popup has closed.
        switch (view.getId()) {
            case R.id.tv_share:
                dismiss();
                // The share and edit taps call onCallBack directly, so setOnCallBack must have run
                // before either button can be tapped.
                onCallBack.onShareClick();
                break;
            case R.id.tv_edit:
                dismiss();
                onCallBack.onEditClick();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface onCallBack {

        void onShareClick();

        void onEditClick();
    }

    private Context mContext;
    private View view;
    private String text;

    /**
     * Leaves text null, so initView keeps the edit button's label from the layout.
     */
    public SharePopup(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        initView();
        setWindow();
    }

    /**
     * A non-empty text replaces the edit button's label; for example, with text "Rename" the
     * button shows "Rename" instead of its layout label.
     */
    public SharePopup(Activity mContext, String text) {
        super(mContext);
        this.mContext = mContext;
        this.text = text;
        initView();
        setWindow();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.popup_more, null);
        // Fills tvShare, tvEdit and tvCancel and routes their clicks to onViewClicked; tvEdit is
        // null before this, so the label step must follow it.
        ButterKnife.bind(this, view);
        if (!StringUtils.isEmpty(text)) {
            tvEdit.setText(text);
        }
    }

    private void setWindow() {
        //设置布局界面
        setContentView(view);
        //设置PopupWindow的View的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow的View的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow弹出窗体可点击
        setFocusable(true);

        //此句代码保证点击外部Popupwindow及BACK键以后，Popupwindow消失，此外，menu键会自动处理，app无需处理
        setBackgroundDrawable(new ColorDrawable(0x0000000));
        setOutsideTouchable(true);
        //刷新状态
        update();
    }
}
