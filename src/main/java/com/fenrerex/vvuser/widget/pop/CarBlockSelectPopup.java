/*
 * Shows a bottom-style popup listing two gear-shift options read from string resources, and
 * reports the chosen index and label through Callback. The constructor must keep its order:
 * initView inflates the layout, binds the views and fills the adapter with the starting pos,
 * setListener then needs the bound mListView, and setWindow needs the inflated view. The adapter's
 * selected position is the state shared by the two ways of choosing. Tapping a row reports it at
 * once. Pressing OK reports whatever row is marked, or shows a toast if none is.
 */
package com.fenrerex.vvuser.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
 * 挂挡方式
 */


public class CarBlockSelectPopup extends BasePopWindow {
    @BindView(R.id.listView)
    ListView mListView;
    private View view;

    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    /**
     * Labels in display order; a list index here is the same index the adapter and the callback
     * use.
     */
    private List<String> blockLists = new ArrayList<>();
    private SelectCarInfoAdapter mSelectCarInfoAdapter;
    /**
     * Starting selection handed to the adapter, so a value such as 1 opens the popup with the
     * second option already marked.
     */
    private int pos;
    private Callback mCallback;

    public CarBlockSelectPopup(Activity mContext, int pos, Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.pos = pos;
        mCallback = callback;
        initView(mContext);
        setListener();
        setWindow();
    }

    private void setListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is marked in the adapter first, so if there is no callback the tap only
                // moves the mark and the popup stays open.
                mSelectCarInfoAdapter.setSelectPos(position);
                if (mCallback != null) {
                    mCallback.onCallback(position, blockLists.get(position));
                    dismiss();
                }
            }
        });
    }

    private void setWindow() {
        setContentView(view);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupwindowAnimation);
        // A background drawable is set so that outside taps can dismiss the window on some
        // platform versions; the fully transparent colour keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        update();
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the popup window, not a view group, becomes its
        // container in setWindow.
        view = inflater.inflate(R.layout.popup_select_block_power, null);
        ButterKnife.bind(this, view);

        blockLists.add(context.getResources().getString(R.string.person_block_one));
        blockLists.add(context.getResources().getString(R.string.person_block_two));
        mSelectCarInfoAdapter = new SelectCarInfoAdapter(context, pos, blockLists);
        mListView.setAdapter(mSelectCarInfoAdapter);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_ok:
                if (mCallback != null) {
                    int selectPos = mSelectCarInfoAdapter.getSelectPos();
                    // A selected position of -1 is treated as no choice, for example when the
                    // popup was opened with pos -1 and no row was tapped, so nothing is reported
                    // and the window stays open.
                    if (-1 == selectPos) {
                        ToastUtils.show("请选择挂挡方式");
                    } else {
                        // The position indexes blockLists directly, so a position of 1 reports the
                        // second resource label.
                        mCallback.onCallback(selectPos, blockLists.get(selectPos));
                        dismiss();
                    }
                }
                break;
        }
    }

    public interface Callback {
        void onCallback(int position, String block);
    }
}
