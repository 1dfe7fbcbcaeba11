/*
 * Shows orders in a RecyclerView, one row per Order with its date, start place, end place and
 * submitted status text. The list is supplied by the caller and read by position on each bind. The
 * delete button on a row only shows a toast.
 */
package com.fenrerex.vvuser.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.Order;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.CustomProgress;

import java.util.ArrayList;
import java.util.List;

public class OrderListOfMineAdapter extends RecyclerView.Adapter<OrderListOfMineAdapter.ViewHolder> {


    private Activity mContext;
    private List<Order> orderList = new ArrayList<Order>();
    private LayoutInflater mInflater;
    private CustomProgress dialog;
    SharedPreferencesUtil util;

    /**
     * Keeps the caller's list object, so items added to it later appear once the adapter is
     * notified; getItemCount reads its size each time.
     */
    public OrderListOfMineAdapter(Activity context, List<Order> orderList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        util = new SharedPreferencesUtil(mContext);
        this.orderList = orderList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        View view = mInflater.inflate(R.layout.item_my_order_list, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // The order time goes through TimeUtils.changeTimeMillisToDateFormat before it is shown.
        viewHolder.tvDate.setText(TimeUtils.changeTimeMillisToDateFormat(orderList.get(i).getOrderTime()));
        viewHolder.tvEndPosition.setText(orderList.get(i).getDname());
        viewHolder.tvStartPosition.setText(orderList.get(i).getSname());
        viewHolder.tvOrderStatus.setText(orderList.get(i).getOrderStatusOfSubmitted());


        // The listener is replaced on each bind; it shows a toast and does not touch orderList.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(mContext, "你点击了删除按钮");

            }
        });

    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_name)
        TextView tvTitleName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_start_position)
        TextView tvStartPosition;
        @BindView(R.id.tv_end_position)
        TextView tvEndPosition;
        @BindView(R.id.btn_apply)
        Button btnApply;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    private void deleteOrderOfService(final String orderNo) {

    }
}
