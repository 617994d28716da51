/*
 * Runs the main screen under Robolectric on a 360x720dp screen against a fresh stub server, signed
 * in, and checks the home feed. feed reads the list fragment's adapter data rather than its views,
 * and voiceReport reads the server's voice report table. The tests cover the order and filtering
 * of the recommended feed, the background colour and the two-finger view switch, the following tab
 * and its new-works dot, voice autoplay reports, a work deleted while shown, and the end of
 * paging.
 */
package com.quanonor.app.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hb.hblib.net.bean.LoginBiz;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.HomeFollowFragment;
import com.quanonor.app.ui.main.home.HomeFragment;
import com.quanonor.app.ui.main.home.HomeListFragment;
import com.quanonor.app.ui.main.home.TouchRecycleView;
import com.quanonor.app.ui.main.home.adapter.HomeAdapter1;
import com.quanonor.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The recommended feed, the following feed and voice notes, from the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class FeedTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.signIn("13800000001");
        // Every media source reports 400 ms of duration and no preparation delay, so autoplayed
        // voice notes finish quickly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    @After
    public void tearDown() {
        Ui.settle();
    }

    private static List<WorkBean> feed(MainActivity main) {
        TouchRecycleView list = Ui.fragment(main, HomeListFragment.class).getView().findViewById(R.id.recycler_view);
        // The adapter data also holds works whose rows are not laid out.
        return ((HomeAdapter1) list.getAdapter()).getData();
    }

    private static int background(MainActivity main) {
        // The background must be a ColorDrawable, or the cast throws.
        return ((ColorDrawable) main.binding.layoutParent.getBackground()).getColor();
    }

    private JSONObject voiceReport(String type) {
        // The first report of the given type, or null while none exists.
        return server.db.select("voiceReports", r -> type.equals(r.getString("type"))).stream().findFirst().orElse(null);
    }

    @Test
    public void recommendedFeedTakesTheFirstWorksColourAndTwoFingersSwitchToTheGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the first work has more than one image, since the assertions below read its
        // second image.
        Ui.waitFor(() -> feed(main).size() > 0 && feed(main).get(0).getImageList().size() > 1);
        List<WorkBean> works = feed(main);
        assertEquals(5001, works.get(0).getWorkId());
        assertEquals(5201, works.get(1).getWorkId());
        // Work 5203 never appears in the recommended feed.
        assertTrue(works.stream().noneMatch(w -> w.getWorkId() == 5203));
        assertEquals(2, works.get(0).getImageList().get(1).getHomeUserInfo().getWorkCount());
        View list = Ui.fragment(main, HomeListFragment.class).getView();
        View first = Ui.row(list.findViewById(R.id.recycler_view), "静物素描");
        assertEquals("周墨", Ui.text(first, R.id.name));
        assertEquals("推荐", Ui.text(first, R.id.time));
        assertEquals("请尝试 双指 点击屏幕\n切换首页视图", main.binding.con.getText().toString());

        // The background must end up equal to the first image's colour field parsed as an int
        // colour.
        Ui.waitFor(() -> works.get(0).getImageList().get(0).getColoraaa() != null
                && background(main) == Integer.parseInt(works.get(0).getImageList().get(0).getColoraaa()));

        main.binding.confirm.performClick();
        long t = SystemClock.uptimeMillis();
        // Two pointers at the origin; the second gets id 1 so the two ids differ.
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        ((TouchRecycleView) list.findViewById(R.id.recycler_view)).onInterceptTouchEvent(MotionEvent.obtain(t, t,
                MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        Ui.pass(300);
        // After the switch the state is 2, the hint asks for three fingers and the background
        // turns dark.
        assertEquals(2, LoginBiz.getInstance().getState());
        assertEquals("请尝试 三指 点击屏幕\n切换更小的视图", main.binding.con.getText().toString());
        assertEquals(Color.parseColor("#212121"), background(main));
    }

    @Test
    public void followingFeedListsFollowedUsersWorksAndClearsTheNewWorksDot() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = Ui.fragment(main, HomeFragment.class).getView();
        // The dot for new works from followed users is shown before the following tab is opened.
        Ui.waitFor(() -> home.findViewById(R.id.follow_message).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.follow).performClick();
        View follow = Ui.fragment(main, HomeFollowFragment.class).getView();
        Ui.waitFor(() -> Ui.find(follow, "人物速写") != null && Ui.find(follow, "静物素描") != null);
        // Only works of followed users are listed.
        assertTrue(Ui.find(follow, "西湖水彩") == null && Ui.find(follow, "海报设计") == null);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.follow_message).getVisibility());
        // Opening the tab hides the dot and makes the server record when the account last looked.
        assertTrue(server.db.find("users", "userId", 1001).getLongValue("followSeenAt") > 0);
    }

    @Test
    public void feedAutoplaysTheVoiceOfTheWorkInViewAndReportsItsViewAndEnd() {
        Robolectric.buildActivity(MainActivity.class).setup().get();
        // A finish report means autoplay played the first work's voice note to its end.
        Ui.waitFor(() -> voiceReport("finish") != null);
        JSONObject view = voiceReport("view");
        // sourceId is compared as a string.
        assertEquals("5001", view.getString("sourceId"));
        assertEquals("构图讲解", view.getString("sourceName"));
        assertEquals(1001, view.getIntValue("userId"));
        assertEquals("构图讲解", voiceReport("finish").getString("sourceName"));
    }

    @Test
    public void autoplayOfAWorkDeletedMeanwhileDropsItFromTheFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitFor(() -> feed(main).size() > 0);
        assertEquals(5001, feed(main).get(0).getWorkId());
        // Removes the work on the server directly, behind the app's back, so the next autoplay
        // meets a missing work.
        server.db.list("works").remove(server.db.find("works", "workId", 5001));
        Ui.waitFor(() -> feed(main).get(0).getWorkId() != 5001);
        // The app shows that the post no longer exists and drops it from the head of the feed.
        assertEquals("该帖子不存在", ShadowToast.getTextOfLatestToast());
        Ui.pass(300);
        assertNull(Ui.find(Ui.fragment(main, HomeListFragment.class).getView(), "静物素描"));
    }

    @Test
    public void theFeedEndsAfterItsLastPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitFor(() -> feed(main).size() > 0);
        View list = Ui.fragment(main, HomeListFragment.class).getView();
        int count = feed(main).size();
        ((RecyclerView) list.findViewById(R.id.recycler_view)).smoothScrollToPosition(count - 1);
        Ui.pass(2000);
        // the empty page after the last one adds nothing: the first page does not come again
        assertEquals(count, feed(main).size());
    }
}
