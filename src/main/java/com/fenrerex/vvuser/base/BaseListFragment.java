/*
 * Base list screen that inflates one fixed layout, binds its list, refresh, toggle and option-bar
 * views, and leaves loading to subclasses. After binding in onCreateView, onViewCreated calls the
 * initView hook, so subclasses see bound views there. refreshData runs when the fragment becomes
 * visible to the user while resumed. onDestroyView unbinds, after which the view fields are null.
 */
package com.fenrerex.vvuser.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrerex.vvuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

// 所有的带有 listview/gridview/recyclerview nav_car view
public abstract class BaseListFragment<T> extends Fragment {
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    protected SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_touch)
    protected ImageView ivTouch;

    @BindView(R.id.cb_options)
    protected CheckBox cbOptions;
    @BindView(R.id.btn_3)
    protected TextView btn3;
    @BindView(R.id.btn_2)
    protected TextView btn2;
    @BindView(R.id.btn_1)
    protected TextView btn1;
    @BindView(R.id.tv_cancel)
    protected TextView tvCancel;

    @BindView(R.id.cl_options)
    protected ConstraintLayout clOptions;

    /**
     * The adapter and data are typed by T, the item type chosen by the subclass.
     */
    protected CommonAdapter<T> adapter;
    protected boolean isModify;
    protected boolean isSelectAll;

    /**
     * Paging starts at page 1 with 50 items per page; nothing in this class advances or resets
     * these values.
     */
    protected int pageNum = 1;
    protected int pageSize = 50;
    Unbinder unbinder;
    protected List<T> data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_iambook_person, container, false);
        //绑定
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();


    }

    protected void initView() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both checks are needed: a visibility hint can arrive before the fragment is resumed, and
        // in that case no refresh is made from here.
        if (isVisibleToUser && isResumed()) {
            refreshData();
        }
    }


    protected void refreshData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound view fields; each onCreateView makes a new binding, so this runs once
        // per binding.
        unbinder.unbind();
    }
}
