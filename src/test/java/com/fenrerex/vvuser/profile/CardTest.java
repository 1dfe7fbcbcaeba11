/*
 * Robolectric tests that drive the business-card, address-book and tag screens against a backend
 * reached through TestSupport's get and post calls, checking both what the views show and what the
 * server then stores. Before each test, two fresh users are registered and no company is set in
 * the AppData singleton. Tests build each activity themselves and read the intent a screen
 * launched with TestSupport.nextScreen. Picker results are handed back with receiveResult, because
 * Robolectric does not start the next activity. Server answers arrive asynchronously, so
 * assertions first wait with TestSupport.waitFor, and helpers that act as another user always
 * switch AppData back to me.
 */
package com.fenrerex.vvuser.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.ui.BusinessCardForSaveActivity;
import com.fenrerex.vvuser.ui.CreateTagActivity;
import com.fenrerex.vvuser.ui.MyBusinessCardActivity;
import com.fenrerex.vvuser.ui.PersonalAddressBookActivity;
import com.fenrerex.vvuser.ui.PersonalBusinessCardActivity;
import com.fenrerex.vvuser.ui.SetTagActivity;
import com.fenrerex.vvuser.ui.SetTagRemarkActivity;
import com.fenrerex.vvuser.ui.TagsActivity;
import com.fenrerex.vvuser.webp.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static com.fenrerex.vvuser.TestSupport.text;
import static com.fenrerex.vvuser.TestSupport.click;
import static com.fenrerex.vvuser.TestSupport.collect;
import static com.fenrerex.vvuser.TestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Business cards, the personal address book and its tags, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTest {

    /**
     * The first user registered, whose card is opened as a contact or a colleague and who is added
     * to address books.
     */
    private LoginMessage other;
    /**
     * The acting user; createCompany replaces it with the server's refreshed record, so later
     * reads see the new company id.
     */
    private LoginMessage me;

    /**
     * Runs before every test, so each test works on newly registered phones and shares no users
     * with the others.
     */
    @Before
    public void logIn() {
        // Registered before me: registerAside shows that registering switches the session, so
        // registering me last leaves me as the one the screens act for.
        other = TestSupport.loggedIn(TestSupport.newPhone(), "王五");
        me = TestSupport.loggedIn(TestSupport.newPhone(), "张三");
        // AppData is a process-wide singleton, so a company stored by createCompany in one test is
        // cleared here before the next.
        AppData.getInstance().setCompany(null);
    }

    // ---- business cards ----

    @Test
    public void myCardShowsMeAndMyCompanyWithMyQrCodeAndTheCompanyCardPage() throws Exception {
        // Besides creating the company, this refreshes me and AppData, which the card reads for
        // the company name and serial number.
        String company = createCompany();
        PersonalBusinessCardActivity card = Robolectric.buildActivity(PersonalBusinessCardActivity.class,
                new Intent()).setup().get();
        // The name appears only once the profile request answers, so this wait gates every
        // assertion after it.
        TestSupport.waitFor(() -> "张三".equals(text(card, R.id.tv_name)));
        assertEquals("我的名片", text(card, R.id.head_title));
        assertEquals(company, text(card, R.id.tv_cname));
        assertEquals(me.user.getMobilePhone(), text(card, R.id.tv_phone));
        assertEquals("Acme企业码: " + AppData.getInstance().getUserCompany().getSerialNo(), text(card, R.id.tv_code));
        // On my own card the add button is hidden; on another member's card it is visible, as the
        // address-book test checks.
        assertEquals(View.GONE, card.findViewById(R.id.btn_add).getVisibility());

        // The QR icon opens a popup, and the first ImageView inside it holds the code bitmap,
        // which is decoded back to the URL it carries.
        click(card.findViewById(R.id.iv_tdc));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ArrayList<ImageView> images = new ArrayList<>();
        collect(popup.getContentView(), ImageView.class, images);
        Bitmap code = ((BitmapDrawable) images.get(0).getDrawable()).getBitmap();
        // The decoded URL must end in my own user id, proving the code was generated for the
        // logged-in user.
        assertEquals("https://vip.company.example/mineCard?userId=" + me.user.getId(), decode(code));

        // Tapping the company-code line opens the web view, passing the refreshed company id as
        // authkey in the "url" extra.
        click(card.findViewById(R.id.tv_code));
        Intent page = TestSupport.nextScreen(card);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://vip.company.example/erp/card?authkey=" + me.user.getCompanyId(), page.getStringExtra("url"));
    }

    @Test
    public void sharingMyCardOffersThePlatformsAndReportsNoShare() {
        // No company is created here, so the share flow is exercised for a user without one.
        PersonalBusinessCardActivity card = Robolectric.buildActivity(PersonalBusinessCardActivity.class,
                new Intent()).setup().get();
        TestSupport.waitFor(() -> "张三".equals(text(card, R.id.tv_name)));
        click(card.findViewById(R.id.iv_more));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(more.getContentView().findViewById(R.id.tv_share));

        // The share board is an AlertDialog list with exactly three entries; picking entry 1 and
        // idling the looper lets its callback run.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, board.getListView().getAdapter().getCount());
        shadowOf(board).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        // The outcome checked is that no success toast appears and the card stays open.
        assertNotEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertFalse(card.isFinishing());
    }

    @Test
    public void savingMyCardWritesItsImage() {
        // The saved PNG is looked for in the external storage directory, and its state is reported
        // as mounted here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        createCompany();
        PersonalBusinessCardActivity card = Robolectric.buildActivity(PersonalBusinessCardActivity.class,
                new Intent()).setup().get();
        TestSupport.waitFor(() -> "张三".equals(text(card, R.id.tv_name)));
        click(card.findViewById(R.id.iv_more));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView save = more.getContentView().findViewById(R.id.tv_edit);
        assertEquals("保存", save.getText().toString());
        click(save);

        Intent next = TestSupport.nextScreen(card);
        assertEquals(BusinessCardForSaveActivity.class.getName(), next.getComponent().getClassName());
        // delivered sends the intent through a Parcel, so the save screen gets its extras as a
        // real start would hand them over.
        BusinessCardForSaveActivity forSave = Robolectric.buildActivity(BusinessCardForSaveActivity.class, delivered(next)).setup().get();
        assertEquals("张三", text(forSave, R.id.tv_name));
        File dir = Environment.getExternalStorageDirectory();
        // This advances two seconds of main-looper time, so delayed work such as drawing and
        // writing the image runs before the files are listed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Exactly one non-empty .png file must be present, so a second save or an empty file would
        // fail the test.
        File[] pngs = dir.listFiles((d, name) -> name.endsWith(".png"));
        assertNotNull(pngs);
        assertEquals(1, pngs.length);
        assertTrue(pngs[0].length() > 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherMembersCardAddsThemToMyAddressBook() {
        // A third user puts the other user in the third user's own book; my book must still be
        // empty, which is why it holds exactly one entry after the add.
        LoginMessage third = registerAside("赵六");
        addToBook(third, other);
        Intent open = new Intent().putExtra("userId", other.user.getId());
        PersonalBusinessCardActivity card = Robolectric.buildActivity(PersonalBusinessCardActivity.class, open).setup().get();
        TestSupport.waitFor(() -> "王五".equals(text(card, R.id.tv_name)));
        assertEquals("个人名片", text(card, R.id.head_title));
        // The card's load also asks for their entry in my book, which they are not in yet: let that refusal answer
        // (its toast) come before the add, so that it can't overwrite the add's toast.
        TestSupport.waitFor(() -> "该联系人不在通讯录中".equals(ShadowToast.getTextOfLatestToast()));
        // The add button shows because the other user is not yet in my book.
        View add = card.findViewById(R.id.btn_add);
        assertEquals(View.VISIBLE, add.getVisibility());
        click(add);
        // A successful add closes the card, so waiting for finishing also waits for the server's
        // answer.
        TestSupport.waitFor(card::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, book().size());

        // Reopening the same card after the add hides the add button and shows the remark line
        // instead.
        PersonalBusinessCardActivity again = Robolectric.buildActivity(PersonalBusinessCardActivity.class, open).setup().get();
        TestSupport.waitFor(() -> "王五".equals(text(again, R.id.tv_name)));
        assertEquals(View.GONE, again.findViewById(R.id.btn_add).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_remark).getVisibility());
    }

    @Test
    public void colleaguesCardShowsTheirCompanyProfileAndCopiesTheirWeChat() {
        createCompany();
        // The other user joins my company through an invite they accept, so the colleague screen
        // can show their company profile.
        colleague(other);
        // Stores the WeChat value for the other user directly on the server, before the screen
        // loads it.
        TestSupport.post("user/user/editUserInfoApp?userId=" + other.user.getId() + "&key=3&value=wangwu_wx", "{}");

        Intent open = new Intent().putExtra("id", other.user.getId());
        MyBusinessCardActivity card = Robolectric.buildActivity(MyBusinessCardActivity.class, open).setup().get();
        TestSupport.waitFor(() -> "王五".equals(text(card, R.id.tv_name)));
        assertEquals(other.user.getMobilePhone(), text(card, R.id.tv_phone));
        assertEquals("wangwu_wx", text(card, R.id.tv_wechat));
        // Tapping the WeChat row must put exactly the shown value on the system clipboard as its
        // first item.
        click(card.findViewById(R.id.ll_number_wechat));
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wangwu_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- address book ----

    @Test
    public void addressBookListsSearchesOpensAndDeletesContacts() {
        // Two contacts go into my book so the search below has one row to hide.
        LoginMessage third = registerAside("赵六");
        addToBook(other);
        addToBook(third);

        PersonalAddressBookActivity book = Robolectric.buildActivity(PersonalAddressBookActivity.class, new Intent()).setup().get();
        RecyclerView list = book.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> rows(list).size() == 2);
        assertTrue(rows(list).contains("王五"));

        ((EditText) book.findViewById(R.id.et_swipe_del_search)).setText("赵");
        TestSupport.waitFor(() -> rows(list).size() == 1);
        assertEquals("赵六", rows(list).get(0));

        click(row(list, 0).findViewById(R.id.cl_main));
        Intent card = TestSupport.nextScreen(book);
        assertEquals(PersonalBusinessCardActivity.class.getName(), card.getComponent().getClassName());
        // -1 is only the fallback here, so the card must receive the contact's real id in the
        // "userId" extra.
        assertEquals(third.user.getId(), card.getIntExtra("userId", -1));

        // The delete button asks for confirmation first; confirm taps the dialog's OK button.
        click(row(list, 0).findViewById(R.id.btn_delete));
        confirm(book);
        TestSupport.waitFor(() -> book().size() == 1);
        // The server keeps only the other contact.
        assertEquals(other.user.getId(), book().get(0).getAsJsonObject().get("userId").getAsInt());
        // The list shows zero rows, not one, because the search text still filters out the contact
        // that remains.
        assertEquals(0, rows(list).size());
    }

    // ---- tags ----

    @Test
    public void createdTagListsThePickedMembersAndCanBeDeleted() {
        // One contact in my book gives the member picker exactly one row to check.
        addToBook(other);
        // The controller is kept so the tags screen can be paused and resumed later to make it
        // reload.
        ActivityController<TagsActivity> tagsScreen = Robolectric.buildActivity(TagsActivity.class, new Intent()).setup();
        TagsActivity tags = tagsScreen.get();
        click(tags.findViewById(R.id.tv_add));
        CreateTagActivity create = TestSupport.open(tags, CreateTagActivity.class);
        ((EditText) create.findViewById(R.id.et_tag_name)).setText("同事");

        click(create.findViewById(R.id.tv_add));
        Intent pickIntent = TestSupport.nextScreen(create);
        // The isAdd flag opens the address book as a picker with check boxes and a submit button.
        assertTrue(pickIntent.getBooleanExtra("isAdd", false));
        PersonalAddressBookActivity pick = Robolectric.buildActivity(PersonalAddressBookActivity.class, pickIntent).setup().get();
        RecyclerView contacts = pick.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> rows(contacts).size() == 1);
        click(row(contacts, 0).findViewById(R.id.cb_options));
        click(pick.findViewById(R.id.btn_submit));
        assertTrue(pick.isFinishing());
        // The picker's result intent is handed back by hand, and the count label then shows one
        // picked member.
        shadowOf(create).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("标签成员(1)", text(create, R.id.tv_count));

        click(create.findViewById(R.id.btn_submit));
        TestSupport.waitFor(create::isFinishing);
        assertEquals("新建标签成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the tags screen reload, so the new tag appears as its name
        // followed by the member count.
        tagsScreen.pause().resume();
        RecyclerView labels = tags.findViewById(R.id.rv_tags);
        TestSupport.waitFor(() -> rows(labels).size() == 1);
        assertEquals("同事 (1)", rows(labels).get(0));

        // Opening an existing tag shows its current members and its name in the edit screen.
        click(row(labels, 0).findViewById(R.id.ll_info));
        CreateTagActivity edit = TestSupport.open(tags, CreateTagActivity.class);
        RecyclerView members = edit.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> rows(members).size() == 1);
        assertEquals("王五", rows(members).get(0));
        assertEquals("同事", ((EditText) edit.findViewById(R.id.et_tag_name)).getText().toString());
        click(edit.findViewById(R.id.tv_add));
        PersonalAddressBookActivity again = Robolectric.buildActivity(PersonalAddressBookActivity.class,
                delivered(TestSupport.nextScreen(edit))).setup().get();
        RecyclerView picked = again.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> rows(picked).size() == 1);
        // The picker started from the edit screen pre-checks the members the tag already has.
        assertTrue(((CheckBox) row(picked, 0).findViewById(R.id.cb_options)).isChecked());

        // Deleting from the list is checked on the server: listLabel must come back empty, and
        // then the list shows no rows.
        click(row(labels, 0).findViewById(R.id.btn_delete));
        TestSupport.waitFor(() -> get("user/UsersBook/listLabel?userId=" + me.user.getId()).getAsJsonArray("data").size() == 0);
        assertEquals(0, rows(labels).size());
    }

    @Test
    public void tagNameMustBeGivenAndNotTaken() {
        get("user/UsersBook/insertAndEditLable?userId=" + me.user.getId() + "&name=" + enc("家人"));
        CreateTagActivity create = Robolectric.buildActivity(CreateTagActivity.class, new Intent()).setup().get();
        // An empty name is rejected at once with a toast, without waiting for the server.
        click(create.findViewById(R.id.btn_submit));
        assertEquals("标签名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.et_tag_name)).setText("家人");
        click(create.findViewById(R.id.btn_submit));
        // A taken name is refused after a round trip; the screen stays open and the server still
        // holds only the one tag.
        TestSupport.waitFor(() -> "标签名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());
        assertEquals(1, get("user/UsersBook/listLabel?userId=" + me.user.getId()).getAsJsonArray("data").size());
    }

    @Test
    public void remarkNotePhonesAndTagsAreSavedFromTheCardAndShowOnIt() {
        // One contact and one existing tag are set up, so the picker lists a single tag to select.
        addToBook(other);
        get("user/UsersBook/insertAndEditLable?userId=" + me.user.getId() + "&name=" + enc("家人"));
        Intent open = new Intent().putExtra("userId", other.user.getId());
        ActivityController<PersonalBusinessCardActivity> cardScreen = Robolectric.buildActivity(PersonalBusinessCardActivity.class, open).setup();
        PersonalBusinessCardActivity card = cardScreen.get();
        TestSupport.waitFor(() -> "王五".equals(text(card, R.id.tv_name)));
        click(card.findViewById(R.id.iv_more));
        // On another member's card, the tv_edit entry in the more popup opens the remark screen
        // rather than saving.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_edit));
        SetTagRemarkActivity remark = TestSupport.open(card, SetTagRemarkActivity.class);
        RecyclerView phones = remark.findViewById(R.id.recyclerview);
        // The remark screen loads the contact's entry with one phone row, which must be shown
        // before rows are added.
        TestSupport.waitFor(() -> phones.getAdapter().getItemCount() == 1);

        ((EditText) remark.findViewById(R.id.et_remark)).setText("老王");
        ((EditText) remark.findViewById(R.id.et_description)).setText("车队司机");
        // tv_add appends a second phone row; layout makes its view holder exist so its field can
        // be filled.
        click(remark.findViewById(R.id.tv_add));
        layout(phones);
        ((EditText) row(phones, 1).findViewById(R.id.et_phone)).setText("02088886666");

        click(remark.findViewById(R.id.et_tag_name));
        Intent pickIntent = TestSupport.nextScreen(remark);
        SetTagActivity pick = Robolectric.buildActivity(SetTagActivity.class, pickIntent).setup().get();
        RecyclerView labels = pick.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> rows(labels).size() == 1);
        // The existing tag is selected and a new tag name is typed; the result lists both, joined
        // by a comma.
        click(row(labels, 0).findViewById(R.id.tv_tag_name));
        ((EditText) pick.findViewById(R.id.et_tag_name)).setText("司机");
        click(pick.findViewById(R.id.btn_submit));
        TestSupport.waitFor(pick::isFinishing);
        shadowOf(remark).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("家人,司机", text(remark, R.id.et_tag_name));

        // Submitting saves remark, description, phones and tags, and the screen finishes once the
        // server has answered.
        click(remark.findViewById(R.id.btn_submit));
        TestSupport.waitFor(remark::isFinishing);

        // Pause and resume make the card reload, so it shows what was saved rather than what it
        // loaded before.
        cardScreen.pause().resume();
        TestSupport.waitFor(() -> "老王".equals(text(card, R.id.tv_remark)));
        assertEquals("家人,司机", text(card, R.id.tv_tag));
        assertEquals("车队司机", text(card, R.id.et_description));
        RecyclerView cardPhones = card.findViewById(R.id.rv_phones);
        // The card now lists two phones, and the added number is the second row.
        assertEquals(2, cardPhones.getAdapter().getItemCount());
        layout(cardPhones);
        assertEquals("02088886666", ((TextView) row(cardPhones, 1).findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void deletingTheContactFromItsRemarkScreenRemovesItFromTheBook() {
        addToBook(other);
        // This screen is opened directly with the contact's id in the "memberId" extra.
        SetTagRemarkActivity remark = Robolectric.buildActivity(SetTagRemarkActivity.class,
                new Intent().putExtra("memberId", other.user.getId())).setup().get();
        // The screen loads the contact's entry (one phone row): a load answered after the delete would toast
        // "该联系人不在通讯录中" over "删除成功".
        RecyclerView phones = remark.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> phones.getAdapter().getItemCount() == 1);
        click(remark.findViewById(R.id.btn_del));
        confirm(remark);
        // The screen finishes after the delete succeeds; my book on the server is then empty.
        TestSupport.waitFor(remark::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, book().size());
    }

    // ---- helpers ----

    private static void layout(RecyclerView list) {
        // The list is laid out 1080 px wide, exactly, and at most 1920 px high without a window,
        // which binds holders for rows that fit; rows beyond that height have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Lays out first so the holder at position is bound; a position with no bound holder gives
     * null and throws.
     */
    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of each row's name view (tv_name, or the tag check box). */
    private static ArrayList<String> rows(RecyclerView list) {
        layout(list);
        ArrayList<String> names = new ArrayList<>();
        // Walks every adapter position, so every row must be bound, meaning the whole list has to
        // fit the layout height.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            TextView name = item.findViewById(R.id.tv_name);
            // Tag rows have no tv_name, so tv_tag_name is read instead; a row with neither view
            // throws.
            if (name == null) {
                name = item.findViewById(R.id.tv_tag_name);
            }
            names.add(name.getText().toString());
        }
        return names;
    }

    /** Taps "确定" on the message dialog the screen shows. */
    private static void confirm(FragmentActivity activity) {
        // The confirmation is looked up by its fragment tag "customMsgDialog" and must be showing,
        // or the assertion fails.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("customMsgDialog");
        assertNotNull(dialog);
        Dialog shown = dialog.getDialog();
        ArrayList<TextView> texts = new ArrayList<>();
        // Every TextView in the dialog's window is collected, and the first one reading OK is
        // tapped.
        collect(shown.getWindow().getDecorView(), TextView.class, texts);
        for (TextView tv : texts) {
            if ("确定".equals(tv.getText().toString())) {
                click(tv);
                return;
            }
        }
        throw new AssertionError("no 确定 button");
    }

    /**
     * Copies the bitmap's ARGB pixels into a luminance source, binarizes it and reads a QR code
     * from it; ZXing throws if it finds no code.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** The logged-in user's address book as the stand-in stores it. */
    private JsonArray book() {
        // Reads the "data" array of my contacts straight from the server, rather than from any
        // screen.
        return get("user/UsersBook/listUserMember?userId=" + me.user.getId()).getAsJsonArray("data");
    }

    private void addToBook(LoginMessage member) {
        addToBook(me, member);
    }

    private void addToBook(LoginMessage owner, LoginMessage member) {
        // The session is switched to owner for the insert and then back to me, since the other
        // helpers and the screens assume me.
        AppData.getInstance().setLoginMessage(owner);
        JsonObject answer = get("user/Employee/insertMember?userId=" + owner.user.getId() + "&codeUserId=" + member.user.getId());
        // The raw answer is the failure message, so a code other than 200 shows what the server
        // said.
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
        AppData.getInstance().setLoginMessage(me);
    }

    /** The intent as Android hands it to the started screen: written to a parcel and read back. */
    private static Intent delivered(Intent intent) {
        // The intent is written, rewound to position 0 and read back; recycle runs in finally, so
        // the parcel is returned to the pool even if reading fails.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Registers another user and logs the test's user in again. */
    private LoginMessage registerAside(String name) {
        // Registering switches the session to the new user, so me is restored before returning.
        LoginMessage aside = TestSupport.loggedIn(TestSupport.newPhone(), name);
        AppData.getInstance().setLoginMessage(me);
        return aside;
    }

    /** Creates a company as the logged-in user and stores the login state as the main screen does. */
    private String createCompany() {
        // The nanoTime suffix makes each run's company name differ from earlier ones.
        String name = "顺风车队" + System.nanoTime();
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("shortname", name);
        // Registration is posted as the current user, me, whose server record then carries the new
        // company.
        JsonObject answer = TestSupport.post("company/company/companyRegister", body.toString());
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
        // me is re-read from getUser, so it holds the company fields the server now has, such as
        // the company id used in the card URL.
        me = new Gson().fromJson(get("user/user/getUser?userId=" + me.user.getId()).get("data"), LoginMessage.class);
        AppData.getInstance().setLoginMessage(me);
        // The company stored in AppData is the one the registration answer returned.
        AppData.getInstance().setCompany(new Gson().fromJson(answer.get("data"), Company.class));
        return name;
    }

    /** The member joins my company: I invite them and they accept. */
    private void colleague(LoginMessage member) {
        JsonObject invite = new JsonObject();
        invite.addProperty("phones", member.user.getMobilePhone());
        // The invite goes out by the member's phone number, and the id of the first invite record
        // is what the accept call needs.
        JsonObject answer = TestSupport.post("userInfoCompany/insertUserInfo", invite.toString());
        int id = answer.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        // The member accepts as themselves, with reply=1, and the session returns to me
        // afterwards.
        AppData.getInstance().setLoginMessage(member);
        JsonObject accept = get("userInfoCompany/updateCompanyAddUser?reply=1&companyAddUserId=" + id);
        assertEquals(accept.toString(), "200", accept.get("code").getAsString());
        AppData.getInstance().setLoginMessage(me);
    }

    /**
     * URL-encodes tag names as UTF-8 for query strings; UTF-8 is always supported, so the wrapped
     * exception is not expected.
     */
    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

}
