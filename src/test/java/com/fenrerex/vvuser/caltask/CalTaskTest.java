/*
 * Robolectric tests that drive the memo calendar from the main screen's menu through listing,
 * adding, editing and deleting memos. Each test checks the screens, the memos the server holds
 * (read and written through TestSupport's get and post), and the rows written to the
 * SystemCalendar content provider. setUp grants the permissions, empties SystemCalendar's static
 * tables, leaving one calendar row, and registers it as the calendar provider. Screens are chained
 * with next, which pauses the screen that started the next one and builds the started one from its
 * intent, and selection screens hand back their answers through returnResult.
 */
package com.fenrerex.vvuser.caltask;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.view.caltask.CalTaskActivity;
import com.fenrerex.vvuser.view.caltask.CalTaskSelActivity;
import com.fenrerex.vvuser.view.caltask.CalTaskZeroActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static com.fenrerex.vvuser.TestSupport.text;
import static com.fenrerex.vvuser.TestSupport.click;
import static com.fenrerex.vvuser.TestSupport.get;
import static com.fenrerex.vvuser.TestSupport.ok;
import static com.fenrerex.vvuser.TestSupport.collect;
import static com.fenrerex.vvuser.TestSupport.findDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The memo calendar (view/caltask), opened from the main screen's menu: the month with the days that hold memos
 * marked and the chosen day's memos, swipe to delete, a new memo with its reminder and repeat and its event in the
 * system calendar, editing and deleting a memo, and the permission and failure paths; against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CalTaskTest {

    /**
     * The text colour of a day cell the calendar marks as holding memos; dayColor results are
     * compared against it.
     */
    private static final int MARK = 0xFF40db25;

    /**
     * Set again for every test in setUp; used to grant or deny permissions, build intents and find
     * the popup menu.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The two calendar permissions are granted here too, so the permission test has to deny
        // them itself to reach the refusal paths.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // The provider's tables are static lists, so they are emptied before each test, and one
        // calendar row with id 7 is put back.
        SystemCalendar.reset(true);
        // Registered under CalendarContract.AUTHORITY, so the app's resolver calls on calendar
        // URIs reach SystemCalendar.
        Robolectric.setupContentProvider(SystemCalendar.class, CalendarContract.AUTHORITY);
        TestSupport.server();
        // AppData is reached through getInstance, so its company is cleared here rather than left
        // over from another test.
        AppData.getInstance().setCompany(null);
    }

    // ---- a day's memos (and CalGetTaskBean), marked days, swipe to delete ------------------

    @Test
    public void memosOfTheChosenDayShowWithLunarDateMarkedDaysAndSwipeDeletes() {
        // This user's 07:00 memo must not appear: after the second login only that user's 09:00
        // memo should be listed, which the count of one checks.
        TestSupport.loggedIn(TestSupport.newPhone(), "郑一");
        addMemo(at(0, 7, 0), "别人的备忘");
        TestSupport.loggedIn(TestSupport.newPhone(), "冯二");
        addMemo(at(0, 9, 0), "今天九点晨会");
        // 10 February 2024 is the first day of the lunar year, which the row's date shows as 正月初一.
        int festival = addMemo(millis("2024-02-10 10:30"), "给爸妈拜年");

        ActivityController<CalTaskZeroActivity> memos = openMemos();
        CalTaskZeroActivity zero = memos.get();
        RecyclerView list = zero.findViewById(R.id.rv_calendar);
        // The list loads for today when the screen opens, so the test waits for its single row.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.waitFor(() -> dayColor(zero, Calendar.getInstance()) == MARK);
        // Without a measure and layout pass the RecyclerView has no view holders, and rowText
        // would find no row.
        layout(zero);
        assertEquals("今天九点晨会", rowText(list, 0, R.id.tv_content));
        assertEquals("09:00", rowText(list, 0, R.id.tv_time));

        Calendar newYear = Calendar.getInstance();
        // clear() zeroes the time fields, so the calendar holds only the date set next.
        newYear.clear();
        newYear.set(2024, Calendar.FEBRUARY, 10);
        pickDay(zero, newYear);
        assertEquals("2024年", text(zero, R.id.tv_cal_year));
        assertEquals("2月", text(zero, R.id.tv_cal_month));
        assertEquals(MARK, dayColor(zero, newYear));
        Calendar eleventh = (Calendar) newYear.clone();
        eleventh.add(Calendar.DAY_OF_MONTH, 1);
        // The day after holds no memo, so its cell keeps a colour other than MARK.
        assertFalse(dayColor(zero, eleventh) == MARK);
        // Choosing a day reloads the list for that day asynchronously, so the test waits for the
        // festival memo's row.
        TestSupport.waitFor(() -> "给爸妈拜年".equals(rowTextOrNull(zero, list, 0, R.id.tv_content)));
        assertEquals(1, list.getAdapter().getItemCount());
        // The row date is month and day, weekday, then the lunar date in brackets.
        assertEquals("02月10日 星期六（正月初一）", rowText(list, 0, R.id.tv_date));
        assertEquals("10:30", rowText(list, 0, R.id.tv_time));

        // Swipe the row left to uncover its delete button, then tap the button.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View delete = row.findViewById(R.id.btn_delete);
        // Touches go at the row's vertical middle, in list coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        // The drag runs leftward from x 900 to x 100 in steps, with each event followed by an idle
        // of the main looper.
        touch(list, MotionEvent.ACTION_DOWN, 900, y);
        touch(list, MotionEvent.ACTION_MOVE, 880, y);
        touch(list, MotionEvent.ACTION_MOVE, 500, y);
        touch(list, MotionEvent.ACTION_MOVE, 100, y);
        touch(list, MotionEvent.ACTION_UP, 100, y);
        assertTrue(delete.getWidth() > 0);
        // After the swipe the row is scrolled by exactly the delete button's width, which means
        // fully open.
        assertEquals(delete.getWidth(), row.getScrollX());
        // The opened button sits at the list's right edge, so its middle is the width minus half
        // the button; with a 240 px button on the 1080 px list that gives x 960.
        float onButton = list.getWidth() - delete.getWidth() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, onButton, y);
        touch(list, MotionEvent.ACTION_UP, onButton, y);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // Deleting removes the memo on the server too; "" asks for memos on all days.
        assertFalse(ids(memosOn("")).contains(festival));
        // The one memo left is today's 09:00 one.
        assertEquals(1, memosOn("").size());
    }

    // ---- a new memo, its reminder and repeat, and the system calendar ----------------------

    @Test
    public void newMemoWithReminderAndCustomRepeatIsStoredMarkedListedAndInTheSystemCalendar() {
        TestSupport.loggedIn(TestSupport.newPhone(), "陈三");
        ActivityController<CalTaskZeroActivity> memos = openMemos();
        CalTaskZeroActivity zero = memos.get();
        RecyclerView list = zero.findViewById(R.id.rv_calendar);
        // On the calendar screen tv_edit opens the new-memo screen.
        click(zero, R.id.tv_edit);
        CalTaskActivity task = next(memos, CalTaskActivity.class).get();
        assertEquals("新建备忘", text(task, R.id.tv_title));
        assertEquals("完成", text(task, R.id.tv_edit));
        // A new memo has no delete button; an opened memo shows one.
        assertEquals(View.GONE, task.findViewById(R.id.btn_del).getVisibility());

        ((EditText) task.findViewById(R.id.cet_content)).setText("周五下午三点项目评审会");
        // Seconds and milliseconds are zeroed because the wheels only set up to the minute, and
        // the stored time is compared to this value exactly.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 3);
        when.set(Calendar.HOUR_OF_DAY, 15);
        when.set(Calendar.MINUTE, 0);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        click(task, R.id.tv_start);
        // The date-time dialog's pickers come in view order: year, month (1-based, hence the +1),
        // day, hour, minute.
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog());
        wheels.get(0).setValue(when.get(Calendar.YEAR));
        wheels.get(1).setValue(when.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(when.get(Calendar.DAY_OF_MONTH));
        wheels.get(3).setValue(15);
        wheels.get(4).setValue(0);
        button(ShadowDialog.getLatestDialog(), "确定").performClick();
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(when.getTime()),
                text(task, R.id.tv_start));

        // Reminder: ten minutes before.
        click(task, R.id.tv_prompt);
        // The reminder choice is asked for with request code 98 and the repeat choice with 99.
        ShadowActivity.IntentForResult ask = shadowOf(task).getNextStartedActivityForResult();
        assertEquals(98, ask.requestCode);
        // Robolectric does not launch the started screen, so it is built from the started intent.
        CalTaskSelActivity prompt = Robolectric.buildActivity(CalTaskSelActivity.class, ask.intent).setup().get();
        assertEquals("提醒", text(prompt, R.id.tv_title));
        // The same selection screen serves both choices; in reminder mode the repeat group rg_r is
        // hidden.
        assertEquals(View.GONE, prompt.findViewById(R.id.rg_r).getVisibility());
        assertTrue(((RadioButton) prompt.findViewById(R.id.rb_p_0)).isChecked());
        // Choice rb_p_3 shows as "提前10分钟" and is stored as notice 3, giving a 10-minute calendar
        // reminder.
        prompt.findViewById(R.id.rb_p_3).performClick();
        // Going back finishes the selection screen with its result.
        click(prompt, R.id.iv_back);
        returnResult(task, ask, prompt);
        assertEquals("提前10分钟", text(task, R.id.tv_prompt));

        // Repeat: custom, every 3 weeks; leaving before a period is picked is refused.
        click(task, R.id.tv_round);
        ask = shadowOf(task).getNextStartedActivityForResult();
        assertEquals(99, ask.requestCode);
        CalTaskSelActivity round = Robolectric.buildActivity(CalTaskSelActivity.class, ask.intent).setup().get();
        assertEquals("重复", text(round, R.id.tv_title));
        assertTrue(((RadioButton) round.findViewById(R.id.rb_r_0)).isChecked());
        // Choosing the custom repeat opens a picker dialog; cancelling it leaves no period chosen.
        click(round, R.id.rb_r_5);
        button(ShadowDialog.getLatestDialog(), "取消").performClick();
        click(round, R.id.iv_back);
        assertEquals("自定义周期尚未选择周期", ShadowToast.getTextOfLatestToast());
        // With no period picked, going back only shows the toast and the screen stays open.
        assertFalse(round.isFinishing());
        click(round, R.id.rb_r_5);
        wheels = wheels(ShadowDialog.getLatestDialog());
        // These wheel values come out as "3周", stored as diyNum 3 and diyType 1.
        wheels.get(0).setValue(2);
        wheels.get(1).setValue(1);
        button(ShadowDialog.getLatestDialog(), "确定").performClick();
        assertEquals("3周", text(round, R.id.tv_customize));
        click(round, R.id.iv_back);
        returnResult(task, ask, round);
        assertEquals("3周", text(task, R.id.tv_round));

        // Here tv_edit saves; the save answers asynchronously, so the test waits for the screen to
        // finish.
        click(task, R.id.tv_edit);
        TestSupport.waitFor(task::isFinishing);
        assertEquals("备忘添加成功！", ShadowToast.getTextOfLatestToast());
        JsonArray stored = memosOn("");
        assertEquals(1, stored.size());
        JsonObject memo = stored.get(0).getAsJsonObject();
        assertEquals("周五下午三点项目评审会", memo.get("note").getAsString());
        assertEquals(when.getTimeInMillis(), memo.get("time").getAsLong());
        assertEquals(3, memo.get("notice").getAsInt());
        // recopy 5 is the custom repeat chosen with rb_r_5.
        assertEquals(5, memo.get("recopy").getAsInt());
        assertEquals(3, memo.get("diyNum").getAsInt());
        assertEquals(1, memo.get("diyType").getAsInt());

        // The system calendar holds the event and its reminder.
        TestSupport.waitFor(() -> SystemCalendar.reminders.size() == 1);
        assertEquals(1, SystemCalendar.events.size());
        ContentValues event = SystemCalendar.events.get(0);
        // The title is the note's first seven characters followed by "...".
        assertEquals("周五下午三点项...", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals("周五下午三点项目评审会", event.getAsString(CalendarContract.Events.DESCRIPTION));
        assertEquals(when.getTimeInMillis(), (long) event.getAsLong(CalendarContract.Events.DTSTART));
        // The event goes into the only calendar the provider lists, id 7.
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        // Every 3 weeks becomes a weekly rule with interval 3, weeks starting on Monday.
        assertEquals("FREQ=WEEKLY;INTERVAL=3;WKST=MO", event.getAsString(CalendarContract.Events.RRULE));
        // Only a valid time zone id is required, not a particular one.
        assertTrue(Arrays.asList(TimeZone.getAvailableIDs())
                .contains(event.getAsString(CalendarContract.Events.EVENT_TIMEZONE)));
        ContentValues reminder = SystemCalendar.reminders.get(0);
        assertEquals(10, (int) reminder.getAsInteger(CalendarContract.Reminders.MINUTES));
        // insert numbers rows from 1, so the first event's _id is 1 and the reminder refers to it.
        assertEquals(event.getAsLong("_id"), reminder.getAsLong(CalendarContract.Reminders.EVENT_ID));
        assertEquals(CalendarContract.Reminders.METHOD_ALERT,
                (int) reminder.getAsInteger(CalendarContract.Reminders.METHOD));

        // Back on the calendar: the day is marked and lists the memo (once the reloads have answered). The calendar's
        // first loads (left behind at once for the new memo) answer before, so that only the reloads are counted.
        TestSupport.waitForAnswers();
        // An array, so the observer can update the count from inside the anonymous class.
        int[] reloads = new int[1];
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        // Resuming the calendar screen, as if the user came back to it, triggers the reloads being
        // counted.
        memos.resume();
        TestSupport.waitFor(() -> reloads[0] == 1 && dayColor(zero, when) == MARK);
        // Three days ahead may fall in the next month, so pickDay pages there when needed.
        pickDay(zero, when);
        TestSupport.waitFor(() -> "周五下午三点项目评审会".equals(rowTextOrNull(zero, list, 0, R.id.tv_content)));
        assertEquals("15:00", rowText(list, 0, R.id.tv_time));
    }

    // ---- edit and delete a memo ----------------------------------------------------------

    @Test
    public void memoOpenedFromTheListIsEditedAndDeleted() {
        TestSupport.loggedIn(TestSupport.newPhone(), "褚四");
        // Today at 08:00:00.000.
        long eight = at(0, 8, 0);
        JsonObject body = memo(eight, "八点交车");
        // notice 5 and recopy 2 are shown on the edit screen as "提前1小时" and "每周".
        body.addProperty("notice", 5);
        body.addProperty("recopy", 2);
        // ok takes the answer's payload, which for an add is the new memo's id.
        int id = ok(TestSupport.post("order/tip/add", body.toString())).getAsInt();

        ActivityController<CalTaskZeroActivity> memos = openMemos();
        CalTaskZeroActivity zero = memos.get();
        RecyclerView list = zero.findViewById(R.id.rv_calendar);
        TestSupport.waitFor(() -> "八点交车".equals(rowTextOrNull(zero, list, 0, R.id.tv_content)));
        // Tapping the row's main area opens the edit screen for that memo.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_main).performClick();
        CalTaskActivity edit = next(memos, CalTaskActivity.class).get();
        assertEquals("编辑备忘内容", text(edit, R.id.tv_title));
        assertEquals("保存", text(edit, R.id.tv_edit));
        assertEquals("八点交车", text(edit, R.id.cet_content));
        // DateFormat.format accepts a Number and reads it as milliseconds.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(eight), text(edit, R.id.tv_start));
        assertEquals("提前1小时", text(edit, R.id.tv_prompt));
        assertEquals("每周", text(edit, R.id.tv_round));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_del).getVisibility());

        ((EditText) edit.findViewById(R.id.cet_content)).setText("八点半交车，带行驶证");
        click(edit, R.id.tv_edit);
        TestSupport.waitFor(edit::isFinishing);
        assertEquals("备忘修改成功！", ShadowToast.getTextOfLatestToast());
        JsonObject stored = memosOn("").get(0).getAsJsonObject();
        // Same id: saving an edit changes the memo in place instead of adding one.
        assertEquals(id, stored.get("id").getAsInt());
        assertEquals("八点半交车，带行驶证", stored.get("note").getAsString());
        // Only the note changed; time, notice and repeat are sent back unchanged.
        assertEquals(eight, stored.get("time").getAsLong());
        assertEquals(5, stored.get("notice").getAsInt());
        assertEquals(2, stored.get("recopy").getAsInt());

        // Resuming reloads the list, so the edited text shows.
        memos.resume();
        TestSupport.waitFor(() -> "八点半交车，带行驶证".equals(rowTextOrNull(zero, list, 0, R.id.tv_content)));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_main).performClick();
        CalTaskActivity again = next(memos, CalTaskActivity.class).get();
        // Delete proceeds without any confirmation, so the screen finishes directly.
        again.findViewById(R.id.btn_del).performClick();
        TestSupport.waitFor(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, memosOn("").size());
        memos.resume();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // With its only memo gone, today's cell is no longer marked.
        TestSupport.waitFor(() -> dayColor(zero, Calendar.getInstance()) != MARK);
    }

    // ---- the rules the jobs rest on -------------------------------------------------------------

    @Test
    public void savingAsksForTheCalendarPermissionAndNeedsANote() {
        TestSupport.loggedIn(TestSupport.newPhone(), "卫五");
        // Calendar access is refused after login, so saving must ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ActivityController<CalTaskZeroActivity> memos = openMemos();
        click(memos.get(), R.id.tv_edit);
        CalTaskActivity task = next(memos, CalTaskActivity.class).get();
        ((EditText) task.findViewById(R.id.cet_content)).setText("去4S店保养");

        // Refused before with "don't ask again": the dialog leads to the app's settings page.
        click(task, R.id.tv_edit);
        // Saving first requests the calendar permissions; shouldShowRequestPermissionRationale is
        // false at this point, so the refusal is treated as final.
        ShadowActivity.PermissionsRequest refused = shadowOf(task).getLastRequestedPermission();
        assertTrue(Arrays.asList(refused.requestedPermissions).contains(Manifest.permission.WRITE_CALENDAR));
        // The system answers at once: refused.
        task.onRequestPermissionsResult(refused.requestCode, refused.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("[日历]权限已被系统禁用，请进入权限设置页自行设置",
                ((TextView) settings.findViewById(android.R.id.message)).getText().toString());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button's work runs on the main looper, so it is drained before the started
        // intents are read.
        ShadowLooper.idleMainLooper();
        Intent open;
        // Earlier started intents are skipped until the settings page is found; a null means it
        // was never started.
        do {
            open = shadowOf(task).getNextStartedActivity();
        } while (open != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(open.getAction()));
        assertNotNull("the settings page was not opened", open);
        // The settings page is opened for this app's package.
        assertEquals("package:" + app.getPackageName(), open.getDataString());

        // Refused once: the dialog explains and asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_CALENDAR, true);
        click(task, R.id.tv_edit);
        AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("我们在添加日历提醒时需要获取到你手机的日历写入权限",
                ((TextView) explain.findViewById(android.R.id.message)).getText().toString());
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(task).getLastRequestedPermission();
        // The permission is asked for again with request code 123.
        assertEquals(123, asked.requestCode);
        // Nothing is stored while the permission is refused.
        assertEquals(0, memosOn("").size());

        // Granted, but no note typed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ((EditText) task.findViewById(R.id.cet_content)).setText("");
        // With permission granted, an empty note is refused with a toast before anything is sent.
        click(task, R.id.tv_edit);
        assertEquals("请输入备忘内容", ShadowToast.getTextOfLatestToast());
        assertFalse(task.isFinishing());
        assertEquals(0, memosOn("").size());
    }

    @Test
    public void withoutASystemCalendarTheMemoIsStillStoredAndTheUserIsTold() {
        TestSupport.loggedIn(TestSupport.newPhone(), "蒋六");
        // With no calendar row, the calendar query returns an empty cursor.
        SystemCalendar.reset(false);
        ActivityController<CalTaskZeroActivity> memos = openMemos();
        click(memos.get(), R.id.tv_edit);
        CalTaskActivity task = next(memos, CalTaskActivity.class).get();
        ((EditText) task.findViewById(R.id.cet_content)).setText("交房租");
        click(task, R.id.tv_edit);
        // The memo is stored first and the toast follows asynchronously, so the test waits for it.
        TestSupport.waitFor(() -> "未检测到系统日历账户，加载失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, memosOn("").size());
        // No event is written when no calendar was found.
        assertEquals(0, SystemCalendar.events.size());
    }

    @Test
    public void editingOrDeletingAMemoGoneFromTheServerFails() {
        TestSupport.loggedIn(TestSupport.newPhone(), "沈七");
        int id = addMemo(at(0, 18, 0), "下班前提交周报");
        ActivityController<CalTaskZeroActivity> memos = openMemos();
        CalTaskZeroActivity zero = memos.get();
        RecyclerView list = zero.findViewById(R.id.rv_calendar);
        TestSupport.waitFor(() -> "下班前提交周报".equals(rowTextOrNull(zero, list, 0, R.id.tv_content)));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_main).performClick();
        CalTaskActivity edit = next(memos, CalTaskActivity.class).get();

        // Deleted meanwhile on another device.
        ok(get("order/tip/del?uid=" + AppData.getInstance().getUserId() + "&ids=" + id));
        // The toast record is cleared so that only the toasts of this save are counted.
        ShadowToast.reset();
        click(edit, R.id.tv_edit);
        // A failed save shows two toasts: a generic one and the server's message.
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("备忘修改失败，请重试！"));
        assertTrue(ShadowToast.showedToast("提醒不存在"));
        // The edit screen stays open after a failure.
        assertFalse(edit.isFinishing());

        ShadowToast.reset();
        edit.findViewById(R.id.btn_del).performClick();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("删除失败，请重试！"));
        assertTrue(ShadowToast.showedToast("提醒不存在"));
        assertFalse(edit.isFinishing());
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Opens the memo calendar from the main screen's top-right menu; the main screen is paused behind it. */
    private ActivityController<CalTaskZeroActivity> openMemos() {
        // setup runs the main screen through create, start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        click(main.get(), R.id.iv_more_pop);
        // The latest popup is the menu opened by iv_more_pop.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_cal_task).performClick();
        // The menu click starts the calendar screen through the main looper, so it is drained
        // before next reads the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        return next(main, CalTaskZeroActivity.class);
    }

    /** Opens the next screen the activity started (it must be of the given class) and pauses the activity. */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> from, Class<T> type) {
        // TestSupport.nextScreen supplies the started intent; a null fails with the expected class
        // in the message.
        Intent intent = TestSupport.nextScreen(from.get());
        assertNotNull("no screen started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Pausing the screen left behind mirrors real navigation; tests later call resume on it to
        // trigger reloads.
        from.pause();
        // The target is built from the started intent, so it receives that intent's extras.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands the finished selection screen's result back to the screen that asked for it. */
    private static void returnResult(Activity to, ShadowActivity.IntentForResult ask, Activity from) {
        // A screen has a result to hand back only once it has finished itself.
        assertTrue(from.isFinishing());
        // receiveResult delivers the result to the asking screen's onActivityResult with the
        // request code matching ask.intent.
        shadowOf(to).receiveResult(ask.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Lays the whole window out at a fixed 1080 by 1920, exactly; the swipe's x coordinates assume
     * this width.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Throws if no row is bound at the position; rowTextOrNull is used where the row may not
        // be there yet.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText()
                .toString();
    }

    /** The row's text after laying the screen out, null while the row isn't there. */
    private static String rowTextOrNull(Activity activity, RecyclerView list, int position, int id) {
        // Laying out on every call lets rows for freshly loaded data get bound while waitFor
        // polls.
        layout(activity);
        return list.findViewHolderForAdapterPosition(position) == null ? null : rowText(list, position, id);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; meta state 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is returned to the pool once dispatched.
        event.recycle();
        // Work the touch posted to the main looper runs before the next event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pages the memo calendar to the day's month (from today's) and taps the day. */
    private static void pickDay(CalTaskZeroActivity zero, Calendar day) {
        Calendar now = Calendar.getInstance();
        // Months are counted as year times 12 plus the 0-based month: today in March 2025 gives
        // 24302 and February 2024 gives 24289, so the left arrow is tapped until the day's cell
        // shows.
        int shown = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        View cal = zero.findViewById(R.id.cv_calendar_main);
        // A day in today's month is found at once, with no arrow taps.
        while (findDay(cal, day) == null) {
            click(zero, shown > day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH) ? R.id.ib_arrow_left
                    : R.id.ib_arrow_right);
        }
        findDay(cal, day).performClick();
        // The tap's reload is posted to the main looper, so it is run before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text colour of the day's cell in the month shown. */
    private static int dayColor(CalTaskZeroActivity zero, Calendar day) {
        // Fails when the day is not in the month shown, so callers page there first with pickDay.
        View cell = findDay(zero.findViewById(R.id.cv_calendar_main), day);
        assertNotNull("day not shown", cell);
        return ((TextView) cell).getCurrentTextColor();
    }

    private static List<NumberPicker> wheels(Dialog dialog) {
        List<NumberPicker> found = new ArrayList<>();
        // collect gathers the pickers in view order, which the tests rely on to tell year from
        // minute.
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, found);
        return found;
    }

    /**
     * Finds a dialog button by its label among all the dialog's TextViews and fails if none has
     * it.
     */
    private static View button(Dialog dialog, String label) {
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) {
            if (label.equals(t.getText().toString())) {
                return t;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Today (plus days) at the given time, in ms. */
    private static long at(int days, int hour, int minute) {
        // For example at(0, 9, 0) is today at 09:00:00.000 local time; days may be negative.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long millis(String dayTime) {
        try {
            // Parsed in the default time zone, so "2024-02-10 10:30" is that local minute.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(dayTime).getTime();
        } catch (ParseException e) {
            // Rethrown unchecked so callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }

    /** A memo as the new-memo screen sends it: the time in ISO 8601 UTC, no reminder, no repeat. */
    private static JsonObject memo(long time, String note) {
        // The time is sent as an ISO string in UTC, while memosOn reads each stored time back as a
        // number of milliseconds.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject m = new JsonObject();
        m.addProperty("note", note);
        m.addProperty("time", iso.format(time));
        m.addProperty("notice", 0);
        m.addProperty("recopy", 0);
        // The memo belongs to the logged-in user; loggedIn must have run first.
        m.addProperty("uid", AppData.getInstance().getLoginMessage().getUser().getId());
        return m;
    }

    private static int addMemo(long time, String note) {
        // Returns the id the server gives the new memo.
        return ok(TestSupport.post("order/tip/add", memo(time, note).toString())).getAsInt();
    }

    /** The logged-in user's memos on the day ("" for all days), as the stand-in returns them. */
    private static JsonArray memosOn(String day) {
        // An empty day asks for the memos on all days.
        return ok(get("order/tip/list?uid=" + AppData.getInstance().getUserId() + "&time=" + day)).getAsJsonArray();
    }

    /**
     * Collects the ids so a test can check whether a given memo is still stored.
     */
    private static List<Integer> ids(JsonArray memos) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement m : memos) {
            ids.add(m.getAsJsonObject().get("id").getAsInt());
        }
        return ids;
    }

    /**
     * The device's calendar provider (Robolectric has none): one local calendar (id 7) or none, and the events and
     * reminders inserted into it.
     */
    public static class SystemCalendar extends ContentProvider {
        static final List<ContentValues> calendars = new ArrayList<>();
        /**
         * Copy-on-write lists can be read while another thread adds to them; tests poll these
         * sizes while the app inserts.
         */
        static final List<ContentValues> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        static final List<ContentValues> reminders = new java.util.concurrent.CopyOnWriteArrayList<>();

        /**
         * With a calendar, the table gets a single row, id 7, the only one the app can find.
         */
        static void reset(boolean withCalendar) {
            calendars.clear();
            events.clear();
            reminders.clear();
            if (withCalendar) {
                ContentValues c = new ContentValues();
                c.put(CalendarContract.Calendars._ID, 7L);
                c.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "本机日历");
                calendars.add(c);
            }
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider is loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Projection, selection and sort order are ignored: every row of the table is returned
            // with _id and display name.
            List<ContentValues> rows = table(uri);
            String[] columns = {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : rows) {
                // ContentValues.get gives null for a column the row lacks, so event and reminder
                // rows come back with those cells null.
                cursor.addRow(new Object[]{row.get(columns[0]), row.get(columns[1])});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = table(uri);
            // Values are copied before the id is added, so the caller's values are left unchanged.
            ContentValues row = new ContentValues(values);
            // Ids run from 1 in insertion order; the first event gets 1.
            long id = rows.size() + 1;
            row.put("_id", id);
            rows.add(row);
            // The id is appended to the table's URI, the form from which an id can be read back
            // with ContentUris.
            return ContentUris.withAppendedId(uri, id);
        }

        private static List<ContentValues> table(Uri uri) {
            switch (uri.getPathSegments().get(0)) {
                case "calendars":
                    return calendars;
                case "events":
                    return events;
                case "reminders":
                    return reminders;
                default:
                    throw new IllegalArgumentException(uri.toString());
            }
        }

        @Override
        public String getType(Uri uri) {
            // No MIME types are reported.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Deletes change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }
}
