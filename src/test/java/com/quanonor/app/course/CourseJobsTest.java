/*
 * Walks the course screens end to end under Robolectric: the course tab and its banners, a
 * course's page and series, enrolling with coupons or F-codes, the web pay page and the payment
 * SDK's activity, real-name certification, orders, coupons, favourites, packages and search. Each
 * test starts on a fresh StubServer signed in as the first user, signing in as another where the
 * case needs it, and drives screens through helpers imported statically. Server replies arrive
 * asynchronously, so results are awaited before they are checked. Checks compare visible texts,
 * extras of started Intents and records in server.db.
 */
package com.quanonor.app.course;

import static com.quanonor.app.course.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.course.ChooseCourseActivity;
import com.quanonor.app.ui.course.CourseDetailActivity;
import com.quanonor.app.ui.course.CourseFragment;
import com.quanonor.app.ui.course.CoursePackageDetailActivity;
import com.quanonor.app.ui.course.CourseSeriesActivity;
import com.quanonor.app.ui.course.CourseVideoDetailActivity;
import com.quanonor.app.ui.course.auth.AuthQuestionActivity;
import com.quanonor.app.ui.course.auth.AuthUserImageActivity;
import com.quanonor.app.ui.course.auth.AuthUserInfoActivity;
import com.quanonor.app.ui.course.auth.AuthUserStatus1Activity;
import com.quanonor.app.ui.course.auth.AuthUserStatus2Activity;
import com.quanonor.app.ui.course.auth.AuthUserStatus3Activity;
import com.quanonor.app.ui.course.enroll.EnrollmentActivity;
import com.quanonor.app.ui.course.enroll.EnrollmentInfoActivity;
import com.quanonor.app.ui.course.enroll.EnrollmentPackageActivity;
import com.quanonor.app.ui.course.enroll.PayFailActivity;
import com.quanonor.app.ui.course.enroll.PaySuccessActivity;
import com.quanonor.app.ui.course.enroll.PreconditionActivity;
import com.quanonor.app.ui.course.order.OrderDetailActivity;
import com.quanonor.app.ui.course.order.OrderListActivity;
import com.quanonor.app.ui.course.search.CourseSearchActivity;
import com.quanonor.app.ui.discover.DiscoverDetailActivity;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.me.CollectCourseFragment;
import com.quanonor.app.ui.me.CollectCoursePageFragment;
import com.quanonor.app.ui.me.CollectFragment;
import com.quanonor.app.ui.me.MineFragment;
import com.quanonor.app.ui.me.coupons.CouponsActivity;
import com.quanonor.app.ui.me.coupons.FCodeActivity;
import com.quanonor.app.ui.task.PeriodDetailActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** The course jobs, each as a person goes through it, on the data of course.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CourseJobsTest {

    /**
     * Replaced in setUp; some tests also change its db before a screen opens, as when the banners
     * are cleared or a coupon's end date is moved.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        // Tests needing a user in another state sign in again with a different number after this.
        Backend.signIn("13800000001");
    }

    /** The course tab shows the banners, my courses with their states, and my homework courses. */
    @Test
    @SuppressWarnings("unchecked")
    public void courseTabShowsBannersMyCoursesAndHomework() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // MainActivity hosts the tabs; the course fragment is reached only after tab04 is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.tab04).performClick();
        // child waits until a CourseFragment with a view exists, so the tab's content is there
        // before texts are read.
        View tab = child(main, CourseFragment.class);
        shows(tab, "水彩进阶班");
        // Each course is listed next to its enrollment state, such as 等待付款 and 报名成功.
        assertTrue(texts(tab).containsAll(List.of("我的课程", "我的作业", "素描入门课", "等待付款", "国画体验课", "速写提高班", "报名成功")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_view).getVisibility());

        tap(tab, "我的作业");
        // 已开课 under 我的作业 is the homework entry of course HB601, checked by the code it passes on.
        tap(tab, "已开课");
        Intent period = started(main, PeriodDetailActivity.class);
        assertEquals("HB601", period.getStringExtra("courseCode"));

        // each banner, tapped, opens what its link type names and counts a view
        ViewPager2 pager = (ViewPager2) ((ViewGroup) main.findViewById(R.id.banner_view)).getChildAt(0);
        Class<?>[] screens = {CourseDetailActivity.class, CoursePackageDetailActivity.class, WebActivity.class,
                WorkDetailActivity.class, CourseVideoDetailActivity.class, DiscoverDetailActivity.class, VideoDetailActivity.class};
        // The screens follow the banners' sort values 1 to 7, one link type each; index i shows
        // the banner whose sort is i + 1.
        for (int i = 0; i < screens.length; i++) {
            // false jumps without smooth scrolling, so page i is in place before its view holder
            // is looked up.
            pager.setCurrentItem(i, false);
            idle(0);
            ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent opened = started(main, (Class<? extends Activity>) screens[i]);
            JSONObject banner = server.db.find("banners", "sort", i + 1);
            // The banner's link must appear somewhere in the extras, whatever key the opened
            // screen reads.
            assertTrue(opened.getExtras().toString().contains(banner.getString("link")));
            // Each banner goes from no views to one, so a single tap counts once on the server.
            Backend.await(() -> banner.getIntValue("pageView") == 1);
        }
    }

    /** With no banners the banner hides, and the search bar still opens the course search. */
    @Test
    public void searchBarOpensTheSearchWhenThereAreNoBanners() {
        // Clearing the db list before the screen is built makes the course tab load with no
        // banners.
        server.db.list("banners").clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.tab04).performClick();
        View search = child(main, CourseFragment.class).findViewById(R.id.layout_search);
        // The click listener is awaited before the click, since the layout can exist before the
        // tab has set it.
        Backend.await(search::hasOnClickListeners);
        assertEquals(View.GONE, main.findViewById(R.id.banner_view).getVisibility());
        search.performClick();
        started(main, CourseSearchActivity.class);
    }

    private CourseDetailActivity detail(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseCode", code);
        CourseDetailActivity screen = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // layout_con being shown is taken as the page having loaded, so callers can read texts and
        // buttons at once.
        Backend.await(() -> screen.findViewById(R.id.layout_con).isShown());
        return screen;
    }

    private JSONObject lastOrder() {
        // The last entry of courseOrders is taken as the newest, which holds while the server
        // appends new orders.
        return server.db.list("courseOrders").getJSONObject(server.db.list("courseOrders").size() - 1);
    }

    private static String text(Activity a, int id) {
        // Reads the text whether or not the view is shown.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A course's page with its tabs; favourite it and take it back; its series. */
    @Test
    public void courseDetailShowsTabsFavouriteAndSeries() {
        CourseDetailActivity page = detail("C501");
        assertTrue(texts(page).containsAll(List.of("水彩基础班", "水彩系列", "1200", "人民币", "30", "课程介绍", "课程大纲", "立即报名")));
        // The first click on collect adds the favourite, checked by toast at once and by the db
        // record once it arrives.
        page.findViewById(R.id.collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> server.db.find("courseFavorites", "code", "C501") != null);
        later();
        page.findViewById(R.id.collect).performClick();
        // The second click takes it back, so the same button toggles.
        Backend.await(() -> server.db.find("courseFavorites", "code", "C501") == null);

        tap(page, "水彩系列");
        // The series page lists the series' courses with their states and links each to its page,
        // here C502's.
        CourseSeriesActivity series = next(page, CourseSeriesActivity.class);
        shows(series, "水彩进阶班");
        assertTrue(texts(series).containsAll(List.of("水彩系列", "水彩基础班", "可报名", "完成付款")));
        tap(series, "水彩进阶班");
        assertEquals("C502", started(series, CourseDetailActivity.class).getStringExtra("courseCode"));
    }

    /** The submit button by the user's enrollment state and pay stage, and where it leads. */
    @Test
    public void submitButtonFollowsEnrollStatusAndPayStage() {
        // Each code is a course in a different state for this user: C504 full, C503 open and
        // taking an F-code, C508 awaiting a deposit, C502 a balance, HB601 enrolled and C505
        // needing certification.
        assertEquals("名额已满", text(detail("C504"), R.id.submit));
        assertTrue(texts(detail("C503")).containsAll(List.of("立即报名", "F码")));
        CourseDetailActivity deposit = detail("C508");
        // The price shown is the amount of the stage due: the 300 deposit here, the 1500 balance
        // below.
        assertEquals(List.of("支付定金", "300"), List.of(text(deposit, R.id.submit), text(deposit, R.id.price)));
        CourseDetailActivity balance = detail("C502");
        assertEquals(List.of("支付尾款", "1500", "继续完成报名步骤"), List.of(text(balance, R.id.submit), text(balance, R.id.price), text(balance, R.id.next)));
        balance.findViewById(R.id.next).performClick();
        // At the balance stage next leads to the remaining steps for the same course.
        assertEquals("C502", started(balance, PreconditionActivity.class).getStringExtra("courseCode"));
        CourseDetailActivity enrolled = detail("HB601");
        assertEquals(List.of("班级详情", "查看作业"), List.of(text(enrolled, R.id.submit), text(enrolled, R.id.next)));
        enrolled.findViewById(R.id.submit).performClick();
        // For an enrolled course submit opens the class-group web page with the course code in its
        // query.
        assertTrue(started(enrolled, WebActivity.class).getStringExtra("url").contains("/classgroup?courseCode=HB601"));
        CourseDetailActivity auth = detail("C505");
        assertEquals("前往认证", text(auth, R.id.submit));
        auth.findViewById(R.id.submit).performClick();
        started(auth, AuthQuestionActivity.class);
        // The full course's button is also disabled, not only labelled 名额已满.
        assertFalse(detail("C504").findViewById(R.id.submit).isEnabled());
    }

    /** The enrollment screen the course page's "立即报名" opens, once the state is checked again. */
    private EnrollmentActivity enrollment(String code) {
        CourseDetailActivity page = detail(code);
        // On this click the state is asked again before the enrollment screen starts, hence the
        // await.
        page.findViewById(R.id.submit).performClick();
        Backend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        EnrollmentActivity enroll = next(page, EnrollmentActivity.class);
        // title2 filling in marks the enrollment data as arrived.
        Backend.await(() -> text(enroll, R.id.title2).length() > 0);
        return enroll;
    }

    private static void submit(Activity screen) {
        later();
        // Clearing toasts first keeps an older toast containing 无效 from ending the await before
        // this submission's reply.
        ShadowToast.reset();
        screen.findViewById(R.id.submit).performClick();
        // A submission ends on either a started screen or a toast naming something invalid;
        // callers then check which.
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null || String.valueOf(ShadowToast.getTextOfLatestToast()).contains("无效"));
    }

    /** Enrolling in a course, the best coupon taken at first, another chosen on the coupon page; then the pay page. */
    @Test
    public void enrollWithCouponChosenOnThePage() {
        // an 80 coupon is usable too: the best one is the largest amount, not the largest text
        server.db.find("coupons", "id", 504).put("effectiveEndDate", 4102444800L);
        // C501 costs 1200, so the preselected -200 coupon leaves 1000, the figures checked next.
        EnrollmentActivity enroll = enrollment("C501");
        assertTrue(texts(enroll).containsAll(List.of("水彩基础班", "-200人民币", "1000")));
        tap(enroll, "-200人民币");
        WebActivity coupons = next(enroll, WebActivity.class);
        assertEquals("选择优惠券", text(coupons, R.id.tv_title));
        // The coupon page's calls are made directly on its page object: its list loads, then
        // coupon 501 is picked and sent back to the enrollment screen.
        page(coupons).getCouponDatas("");
        page(coupons).setCouponsId("501");
        idle(0);
        // Coupon 501 takes 100 off: 1200 − 100 = 1100.
        assertEquals(List.of("-100人民币", "1100"), List.of(text(enroll, R.id.coupons_price), text(enroll, R.id.real_price)));

        submit(enroll);
        Intent pay = started(enroll, WebActivity.class);
        JSONObject order = lastOrder();
        // The order holds the price after the coupon, the coupon's id and status 0, all read as
        // strings.
        assertEquals(List.of("C501", "1100", "501", "0"), List.of(order.getString("courseCode"), order.getString("totalPrice"), order.getString("couponId"), order.getString("status")));
        // Stage 0 is the one-payment case; the deposit and balance pages below use 1 and 2.
        assertTrue(pay.getStringExtra("url").contains("payindex?appPayStage=0&orderNumber=" + order.getString("orderNumber")));
        // The coupon is marked used as the order is made, before any payment.
        assertTrue(server.db.find("coupons", "id", 501).getBooleanValue("used"));
        assertEquals("等待付款", text(detail("C501"), R.id.submit));
    }

    /** With a deposit the coupon comes off the balance only, and choosing no coupon brings the prices back. */
    @Test
    public void couponComesOffTheBalanceAndNoCouponRestoresThePrices() {
        // The second user's C508 order is at the deposit stage, with a -100 coupon preselected.
        Backend.signIn("13800000002");
        EnrollmentActivity enroll = enrollment("C508");
        tap(enroll, "-100人民币");
        page(next(enroll, WebActivity.class)).setCouponsId("505");
        idle(0);
        // C508 costs 1600 with a 300 deposit: the 1300 balance less 100 is 1200, while the deposit
        // stays 300.
        assertEquals(List.of("300", "1200"), List.of(text(enroll, R.id.real_price_2), text(enroll, R.id.price_end)));
        later();
        // The coupon row still reads -100人民币, so the same row reopens the coupon page.
        tap(enroll, "-100人民币");
        // Picking id "0" chooses no coupon.
        page(next(enroll, WebActivity.class)).setCouponsId("0");
        idle(0);
        // With no coupon the full 1600 is due again, and the deduction from the balance is 0.
        assertEquals(List.of("1600", "0"), List.of(text(enroll, R.id.real_price), text(enroll, R.id.coupons_end_price)));
    }

    /** A coupon or F-code the server does not take (36, 37) makes no order. */
    @Test
    public void invalidCouponOrFCodeMakesNoOrder() {
        EnrollmentActivity enroll = enrollment("C501");
        tap(enroll, "-200人民币");
        // Coupon 505 is accepted on the coupon page but refused when the order is submitted.
        page(next(enroll, WebActivity.class)).setCouponsId("505");
        submit(enroll);
        assertEquals("优惠券无效，请重新选择后再下单", ShadowToast.getTextOfLatestToast());

        EnrollmentActivity fcode = enrollment("C503");
        // 使用F码报名 opens the F-code page, picked the same way coupons are.
        tap(fcode, "使用F码报名");
        page(next(fcode, WebActivity.class)).setFCodeId("503");
        submit(fcode);
        assertEquals("F码无效，请重新选择后再下单", ShadowToast.getTextOfLatestToast());
        // The last order is still id 506, so neither refused submission added one.
        assertEquals(506, lastOrder().getIntValue("id"));
        // F-code 501 stays unused after the refusals.
        assertFalse(server.db.find("fcodes", "id", 501).getBooleanValue("used"));
    }

    /** The page's pingpp call: the server's charge goes to the Ping++ stand-in, whose answer comes back to the page. */
    private static void pay(WebActivity web, String orderNumber) {
        // The page's pingpp call has the server record a charge for the order and starts
        // PaymentActivity with it.
        page(web).pingpp(orderNumber);
        Backend.await(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent sdk = started(web, PaymentActivity.class);
        // The SDK activity is run so that it sets its result, which receiveResult hands to the pay
        // page as if it had returned.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, sdk).setup().get();
        shadowOf(web).receiveResult(sdk, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    }

    /** Paying the deposit on the pay page; Ping++ answers unpaid, so the run ends on the failure page. */
    @Test
    public void payingEndsOnFailurePageUnlessPingppAnswersPaid() {
        CourseDetailActivity page = detail("C508");
        page.findViewById(R.id.submit).performClick();
        Backend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        WebActivity web = next(page, WebActivity.class);
        // Stage 1 in the URL is the deposit of order HB20000506.
        assertTrue(web.getIntent().getStringExtra("url").contains("payindex?appPayStage=1&orderNumber=HB20000506"));

        pay(web, "HB20000506");
        // With the default answer the payment fails: the toast shows and the failure page starts.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        PayFailActivity fail = next(web, PayFailActivity.class);
        JSONObject charge = server.db.find("charges", "orderNumber", "HB20000506");
        // The charge is for the 300 deposit and stays unpaid; the order remains at pay stage 1.
        assertEquals(List.of("300", false), List.of(charge.getString("amount"), charge.getBooleanValue("paid")));
        assertEquals(1, server.db.find("courseOrders", "orderNumber", "HB20000506").getIntValue("payStage"));

        tap(fail, "重新支付");
        WebActivity again = next(fail, WebActivity.class);
        assertTrue(again.getIntent().getStringExtra("url").contains("payindex?appPayStage=1&orderNumber=HB20000506"));
        // answerPaidForTest is static, so finally sets it back to false; left true, later tests
        // would see payments succeed.
        Pingpp.answerPaidForTest(true);
        try {
            pay(again, "HB20000506");
        } finally {
            Pingpp.answerPaidForTest(false);
        }
        // The success page receives the order number as code.
        assertEquals("HB20000506", started(again, PaySuccessActivity.class).getStringExtra("code"));
    }

    /** Leaving the pay page asks the order: unpaid asks to give up, paid meanwhile shows success; no app payment in 新台币. */
    @Test
    public void leavingPayPageChecksTheOrder() {
        // Order HB20000506 is unpaid, so going back asks whether to give up.
        WebActivity web = payPage("1", "HB20000506");
        web.findViewById(R.id.img_back).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && dialog().contains("是否放弃支付？"));

        // the deposit of this order was paid on the website meanwhile
        WebActivity paid = payPage("1", "HB20000501");
        paid.findViewById(R.id.img_back).performClick();
        // The deposit of HB20000501 is already paid, so back goes straight to the success page
        // with a toast, not the dialog.
        Backend.await(() -> shadowOf(paid).peekNextStartedActivity() != null);
        assertEquals("您已完成支付", ShadowToast.getTextOfLatestToast());
        started(paid, PaySuccessActivity.class);

        page(payPage("0", "HB20000504")).pingpp("HB20000504");
        // The toast is awaited by its content, since it comes only after the order is asked about;
        // its full text is compared next.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("APP支付"));
        assertEquals("该课程暂时无法使用APP支付\n请前往网站完成支付", ShadowToast.getTextOfLatestToast());
    }

    private static WebActivity payPage(String stage, String orderNumber) {
        // Clearing toasts means a test reads only those of the page built here.
        ShadowToast.reset();
        // The URL has the shape of the app's pay pages, with the stage and order number as query
        // values and a token.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("title", "支付")
                .putExtra("url", "https://h5.example/payindex?appPayStage=" + stage + "&orderNumber=" + orderNumber + "&token=t");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** After the deposit, the steps left: the form (with its certificate), certification, QQ group, balance, WeChat. */
    @Test
    public void stepsAfterEnrollmentLeadToTheirPages() {
        CourseDetailActivity page = detail("C502");
        page.findViewById(R.id.next).performClick();
        // PreconditionActivity lists the steps left for C502 and marks which are done.
        PreconditionActivity steps = next(page, PreconditionActivity.class);
        shows(steps, "水彩进阶1班");
        assertTrue(texts(steps).containsAll(List.of("填写报名表单", "实名认证", "加入班级群", "完成支付", "添加班主任微信", "未加入")));
        // A guide dialog opens over the steps and is closed before any row is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.guide_btn).performClick();

        tap(steps, "去填写");
        Backend.await(() -> shadowOf(steps).peekNextStartedActivity() != null);
        Intent form = started(steps, WebActivity.class);
        assertEquals("报名表单填写", form.getStringExtra("title"));
        // The form's URL carries a JWT; its payload, the part between the first and second dots,
        // is base64url JSON that must name user 1001, the signed-in user.
        String jwt = form.getStringExtra("url").replaceAll(".*jwtToken=([^&]*).*", "$1");
        assertTrue(new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1])).contains("\"userId\":1001"));
        // Each row pairs a step's button with what it opens: a screen's class name or part of a
        // web page's URL, the balance stage 2 of order HB20000501 among them.
        String[][] rows = {{"去认证", AuthQuestionActivity.class.getName()}, {"去加入", "classgroup?courseCode=C502"},
                {"去支付", "payindex?appPayStage=2&orderNumber=HB20000501"}, {"去添加", "addweixin?courseCode=C502"}};
        for (String[] row : rows) {
            later();
            tap(steps, row[0]);
            Intent opened = shadowOf(steps).getNextStartedActivity();
            // Either a matching class or a URL containing the expected part satisfies the check.
            assertTrue(opened.getComponent().getClassName().equals(row[1]) || opened.getStringExtra("url").contains(row[1]));
        }
    }

    /** The real-name form as the certification page's second step opens it, filled in and sent. */
    private AuthUserInfoActivity realName(String name, String number) {
        // The hub opens for a user whose certification is partly done, hence 继续认证.
        AuthQuestionActivity hub = Robolectric.buildActivity(AuthQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthQuestionActivity.class)).setup().get();
        shows(hub, "继续认证");
        tap(hub, "填写实名信息");
        AuthUserInfoActivity form = next(hub, AuthUserInfoActivity.class);
        // The form is filled only once the user's authInfos record exists.
        Backend.await(() -> !server.db.list("authInfos").isEmpty());
        // The clicks on layout_1 then tv_submit, and on layout_3 then card_1, make the choices
        // later stored as idtype and region.
        form.findViewById(R.id.layout_1).performClick();
        form.findViewById(R.id.tv_submit).performClick();
        ((EditText) form.findViewById(R.id.name)).setText(name);
        form.findViewById(R.id.layout_3).performClick();
        form.findViewById(R.id.card_1).performClick();
        ((EditText) form.findViewById(R.id.number)).setText(number);
        // Toasts are cleared just before sending, so the caller reads only the reply to this
        // submission.
        ShadowToast.reset();
        form.findViewById(R.id.next).performClick();
        return form;
    }

    /** The real name of a known identity passes at once; then the contract is signed on the e-sign page. */
    @Test
    public void realNameCertificationThenContract() {
        AuthUserInfoActivity form = realName("林小画", "330106200105020021");
        startsLater(form);
        // A known identity passes: the toast announces the check, then the passed page starts.
        assertEquals("正在认证中\n请稍后...", ShadowToast.getTextOfLatestToast());
        AuthUserStatus1Activity passed = next(form, AuthUserStatus1Activity.class);
        JSONObject auth = server.db.find("authInfos", "userId", 1001);
        // Stage 5 is where a passed certification ends; stage 3 means photo review and stage 4 a
        // photo sent, as the next test shows.
        assertEquals(List.of(5, "林小画", "1", "5"), List.of(auth.getIntValue("stage"), auth.getString("realName"), auth.getString("idtype"), auth.getString("region")));

        passed.findViewById(R.id.next).performClick();
        WebActivity contract = next(passed, WebActivity.class);
        idle(10000);
        // The contract page's button label is read only after a long idle has let the page load.
        assertEquals("签署保密协议", text(contract, R.id.submit));
        contract.findViewById(R.id.submit).performClick();
        Backend.await(() -> shadowOf(contract).peekNextStartedActivity() != null);
        WebActivity sign = next(contract, WebActivity.class);
        assertEquals("e签宝", text(sign, R.id.tv_title));
        sign.findViewById(R.id.send).performClick();
        // Sending the e-sign page without a signature only shows a toast.
        Backend.await(() -> "请完成签名并提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The ID-number checks; an identity not in the register goes to review with a photo; a failed review starts over. */
    @Test
    public void idNumberChecksPhotoReviewAndRetry() throws Exception {
        // This number differs from the passing one only in its last digit and is refused with a
        // toast at once.
        realName("林小画", "330106200105020022");
        assertEquals("证件号码错误", ShadowToast.getTextOfLatestToast());
        // This one reaches the server and is refused as already registered, so the toast is
        // awaited.
        realName("林小画", "110105199811200019");
        Backend.await(() -> "证件信息已存在".equals(ShadowToast.getTextOfLatestToast()));

        // An identity not found passes on to photo review, stage 3.
        AuthUserInfoActivity form = realName("林小画", "44030519900101123X");
        startsLater(form);
        assertEquals("认证未通过，正在跳转人工审核页面", ShadowToast.getTextOfLatestToast());
        AuthUserImageActivity photo = next(form, AuthUserImageActivity.class);
        assertEquals(3, server.db.find("authInfos", "userId", 1001).getIntValue("stage"));

        photo.findViewById(R.id.layout_check).performClick();
        Intent picker = started(photo, ImageGridActivity.class);
        // Only the path is made here; the file itself is written after receiveResult.
        File file = new File(Files.createTempDirectory("pick").toFile(), "photo.jpg");
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        Intent picked = new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(List.of(item)));
        shadowOf(photo).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, picked);
        // written after the thumbnail's try: decoding a file here needs --add-opens java.base/java.io
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        photo.findViewById(R.id.next).performClick();
        startsLater(photo);
        started(photo, AuthUserStatus2Activity.class);
        JSONObject auth = server.db.find("authInfos", "userId", 1001);
        // Sending the photo moves the record to stage 4 with status 1.
        assertEquals(List.of(4, 1), List.of(auth.getIntValue("stage"), auth.getIntValue("status")));

        // a review that failed: the reason, then a new photo
        Backend.signIn("13800000003");
        AuthQuestionActivity hub = Robolectric.buildActivity(AuthQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthQuestionActivity.class)).setup().get();
        shows(hub, "审核失败");
        tap(hub, "填写实名信息");
        AuthUserStatus3Activity failed = next(hub, AuthUserStatus3Activity.class);
        assertTrue(texts(failed).contains("失败原因：证件照片不清晰"));
        failed.findViewById(R.id.next).performClick();
        Backend.await(() -> shadowOf(failed).peekNextStartedActivity() != null);
        started(failed, AuthUserImageActivity.class);
        // Going on from the failure resets that user's record to stage 3 with status 0, the photo
        // step again.
        assertEquals(List.of(3, 0), List.of(server.db.find("authInfos", "userId", 1003).getIntValue("stage"),
                server.db.find("authInfos", "userId", 1003).getIntValue("status")));
    }

    /** The orders by state; an unpaid order cancelled from the list; an order's details. */
    @Test
    public void ordersListedCancelledAndShown() {
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)).setup().get();
        shows(orders, "素描入门课");
        // Every order state is listed, with the action each order offers.
        assertTrue(texts(orders).containsAll(List.of("全部订单", "等待付款", "完成付款", "报名成功", "已取消", "付款", "支付定金", "支付尾款", "班级详情")));
        // The first 取消订单 belongs to the unpaid order HB20000506.
        tap(orders, "取消订单");
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && dialog().contains("是否取消当前订单？"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Backend.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Status 3 is cancelled; tab "3" (已取消) then holds this order with the other cancelled one.
        assertEquals(3, server.db.find("courseOrders", "orderNumber", "HB20000506").getIntValue("status"));
        tap(orders, "已取消");
        Backend.await(() -> texts(tab(orders, "3")).containsAll(List.of("素描入门课", "水彩基础班")));
        // back one tab, then four, each after the pager's scroll has ended: each page keeps its own orders
        scrolled(orders);
        tap(orders, "报名成功");
        // Tab keys follow the status values: 2 for 报名成功, -1 for all orders.
        Backend.await(() -> texts(tab(orders, "2")).contains("速写提高班"));
        scrolled(orders);
        tap(orders, "全部订单");
        Backend.await(() -> texts(tab(orders, "-1")).contains("水彩进阶班"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNumber", "HB20000501");
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Order HB20000501 waits for its balance; the page lists the course, its code, both
        // amounts and the payment method.
        shows(order, "等待付款（尾款）");
        assertTrue(texts(order).containsAll(List.of("水彩进阶班", "C502", "HB20000501", "500", "1500", "支付宝", "支付尾款", "继续完成报名步骤")));
        tap(order, "支付尾款");
        Backend.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        // 支付尾款 opens the pay page at stage 2 for this order.
        assertTrue(started(order, WebActivity.class).getStringExtra("url").contains("payindex?appPayStage=2&orderNumber=HB20000501"));
    }

    /** My enrollment info shows the certification state and leads to its pages; coupons and F-codes by state. */
    @Test
    public void enrollmentInfoCouponsAndFCodes() {
        EnrollmentInfoActivity info = Robolectric.buildActivity(EnrollmentInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnrollmentInfoActivity.class)).setup().get();
        // 继续认证 shows certification in progress; each layout_child row opens its own page.
        shows(info, "继续认证");
        info.findViewById(R.id.layout_child3).performClick();
        started(info, OrderListActivity.class);
        info.findViewById(R.id.layout_child1).performClick();
        started(info, AuthQuestionActivity.class);
        info.findViewById(R.id.layout_child4).performClick();
        CouponsActivity coupons = next(info, CouponsActivity.class);
        shows(coupons, "水彩专享券");
        // Tab 2 of the coupons, loaded apart from tab 1, holds 老学员券.
        Backend.await(() -> texts(tab(coupons, "2")).contains("老学员券"));
        tap(tab(coupons, "1"), "适用课程");
        // After 适用课程 is tapped, tab 1 shows the usable coupons with their amounts and courses.
        assertTrue(texts(tab(coupons, "1")).containsAll(List.of("新人立减券", "水彩专享券", "200", "全部课程可用")));
        assertFalse(texts(tab(coupons, "1")).contains("暑期券"));
        tap(coupons, "已过期");
        // The expired 暑期券 appears only in tab 3.
        Backend.await(() -> texts(tab(coupons, "3")).contains("暑期券"));

        info.findViewById(R.id.layout_child5).performClick();
        FCodeActivity fcodes = next(info, FCodeActivity.class);
        shows(fcodes, "素描班F码");
        Backend.await(() -> texts(tab(fcodes, "2")).contains("油画班F码"));
        // 旧F码 is not among the F-codes in tab 1.
        assertFalse(texts(tab(fcodes, "1")).contains("旧F码"));
    }

    /** My favourite courses and the open classes I collected, under 我的 → 收藏; a favourite taken back leaves the list. */
    @Test
    public void favouriteCoursesAndCollectedOpenClasses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // tab05 is 我的; its pager is awaited until it has three pages, so 收藏 can be tapped.
        main.findViewById(R.id.tab05).performClick();
        idle(0);
        View mine = child(main, MineFragment.class);
        ViewPager pages = mine.findViewById(R.id.view_pager_content);
        Backend.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        tap(mine, "收藏");
        View collect = child(main, CollectFragment.class);
        // course_page shows the collected courses and course the collected open classes, each in
        // its own fragment found by class.
        collect.findViewById(R.id.course_page).performClick();
        View courses = child(main, CollectCoursePageFragment.class);
        shows(courses, "水彩进阶班");
        collect.findViewById(R.id.course).performClick();
        shows(child(main, CollectCourseFragment.class), "水彩入门公开课");

        CourseDetailActivity page = detail("C502");
        later();
        // Taking back C502's favourite on its page must also empty the collect list still held
        // from above.
        page.findViewById(R.id.collect).performClick();
        // the list reloads 200 ms after the reply's event
        Backend.await(() -> {
            // Idling inside the condition advances the main looper by 100 ms per poll, so the
            // delayed reload runs within the await.
            idle(100);
            return texts(courses).contains("暂无收藏课程");
        });
        assertEquals(null, server.db.find("courseFavorites", "code", "C502"));
    }

    /** The view of the fragment of this class, wherever it sits in the screen's fragments. */
    private static View child(FragmentActivity a, Class<?> c) {
        // A one-element array lets the lambda set the result, since a local it captures must be
        // effectively final.
        View[] found = new View[1];
        Backend.await(() -> {
            // The copy is walked breadth-first while each fragment's children are appended, so
            // nested fragments are found; each poll starts over from the activity's fragments.
            List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
            for (int i = 0; i < all.size() && found[0] == null; i++) {
                // A matching fragment whose view is still null leaves found[0] null, so the search
                // goes on.
                found[0] = c.isInstance(all.get(i)) ? all.get(i).getView() : null;
                all.addAll(all.get(i).getChildFragmentManager().getFragments());
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Chooses a course on the row of a series, as ChooseCourseActivity returns it. */
    private static void choose(ActivityController<CoursePackageDetailActivity> pkg, String series, String course) {
        later();
        View row = find(pkg.get().getWindow().getDecorView(), series);
        // Climbs from the series' text to the first parent with a choose button, which is that
        // series' row.
        while (row.findViewById(R.id.choose) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.choose).performClick();
        Intent intent = started(pkg.get(), ChooseCourseActivity.class);
        ChooseCourseActivity choose = Robolectric.buildActivity(ChooseCourseActivity.class, intent).setup().get();
        shows(choose, course);
        tap(choose, course);
        choose.findViewById(R.id.next).performClick();
        // Pausing before the result and resuming after it follows the order Android uses on
        // returning to an activity.
        pkg.pause();
        shadowOf(pkg.get()).receiveResult(intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        pkg.resume();
        shows(pkg.get(), course);
    }

    /** A package, one course chosen for each series; enrolling in it, its coupon moved on the coupon page. */
    @Test
    public void packageCoursesChosenThenEnrolled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePackageDetailActivity.class).putExtra("courseCode", "PKG501");
        ActivityController<CoursePackageDetailActivity> pkg = Robolectric.buildActivity(CoursePackageDetailActivity.class, intent).setup();
        shows(pkg.get(), "设计入门套餐");
        assertTrue(texts(pkg.get()).containsAll(List.of("设计基础", "设计进阶", "立即报名")));
        pkg.get().findViewById(R.id.submit).performClick();
        // With no course chosen, the package refuses to enroll.
        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());
        choose(pkg, "设计基础", "平面构成");
        choose(pkg, "设计进阶", "版式设计");

        later();
        pkg.get().findViewById(R.id.submit).performClick();
        Backend.await(() -> shadowOf(pkg.get()).peekNextStartedActivity() != null);
        EnrollmentPackageActivity enroll = next(pkg.get(), EnrollmentPackageActivity.class);
        // 900 + 1500 = 2400; the 100 coupon comes off the first, leaving 800; 10% of 800 and of
        // 1500 is 80 + 150 = 230; 2400 − 100 − 230 = 2070.
        shows(enroll, "-100人民币");
        // 900 and 1500, the coupon of 100 off the first, then 10% off each: 2070
        assertEquals(List.of("2400", "-100", "-230.00", "2070.00"), List.of(text(enroll, R.id.total_price),
                text(enroll, R.id.end_price), text(enroll, R.id.coupons_end_price), text(enroll, R.id.real_price)));

        tap(enroll, "-100人民币");
        WebActivity coupons = next(enroll, WebActivity.class);
        // Choosing no coupon for the first course lets the coupon move to the second.
        page(coupons).setCouponsId("0");
        idle(0);
        // the first course goes without; the coupon moves to the second: 2400 - 100 - 90 - 140
        List<String> shown = texts(enroll);
        // 有可用券 before 版式设计 and -100人民币 after it show the coupon now sits on the second course's
        // row.
        assertTrue(shown.indexOf("有可用券") < shown.indexOf("版式设计") && shown.indexOf("版式设计") < shown.indexOf("-100人民币"));
        // Still 2070.00: 10% of 900 and of 1400 is 90 + 140 = 230, as before.
        assertEquals("2070.00", text(enroll, R.id.real_price));
        later();
        enroll.findViewById(R.id.submit).performClick();
        Backend.await(() -> shadowOf(enroll).peekNextStartedActivity() != null);
        String url = started(enroll, WebActivity.class).getStringExtra("url");
        JSONObject order = lastOrder();
        assertTrue(url.contains("/payindex?appPayStage=0&orderNumber=" + order.getString("orderNumber")));
        // children holds one entry per course, in order; the second carries C551 and coupon 501.
        JSONObject second = order.getJSONArray("children").getJSONObject(1);
        assertEquals(List.of("2070", "C551", "501"), List.of(order.getString("totalPrice"), second.getString("courseCode"), second.getString("couponId")));
        assertTrue(server.db.find("coupons", "id", 501).getBooleanValue("used"));
    }

    /** A course or package found by its code; the courses viewed last are listed, newest first. */
    @Test
    public void searchFindsCourseByCodeAndListsRecentlyViewed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseSearchActivity.class);
        ActivityController<CourseSearchActivity> screen = Robolectric.buildActivity(CourseSearchActivity.class, intent).setup();
        CourseSearchActivity search = screen.get();
        // The recently viewed list is already shown before any search.
        shows(search, "水彩进阶班");
        EditText box = search.findViewById(R.id.edit_search);

        box.setText("C999");
        // The search is sent by the keyboard's search action.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown code gives a toast and opens nothing.
        Backend.await(() -> "课程代码错误\n未找到相关课程".equals(ShadowToast.getTextOfLatestToast()));
        box.setText("PKG501");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        // A package code opens the package page; a course code opens the course page below.
        assertEquals("PKG501", started(search, CoursePackageDetailActivity.class).getStringExtra("courseCode"));
        // Spaces around the code do not stop the match.
        box.setText(" C501 ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals("C501", started(search, CourseDetailActivity.class).getStringExtra("courseCode"));

        // back on the search screen the list has the package and the course, newest first
        screen.pause().resume();
        // Pausing and resuming makes the screen show the list anew, now with both items just
        // viewed.
        shows(search, "设计入门套餐");
        List<String> shown = texts(search);
        // C501, viewed last, comes first, then PKG501, then the course listed before the searches.
        assertTrue(shown.indexOf("水彩基础班") < shown.indexOf("设计入门套餐"));
        assertTrue(shown.indexOf("设计入门套餐") < shown.indexOf("水彩进阶班"));
    }
}
