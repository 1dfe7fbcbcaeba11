/*
 * A full-width popup listing four registration-nature strings from resources. Tapping a row marks
 * it in the adapter, reports its position and text and closes; OK reports the adapter's current
 * selection and refuses when there is none. The constructor sets pos before initView builds the
 * adapter with it, and initView must bind the views before setListener attaches to mListView and
 * setWindow installs the inflated view.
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
 * 选择登记性质
 */
public class CarNatureSelectPopup extends BasePopWindow {

    private View view;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.listView)
    ListView mListView;
    /**
     * Fixed order; the position reported to the callback indexes this list, 0 to 3.
     */
    private List<String> natureLists = new ArrayList<>();
    private Callback mCallback;
    private SelectCarInfoAdapter mSelectCarInfoAdapter;
    /**
     * Starting selection index handed to the adapter; the OK handler treats -1 from the adapter as
     * nothing selected.
     */
    private int pos = -1;
    public CarNatureSelectPopup(Activity mContext, int pos , Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.pos = pos;
        this.mCallback = callback;
        initView(mContext);
        setListener();
        setWindow();
    }

    private void setListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap both selects and confirms, so with a callback the popup closes here
                // without OK; tapping row 2 calls onCallback(2, natureLists.get(2)).
                mSelectCarInfoAdapter.setSelectPos(position);
                if (mCallback != null) {
                    mCallback.onCallback(position, natureLists.get(position));
                    dismiss();
                }
            }
        });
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
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.update();
    }

    private void initView(Context mContext) {
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_select_car_nature, null);
        ButterKnife.bind(this,view);
        natureLists.add(mContext.getResources().getString(R.string.nature_one));
        natureLists.add(mContext.getResources().getString(R.string.nature_two));
        natureLists.add(mContext.getResources().getString(R.string.nature_three));
        natureLists.add(mContext.getResources().getString(R.string.nature_four));
        // natureLists is filled before the adapter is built from it.
        mSelectCarInfoAdapter = new SelectCarInfoAdapter(mContext,pos,natureLists);
        mListView.setAdapter(mSelectCarInfoAdapter);
    }

    public interface Callback {
        void onCallback(int pos,String s);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_ok:
                if (mCallback != null) {
                    // Reads whatever selection the adapter holds; -1 shows a toast and leaves the
                    // popup open, and any other value must be a valid index into natureLists.
                    int selectPos = mSelectCarInfoAdapter.getSelectPos();
                    if (-1 == selectPos) {
                        ToastUtils.show("请选择登记性质");
                    } else {
                        mCallback.onCallback(selectPos,natureLists.get(selectPos));
                        dismiss();
                    }
                }
                break;
        }
    }
}
