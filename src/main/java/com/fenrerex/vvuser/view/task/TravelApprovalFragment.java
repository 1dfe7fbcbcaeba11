/*
 * Lists the travel requests awaiting the current user's approval and lets them approve, refuse,
 * open details or phone the requester. Each onResume asks ApprovalPresenter for the list, and its
 * getApprovalSuc callback replaces data and switches between the list and the empty image. Approve
 * and refuse open a dialog with a note field, send the note to the presenter and drop the row
 * locally at once; if the request fails, the full list is fetched again. The presenter and adapter
 * are built in onActivityCreated, which runs before onResume, so both exist by the first fetch.
 */
package com.fenrerex.vvuser.view.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.Person;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TripPlanBean;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.neworder.ApprovalPresenter;
import com.fenrerex.vvuser.view.neworder.ApprovalView;
import com.fenrerex.vvuser.view.neworder.TravelApprovalDetailActivity;
import com.fenrerex.vvuser.widget.MsgWithEditTextDialogFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TravelApprovalFragment extends Fragment implements ApprovalView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_touch)
    ImageView ivTouch;

    /**
     * This is the backing list shared with the adapter; it is edited in place and followed by
     * notifyDataSetChanged, never replaced, so the adapter keeps seeing it.
     */
    List<TripPlanBean> data = new ArrayList<>();
    ApprovalPresenter presenter;
    CommonAdapter<TripPlanBean> adapter;

    /**
     * No arguments are set, because the fragment reads the company and user from AppData when it
     * loads.
     */
    public static TravelApprovalFragment newInstance() {
        TravelApprovalFragment fragment = new TravelApprovalFragment();

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout's root layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.activity_travel_approval, null);
        ButterKnife.bind(this, view);
        // The layout's own layout_bar is hidden, since the host activity supplies the title bar.
        view.findViewById(R.id.layout_bar).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound recyclerView is ready here.
        initView();
    }

    public void initView() {
        presenter = new ApprovalPresenter(getActivity());
        presenter.setApprovalView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonAdapter<TripPlanBean>(getActivity(), R.layout.item_travel_approval, data) {
            @Override
            protected void convert(ViewHolder holder, final TripPlanBean tripPlanBean, int position) {
                // Route type 0 reads as one-way and any other value as round trip; use way 1 maps
                // to 配驾 and anything else to 代驾.
                String route = tripPlanBean.getRouteType() == 0 ? "单程" : "往返";
                String type = tripPlanBean.getUseWay() == 1 ? "配驾" : "代驾";
                // bookUserInfo holds the requester as a JSON string, parsed into a Person for the
                // name shown and the phone number dialed.
                final Person person = new Gson().fromJson(tripPlanBean.getBookUserInfo(), Person.class);

                // startTime is a numeric string; Long.parseLong converts it before TimeUtils
                // formats it, so a non-numeric value throws NumberFormatException here.
                holder.setText(R.id.tv_use_way, type + "/" + route)
                        .setText(R.id.tv_name, person.getName())
                        .setText(R.id.tv_start_loc, tripPlanBean.getStartAdd())
                        .setText(R.id.tv_start_time, TimeUtils.getTime(Long.parseLong(tripPlanBean.getStartTime())))
                        .setOnClickListener(R.id.cl_main, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the detail screen for this request, passing its id under
                                // the extra name "id".
                                startActivity(new Intent(getActivity(), TravelApprovalDetailActivity.class)
                                        .putExtra("id", tripPlanBean.getId()));
                            }
                        });
                holder.setOnClickListener(R.id.btn_pass, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirm listener reads the note through the dialogFragment field,
                        // which holds the dialog most recently shown by showtonCustomDialog.
                        showtonCustomDialog("同意", "确定同意该公务出行申请么?", "确认",
                                "请输入审批意见", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //获取备注信息并且提交
                                        EditText editText = dialogFragment.getDialog().getWindow().findViewById(R.id.et_note);
                                        presenter.approvalPass(tripPlanBean.getId(), AppData.getInstance().getUserId(), editText.getEditableText().toString());
                                        // remove(Object) drops the first element equal to this
                                        // bean, and the list is redrawn before the server answers.
                                        data.remove(tripPlanBean);
                                        adapter.notifyDataSetChanged();
                                        if (dialogFragment.isVisible()) dialogFragment.dismiss();
                                    }
                                }, null);
                    }
                }).setOnClickListener(R.id.btn_refuse, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showtonCustomDialog("拒绝", "申请被拒人员无法进行公务出行，确认拒绝么?", "确认",
                                "请输入拒绝说明", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //获取备注信息并且提交
                                        EditText editText = dialogFragment.getDialog().getWindow().findViewById(R.id.et_note);
                                        // Follows the same flow as approval: refuse with the typed
                                        // note, then drop the row locally without waiting for the
                                        // result.
                                        presenter.approvalRefuse(tripPlanBean.getId(), AppData.getInstance().getUserId(), editText.getEditableText().toString());
                                        data.remove(tripPlanBean);
                                        adapter.notifyDataSetChanged();
                                        if (dialogFragment.isVisible()) dialogFragment.dismiss();
                                    }
                                }, null);
                    }
                }).setOnClickListener(R.id.iv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the Person parsed when this row was bound.
                        call(person.getPhone());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    MsgWithEditTextDialogFragment dialogFragment;

    // 显示自定义对话框
    public void showtonCustomDialog(String title, String msg, String positiveButtonText,
                                    String etHint, View.OnClickListener confirOnClickListener, View.OnClickListener cancel) {
        // Each call replaces the shared dialogFragment field, so the confirm handlers only reach
        // the latest dialog; both callers pass null for cancel.
        dialogFragment = new MsgWithEditTextDialogFragment(title, msg, positiveButtonText, etHint, confirOnClickListener, cancel, 0);
        dialogFragment.show(getFragmentManager(), "Dialog");
    }

    /**
     * 拨打电话
     */
    private void call(String s) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent in = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + s));
        startActivity(in);
    }

    @Override
    public void getApprovalSuc(List<TripPlanBean> tripPlans) {
        // Clearing and then calling addAll keeps the same list object the adapter holds; an empty
        // result hides the list and shows ivTouch instead.
        data.clear();
        data.addAll(tripPlans);
        adapter.notifyDataSetChanged();
        if (tripPlans.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            ivTouch.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            ivTouch.setVisibility(View.GONE);
        }
    }

    @Override
    public void getApprovalErr() {

    }


    @Override
    public void approvalPassSuc(Object obj) {
        // The row was already removed when the request was sent, so this only shows a toast and
        // redraws.
        Toast.makeText(getContext(), "同意成功", Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void approvalPassErr() {
        // The row left the list when the request was sent; the server's list brings it back.
        presenter.getApproval(AppData.getInstance().getCompanyId(), AppData.getInstance().getUserId());
    }

    @Override
    public void approvalRefuseSuc(Object obj) {
        // As with approval, the refused row is already gone, so this only confirms and redraws.
        Toast.makeText(getContext(), "拒绝成功", Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void approvalRefuseErr() {
        // The row left the list when the request was sent; the server's list brings it back.
        presenter.getApproval(AppData.getInstance().getCompanyId(), AppData.getInstance().getUserId());
    }

    @Override
    public void getApprovalDetailErr() {

    }

    @Override
    public void getApprovalDetailSuc(TravelPlanInfoBean planInfoBeans) {

    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i("TravelApprovalFragment", "onResume");
        // Fetching on every resume refreshes the list after returning from the detail screen or
        // the dialer.
        presenter.getApproval(AppData.getInstance().getCompanyId(), AppData.getInstance().getUserId());
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        Log.i("TravelApprovalFragment", "onAttachFragment");
        super.onAttachFragment(childFragment);
    }
}
