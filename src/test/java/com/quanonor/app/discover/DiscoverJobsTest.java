/*
 * Drives the discover screens in Robolectric against a stub server and checks both what each
 * screen shows and what the server's db holds afterwards. Each test starts from a fresh server, a
 * signed-in user whose marks and play records are cleared, a plain caller screen and a Wi-Fi
 * network. Every screen goes through build, so tearDown can close them all in reverse order. The
 * until helper polls a condition while running the main looper. The shown helper flattens a view's
 * visible texts into one string, which tests check with regular expressions where only the order
 * of the texts matters. Taps that the app might drop as double taps go through tap, which first
 * sleeps past one second of wall-clock time.
 */
package com.quanonor.app.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.course.CourseVideoDetailActivity;
import com.quanonor.app.ui.discover.CourseListActivity;
import com.quanonor.app.ui.discover.DiscoverDetailActivity;
import com.quanonor.app.ui.discover.PgcListActivity;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.discover.VideoListActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.DiscoverFragment;
import com.quanonor.app.ui.main.home.TagCourseDetailActivity;
import com.quanonor.app.ui.main.home.TagVideoDetailActivity;
import com.quanonor.app.ui.main.home.adapter.DiscoverItemAdapter;
import com.quanonor.server.StubServer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The discover feed, the lists of videos, open classes and articles, and their detail screens. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    /**
     * Made fresh for each test; tests write to its db to set up a case and read it to check what
     * the app sent.
     */
    private StubServer server;
    /**
     * The Robolectric application, used to build intents, reach system services and grant
     * permissions.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /** The screen the detail screens are opened from. */
    private Activity caller;
    /** The screens this test built, in order. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.signIn("13800000001");
        // the user has not marked or played anything yet
        for (String kind : new String[]{"likes", "pgcRecommends", "courseCollects", "playRecords"}) {
            // Only the records of user 1001 are removed; fastjson's getLongValue reads a missing
            // userId as 0, so records without one stay.
            server.db.list(kind).removeIf(o -> ((JSONObject) o).getLongValue("userId") == 1001);
        }
        // The caller is a bare Activity that only serves as the screen whose started intents the
        // tests peek; it goes through build so it is closed too.
        caller = build(Activity.class, null).setup().get();
        // the home tab under the discover tab plays its works' voice notes
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // on Wi-Fi the players start by themselves
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected, available network of the Wi-Fi type, with subtype 0.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Closes the screens this test left open, as a person leaving them would: their late replies and
     * events then reach no screen of the next test (which shares the video player and the event bus).
     */
    @After
    public void tearDown() {
        // The last screen built is closed first, so detail screens go before the screen they were
        // opened from.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
    }

    /**
     * This only builds the controller; the caller decides how far to run the lifecycle, either
     * with setup or with create and then the remaining steps by hand.
     */
    private <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c;
    }

    @Test
    public void feedShowsItsRowsAndCardsAutoplaysTheVideoCardAndMutes() {
        // setup runs create, start, resume and visible.
        MainActivity main = build(MainActivity.class, null).setup().get();
        main.findViewById(R.id.tab02).performClick();
        RecyclerView feed = discover(main).getView().findViewById(R.id.recycler_view);
        // The test waits for both the row count and the episode text, and only then checks the
        // order of the row texts.
        until(() -> feed.getAdapter().getItemCount() == 9 && shown(feed).contains("4节"));
        // The .* between titles means that only their order is checked, not what lies between
        // them.
        assertTrue(shown(feed).matches(".*媒体.*十分钟画一片海.*素描的明暗五调子.*公开课.*水彩入门公开课.*"));

        // a finger scrolls down to the first video card of the feed: it plays, muted as the app starts
        feed.scrollToPosition(4);
        // Runs the layout that scrollToPosition asks for; without it
        // findViewHolderForAdapterPosition can return null.
        idle(20);
        View card = feed.findViewHolderForAdapterPosition(4).itemView;
        GSYVideoView player = card.findViewById(R.id.video_item_player);
        // A 3000 ms length, so that idle(3100) below runs the playback past its end.
        player.setMediaDuration(3000);
        // The drag supplies a scroll by touch, which scrollToPosition does not; the assertion
        // below expects the card to be playing after it.
        drag(feed);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals(View.GONE, card.findViewById(R.id.timeN).getVisibility());
        // The current mute state is read rather than assumed, since the player manager is shared;
        // the tap must flip both the manager and the static MainActivity.isMute.
        boolean muted = GSYVideoManager.instance().isNeedMute();
        card.findViewById(R.id.volly).performClick();
        assertEquals(!muted, GSYVideoManager.instance().isNeedMute());
        assertEquals(!muted, MainActivity.isMute);

        // watched to the end: the server counts it, and the card plays again
        idle(3100);
        // 100 ms past the 3000 ms length, so the end of playback has been reached before the
        // server is polled.
        until(() -> server.db.find("pgcViews", "pgcId", 311) != null);
        assertEquals(1001, server.db.find("pgcViews", "pgcId", 311).getIntValue("userId"));
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());

        feed.scrollToPosition(0);
        idle(20);
        // The header of the first row leads to the full video list.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header).performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoListPagesOnToTheLastVideo() {
        VideoListActivity list = build(VideoListActivity.class, new Intent(app, VideoListActivity.class)).setup().get();
        DiscoverItemAdapter adapter = (DiscoverItemAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        // Five items come with the first page.
        until(() -> adapter.getItemCount() == 5);
        assertTrue(shown(list.findViewById(R.id.recycler_view)).contains("十分钟画一片海"));

        // scrolled to its end, the list asks for the next page
        ((RecyclerView) list.findViewById(R.id.recycler_view)).scrollBy(0, 20000);
        // Scrolling 20000 px runs far past the end, which asks for the next page; the count then
        // grows from 5 to 6, because the offline video is left out.
        until(() -> adapter.getItemCount() == 6);
        // the offline video is not listed
        assertEquals("字体设计入门", adapter.getData().get(5).getMainTitle());
    }

    @Test
    public void openClassListOpensAnOpenClass() {
        CourseListActivity list = build(CourseListActivity.class, new Intent(app, CourseListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        until(() -> shown(rv).contains("素描基础公开课"));
        // The whole screen's text, in order, down to the end-of-list footer.
        assertTrue(shown(list).matches("公开课.*4节.*水彩入门公开课.*从工具到第一张风景.*光影杂志.*3节.*素描基础公开课.*没有更多数据了.*"));

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseVideoDetailActivity.class.getName(), open.getComponent().getClassName());
        // 321 is the open class that the card of the first row stands for.
        assertEquals(321L, open.getLongExtra("videoId", 0));
    }

    @Test
    public void articleListOpensAnArticle() {
        PgcListActivity list = build(PgcListActivity.class, new Intent(app, PgcListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        until(() -> rv.getAdapter().getItemCount() == 3);
        assertTrue(shown(list).matches("文章.*水彩的透明感从哪里来.*三位插画师谈留白与叠色.*速写本里的城市.*"));

        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_content).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DiscoverDetailActivity.class.getName(), open.getComponent().getClassName());
        // EXTRA_ID comes back boxed, so assertEquals compares Integer 302 with the stored value; a
        // long extra would not be equal.
        assertEquals(302, open.getExtras().get("EXTRA_ID"));
    }

    @Test
    public void articleLikeRecommendTheirUndoAndOtherVideos() {
        MainActivity main = build(MainActivity.class, null).setup().get();
        main.findViewById(R.id.tab02).performClick();
        RecyclerView feed = discover(main).getView().findViewById(R.id.recycler_view);
        DiscoverItemAdapter rows = (DiscoverItemAdapter) feed.getAdapter();
        // The feed's first page has nine rows; row 5 is the article opened below.
        until(() -> rows.getItemCount() == 9);
        feed.scrollToPosition(5);
        idle(1100);
        feed.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.layout_content).performClick();
        // The intent main started is passed straight to build, so the detail screen gets the same
        // extras.
        DiscoverDetailActivity a = build(DiscoverDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView like = a.findViewById(R.id.like), recommend = a.findViewById(R.id.recommend);
        until(() -> shown(a).contains("十分钟画一片海"));
        // The article starts with one recommendation from someone else, so the user's recommend
        // turns "推荐 1" into "已推荐 2".
        assertTrue(shown(a).matches("光影杂志.*水彩的透明感从哪里来.*三位插画师谈留白与叠色.*相关推荐.*换一批.*喜欢.*推荐 1.*"));
        assertTrue(shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("水彩的透明感来自纸的白"));

        // Each tap sleeps past the double-tap guard, and until then waits for the server's reply
        // to change the label.
        tap(like);
        until(() -> "已喜欢".equals(like.getText().toString()));
        assertNotNull(mark("likes", 1001, 301));
        tap(recommend);
        until(() -> "已推荐 2".equals(recommend.getText().toString()));
        assertNotNull(mark("pgcRecommends", 1001, 301));
        // the feed below counts the recommend too
        assertEquals(2, rows.getData().get(5).getRecommendNumber());

        // Both are undone; each tap waits over a second, so the guard lets both through.
        tap(like);
        tap(recommend);
        until(() -> "推荐 1".equals(recommend.getText().toString()) && "喜欢".equals(like.getText().toString()));
        // A null mark means the server deleted the like and the recommendation.
        assertEquals(null, mark("likes", 1001, 301));
        assertEquals(null, mark("pgcRecommends", 1001, 301));
        assertEquals(1, rows.getData().get(5).getRecommendNumber());

        // asking for others gives the next videos
        tap(a.findViewById(R.id.change));
        // The change button brings a new batch that includes this title.
        until(() -> shown(a).contains("水彩天空的渐变"));
        // read to its end: the server counts it
        a.findViewById(R.id.scroll_view).scrollTo(0, 100000);
        // A scroll far past the bottom reaches the end of the article, and that end is what the
        // server counts.
        until(() -> server.db.find("pgcViews", "pgcId", 301) != null);
    }

    @Test
    public void videoDetailsLikeCommentsRepliesRecommendedAndShare() {
        // openActivity only records the start on the caller; the next line picks up that intent.
        VideoDetailActivity.openActivity(caller, 311, "http://127.0.0.1:8765/files/v311.mp4", "", "十分钟画一片海");
        // Only create runs here, so the player's length can be set before the screen starts and
        // resumes, as openClass does.
        ActivityController<VideoDetailActivity> c = build(VideoDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).create();
        ((GSYVideoView) c.get().findViewById(R.id.detail_play)).setMediaDuration(60000);
        VideoDetailActivity a = c.start().postCreate(null).resume().visible().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        until(() -> rv.getAdapter().getItemCount() == 5);
        // This exact text includes the view count 89, which the server's record still holds after
        // opening; opening alone does not count a view.
        assertTrue(shown(a).matches("十分钟画一片海观看89上线时间2025-12-11光影杂志湿画法的水与颜料比例1简介从调色到收边，一次画完。#水彩  #风景  .*"));
        assertEquals(89, server.db.find("pgcs", "id", 311).getIntValue("pageViewNumber"));

        // down to the comments
        rv.scrollToPosition(2);
        idle(20);
        // The parentheses are escaped to match the literal "(1)" reply count.
        assertTrue(shown(rv.findViewHolderForAdapterPosition(2).itemView).matches("周墨颜料和水的比例讲得很清楚.*查看回复\\(1\\)"));
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.look_comment).performClick();
        until(() -> shown(rv.findViewHolderForAdapterPosition(2).itemView).contains("同意，第一次画出了渐变"));
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.zan).performClick();
        // Liking the row-2 comment leaves a like whose sourceId is 341, which ties that row to
        // comment 341.
        until(() -> mark("likes", 1001, 341) != null);

        // With no reply target chosen, send posts a top-level comment on video 311, which is shown
        // after its writer's name.
        send(a, "第一次看就会了");
        until(() -> shown(rv.findViewHolderForAdapterPosition(2).itemView).contains("林小画第一次看就会了"));
        assertEquals(311, server.db.find("comments", "content", "第一次看就会了").getIntValue("videoId"));
        // The new comment now takes row 2, so comment 341 sits in row 3, as the mainCommonId check
        // below confirms.
        rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.replay).performClick();
        send(a, "请问用的什么纸");
        until(() -> shown(rv.findViewHolderForAdapterPosition(3).itemView).contains("请问用的什么纸"));
        assertEquals(341, server.db.find("comments", "content", "请问用的什么纸").getIntValue("mainCommonId"));

        rv.scrollToPosition(0);
        idle(20);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.liked).performClick();
        until(() -> mark("likes", 1001, 311) != null);
        // The video starts with one like, so the user's like makes it 2.
        assertEquals("2", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.like_count)).getText().toString());
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(20);
        assertTrue(shown(rv).contains("水彩花卉的叠色"));

        // Storage write permission is granted before the share tap, and the tap is then expected
        // to show a dialog.
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rv.scrollToPosition(0);
        idle(20);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // played to its end: the server counts it
        idle(60000);
        until(() -> server.db.find("pgcViews", "pgcId", 311) != null);
    }

    @Test
    public void openClassEpisodesPlayRecordLikeCollectAndTags() {
        // The default length is 60000 ms.
        ActivityController<CourseVideoDetailActivity> c = openClass(321);
        CourseVideoDetailActivity a = c.get();
        ViewGroup episodes = a.findViewById(R.id.layout_lista);
        // The class has four episodes, and the first one starts playing.
        until(() -> episodes.getChildCount() == 4 && shown(a).contains("正在播放  第1集"));
        assertTrue(shown(a).matches("水彩入门公开课.*1. 认识水彩工具.*光影杂志.*纸、笔、颜料的选择.*#水彩.*#入门.*更新至  第4集.*2.   干画法与湿画法.*"));

        // after 30 s of the first episode the user picks the second: the server keeps where the first was left
        idle(30000);
        episodes.getChildAt(1).performClick();
        until(() -> server.db.find("playRecords", "videoId", 331) != null);
        assertEquals(30, server.db.find("playRecords", "videoId", 331).getIntValue("playbackDuration"));
        idle(500);
        until(() -> shown(a).contains("正在播放  第2集") && shown(a).contains("2. 干画法与湿画法"));

        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.liked).performClick();
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect).performClick();
        // Both replies are awaited together, since they can arrive in either order.
        until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) && mark("likes", 1001, 332) != null);
        assertNotNull(server.db.find("courseCollects", "courseId", 321));

        // watched to its end
        idle(60000);
        // A playbackStatus of 2 marks an episode as finished; the tag test shows such a record as
        // "已看完".
        until(() -> server.db.find("playRecords", "videoId", 332) != null
                && server.db.find("playRecords", "videoId", 332).getIntValue("playbackStatus") == 2);

        // The first tag chip opens the list of open classes that carry that tag.
        ViewGroup tags = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.autoLine);
        tags.getChildAt(0).performClick();
        Intent tag = shadowOf(a).getNextStartedActivity();
        assertEquals(TagCourseDetailActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("水彩", tag.getStringExtra("tag"));
    }

    @Test
    public void videosAndOpenClassEpisodesByTag() {
        TagVideoDetailActivity.openActivity(caller, "水彩", "水彩");
        TagVideoDetailActivity videos = build(TagVideoDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        DiscoverItemAdapter found = (DiscoverItemAdapter) ((RecyclerView) videos.findViewById(R.id.recycler_view)).getAdapter();
        until(() -> found.getItemCount() == 3);
        assertTrue(shown(videos).matches("水彩.*十分钟画一片海.*水彩花卉的叠色.*"));
        // The third video is checked by its data, at index 2.
        assertEquals("水彩天空的渐变", found.getData().get(2).getMainTitle());

        // what the user has left of each episode
        play(331, 0, 2);
        play(332, 105, 1);
        TagCourseDetailActivity.openActivity(caller, "水彩", "水彩");
        TagCourseDetailActivity episodes = build(TagCourseDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        until(() -> shown(episodes).contains("2. 干画法与湿画法"));
        assertTrue(shown(episodes).matches("水彩已看完1. 认识水彩工具光影杂志剩余 75%2. 干画法与湿画法光影杂志.*没有更多数据了"));
        RecyclerView rv = episodes.findViewById(R.id.recycler_view);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_view).performClick();
        Intent open = shadowOf(episodes).getNextStartedActivity();
        assertEquals(321L, open.getLongExtra("videoId", 0));
        // The second row opens class 321 at its episode 332.
        assertEquals(332L, open.getLongExtra("currentPlayId", 0));
    }

    @Test
    public void reopenedOpenClassGoesOnWithTheLastEpisodeWhereItWasLeft() {
        play(331, 0, 2);
        // Episode 331 is done and 333 was left at 90 s, so the class is expected to resume with
        // episode 3 at 90 s.
        play(333, 90, 1);
        // A 360000 ms, six-minute length, so the 90 s position lies inside the episode.
        ActivityController<CourseVideoDetailActivity> c = openClass(321, 360000);
        until(() -> shown(c.get()).contains("正在播放  第3集") && GSYVideoManager.instance().isPlaying());
        long at = GSYVideoManager.instance().getCurrentPosition();
        // Polling has moved the looper on since the seek, so the check allows up to 5 s past 90 s.
        assertTrue(at >= 90000 && at < 95000);
        // leaving the screen keeps the new position
        idle(95000 - at);
        c.pause();
        until(() -> server.db.find("playRecords", "videoId", 333).getIntValue("playbackDuration") == 95);
    }

    @Test
    public void offlineVideoOrOpenClassClosesItsScreen() {
        // Status 3 marks the video as offline; the screen is expected to finish and show a toast.
        server.db.find("pgcs", "id", 311).put("status", 3);
        VideoDetailActivity.openActivity(caller, 311, "", "", "");
        VideoDetailActivity video = build(VideoDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The empty URL and title do not matter, since the screen closes once the server reports
        // the video.
        until(video::isFinishing);
        assertEquals("该视频不存在", ShadowToast.getTextOfLatestToast());

        server.db.find("pgcs", "id", 321).put("status", 3);
        ActivityController<CourseVideoDetailActivity> course = openClass(321);
        until(() -> course.get().isFinishing());
        assertEquals("该公开课不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannedUserOrDeletedCommentGetsNoComment() {
        VideoDetailActivity.openActivity(caller, 311, "http://127.0.0.1:8765/files/v311.mp4", "", "十分钟画一片海");
        VideoDetailActivity a = build(VideoDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        until(() -> rv.getAdapter().getItemCount() == 5);
        rv.scrollToPosition(2);
        idle(20);

        // The ban is lifted again afterwards, so the reply below fails only because its comment is
        // gone.
        server.db.find("users", "userId", 1001).put("forbidStatus", 10);
        send(a, "广告");
        // String.valueOf turns a missing toast into "null" rather than failing on startsWith.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("禁止评论"));
        server.db.find("users", "userId", 1001).put("forbidStatus", 0);

        // the comment is deleted by its writer while the user writes a reply
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.replay).performClick();
        // The comment is removed after the reply target was chosen, so the app still replies to
        // 341.
        server.db.list("comments").remove(server.db.find("comments", "commonId", 341));
        send(a, "还在吗");
        until(() -> "该评论已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the banned comment nor the reply was stored for user 1001.
        assertEquals(null, server.db.find("comments", "userId", 1001));
    }

    /**
     * Uses a 60000 ms episode length.
     */
    private ActivityController<CourseVideoDetailActivity> openClass(int id) {
        return openClass(id, 60000);
    }

    /** Opens the open class; the player learns its episode is that long, in ms. */
    private ActivityController<CourseVideoDetailActivity> openClass(int id, long length) {
        CourseVideoDetailActivity.openActivity(caller, id, -1);
        ActivityController<CourseVideoDetailActivity> c = build(CourseVideoDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).create();
        ((GSYVideoView) c.get().findViewById(R.id.detail_play)).setMediaDuration(length);
        // The rest of the lifecycle runs after the length is set.
        return c.start().postCreate(null).resume().visible();
    }

    /** The user's play record of an episode, as an earlier session left it. */
    private void play(int videoId, int seconds, int status) {
        JSONObject r = new JSONObject();
        r.put("userId", 1001);
        r.put("courseId", 321);
        r.put("videoId", videoId);
        r.put("playbackDuration", seconds);
        r.put("playbackStatus", status);
        // Each record gets the list size plus one, so a later call to play gets a larger
        // updateTime than an earlier one; with 3 records, the next gets 4.
        r.put("updateTime", server.db.list("playRecords").size() + 1);
        server.db.insert("playRecords", r);
    }

    private JSONObject mark(String kind, long userId, long sourceId) {
        // A missing userId or sourceId reads as 0 and so matches neither id.
        Predicate<JSONObject> p = o -> o.getLongValue("userId") == userId && o.getLongValue("sourceId") == sourceId;
        // Returns the first match or null; the tests read null as "not marked".
        return server.db.select(kind, p).stream().findFirst().orElse(null);
    }

    private static void send(Activity a, String text) {
        ((EditText) a.findViewById(R.id.hint_input)).setText(text);
        a.findViewById(R.id.send).performClick();
    }

    /** A tap, a moment after the last one (the app drops taps within a second of each other, by the wall clock). */
    private static void tap(View v) {
        try {
            // 1050 ms of real time passes the app's one-second guard, which runs on the wall
            // clock, not the looper.
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Lets posted main-looper work run before the tap.
        idle(20);
        v.performClick();
    }

    private static DiscoverFragment discover(MainActivity main) {
        // Only the fragments the manager holds at the top level are searched.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment) {
                return (DiscoverFragment) f;
            }
        }
        throw new AssertionError("no discover page");
    }

    /** A short upward swipe on the list. */
    private static void drag(View list) {
        // All four events share one down time taken from the clock the looper runs on.
        long t = SystemClock.uptimeMillis();
        // y falls from 600 to 540, so the finger moves 60 px up, and the list scrolls toward later
        // rows.
        int[] ys = {600, 560, 540};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, ys[1], 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, ys[2], 0));
        // The finger lifts 1900 ms after its last move, at the same place.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, ys[2], 0));
        // Gives the list's scroll handling 100 ms of looper time.
        idle(100);
    }

    /** Waits for the server's reply to be shown, the screen's frames going on meanwhile. */
    private static void until(java.util.function.BooleanSupplier shown) {
        // The 8000 ms limit is wall-clock time; looper time moves 20 ms a round, so a wait of 100
        // rounds also runs the app's clock 2 s ahead.
        long end = System.currentTimeMillis() + 8000;
        while (!shown.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(20);
            try {
                // The real sleep gives work on other threads time to run between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs everything due on the main looper within the next ms of its clock.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    /** The texts a person sees in the view, in order. */
    private static String shown(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Views that are GONE or INVISIBLE are skipped, children included; views scrolled off
        // screen but still visible are kept.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // An EditText is a TextView, so typed input is collected too.
            out.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            // Depth-first in child order, so a parent's own text comes before its children's.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
