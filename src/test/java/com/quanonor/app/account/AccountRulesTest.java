/*
 * Checks the refusals behind the account jobs: the screens' own input checks and the server's
 * error answers, each as the toast or screen the person sees. Tests reuse setUp and the static
 * helpers of AccountJobsTest and Screens, and add signIn, which fills the password sign-in screen
 * on either tab. Refusals are proved from both sides: by the toast text and by the server's db
 * staying as it was, or by the person staying signed out.
 */
package com.quanonor.app.account;

import static com.quanonor.app.account.AccountJobsTest.askCode;
import static com.quanonor.app.account.AccountJobsTest.intent;
import static com.quanonor.app.account.AccountJobsTest.opensMain;
import static com.quanonor.app.account.Screens.code;
import static com.quanonor.app.account.Screens.later;
import static com.quanonor.app.account.Screens.next;
import static com.quanonor.app.account.Screens.open;
import static com.quanonor.app.account.Screens.settings;
import static com.quanonor.app.account.Screens.tap;
import static com.quanonor.app.account.Screens.tapInDialog;
import static com.quanonor.app.account.Screens.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hb.hblib.net.bean.LoginBiz;
import com.quanonor.app.Backend;
import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.Number;
import com.quanonor.app.ui.bind.BindBeginActivity;
import com.quanonor.app.ui.bind.BindResetPwdActivity;
import com.quanonor.app.ui.email.EmailSettingActivity;
import com.quanonor.app.ui.login.ChooseNumberActivity;
import com.quanonor.app.ui.login.LoginActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.login.LoginPwdActivity;
import com.quanonor.app.ui.login.NickNameActivity;
import com.quanonor.app.ui.me.SettingActivity;
import com.quanonor.app.ui.pwd.PhoneSettingActivity;
import com.quanonor.app.ui.pwd.PhoneSettingActivity2;
import com.quanonor.app.ui.pwd.PhoneUpdateActivity;
import com.quanonor.app.ui.pwd.PwdSettingActivity2;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules and refusals the account jobs rest on: the app's own checks and the server codes LoginModel.checkState handles. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Same reset as in AccountJobsTest: the server handle is replaced and the client signed
        // out.
        server = Backend.fresh();
        LoginBiz.getInstance().logout();
    }

    /** The password sign-in screen with the phone (tab 0) or email (tab 1) and password typed; taps send. */
    private static LoginPwdActivity signIn(int tab, String account, String password, String... toast) {
        // Tab 0 is the phone page and tab 1 the email page; the account goes into the field with
        // R.id.phone or R.id.email to match.
        LoginPwdActivity login = open(LoginPwdActivity.class, intent(LoginPwdActivity.class));
        login.binding.viewPagerContent.setCurrentItem(tab);
        ((EditText) login.findViewById(tab == 0 ? R.id.phone : R.id.email)).setText(account);
        login.binding.password.setText(password);
        // Only the first toast argument is used: when given, its text must be the toast the send
        // shows; with none, the caller checks what follows itself.
        if (toast.length > 0) {
            assertEquals(toast[0], toastAfter(() -> tap(login.binding.send)));
        } else {
            tap(login.binding.send);
        }
        return login;
    }

    @Test
    public void codeIsSentOnlyWithTheAgreementAndAPlausibleNumber() {
        LoginPreActivity pre = open(LoginPreActivity.class, intent(LoginPreActivity.class));
        pre.binding.phone.setText("13912340001");
        // With the agreement unticked, the send is refused before the number is even checked.
        assertEquals("请阅读并同意\n相关协议与政策", toastAfter(() -> tap(pre.binding.send)));
        pre.binding.check.setChecked(true);
        // A ten-digit number fails the format check.
        pre.binding.phone.setText("1391234000");
        assertEquals("手机号格式错误", toastAfter(() -> tap(pre.binding.send)));
        // Eleven digits but not a plausible mainland prefix, refused with a different toast than
        // the short number.
        pre.binding.phone.setText("12812345678");
        assertEquals("该手机号不存在", toastAfter(() -> tap(pre.binding.send)));
        // another area code lets the field take the dashes of a phone number; such a number is refused too
        tap(pre.binding.regular);
        // Feeds a +44 result straight to the screen without opening the chooser.
        shadowOf(pre).receiveResult(shadowOf(pre).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("code", "+44"));
        pre.binding.phone.setText("7911-123456");
        assertEquals("该手机号不存在", toastAfter(() -> tap(pre.binding.send)));
        // None of the four refused sends left a code on the server.
        assertTrue(server.db.list("codes").isEmpty());
    }

    /** The area-code list holds each region once under its letter (the common ones also on top), with its own code. */
    @Test
    public void areaCodeListHoldsEachRegionOnceWithItsOwnCode() {
        ChooseNumberActivity chooser = open(ChooseNumberActivity.class, intent(ChooseNumberActivity.class));
        // Reads the chooser's private numbers list directly.
        List<Number> numbers = ReflectionHelpers.getField(chooser, "numbers");
        Map<String, String> codes = new HashMap<>();
        for (Number n : numbers) {
            // Only entries whose section is one character are counted, so a region also listed in
            // the common block on top is not taken as a duplicate.
            if (n.getSection().length() == 1) {
                // Map.put returns the earlier code when a name repeats, which fails the test with
                // the region's name.
                assertNull(n.getName() + " twice", codes.put(n.getName(), n.getCode()));
            }
        }
        // Spot checks that two regions carry their own codes.
        assertEquals("+378", codes.get("圣马力诺"));
        assertEquals("+383", codes.get("科索沃"));
    }

    @Test
    public void passwordSignInRefusesUnknownAccountsAndAWrongPassword() {
        // An unknown phone and an unknown email get different toasts; the email one sends the
        // person to the partner site.
        signIn(0, "13912340002", "abc12345", "用户不存在\n请先注册");
        signIn(1, "nobody@mail.example", "abc12345", "用户不存在\n请前往厚薄网站注册");
        signIn(0, "13900000101", "wrong123", "密码不正确");
        // None of the three attempts signed anyone in.
        assertFalse(LoginBiz.getInstance().isLogin());
    }

    @Test
    public void signUpRefusesAWrongCodeAndATakenNickname() {
        LoginActivity register = next(askCode("13912340003"), LoginActivity.class);
        String code = code(server, "86-13912340003");
        // A code that surely differs from the sent one: 111111 when the real code is 000000,
        // otherwise 000000.
        register.binding.phone.setText(code.equals("000000") ? "111111" : "000000");
        register.binding.pwd.setText("new12345");
        assertEquals("验证码错误", toastAfter(() -> tap(register.binding.send)));
        register.binding.phone.setText(code);
        tap(register.binding.send);
        NickNameActivity nick = next(register, NickNameActivity.class);
        nick.binding.nickname.setText("吴晓");
        // The correct code passes; the nickname then fails because it belongs to a seeded user.
        assertEquals("该昵称已被占用", toastAfter(() -> tap(nick.binding.send)));
        // Without a nickname no user record exists yet, so a refusal at this step leaves nothing
        // behind.
        assertNull(server.db.find("users", "account", "13912340003"));
    }

    @Test
    public void phoneUnmergedOnThePartnerSiteLeadsToTheMergePage() {
        // Both tabs lead to the merge page two seconds after their toast; for the email tab the
        // toast names the bound phone.
        LoginPwdActivity byPhone = signIn(0, "13900000104", "sun12345", "检测到该账号同时\n已在 厚薄 注册\n正在自动跳转至 账号合并 页面…");
        later(2000);
        next(byPhone, BindBeginActivity.class);

        LoginPwdActivity byEmail = signIn(1, "sun@mail.example", "sun12345", "该账号绑定的手机号\n已在厚薄注册\n请用 13900000104 授权账号合并");
        later(2000);
        next(byEmail, BindBeginActivity.class);
        // The phone to merge with is kept in the static HBApplication.bindPhone.
        assertEquals("13900000104", HBApplication.bindPhone);
        // Neither refusal signed the person in.
        assertFalse(LoginBiz.getInstance().isLogin());
    }

    @Test
    public void mergedAccountWhosePasswordWaitsForAResetIsSentToTheReset() {
        // No toast is expected; this refusal shows a dialog instead.
        LoginPwdActivity login = signIn(1, "feng@mail.example", "old12345");
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        List<String> shown = new ArrayList<>();
        // Collects the dialog's texts in view-tree order: the message, then its two buttons.
        Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertEquals(List.of("检测到账号合并已完成 为了保证账号的安全 请重置密码！", "取消", "好的"), shown);
        tapInDialog("好的");
        // signed in by email, the reset works on the phone the refusal named
        BindResetPwdActivity reset = next(login, BindResetPwdActivity.class);
        // The reset screen gets the phone from the refusal although the sign-in used an email.
        assertEquals("13900000106", reset.getIntent().getStringExtra("phone"));
        assertFalse(LoginBiz.getInstance().isLogin());
        reset.binding.pwd.setText("reset123");
        reset.binding.pwd2.setText("reset123");
        assertEquals("设置成功", toastAfter(() -> tap(reset.binding.send)));
        next(reset, LoginPreActivity.class);
        // The password is changed on the account of that phone.
        assertEquals("reset123", server.db.find("users", "account", "13900000106").getString("password"));
    }

    @Test
    public void phoneOnlyOnThePartnerSiteSignsInWithItsAccount() {
        LoginPreActivity pre = open(LoginPreActivity.class, intent(LoginPreActivity.class));
        pre.binding.check.setChecked(true);
        pre.binding.phone.setText("13900000107");
        // A number known only to the partner site gets this toast and is sent to the code screen
        // in sign-in mode.
        assertEquals("该账号已在厚薄注册\n可直接登录\n正在自动跳转至 登录 页面…", toastAfter(() -> tap(pre.binding.send)));
        LoginActivity login = next(pre, LoginActivity.class);
        assertEquals("登录", login.binding.hint.getText().toString());
        login.binding.phone.setText(code(server, "86-13900000107"));
        tap(login.binding.send);
        opensMain(login);
        JSONObject user = server.db.find("users", "account", "13900000107");
        // The new user takes its nickname from the partner account, and the partner record is
        // marked merged.
        assertEquals("钱塘", user.getString("nickName"));
        assertTrue(server.db.find("houboAccounts", "mobile", "13900000107").getBooleanValue("merged"));
    }

    @Test
    public void accountScreensRefuseAWrongPasswordATakenPhoneAndATakenEmail() {
        SettingActivity settings = settings("13900000101");
        tap(settings.binding.layoutPwd);
        PwdSettingActivity2 change = next(settings, PwdSettingActivity2.class);
        change.binding.old.setText("wrong123");
        change.binding.pwd.setText("next1234");
        change.binding.pwd2.setText("next1234");
        // Changing the password with a wrong old one is refused.
        assertEquals("原密码错误", toastAfter(() -> tap(change.binding.send)));

        // The settings screen stays open underneath, so its rows can be tapped again to open the
        // next screens.
        tap(settings.binding.layoutPhone);
        PhoneSettingActivity byCode = next(settings, PhoneSettingActivity.class);
        // Switches from proving the phone by code to proving it by password.
        tap(byCode.binding.change);
        PhoneSettingActivity2 byPassword = next(byCode, PhoneSettingActivity2.class);
        byPassword.binding.phone.setText("13900000101");
        byPassword.binding.pwd.setText("wrong123");
        assertEquals("原密码错误", toastAfter(() -> tap(byPassword.binding.send)));
        byPassword.binding.pwd.setText("abc12345");
        tap(byPassword.binding.send);
        PhoneUpdateActivity update = next(byPassword, PhoneUpdateActivity.class);
        update.binding.phone.setText("13900000102");
        // A number already used by another user is refused at the code request, before any code is
        // sent.
        assertEquals("手机号已注册", toastAfter(() -> tap(update.binding.sendCode)));

        tap(settings.binding.layoutEmail);
        EmailSettingActivity bind = next(settings, EmailSettingActivity.class);
        // User 1101 has no email, so the screen opens in bind mode, and an address already bound
        // to another user is refused.
        assertEquals("绑定邮箱", bind.binding.title.getText().toString());
        bind.binding.email.setText("mei@mail.example");
        assertEquals("该邮箱已被绑定", toastAfter(() -> tap(bind.binding.sendCode)));
        // The earlier refused password change left the seeded password as it was.
        assertEquals("abc12345", server.db.find("users", "userId", 1101).getString("password"));
    }
}
