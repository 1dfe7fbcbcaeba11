/*
 * Shows a full-width popup window that lists car age options from ageList, with cancel and confirm
 * buttons, and reports the chosen row to a caller-supplied Callback. The constructor inflates the
 * layout, binds the views, attaches a SelectCarAgeAdapter built from selectMode and the list, and
 * then configures the window around the inflated view. Cancel only dismisses. Confirm reads the
 * adapter's selected position: -1 keeps the popup open and shows a toast; any other position is
 * passed with its text to the callback before the popup is dismissed.
 */
package com.fenrerex.vvuser.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.SelectCarAgeAdapter;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.utils.ToastUtils;

import java.util.List;

public class PopupCarAge extends BasePopWindow {
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Inflated in initView and then used as the window content in setWindow, so that order in the
     * constructor is required.
     */
    private View view;
    private Context mContext;
    private Callback mCallback;
    private List<String> ageList;
    private SelectCarAgeAdapter mSelectCarAgeAdapter;


    public PopupCarAge(Activity context, int selectMode, List<String> ageList, Callback mCallback) {
        super(context);
        this.mContext = context;
        this.mCallback = mCallback;
        this.ageList = ageList;

        initView(selectMode);
        setWindow();
    }

    private void initView(int selectMode) {
        // 加载布局
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_car_age, null);
        // The list and button fields stay null until this bind runs, so the adapter can be
        // attached only after it.
        ButterKnife.bind(this, view);

        // The adapter holds the selection state; confirm reads it through getSelectPos instead of
        // tracking clicks here.
        mSelectCarAgeAdapter = new SelectCarAgeAdapter(mContext, selectMode, ageList);
        mListView.setAdapter(mSelectCarAgeAdapter);
    }

    private void setWindow() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // PopupWindow needs a background for setOutsideTouchable to close the popup on touches
        // outside it, so a transparent one is set.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        update();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;

            case R.id.tv_confirm:
                // With no callback, confirm does nothing and the popup stays open.
                if (null != mCallback) {
                    int selectPos = mSelectCarAgeAdapter.getSelectPos();
                    // -1 means no row is chosen yet; the break leaves the popup showing so the
                    // user can pick one.
                    if (-1 == selectPos) {
                        ToastUtils.show("请选择最低驾证");
                        break;
                    }
                    // The position indexes the same list given to the adapter, so selectPos 2
                    // passes ageList.get(2) as the text.
                    mCallback.onCallback(selectPos, ageList.get(selectPos));
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the confirmed row's index and its string from ageList.
     */
    public interface Callback {
        void onCallback(int selectPos, String strText);
    }
}
