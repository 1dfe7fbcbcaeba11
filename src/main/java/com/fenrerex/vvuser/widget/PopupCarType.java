/*
 * Shows a full-width popup listing car types with cancel and confirm buttons, and hands the chosen
 * type to a Callback. The constructor keeps the callback and list, initView inflates and binds the
 * layout and installs a SelectCarTypeAdapter seeded with the initial selection, and setWindow
 * makes that view the popup's content. Confirm reads the adapter's selected index and returns the
 * matching entry of typeList. For that reason the adapter and typeList must hold the same rows in
 * the same order.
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
import com.fenrerex.vvuser.adapter.SelectCarTypeAdapter;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.utils.ToastUtils;

import java.util.List;

public class PopupCarType extends BasePopWindow {
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    private SelectCarTypeAdapter mSelectCarTypeAdapter;

    private Context mContext;
    private View view;
    private List<String> typeList;
    private Callback mCallback;

    /**
     * Order matters: initView creates the view and adapter that setWindow and onViewClicked rely
     * on; selectedPos becomes the adapter's initially selected row.
     */
    public PopupCarType(Activity mContext, int selectedPos, List<String> typeList, Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.mCallback = callback;
        this.typeList = typeList;
        initView(selectedPos);
        setWindow();
    }

    private void initView(int selectedPos) {
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // No parent is given because the inflated tree becomes the popup's content view.
        view = mInflater.inflate(R.layout.popup_car_type, null);
        // After this call mListView, mTvCancle and mTvConfirm are set and both buttons route to
        // onViewClicked.
        ButterKnife.bind(this, view);
        //车辆类型适配器
        mSelectCarTypeAdapter = new SelectCarTypeAdapter(mContext,selectedPos, typeList);
        mListView.setAdapter(mSelectCarTypeAdapter);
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
                // Without a callback the confirm tap is ignored and the popup remains shown.
                if (mCallback != null) {
                    int pos = mSelectCarTypeAdapter.getSelectPos();
                    // -1 means nothing is selected, so a prompt is shown and the popup stays;
                    // otherwise, for example, pos 0 reports (0, typeList.get(0)) and closes the
                    // popup.
                    if (-1 == pos) {
                        ToastUtils.show("请选择所需车型");
                    } else {
                        mCallback.onCallback(pos, typeList.get(pos));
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
         * position indexes the list given to the constructor and selectInfo is that list's entry.
         */
        void onCallback(int position, String selectInfo);
    }
}
