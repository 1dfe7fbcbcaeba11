/*
 * Drives registration, password login, SMS-code login, one-tap carrier login, password reset and
 * the refusal cases through the real screens, against the StandInServer shared through
 * TestSupport. Each test starts logged out. Where a test needs an account, registered() creates
 * one directly on the server, and openLogin() reaches NewLoginActivity from SplashActivity.
 * Screens are followed by reading the intents each activity starts. Because server answers arrive
 * on other threads, checks wait with TestSupport.waitFor, and SMS codes are read back from the
 * server with lastCode. Results are checked on screen, in AppData, and by logging in on the server
 * directly.
 */
package com.fenrerex.vvuser.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.ui.NewLoginActivity;
import com.fenrerex.vvuser.ui.NewRegisterActivity;
import com.fenrerex.vvuser.ui.PrivacyAgreementActivity;
import com.fenrerex.vvuser.ui.SecurityVerificationActivity;
import com.fenrerex.vvuser.ui.SetPwdActivity;
import com.fenrerex.vvuser.ui.ValidateCodeActivity;
import com.fenrerex.vvuser.ui.ValideActivity;
import com.fenrerex.vvuser.view.splash.SplashActivity;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register and log in, from the app's start (SplashActivity → NewLoginActivity) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Clears any login left by an earlier test; the refusal tests assert that
        // getLoginMessage() is null, which relies on this.
        AppData.getInstance().logoutClearData();
        // ButterKnife turns clicks back on with a main-looper post; a test class that ended right after a click
        // (the looper is reset between tests) leaves them off.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void registerGoesThroughTermsSliderAndCodeToMain() {
        String phone = TestSupport.newPhone();
        NewLoginActivity login = openLogin();
        click(login, R.id.tv_register_phone);
        NewRegisterActivity register = TestSupport.open(login, NewRegisterActivity.class);
        type(register, R.id.et_nick, "小王");
        type(register, R.id.et_phone_no, phone);
        type(register, R.id.et_pwd, "abc123");
        // Reads the screen's isExistUser field by reflection and waits until it is false, meaning
        // the new number is not taken, before tapping next.
        TestSupport.waitFor(() -> !(Boolean) field(register, "isExistUser"));
        click(register, R.id.iv_next);

        PrivacyAgreementActivity privacy = TestSupport.open(register, PrivacyAgreementActivity.class);
        TextView terms = privacy.findViewById(R.id.tv_agreement);
        // The agreement text loads asynchronously; more than 100 characters is taken to mean the
        // terms have arrived.
        TestSupport.waitFor(() -> terms.getText().length() > 100);
        click(privacy, R.id.cb_agreement);
        assertTrue(((CheckBox) privacy.findViewById(R.id.cb_agreement)).isChecked());
        click(privacy, R.id.bt_next);

        SecurityVerificationActivity slider = TestSupport.open(privacy, SecurityVerificationActivity.class);
        // Progress 60 is not enough: the tip shows and no screen is started. Progress 100 then
        // opens the code screen.
        slide(slider, 60);
        assertEquals(View.VISIBLE, slider.findViewById(R.id.tv_tips).getVisibility());
        assertNull(TestSupport.nextScreen(slider));
        slide(slider, 100);

        ValidateCodeActivity validate = TestSupport.open(slider, ValidateCodeActivity.class);
        // The code screen asks the server for a code as it opens; this waits until the server has
        // recorded one for the phone.
        TestSupport.waitFor(() -> TestSupport.server().lastCode(phone) != null);
        type(validate, R.id.et_code, TestSupport.server().lastCode(phone));
        click(validate, R.id.iv_go);

        Intent main = waitForScreen(validate);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(phone, AppData.getInstance().getUserPhone());
        assertEquals("小王", AppData.getInstance().getUserName());
        assertEquals("200", loginOnServer(phone, "abc123").get("code").getAsString());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        String phone = registered();
        NewLoginActivity login = openLogin();
        // A valid number shortened by one digit is refused on the screen, without a login request.
        type(login, R.id.et_phone, phone);
        // The phone has 11 digits ("139" plus eight), so substring(0, 10) leaves 10, which the
        // screen rejects.
        type(login, R.id.et_phone, phone.substring(0, 10));
        type(login, R.id.et_pwd, "abc12345");
        click(login, R.id.iv_go);
        // Waits for any server calls to finish, so that a request, had one been made, would have
        // shown its result before the checks.
        TestSupport.waitForAnswers();
        assertEquals("手机号码格式不正确", ((TextView) login.findViewById(R.id.tv_tip)).getText().toString());
        assertNull(TestSupport.nextScreen(login));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        type(login, R.id.et_phone, phone);
        click(login, R.id.iv_go);

        Intent main = waitForScreen(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(phone, AppData.getInstance().getUserPhone());
        assertFalse(AppData.getInstance().getLoginToken().isEmpty());
        // After opening MainActivity the login screen finishes itself.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        String phone = registered();
        NewLoginActivity login = openLogin();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "abc99999");
        click(login, R.id.iv_go);

        TextView tip = login.findViewById(R.id.tv_tip);
        // Waits for both visibility and the server's wrong-password text, since the tip is set
        // only when the answer arrives.
        TestSupport.waitFor(() -> tip.getVisibility() == View.VISIBLE && "密码错误".contentEquals(tip.getText()));
        // The progress dialog must be dismissed after an error answer too.
        assertFalse("the wait dialog is still up", waitDialogShowing());
        assertNull(TestSupport.nextScreen(login));
        assertFalse(login.isFinishing());
        // A refused login stores nothing in AppData.
        assertNull(AppData.getInstance().getLoginMessage());
    }

    @Test
    public void oneTapCarrierLoginIsNotAvailableAndTheCodeFormStaysUsable() {
        NewLoginActivity login = openLogin();
        click(login, R.id.tv_swith);

        assertEquals(View.VISIBLE, login.findViewById(R.id.fl_login_with_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.fl_pwd).getVisibility());
        // The carrier's answer (stand-in: service not reachable) came back without a token.
        assertTrue(login.mResultString, login.mResultString.contains("resultCode"));
        assertFalse(login.mResultString.contains("token"));
        assertNull(TestSupport.nextScreen(login));
        assertNull(AppData.getInstance().getLoginMessage());
        // The code form stays usable: both the obtain-code button and the go button remain
        // enabled.
        assertTrue(login.findViewById(R.id.tv_obtain_code).isEnabled());
        assertTrue(login.findViewById(R.id.iv_go).isEnabled());
    }

    @Test
    public void logInWithAnSmsCode() {
        String phone = registered();
        NewLoginActivity login = openLogin();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_swith);
        // registered() already sent a registration code, so the code is remembered here to prove
        // that a new one is sent.
        String before = TestSupport.server().lastCode(phone);
        click(login, R.id.tv_obtain_code);
        // The success toast appears only once the server's answer has run on the main looper.
        TestSupport.waitFor(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = TestSupport.server().lastCode(phone);
        assertFalse(code.equals(before));
        type(login, R.id.et_code, code);
        click(login, R.id.iv_go);

        Intent main = waitForScreen(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(phone, AppData.getInstance().getUserPhone());
    }

    @Test
    public void forgotPasswordChecksTheCodeSetsANewOneAndLogsInWithIt() {
        String phone = registered();
        NewLoginActivity login = openLogin();
        type(login, R.id.et_phone, phone);
        click(login, R.id.iv_forget_pwd);

        ValideActivity valide = TestSupport.open(login, ValideActivity.class);
        // The forgot-password screen receives the phone typed on the login screen.
        assertEquals(phone, ((EditText) valide.findViewById(R.id.et_phone)).getText().toString());
        click(valide, R.id.tv_obtain_code);
        TestSupport.waitFor(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        type(valide, R.id.et_code, TestSupport.server().lastCode(phone));
        click(valide, R.id.iv_next);

        SetPwdActivity setPwd = TestSupport.open(valide, SetPwdActivity.class);
        type(setPwd, R.id.et_pwd, "new123a");
        type(setPwd, R.id.et_pwd_again, "new123a");
        click(setPwd, R.id.iv_next);
        TestSupport.waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(setPwd.isFinishing());
        // The old password now gets the server's wrong-password message, so the reset took effect
        // on the server.
        assertEquals("密码错误", loginOnServer(phone, "abc12345").get("msg").getAsString());

        // The login screen from before is still open and now logs in with the new password.
        type(login, R.id.et_pwd, "new123a");
        click(login, R.id.iv_go);
        Intent main = waitForScreen(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(phone, AppData.getInstance().getUserPhone());
    }

    @Test
    public void registeringAnExistingPhoneIsRefused() {
        String phone = registered();
        NewLoginActivity login = openLogin();
        click(login, R.id.tv_register_phone);
        NewRegisterActivity register = TestSupport.open(login, NewRegisterActivity.class);
        type(register, R.id.et_nick, "小李");
        type(register, R.id.et_phone_no, phone);
        type(register, R.id.et_pwd, "abc123");
        TextView tip = register.findViewById(R.id.tv_tip);
        // The register screen checks the number while it is typed and shows the already-registered
        // tip.
        TestSupport.waitFor(() -> tip.getVisibility() == View.VISIBLE && "该手机号已注册".contentEquals(tip.getText()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        click(register, R.id.iv_next);
        // The tip is still shown after tapping next, and no screen is started.
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("该手机号已注册", tip.getText().toString());
        assertNull(TestSupport.nextScreen(register));
    }

    @Test
    public void wrongRegistrationCodeIsRefusedAndNothingIsStored() {
        String phone = TestSupport.newPhone();
        // Builds the code screen directly, with the phone, pwd and nick extras the register flow
        // would pass, skipping the earlier screens.
        ValidateCodeActivity validate = Robolectric.buildActivity(ValidateCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValidateCodeActivity.class).putExtra("phone", phone)
                        .putExtra("pwd", "abc123").putExtra("nick", "小张")).setup().get();
        // The screen asks for a code as it opens: wait for that answer's toast too, not only for the server to
        // have sent the code, so that it can't come after (and hide) the refusal's toast.
        TestSupport.waitFor(() -> TestSupport.server().lastCode(phone) != null
                && "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = TestSupport.server().lastCode(phone);
        // Any code other than the one sent: 222222 if the sent code is 111111, otherwise 111111.
        type(validate, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        click(validate, R.id.iv_go);

        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestSupport.nextScreen(validate));
        assertNull(AppData.getInstance().getLoginMessage());
        // The server's login answer for an unregistered phone shows that the refused code created
        // no account.
        assertEquals("该手机号未注册", loginOnServer(phone, "abc123").get("msg").getAsString());
    }

    @Test
    public void expiredLoginCodeShowsTheServersMessage() {
        String phone = registered();
        NewLoginActivity login = openLogin();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_swith);
        click(login, R.id.tv_obtain_code);
        TestSupport.waitFor(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        // Ages the phone's codes by 660 000 ms (eleven minutes), which the test expects to be past
        // a code's lifetime, so the login answer reports expiry.
        TestSupport.server().ageCodes(phone, 11 * 60 * 1000L);
        type(login, R.id.et_code, TestSupport.server().lastCode(phone));
        click(login, R.id.iv_go);

        TextView tip = login.findViewById(R.id.tv_tip);
        TestSupport.waitFor(() -> tip.getVisibility() == View.VISIBLE && "验证码已过期".contentEquals(tip.getText()));
        assertFalse("the wait dialog is still up", waitDialogShowing());
        assertNull(TestSupport.nextScreen(login));
        assertNull(AppData.getInstance().getLoginMessage());
    }

    /** A user registered on the stand-in with the password abc12345, logged out again. */
    private static String registered() {
        String phone = TestSupport.newPhone();
        // Registers with the password abc12345 via SMS code and sso/register, storing the login in
        // AppData.
        TestSupport.loggedIn(phone, "老用户");
        // Logs out again, so the screens start without a user while the account still exists on
        // the server.
        AppData.getInstance().logoutClearData();
        return phone;
    }

    private NewLoginActivity openLogin() {
        // Marks the first run as done so the splash screen skips the guide; commit() writes before
        // the splash screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("IS_FIRST_FILE", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // TestSupport.open waits up to 30 s for the started intent and asserts that it is the
        // login screen.
        return TestSupport.open(splash, NewLoginActivity.class);
    }

    private static Intent waitForScreen(Activity from) {
        // A one-element array lets the lambda keep the intent it found; if none has a component
        // within 30 s, waitFor's assertion fails.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = TestSupport.nextScreen(from)) != null);
        return next[0];
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Idles so that anything the text change posted, such as a server check, gets started.
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity a, int id) {
        // Idling first runs ButterKnife's pending re-enable post from an earlier click; otherwise
        // a quick second click would be dropped.
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Drags the slider to the given progress and lets go. */
    private static void slide(Activity a, int progress) {
        SeekBar bar = a.findViewById(R.id.seekBar);
        // The listener is called directly around setProgress, because a programmatic progress
        // change does not deliver the start and stop callbacks a real drag would.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        l.onStopTrackingTouch(bar);
        ShadowLooper.idleMainLooper();
    }

    private static boolean waitDialogShowing() {
        // Takes the most recently created dialog, whether showing or not, and gives false when
        // there is none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * Logs in on the server directly, bypassing the screens; callers check the answer's code or
     * msg.
     */
    private static JsonObject loginOnServer(String phone, String pwd) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", pwd);
        return TestSupport.post("sso/login", body.toString());
    }

    /**
     * Sets a possibly private static field by reflection; a missing field or denied access becomes
     * an IllegalStateException.
     */
    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's runtime class, not its superclasses, so
            // the field must be declared there.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
