/*
 * Screen for creating or editing a memo entry made of a note, a start time, a reminder choice and
 * a repeat rule. onCreate fills in defaults or, when IS_MODIFY is set, copies a passed
 * CalGetTaskBean into both the views and calTaskBean. The picker sets nowDate, and two
 * CalTaskSelActivity round trips (request codes 98 and 99) set the reminder and repeat indexes.
 * Saving requires calendar write permission and then hands calTaskBean to the presenter for add or
 * modify. The view callbacks implemented here show toasts, and the success callbacks close the
 * screen; after a successful add, a worker thread also writes the event and an optional reminder
 * into the system calendar.
 */
package com.fenrerex.vvuser.view.caltask;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.CustomEditText;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;
import com.fenrerex.vvuser.widget.pickers.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalTaskActivity extends BaseActivity implements CalTaskView,CalDelTaskView{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.cet_content)
    CustomEditText cetContent;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_round)
    TextView tvRound;
    @BindView(R.id.btn_del)
    Button btnDel;
    /**
     * Set from the IS_MODIFY extra. True means an existing entry is being edited: the delete
     * button is shown, and saves go to modifyCalTask instead of addCalTask.
     */
    boolean isModify;
    /**
     * Display labels for the reminder choices, indexed by calTaskBean's notice value.
     */
    List<String> promptList;
    /**
     * Reminder lead times in minutes, indexed by the same notice value as promptList. For example,
     * notice 3 gives 10 minutes, and notice 0 gives 0, for which addEvent writes no reminder.
     */
    List<Integer> promptInt;
    /**
     * Labels indexed by the repeat value for every value except 5 (custom), which is shown as
     * diyNum followed by a unit from rounds.
     */
    List<String> roundList;
    /**
     * Unit suffixes indexed by diyType, so diyNum 3 with diyType 1 is displayed as 3周.
     */
    List<String> rounds;
    CalTaskPresenter presenter;
    /**
     * Working copy of the entry. onCreate and the selector results fill it, and it is the object
     * that add or modify sends.
     */
    CalTaskBean calTaskBean;
    /**
     * Start time of the entry. It is copied into calTaskBean only at save time, and addEvent reads
     * it again for the calendar event.
     */
    Date nowDate;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_task);
        ButterKnife.bind(this);
        this.isModify = getIntent().getBooleanExtra("IS_MODIFY", false);
        this.tvTitle.setText("新建备忘");
        this.tvEdit.setText("完成");
        this.tvPrompt.setText("无");
        this.tvRound.setText("从不");
        // The activity registers itself as both the add/modify view and the delete view of the
        // presenter.
        this.presenter = new CalTaskPresenter(this.mContext);
        this.presenter.setCalTaskView(this);
        this.presenter.setCalDelTaskView(this);
        this.calTaskBean = new CalTaskBean();
        String nowTimeChina = DateUtils.getNowTimeChina();
        this.tvStart.setText(nowTimeChina);
        // Defaults to the moment the screen opens; edit mode overwrites it below with the stored
        // time.
        this.nowDate = new Date();
        this.calTaskBean.setUid(AppData.getInstance().getLoginMessage().getUser().getId());
        this.promptList = Arrays.asList(getResources().getStringArray(R.array.com_task_array));
        this.roundList = Arrays.asList(getResources().getStringArray(R.array.com_task_sel_array));
        this.promptInt = new ArrayList();
        this.promptInt.add(Integer.valueOf(0));
        this.promptInt.add(Integer.valueOf(1));
        this.promptInt.add(Integer.valueOf(5));
        this.promptInt.add(Integer.valueOf(10));
        this.promptInt.add(Integer.valueOf(30));
        this.promptInt.add(Integer.valueOf(60));
        this.promptInt.add(Integer.valueOf(120));
        this.promptInt.add(Integer.valueOf(180));
        this.promptInt.add(Integer.valueOf(360));
        this.promptInt.add(Integer.valueOf(1440));
        this.promptInt.add(Integer.valueOf(4320));
        this.rounds = new ArrayList();
        this.rounds.add("天");
        this.rounds.add("周");
        this.rounds.add("月");
        this.rounds.add("年");
        // For a new entry the delete button is hidden (8 is GONE) and disabled, and setup stops
        // here; everything after this runs only in edit mode.
        if (!this.isModify) {
            this.btnDel.setVisibility(8);
            this.btnDel.setEnabled(false);
            return;
        }
        this.btnDel.setVisibility(0);
        this.btnDel.setEnabled(true);
        this.tvEdit.setText("保存");
        this.tvTitle.setText("编辑备忘内容");
        // Edit mode requires a CalGetTaskBean under BEAN. Each stored field is copied into both
        // the views and calTaskBean, so saving without changes keeps the stored values.
        final CalGetTaskBean calGetTaskBean = (CalGetTaskBean) getIntent().getSerializableExtra("BEAN");
        this.calTaskBean.setId(calGetTaskBean.getId());
        this.cetContent.setContentText(calGetTaskBean.getNote());
        this.calTaskBean.setNote(calGetTaskBean.getNote());
        this.tvStart.setText(DateUtil.dateToStrSLong(new Date(calGetTaskBean.getTime())));
        this.nowDate = new Date(calGetTaskBean.getTime());
        // The stored notice is used directly as an index into promptList.
        this.tvPrompt.setText(this.promptList.get(calGetTaskBean.getNotice()));
        this.calTaskBean.setNotice(calGetTaskBean.getNotice());
        // Repeat value 5 is the custom rule and needs diyNum and diyType carried over; every other
        // value is just looked up in roundList.
        if (calGetTaskBean.getRecopy() == 5) {
            this.tvRound.setText(calGetTaskBean.getDiyNum() + this.rounds.get(calGetTaskBean.getDiyType()));
            this.calTaskBean.setRecopy(5);
            this.calTaskBean.setDiyNum(calGetTaskBean.getDiyNum());
            this.calTaskBean.setDiyType(calGetTaskBean.getDiyType());
        } else {
            this.tvRound.setText(this.roundList.get(calGetTaskBean.getRecopy()));
            this.calTaskBean.setRecopy(calGetTaskBean.getRecopy());
        }
        // Delete is wired here rather than in the binder, so the button reacts only in edit mode;
        // it sends the entry id as a string.
        this.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalTaskActivity.this.presenter.delCalTask(String.valueOf(calGetTaskBean.getId()));
            }
        });
    }

    @OnClick({R.id.tv_edit, R.id.tv_start, R.id.tv_prompt, R.id.tv_round, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_edit:
                // Saving is blocked until calendar write permission is granted, because a
                // successful add later writes to the system calendar. Request code 123 is matched
                // again in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this.mContext, "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                    Log.i("PERMISSION", "没得日历权限");
                    ActivityCompat.requestPermissions(this.mContext, new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, 123);
                    // True shows the explanation dialog; false leaves only the system prompt, and
                    // the settings dialog follows from onRequestPermissionsResult.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.mContext, "android.permission.WRITE_CALENDAR")) {
                        Log.i("PERMISSION", "用户之前拒绝过授权");
                        showPerDialog();
                        return;
                    }
                    return;
                }
                Log.i("PERMISSION", "有日历权限");
                // An empty note aborts the save before anything is copied into calTaskBean.
                if (StringUtils.isEmpty(this.cetContent.getContentText())) {
                    Toast.makeText(this.mContext, "请输入备忘内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Time and note are taken from the screen only now, so the latest picker choice
                // and text edits are what get saved.
                this.calTaskBean.setTime(DateUtil.formatIso8601Date(this.nowDate));
                this.calTaskBean.setNote(this.cetContent.getContentText());
                Log.i("dd", calTaskBean.toString());
                // isModify chooses between addCalTask and modifyCalTask; only a successful add is
                // followed by the system-calendar write, in addCalTaskSuccess.
                if (!this.isModify) {
                    this.presenter.addCalTask(this.calTaskBean);
                    return;
                } else {
                    Log.i("dd", "修改模式");
                    presenter.modifyCalTask(this.calTaskBean);
                    return;
                }
            case R.id.tv_prompt:
                // Opens the selector in reminder mode (TITLE_TYPE 0) with the current notice
                // preselected; request code 98 routes the reply in onActivityResult.
                Intent intent = new Intent(this.mContext, CalTaskSelActivity.class).putExtra("TITLE_TYPE", 0);
                intent.putExtra("PROMPT_TIME", this.calTaskBean.getNotice());
                startActivityForResult(intent, 98);
                return;
            case R.id.tv_round:
                // Opens the selector in repeat mode (TITLE_TYPE 1), passing the current repeat
                // value and custom fields; request code 99 routes the reply.
                Intent intent2 = new Intent(this.mContext, CalTaskSelActivity.class).putExtra("TITLE_TYPE", 1);
                intent2.putExtra("ROUND_TIME", this.calTaskBean.getRecopy());
                intent2.putExtra("CUSTOMIZE_NUM", this.calTaskBean.getDiyNum());
                intent2.putExtra("CUSTOMIZE_TYP", this.calTaskBean.getDiyType());
                startActivityForResult(intent2, 99);
                return;
            case R.id.tv_start:
                showTimePicker();
                return;
            default:
                return;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int i, int i2, final Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK, so a cancelled selection leaves the views and calTaskBean unchanged.
        if (i2 == -1) {
            switch (i) {
                case 98:
                    // PROMPT_TIME must be a valid promptList index. It is stored as notice, which
                    // addEvent later maps through promptInt to minutes.
                    int intExtra = intent.getIntExtra("PROMPT_TIME", -1);
                    this.tvPrompt.setText(this.promptList.get(intExtra));
                    this.calTaskBean.setNotice(intExtra);
                    return;
                case 99:
                    int intExtra2 = intent.getIntExtra("ROUND_TIME", -1);
                    this.calTaskBean.setRecopy(intExtra2);
                    // For custom repeat (5) the received count is raised by one before it is shown
                    // and stored. For example, CUSTOMIZE_NUM 2 with CUSTOMIZE_TYP 0 becomes diyNum
                    // 3 and displays as 3天.
                    if (intExtra2 == 5) {
                        int intExtra3 = intent.getIntExtra("CUSTOMIZE_NUM", -1);
                        int intExtra4 = intent.getIntExtra("CUSTOMIZE_TYP", -1);
                        TextView textView = this.tvRound;
                        textView.setText((intExtra3 + 1) + this.rounds.get(intExtra4));
                        calTaskBean.setDiyNum(intExtra3 + 1);
                        calTaskBean.setDiyType(intExtra4);
                        return;
                    }
                    // Non-custom repeat values only change the label here; the repeat value itself
                    // was already stored above.
                    this.tvRound.setText(this.roundList.get(intExtra2));
                    return;
                default:
                    return;
            }
        }
    }

    public void showTimePicker() {
        // The picker is preselected with the current clock time, not with nowDate, even in edit
        // mode.
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(new Date().getTime()));
        DateTimePicker exactPicker = new DateTimePicker(this, 3);
        exactPicker.setDateRangeStart(1949, 10, 1);
        exactPicker.setDateRangeEnd(2099, 12, 31);
        // Calendar constants 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and
        // MINUTE. MONTH is zero-based, hence the +1.
        exactPicker.setSelectedItem(instance.get(1), instance.get(2) + 1, instance.get(5), instance.get(11), instance.get(12));
        exactPicker.setTimeRangeEnd(23, 59);
        exactPicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String str, String str2, String str3, String str4, String str5) {
                // Two strings are built from the picked parts: a display label with 年/月/日 markers,
                // and a dash-separated form that DateUtil parses into nowDate.
                String str6 = str + "年" + str2 + "月" + str3 + "日 " + str4 + ":" + str5;
                String str7 = str + "-" + str2 + "-" + str3 + " " + str4 + ":" + str5;
                CalTaskActivity.this.nowDate = DateUtil.strToDateNew(str7);
                CalTaskActivity.this.tvStart.setText(str6);
            }
        });
        exactPicker.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The settings dialog appears only when the first result (WRITE_CALENDAR) was denied and
        // the system will show no rationale. After a denial, that means the system prompt will no
        // longer be offered.
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this.mContext, "android.permission.WRITE_CALENDAR")) {
            Log.i("PERMISSION", "用户之前拒绝过授权并勾选了不在提醒");
            showRePerDialog();
        }
    }

    /**
     * Explains why calendar access is needed. Agreeing re-requests with the same code 123, so the
     * outcome comes back to onRequestPermissionsResult.
     */
    public void showPerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext);
        builder.setTitle("权限申明");
        builder.setMessage("我们在添加日历提醒时需要获取到你手机的日历写入权限");
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.i("PERMISSION", "Dialog用户拒绝");
            }
        });
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.i("PERMISSION", "Dialog用户同意");
                ActivityCompat.requestPermissions(CalTaskActivity.this.mContext, new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, 123);
            }
        });
        builder.show();
    }

    /**
     * Shown when the system will not prompt again. Agreeing opens this app's details page in
     * system settings, where the permission can still be granted.
     */
    public void showRePerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext);
        builder.setTitle("提醒");
        builder.setMessage("[日历]权限已被系统禁用，请进入权限设置页自行设置");
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri fromParts = Uri.fromParts("package", CalTaskActivity.this.mContext.getPackageName(), null);
                intent.setData(fromParts);
                CalTaskActivity.this.startActivity(intent);
            }
        });
        builder.show();
    }

    @Override
    public void addCalTaskSuccess() {
        Toast.makeText(this.mContext, "备忘添加成功！", Toast.LENGTH_SHORT).show();
        // The calendar write runs on a new thread, and finish() does not wait for it. The thread
        // reads calTaskBean and nowDate from this activity while it is finishing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CalTaskActivity.this.addEvent(CalTaskActivity.this.calTaskBean);
            }
        }).start();
        finish();
    }

    @Override
    public void addCalTaskError() {
        Toast.makeText(this.mContext, "备忘添加失败，请重试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void modifySuccess() {
        Toast.makeText(this.mContext, "备忘修改成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void modifyError() {
        Toast.makeText(this.mContext, "备忘修改失败，请重试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void delCalTaskSuccess() {
        Toast.makeText(this.mContext, "删除成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void delCalTaskError() {
        Toast.makeText(this.mContext, "删除失败，请重试！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the saved entry as an event in the calendar found by checkCalendarAccount, then adds
     * an alert reminder if a lead time was chosen. Runs off the UI thread, started from
     * addCalTaskSuccess.
     */
    public void addEvent(CalTaskBean calTaskBean) {
        long checkCalendarAccount = checkCalendarAccount(this.mContext);
        if (checkCalendarAccount < 0) {
            // addEvent runs on a worker thread, so the toast is posted to the UI thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(CalTaskActivity.this.mContext, "未检测到系统日历账户，加载失败！", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        Log.i("dd拿到系统日历id：", "" + checkCalendarAccount);
        // A non-repeating event ends two hours (7200000 ms) after nowDate.
        long time = this.nowDate.getTime();
        long j = 7200000 + time;
        String note = calTaskBean.getNote();
        // Notes longer than eight characters are cut to their first seven plus "...": a
        // ten-character note becomes seven characters and the ellipsis, while an eight-character
        // note stays whole. The full note always goes into description.
        if (note.length() > 8) {
            note = note.substring(0, 7) + "...";
        }
        ContentResolver contentResolver = getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("dtstart", Long.valueOf(time));
        contentValues.put("title", note);
        contentValues.put("description", calTaskBean.getNote().toString());
        // Repeat value 0 writes an end time and no rule. Repeating events instead get a one-hour
        // duration and an RRULE, since the calendar provider takes a duration rather than dtend
        // for recurring events.
        if (calTaskBean.getRecopy() == 0) {
            contentValues.put("dtend", Long.valueOf(j));
        } else {
            contentValues.put("duration", "PT1H");
            // Values 1–4 map to daily, weekly, monthly and yearly. Custom (5) takes its frequency
            // from diyType and its interval from diyNum.
            if (calTaskBean.getRecopy() < 5) {
                switch (calTaskBean.getRecopy()) {
                    case 1:
                        contentValues.put("rrule", "FREQ=DAILY;WKST=MO");
                        break;
                    case 2:
                        contentValues.put("rrule", "FREQ=WEEKLY;WKST=MO");
                        break;
                    case 3:
                        contentValues.put("rrule", "FREQ=MONTHLY;WKST=MO");
                        break;
                    case 4:
                        contentValues.put("rrule", "FREQ=YEARLY;WKST=MO");
                        break;
                }
            } else {
                // For example, diyType 1 with diyNum 3 gives FREQ=WEEKLY;INTERVAL=3;WKST=MO.
                // diyType must be between 0 and 3 to index this array.
                contentValues.put("rrule", "FREQ=" + new String[]{"DAILY", "WEEKLY", "MONTHLY", "YEARLY"}[calTaskBean.getDiyType()] + ";INTERVAL=" + calTaskBean.getDiyNum() + ";WKST=MO");
            }
        }
        contentValues.put("calendar_id", Long.valueOf(checkCalendarAccount));
        contentValues.put("eventTimezone", "Asia/Shanghai");
        Uri insert = contentResolver.insert(CalendarContract.Events.CONTENT_URI, contentValues);
        // The provider returns the new row's URI; its last path segment is the event id that the
        // reminder row must reference.
        long parseLong = Long.parseLong(insert.getLastPathSegment());
        Log.i("插入的事件的id", "" + parseLong);
        // Notice 0 means no reminder. Otherwise promptInt turns the notice index into minutes
        // before the start, and method 1 is the alert method.
        if (calTaskBean.getNotice() > 0) {
            ContentResolver contentResolver2 = getContentResolver();
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("minutes", this.promptInt.get(calTaskBean.getNotice()));
            contentValues2.put("event_id", Long.valueOf(parseLong));
            contentValues2.put("method", 1);
            contentResolver2.insert(CalendarContract.Reminders.CONTENT_URI, contentValues2);
        }
    }

    // Returns the id of the first system calendar, or -1 if there is none.
    private static int checkCalendarAccount(Context context) {
        try {
            Cursor query = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
            // A null cursor yields -1, which addEvent treats as "no calendar account".
            if (query == null) {
                if (query != null) {
                    query.close();
                }
                return -1;
            }
            // Zero rows also yield -1; the finally block closes the cursor whether -1 or a row id
            // is returned.
            try {
                if (query.getCount() <= 0) {
                    return -1;
                }
                query.moveToFirst();
                // The id is read as an int here and widened to long in addEvent.
                return query.getInt(query.getColumnIndex("_id"));
            } finally {
                if (query != null) {
                    query.close();
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
