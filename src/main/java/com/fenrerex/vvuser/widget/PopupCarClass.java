/*
 * Shows a full-width popup with a list of car levels and cancel and confirm buttons, and reports
 * the chosen level to a caller-supplied Callback. The constructor stores the callback and list,
 * then initView inflates the layout, binds the views and attaches a SelectCarLevelAdapter seeded
 * with the initial selection. setWindow then makes that inflated view the window content and sets
 * size and dismiss behaviour. Confirm asks the adapter for its current selection and looks the
 * string up in leverList, so the adapter and the list must describe the same rows.
 */
package com.fenrerex.vvuser.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.SelectCarLevelAdapter;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.utils.ToastUtils;

import java.util.List;

public class PopupCarClass extends BasePopWindow {
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    private SelectCarLevelAdapter mSelectCarLevelAdapter;

    private Context mContext;
    private View view;
    private List<String> leverList;
    private Callback mCallback;

    /**
     * initView must run before setWindow, because setWindow installs the view that initView
     * inflates; selectedPos is handed to the adapter as the row selected at start.
     */
    public PopupCarClass(Activity mContext, int selectedPos, List<String> leverList, Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.mCallback = callback;
        this.leverList = leverList;
        initView(selectedPos);
        setWindow();
    }

    private void initView(int selectedPos) {
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the popup window, not a view group, hosts it.
        view = mInflater.inflate(R.layout.popup_car_class, null);
        // Fills mListView, mTvCancle and mTvConfirm and hooks both buttons to onViewClicked; those
        // fields are null until this runs.
        ButterKnife.bind(this, view);
        //车辆级别适配器
        mSelectCarLevelAdapter = new SelectCarLevelAdapter(mContext,selectedPos, leverList);
        mListView.setAdapter(mSelectCarLevelAdapter);
    }

    private void setWindow() {
        //设置布局界面
        setContentView(view);
        //设置PopupWindow的View的宽
        setWidth(LayoutParams.MATCH_PARENT);
        //设置PopupWindow的View的高
        setHeight(LayoutParams.WRAP_CONTENT);
        //设置PopupWindow弹出窗体可点击
        setFocusable(true);

        //此句代码保证点击外部Popupwindow及BACK键以后，Popupwindow消失，此外，menu键会自动处理，app无需处理
        setBackgroundDrawable(new ColorDrawable(0x0000000));
        setOutsideTouchable(true);
        //刷新状态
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
                if (mCallback != null) {
                    int pos = mSelectCarLevelAdapter.getSelectPos();
                    // -1 from the adapter means no row is selected, so the user is prompted and
                    // the popup stays; otherwise, for example, pos 2 reports (2, leverList.get(2))
                    // and closes the popup.
                    if (-1 == pos) {
                        ToastUtils.show("请选择所需车辆等级");
                    } else {
                        mCallback.onCallback(pos, leverList.get(pos));
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * 响应回调
     */
    public interface Callback {
        /**
         * position is an index into the list given to the constructor and selectInfo is the string
         * at that index.
         */
        void onCallback(int position, String selectInfo);
    }
}
