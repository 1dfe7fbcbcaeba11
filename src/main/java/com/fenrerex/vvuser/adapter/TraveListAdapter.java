/*
 * Shows orders in a RecyclerView, one row per Order in the list passed to the constructor.
 * onBindViewHolder fills the row texts, then picks the header icon and colour from the order's
 * status. A tap on the row opens OrderMessageActivity with the order id. Taps on the submit, edit
 * and delete buttons go to the OnItemClickListener set through setOnItemListener, which must be
 * set before any button is tapped because the handlers call it directly. Each ViewHolder keeps the
 * icon and header background it was inflated with, so a recycled row can be put back for statuses
 * without their own look.
 */
package com.fenrerex.vvuser.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.Order;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.main.OrderMessageActivity;

import java.util.ArrayList;
import java.util.List;

public class TraveListAdapter extends RecyclerView.Adapter<TraveListAdapter.ViewHolder> {


    /**
     * Stays null until setOnItemListener is called, and each button handler dereferences it.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {

        void SubmitOrder(int position,Order order);

        void EditOrder(int position,Order order);

        /**
         * Delete receives only the order id, while submit and edit receive the whole Order.
         */
        void deleteOrder(int position,int orderId);
    }

    private Activity mContext;
    private LayoutInflater mInflater;
    private List<Order> orderList = new ArrayList<>();

    public TraveListAdapter(Activity context, List<Order> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Stores the caller's list reference instead of the empty list from the field initializer,
        // so the list must be non-null for getItemCount.
        orderList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take its layout params from
        // the RecyclerView, which attaches the row itself.
        View view = mInflater.inflate(R.layout.item_trave_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Order order = orderList.get(position);

        final int orderId = order.getOrderId();
        // Set for every status before the switch, so only case 0 needs to override it, which it
        // does by blanking the text.
        holder.tv_order_status.setText(order.getOrderStatusOfSubmitted());
        holder.tv_date.setText(TimeUtils.y_m_d_h_m(order.getOrderTime()));
        holder.tv_start_position.setText(order.getSname());
        holder.tv_end_position.setText(order.getDname());

        // Statuses 0, 1, 2 and 15 set their own icon and header colour. Any other value restores
        // the icon and header background the row had when it was inflated.
        switch (order.getStatus()) {
            case 0:
                // Resource id 0 clears the image, so status 0 shows no icon.
                holder.iv_order_status.setImageResource(0);
                holder.ll_head.setBackgroundColor(0Xff279cfe);
                holder.tv_order_status.setText("");
                break;
            case 1:
                holder.iv_order_status.setImageResource(R.drawable.page_icon_invalid);
                holder.ll_head.setBackgroundColor(0Xff89919e);
                break;
            case 2:
                holder.iv_order_status.setImageResource(R.drawable.page_icon_retur);
                holder.ll_head.setBackgroundColor(0Xffff6a42);
                break;
            case 15:
                holder.iv_order_status.setImageResource(R.drawable.page_icon_discar);
                holder.ll_head.setBackgroundColor(0Xffcccccc);
                break;
            default:
                // newDrawable gives each row its own drawable built from the inflated one, so rows
                // restored this way don't share drawable state.
                holder.iv_order_status.setImageDrawable(holder.statusIcon == null ? null : holder.statusIcon.newDrawable());
                holder.ll_head.setBackgroundDrawable(holder.headBackground == null ? null : holder.headBackground.newDrawable());
                break;
        }

        holder.ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // orderId is captured at bind time, so the activity receives the id of the order
                // this row was last bound to.
                mContext.startActivity(
                        new Intent(mContext, OrderMessageActivity.class)
                                .putExtra("orderId", orderId)
                );
            }
        });


        holder.btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and order are both captured at bind time and go to the listener
                // unchanged.
                mOnItemClickListener.SubmitOrder(position,order);
            }
        });
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.EditOrder(position,order);
            }
        });


        //删除订单
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.deleteOrder(position,orderId);
            }
        });
    }


    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Holds the views of one row and a snapshot of the row's original status icon and header
     * background.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.ll_head)
        LinearLayout ll_head;
        @BindView(R.id.iv_order_status)
        ImageView iv_order_status;

        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_start_position)
        TextView tv_start_position;
        @BindView(R.id.tv_end_position)
        TextView tv_end_position;
        @BindView(R.id.btn_submit)
        Button btn_submit;
        @BindView(R.id.btn_edit)
        Button btn_edit;
        @BindView(R.id.btn_delete)
        Button btn_delete;

        /**
         * Null when the inflated view had no drawable, and the default case in onBindViewHolder
         * then sets null.
         */
        Drawable.ConstantState statusIcon;
        Drawable.ConstantState headBackground;

        ViewHolder(View view) {
            super(view);
            // Binding must come first because the following lines read iv_order_status and
            // ll_head.
            ButterKnife.bind(this, view);
            Drawable icon = iv_order_status.getDrawable();
            statusIcon = icon == null ? null : icon.getConstantState();
            Drawable background = ll_head.getBackground();
            headBackground = background == null ? null : background.getConstantState();
        }
    }
}
