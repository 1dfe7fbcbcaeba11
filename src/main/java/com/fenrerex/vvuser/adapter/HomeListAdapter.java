/*
 * Fills a RecyclerView with Order rows, inflating item_home_list for each holder and setting its
 * texts, photo, waypoint line, status look and click handlers in onBindViewHolder. The order's
 * status code picks the icon, header colour and which action buttons and driver details show.
 * Button taps are passed to OnItemClickListener with the row position and either the Order or its
 * id, a row tap opens OrderMessageActivity, and the phone icons open the SMS or dial screen. The
 * adapter reads the list it was given, so the caller must change that list and then notify the
 * adapter.
 */
package com.fenrerex.vvuser.adapter;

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

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Activity mContext;
    /**
     * The empty list here is replaced in the constructor, so getItemCount reads whatever list the
     * caller passed.
     */
    private List<Order> orderList = new ArrayList<>();

    /**
     * Called without a null check by the submit, edit, delete, urge and cancel handlers, so
     * setOnItemListener must run before any of those buttons can be tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public HomeListAdapter(Activity mContext, List<Order> orderList) {
        this.mContext = mContext;
        // The inflater comes from the same Activity that later starts the detail, SMS and dial
        // intents.
        mInflater = LayoutInflater.from(mContext);
        this.orderList = orderList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving attaching to the RecyclerView.
        View view = mInflater.inflate(R.layout.item_home_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // order, orderId and position are final because the click handlers below capture the
        // values from this bind.
        final Order order = orderList.get(position);
        final int orderId = order.getOrderId();
        holder.tv_order_status.setText(order.getOrderStatusOfSubmitted());
        holder.tv_date.setText(TimeUtils.y_m_d_h_m(order.getOrderTime()));
        holder.tv_start_position.setText(order.getSname());
        holder.tv_end_position.setText(order.getDname());
        holder.tv_driver_license.setText(order.getLicense());
        holder.tv_driver_username.setText(order.getUserName());
        // With a null photo a null load is still issued, so the image view drops any earlier photo.
        Glide.with(mContext).load(order.getPhoto()).into(holder.civ_driver_photo);

        // Each non-empty waypoint name is added behind its own circled digit, so names "A" and "C"
        // with an empty second give "①A③C", with no gap left for the skipped one.
        String marks = "";
        if (!StringUtils.isEmpty(order.getFmidName())) {
            marks += "①" + order.getFmidName();
        }
        if (!StringUtils.isEmpty(order.getSmidName())) {
            marks += "②" + order.getSmidName();
        }
        if (!StringUtils.isEmpty(order.getTmidName())) {
            marks += "③" + order.getTmidName();
        }
        holder.tv_mark_points.setText(marks);

        // Both branches are needed because a recycled holder keeps the visibility set for the row
        // it showed before.
        if (marks.length() < 1) {
            holder.ll_mark_points.setVisibility(View.GONE);
        } else {
            holder.ll_mark_points.setVisibility(View.VISIBLE);
        }

        boolean isAddEnd = StringUtils.isEmpty(order.getDname());

        if (order != null) {
            // Status 0 shows edit, submit and delete; 10 shows urge and cancel; 11 and 12 show the
            // driver details with cancel and call. A status matching no case leaves icon, colour
            // and visibilities as the holder last had them.
            switch (order.getStatus()) {
                case 0:
                    holder.iv_order_status.setImageResource(R.drawable.page_icon_save);
                    holder.ll_head.setBackgroundColor(0xFFFF9D02);
                    holder.ll_driver_message.setVisibility(View.GONE);
                    holder.btn_urge.setVisibility(View.GONE);
                    holder.btn_cancel.setVisibility(View.GONE);
                    holder.btn_tel.setVisibility(View.GONE);
                    holder.btn_edit.setVisibility(View.VISIBLE);
                    holder.btn_submit.setVisibility(View.VISIBLE);
                    holder.btn_delete.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    holder.iv_order_status.setImageResource(R.drawable.page_icon_load);
                    holder.ll_head.setBackgroundColor(0xFF279CFF);
                    holder.ll_driver_message.setVisibility(View.GONE);
                    holder.btn_urge.setVisibility(View.VISIBLE);
                    holder.btn_cancel.setVisibility(View.VISIBLE);
                    holder.btn_tel.setVisibility(View.GONE);
                    holder.btn_edit.setVisibility(View.GONE);
                    holder.btn_submit.setVisibility(View.GONE);
                    holder.btn_delete.setVisibility(View.GONE);
                    break;
                case 12:
                    holder.iv_order_status.setImageResource(R.drawable.page_icon_perform);
                    holder.ll_head.setBackgroundColor(0xFFFFB61A);
                    holder.ll_driver_message.setVisibility(View.VISIBLE);
                    holder.btn_urge.setVisibility(View.GONE);
                    holder.btn_cancel.setVisibility(View.VISIBLE);
                    holder.btn_tel.setVisibility(View.VISIBLE);
                    holder.btn_edit.setVisibility(View.GONE);
                    holder.btn_submit.setVisibility(View.GONE);
                    holder.btn_delete.setVisibility(View.GONE);
                    break;
                case 11:
                    holder.iv_order_status.setImageResource(R.drawable.page_icon_comple);
                    holder.ll_head.setBackgroundColor(0xFF1BD76A);
                    holder.ll_driver_message.setVisibility(View.VISIBLE);
                    holder.btn_urge.setVisibility(View.GONE);
                    holder.btn_cancel.setVisibility(View.VISIBLE);
                    holder.btn_tel.setVisibility(View.VISIBLE);
                    holder.btn_edit.setVisibility(View.GONE);
                    holder.btn_submit.setVisibility(View.GONE);
                    holder.btn_delete.setVisibility(View.GONE);
                    break;

            }
        }
        // A row tap opens the order's detail screen, passing the id under the "orderId" extra.
        holder.ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mContext.startActivity(new Intent(mContext, OrderMessageActivity.class)
                        .putExtra("orderId", orderId));

            }
        });
        // Submit and edit hand the listener the whole Order, while delete, urge and cancel below
        // pass only its id.
        holder.btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.submitOrder(position, order);
            }
        });

        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.editOrder(position, order);

            }
        });

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.deleteOrder(position, orderId);

            }
        });

        holder.btn_urge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.urgeOrder(position, orderId);
            }
        });

        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.cancelOrder(position, orderId);
            }
        });
        // The sms: URI with ACTION_VIEW opens a message screen addressed to the stored number; a
        // null number makes the tap do nothing.
        holder.iv_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.getMobilePhone() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + order.getMobilePhone()));
                    mContext.startActivity(intent);
                }
            }
        });
        // ACTION_DIAL only fills in the number on the dial screen, so no call starts until the
        // user confirms it there.
        holder.iv_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.getMobilePhone() != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getMobilePhone()));
                    mContext.startActivity(intent);
                }
            }
        });
        // Same dial action as iv_tel, from the call button that shows for statuses 11 and 12.
        holder.btn_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.getMobilePhone() != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getMobilePhone()));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, so a null list there fails here.
        return orderList.size();
    }


    /**
     * Fields are package-private so the binding code in the same package can assign and clear
     * them.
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
        @BindView(R.id.ll_mark_points)
        LinearLayout ll_mark_points;
        @BindView(R.id.tv_mark_points)
        TextView tv_mark_points;
        @BindView(R.id.tv_end_position)
        TextView tv_end_position;
        @BindView(R.id.ll_driver_message)
        LinearLayout ll_driver_message;
        @BindView(R.id.tv_driver_license)
        TextView tv_driver_license;
        @BindView(R.id.civ_driver_photo)
        CircleImageView civ_driver_photo;

        @BindView(R.id.tv_driver_username)
        TextView tv_driver_username;

        @BindView(R.id.btn_urge)
        Button btn_urge;
        @BindView(R.id.btn_cancel)
        Button btn_cancel;
        @BindView(R.id.btn_tel)
        Button btn_tel;
        @BindView(R.id.btn_edit)
        Button btn_edit;
        @BindView(R.id.btn_delete)
        Button btn_delete;

        @BindView(R.id.btn_submit)
        Button btn_submit;
        @BindView(R.id.iv_sms)
        ImageView iv_sms;
        @BindView(R.id.iv_tel)
        ImageView iv_tel;

        ViewHolder(View view) {
            super(view);
            // Fills every annotated field from this row view, so each id must exist in
            // item_home_list.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the screen that owns the list; position is the bind-time index of the row
     * whose button was tapped.
     */
    public interface OnItemClickListener {
        void submitOrder(int position, Order order);

        void editOrder(int position, Order order);

        void deleteOrder(int position, int orderId);

        void urgeOrder(int position, int orderId);

        void cancelOrder(int position, int orderId);
    }

}
