/*
 * Shows a popup that lists five power-unit labels and reports the user's choice through a
 * Callback. The constructor inflates and binds the layout, fills the list, attaches the item
 * listener and then configures the window. This order matters, because the listener and
 * setContentView both need the views and adapter that initView creates. Tapping a row reports its
 * position, its label and a matching petrol string, then closes the popup. The OK button instead
 * reports the adapter's current selection with an empty petrol string, and cancel only closes.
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
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.adapter.SelectCarInfoAdapter;
import com.fenrerex.vvuser.base.BasePopWindow;
import com.fenrerex.vvuser.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：动力装置
 */

public class CarPowerSelectPopup extends BasePopWindow {
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.listView)
    ListView mListView;
    private View view;
    private List<String> powerLists = new ArrayList<>();
    private SelectCarInfoAdapter mSelectCarInfoAdapter;
    /**
     * The initially selected row, handed to the adapter in initView, so it must be assigned before
     * initView runs.
     */
    private int pos;
    private Callback mCallback;
    public CarPowerSelectPopup(Activity mContext, int pos, Callback callback) {
        super(mContext);
        // mContext belongs to BasePopWindow and must be set before initView, which uses it to get
        // the inflater.
        this.mContext = mContext;
        this.pos = pos;
        this.mCallback = callback;
        initView(this.mContext);
        setLitener();
        setWindow();
    }

    private void setLitener() {
        //点击列表
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is marked selected even when no callback is set; in that case the popup
                // stays open.
                mSelectCarInfoAdapter.setSelectPos(position);
                if (mCallback != null) {
                    String petro = "";
                    // Positions 1, 3 and 4 share one petrol string, and any position outside 0–4
                    // leaves petro empty. For example, tapping row 2 sends (2, powerLists.get(2),
                    // the petro_220 text).
                    switch (position) {
                        case 0:
                            petro = VApp.app.getResources().getString(R.string.petro_three);
                            break;
                        case 1:
                            petro = VApp.app.getResources().getString(R.string.petro_two);
                            break;
                        case 2:
                            petro = VApp.app.getResources().getString(R.string.petro_220);
                            break;
                        case 3:
                            petro = VApp.app.getResources().getString(R.string.petro_two);
                            break;
                        case 4:
                            petro = VApp.app.getResources().getString(R.string.petro_two);
                            break;
                    }
                    mCallback.onCallback(position, powerLists.get(position), petro);
                    dismiss();
                }
            }
        });
    }

    private void setWindow() {
        // setContentView needs the view built in initView, so setWindow must run after initView.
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
        // PopupWindow.update applies the properties set above if the window is already showing.
        update();
    }

    private void initView(Context context) {
        view = ((LayoutInflater) mContext.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_select_car_power, null);
        ButterKnife.bind(this, view);
        powerLists.add(context.getResources().getString(R.string.power_one));
        powerLists.add(context.getResources().getString(R.string.power_two));
        powerLists.add(context.getResources().getString(R.string.power_three));
        powerLists.add(context.getResources().getString(R.string.power_four));
        powerLists.add(context.getResources().getString(R.string.power_five));
        // Exactly five labels are added, in this order, so positions 0–4 in the item listener
        // match them.
        mSelectCarInfoAdapter = new SelectCarInfoAdapter(context, pos, powerLists);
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
                    // A value of -1 means no row is chosen; the toast then asks the user to pick
                    // one, and the popup stays open.
                    int selectPos = mSelectCarInfoAdapter.getSelectPos();
                    if (-1 == selectPos) {
                        ToastUtils.show("请选择动力装置");
                    } else {
                        // Unlike a row tap, this path always sends an empty petrol string.
                        mCallback.onCallback(selectPos, powerLists.get(selectPos), "");
                        dismiss();
                    }
                }
                break;
        }
    }

    public interface Callback {
        /**
         * Receives the chosen index, its label from powerLists, and the petrol text, which may be
         * empty.
         */
        void onCallback(int pos, String power, String Petrol);
    }
}
