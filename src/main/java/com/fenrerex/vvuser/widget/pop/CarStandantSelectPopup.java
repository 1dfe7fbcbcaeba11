/*
 * Shows a popup that lists six emission-standard labels and reports the chosen one through a
 * Callback. The constructor inflates and binds the layout, fills the list, attaches the item
 * listener and then configures the window; the listener and the window both need what initView
 * builds. Tapping a row reports its position and label, then closes the popup. OK reports the
 * adapter's current selection, and cancel only closes.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.SelectCarInfoAdapter;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：排放标准
 */

public class CarStandantSelectPopup extends BasePopWindow {
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.listView)
    ListView mListView;
    private View view;
    private List<String> effluentLists = new ArrayList<>();
    private SelectCarInfoAdapter mSelectCarInfoAdapter;
    /**
     * The initially selected row, handed to the adapter, so it must be assigned before initView
     * runs.
     */
    private int pos;
    private Callback mCallback;
    public CarStandantSelectPopup(Activity mContext, int pos, Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.pos = pos;
        this.mCallback = callback;
        // mContext must already be set here, because initView uses it to get the inflater.
        initView(this.mContext);
        setListener();
        setWindow();
    }
    private void setListener() {
        //点击列表
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is marked selected even without a callback; in that case the popup does
                // not close.
                mSelectCarInfoAdapter.setSelectPos(position);
                if (mCallback != null) {
                    // For example, tapping row 3 sends (3, effluentLists.get(3)), the fourth label
                    // added in initView.
                    mCallback.onCallback(position, effluentLists.get(position));
                    dismiss();
                }
            }
        });
    }
    private void setWindow() {
        // setContentView needs the view from initView, so this method must run after initView.
        setContentView(view);
        //设置宽的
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
    private void initView(Context context) {
        view = ((LayoutInflater) mContext.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_select_car_stardant, null);
        ButterKnife.bind(this, view);
        // Six labels are added in a fixed order, so list positions 0–5 map directly to them.
        effluentLists.add(context.getResources().getString(R.string.effluent_one));
        effluentLists.add(context.getResources().getString(R.string.effluent_two));
        effluentLists.add(context.getResources().getString(R.string.effluent_three));
        effluentLists.add(context.getResources().getString(R.string.effluent_four));
        effluentLists.add(context.getResources().getString(R.string.effluent_five));
        effluentLists.add(context.getResources().getString(R.string.effluent_six));
        mSelectCarInfoAdapter = new SelectCarInfoAdapter(context, pos, effluentLists);
        mListView.setAdapter(mSelectCarInfoAdapter);
    }
    @OnClick({R.id.tv_cancle, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                //取消
                dismiss();
                break;
            case R.id.tv_ok:
                //确定
                if (mCallback != null) {
                    // A value of -1 means no row is chosen; the toast asks for an emission
                    // standard, and the popup stays open.
                    int selectPos = mSelectCarInfoAdapter.getSelectPos();
                    if (-1 == selectPos) {
                        ToastUtils.show("请选择排放标准");
                    } else {
                        mCallback.onCallback(selectPos, effluentLists.get(selectPos));
                        dismiss();
                    }
                }
                break;
        }
    }
    public interface Callback {
        /**
         * Receives the chosen index and its label from effluentLists.
         */
        void onCallback(int pos, String effluent);
    }
}
