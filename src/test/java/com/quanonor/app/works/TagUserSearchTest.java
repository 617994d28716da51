/*
 * Robolectric tests of the tag, profile and search screens against a fresh stub server, with every
 * test signed in as the same account. A screen is opened either by a tap on another screen
 * followed by Ui.next, or built directly from an intent. It is then polled with Ui.waitFor until
 * its first server reply has drawn something. Assertions read the joined screen text or single
 * views, then the stub's follows, reports and searches tables to confirm what each action stored.
 */
package com.quanonor.app.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.quanonor.app.Backend;
import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.ui.main.home.SearchActivity;
import com.quanonor.app.ui.main.home.SearchUserFragment;
import com.quanonor.app.ui.main.home.SearchWorkFragment;
import com.quanonor.app.ui.main.home.TagDetailActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Works of a tag, another user's profile and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TagUserSearchTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        // The follows check below shows that this account is user 1001, which follows user 1002 at
        // the start.
        Backend.signIn("13800000001");
    }

    @After
    public void tearDown() {
        Ui.settle();
    }

    private static UserDetailActivity profile(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class);
        intent.putExtra("userId", userId);
        UserDetailActivity a = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        // The first load is over once the publish count leaves zero or the empty-works text shows;
        // a user with no works, as in the banned case, only ever meets the second.
        Ui.waitFor(() -> !Ui.text(a, R.id.publish).equals("已发表（0）") || Ui.texts(a).contains("暂无发表的作品"));
        return a;
    }

    @Test
    public void tagOfAWorkListsTheWorksOfThatTheme() {
        WorkDetailActivity a = WorkDetailTest.open(5001, 12);
        // The label is matched with its two trailing spaces, as the chip shows it.
        Ui.find(a.findViewById(R.id.auto_line), "#素描  ").performClick();
        TagDetailActivity tag = Ui.next(a, TagDetailActivity.class);
        Ui.waitFor(() -> Ui.texts(tag).contains("人物速写"));
        String screen = Ui.texts(tag);
        // The tag's name heads the screen, followed by works of that tag; works of other themes
        // must be absent.
        assertTrue(screen, screen.startsWith("素描 | ") && screen.contains("静物素描"));
        assertFalse(screen, screen.contains("西湖水彩") || screen.contains("海报设计"));
    }

    @Test
    public void profileShowsTheUserAndWorksAndIsUnfollowedAndReported() {
        HBApplication.userName = "林小画"; // as the main screen leaves it for the signed-in user
        WorkDetailActivity work = WorkDetailTest.open(5001, 12);
        Ui.row(work.findViewById(R.id.recycler_view), "周墨").findViewById(R.id.img_head).performClick();
        UserDetailActivity a = Ui.next(work, UserDetailActivity.class);
        Ui.waitFor(() -> Ui.texts(a).contains("人物速写"));
        String screen = Ui.texts(a);
        assertTrue(screen, screen.contains("周墨") && screen.contains("素描十年") && screen.contains("已发表（2）")
                && screen.contains("静物素描") && screen.contains("绘画  素描  人物  静物"));
        assertEquals("2", Ui.text(a, R.id.publish_count));
        // Showing another user's profile must leave the signed-in user's name as it was.
        assertEquals("林小画", HBApplication.userName);
        // follow_ygz_2 being visible marks the followed state; clicking it unfollows, which
        // deletes the 1001 to 1002 row, and follow_gz_2 then takes its place.
        assertEquals(View.VISIBLE, a.findViewById(R.id.follow_ygz_2).getVisibility());

        a.findViewById(R.id.follow_ygz_2).performClick();
        Ui.waitFor(() -> server.db.select("follows", o -> o.getLongValue("userId") == 1001
                && o.getLongValue("followUserId") == 1002).isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.follow_gz_2).getVisibility());

        a.findViewById(R.id.ic_more).performClick();
        // The more menu offers report, then a reason; the stored row keys the user by id as a
        // String, and this reason is stored as reportType 3.
        Ui.choose("举报");
        Ui.choose("其他");
        Ui.waitFor(() -> server.db.find("reports", "sourceId", "1002") != null);
        assertEquals("3", server.db.find("reports", "sourceId", "1002").getString("reportType"));
    }

    @Test
    public void bannedUsersProfileHidesItsSocialControlsAndWorks() {
        UserDetailActivity a = profile("1201");
        Ui.waitFor(() -> Ui.texts(a).contains("违规用户"));
        // INVISIBLE rather than GONE: the controls are hidden but keep their space.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.layout_follow2).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ic_more).getVisibility());
        assertFalse(Ui.texts(a).contains("已封禁"));
        assertTrue(Ui.texts(a).contains("暂无发表的作品"));
    }

    @Test
    public void searchFindsWorksThenAuthorsOnTheOtherPage() {
        // a screen a finger uses: clearing the field's focus leaves no view focused
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        // the field takes the focus as the keyboard opens (which empties the results); a person types after that
        Ui.pass(1300);
        EditText edit = a.findViewById(R.id.edit_search);
        edit.setText("水彩");
        // Fires the search as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View works = Ui.fragment(a, SearchWorkFragment.class).getView();
        Ui.waitFor(() -> Ui.find(works, "西湖水彩") != null);
        assertTrue(Ui.find(works, "静物素描") == null);
        // The search is also stored, with type work for the works page.
        assertEquals("水彩", server.db.find("searches", "type", "work").getString("content"));

        edit.setText("周");
        ((ViewPager) a.findViewById(R.id.view_pager_content)).setCurrentItem(1);
        // Switching to the second page before firing makes the same field search users.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View users = Ui.fragment(a, SearchUserFragment.class).getView();
        Ui.waitFor(() -> Ui.find(users, "周墨") != null);
        View row = Ui.row(users.findViewById(R.id.recycler_view), "周墨");
        // The user row shows the signed-in account's follow state and, in its time view, the same
        // profile line the profile screen shows.
        assertEquals("已关注", Ui.text(row, R.id.follow));
        assertEquals("素描十年", Ui.text(row, R.id.time));
    }
}
