/*
 * Robolectric tests of the refusal and paging rules of the works screens, each run against a fresh
 * stub server whose db the test reads and edits directly. A test signs in or stays signed out,
 * then seeds or strips rows and drives the detail or main screen. It then loops through Ui.waitFor
 * so that the main looper and the server's replies advance until a toast, screen text or adapter
 * size appears. Assertions check both what the screen shows and what the stub stored, so a refusal
 * must leave no row behind.
 */
package com.quanonor.app.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.ui.main.home.HomeListFragment;
import com.quanonor.app.ui.main.home.adapter.HomeAdapter1;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the works jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class RulesTest {

    private StubServer server;

    @Before
    public void setUp() {
        // A new stub for each test, so rows that one test removes or clears, such as comments or
        // works, are back for the next.
        server = Backend.fresh();
    }

    @After
    public void tearDown() {
        Ui.settle();
    }

    /**
     * Unlike WorkDetailTest.send, this does not wait for the text to show, because here the
     * comment is refused and never appears; callers wait on the toast instead.
     */
    private static void send(WorkDetailActivity a, String text) {
        ((EditText) a.findViewById(R.id.hint_input)).setText(text);
        a.findViewById(R.id.send).performClick();
    }

    @Test
    public void workOfABannedAuthorClosesItsDetail() {
        Backend.signIn("13800000001");
        WorkDetailActivity a = Robolectric.buildActivity(WorkDetailActivity.class,
                WorkDetailTest.intent(5203, 0)).setup().get();
        // The detail closes itself only after the server's reply, so the test waits on isFinishing
        // rather than checking at once.
        Ui.waitFor(a::isFinishing);
        assertEquals("作者已被封禁", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannedUserMayNotCommentAndAReplyToADeletedCommentIsRefused() {
        Backend.signIn("13800000201");
        WorkDetailActivity a = WorkDetailTest.open(5001, 12);
        send(a, "广告");
        Ui.waitFor(() -> "禁止评论 \n 如有疑问请进入我的-更多-用户反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The refused text must leave no row in the comments table.
        assertNull(server.db.find("comments", "content", "广告"));

        Backend.signIn("13800000001");
        WorkDetailActivity b = WorkDetailTest.open(5001, 12);
        Ui.row(b.findViewById(R.id.recycler_view), "光影很舒服").findViewById(R.id.replay).performClick();
        // Comment 201 is removed from the stub after the reply target is picked but before
        // sending, so the screen still aims at a comment the server no longer has.
        server.db.list("comments").removeIf(o -> ((JSONObject) o).getIntValue("commonId") == 201);
        send(b, "还在吗");
        Ui.waitFor(() -> "该评论已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.db.find("comments", "content", "还在吗"));
    }

    @Test
    public void commentsComeTenAtATimeAndTheRestWhenScrolledToTheEnd() {
        Backend.signIn("13800000001");
        long workId = Ui.work(server, 1002, "十二条评论", "", "").getLongValue("workId");
        for (int i = 1; i <= 12; i++) {
            JSONObject c = new JSONObject();
            c.put("workId", workId);
            c.put("userId", 1003);
            c.put("content", "评论" + i);
            c.put("createTime", 1765000000000L + i);
            // insert hands back the stored row carrying its new id, and commonId is set to that
            // same id, the field these tests match comments on.
            server.db.insert("comments", c).put("commonId", c.getLongValue("id"));
        }
        WorkDetailActivity a = WorkDetailTest.open(workId, 0);
        Ui.waitFor(() -> Ui.texts(a).contains("评论12"));
        // The first ten are comments 12 down to 3. The " | " after the number matters:
        // contains("评论1") would also match 10, 11 and 12, while "评论1 | " only matches the row
        // whose text ends there.
        assertTrue(Ui.texts(a).contains("评论3 | ") && !Ui.texts(a).contains("评论2 | ") && !Ui.texts(a).contains("已经到底了"));
        Ui.pullUp(a.findViewById(R.id.smart_refresh_layout));
        Ui.waitFor(() -> Ui.texts(a).contains("评论1 | "));
        assertTrue(Ui.texts(a).contains("没有更多数据了"));
    }

    @Test
    public void feedComesTwelveAtATimeAndGoesOnAfterTheLastOneShown() {
        Backend.signIn("13800000001");
        for (int i = 1; i <= 13; i++) {
            Ui.work(server, 1003, "练习" + i, "设计", "");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = Ui.fragment(main, HomeListFragment.class).getView();
        RecyclerView cards = list.findViewById(R.id.recycler_view);
        HomeAdapter1 adapter = (HomeAdapter1) cards.getAdapter();
        Ui.waitFor(() -> adapter.getData().size() == 12);
        cards.scrollToPosition(11);
        Ui.pass(100);
        cards.scrollBy(0, 10000);
        Ui.pullUp(list.findViewById(R.id.smart_refresh_layout));
        // The expected count is every stored work not by user 1201, the account TagUserSearchTest
        // shows as banned, capped at 24, which is two pages of twelve.
        long shown = Math.min(24, server.db.list("works").stream().filter(w -> ((JSONObject) w).getIntValue("userId") != 1201).count());
        Ui.waitFor(() -> adapter.getData().size() == shown);
        // Distinct ids equal to the size means the second page repeats no card of the first.
        assertEquals(shown, adapter.getData().stream().map(WorkBean::getWorkId).distinct().count());
    }

    @Test
    public void signedOutUserIsSentToSignInInsteadOfLiking() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = Ui.fragment(main, HomeListFragment.class).getView();
        Ui.waitFor(() -> Ui.find(list, "静物素描") != null);
        int likes = server.db.list("likes").size();
        Ui.row(list.findViewById(R.id.recycler_view), "静物素描").findViewById(R.id.linked).performClick();
        Ui.pass(400);
        // Ui.next fails unless the sign-in screen was the next activity started.
        Ui.next(main, LoginPreActivity.class);
        assertEquals(likes, server.db.list("likes").size());
    }

    @Test
    public void emptyFeedShowsTheEmptyViewOnTheDarkColour() {
        Backend.signIn("13800000001");
        // Cleared before the main screen is built, so its first load comes back empty.
        server.db.list("works").clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = Ui.fragment(main, HomeListFragment.class).getView();
        // Waits for the parent's background to take this colour int; the cast assumes a
        // ColorDrawable, and the value is compared as a signed ARGB int.
        Ui.waitFor(() -> ((ColorDrawable) main.binding.layoutParent.getBackground()).getColor() == -14606047);
        assertEquals(View.VISIBLE, list.findViewById(R.id.scroll_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recycler_view).getVisibility());
    }
}
