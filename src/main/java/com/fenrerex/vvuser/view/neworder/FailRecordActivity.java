/*
 * Shows a paged, searchable list of trip plans fetched through getFailRecord, and lets the user
 * delete them, add them back to the plan, or apply for several at once. Every query passes the
 * same shared state: userId, companyId, search key, start and end dates, pageNum and pageSize. The
 * search box, calendar range, clear button, load more and onResume each update that state and then
 * reload. The presenter reports back through the four view interfaces set in initView, and a
 * successful fetch replaces the contents of data, the list the adapter renders. An edit mode kept
 * in isModify shows per-row checkboxes whose state lives on each TripPlanBean and is kept in step
 * with the select-all checkbox through a Handler.
 */
package com.fenrerex.vvuser.view.neworder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.FailRecord;
import com.fenrerex.vvuser.bean.TripPlanBean;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.neworder.iview.DeleteNewOrderView;
import com.fenrerex.vvuser.view.neworder.iview.SelfStartView;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FailRecordActivity extends BaseActivity implements GetFailRecordView, DeleteNewOrderView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, NoticePlanView, SelfStartView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cb_options)
    CheckBox cbOptions;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.btn_gongwuchuxing)
    TextView btnGongwuchuxing;
    @BindView(R.id.btn_gerenchuxing)
    TextView btnGerenchuxing;
    @BindView(R.id.cl_options)
    ConstraintLayout clOptions;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_cal_year)
    TextView tvCalYear;
    @BindView(R.id.tv_cal_month)
    TextView tvCalMonth;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.iv_touch)
    ImageView ivTouch;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.cv_calendar_main)
    CalendarView cvCalendarMain;

    NewOrderPresenter presenter;
    /**
     * start and key stay null until the calendar or the search box sets them, while end starts as
     * an empty string. All of them are passed unchanged to every query.
     */
    String companyId, userId, start, key;
    AlertDialog alertDialog;
    CommonAdapter<TripPlanBean> adapter;
    /**
     * The adapter keeps this exact list, so results are copied into it with clear and addAll
     * instead of replacing the reference.
     */
    List<TripPlanBean> data = new ArrayList<>();
    /**
     * True while the select-all checkbox has set the row states. It lets the select-all listener
     * tell a user's uncheck, which clears every row, from an uncheck forced by a single row, which
     * must leave the other rows alone.
     */
    boolean isSelectAll = false;


    /**
     * Builds a new dialog fragment on each call and keeps it in customMsgDialogFragment, so the OK
     * listener can check that it is still showing and dismiss it.
     */
    public void showMsgDialog(String title, String msg, String okBtn, String cancelBtn, View.OnClickListener listener) {
        customMsgDialogFragment = new CustomMsgDialogFragment(title, msg, okBtn, cancelBtn, listener, null, 0);
        customMsgDialogFragment.show(getSupportFragmentManager(), "customMsgDialog");
    }

    CustomMsgDialogFragment customMsgDialogFragment;

    /**
     * ButterKnife.bind has to run before initView, which reads the bound views. The single
     * AlertDialog made here is reused by both showDeleteDialog and showGuoQiDialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fail_record);
        ButterKnife.bind(this);
        alertDialog = new AlertDialog.Builder(mContext).create();
        initView();
    }

    /**
     * In edit mode, back leaves edit mode instead of closing the screen. The adapter refresh hides
     * the row checkboxes because convert reads isModify.
     */
    @Override
    public void onBackPressed() {
        if (isModify) {
            isModify = false;
            adapter.notifyDataSetChanged();
            btnSubmit.setText("管理");
            clOptions.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs after onCreate has built the presenter, so the first load happens here, and the list
     * reloads each time the user returns from the detail or apply screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getFailRecord(userId, companyId, key, start, end, pageNum, pageSize);//刷新
    }

    /**
     * The presenter is given this activity as its fetch, delete, notice and self-start callback
     * before any request is made.
     */
    public void initView() {
        presenter = new NewOrderPresenter(this);
        presenter.setGetFailRecordView(this);
        presenter.setDeleteNewOrderView(this);
        presenter.setNoticePlanView(this);
        presenter.setSelfStartView(this);
        userId = AppData.getInstance().getUserId();
        companyId = AppData.getInstance().getCompanyId();
        headMore.setVisibility(View.VISIBLE);
        btnSubmit.setText("管理");
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isModify) {
                    isModify = false;
                    adapter.notifyDataSetChanged();
                    btnSubmit.setText("管理");
                    clOptions.setVisibility(View.GONE);
                } else {
                    onBackClick(v);
                }
            }
        });
        // Checking select-all marks every row and adds them to checkedList, while unchecking
        // clears them only when isSelectAll is true. Example: with three rows all checked,
        // unchecking row two makes the row listener clear isSelectAll and then uncheck this box,
        // so this branch sees false and rows one and three stay checked.
        cbOptions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSelectAll = true;
                    checkedList.addAll(data);
                    for (TripPlanBean bean : data) {
                        bean.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {

                    if (isSelectAll) {
                        isSelectAll = false;
                        checkedList.clear();
                        for (TripPlanBean bean : data) {
                            bean.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        headTitle.setText("失效记录");
        // convert runs each time a row is bound, so every listener here is rebuilt for that row's
        // current bean.
        adapter = new CommonAdapter<TripPlanBean>(FailRecordActivity.this, R.layout.item_trip_plan, data) {
            @Override
            protected void convert(ViewHolder holder, TripPlanBean tripPlanBean, int position) {

                CheckBox cb = holder.getView(R.id.cb_options);
                // The listener is replaced before the checkbox state is synced below. A recycled
                // checkbox that changes state therefore fires this row's listener and writes the
                // row's own value back, never into the bean it showed before.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        tripPlanBean.setChecked(isChecked);
                        if (!isChecked) {
                            if (isSelectAll) {
                                isSelectAll = false;
                                cbOptions.setChecked(false);
                            }
                        } else {
                            // Sending a message to the handler defers the all-checked test until
                            // this callback has returned.
                            if (!isSelectAll) {
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }
                });

                //编辑模式下显示cb_options
                holder.setVisible(R.id.cb_options, isModify);
                //同步勾选状态
                holder.setChecked(R.id.cb_options, tripPlanBean.isChecked());

                // Opens the plan details in record mode for this row's id.
                holder.setOnClickListener(R.id.cl_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, TripPlanInfoActivity.class).putExtra("isRen", true).
                                putExtra("isRecord", true).
                                putExtra("id", tripPlanBean.getId()));
                    }
                });
                // startTime holds epoch milliseconds as a string and is parsed here and again for
                // the past-due test below. A non-numeric value throws NumberFormatException during
                // binding.
                holder.setText(R.id.tv_start_time, DateUtil.getTime(Long.parseLong(tripPlanBean.getStartTime())))
                        .setText(R.id.tv_start_loc, tripPlanBean.getStartAdd())
                        .setText(R.id.tv_end_loc, tripPlanBean.getEndAdd());
                long currentTimeMillis = System.currentTimeMillis();

                // Every row gets the same button setup: the personal-trip button is hidden, the
                // business-trip button is relabelled as add to plan, and the delete button is
                // shown.
                holder.setVisible(R.id.btn_personal_trip, false)
                        .setVisible(R.id.bt_business_trip, true)
                        .setText(R.id.bt_business_trip, "加入计划")
                        .setVisible(R.id.btn_delete, true);
                holder.setOnClickListener(R.id.btn_personal_trip, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Adding to the plan removes the row locally before the request is sent.
                // `selfStartSuccess` only shows a toast and `selfStartError` reloads the list, so
                // the row comes back on failure.
                holder.setOnClickListener(R.id.bt_business_trip, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.remove(tripPlanBean);
                        adapter.notifyDataSetChanged();
                        presenter.addPlan(tripPlanBean.getId());
                    }
                });
                holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showMsgDialog("删除计划", "确认删除出行计划么?", "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request is sent and the row removed at once, without waiting
                                // for the reply. deleteError reloads the list, which brings the
                                // row back if deletion failed.
                                if (customMsgDialogFragment.isVisible()) {
                                    presenter.deleteFailOrder(tripPlanBean.getId());
                                    data.remove(tripPlanBean);
                                    adapter.notifyDataSetChanged();
                                    customMsgDialogFragment.dismiss();
                                }
                            }
                        });
                    }
                });
                // Only plans whose start time is earlier than now are restyled here: their
                // past-due marker is hidden and their three texts take the register font colour.
                if (currentTimeMillis > Long.parseLong(tripPlanBean.getStartTime())) {       //已过期
                    holder.setVisible(R.id.iv_past_due, false)
                            .setTextColorRes(R.id.tv_start_time, R.color.register_font_color)
                            .setTextColorRes(R.id.tv_start_loc, R.color.register_font_color)
                            .setTextColorRes(R.id.tv_end_loc, R.color.register_font_color);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(FailRecordActivity.this));
        recyclerView.setAdapter(adapter);
        clOptions.setVisibility(View.GONE);

        // Each edit triggers a query with the whole current text, so typing five characters sends
        // five requests, and the page number stays as it is.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                key = s.toString();
                presenter.getFailRecord(userId, companyId, key, start, end, pageNum, pageSize);//刷新
            }
        });

        setRiLiSelect();


        //刷新
        smartRefresh.setEnableRefresh(false);
        // Pull-to-refresh is off, so load more is the only gesture. `getFailRecordSuc` also
        // switches load more off once the last page is reached.
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override           //加载
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. getFailRecordSuc clears data
                // before adding, so the rows shown become that page's rows rather than an
                // extension of the list.
                pageNum++;
                presenter.getFailRecord(userId, companyId, key, start, end, pageNum, pageSize);//加载
            }
        });
        cvCalendarMain.setOnCalendarRangeSelectListener(this);
        cvCalendarMain.setOnMonthChangeListener(this);
    }

    /**
     * Pages are numbered from 1. pageNum only grows through load more and is reused by every other
     * query.
     */
    int pageNum = 1;
    int pageSize = 20;

    /**
     * Fills the calendar header with the calendar's current year and month, each number followed
     * by 年 or 月 with no zero padding.
     */
    @SuppressLint("SetTextI18n")
    public void setRiLiSelect() {

        int curYear = cvCalendarMain.getCurYear();
        int curMonth = cvCalendarMain.getCurMonth();
        tvCalYear.setText(curYear + "年");
        tvCalMonth.setText(curMonth + "月");

    }

    /**
     * Created on the main thread along with the activity, so its messages run there after the
     * sending callback finishes.
     */
    Handler handler = new Handler() {
        @Override         //cb全选
        public void handleMessage(Message msg) {
            // Starts true and drops to false on any unchecked row, so an empty list counts as all
            // checked. Example: with three rows, checking the third while the other two are
            // checked leaves it true and ticks select-all.
            boolean isAllChecked = true;
            for (TripPlanBean bean : data) {
                if (bean.isChecked() == false) {
                    isAllChecked = false;
                }
            }
            // Set before the box is ticked. When the result is false, the box is unchecked while
            // isSelectAll is already false, so the select-all listener leaves the row states
            // unchanged.
            if (isAllChecked) {
                isSelectAll = true;
            }
            cbOptions.setChecked(isAllChecked);
        }
    };

    /**
     * Reuses the shared AlertDialog and fills its window with the custom message layout. orderId
     * is the comma-joined id string from getCheckedItems, captured when the dialog opens.
     */
    public void showDeleteDialog(String orderId) {
        Window window = alertDialog.getWindow();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown first, because show installs the AlertDialog's own content, which
        // the later setContentView then replaces on the visible window.
        alertDialog.show();
        // The width is three quarters of the screen, for example 810 pixels on a display 1080
        // pixels wide.
        window.setLayout((int) (width * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹窗宽度
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        // tv_ok is labelled as cancel and only closes the dialog. tv_copy is labelled as confirm
        // and performs the delete.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        alertDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        alertDialog.cancel();
                        // Checked rows are removed locally before the request is sent, and
                        // deleteError reloads the list if the server rejects the delete.
                        data.removeAll(getCheckedList());
                        adapter.notifyDataSetChanged();
                        deleteTheOrder(orderId);
                        break;

                }
            }
        };
        TextView tvMsg = window.findViewById(R.id.tv_msg);
        tvMsg.setText("您确认删除选中的出行计划么？");

        window.findViewById(R.id.tv_ok).setOnClickListener(listener);

        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setText("删除");
        TextView tvOk = window.findViewById(R.id.tv_ok);
        tvOk.setText("取消");
        window.findViewById(R.id.tv_copy).setOnClickListener(listener);
        TextView tvCopy = window.findViewById(R.id.tv_copy);
        tvCopy.setText("确认");
    }

    /**
     * head_more toggles edit mode. Leaving it sets the button text to 编辑, while initView and the
     * back handling set 管理.
     */
    @OnClick({R.id.head_more, R.id.btn_delete, R.id.btn_gongwuchuxing, R.id.btn_gerenchuxing, R.id.iv_clear, R.id.iv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_more:
                isModify = !isModify;
                adapter.notifyDataSetChanged();
                if (isModify) {
                    btnSubmit.setText("完成");
                    clOptions.setVisibility(View.VISIBLE);
                } else {
                    btnSubmit.setText("编辑");
                    clOptions.setVisibility(View.GONE);
                }
                break;
            // getCheckedItems returns an empty string when nothing is checked, which leads to a
            // prompt instead of the dialog.
            case R.id.btn_delete:
                //删除
                String orderId = getCheckedItems();
                if (!StringUtils.isEmpty(orderId)) {
                    showDeleteDialog(orderId);
                } else {
                    ToastUtils.show("请勾选后操作");
                }

                break;
            // Applies for the checked rows together. The first expired checked plan stops the loop
            // with a toast, and nothing is opened.
            case R.id.btn_gongwuchuxing:
                boolean isPastDue = false;
                long currentTime = System.currentTimeMillis();
                int firstCheckedPos = 0;
                long StartTime = 0;
                StringBuilder sb = new StringBuilder();
                for (TripPlanBean e : data) {
                    Log.i(e.getId() + "：", "" + e.isChecked());
                    if (e.isChecked()) {
                        //检查是否过期
                        if (currentTime > Long.parseLong(e.getStartTime())) {  //是否是过期的单子
                            Toast.makeText(mContext, "已过期计划不可批量出行,请编辑后重试！", Toast.LENGTH_SHORT).show();
                            isPastDue = true;
                            break;
                        }
                        sb.append(e.getId());
                        sb.append(",");
                        // firstCheckedPos serves only as a first-row flag, so the apply screen
                        // gets the start time of the first checked row in list order.
                        if (firstCheckedPos == 0) {
                            StartTime = Long.parseLong(e.getStartTime());
                        }
                        firstCheckedPos++;
                    }
                }
                // Unlike getCheckedItems, the ids keep their trailing comma here. Example: checked
                // ids 7 and 9 send "7,9," to the apply screen.
                if (!isPastDue) {
                    if (sb.length() > 0) {
                        TripApplyTheOrder(sb.toString(), StartTime);
                    } else {
                        Toast.makeText(mContext, "什么都没选ε=(´ο｀*)))唉", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Clearing sets both dates to empty strings, hides the calendar and its header
            // together, and reloads the list.
            case R.id.iv_clear:
                //清除时间选择
                cvCalendarMain.setVisibility(View.GONE);
                llDate.setVisibility(View.GONE);
                start = "";
                end = "";
                cvCalendarMain.clearSelectRange();
                presenter.getFailRecord(userId, companyId, key, start, end, pageNum, pageSize);//刷新
                break;
            // The calendar and its year-month header are always shown or hidden together, so one
            // visibility test decides both.
            case R.id.iv_date:
                //时间选择
                // 如果单日历(隐藏)，设置为显示View
                if (cvCalendarMain.getVisibility() == View.GONE) {
                    cvCalendarMain.setVisibility(View.VISIBLE);
                    llDate.setVisibility(View.VISIBLE);
                } else {
                    cvCalendarMain.setVisibility(View.GONE);
                    llDate.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Only sends the request, because the caller has already removed the rows locally.
     */
    public void deleteTheOrder(String orderId) {
        presenter.deleteFailOrder(orderId);
    }

    /**
     * Opens the apply screen with the comma-joined ids and the first plan's start time as the apply
     * screen reads it ("yyyy-MM-dd HH:mm").
     */
    public void TripApplyTheOrder(String orderIds, long date) {
        Intent intent = new Intent(mContext, NewTravelPlanPlusApplyActivity.class);
        intent.putExtra("isHalf", true);
        intent.putExtra("ids", orderIds);
        intent.putExtra("TIME", DateUtil.getTime(date));
        startActivity(intent);
    }


    /**
     * Keeps the header in step as the user pages through months, in the same format as
     * setRiLiSelect.
     */
    @Override
    public void onMonthChange(int year, int month) {
        tvCalYear.setText(String.valueOf(year) + "年");
        tvCalMonth.setText(String.valueOf(month) + "月");
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

    }

    /**
     * Total page count from the last successful fetch.
     */
    int pages;

    /**
     * A null result is ignored. `getOrders()` is read without a null check. An empty list shows
     * the `iv_touch` view and hides the list, and clears the old rows from `data`.
     */
    @Override
    public void getFailRecordSuc(FailRecord failRecord) {

        List<TripPlanBean> failDataOrder = null;
        if (failRecord != null) {
            failDataOrder = failRecord.getOrders();
            if (failDataOrder.isEmpty()) {
                data.clear();
                adapter.notifyDataSetChanged();
                ivTouch.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
            } else {
                data.clear();
                data.addAll(failDataOrder);
                adapter.notifyDataSetChanged();
                smartRefresh.setVisibility(View.VISIBLE);
                ivTouch.setVisibility(View.GONE);
            }
            // Load more stays enabled only while pageNum is below the total. Example: with 3
            // pages, pageNum 2 keeps it on and pageNum 3 turns it off. An empty result reporting 0
            // pages turns it off at once.
            pages = failRecord.getPage().getPages();
            if (pageNum >= pages) {
                smartRefresh.setEnableLoadmore(false);
            } else {
                smartRefresh.setEnableLoadmore(true);
            }
            // Ends any running load more so the footer is ready for the next page.
            smartRefresh.finishLoadmore();
        }

    }

    @Override
    public void getFailRecordError() {

    }

    /**
     * The row was removed when the delete was confirmed, so only a redraw is needed.
     */
    @Override
    public void deleteSuccess() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloading restores any rows that were removed locally but not deleted on the server.
     */
    @Override
    public void deleteError() {
        presenter.getFailRecord(userId, companyId, key, start, end, pageNum, pageSize);//刷新
    }

    /**
     * Joins the ids of the checked rows in list order and strips the final comma. Example: checked
     * ids 7 and 9 give "7,9", and no checked rows give an empty string.
     */
    public String getCheckedItems() {
        StringBuilder sb = new StringBuilder();
        for (TripPlanBean e : data) {
            Log.i(e.getId() + "：", "" + e.isChecked());
            if (e.isChecked()) {
                sb.append(e.getId());
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        Log.d("IAmBookPersonFragment", "CheckList:" + sb.toString());
        return sb.toString();
    }

    /**
     * Builds a fresh list of checked rows on each call, reading the bean flags rather than
     * checkedList.
     */
    public List<TripPlanBean> getCheckedList() {
        List<TripPlanBean> checkedList = new ArrayList<>();
        for (TripPlanBean e : data) {
            Log.i(e.getId() + "：", "" + e.isChecked());
            if (e.isChecked()) {
                checkedList.add(e);
            }
        }
        return checkedList;
    }

    String end = "";

    /**
     * Filled by the select-all checkbox and cleared when that box is unchecked by the user.
     */
    List<TripPlanBean> checkedList = new ArrayList<>();

    /**
     * Uses the same shared dialog setup as showDeleteDialog. Confirming opens the plan editor in
     * modify mode for nowId and expects a result under request code 2010.
     */
    public void showGuoQiDialog(String nowId) {
        Window window = alertDialog.getWindow();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        window.setLayout((int) (width * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹窗宽度
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        alertDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        alertDialog.cancel();
                        Intent intent = new Intent(mContext, NewTravelPlanPlusActivity.class);
                        intent.putExtra("isModify", true);
                        intent.putExtra("ModifyId", nowId);
                        intent.putExtra("isPlan", true);
                        intent.putExtra("isRen", true);
                        startActivityForResult(intent, 2010);
                        break;

                }
            }
        };
        TextView tvMsg = window.findViewById(R.id.tv_msg);
        tvMsg.setText("需修改开始时间后再提交！\n是否进入编辑页面？");

        window.findViewById(R.id.tv_ok).setOnClickListener(listener);

        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setText("计划已过期");
        TextView tvOk = window.findViewById(R.id.tv_ok);
        tvOk.setText("取消");
        window.findViewById(R.id.tv_copy).setOnClickListener(listener);
        TextView tvCopy = window.findViewById(R.id.tv_copy);
        tvCopy.setText("确认");
    }

    /**
     * Read by convert for each row, so every change must be followed by notifyDataSetChanged for
     * the row checkboxes to appear or hide.
     */
    private boolean isModify = false;

    /**
     * The calendar reports a range's start first and its end second. Only the end triggers a query
     * and closes the calendar, using whatever start was stored earlier.
     */
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

        //选择日期后，筛选查询

        String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
        // Month and day are zero-padded to two digits, so month 3 and day 7 become "03" and "07"
        // in the year-month-day string.
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";

        if (isEnd) {
            end = calendar.getYear() + "-" + month + "-" + day;
            presenter.getFailRecord(userId, companyId, key, start, end, pageNum, pageSize);//刷新

            llDate.setVisibility(View.GONE);
            cvCalendarMain.setVisibility(View.GONE);

        } else {
            start = calendar.getYear() + "-" + month + "-" + day;
        }
    }

    @Override
    public void noticeErr() {

    }

    /**
     * The notice changes no rows here, so only a redraw is done.
     */
    @Override
    public void noticePlanSuc(Object o) {
        adapter.notifyDataSetChanged();
    }

    /**
     * The row was removed before the request was sent, so a failure reloads the list to bring it
     * back.
     */
    @Override
    public void selfStartError() {
        presenter.getFailRecord(userId, companyId, key, start, end, pageNum, pageSize);//刷新
    }

    /**
     * Success needs only the toast, because the row was already removed when the button was
     * tapped.
     */
    @Override
    public void selfStartSuccess() {
        Toast.makeText(mContext, "加入计划成功", Toast.LENGTH_SHORT).show();
    }
}
