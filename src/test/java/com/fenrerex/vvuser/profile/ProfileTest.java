/*
 * Robolectric tests that drive the profile screen and the editors it opens against the HTTP test
 * server, then read the user back through the server to confirm that each change was stored. logIn
 * runs before every test, and the helpers read the current user id and phone from AppData. Edits
 * happen in separate activities built from the intents the profile starts. The profile is then
 * paused and resumed because it reloads in onResume. Values that depend on the server arrive
 * asynchronously, so checks on them go through TestSupport.waitFor rather than asserting at once.
 */
package com.fenrerex.vvuser.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.ui.PersonalBusinessCardActivity;
import com.fenrerex.vvuser.view.company.JoinCompanyActivity;
import com.fenrerex.vvuser.view.driver.CerDriverActivity;
import com.fenrerex.vvuser.view.driver.CerDriverShowActivity;
import com.fenrerex.vvuser.view.main.InMyCompanyMsgActivity;
import com.fenrerex.vvuser.view.main.ModifyPerMsgStringActivity;
import com.fenrerex.vvuser.view.main.PersonalMsgActivity;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.fenrerex.vvuser.TestSupport.text;
import static com.fenrerex.vvuser.TestSupport.click;
import static com.fenrerex.vvuser.TestSupport.collect;
import static com.fenrerex.vvuser.TestSupport.findText;
import static com.fenrerex.vvuser.TestSupport.get;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My profile (PersonalMsgActivity and the screens it opens) and my company profile, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The login made before each test; the company test compares its mobile phone with the
     * registered phone the company screen shows.
     */
    private LoginMessage me;

    @Before
    public void logIn() {
        // Each test gets its own login from TestSupport.newPhone(), so an edit in one test is not
        // the starting value of another.
        me = TestSupport.loggedIn(TestSupport.newPhone(), "张三");
    }

    @Test
    public void nicknameAndSignatureEditsShowOnTheProfileAndWhenReopened() {
        // The controller is kept, not just the activity, because editText pauses and resumes it
        // after each edit.
        ActivityController<PersonalMsgActivity> screen = profileScreen();
        PersonalMsgActivity profile = screen.get();
        TextView nickname = profile.findViewById(R.id.tv_nickname);
        assertEquals("张三", nickname.getText().toString());

        // The nickname row sends KEY 1 and starts with the login name; the signature row sends KEY
        // 5 and starts empty.
        editText(screen, R.id.ll_nickname, 1, "张三", "李四");
        editText(screen, R.id.ll_think_about, 5, "", "一路顺风");
        // The labels change only after the resumed profile's reload answers, hence the waits.
        TestSupport.waitFor(() -> "李四".equals(nickname.getText().toString()));
        TestSupport.waitFor(() -> "一路顺风".equals(text(profile, R.id.tv_think_about)));

        // A second, fresh instance proves the values come from the server rather than from the
        // first screen's views.
        PersonalMsgActivity again = openProfile();
        TestSupport.waitFor(() -> "李四".equals(text(again, R.id.tv_nickname)));
        assertEquals("一路顺风", text(again, R.id.tv_think_about));
        assertEquals("李四", user().get("userName").getAsString());
    }

    @Test
    public void nicknameChangedFromTheDrawerShowsInTheDrawer() {
        // The inputLogin extra starts MainActivity as it starts right after a login.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("inputLogin", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        TestSupport.waitFor(() -> "张三".equals(text(main, R.id.tv_name)));
        // The drawer shows the name before its own user load (status) answers: let that answer before the change.
        TestSupport.waitForAnswers();
        click(main.findViewById(R.id.ll_user_msg));
        // The started intent is kept so that the result below is delivered against the same
        // request.
        Intent next = TestSupport.nextScreen(main);
        ActivityController<PersonalMsgActivity> profile = Robolectric.buildActivity(PersonalMsgActivity.class, next).setup();
        TestSupport.waitFor(() -> "张三".equals(text(profile.get(), R.id.tv_nickname)));
        editText(profile, R.id.ll_nickname, 1, "张三", "王五");
        // Going back sets the profile's result intent, which carries the change to the drawer.
        click(profile.get().findViewById(R.id.iv_back));
        // Robolectric does not pass results between activities by itself; receiveResult feeds the
        // profile's result into MainActivity's onActivityResult.
        shadowOf(main).receiveResult(next, Activity.RESULT_OK, shadowOf(profile.get()).getResultIntent());
        TestSupport.waitFor(() -> "王五".equals(text(main, R.id.tv_name)));
    }

    @Test
    public void emptyNicknameIsRefusedAndTheEditScreenStaysOpen() {
        PersonalMsgActivity profile = openProfile();
        click(profile.findViewById(R.id.ll_nickname));
        ModifyPerMsgStringActivity edit = TestSupport.open(profile, ModifyPerMsgStringActivity.class);
        ((EditText) edit.findViewById(R.id.et_value)).setText("   ");
        // Only spaces were typed, so the value counts as empty and saving is refused with the
        // empty-nickname toast.
        click(edit.findViewById(R.id.tv_edit));
        TestSupport.waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        // The refused save never reached the server, so the stored name is still the login name.
        assertEquals("张三", user().get("userName").getAsString());
    }

    @Test
    public void genderLanguagesAndAddressAreSavedFromTheirPickers() {
        PersonalMsgActivity profile = openProfile();

        click(profile.findViewById(R.id.ll_gender));
        // The gender picker is a PopupWindow, not an activity, so it is fetched as the latest
        // popup of the application.
        PopupWindow gender = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 is stored as gender 2 and shown as the female label; the server is checked first,
        // then the profile's label.
        clickRow(gender, 1);
        click(gender.getContentView().findViewById(R.id.btn_save));
        TestSupport.waitFor(() -> user().get("gender").getAsInt() == 2);
        TestSupport.waitFor(() -> "女".equals(text(profile, R.id.tv_gender)));

        click(profile.findViewById(R.id.ll_language));
        PopupWindow languages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Two language rows are picked, and they are saved as one comma-joined string.
        clickRow(languages, 2);
        clickRow(languages, 3);
        click(languages.getContentView().findViewById(R.id.btn_save));
        TestSupport.waitFor(() -> "英语,日语".equals(user().get("language").getAsString()));

        click(profile.findViewById(R.id.ll_address));
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        // collect gathers the dialog's NumberPickers in view-tree order, so index 2 is the third
        // wheel; changing it alters only the last part of the space-separated area.
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(2).setValue(3);
        // The confirm button is found by its label, since the picker dialog's views are searched
        // by text.
        click(findText(picker.getWindow().getDecorView(), "确定"));
        TestSupport.waitFor(() -> "北京市 北京市 海淀区".equals(user().get("area").getAsString()));

        PersonalMsgActivity again = openProfile();
        TestSupport.waitFor(() -> "女".equals(text(again, R.id.tv_gender)));
        assertEquals("英语,日语", text(again, R.id.tv_language));
        assertEquals("北京市 北京市 海淀区", text(again, R.id.tv_address));
    }

    @Test
    public void pickedAvatarIsUploadedToTheObjectStoreAndSavedToTheProfile() throws IOException {
        PersonalMsgActivity profile = openProfile();
        // Tapping the avatar starts the Boxing image picker, checked by its class name below.
        click(profile.findViewById(R.id.civ_avatar));
        Intent pick = TestSupport.nextScreen(profile);
        assertEquals(BoxingActivity.class.getName(), pick.getComponent().getClassName());

        // A real file is written because the upload reads the picked image from its path.
        File image = File.createTempFile("avatar", ".jpg");
        byte[] bytes = "avatar image bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(image.toPath(), bytes);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getPath());
        // The picker's answer is handed back as Boxing.EXTRA_RESULT, a list holding the one path.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));

        // photo stays empty until the upload finishes and the profile is saved with its URL.
        TestSupport.waitFor(() -> user().get("photo").getAsString().length() > 0);
        String url = user().get("photo").getAsString();
        // Downloading the stored URL and comparing bytes shows that the object store holds exactly
        // what was picked.
        assertArrayEquals(bytes, download(url));
    }

    @Test
    public void companyRowOffersCreateOrJoinWithoutACompanyAndOpensTheCompanyProfileWithOne() {
        PersonalMsgActivity profile = openProfile();
        // Without a company the row shows a create-or-join dialog instead of opening a screen.
        click(profile.findViewById(R.id.ll_company_msg));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_join));
        assertEquals(JoinCompanyActivity.class.getName(), TestSupport.nextScreen(profile).getComponent().getClassName());

        // The nanoTime suffix keeps each run's company name distinct.
        joinNewCompany("顺风车队" + System.nanoTime());
        // A fresh profile reads the reloaded login message from AppData, so the row now opens the
        // company profile.
        PersonalMsgActivity withCompany = openProfile();
        click(withCompany.findViewById(R.id.ll_company_msg));
        InMyCompanyMsgActivity company = TestSupport.open(withCompany, InMyCompanyMsgActivity.class);
        TestSupport.waitFor(() -> "张三".equals(text(company, R.id.tv_name_ls)));
        assertEquals(me.user.getMobilePhone(), text(company, R.id.tv_reg_phone));

        click(company.findViewById(R.id.iv_personal_photo_ls));
        assertEquals(PreviewBigImageActivity.class.getName(), TestSupport.nextScreen(company).getComponent().getClassName());
    }

    @Test
    public void driverRowOpensTheCertificateOrItsFormAndCardRowOpensMyCard() {
        PersonalMsgActivity profile = openProfile();
        click(profile.findViewById(R.id.ll_driver_msg));
        // canDrive is not set for a new login, so the row opens the certificate form.
        assertEquals(CerDriverActivity.class.getName(), TestSupport.nextScreen(profile).getComponent().getClassName());

        // Only the local login state is changed; the same profile instance is clicked again, so
        // the row decides at click time.
        AppData.getInstance().getLoginMessage().user.setCanDrive(1);
        click(profile.findViewById(R.id.ll_driver_msg));
        assertEquals(CerDriverShowActivity.class.getName(), TestSupport.nextScreen(profile).getComponent().getClassName());

        click(profile.findViewById(R.id.iv_card));
        Intent card = TestSupport.nextScreen(profile);
        assertEquals(PersonalBusinessCardActivity.class.getName(), card.getComponent().getClassName());
        // No userId extra is sent, so reading it yields the -1 default; the card screen gets no
        // other user's id.
        assertEquals(-1, card.getIntExtra("userId", -1));
    }

    // ---- helpers ----

    private static PersonalMsgActivity openProfile() {
        return profileScreen().get();
    }

    /** The profile as MainActivity opens it (a plain intent), once it shows the loaded profile. */
    private static ActivityController<PersonalMsgActivity> profileScreen() {
        // A plain Intent, as MainActivity uses; setup runs create, start and resume.
        ActivityController<PersonalMsgActivity> controller = Robolectric.buildActivity(PersonalMsgActivity.class, new Intent()).setup();
        // The phone label matching AppData's phone is the sign that the profile load has answered.
        TestSupport.waitFor(() -> text(controller.get(), R.id.tv_number_phone).equals(AppData.getInstance().getUserPhone()));
        return controller;
    }

    /** Opens the text editor from the row, checks it shows the current value, saves the new one. */
    private static void editText(ActivityController<PersonalMsgActivity> profile, int row, int key, String current, String value) {
        click(profile.get().findViewById(row));
        Intent next = TestSupport.nextScreen(profile.get());
        // The row tells the editor which field it edits through the KEY extra; a missing extra
        // reads as -1 and fails the check.
        assertEquals(key, next.getIntExtra("KEY", -1));
        ActivityController<ModifyPerMsgStringActivity> controller = Robolectric.buildActivity(ModifyPerMsgStringActivity.class, next).setup();
        ModifyPerMsgStringActivity edit = controller.get();
        EditText field = edit.findViewById(R.id.et_value);
        // The editor must open with the profile's current value, passed through the intent.
        assertEquals(current, field.getText().toString());
        field.setText(value);
        click(edit.findViewById(R.id.tv_edit));
        // The editor finishes only after its save has answered, so waiting on isFinishing also
        // waits for the server.
        TestSupport.waitFor(edit::isFinishing);
        // The finished editor is taken through the rest of its lifecycle so it does not linger as
        // a live activity.
        controller.pause().stop().destroy();
        // back on the profile, which reloads in onResume
        profile.pause().resume();
    }

    private static void clickRow(PopupWindow popup, int position) {
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_item_list);
        // A RecyclerView in a popup creates no view holders until it is laid out, so it is
        // measured and laid out by hand. The width is exactly 1080 and the height is at most 1920;
        // without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The logged-in user as the stand-in stores it. */
    private static JsonObject user() {
        // Reads the data object of getUserInfoApp for AppData's user id, as the server has stored
        // it.
        return get("user/user/getUserInfoApp?uId=" + AppData.getInstance().getUserId()).getAsJsonObject("data");
    }

    /** Creates a company as the logged-in user (as CreateCompanyActivity does) and reloads the login state. */
    private static void joinNewCompany(String name) {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        // The full name is sent as both name and shortname.
        body.addProperty("shortname", name);
        JsonObject answer = TestSupport.post("company/company/companyRegister", body.toString());
        // On failure the message shows the whole server answer.
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
        // getUser answers in the LoginMessage shape. Storing it in AppData lets screens opened
        // later see the new company without a new login.
        LoginMessage message = new Gson().fromJson(get("user/user/getUser?userId=" + AppData.getInstance().getUserId())
                .get("data"), LoginMessage.class);
        AppData.getInstance().setLoginMessage(message);
    }

    private static byte[] download(String url) throws IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
