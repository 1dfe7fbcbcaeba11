/*
 * Shows a list of orders in a RecyclerView, one item_home_list card per Order, with an icon,
 * header colour and set of buttons chosen by the order's status. onCreateViewHolder inflates a
 * card and ViewHolder binds its views through ButterKnife. onBindViewHolder fills them from the
 * Order at that position and attaches the click handlers. Tapping the card opens
 * OrderMessageActivity with the order id, the cancel button reports to the OnItemClickListener set
 * through setOnItemListener, and the phone icon opens the dialer. The adapter keeps the list
 * object it was given, so the caller's changes show once the adapter is notified.
 */
package com.fenrerex.vvuser.view.neworder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.Order;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.view.main.OrderMessageActivity;

import java.util.ArrayList;
import java.util.List;

public class OtherPlanMeAdapter extends RecyclerView.Adapter<OtherPlanMeAdapter.ViewHolder> {
    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * The empty list is replaced by the constructor argument; the adapter then refers to the
     * caller's list object itself.
     */
    private List<Order> orderList=new ArrayList<>();

    /**
     * Must be set before any cancel button is tapped, because the cancel handler calls it without
     * a null check.
     */
    private OnItemClickListener mOnItemClickListener;
    //让接口提供该内容的对外访问
    public void setOnItemListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public OtherPlanMeAdapter(Activity context, List<Order> orderList){
        mContext=context;
        mInflater=LayoutInflater.from(mContext);
        this.orderList=orderList;
    }

    @Override
    public OtherPlanMeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the card the parent's layout parameters without
        // attaching it; RecyclerView attaches the view itself.
        View view = mInflater.inflate(R.layout.item_home_list, parent, false);
        return new OtherPlanMeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Order order=orderList.get(position);
        // Captured as a final local so the click handlers created below send the id of the order
        // bound now.
        final int orderId=order.getOrderId();
        holder.tv_order_status.setText(order.getOrderStatusOfSubmitted());
        holder.tv_date.setText(TimeUtils.y_m_d_h_m(orderList.get(position).getOrderTime()));
        holder.tv_start_position.setText(orderList.get(position).getSname());
        holder.tv_end_position.setText(orderList.get(position).getDname());
        holder.tv_driver_license.setText(orderList.get(position).getLicense());
        holder.tv_driver_username.setText(orderList.get(position).getUserName());
        // A null photo skips loading and clears the image view, so a reused holder does not
        // keep the last photo it showed.
        if (order.getPhoto() != null) {
            Glide.with(mContext).load(orderList.get(position).getPhoto()).into(holder.civ_driver_photo);
        } else {
            holder.civ_driver_photo.setImageDrawable(null);
        }
        // Builds the waypoint text from up to three optional names, each after its circled number;
        // for example, a first name A and a third name C with no second give ①A③C, so markers keep
        // their slot and are not renumbered.
        String markPoints="";
        if(!StringUtils.isEmpty(orderList.get(position).getFmidName())){
            markPoints="①"+orderList.get(position).getFmidName();
        }
        if(!StringUtils.isEmpty(orderList.get(position).getSmidName())){
            markPoints+="②"+orderList.get(position).getSmidName();
        }
        if(!StringUtils.isEmpty(orderList.get(position).getTmidName())){
            markPoints+="③"+orderList.get(position).getTmidName();
        }
        holder.tv_mark_points.setText(markPoints);
        // An empty result hides the whole waypoint row so no blank line is shown.
        if(markPoints.length()<1)
            holder.ll_mark_points.setVisibility(View.GONE);
        else
            holder.ll_mark_points.setVisibility(View.VISIBLE);
        StringUtils.isEmpty(orderList.get(position).getDname());
        if(order!=null){
            // Each listed status sets every status-dependent view, which matters because holders
            // are reused across orders with different statuses.
            switch (order.getStatus()){
                // Status 0 hides the driver details and the urge, cancel and call buttons, and
                // shows edit, submit and delete.
                case 0:
                    holder.iv_order_status.setImageResource(R.drawable.page_icon_save);
                    holder.ll_head.setBackgroundColor(0xFFFF9D02);
                    holder.ll_driver_message.setVisibility(View.GONE);
                    holder.btn_urge.setVisibility(View.GONE);//加急按钮
                    holder.btn_cancel.setVisibility(View.GONE);//取消按钮
                    holder.btn_tel.setVisibility(View.GONE);//电话按钮
                    holder.btn_edit.setVisibility(View.VISIBLE);//编辑按钮
                    holder.btn_submit.setVisibility(View.VISIBLE);//提交按钮

                    holder.btn_delete.setVisibility(View.VISIBLE);//删除按钮
                    break;
                // Status 10 shows urge and cancel but no driver details, call button or editing.
                case 10:
                    holder.iv_order_status.setImageResource(R.drawable.page_icon_load);
                    holder.ll_head.setBackgroundColor(0xFF279CFF);
                    holder.ll_driver_message.setVisibility(View.GONE);
                    holder.btn_urge.setVisibility(View.VISIBLE);
                    holder.btn_cancel.setVisibility(View.VISIBLE);
                    holder.btn_tel.setVisibility(View.GONE);
                    holder.btn_edit.setVisibility(View.GONE);//编辑按钮
                    holder.btn_submit.setVisibility(View.GONE);//提交按钮
                    holder.btn_delete.setVisibility(View.GONE);//删除按钮
                    break;
                // Statuses 11 and 12 both show the driver row with cancel and call buttons; they
                // differ only in icon and header colour.
                case 11:
                    holder.iv_order_status.setImageResource(R.drawable.page_icon_comple);
                    holder.ll_head.setBackgroundColor(0xFF1BD76A);
                    holder.ll_driver_message.setVisibility(View.VISIBLE);
                    holder.btn_urge.setVisibility(View.GONE);
                    holder.btn_cancel.setVisibility(View.VISIBLE);
                    holder.btn_tel.setVisibility(View.VISIBLE);
                    holder.btn_edit.setVisibility(View.GONE);//编辑按钮
                    holder.btn_submit.setVisibility(View.GONE);//提交按钮
                    holder.btn_delete.setVisibility(View.GONE);//删除按钮
                    break;
                case 12:
                    holder.iv_order_status.setImageResource(R.drawable.page_icon_perform);
                    holder.ll_head.setBackgroundColor(0xFFFFB61A);
                    holder.ll_driver_message.setVisibility(View.VISIBLE);
                    holder.btn_urge.setVisibility(View.GONE);
                    holder.btn_cancel.setVisibility(View.VISIBLE);
                    holder.btn_tel.setVisibility(View.VISIBLE);
                    holder.btn_edit.setVisibility(View.GONE);//编辑按钮
                    holder.btn_submit.setVisibility(View.GONE);//提交按钮
                    holder.btn_delete.setVisibility(View.GONE);//删除按钮
                    break;
            }
        }
        //条目点击监听
        holder.ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, OrderMessageActivity.class).putExtra("orderId", orderId));
            }
        });
        //取消按钮逻辑
        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the adapter position at bind time; if items move without a rebind it
                // may no longer point at this order, while orderId still does.
                mOnItemClickListener.cancelOrder(position,orderId);
            }
        });
        //拨打司机电话
        holder.iv_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null number makes the tap do nothing.
                if(order.getMobilePhone() != null){
                    // The DIAL action opens the dialer with the number filled in and leaves
                    // placing the call to the user, so no call permission is needed.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + order.getMobilePhone()));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Holds direct references to the card's views so onBindViewHolder can reuse them without
     * looking them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_main)    LinearLayout ll_item_main;

        @BindView(R.id.ll_head)    LinearLayout ll_head;
        @BindView(R.id.iv_order_status) ImageView iv_order_status;
        @BindView(R.id.tv_order_status) TextView tv_order_status;
        @BindView(R.id.tv_date)         TextView tv_date;

        @BindView(R.id.tv_start_position)    TextView tv_start_position;
        @BindView(R.id.ll_mark_points)    LinearLayout ll_mark_points;
        @BindView(R.id.tv_mark_points)      TextView tv_mark_points;
        @BindView(R.id.tv_end_position)        TextView tv_end_position;

        @BindView(R.id.ll_driver_message)    LinearLayout ll_driver_message;
        @BindView(R.id.tv_driver_license)      TextView tv_driver_license;
        @BindView(R.id.civ_driver_photo)CircleImageView civ_driver_photo;
        @BindView(R.id.tv_driver_username)      TextView tv_driver_username;

        @BindView(R.id.btn_urge)        Button btn_urge;
        @BindView(R.id.btn_cancel)      Button btn_cancel;
        @BindView(R.id.btn_tel)         Button btn_tel;

        @BindView(R.id.btn_edit)         Button btn_edit;
        @BindView(R.id.btn_delete)         Button btn_delete;
        @BindView(R.id.btn_submit)         Button btn_submit;

        @BindView(R.id.iv_sms)        ImageView iv_sms;
        @BindView(R.id.iv_tel)        ImageView iv_tel;


        ViewHolder(View root) {
            super(root);
            // Fills every @BindView field from root; a missing id in the layout fails here, when
            // the holder is created.
            ButterKnife.bind(this, root);
        }
    }
    /**
     * Callback for the cancel action the adapter leaves to its host; it receives both the list
     * position and the order id.
     */
    public interface OnItemClickListener {
        void cancelOrder(int position,int orderId);
    }
}
