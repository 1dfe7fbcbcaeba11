/*
 * Lists plan orders fetched for the current user and company, with a keyword search, a date-range
 * filter and an edit mode for ticking plans and cancelling them. Every query goes through
 * NewOrderPresenter.getOtherPlanMe with the shared userId, companyId, key, start, end, pageNum and
 * pageSize fields. It is sent from onResume, after each edit of the search text, when a range end
 * is picked, when the range is cleared and after a successful cancellation. getOtherPlanMeSuccess
 * replaces data and redraws the adapter. Each plan's checked flag lives on the bean: row boxes and
 * the header box write it, and the batch delete reads it. Cancellation runs from showDeleteDialog
 * to presenter.otherPlanCancel, and JoinAddPlanSuccess re-queries.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import android.view.Window;
import android.view.WindowManager;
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

import com.haibin.calendarview.CalendarView;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.SpanUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.neworder.iview.GetOtherPlanMeView;
import com.fenrerex.vvuser.view.neworder.iview.JoinAddPlanView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as both the list view and the join/cancel view on its presenter, and as the range and
 * month listener on the calendar.
 */
public class OtherPlanMeActivity extends BaseActivity implements GetOtherPlanMeView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, JoinAddPlanView {
    String userId, companyId,key;
    List<OPMItemBean.OrdersBean> data = new ArrayList<>();
    CommonAdapter<OPMItemBean.OrdersBean> adapter;
    /**
     * True only while the header box is ticked; convert reads it so rows drawn during select-all
     * show as checked.
     */
    boolean isSelectAll = false;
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
    @BindView(R.id.cl_options)
    ConstraintLayout clOptions;
    List<OPMItemBean.OrdersBean> checkedList = new ArrayList<>();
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
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.cv_calendar_main)
    CalendarView cvCalendarMain;
    @BindView(R.id.iv_c_d)
    ImageView ivCD;

    /**
     * start stays null until a range start is picked or the range is cleared, while end starts as
     * an empty string; both are passed to every query as they are.
     */
    String start;
    String end = "";
    /**
     * Edit mode: controls whether each row's checkbox and the bottom options bar are shown.
     */
    private boolean isModify = false;
    AlertDialog alertDialog;
    /**
     * pageNum and pageSize go with every query; nothing in this class changes pageNum, so each
     * request asks for page 1 of 20.
     */
    int pageNum = 1;
    int pageSize = 20;
    NewOrderPresenter presenter;
    int pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_plan);
        // Views must be bound before initView, which touches them at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so the list is refreshed after OPMInfoActivity or the
        // dialer closes; it relies on initView having created the presenter in onCreate.
        presenter.getOtherPlanMe(userId, companyId, key, start, end, pageNum, pageSize);
    }

    public void initView() {
        // One dialog is shared by both confirmation dialogs; each show replaces its window
        // content.
        alertDialog = new AlertDialog.Builder(mContext).create();
        presenter = new NewOrderPresenter(this);
        presenter.setGetOtherPlanMeView(this);
        presenter.setJoinAddPlanView(this);
        userId = AppData.getInstance().getUserId();
        companyId = AppData.getInstance().getCompanyId();
        // head_more is the edit toggle, and btn_submit shows its label, "编辑" or "完成".
        headMore.setVisibility(View.VISIBLE);
        btnSubmit.setText("编辑");
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        cbOptions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking the header box marks select-all mode and sets every plan's checked flag,
                // whether or not its row has been bound.
                if (b) {
                    isSelectAll = true;
                    for (OPMItemBean.OrdersBean plan : data) {
                        plan.setChecked(true);
                    }

                    checkedList.addAll(data);
                    adapter.notifyDataSetChanged();
                } else {
                    if (isSelectAll) {
                        isSelectAll = false;
                        for (OPMItemBean.OrdersBean plan : data) {
                            plan.setChecked(false);
                        }
                        checkedList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        headTitle.setText("他人代入");
        // Rows are drawn from data directly, so data must be changed in place and followed by a
        // notify call for the list to update.
        adapter = new CommonAdapter<OPMItemBean.OrdersBean>(this, R.layout.item_other_plan_me, data) {

            @Override
            protected void convert(ViewHolder holder, OPMItemBean.OrdersBean plan, int position) {
                // Refreshing the whole adapter after isModify flips re-runs this line and shows or
                // hides every row's box.
                holder.setVisible(R.id.cb_options, isModify);
                if (isSelectAll) {
                    plan.setChecked(true);
                }
                CheckBox cb = holder.getView(R.id.cb_options);
                // The listener is attached before the setChecked call below. That call fires it
                // whenever the box's state changes, which writes the plan's own flag back into it.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        plan.setChecked(b);
                        if (!b) {
                            if (isSelectAll) {
                                isSelectAll = false;
                                cbOptions.setChecked(false);
                            }
                        } else if (!isSelectAll) {
                            handler.sendEmptyMessage(0);
                        }
                    }
                });
                // Because the listener was replaced just above, this call can only write back to
                // the plan now bound, never to the plan the recycled box showed before.
                holder.setChecked(R.id.cb_options, plan.isChecked());
                holder.setText(R.id.tv_start_time, DateUtil.getTime(plan.getStartTime()))
                        .setText(R.id.tv_start_loc, plan.getStartAdd())
                        .setText(R.id.tv_provider, plan.getToCompanyDetail().getShortname())
                        .setText(R.id.tv_order_status, plan.getProcess())
                        .setText(R.id.tv_end_loc, plan.getEndAdd());
                // The row opens OPMInfoActivity with the plan id as text under "ids"; "isJuJue" is
                // set to false only for the "使用中" and "已结束" states, and an empty state shows a
                // toast and opens nothing.
                holder.setOnClickListener(R.id.ll_item_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, OPMInfoActivity.class);
                        intent.putExtra("ids", String.valueOf(plan.getId()));
                        if (StringUtils.isEmpty(data.get(position).getProcess())) {
                            Toast.makeText(mContext, "没得状态！", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (data.get(position).getProcess().equals("使用中")) {
                                intent.putExtra("isJuJue", false);
                            }
                            if (data.get(position).getProcess().equals("已结束")) {
                                intent.putExtra("isJuJue", false);
                            }
                        }
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtils.isEmpty(data.get(position).getProcess())) {
                            Toast.makeText(mContext, "没得状态！无法删除！", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            Log.i("dd", plan.getProcess() + "");
                            // A plan in the "使用中" or "已结束" state gets the dialog that refuses
                            // cancellation; any other non-empty state goes to the cancel dialog
                            // with this one id.
                            if (plan.getProcess().equals("使用中") || plan.getProcess().equals("已结束")) {
                                showNotDeleteDialog(String.valueOf(plan.getId()));
                                return;
                            } else {
                                showDeleteDialog(String.valueOf(plan.getId()));
                            }
                        }
                    }
                });
                holder.setOnClickListener(R.id.iv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (plan.getPhone()))));
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Up to 100 rows that scroll out of view are kept without rebinding.
        recyclerView.setItemViewCacheSize(100);
        // The options bar starts hidden to match isModify being false.
        clOptions.setVisibility(View.GONE);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change sends a new query with the current key, date range and page,
                // with no delay between keystrokes.
                key = editable.toString();
                presenter.getOtherPlanMe(userId, companyId, key, start, end, pageNum, pageSize);
            }
        });
        cvCalendarMain.setOnCalendarRangeSelectListener(this);
        cvCalendarMain.setOnMonthChangeListener(this);
        // Initial header labels come from the calendar's current year and month; onMonthChange
        // keeps them in step later.
        tvCalYear.setText(cvCalendarMain.getCurYear() + "年");
        tvCalMonth.setText(cvCalendarMain.getCurMonth() + "月");
    }

    @OnClick({R.id.head_more, R.id.iv_date, R.id.btn_delete})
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
            case R.id.iv_date:
                // The calendar and its year/month header are shown and hidden together.
                if (cvCalendarMain.getVisibility() == View.GONE) {
                    cvCalendarMain.setVisibility(View.VISIBLE);
                    llDate.setVisibility(View.VISIBLE);
                } else {
                    cvCalendarMain.setVisibility(View.GONE);
                    llDate.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_delete:
                StringBuilder idList = new StringBuilder();
                // Walks every plan, not just the bound rows, so plans ticked by select-all are
                // included; one ticked plan in the "使用中" or "已结束" state stops the whole batch with
                // a toast and no dialog.
                for (OPMItemBean.OrdersBean plan : data) {
                    if (plan.isChecked()) {
                        if ("使用中".equals(plan.getProcess())) {
                            Toast.makeText(mContext, "所选任务含“使用中”状态，请重新选择", Toast.LENGTH_SHORT).show();
                            return;
                        } else if ("已结束".equals(plan.getProcess())) {
                            Toast.makeText(mContext, "所选任务含“已结束”状态，请重新选择", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    Log.i(plan.getId() + "：", plan.isChecked() + "");
                    if (plan.isChecked()) {
                        idList.append(plan.getId());
                        idList.append(",");
                    }
                }
                // Example: ticked ids 5 and 9 build "5,9,", and dropping the last character gives
                // "5,9" for the dialog.
                if (idList.length() > 0) {
                    idList.delete(idList.length() - 1, idList.length());
                    showDeleteDialog(idList.toString());
                } else {
                    Toast.makeText(mContext, "什么都没选ε=(´ο｀*)))唉", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * delete is one id or a comma-joined list; tv_copy closes the dialog and cancels with "1" when
     * cb_is_join_plan is ticked and "0" otherwise, while tv_ok only closes it.
     */
    public void showDeleteDialog(String delete) {
        Window window = alertDialog.getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        // show comes first so the dialog's own content is installed before window.setContentView
        // replaces it. The width is set to 75% of the screen, e.g. 810 px on a 1080 px screen.
        alertDialog.show();
        window.setLayout((int) (screenWidth * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_other_me_msg);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_ok:
                        alertDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        alertDialog.cancel();
                        // The box is read at click time, so it reflects what the user left ticked
                        // in this dialog.
                        CheckBox cb = window.findViewById(R.id.cb_is_join_plan);
                        if (cb.isChecked()){
                            presenter.otherPlanCancel(delete, "1");
                        }else {
                            presenter.otherPlanCancel(delete, "0");
                        }
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_ok).setOnClickListener(listener);
        window.findViewById(R.id.tv_copy).setOnClickListener(listener);
    }

    /**
     * Uses the same shared dialog and sizing, but only to say that the plan cannot be cancelled;
     * its one visible button, tv_copy relabelled "确认", just closes it.
     */
    public void showNotDeleteDialog(String delete) {
        Window window = alertDialog.getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        window.setLayout((int) (screenWidth * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_ok:
                        alertDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        alertDialog.cancel();
                        break;
                }
            }
        };
        // The message is drawn as a black sentence followed by a grey note in the same TextView.
        SpanUtil.create()
                .addForeColorSection("您选中的计划不可进行取消操作，请稍候再试。", 0xff000000)
                .addForeColorSection("（更多出行便捷功能正在研发中~~~）", 0xff888888)
                .showIn((TextView) window.findViewById(R.id.tv_msg));
        window.findViewById(R.id.tv_msg).setPadding(50, 50, 50, 50);
        window.findViewById(R.id.tv_ok).setOnClickListener(listener);
        ((TextView) window.findViewById(R.id.tv_title)).setText("取消代入");
        // tv_ok is hidden, leaving tv_copy as the only way out besides back, since outside touches
        // do not close it.
        window.findViewById(R.id.tv_ok).setVisibility(View.GONE);
        window.findViewById(R.id.tv_copy).setOnClickListener(listener);
        ((TextView) window.findViewById(R.id.tv_copy)).setText("确认");
    }

    @Override
    public void getOtherPlanMeSuccess(OPMItemBean bean) {
        Log.i("dd", "数据请求成功");
        // Each success replaces the whole list; pages are never appended.
        List<OPMItemBean.OrdersBean> orders = bean.getOrders();
        // An empty result shows iv_touch and hides the list. It also empties data and the adapter.
        if (orders.isEmpty()) {
            data.clear();
            adapter.notifyDataSetChanged();
            ivTouch.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            data.clear();
            data.addAll(orders);
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            ivTouch.setVisibility(View.GONE);
        }
    }

    /**
     * A failed query leaves the current list and its visibility unchanged.
     */
    @Override
    public void getOtherPlanMeError() {

    }

    @Override
    public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
        // Month and day are zero-padded to two digits, e.g. month 3 becomes "03" and day 12 stays
        // "12", giving the yyyy-MM-dd form used for start and end.
        String month, day;
        if (calendar.getMonth() < 10) {
            month = "0" + calendar.getMonth();
        } else {
            month = "" + calendar.getMonth();
        }
        if (calendar.getDay() < 10) {
            day = "0" + calendar.getDay();
        } else {
            day = "" + calendar.getDay();
        }
        // The first pick of a range only stores start; the end pick stores end, queries once and
        // closes the calendar.
        if (isEnd) {
            end = calendar.getYear() + "-" + month + "-" + day;
            presenter.getOtherPlanMe(userId, companyId, key, start, end, pageNum, pageSize);
            cvCalendarMain.setVisibility(View.GONE);
            llDate.setVisibility(View.GONE);
        } else {
            start = calendar.getYear() + "-" + month + "-" + day;
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Called as the user pages the calendar, so the header follows the month on view, not the
        // selected range.
        tvCalYear.setText(year + "年");
        tvCalMonth.setText(month + "月");
    }

    @OnClick(R.id.iv_c_d)
    public void onViewClicked() {
        cvCalendarMain.clearSelectRange();
        start = "";
        end = "";
        presenter.getOtherPlanMe(userId, companyId, key, start, end, pageNum, pageSize);
    }

    @Override
    public void JoinAddPlanSuccess(Object o) {
        Toast.makeText(mContext, "代入已取消", Toast.LENGTH_SHORT).show();
        // Re-querying with the same filters refreshes the list after the cancellation.
        presenter.getOtherPlanMe(userId, companyId, key, start, end, pageNum, pageSize);
    }

    @Override
    public void JoinAddPlanError() {
        // On failure the list and the ticked flags stay as they were, so the user can retry.
        Toast.makeText(mContext, "取消失败，请重试！", Toast.LENGTH_SHORT).show();
    }

    // Ticks the select-all box once every item is checked, unticks it otherwise
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int i = 0;
            for (OPMItemBean.OrdersBean plan : data) {
                if (!plan.isChecked()){
                    i++;
                }
            }
            if (i==0){
                cbOptions.setChecked(true);
            }else {
                cbOptions.setChecked(false);
            }
        }
    };
}
