/*
 * Drives each account job end to end through real activities under Robolectric, talking to the
 * StubServer handle that Backend.fresh returns, and checks both what the screens show and what the
 * server's db then holds. A test opens its first screen with Screens.open or Screens.settings,
 * fills the binding fields and taps with Screens.tap. It follows each started intent with
 * Screens.next, reads codes the server stored with Screens.code, and advances the main looper with
 * Screens.later wherever the app moves on after a delay. The static helpers intent, askCode and
 * opensMain are also used by AccountRulesTest.
 */
package com.quanonor.app.account;

import static com.quanonor.app.account.Screens.code;
import static com.quanonor.app.account.Screens.later;
import static com.quanonor.app.account.Screens.next;
import static com.quanonor.app.account.Screens.open;
import static com.quanonor.app.account.Screens.settings;
import static com.quanonor.app.account.Screens.tap;
import static com.quanonor.app.account.Screens.tapInDialog;
import static com.quanonor.app.account.Screens.texts;
import static com.quanonor.app.account.Screens.toastAfter;
import static com.quanonor.app.account.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hb.hblib.net.bean.LoginBiz;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.bind.BindBeginActivity;
import com.quanonor.app.ui.bind.BindResetPwdActivity;
import com.quanonor.app.ui.bind.BindStartActivity;
import com.quanonor.app.ui.email.BindPhoneActivity;
import com.quanonor.app.ui.email.EmailAuthActivity;
import com.quanonor.app.ui.email.EmailForgetPwdActivity;
import com.quanonor.app.ui.email.EmailResetActivity;
import com.quanonor.app.ui.email.EmailSettingActivity;
import com.quanonor.app.ui.login.ChooseNumberActivity;
import com.quanonor.app.ui.login.LoginActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.login.LoginPwdActivity;
import com.quanonor.app.ui.login.NickNameActivity;
import com.quanonor.app.ui.login.SetNameActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.me.SettingActivity;
import com.quanonor.app.ui.pwd.PhoneSettingActivity;
import com.quanonor.app.ui.pwd.PhoneUpdateActivity;
import com.quanonor.app.ui.pwd.PwdSettingActivity;
import com.quanonor.app.ui.pwd.PwdSettingActivity2;
import com.quanonor.app.ui.pwd.PwdSettingActivity3;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.ui.web.WebInterface;
import com.quanonor.app.util.push.TagAliasOperatorHelper;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** The account jobs, each from the screen the app opens, used as a person uses it. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private StubServer server;

    /**
     * Runs before every test: the server handle is replaced and LoginBiz is logged out, so no test
     * starts from the sign-in of an earlier one in the same process.
     */
    @Before
    public void setUp() {
        server = Backend.fresh();
        LoginBiz.getInstance().logout();
    }

    /**
     * Explicit intent against the Robolectric application context; package-private so
     * AccountRulesTest can import it statically.
     */
    static Intent intent(Class<? extends Activity> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** LoginPreActivity with the agreement ticked and the phone typed; sends for the code. */
    static LoginPreActivity askCode(String phone) {
        // Shared start of the SMS-code flow; the caller passes the returned screen to next to
        // reach the screen the send opens.
        LoginPreActivity pre = open(LoginPreActivity.class, intent(LoginPreActivity.class));
        pre.binding.check.setChecked(true);
        pre.binding.phone.setText(phone);
        tap(pre.binding.send);
        return pre;
    }

    static void opensMain(Activity a) {
        // peek does not remove the intent, so the wait can poll without losing it; the
        // getNextStartedActivity below then takes it off the queue.
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginBiz.getInstance().isLogin());
    }

    @Test
    public void signUpWithSmsCodePasswordAndNickname() {
        LoginPreActivity pre = open(LoginPreActivity.class, intent(LoginPreActivity.class));
        tap(pre.binding.regular);
        // The area-code button starts the chooser for a result, and its intent is held here so the
        // chosen code can be passed back at the following steps.
        ShadowActivity.IntentForResult pick = shadowOf(pre).getNextStartedActivityForResult();
        // The same start also sits on the plain started-activity queue; dropping it here keeps
        // next at the send step from finding the chooser's intent and failing its class check.
        shadowOf(pre).getNextStartedActivity();
        ChooseNumberActivity chooser = open(ChooseNumberActivity.class, pick.intent);
        // Picks the row whose text is exactly that label from anywhere in the chooser's view tree.
        tap(withText(chooser.getWindow().getDecorView(), "中国  +86"));
        // Hands the chooser's result code and intent back to the first screen, as Android would
        // when the chooser finishes.
        shadowOf(pre).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("+86", pre.binding.regular.getText().toString());

        pre.binding.check.setChecked(true);
        pre.binding.phone.setText("13912340001");
        tap(pre.binding.send);
        LoginActivity register = next(pre, LoginActivity.class);
        // The sent-code notice must name the area code and number chosen above, so the chooser's
        // result reached the request.
        assertTrue(texts(register).contains("验证码已通过短信发送至 +86 13912340001"));
        // A number with no account gets this hint; the same field holds a different text for an
        // existing number, as the phone-change test checks.
        assertEquals("注册", register.binding.hint.getText().toString());

        // On this screen the binding field named phone takes the code; the server keys SMS codes
        // as area code without the plus, a dash, then the number.
        register.binding.phone.setText(code(server, "86-13912340001"));
        register.binding.pwd.setText("new12345");
        tap(register.binding.send);
        NickNameActivity nick = next(register, NickNameActivity.class);
        nick.binding.nickname.setText("新同学");
        tap(nick.binding.send);
        opensMain(nick);

        // The new user is looked up by the phone number as its account, then compared with what
        // the client stored after sign-in.
        JSONObject user = server.db.find("users", "account", "13912340001");
        assertEquals("新同学", user.getString("nickName"));
        assertEquals("new12345", user.getString("password"));
        assertEquals(user.getLongValue("userId"), LoginBiz.getInstance().getUserId());
        // The push alias is the prefix followed by the server's userId, so a userId of 1101 would
        // give alight_1101.
        assertEquals("alight_" + user.getLongValue("userId"), TagAliasOperatorHelper.getInstance().getAlias());
    }

    @Test
    public void signInWithPasswordOnThePhoneTabThenTheEmailTab() {
        LoginPreActivity pre = open(LoginPreActivity.class, intent(LoginPreActivity.class));
        pre.binding.check.setChecked(true);
        tap(pre.binding.pwd);
        LoginPwdActivity byPhone = next(pre, LoginPwdActivity.class);
        ((EditText) byPhone.findViewById(R.id.phone)).setText("13900000101");
        byPhone.binding.password.setText("abc12345");
        tap(byPhone.binding.send);
        opensMain(byPhone);
        assertEquals(1101, LoginBiz.getInstance().getUserId());

        // Logs out between the two sign-ins so the second one must succeed on its own; it runs on
        // a freshly opened screen.
        LoginBiz.getInstance().logout();
        LoginPwdActivity byEmail = open(LoginPwdActivity.class, intent(LoginPwdActivity.class));
        // Page 1 of the pager is the email tab, which holds the field with R.id.email.
        byEmail.binding.viewPagerContent.setCurrentItem(1);
        ((EditText) byEmail.findViewById(R.id.email)).setText("mei@mail.example");
        byEmail.binding.password.setText("mei12345");
        tap(byEmail.binding.send);
        opensMain(byEmail);
        assertEquals(1103, LoginBiz.getInstance().getUserId());
    }

    @Test
    public void mergeWithThePartnerSiteAccountThenResetThePassword() {
        LoginActivity login = next(askCode("13900000104"), LoginActivity.class);
        login.binding.phone.setText(code(server, "86-13900000104"));
        // Signing in with a number that also exists on the partner site and is not yet merged gets
        // this toast instead of the main screen.
        assertEquals("检测到该账号同时\n已在 厚薄 注册\n正在自动跳转至 账号合并 页面…", toastAfter(() -> tap(login.binding.send)));
        // Advances two seconds of looper time so the app's delayed jump to the merge page fires.
        later(2000);
        BindBeginActivity begin = next(login, BindBeginActivity.class);
        tap(begin.binding.bind);
        // Tapping bind brings up a confirmation dialog; the agreement page opens only after it is
        // confirmed.
        tapInDialog("确认");
        WebActivity agreement = next(begin, WebActivity.class);
        // Ten seconds of looper time pass before the submit button carries the agreement text
        // checked next.
        later(10000);
        assertEquals("我同意", agreement.binding.submit.getText().toString());
        tap(agreement.binding.submit);
        WebActivity authorize = next(agreement, WebActivity.class);
        // The authorize page is loaded from the stub server's port with the account and the
        // client's device and version as query parameters.
        assertEquals("http://127.0.0.1:" + StubServer.PORT + "/houbo/authorize?username=13900000104&ClientDeviceType=android&ClientVersion=V3.9.0",
                authorize.getIntent().getStringExtra("url"));

        // the partner site's page, once the person signed in there, hands its token over
        String token = server.db.find("houboAccounts", "mobile", "13900000104").getString("token");
        ((WebInterface) shadowOf(authorize.binding.webView).getJavascriptInterface("jsObj")).bindHouBo(token, "+86", "13900000104");
        BindStartActivity start = next(authorize, BindStartActivity.class);
        // The merge screen shows its progress after a delay, the wait holds until the success
        // message is shown, and the further 1.6 s lets it move on to the password reset.
        later(900);
        Backend.await(() -> "账号数据合并成功！".equals(start.binding.msg.getText().toString()));
        later(1600);
        BindResetPwdActivity reset = next(start, BindResetPwdActivity.class);
        reset.binding.pwd.setText("merge123");
        reset.binding.pwd2.setText("merge123");
        assertEquals("设置成功", toastAfter(() -> tap(reset.binding.send)));
        // After a successful reset the app sends the person back to the first sign-in screen
        // rather than signing them in.
        next(reset, LoginPreActivity.class);

        JSONObject user = server.db.find("users", "account", "13900000104");
        assertEquals("merge123", user.getString("password"));
        // The partner record is flagged as merged, so a later sign-in no longer leads to the merge
        // page.
        assertTrue(server.db.find("houboAccounts", "mobile", "13900000104").getBooleanValue("merged"));
    }

    @Test
    public void accountWithoutNicknameSetsOneAtSignIn() {
        LoginPwdActivity login = open(LoginPwdActivity.class, intent(LoginPwdActivity.class));
        ((EditText) login.findViewById(R.id.phone)).setText("13900000105");
        login.binding.password.setText("abc12345");
        // This seeded account has no nickname, so the password sign-in shows this toast and opens
        // the nickname screen instead of the main screen.
        assertEquals("该账号昵称为空\n请前往设置...", toastAfter(() -> tap(login.binding.send)));
        SetNameActivity setName = next(login, SetNameActivity.class);
        setName.binding.nickname.setText("新名字");
        tap(setName.binding.send);
        opensMain(setName);
        // User 1105 now carries the nickname typed on the set-name screen.
        assertEquals("新名字", server.db.find("users", "userId", 1105).getString("nickName"));
    }

    @Test
    public void forgotPasswordByPhoneWithAMistakeOnTheWay() {
        LoginPwdActivity login = open(LoginPwdActivity.class, intent(LoginPwdActivity.class));
        tap(login.binding.forget);
        // The forget link opens a choice dialog; the option picks the phone flow, and the email
        // option leads to EmailForgetPwdActivity.
        tapInDialog("手机号");
        PwdSettingActivity3 forgot = next(login, PwdSettingActivity3.class);
        // With the phone field empty, sending for a code is refused with this toast.
        assertEquals("请输入手机号", toastAfter(() -> tap(forgot.binding.sendCode)));
        forgot.binding.phone.setText("13900000101");
        tap(forgot.binding.sendCode);
        String code = code(server, "86-13900000101");
        forgot.binding.pwd.setText("fresh123");
        forgot.binding.pwd2.setText("fresh123");
        // Types a code that surely differs from the one sent: 111111 when the real code is 000000,
        // otherwise 000000.
        forgot.binding.code.setText(code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(() -> tap(forgot.binding.send)));
        // The refused attempt leaves the seeded password of user 1101 as it was.
        assertEquals("abc12345", server.db.find("users", "userId", 1101).getString("password"));

        forgot.binding.code.setText(code);
        assertEquals("设置成功", toastAfter(() -> tap(forgot.binding.send)));
        // After a successful reset the screen finishes itself.
        assertTrue(forgot.isFinishing());
        assertEquals("fresh123", server.db.find("users", "userId", 1101).getString("password"));
    }

    @Test
    public void forgotPasswordByEmail() {
        LoginPwdActivity login = open(LoginPwdActivity.class, intent(LoginPwdActivity.class));
        tap(login.binding.forget);
        tapInDialog("邮箱");
        EmailForgetPwdActivity forgot = next(login, EmailForgetPwdActivity.class);
        forgot.binding.email.setText("mei@mail.example");
        tap(forgot.binding.sendCode);
        // Email codes are keyed by the address itself, without an area-code prefix.
        forgot.binding.code.setText(code(server, "mei@mail.example"));
        forgot.binding.pwd.setText("mail1234");
        forgot.binding.pwd2.setText("mail1234");
        assertEquals("设置成功", toastAfter(() -> tap(forgot.binding.send)));
        assertEquals("mail1234", server.db.find("users", "userId", 1103).getString("password"));
    }

    @Test
    public void changePasswordWithTheOldOne() {
        // Signs in as the account and waits until the settings rows show its info.
        SettingActivity settings = settings("13900000101");
        // The password row's text shows this account already has a password, so the tap opens the
        // change-with-old-password screen.
        assertEquals("修改", settings.binding.pwd.getText().toString());
        tap(settings.binding.layoutPwd);
        PwdSettingActivity2 change = next(settings, PwdSettingActivity2.class);
        // The phone is shown masked: 13900000101 keeps its first three and last four digits,
        // giving 139****0101 after the area code.
        assertEquals("+86 139****0101", change.binding.phone.getText().toString());
        change.binding.old.setText("abc12345");
        change.binding.pwd.setText("next1234");
        change.binding.pwd2.setText("next1234");
        assertEquals("设置成功", toastAfter(() -> tap(change.binding.send)));
        assertEquals("next1234", server.db.find("users", "userId", 1101).getString("password"));
    }

    @Test
    public void setAFirstPasswordWithAnSmsCode() {
        SettingActivity settings = settings("13900000102");
        // This account has no password yet, so the same row opens PwdSettingActivity, which sets
        // one with an SMS code instead of the old password.
        assertEquals("未设置", settings.binding.pwd.getText().toString());
        tap(settings.binding.layoutPwd);
        PwdSettingActivity set = next(settings, PwdSettingActivity.class);
        tap(set.binding.sendCode);
        set.binding.code.setText(code(server, "86-13900000102"));
        set.binding.pwd.setText("first123");
        set.binding.pwd2.setText("first123");
        assertEquals("设置成功", toastAfter(() -> tap(set.binding.send)));
        assertEquals("first123", server.db.find("users", "userId", 1102).getString("password"));
        // The static isPassword field on SettingActivity is set to 1 once a password exists.
        assertEquals(1, SettingActivity.isPassword);
    }

    @Test
    public void changeThePhoneThenSignInWithTheNewOne() {
        SettingActivity settings = settings("13900000101");
        tap(settings.binding.layoutPhone);
        PhoneSettingActivity old = next(settings, PhoneSettingActivity.class);
        // The old number is proved with a code first; only then does the screen for the new number
        // open.
        tap(old.binding.sendCode);
        old.binding.code.setText(code(server, "86-13900000101"));
        tap(old.binding.send);
        PhoneUpdateActivity update = next(old, PhoneUpdateActivity.class);
        update.binding.phone.setText("13912340009");
        tap(update.binding.sendCode);
        update.binding.code.setText(code(server, "86-13912340009"));
        assertEquals("手机号已更新\n即将跳转登录页面", toastAfter(() -> tap(update.binding.send)));
        // The app signs the person out and jumps to sign-in three seconds after the success toast,
        // so the looper is advanced past that delay.
        later(3000);
        assertFalse(LoginBiz.getInstance().isLogin());
        // the main screen opens, and the sign-in on top of it
        LoginPreActivity pre = next(update, LoginPreActivity.class);
        // The main screen's intent is the other one started, left on the queue after next took the
        // sign-in intent.
        assertEquals(MainActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
        // The same user, 1101, now has the new number as its account.
        assertEquals("13912340009", server.db.find("users", "userId", 1101).getString("account"));

        pre.binding.check.setChecked(true);
        pre.binding.phone.setText("13912340009");
        tap(pre.binding.send);
        LoginActivity login = next(pre, LoginActivity.class);
        // The new number now belongs to an existing user, so the code screen is in sign-in mode
        // rather than sign-up.
        assertEquals("登录", login.binding.hint.getText().toString());
        login.binding.phone.setText(code(server, "86-13912340009"));
        tap(login.binding.send);
        opensMain(login);
        // Signing in with the new number yields the old userId.
        assertEquals(1101, LoginBiz.getInstance().getUserId());
    }

    @Test
    public void bindAPhoneToAnEmailAccount() {
        SettingActivity settings = settings("mei@mail.example");
        // An account registered by email shows this text in the phone row, and tapping it opens
        // BindPhoneActivity rather than the phone-change screens.
        assertEquals("未绑定", settings.binding.phone.getText().toString());
        tap(settings.binding.layoutPhone);
        BindPhoneActivity bind = next(settings, BindPhoneActivity.class);
        bind.binding.phone.setText("13912340010");
        tap(bind.binding.sendCode);
        bind.binding.code.setText(code(server, "86-13912340010"));
        assertEquals("绑定成功", toastAfter(() -> tap(bind.binding.send)));
        JSONObject user = server.db.find("users", "userId", 1103);
        // Binding makes the phone the account while the email is kept beside it.
        assertEquals("13912340010", user.getString("account"));
        assertEquals("mei@mail.example", user.getString("email"));
    }

    @Test
    public void changeTheEmailAfterProvingTheOldOne() {
        SettingActivity settings = settings("13900000104");
        // User 1104 already has an email, so tapping the row first asks for a code sent to that
        // address.
        assertEquals("sun@mail.example", settings.binding.email.getText().toString());
        tap(settings.binding.layoutEmail);
        EmailAuthActivity auth = next(settings, EmailAuthActivity.class);
        tap(auth.binding.sendCode);
        auth.binding.code.setText(code(server, "sun@mail.example"));
        tap(auth.binding.send);
        EmailSettingActivity change = next(auth, EmailSettingActivity.class);
        // The email screen's title shows it is changing an email; the rules test sees a different
        // title for an account without one.
        assertEquals("更改邮箱", change.binding.title.getText().toString());
        change.binding.email.setText("sun2@mail.example");
        tap(change.binding.sendCode);
        change.binding.code.setText(code(server, "sun2@mail.example"));
        assertEquals("邮箱绑定成功", toastAfter(() -> tap(change.binding.send)));
        assertEquals("sun2@mail.example", server.db.find("users", "userId", 1104).getString("email"));
    }

    @Test
    public void changeTheEmailAccountsPassword() {
        SettingActivity settings = settings("mei@mail.example");
        tap(settings.binding.layoutPwd);
        EmailResetActivity reset = next(settings, EmailResetActivity.class);
        // For an email account this screen shows the address in the field named phone.
        assertEquals("mei@mail.example", reset.binding.phone.getText().toString());
        reset.binding.old.setText("mei12345");
        reset.binding.pwd.setText("mei54321");
        reset.binding.pwd2.setText("mei54321");
        assertEquals("设置成功", toastAfter(() -> tap(reset.binding.send)));
        assertEquals("mei54321", server.db.find("users", "userId", 1103).getString("password"));
    }

    @Test
    public void settingsAutoplaySwitchClearCacheAndLogOut() throws IOException {
        SettingActivity settings = settings("13900000101");
        // The token is kept before logging out so the server can afterwards be checked for having
        // dropped it.
        String token = LoginBiz.getInstance().getLoginInfo().getAccess_token();
        // Tapping the switch turns on the flag that LoginBiz.getWifi reports.
        tap(settings.binding.switchWifi);
        assertTrue(LoginBiz.getInstance().getWifi());

        // A 4096-byte file in the cache dir gives clearing the cache something to remove.
        File cached = new File(settings.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        assertEquals("缓存已清除", toastAfter(() -> tap(settings.binding.layoutCache)));
        assertFalse(cached.exists());

        tap(settings.binding.logout);
        tapInDialog("退出");
        MainActivity main = next(settings, MainActivity.class);
        assertFalse(LoginBiz.getInstance().isLogin());
        assertNull(server.db.userByToken(token));
        // The fifth tab needs a signed-in user, so while logged out it starts the first sign-in
        // screen with the extra fromPrey.
        tap(main.binding.layoutTap.tab05);
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginPreActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("我的", signIn.getStringExtra("fromPrey"));
        // one sign-in screen, also once the app's delays have passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
