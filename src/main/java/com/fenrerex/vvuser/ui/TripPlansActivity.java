/*
 * Shows the user's trip plans as a list that can be filtered by keyword and date range, selected
 * in batches, deleted, or sent on to a business-trip application screen. NewOrderPresenter fetches
 * with userId, companyId, key, start and end, and reports back through getTravelPlansSuc and
 * deleteSuccess. A fetch is made on resume, on each keyword edit, on a completed date range, on
 * clearing the dates and after a delete. The adapter draws rows from data, and manage mode
 * (isModify) decides whether row checkboxes show. Selection lives in each TripPlanBean's checked
 * flag, while isSelectAll, the header checkbox and the handler keep the select-all box in step
 * with the rows.
 */
package com.fenrerex.vvuser.ui;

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

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.TripPlanBean;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.view.neworder.GetTravelPlansView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusApplyActivity;
import com.fenrerex.vvuser.view.neworder.TripPlanInfoActivity;
import com.fenrerex.vvuser.view.neworder.iview.DeleteNewOrderView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter callback views and the calendar's range and month listeners, so every
 * result and calendar event arrives as a method call on this activity.
 */
public class TripPlansActivity extends BaseActivity implements GetTravelPlansView, DeleteNewOrderView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {


    /**
     * Filled by the generated binder during ButterKnife.bind in onCreate and nulled again by its
     * unbinder.
     */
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
    @BindView(R.id.cv_calendar_main)
    CalendarView cvCalendarMain;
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

    /**
     * Created in initView during onCreate, which onResume relies on.
     */
    NewOrderPresenter presenter;
    /**
     * key starts null and becomes the search text after the first edit. All three values go into
     * every fetch.
     */
    String key, userId, companyId;
    /**
     * The adapter holds a reference to this exact list, so it is refilled in place and never
     * reassigned.
     */
    List<TripPlanBean> data = new ArrayList<>();
    CommonAdapter<TripPlanBean> adapter;
    AlertDialog alertDialog;
    boolean isSelectAll = false;//当前是否处于全选状态
    //下面这个用来装载选中的计划
    List<TripPlanBean> checkedList = new ArrayList<>();
    //日期筛选的起止日期
    String start = "";
    /**
     * start empty plus this end value form the initial range. iv_clear sets both to empty, and
     * onCalendarRangeSelect replaces them with yyyy-MM-dd strings.
     */
    String end = "2030-12-12";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_plans);
        // Binding has to come before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, for example from the screens opened here. On
        // first start this follows the fetch already made in initView.
        presenter.getTravelPlans(userId, companyId, key, start, end);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves manage mode, hiding the row checkboxes and the batch bar. It closes
        // the screen only when manage mode is already off; the head back button below behaves the
        // same way.
        if (isModify) {
            isModify = false;
            adapter.notifyDataSetChanged();
            btnSubmit.setText("管理");
            clOptions.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    /**
     * Manage mode. Each row bind reads it to show or hide its checkbox, so every change is
     * followed by notifyDataSetChanged.
     */
    private boolean isModify = false;

    public void initView() {
        // One dialog is shared by showDeleteDialog and showGuoQiDialog, and each restyles its
        // window before use.
        alertDialog = new AlertDialog.Builder(mContext).create();
        // Both callback views are registered before the first fetch below, whose result arrives in
        // getTravelPlansSuc.
        presenter = new NewOrderPresenter(this);
        presenter.setGetTravelPlansView(this);
        presenter.setDeleteNewOrderView(this);
        userId = AppData.getInstance().getUserId();
        companyId = AppData.getInstance().getCompanyId();
        headMore.setVisibility(View.VISIBLE);
        btnSubmit.setText("管理");
        presenter.getTravelPlans(userId, companyId, key, start, end);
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
        // Checking the header marks every row and copies data into checkedList. Unchecking clears
        // the rows only while isSelectAll is true. When a single row is unticked, its listener
        // clears isSelectAll first and then unticks the header, so the other rows keep their
        // marks.
        cbOptions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//选中就为全选
                    isSelectAll = true;
                    checkedList.addAll(data);
                    for (TripPlanBean bean:data)
                        bean.setChecked(true);

                    adapter.notifyDataSetChanged();
                } else if (isSelectAll) {
                    //都不选中
                    isSelectAll = false;
                    checkedList.clear();
                    for (TripPlanBean bean:data)
                        bean.setChecked(false);

                    adapter.notifyDataSetChanged();
                }
            }

        });
        headTitle.setText("出行计划");
        adapter = new CommonAdapter<TripPlanBean>(this, R.layout.item_trip_plan, data) {
            @Override
            protected void convert(ViewHolder holder, final TripPlanBean plan, int position) {
                CheckBox checkBox = holder.getView(R.id.cb_options);
                // The listener is attached before the saved state is applied below, so applying
                // that state calls it with the plan's own value. A checked plan then asks the
                // handler to re-check whether all rows are ticked.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        plan.setChecked(isChecked);
                        // Ticking a row while not in select-all posts a message, so the handler
                        // can tick the header if every row is now checked. Unticking a row while
                        // in select-all drops that state and unticks the header.
                        if (isChecked) {
                            if (!isSelectAll) {
                                handler.sendEmptyMessage(0);
                            }
                        } else {
                            if (isSelectAll) {
                                isSelectAll = false;
                                cbOptions.setChecked(false);
                            }
                        }


                    }
                });
                // The checkbox shows only in manage mode and always reflects the plan's stored
                // flag, not the recycled view's old state.
                holder.setVisible(R.id.cb_options, isModify);
                holder.setChecked(R.id.cb_options, plan.isChecked());
                holder.setOnClickListener(R.id.cl_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Long.parseLong expects startTime to be epoch milliseconds written as
                        // digits; any other text throws here and in the later parses.
                        startActivity(new Intent(mContext, TripPlanInfoActivity.class).putExtra("id", plan.getId()).putExtra("isFail",true).putExtra("TIME",Long.parseLong(plan.getStartTime())));
                    }
                });
                holder.setText(R.id.tv_start_time, DateUtil.getTime(Long.parseLong(plan.getStartTime())))
                        .setText(R.id.tv_start_loc, plan.getStartAdd())
                        .setText(R.id.tv_end_loc, plan.getEndAdd());
                // now is read at bind time, so the past-due styling reflects when the row was last
                // drawn. The business-trip click instead compares against the time of the click.
                long now = System.currentTimeMillis();
                holder.setOnClickListener(R.id.btn_personal_trip, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.setOnClickListener(R.id.bt_business_trip, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("dd", "选中了id为" + plan.getId() + "的单");
                        // A plan whose start time has passed goes to the expired dialog, which
                        // offers the edit screen, instead of being applied for.
                        if (System.currentTimeMillis() > Long.parseLong(plan.getStartTime())) {
                            showGuoQiDialog(plan.getId());
                            return;
                        }
                        // A single plan takes the same apply path as a batch, with its own id as
                        // ids.
                        TripApplyTheOrder(plan.getId(), Long.parseLong(plan.getStartTime()));
                    }
                });
                holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("dd", "要删除的订单的id为：" + plan.getId());
                        // A single row's delete uses the same confirmation as the batch delete,
                        // with one id instead of a comma list.
                        showDeleteDialog(plan.getId());
                    }
                });

                // Both branches set the badge and all three colours because holders are reused.
                // Leaving one out would carry a row's past-due look onto a later row.
                if (now > Long.parseLong(plan.getStartTime())) {
                    holder.setVisible(R.id.iv_past_due, true)
                            .setTextColorRes(R.id.tv_start_time, R.color.register_font_color)
                            .setTextColorRes(R.id.tv_start_loc, R.color.register_font_color)
                            .setTextColorRes(R.id.tv_end_loc, R.color.register_font_color);

                } else {
                    holder.setVisible(R.id.iv_past_due, false)
                            .setTextColorRes(R.id.tv_start_time, R.color.general_font_color)
                            .setTextColorRes(R.id.tv_start_loc, R.color.general_font_color)
                            .setTextColorRes(R.id.tv_end_loc, R.color.general_font_color);
                }

            }


        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Up to 60 rows that scroll off stay bound and are reused for their position without
        // convert running again.
        recyclerView.setItemViewCacheSize(60);
        recyclerView.setAdapter(adapter);
        // The batch bar starts hidden, and only manage mode shows it.
        clOptions.setVisibility(View.GONE);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed character, triggers a fetch with the new key
                // and the current date range.
                key = s.toString();
                presenter.getTravelPlans(userId, companyId, key, start, end);
            }
        });
        cvCalendarMain.setOnMonthChangeListener(this);
        cvCalendarMain.setOnCalendarRangeSelectListener(this);
        // The labels start at the calendar's current year and month, and onMonthChange keeps them
        // updated as the user pages.
        setRiLiSelect();


    }

    @Override
    public void getTravelPlansSuc(List<TripPlanBean> list) {
        // An empty result clears data and swaps the list for the placeholder, so the batch actions
        // see no rows.
        if (list.isEmpty()) {
            //显示空holder
            data.clear();
            adapter.notifyDataSetChanged();
            ivTouch.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // Refilled in place because the adapter holds this same list; the swap back from the
            // empty placeholder also happens here.
            data.clear();
            data.addAll(list);
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            ivTouch.setVisibility(View.GONE);
            //隐藏空holder
        }
    }

    @Override
    public void getTravelPlansError() {

    }

    @SuppressLint("SetTextI18n")
    public void setRiLiSelect() {
        // Fills the two labels from the calendar's current date, each with its unit character
        // appended.
        int year = cvCalendarMain.getCurYear();
        int month = cvCalendarMain.getCurMonth();
        tvCalYear.setText(year + "年");
        tvCalMonth.setText(month + "月");
    }

    /**
     * Every click wired in the binder arrives here and is told apart by view id.
     */
    @OnClick({R.id.head_more, R.id.btn_delete, R.id.btn_gongwuchuxing, R.id.btn_gerenchuxing, R.id.iv_date, R.id.iv_clear})
    public void onViewClicked(View view) {

        StringBuilder sb;
        switch (view.getId()) {
            case R.id.head_more:
                //管理状态
                isModify = !isModify;
                // Rows re-bind so their checkboxes appear or hide with the new mode. The title
                // button reads 完成 while managing and 管理 otherwise.
                adapter.notifyDataSetChanged();
                if (isModify) {
                    btnSubmit.setText("完成");
                    clOptions.setVisibility(View.VISIBLE);
                } else {
                    btnSubmit.setText("管理");
                    clOptions.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_gongwuchuxing:
                //批量公务出行
                sb = new StringBuilder();
                // Checked rows are gathered in list order. The first expired one stops the loop
                // with a toast, and nothing is sent. Otherwise ids become a comma list with a
                // trailing comma: checked ids 7 and 9 give "7,9,". time is the start time of the
                // first checked row, row 7 in that example.
                boolean isBreak = false;
                long time = 0;
                int i = 0;
                long now = System.currentTimeMillis();
                for (TripPlanBean bean : data) {
                    Log.i(bean.getId() + "：", "" + bean.isChecked());
                    if (bean.isChecked()) {
                        if (now > Long.parseLong(bean.getStartTime())) {
                            Toast.makeText(mContext, "已过期计划不可批量出行,请编辑后重试！", Toast.LENGTH_SHORT).show();
                            isBreak = true;
                            break;
                        }
                        sb.append(bean.getId());
                        sb.append(",");
                        if (i == 0)
                            time = Long.parseLong(bean.getStartTime());
                        i++;
                    }
                }
                if (!isBreak) {

                    // An empty builder means no row was checked.
                    if (sb.length() > 0) {
                        TripApplyTheOrder(sb.toString(), time);
                    } else {
                        Toast.makeText(mContext, "什么都没选ε=(´ο｀*)))唉", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.btn_delete:
                //批量删除
                sb = new StringBuilder();
                for (TripPlanBean bean : data) {
                    Log.i(bean.getId() + "：", "" + bean.isChecked());
                    if (bean.isChecked()) {
                        sb.append(bean.getId());
                        sb.append(",");
                    }
                }
                // Checked ids 7 and 9 build "7,9,", and the trailing comma is cut to give "7,9"
                // before the dialog.
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                    showDeleteDialog(sb.toString());
                } else {
                    Toast.makeText(mContext, "请勾选后再操作", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_date:
                //显示或隐藏日历
                if (cvCalendarMain.getVisibility() == View.GONE) {
                    cvCalendarMain.setVisibility(View.VISIBLE);
                    llDate.setVisibility(View.VISIBLE);
                } else {
                    cvCalendarMain.setVisibility(View.GONE);
                    llDate.setVisibility(View.GONE);
                }

                break;
            case R.id.iv_clear:
                //取消选择日期查询
                cvCalendarMain.setVisibility(View.GONE);
                llDate.setVisibility(View.GONE);
                // Both bounds become empty, unlike the initial state where end had a value, and
                // the calendar selection is cleared before the list is fetched again.
                start = "";
                end = "";
                cvCalendarMain.clearSelectRange();
                presenter.getTravelPlans(userId, companyId, key, start, end);

                break;
            default:
                break;
        }
    }


    /**
     * ids is either a comma-separated batch or a single row's id, and TIME is a start time in
     * epoch milliseconds, passed on as "yyyy-MM-dd HH:mm" text. isHalf is always true here.
     */
    public void TripApplyTheOrder(String ids, long TIME) {
        Intent intent = new Intent(mContext, NewTravelPlanPlusApplyActivity.class);
        intent.putExtra("isHalf", true);
        intent.putExtra("ids", ids);
        // The time is converted to text here, while the info screen opened from a row receives the
        // raw milliseconds.
        intent.putExtra("TIME", DateUtil.getTime(TIME));
        startActivity(intent);

    }


    /**
     * Only starts the delete; the list reloads in deleteSuccess.
     */
    public void deleteTheOrder(String ids) {
        presenter.deleteNewOrder(ids);
    }

    //删除成功后的回调
    @Override
    public void deleteSuccess() {
        // Reloads with the current keyword and date range so the deleted plans drop out of the
        // list.
        presenter.getTravelPlans(userId, companyId, key, start, end);
    }

    @Override
    public void deleteError() {

    }

    public void showDeleteDialog(final String ids) {
        // The window's layout, background and content view are set after show(), so the custom
        // layout replaces the content the dialog installs for itself when shown.
        Window dialogWindow = alertDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width;
        width = dm.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // Three quarters of the screen width; a 1080 px screen gives 810.
        width = (int) (width * 0.75);
        dialogWindow.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setContentView(R.layout.dialog_custom_msg);
        dialogWindow.setGravity(Gravity.CENTER);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_ok is labelled 取消 and only closes the dialog. tv_copy is labelled 确认 and
                // carries out the delete.
                switch (v.getId()) {
                    case R.id.tv_ok:
                        alertDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        alertDialog.cancel();

                        deleteTheOrder(ids);
                        break;
                }
            }
        };

        // Views are looked up on the window, because the custom layout was set there rather than
        // through a builder.
        TextView tvContent = (TextView) dialogWindow.findViewById(R.id.tv_msg);
        tvContent.setText("您确认删除选中的出行计划么？");


        dialogWindow.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        ((TextView) (dialogWindow.findViewById(R.id.tv_title))).setText("删除");
        ((TextView) (dialogWindow.findViewById(R.id.tv_ok))).setText("取消");
        dialogWindow.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        ((TextView) (dialogWindow.findViewById(R.id.tv_copy))).setText("确认");

    }

    /**
     * Uses the same shared dialog and window setup as showDeleteDialog, with expired-plan texts
     * and a confirm that opens the plan editor instead of deleting.
     */
    public void showGuoQiDialog(final String ids) {
        Window dialogWindow = alertDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width;
        width = dm.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        width = (int) (width * 0.75);
        dialogWindow.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setContentView(R.layout.dialog_custom_msg);
        dialogWindow.setGravity(Gravity.CENTER);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        alertDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        //进入编辑页面修改过期计划
                        alertDialog.cancel();
                        // The editor opens in modify mode for this single plan id, so its start
                        // time can be changed.
                        Intent intent = new Intent(mContext, NewTravelPlanPlusActivity.class);
                        intent.putExtra("isModify", true);
                        intent.putExtra("ModifyId", ids);
                        startActivity(intent);
                        break;
                }
            }
        };

        TextView tvContent = (TextView) dialogWindow.findViewById(R.id.tv_msg);
        tvContent.setText("需修改开始时间后再提交！\n是否进入编辑页面？");
        dialogWindow.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        ((TextView) (dialogWindow.findViewById(R.id.tv_title))).setText("计划已过期");
        ((TextView) (dialogWindow.findViewById(R.id.tv_ok))).setText("取消");
        dialogWindow.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        ((TextView) (dialogWindow.findViewById(R.id.tv_copy))).setText("确认");
    }

    //检查是否已全部勾选，同步全选按钮
    Handler handler = new Handler() {
        // The scan runs as a posted message on the main thread, after the row's check callback has
        // returned. With no rows the loop leaves isFinish true, so the header gets checked. It
        // only ever sets isSelectAll to true. Checking the header then runs the header listener,
        // which marks all rows again.
        @Override
        public void handleMessage(Message msg) {
            boolean isFinish = true;
            for (TripPlanBean plan : data) {
                if (!plan.isChecked()) {
                    isFinish = false;
                }
            }
            if (isFinish) {
                isSelectAll = true;
            }
            cbOptions.setChecked(isFinish);

        }
    };

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // Month and day are zero-padded to two digits, so month 3 and day 7 become "03" and "07",
        // giving yyyy-MM-dd.
        String monthStr = calendar.getMonth() < 10 ? ("0" + calendar.getMonth()) : calendar.getMonth() + "";
        String dayStr = calendar.getDay() < 10 ? ("0" + calendar.getDay()) : (calendar.getDay()) + "";
        // The first tap of a range only records start. The fetch and hiding the calendar wait for
        // the end tap.
        if (isEnd) {
            end = calendar.getYear() + "-" + monthStr + "-" + dayStr;
            presenter.getTravelPlans(userId, companyId, key, start, end);
            llDate.setVisibility(View.GONE);
            cvCalendarMain.setVisibility(View.GONE);
        } else start = calendar.getYear() + "-" + monthStr + "-" + dayStr;


    }

    @Override
    public void onMonthChange(int year1, int month1) {
        // Keeps the labels on the month the user swipes to, in the same format as setRiLiSelect.
        tvCalYear.setText(String.valueOf(year1) + "年");
        tvCalMonth.setText(String.valueOf(month1) + "月");
    }
}
