/*
 * Shows a refreshable list whose row layout is chosen by the type passed to newInstance: 0 gives
 * today's-travel rows, 1 plan-changed rows, 2 job-task rows. onCreate reads the type from the
 * arguments, onCreateView inflates and binds the views with ButterKnife, onViewCreated fills the
 * adapter through initView, and onDestroyView releases the bindings. Each delegate tests only the
 * fragment's type, not the item, so every row in one fragment uses the same layout.
 */
package com.fenrerex.vvuser;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    public static final String HFRAGMENT_TYPE = "HomeFragmentType";
    List<String> data = new ArrayList<>();
    private int type;
    Unbinder unbinder;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_touch)
    ImageView ivTouch;

    /**
     * Stores type in the arguments bundle so it survives the system recreating the fragment;
     * onCreate reads it back.
     */
    public static HomeFragment newInstance(int type) {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        args.putInt(HFRAGMENT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are set only by newInstance, so a fragment created another way has none
        // here.
        type = getArguments().getInt(HFRAGMENT_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__home_list,container,false);
        // The unbinder kept here is released in onDestroyView, clearing the bound fields once the
        // view is gone.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 初始化界面显示
     */
    public void initView(){

        // Cleared first because initView runs on every onViewCreated and data is a field that
        // outlives the view.
        data.clear();
        // Seven strings give seven rows; the convert bodies are empty, so the values themselves
        // are never displayed.
        data.add("1");data.add("2");data.add("4");data.add("5");data.add("44");data.add("2234");data.add("23423432");
        MultiItemTypeAdapter<String > adapter = new MultiItemTypeAdapter<>(getContext(),data);
        adapter.addItemViewDelegate(new TodayTravelItemDelagate());
        adapter.addItemViewDelegate(new PlanChangedDelagate());
        adapter.addItemViewDelegate(new JobTaskItemDelagate());

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);

        // Loading more starts only on an explicit pull, not automatically when the end of the list
        // is reached.
        smartRefresh.setEnableAutoLoadmore(false);//关闭自动加载功能
        ClassicsHeader classicsHeader = new ClassicsHeader(VApp.app);
        smartRefresh.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(VApp.app);
        smartRefresh.setRefreshFooter(classicsFooter);

        // The list ends up hidden and ivTouch shown, so after setup only the image is visible.
        smartRefresh.setVisibility(View.GONE);
        ivTouch.setVisibility(View.VISIBLE);
    }

    public class TodayTravelItemDelagate implements ItemViewDelegate<String> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_todays_travel_list;
        }

        @Override
        public boolean isForViewType(String item, int position) {
            // Matches every item when type is 0; together with the other two delegates, exactly
            // one delegate matches for types 0 to 2.
            return type==0;
        }

        @Override
        public void convert(ViewHolder holder, String item, int position) {

        }
    }

    public class PlanChangedDelagate implements ItemViewDelegate<String> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_plan_changed_list;
        }

        @Override
        public boolean isForViewType(String item, int position) {
            return type==1;
        }

        @Override
        public void convert(ViewHolder holder, String item, int position) {

        }
    }

    public class JobTaskItemDelagate implements ItemViewDelegate<String> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_job_task;
        }

        @Override
        public boolean isForViewType(String item, int position) {
            return type==2;
        }

        @Override
        public void convert(ViewHolder holder, String item, int position) {

        }
    }
}
