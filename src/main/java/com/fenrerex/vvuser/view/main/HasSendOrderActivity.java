/*
 * Lists the user's published orders in pages of ten, filtered by an order type, and lets each row
 * be cancelled, urged, submitted, edited or deleted. The presenter is asked for a page and answers
 * through onGetOrderOfHasSendSuccess; SMART_STATUS, set just before a request, tells that callback
 * whether to replace the list (refresh), append to it (load more) or append after a filter reset.
 * orderList is the single list the adapter reads, so each change to it is followed by a notify
 * call. The sort popup changes defaultType, clears the list and fetches page one again.
 */
package com.fenrerex.vvuser.view.main;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.ApplyForOrderActivity;
import com.fenrerex.vvuser.ApplyOrderConfirmationActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.HomeListAdapter;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.RequestClient;
import com.fenrerex.vvuser.api.requestBean.CancelOrderReq;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.HomeListObj;
import com.fenrerex.vvuser.bean.Order;
import com.fenrerex.vvuser.callback.IHasSendOrderView;
import com.fenrerex.vvuser.presenter.HasSendOrderPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.myrecyclerview.SwipeItemViewGroupLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 已发布订单页面
 */

public class HasSendOrderActivity extends BaseActivity implements IHasSendOrderView {
    RecyclerView recyclerview;
    ImageView iv_item_sorting;
    ImageView iv_touch;
    SmartRefreshLayout smart_refresh;
    ImageView iv_back;
    private HomeListAdapter homeListAdapter;
    private PopupWindow popupWindow;
    private View contentView;
    private TextView tv_order_status;
    /**
     * Order type sent to the presenter; starts at 1, and the popup sets 0, 1, 2 or 3 for its all,
     * ok, play and done rows.
     */
    int defaultType = 1;
    HasSendOrderPresenter hasSendOrderPresenter;
    /**
     * Page last requested: reset to 1 by refresh and by a filter change, raised by one on each
     * load more.
     */
    int pageNumber = 1;
    /**
     * Which action issued the pending request: 0 for the first load or a filter change, else
     * REFRESH or LOADMORE. It stays set until the next action, and the success callback branches
     * on it.
     */
    int SMART_STATUS = 0;
    static final int REFRESH = 1;
    static final int LOADMORE = 2;
    /**
     * The adapter is built over this same list, so rows change by mutating it and then notifying
     * homeListAdapter.
     */
    List<Order> orderList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_has_send_order);
        iv_touch = (ImageView) findViewById(R.id.iv_touch);
        // The placeholder image only prompts the user to pull to refresh; tapping it loads
        // nothing.
        iv_touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(mContext, "没有数据哦，刷新试试");
            }
        });
        tv_order_status = (TextView) findViewById(R.id.tv_order_status);
        //自定义标题
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //        设置排序按钮
        iv_item_sorting = (ImageView) findViewById(R.id.iv_item_sorting);
        iv_item_sorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offsets are in pixels: the popup opens 12 px below the sort icon, aligned to its
                // left edge.
                popupWindow.showAsDropDown(v,0,12);
            }
        });
        //        获取数据
        hasSendOrderPresenter = new HasSendOrderPresenter(mContext);
        hasSendOrderPresenter.setiHasSendOrderView(this);
        // First request: page 1, 10 per page, type 1, with SMART_STATUS still 0 so the reply is
        // appended. Integer.valueOf throws NumberFormatException if the stored user id is not
        // numeric.
        hasSendOrderPresenter.getHasSendOrder(AppData.getInstance().getLoginToken(), Integer.valueOf(AppData.getInstance().getUserId()), 1, 10, null, defaultType);
        //初始化页面
        initRecyclerview();
        initPopupWindow();
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // Load more fires only on an explicit pull up, not when the list is scrolled to its end.
        smart_refresh.setEnableAutoLoadmore(false);
        smart_refresh.setRefreshHeader(new ClassicsHeader(HasSendOrderActivity.this));
        smart_refresh.setRefreshFooter(new ClassicsFooter(HasSendOrderActivity.this));
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always goes back to page 1, and REFRESH makes the reply replace the
                // list.
                pageNumber = 1;
                SMART_STATUS = REFRESH;
                hasSendOrderPresenter.getHasSendOrder(AppData.getInstance().getLoginToken(), Integer.valueOf(AppData.getInstance().getUserId()), 1, 10, null, defaultType);
            }
        });
        smart_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Next page: e.g. after pages 1 and 2 have been shown, this requests page 3 with
                // the current defaultType.
                pageNumber += 1;
                SMART_STATUS = LOADMORE;
                hasSendOrderPresenter.getHasSendOrder(AppData.getInstance().getLoginToken(), Integer.valueOf(AppData.getInstance().getUserId()), pageNumber, 10, null, defaultType);
            }
        });
        // Until the first reply arrives, the list is hidden and the placeholder is shown.
        smart_refresh.setVisibility(View.GONE);
        iv_touch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetOrderOfHasSendSuccess(HomeListObj response) {
        // The placeholder appears only when a first-load, refresh or filter reply is empty; an
        // empty load-more reply just ends paging, so the rows already listed stay in view.
        if (response.orders.size() == 0 && SMART_STATUS != LOADMORE) {
            iv_touch.setVisibility(View.VISIBLE);
        } else {
            iv_touch.setVisibility(View.GONE);
        }
        smart_refresh.setVisibility(View.VISIBLE);
        switch (SMART_STATUS) {
            case REFRESH:
                // Clearing before adding keeps a refreshed page 1 from being appended after the
                // old rows.
                orderList.clear();
                orderList.addAll(response.orders);
                // finishRefresh and finishLoadmore stop the header or footer animation started by
                // the pull.
                smart_refresh.finishRefresh();
                homeListAdapter.notifyDataSetChanged();
                break;
            case LOADMORE:
                // Appends the next page after the rows already shown, e.g. 10 rows plus 10 more
                // gives 20.
                orderList.addAll(response.orders);
                smart_refresh.finishLoadmore();
                homeListAdapter.notifyDataSetChanged();
                break;
            // First load and filter changes append; a filter click has already cleared the list,
            // so this acts as a replace, and there is no pull animation to stop.
            case 0:
            default:
                orderList.addAll(response.orders);
                homeListAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerview() {
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Routes the list's touch events through SwipeItemViewGroupLayout's listener so row swipes
        // are handled.
        recyclerview.addOnItemTouchListener(new SwipeItemViewGroupLayout.OnSwipeItemTouchListener(this));
        homeListAdapter = new HomeListAdapter(this,orderList) ;
        homeListAdapter.setOnItemListener(new HomeListAdapter.OnItemClickListener() {
            @Override
            public void cancelOrder(final int position, int orderId) {
                // The removal on success uses the position from the click, so the list must not
                // change while the request runs or a different row would be removed.
                RequestClient.getInstance().cancelOrder(AppData.getInstance().getLoginToken(), new CancelOrderReq(orderId, Integer.valueOf(AppData.getInstance().getUserId()))).subscribe(new ProgressSubscriber<Object>(mContext, true) {
                    @Override
                    public void onNext(Object result) {
                        ToastUtils.show(mContext, "订单已取消！");
                        orderList.remove(position);
                        homeListAdapter.notifyDataSetChanged();
                        // notifyItemRemoved animates the removal, and notifyItemRangeChanged from
                        // position to the end rebinds the rows that moved up so their stored
                        // positions match the list again.
                        homeListAdapter.notifyItemRemoved(position);
                        homeListAdapter.notifyItemRangeChanged(position,orderList.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base ProgressSubscriber handling runs first, then e.getMessage() is
                        // shown after the failure prefix.
                        super.onError(e);
                        ToastUtils.show(mContext, "取消失败，" + e.getMessage());
                    }
                });
            }
            @Override
            public void urgeOrder(int position,int orderId) {
                //催单接口
                RequestClient.getInstance().urgeOrder(AppData.getInstance().getLoginToken(),orderId).subscribe(new ProgressSubscriber<Object>(mContext,true){
                    @Override
                    public void onNext(Object result) {
                        ToastUtils.show(mContext,"已提交该订单的催办！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(mContext,"催办失败，"+e.getMessage());
                    }
                });

            }
            @Override
            public void submitOrder(int position,Order order) {
                //打开提交的页面订单
                boolean result = DateUtil.getTwoMinutes(DateUtil.timeStamp2Date(Long.parseLong(order.getOrderTime()), null),DateUtil.getStringDate()) < 0;
                if(result){
                    Toast.makeText(mContext,"已过了出行时间,请重新编辑后提交",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(HasSendOrderActivity.this,ApplyOrderConfirmationActivity.class);
                    // The id travels as a String extra under the key orderId, e.g. 42 becomes
                    // "42"; editOrder passes it the same way.
                    intent.putExtra("orderId",""+order.getOrderId());
                    startActivity(intent);
                }


            }

            @Override
            public void editOrder(int position,Order order) {
                //打开编辑页面进行订单编辑操作
                Intent intent = new Intent(HasSendOrderActivity.this,ApplyForOrderActivity.class);
                intent.putExtra("orderId",""+order.getOrderId());
                startActivity(intent);
            }

            @Override
            public void deleteOrder(final int position,int orderId) {
                //删除草稿订单接口
                ToastUtils.show(mContext, "删除事件测试");
                RequestClient.getInstance().deleteOrder(AppData.getInstance().getLoginToken(), new CancelOrderReq(orderId, Integer.valueOf(AppData.getInstance().getUserId()))).subscribe(new ProgressSubscriber<Object>(mContext, true) {
                    @Override
                    public void onNext(Object result) {
                        ToastUtils.show(mContext, "订单已删除！");
                        // Removes the clicked row by its captured position, under the same rule as
                        // cancel, but only a full notifyDataSetChanged follows.
                        orderList.remove(position);
                        homeListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(mContext, "删除失败，" + e.getMessage());
                    }
                });
            }
        });
        recyclerview.setAdapter(homeListAdapter);
    }

    /**
     * 初始化popupwindow
     */
    private void initPopupWindow() {
        // Inflated with a null parent, so the layout's root size attributes have nothing to
        // resolve against; the popup's own size is set to wrap content below.
        contentView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.item_myorder_has_send_popup, null);
        LinearLayout ll_order_status_all_order = (LinearLayout) contentView.findViewById(R.id.order_status_all_order);
        LinearLayout ll_order_status_is_ok_order = (LinearLayout) contentView.findViewById(R.id.order_status_is_ok_order);
        LinearLayout ll_order_status_is_play_order = (LinearLayout) contentView.findViewById(R.id.order_status_is_play_order);
        LinearLayout ll_order_status_is_done_order = (LinearLayout) contentView.findViewById(R.id.order_status_is_done_order);
//        加阴影
        contentView.setElevation(50);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any choice starts over: status 0 and page 1 make the reply fill the freshly
                // cleared list.
                SMART_STATUS = 0;
                pageNumber = 1;
                orderList.clear();
                homeListAdapter.notifyDataSetChanged();
                switch (v.getId()) {
                    case R.id.order_status_all_order:
                        defaultType = 0;
                        popupWindow.dismiss();
                        tv_order_status.setText(R.string.order_status_all_order);
                        break;
                    case R.id.order_status_is_done_order:
                        // The done row requests type 3 but is labelled with the saved-order
                        // string.
                        defaultType = 3;
                        popupWindow.dismiss();
                        tv_order_status.setText(R.string.order_status_is_save_order);
                        break;
                    case R.id.order_status_is_ok_order:
                        defaultType = 1;
                        popupWindow.dismiss();
                        tv_order_status.setText(R.string.order_status_is_ok_order);
                        break;
                    case R.id.order_status_is_play_order:
                        defaultType = 2;
                        popupWindow.dismiss();
                        tv_order_status.setText(R.string.order_status_is_play_order);
                        break;
                }
                // Fetches page 1 with the new type; a click from none of the four rows keeps the
                // previous type.
                hasSendOrderPresenter.getHasSendOrder(AppData.getInstance().getLoginToken(), Integer.valueOf(AppData.getInstance().getUserId()), 1, 10, null, defaultType);
            }
        };

        ll_order_status_all_order.setOnClickListener(onClickListener);
        ll_order_status_is_ok_order.setOnClickListener(onClickListener);
        ll_order_status_is_play_order.setOnClickListener(onClickListener);
        ll_order_status_is_done_order.setOnClickListener(onClickListener);
        popupWindow = new PopupWindow(getApplicationContext());
        popupWindow.setContentView(contentView);
        //        设置popup的大小
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(colorDrawable);
        popupWindow.setOutsideTouchable(false);
        // Focusable lets the popup take key focus, so the Back key dismisses it before it reaches
        // the activity.
        popupWindow.setFocusable(true);
    }
}
