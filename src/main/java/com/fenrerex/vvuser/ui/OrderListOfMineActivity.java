/*
 * Shows the signed-in user's own orders in a paged, pull-to-refresh list, filtered by an order
 * type picked from a drop-down popup. Every load goes through OrderManagerPresenter.getMyOrders,
 * and the result comes back through onGetOrderOfHasSendSuccess. SMART_STATUS records which action
 * started the request, so the callback knows whether to replace orderList, append to it, or close
 * the header or footer. orderList is the same list object the adapter draws from, so the activity
 * changes it in place and then notifies the adapter. Deleting an order calls RequestClient
 * directly and removes the row once the call succeeds.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.ApplyForOrderActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.TraveListAdapter;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.RequestClient;
import com.fenrerex.vvuser.api.requestBean.CancelOrderReq;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Order;
import com.fenrerex.vvuser.bean.OrderOfPages;
import com.fenrerex.vvuser.callback.IGetMyOrderView;
import com.fenrerex.vvuser.presenter.OrderManagerPresenter;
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

public class OrderListOfMineActivity extends BaseActivity implements IGetMyOrderView {


    ImageView iv_back;
    ImageView iv_item_sorting;
    RecyclerView recyclerview;
    SmartRefreshLayout smart_refresh;
    ImageView iv_new_order;

    /**
     * Filter code sent to the presenter. It is 0 for all orders, and the popup sets it to 1, 2 or
     * 3.
     */
    int defaultType = 0;
    /**
     * Page of the latest request, starting at 1. A refresh or a filter change resets it to 1, and
     * a load-more adds one before it asks for the next page.
     */
    int pageNumber = 1;
    int pageSize = 10;
    /**
     * Which action started the pending request: 0 for the first load or a filter change, REFRESH,
     * or LOADMORE. It is read in the callback and not reset afterwards.
     */
    int SMART_STATUS = 0;
    final static int REFRESH = 1;
    final static int LOADMORE = 2;


    /**
     * The adapter holds this same list, so it must be changed in place and never replaced.
     */
    List<Order> orderList = new ArrayList<>();


    private TraveListAdapter traveListAdapter;

    /**
     * 订单状态
     */
    private TextView tv_order_status;
    private PopupWindow popupWindow;
    private View contentView;


    private OrderManagerPresenter orderManagerPresenter;

    ImageView iv_touch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list_of_mine);

        // iv_touch serves as the empty-state view, and the response callback shows or hides it.
        iv_touch = findViewById(R.id.iv_touch);
        iv_touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        iv_new_order = findViewById(R.id.iv_new_order);
        iv_new_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,ApplyForOrderActivity.class));
            }
        });
        tv_order_status = findViewById(R.id.tv_order_status);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_item_sorting = findViewById(R.id.iv_item_sorting);
        iv_item_sorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow is built in initPopupWindow later in onCreate, before this listener
                // can run. The 12 is a vertical offset below the sort icon.
                popupWindow.showAsDropDown(view, 0, 12);
            }
        });

        orderManagerPresenter = new OrderManagerPresenter(mContext);
        orderManagerPresenter.setiGetMyOrderView(this);
        // The first page is requested while SMART_STATUS is still 0, so the default branch of the
        // callback appends it to the empty list.
        orderManagerPresenter.getMyOrders(defaultType, 1, pageSize);
        initRecyclerview();
        initPopupWindow();

        smart_refresh = findViewById(R.id.smart_refresh);

        smart_refresh.setEnableAutoLoadmore(false);
        smart_refresh.setRefreshHeader(new ClassicsHeader(this));
        smart_refresh.setRefreshFooter(new ClassicsFooter(this));

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1. The request passes a literal 1, which
                // matches the reset pageNumber.
                pageNumber = 1;
                SMART_STATUS = REFRESH;
                orderManagerPresenter.getMyOrders(defaultType, 1, pageSize);
            }
        });
        smart_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request. After the first page, the first load-more
                // asks for page 2 with pageSize 10.
                pageNumber++;
                SMART_STATUS = LOADMORE;
                orderManagerPresenter.getMyOrders(defaultType, pageNumber, pageSize);
            }
        });

        // The list stays hidden and the empty-state view stays visible until the first response
        // arrives.
        smart_refresh.setVisibility(View.GONE);
        iv_touch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetOrderOfHasSendSuccess(OrderOfPages orders) {
        // The empty-state view appears only for an empty result that did not come from a
        // load-more. An empty page 3, for example, keeps the orders already loaded on screen.
        if (orders.getOrders().size()==0&&SMART_STATUS!=LOADMORE){
            iv_touch.setVisibility(View.VISIBLE);
        }else {
            iv_touch.setVisibility(View.GONE);
        }
        smart_refresh.setVisibility(View.VISIBLE);

        // REFRESH replaces the list and closes the header, and LOADMORE appends and closes the
        // footer. The default case appends without touching the refresh layout, which suits the
        // first load and filter changes because the list is already empty then.
        switch (SMART_STATUS) {
            case REFRESH:
                orderList.clear();
                orderList.addAll(orders.getOrders());
                smart_refresh.finishRefresh();
                traveListAdapter.notifyDataSetChanged();
                break;
            case LOADMORE:
                orderList.addAll(orders.getOrders());
                smart_refresh.finishLoadmore();
                traveListAdapter.notifyDataSetChanged();
                break;

            default:
                orderList.addAll(orders.getOrders());
                traveListAdapter.notifyDataSetChanged();
                break;
        }


    }

    private void initRecyclerview() {
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Routes touch events through the swipe item layout so that rows can be swiped to show
        // their actions.
        recyclerview.addOnItemTouchListener(new SwipeItemViewGroupLayout.OnSwipeItemTouchListener(this));


        //适配器，设置适配器
        traveListAdapter = new TraveListAdapter(OrderListOfMineActivity.this, orderList);

        traveListAdapter.setOnItemListener(new TraveListAdapter.OnItemClickListener() {
            @Override
            public void SubmitOrder(int position, Order order) {
                // Submitting straight from the list is refused with a message telling the user to
                // edit the order first.
                ToastUtils.show(mContext, "无法提交申请，请先编辑");
            }

            @Override
            public void EditOrder(int position, Order order) {
                Intent intent = new Intent(OrderListOfMineActivity.this, ApplyForOrderActivity.class);
                // The order id is sent as a String extra named "orderId", built by joining it to
                // an empty string.
                intent.putExtra("orderId", "" + order.getOrderId());
                startActivity(intent);
            }

            @Override
            public void deleteOrder(int position, int orderId) {
                // The delete request carries the login token and a CancelOrderReq holding the
                // order id and the user id. Integer.valueOf throws NumberFormatException if the
                // stored user id is not numeric.
                RequestClient.getInstance().deleteOrder(AppData.getInstance().getLoginToken(), new CancelOrderReq(orderId, Integer.valueOf(AppData.getInstance().getUserId())))
                        .subscribe(new ProgressSubscriber<Object>(mContext, true) {
                            @Override
                            public void onNext(Object o) {
                                ToastUtils.show(mContext, "订单已删除！");
                                // Removes the row by the position captured when the item was
                                // clicked, and only after the server confirms the delete.
                                orderList.remove(position);
                                traveListAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base subscriber's error handling runs first, then a toast
                                // shows the error message.
                                super.onError(e);
                                ToastUtils.show(mContext, "删除失败，" + e.getMessage());
                            }
                        });
            }
        });

        recyclerview.setAdapter(traveListAdapter);

    }

    /**
     * 初始化全部订单弹窗
     */
    private void initPopupWindow() {
        // 获取自定义布局文件item_myorder_trave_popup.xml的视图
        contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_myorder_trave_popup, null);

        LinearLayout order_status_all_order = contentView.findViewById(R.id.order_status_all_order);
        LinearLayout order_status_is_ok_order = contentView.findViewById(R.id.order_status_is_ok_order);
        LinearLayout order_status_is_play_order = contentView.findViewById(R.id.order_status_is_play_order);
        LinearLayout order_status_is_done_order = contentView.findViewById(R.id.order_status_is_done_order);


        View.OnClickListener orderStatusFilter = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any filter choice resets paging and clears the list at once, so orders of the
                // old type are not shown while the new ones load. SMART_STATUS 0 sends the
                // response to the appending default branch.
                SMART_STATUS = 0;
                pageNumber = 1;
                orderList.clear();
                traveListAdapter.notifyDataSetChanged();
                // Maps each popup row to a type code: all gives 0, ok gives 1, play gives 2 and
                // done gives 3. Each of these also closes the popup and updates the status label.
                switch (view.getId()) {

                    case R.id.order_status_all_order:
                        defaultType = 0;
                        popupWindow.dismiss();
                        tv_order_status.setText(R.string.order_status_all_use_car_order);
                        break;

                    case R.id.order_status_is_done_order:
                        defaultType = 3;
                        popupWindow.dismiss();
                        tv_order_status.setText(R.string.order_status_is_out_order);
                        break;
                    case R.id.order_status_is_ok_order:
                        defaultType = 1;
                        popupWindow.dismiss();
                        tv_order_status.setText(R.string.order_status_is_out_time_order);
                        break;
                    case R.id.order_status_is_play_order:
                        defaultType = 2;
                        popupWindow.dismiss();
                        tv_order_status.setText(R.string.order_status_is_back_order);
                        break;
                    default:
                        break;
                }
                // The request is made after the switch with the current defaultType. A click that
                // matches no case reloads with the previous type.
                orderManagerPresenter.getMyOrders(defaultType, 1, pageSize);
            }
        };
        order_status_all_order.setOnClickListener(orderStatusFilter);
        order_status_is_ok_order.setOnClickListener(orderStatusFilter);
        order_status_is_play_order.setOnClickListener(orderStatusFilter);
        order_status_is_done_order.setOnClickListener(orderStatusFilter);


        // The popup is built on the application context and uses the same inflated view that holds
        // the filter listeners.
        popupWindow = new PopupWindow(getApplicationContext());
        popupWindow.setContentView(contentView);
        // Wrap-content sizing lets the popup take the size of its inflated rows.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击是否消失
        popupWindow.setOutsideTouchable(false);
        // 设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);

    }


}
