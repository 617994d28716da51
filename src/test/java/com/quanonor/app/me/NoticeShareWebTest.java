/*
 * Robolectric tests that drive the app's notice list, its web screen and JavaScript bridge, the
 * share sheet and poster, and picture saving against a stub backend. setUp takes a new stub
 * server, signs in a seeded account and stores three PNG files that image URLs under /files/ can
 * fetch. Each test builds an activity and waits on Backend.await for adapter data, screen texts or
 * toasts. It then follows the screens an activity started through Screen.started and Screen.next,
 * and checks intents, toasts or rows in server.db. The later helper moves the main looper's clock
 * forward for UI work posted with a delay.
 */
package com.quanonor.app.me;

import static com.quanonor.app.me.Screen.started;
import static com.quanonor.app.me.Screen.tap;
import static com.quanonor.app.me.Screen.tapInDialog;
import static com.quanonor.app.me.Screen.texts;
import static com.quanonor.app.me.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.Backend;
import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.ui.course.CourseDetailActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.me.SharePosterActivity;
import com.quanonor.app.bean.NotifyBean;
import com.quanonor.app.ui.notify.NotifyListActivity;
import com.quanonor.app.ui.notify.adapter.NotifyAdapter;
import com.quanonor.app.ui.task.TaskDetailActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.ui.web.WebInterface;
import com.quanonor.server.StubServer;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Notifications, web pages, share and poster, viewing and saving pictures. */
@RunWith(RobolectricTestRunner.class)
public class NoticeShareWebTest {

    /**
     * Stub backend for the current test; tests seed and read its db tables directly, for example
     * notice status at 110 and the notices inserted at 133.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Assigned before every test, so the field always refers to the server of the test now
        // running.
        server = Backend.fresh();
        Backend.signIn("13800000001");
        // the pictures of work 5001 and of a web page, as the server holds them
        for (String name : new String[]{"w5001-1.jpg", "w5001-2.jpg", "page.png"}) {
            JSONObject file = new JSONObject();
            file.put("name", name);
            // All three names hold the same solid-colour 40×30 PNG from Screen.png, because the
            // tests only check that a picture loads and saves, not what it shows.
            file.put("bytes", Screen.png(Color.GREEN));
            server.db.insert("files", file);
        }
    }

    /**
     * Idling the main looper for a set time runs work posted with a delay, such as the 300 ms
     * before the poster screen is read at 219 or the 400 ms after the tap at 244. The await then
     * follows.
     */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Backend.await(() -> true);
    }

    /**
     * The tall screen qualifier gives the RecyclerView room to lay out rows down to the older
     * notices whose texts the test reads.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void noticesNewFirstClearTheDotAndOpenByType() {
        // a push of a new notice lights the me tab's dot; the notices screen clears it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = MeJobsTest.meTab(main);
        View dot = tab.findViewById(R.id.point_message);
        // A received message of type 1 stands for a new notice, and the me tab's message dot must
        // turn visible without any screen being opened.
        PushTest.push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"1\"}");
        assertEquals(View.VISIBLE, dot.getVisibility());
        tab.findViewById(R.id.ic_message).performClick();
        NotifyListActivity notices = Screen.next(main, NotifyListActivity.class);
        // The dot is hidden as INVISIBLE, not GONE, so the tab's layout keeps its size.
        assertEquals(View.INVISIBLE, dot.getVisibility());
        RecyclerView list = notices.findViewById(R.id.rv_list);
        NotifyAdapter adapter = (NotifyAdapter) list.getAdapter();
        // The seeded account has six notices; the list is complete once the adapter holds all of
        // them.
        Backend.await(() -> adapter.getData().size() == 6);
        List<String> shown = new ArrayList<>();
        for (NotifyBean n : adapter.getData()) {
            // Each entry is the id joined to its group header, for example 706 with the
            // newest-group header gives "706最新".
            shown.add(n.getNoticeId() + n.getHeader());
        }
        // Newest first: ids run from 706 down to 701, and only the two oldest fall under the
        // earlier-group header.
        assertEquals(List.of("706最新", "705最新", "704最新", "703最新", "702更早", "701更早"), shown);
        // the homework of notice 706 is gone from its course
        Backend.await(() -> adapter.getData().get(0).getSourceIsDelete() == 1);
        waitFor(notices, "周墨 评论了 你的作品");
        assertTrue(texts(notices).containsAll(List.of("画得真好", "12-03", "王老师《第1课|线条与透视》 批改了 你的作业")));
        // Notice 703 reads status 1 once it is among the loaded notices; the next test shows it
        // still at 0 while only the first page is loaded.
        assertEquals(1, server.db.find("notices", "id", 703).getIntValue("status"));

        // a comment opens the work at its comments; a deleted work only says so; a correction opens the homework
        tap(notices.getWindow().getDecorView(), "周墨 评论了 你的作品");
        Intent work = started(notices).intent;
        assertEquals(WorkDetailActivity.class.getName(), work.getComponent().getClassName());
        tap(notices.getWindow().getDecorView(), "苏晓 喜欢了 你的作品");
        // A notice whose work is gone starts nothing and only shows this toast.
        assertEquals("该帖子已删除", ShadowToast.getTextOfLatestToast());
        tap(notices.getWindow().getDecorView(), "王老师《第1课|线条与透视》 批改了 你的作业");
        Intent task = started(notices).intent;
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        // The correction notice passes the homework's lesson id as a string extra, the same id the
        // push test and HomeworkTest use for homework 601.
        assertEquals("601", task.getStringExtra("parentId"));
    }

    @Test
    public void scrollingToTheEndLoadsTheOlderNotices() {
        // Twenty extra notices fill exactly one page, pushing the six seeded ones onto a second
        // page.
        for (int i = 0; i < 20; i++) {
            JSONObject n = new JSONObject();
            n.put("toUserId", 1001);
            n.put("userId", 1002);
            n.put("sourceType", 1);
            n.put("status", 0);
            // The inserted rows carry no id, so the stub server assigns one to each row.
            n.put("publishTime", "12-05");
            server.db.insert("notices", n);
        }
        // The screen is opened directly with an empty intent, with no main screen behind it.
        NotifyListActivity notices = Robolectric.buildActivity(NotifyListActivity.class, new Intent()).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_list);
        NotifyAdapter adapter = (NotifyAdapter) list.getAdapter();
        Backend.await(() -> adapter.getData().size() == 20);
        // Notice 703 is on the second page, so its status is still unchanged after the first page
        // loads.
        assertEquals(0, server.db.find("notices", "id", 703).getIntValue("status"));
        // The "no more" footer must not appear while a further page exists.
        assertFalse(texts(notices).contains("没有更多了"));

        // the page after the 20 newest starts below the last one shown, and is the last page
        list.scrollBy(0, 20000);
        Backend.await(() -> adapter.getData().size() == 26);
        // Index 19 is the last row of the first page and index 20 the first row of the second; 20
        // + 6 = 26 rows means the second page brings 706 down to 701.
        assertEquals(708, adapter.getData().get(19).getNoticeId());
        assertEquals(706, adapter.getData().get(20).getNoticeId());
        assertEquals(1, server.db.find("notices", "id", 703).getIntValue("status"));
        // A further scroll finds nothing older, so the footer appears.
        list.scrollBy(0, 20000);
        waitFor(notices, "没有更多了");
    }

    @Test
    public void webPageBridgeCallsOfAPage() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent()
                .putExtra("title", "用户协议").putExtra("url", "https://h5.example/useAgree")).setup().get();
        // The page title comes from the title extra and the loaded URL from the url extra,
        // unchanged.
        WebView view = web.findViewById(R.id.web_view);
        assertTrue(texts(web).contains("用户协议"));
        assertEquals("https://h5.example/useAgree", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled() && view.getSettings().getDomStorageEnabled());
        // The page reaches the app through the object registered under the name jsObj; the test
        // calls its methods as the page's script would.
        WebInterface page = (WebInterface) shadowOf(view).getJavascriptInterface("jsObj");

        page.toast("已提交");
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        // Opening a course from the page starts the course detail screen and also finishes the web
        // screen.
        page.openActivity("1", "HB601");
        Intent course = started(web).intent;
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void aWebPageSavesItsPictureToTheGallery() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent()
                .putExtra("title", "作业").putExtra("url", "https://h5.example/work")).setup().get();
        WebInterface page = (WebInterface) shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("jsObj");
        // The picture URL points at the stub server's page.png stored in setUp, so saving needs a
        // real fetch.
        page.saveBitmap("http://127.0.0.1:" + StubServer.PORT + "/files/page.png");
        // The save is confirmed in a dialog, and the toast arrives after the download, which is
        // why 177 waits for it.
        tapInDialog("保存图片");
        Backend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A page's file input gets the chosen file, and a cancelled choice hands it nothing, which frees it for the next try. */
    @Test
    public void aWebPagesFileInputGetsTheChosenFileOrNothingWhenCancelled() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent()
                .putExtra("title", "作业").putExtra("url", "https://h5.example/work")).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        List<Uri[]> given = new ArrayList<>();
        // The callback records each value handed to the page, and file-chooser params are passed
        // as null.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, given::add, null);
        // Cancelling must still call back, with null, or the page's input would keep waiting and a
        // second choice could not start.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, given.size());
        // The first callback value is null, not an empty array.
        assertNull(given.get(0));

        Uri picked = Uri.parse("content://media/external/images/1");
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, given::add, null);
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Index 1 because the cancelled try already added a null at index 0.
        assertEquals(picked, given.get(1)[0]);
    }

    @Test
    public void shareAWorkCopyItsLinkMakeAndSaveItsPoster() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The copied link is built from HBApplication.shareUrl, so the test waits until it is
        // filled before sharing.
        Backend.await(() -> !HBApplication.shareUrl.isEmpty());
        WorkDetailActivity.openActivity(main, 5001L, 12L);
        WorkDetailActivity detail = Screen.next(main, WorkDetailActivity.class);
        waitFor(detail, "静物素描");

        detail.findViewById(R.id.more).performClick();
        tapInDialog("分享");
        tapInDialog("复制链接");
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Expected text is the share sentence, a space, then shareUrl followed by /workInfo with
        // the work's id.
        assertEquals("周墨 在「厚薄Alight」发表了一个作品，快来看看吧！ " + HBApplication.shareUrl + "/workInfo?workId=5001",
                clip.getPrimaryClip().getItemAt(0).getText().toString());

        detail.findViewById(R.id.more).performClick();
        tapInDialog("分享");
        tapInDialog("QQ");
        // The chosen share target is not installed on the test device, so sharing there ends in
        // this toast.
        assertEquals("尚未安装QQ", ShadowToast.getTextOfLatestToast());

        tapInDialog("生成海报");
        // The poster screen is started after a delay, so the clock is moved on before Screen.next
        // looks for the start.
        later(300);
        SharePosterActivity poster = Screen.next(detail, SharePosterActivity.class);
        View progress = poster.findViewById(R.id.layout_progress);
        // The progress layout goes GONE once the poster has been built from the work's data.
        Backend.await(() -> progress.getVisibility() == View.GONE);
        assertTrue(texts(poster).containsAll(List.of("周墨", "素描十年", "静物素描", "苹果与陶罐")));
        // The image view with id zxing must hold a generated bitmap, not an empty drawable.
        assertNotNull(((BitmapDrawable) ((ImageView) poster.findViewById(R.id.zxing)).getDrawable()).getBitmap());
        tap(poster.getWindow().getDecorView(), "保存图片");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        tap(poster.getWindow().getDecorView(), "微信");
        // As with the share sheet, the missing target app only yields a toast.
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBigPictureOfAWorkIsSaved() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WorkDetailActivity.openActivity(main, 5001L, 12L);
        WorkDetailActivity detail = Screen.next(main, WorkDetailActivity.class);
        waitFor(detail, "静物素描");
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        ImageView picture = null;
        // Search the laid-out rows in order and stop at the first one that holds an image view
        // with id image.
        for (int i = 0; i < list.getChildCount() && picture == null; i++) {
            picture = list.getChildAt(i).findViewById(R.id.image);
        }
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, are dispatched as raw touch events, so
        // the picture's touch handling sees a real tap rather than a performClick.
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Idling 400 ms lets work the tap posted with a delay run before the big picture layout is
        // checked.
        later(400);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_big).getVisibility());
        detail.findViewById(R.id.img_download).performClick();
        // Saving fetches the picture from the stub server, so the toast is awaited rather than
        // read at once.
        Backend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
