/*
 * A full-width popup offering an option list chosen by a category key. The constructor fills maps
 * with one list of string resources per key, initView picks the list for high_pso and builds the
 * adapter from it, and row taps or OK report a position plus the matching string. maps must be
 * filled and pos set before initView runs, and initView must bind the views before setListener and
 * setWindow use mListView and view.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 使用油品选择
 */
public class CarOilSelectPopup extends BasePopWindow {

    private View view;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.listView)
    ListView mListView;
    /**
     * Category key to option list; keys -1 to 4 are filled, and -1 and 0 map to the same list
     * object.
     */
    private Map<Integer, List<String>> maps = new HashMap<>();
    /**
     * Starts empty but is replaced in initView by the list from maps, so it is shared with maps
     * rather than copied.
     */
    private List<String> petrolLists = new ArrayList<>();
    private Callback mCallback;
    private SelectCarInfoAdapter mSelectCarInfoAdapter;
    private int pos = -1;
    /**
     * Must be one of the keys put into maps; any other value makes maps.get return null, leaving
     * petrolLists null for the adapter and the handlers.
     */
    private int high_pso = -1;
    public CarOilSelectPopup(Activity mContext, int high_pso, int pos , Callback callback) {
        super(mContext);
        this.mContext = mContext;
        this.high_pso = high_pso;
        this.pos = pos;
        this.mCallback = callback;
        
        List<String> lists = new ArrayList<>();
        lists.add(mContext.getResources().getString(R.string.petro_three));
        lists.add(mContext.getResources().getString(R.string.petro_four));
        lists.add(mContext.getResources().getString(R.string.petro_five));
        // Keys -1 and 0 share one list, so -1 offers the same three options as 0.
        maps.put(-1,lists);
        maps.put(0,lists);

        List<String> biofuelLists = new ArrayList<>();
        biofuelLists.add(mContext.getResources().getString(R.string.petro_two));
        maps.put(1,biofuelLists);

        List<String> hydrogenLists = new ArrayList<>();
        hydrogenLists.add(mContext.getResources().getString(R.string.petro_220));
        hydrogenLists.add(mContext.getResources().getString(R.string.petro_380));
        maps.put(2,hydrogenLists);

        List<String> otherLists = new ArrayList<>();
        otherLists.add(mContext.getResources().getString(R.string.petro_two));
        otherLists.add(mContext.getResources().getString(R.string.petro_three));
        otherLists.add(mContext.getResources().getString(R.string.petro_four));
        otherLists.add(mContext.getResources().getString(R.string.petro_five));
        // Keys 3 and 4 hold separate lists with the same four entries.
        maps.put(3,otherLists);

        List<String> bevLists = new ArrayList<>();
        bevLists.add(mContext.getResources().getString(R.string.petro_two));
        bevLists.add(mContext.getResources().getString(R.string.petro_three));
        bevLists.add(mContext.getResources().getString(R.string.petro_four));
        bevLists.add(mContext.getResources().getString(R.string.petro_five));
        maps.put(4,bevLists);

        initView(mContext,high_pso);
        setListener();
        setWindow();
    }

    private void setListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row confirms at once when a callback exists; with high_pso 2 the list
                // has two entries, and tapping row 1 reports 1 with the R.string.petro_380 text.
                mSelectCarInfoAdapter.setSelectPos(position);
                if (mCallback != null) {
                    mCallback.onCallback(position, petrolLists.get(position));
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

    private void initView(Context mContext,int key) {
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_select_car_oil, null);
        ButterKnife.bind(this,view);
        // Selects the option list by key; the adapter and both handlers index this same list.
        petrolLists = maps.get(key);
        mSelectCarInfoAdapter = new SelectCarInfoAdapter(mContext,pos,petrolLists);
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
                    // -1 from the adapter means no choice and shows a toast with the popup left
                    // open; otherwise the index must fall inside petrolLists, such as 0 to 2 for
                    // keys -1 and 0.
                    int selectPos = mSelectCarInfoAdapter.getSelectPos();
                    if (-1 == selectPos) {
                        ToastUtils.show("请选择使用油品");
                    } else {
                        mCallback.onCallback(selectPos,petrolLists.get(selectPos));
                        dismiss();
                    }
                }
                break;
        }
    }
}
