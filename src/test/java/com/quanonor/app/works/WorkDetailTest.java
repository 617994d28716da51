/*
 * Robolectric tests of the work detail screen against a fresh stub server, signed in as user 1001.
 * The static intent and open helpers are shared with the other works tests: open builds the detail
 * for a work and view count, waits for its first load and lets the list lay out. Each test then
 * taps views in list rows or in dialogs picked by text, and waits on toasts, icons or screen text.
 * It then checks the rows the stub stored for comments, likes, reports, voice plays and deletions.
 */
package com.quanonor.app.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.ask.AnswerDetailActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Work detail with comments and replies, likes, report and delete, on the detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class WorkDetailTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.signIn("13800000001");
    }

    @After
    public void tearDown() {
        Ui.settle();
    }

    /** As a list opens it: WorkDetailActivity.openActivity(context, workId, pageViewNumber). */
    static Intent intent(long workId, long pageViewNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class);
        // The view count the list knows goes in as pageNumber; the detail shows and stores it plus
        // one, so 12 becomes 13 below.
        intent.putExtra("workId", workId);
        intent.putExtra("pageNumber", pageViewNumber);
        return intent;
    }

    static WorkDetailActivity open(long workId, long pageViewNumber) {
        WorkDetailActivity a = Robolectric.buildActivity(WorkDetailActivity.class, intent(workId, pageViewNumber)).setup().get();
        // The report entry appears once the work has loaded; the extra 400 ms lets the rows lay
        // out and delayed posts run.
        Ui.waitFor(() -> Ui.texts(a).contains("举报"));
        Ui.pass(400);
        return a;
    }

    private static void send(WorkDetailActivity a, String text) {
        ((EditText) a.findViewById(R.id.hint_input)).setText(text);
        a.findViewById(R.id.send).performClick();
        // Waits for the text on screen, so it only suits comments the server accepts.
        Ui.waitFor(() -> Ui.texts(a).contains(text));
    }

    @Test
    public void detailShowsTheWorkAndTakesACommentAndAReply() {
        WorkDetailActivity a = open(5001, 12);
        ViewGroup list = a.findViewById(R.id.recycler_view);
        String screen = Ui.texts(a);
        assertTrue(screen, screen.contains("静物素描 | 周墨 | 已关注") && screen.contains("构图 | 苹果与陶罐")
                && screen.contains("#素描") && screen.contains("浏览 | 13") && screen.contains("陈设计 | 光影很舒服"));
        // The increment is stored too, not only shown.
        assertEquals(13, server.db.find("works", "workId", 5001).getIntValue("pageViewNumber"));

        send(a, "构图很稳");
        JSONObject mine = server.db.find("comments", "content", "构图很稳");
        assertEquals(5001, mine.getIntValue("workId"));
        assertEquals(1001, mine.getIntValue("userId"));
        assertTrue(Ui.texts(a).contains("林小画 | 构图很稳"));

        // look_comment expands the replies under that comment, and replay makes the next send a
        // reply to its author, as the hint shows.
        Ui.row(list, "光影很舒服").findViewById(R.id.look_comment).performClick();
        Ui.waitFor(() -> Ui.texts(a).contains("谢谢！"));
        Ui.row(list, "光影很舒服").findViewById(R.id.replay).performClick();
        assertEquals("回复 陈设计", ((EditText) a.findViewById(R.id.hint_input)).getHint().toString());
        send(a, "同感");
        JSONObject reply = server.db.find("comments", "content", "同感");
        // The reply points at comment 201 as its main comment and at that comment's author, user
        // 1003.
        assertEquals(201, reply.getIntValue("mainCommonId"));
        assertEquals(1003, reply.getIntValue("replyUserId"));
        assertTrue(Ui.texts(a), Ui.texts(a).contains("谢谢！ | ") && Ui.texts(a).contains("同感"));
    }

    @Test
    public void tappedPictureOpensBigAndIsSaved() {
        WorkDetailActivity a = open(5001, 12);
        View picture = Ui.row(a.findViewById(R.id.recycler_view), "构图").findViewById(R.id.image);
        // A single tap at the picture's middle opens the enlarged view.
        Ui.tap(picture, 1);
        Ui.waitFor(() -> a.findViewById(R.id.layout_big).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.img_download).performClick();
        Ui.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The download writes into the app's external Pictures folder, which must then hold
        // exactly one file.
        File[] saved = a.getExternalFilesDir("Pictures").listFiles();
        assertEquals(1, saved.length);
    }

    @Test
    public void tappedVoiceNotePlaysWithItsCountdownAndItsEndIsReported() {
        // Any media the player loads lasts 2000 ms and prepares with no delay, so playback ends
        // within the test's wait.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        WorkDetailActivity a = open(5001, 12);
        View row = Ui.row(a.findViewById(R.id.recycler_view), "构图");
        // The 5s label comes from the work's data, not from the player's 2000 ms.
        assertEquals("5s", Ui.text(row, R.id.time));
        ImageView voice = row.findViewById(R.id.ic_voice);
        voice.performClick();
        // ic_sound_play shows while playing; on finish the icon goes back to ic_sound_pause.
        Ui.waitFor(() -> shadowOf(voice.getDrawable()).getCreatedFromResId() == R.mipmap.ic_sound_play);
        // Starting playback stores a view report for the work; ending it stores a finish report
        // that carries the note's name.
        assertEquals("view", server.db.find("voiceReports", "sourceId", "5001").getString("type"));
        Ui.waitFor(() -> server.db.find("voiceReports", "type", "finish") != null);
        assertEquals(R.mipmap.ic_sound_pause, shadowOf(voice.getDrawable()).getCreatedFromResId());
        assertEquals("构图讲解", server.db.find("voiceReports", "type", "finish").getString("sourceName"));
    }

    @Test
    public void voiceNoteTappedAgainWhileLoadingStaysStopped() {
        WorkDetailActivity a = open(5001, 12);
        ImageView voice = Ui.row(a.findViewById(R.id.recycler_view), "构图").findViewById(R.id.ic_voice);
        // the server answers nothing while the test holds its data, so the voice is still loading at the second tap
        synchronized (server.db) {
            voice.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            voice.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After 5 s of screen time, with the server free again, the icon and the label must be as
        // they were before the first tap.
        Ui.pass(5000);
        assertEquals(R.mipmap.ic_sound_pause, shadowOf(voice.getDrawable()).getCreatedFromResId());
        assertEquals("5s", Ui.text(Ui.row(a.findViewById(R.id.recycler_view), "构图"), R.id.time));
    }

    @Test
    public void doubleTapLikesTheWorkTheHeartUnlikesAndCommentsAreLiked() {
        JSONObject w = Ui.work(server, 1002, "新作", "绘画", "素描");
        long id = w.getLongValue("workId");
        WorkDetailActivity a = open(id, 0);
        ViewGroup list = a.findViewById(R.id.recycler_view);
        // Child 3 of the list is the row holding the picture; two quick taps on it like the work.
        Ui.tap(list.getChildAt(3).findViewById(R.id.image), 2);
        Ui.waitFor(() -> server.db.find("likes", "sourceId", id) != null && "1".equals(Ui.text(a, R.id.like_count)));

        a.findViewById(R.id.liked).performClick();
        Ui.waitFor(() -> server.db.find("likes", "sourceId", id) == null);
        // A count of zero shows as an empty label, not 0.
        assertEquals("", Ui.text(a, R.id.like_count));

        send(a, "第一条");
        // The comment's commonId is what the like row must carry as its sourceId, and that row is
        // stored with type comment.
        long comment = server.db.find("comments", "content", "第一条").getLongValue("commonId");
        View row = Ui.row(list, "第一条");
        row.findViewById(R.id.zan).performClick();
        Ui.waitFor(() -> server.db.find("likes", "sourceId", comment) != null);
        assertEquals("comment", server.db.find("likes", "sourceId", comment).getString("type"));
        assertEquals("1", Ui.text(row, R.id.ic_zan_count));
    }

    @Test
    public void othersWorkIsReportedOwnWorkAndCommentAreDeleted() {
        WorkDetailActivity a = open(5001, 12);
        a.findViewById(R.id.ic_more).performClick();
        Ui.choose("举报");
        Ui.choose("违法有害");
        Ui.waitFor(() -> "已举报".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject report = server.db.find("reports", "sourceId", "5001");
        assertEquals("违法有害", report.getString("reportReason"));
        // The chosen reason is stored as text, and this reason is stored as reportType 1.
        assertEquals("1", report.getString("reportType"));

        send(a, "写错了");
        // Tapping one's own comment text opens its menu; the first choose picks delete there, and
        // the second confirms it in the next dialog.
        Ui.row(a.findViewById(R.id.recycler_view), "写错了").findViewById(R.id.content).performClick();
        Ui.choose("删除");
        Ui.choose("删除");
        Ui.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.db.find("comments", "content", "写错了"));
        assertTrue(!Ui.texts(a).contains("写错了"));

        // Work 5201 belongs to the signed-in user, so its more menu offers delete, and the screen
        // closes once the work is gone.
        WorkDetailActivity own = open(5201, 30);
        own.findViewById(R.id.ic_more).performClick();
        Ui.choose("删除");
        Ui.choose("删除");
        Ui.waitFor(own::isFinishing);
        assertNull(server.db.find("works", "workId", 5201));
        // Only that work is deleted; the other one opened earlier remains.
        assertNotNull(server.db.find("works", "workId", 5001));
    }

    @Test
    public void ownAnswerIsDeletedFromItsMoreMenu() {
        AnswerDetailActivity a = Robolectric.buildActivity(AnswerDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AnswerDetailActivity.class).putExtra("extra_id", 423)).setup().get();
        // The signed-in user's name showing marks the answer as loaded and as theirs, so its menu
        // offers delete.
        Ui.waitFor(() -> Ui.texts(a).contains("林小画"));
        a.findViewById(R.id.iv_more).performClick();
        Ui.choose("删除");
        Ui.choose("删除");
        Ui.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.db.find("answers", "id", 423));
        // A deleted answer also closes its screen.
        assertTrue(a.isFinishing());
    }
}
