/*
 * Shows a full-width popup that lists vehicle details under a caller-given title and lets the user
 * pick one entry. The constructor stores the title, list and callback, initView inflates and binds
 * the layout, sets the title, and installs a SelectCarInfoAdapter seeded with the initial
 * selection. A row tap stores that position in the adapter, and confirm reads it back to look up
 * the string in carInfoList. setWindow makes the inflated view the popup content and sets its size
 * and outside-tap dismissal.
 */
package com.fenrerex.vvuser.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

import java.util.List;

public class PopupVehicleInfo extends BasePopWindow {

    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private Context mContext;
    private View view;
    /**
     * Shown as the heading and reused in the prompt when confirm is pressed with nothing selected.
     */
    private String cruTitle;
    private List<String> carInfoList;//车辆信息
    private SelectCarInfoAdapter mSelectCarInfoAdapter;
    private Callback mCallback;

    /**
     * initView must precede setWindow because it creates the view that setWindow installs;
     * selectedPos is the adapter's starting selection.
     */
    public PopupVehicleInfo(Activity mContext, String cruTitle, int selectedPos, List<String> carInfoList, Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.mCallback = callback;
        this.cruTitle = cruTitle;
        this.carInfoList = carInfoList;
        initView(selectedPos);
        setWindow();
    }
    private void initView(int selectedPos) {
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the popup window hosts the resulting view.
        view = mInflater.inflate(R.layout.popup_car_info, null);
        // Binding must come before the title and list setup below, since it fills mTvTitle and
        // mListView.
        ButterKnife.bind(this, view);
        //车辆信息适配器
        mTvTitle.setText(cruTitle);
        mSelectCarInfoAdapter = new SelectCarInfoAdapter(mContext,selectedPos, carInfoList);
        mListView.setAdapter(mSelectCarInfoAdapter);
        // A tapped row becomes the selection that confirm reports.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectCarInfoAdapter.setSelectPos(position);
            }
        });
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
                // If no callback was given, confirm neither reports nor closes.
                if (mCallback != null) {
                    int pos = mSelectCarInfoAdapter.getSelectPos();
                    // -1 means no row chosen; for example, with cruTitle set, the prompt becomes
                    // the fixed Chinese prefix followed by that title, and the popup stays open;
                    // otherwise pos 1 reports (1, carInfoList.get(1)) and closes.
                    if (-1 == pos) {
                        ToastUtils.show("请选择" + cruTitle);
                    } else {
                        mCallback.onCallback(pos, carInfoList.get(pos));
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     *
     响应回调
     */
    public interface Callback {
        /**
         * position indexes carInfoList and selectInfo is the entry at that index.
         */
        void onCallback(int position, String selectInfo);
    }}
