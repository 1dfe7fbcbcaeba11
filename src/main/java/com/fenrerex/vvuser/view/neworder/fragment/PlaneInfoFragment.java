/*
 * Shows a travel plan's details: driving mode, one-way or return, start time, passenger count,
 * start and end addresses, route note, a list of intermediate stops, estimated duration and end
 * time, and a link to attached photos. The plan id comes from the arguments written by
 * newInstance. The presenter is created in onCreateView. When the host is TripPlanInfoActivity,
 * onViewCreated and onResume each request data: getTravelPlanInfo if the activity's isFail is set,
 * otherwise getOrderDetail. On first display both run, so two requests are made.
 * getTravelPlanInfoSuc passes the result to initValue, which fills the views and writes the plan's
 * start time back to the activity.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.TravelPlanDetailBean;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TravelPlanStop;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.neworder.GetTravelPlanInfoView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.fenrerex.vvuser.view.neworder.TripPlanInfoActivity;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlaneInfoFragment extends Fragment implements GetTravelPlanInfoView {

    @BindView(R.id.tv_chuxingfangshi)
    TextView tvChuxingfangshi;
    @BindView(R.id.tv_shiyongfangshi)
    TextView tvShiyongfangshi;
    @BindView(R.id.tv_kaishishijian)
    TextView tvKaishishijian;
    @BindView(R.id.chencherenshu)
    TextView chencherenshu;
    @BindView(R.id.tv_shangchedidian)
    TextView tvShangchedidian;
    @BindView(R.id.tv_xingchenmiaoshu)
    TextView tvXingchenmiaoshu;
    @BindView(R.id.tv_jieshudidian)
    TextView tvJieshudidian;
    @BindView(R.id.tv_yujishichang)
    TextView tvYujishichang;
    @BindView(R.id.tv_yujijieshu)
    TextView tvYujijieshu;
    @BindView(R.id.tv_jihuafujian)
    TextView tvJihuafujian;
    @BindView(R.id.recyclerView_way_place)
    RecyclerView recyclerViewWayPlace;

    /**
     * Released in onDestroyView; view fields are null from then on.
     */
    Unbinder unbinder;

    /**
     * Created before the arguments are read, so onViewCreated and onResume can use it right away.
     */
    NewOrderPresenter present;
    /**
     * Rebuilt on every initValue call over the shared stops list.
     */
    CommonAdapter<TravelPlanStop> adapter;

    String id;
    /**
     * Cleared and refilled on each initValue, so the count shown and the list passed to the
     * preview match the latest result.
     */
    ArrayList<String> attachPhoto = new ArrayList<>();
    boolean isFail = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plan_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        present = new NewOrderPresenter(getContext());
        // Requires arguments from newInstance; with null arguments this line throws.
        id = getArguments().getString("id");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        present.setGetTravelPlanInfoView(this);
        // With any other host activity no request is made, and the views keep their layout
        // defaults.
        if (this.getActivity() instanceof TripPlanInfoActivity) {
            if (((TripPlanInfoActivity) this.getActivity()).isFail) {
                present.getTravelPlanInfo(id);
            } else present.getOrderDetail(id);
        }


    }

    /**
     * Stores only the id; there is no flag here, and the data source is chosen from the host
     * activity's isFail.
     */
    public static PlaneInfoFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        PlaneInfoFragment fragment = new PlaneInfoFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Needs bound views; getTravelPlanInfoSuc calls it only while getView is non-null.
     */
    public void initValue(TravelPlanInfoBean infoBean){
        if (this.getActivity() instanceof TripPlanInfoActivity){
            ((TripPlanInfoActivity) this.getActivity()).StartTime= Long.parseLong(infoBean.getOrder().getStartTime());
        }
        attachPhoto.clear();
            TravelPlanDetailBean planDetailBean = infoBean.getOrder();
            // useWay 0, 1 and 2 each pick a driving-mode label; any other value leaves the text
            // unchanged.
            switch (planDetailBean.getUseWay()) {
                case 0:
                    tvChuxingfangshi.setText("自驾");
                    break;
                case 1:
                    tvChuxingfangshi.setText("配驾");
                    break;
                case 2:
                    tvChuxingfangshi.setText("代驾");
                    break;
            }
            // Only routeType 0 means one-way; every other value is shown as a return trip.
            tvShiyongfangshi.setText(planDetailBean.getRouteType() == 0 ? "单程" : "往返");
            tvKaishishijian.setText(DateUtil.getTime(Long.parseLong(planDetailBean.getStartTime())));
            // The passenger count is followed by a unit character with no space.
            chencherenshu.setText(planDetailBean.getClientNo() + "人");
            tvShangchedidian.setText(planDetailBean.getStartAdd());
            tvXingchenmiaoshu.setText(planDetailBean.getRouteNote());
            tvJieshudidian.setText(planDetailBean.getEndAdd());
            StringBuffer buffer = new StringBuffer("");
            // The stop list is replaced only when the result has stops, so a null or empty list
            // leaves the stops from an earlier result in place.
            if (infoBean.getStops() != null && !infoBean.getStops().isEmpty()) {
                stops.clear();
                stops.addAll(infoBean.getStops());
            }
            recyclerViewWayPlace.setLayoutManager(new LinearLayoutManager(getContext()));
            // Rows are numbered from position plus one, so the first stop is labelled 1.
            adapter = new CommonAdapter<TravelPlanStop>(getContext(), R.layout.item_way_place, stops) {
                @Override
                protected void convert(ViewHolder holder, TravelPlanStop item, int position) {
                    holder.setText(R.id.tv_tujingdidian_order, "途径地点" + (position + 1))
                            .setText(R.id.tv_tujingdidian, item.getName());
                }
            };
            recyclerViewWayPlace.setAdapter(adapter);
            // preTime is in minutes
            int xx = planDetailBean.getPreTime() / 60;
            int xxx = planDetailBean.getPreTime() % 60;
            // The hour part is shown only when it is non-zero: a preTime of 135 gives 2 and 15,
            // displayed as "2 h 15 min", while 45 gives just "45 min".
            if (xx > 0) {
                tvYujishichang.setText(xx + " h " + xxx + " min");
            } else {
                tvYujishichang.setText(xxx + " min");
            }
            // Like the start time, the end time is a numeric string, parsed to a long before
            // formatting.
            tvYujijieshu.setText(DateUtil.getTime(Long.parseLong(planDetailBean.getEndTime())));
            if (!StringUtils.isEmpty(planDetailBean.getAttachPhoto())) {
                // Photos are a comma-separated list; for example, "a,b" yields two entries and the
                // label shows a count of 2.
                String[] photos = planDetailBean.getAttachPhoto().split(",");
                List<String> change = Arrays.asList(photos);
                for (String s : change) {
                    attachPhoto.add(s);
                }
                tvJihuafujian.setText("查看附件(" + attachPhoto.size() + ")");
                tvJihuafujian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the preview at the first photo, with the whole list so the user
                        // can page through it.
                        PreviewBigImageActivity.Go(getContext(), 0, attachPhoto);
                    }
                });
            } else {
                // With no attachments, the earlier click listener is not removed; only the label
                // text changes.
                tvJihuafujian.setText("暂无附件");
            }



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shared with the adapter, which reads it by reference; initValue updates it in place instead
     * of swapping the list.
     */
    List<TravelPlanStop> stops = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        Log.i("dd-fragment", "刷新数据");
        if (this.getActivity() instanceof TripPlanInfoActivity) {
            if (((TripPlanInfoActivity) this.getActivity()).isFail)
                present.getTravelPlanInfo(id);
            else
                present.getOrderDetail(id);
        }


    }

    @Override
    public void getTravelPlanInfoSuc(TravelPlanInfoBean infoBean) {
        // Skips results that arrive after onDestroyView, when the view fields are already null.
        if (getView() == null) {
            return;
        }
        initValue(infoBean);
    }

    @Override
    public void getTravelPlanInfoError() {

    }
}
