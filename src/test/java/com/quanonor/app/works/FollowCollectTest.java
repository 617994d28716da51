/*
 * Runs work detail, folder chooser and Me tab screens under Robolectric on a tall 360x2400dp
 * screen against a fresh stub server, signed in as user 1001. follows and collect query the
 * server's "follows" and "collects" tables for that user, and star reads which drawable resource
 * the star icon was created from, telling collected from uncollected. The tests cover following
 * and unfollowing an author, collecting into a new folder and an existing one and uncollecting,
 * and moving, removing, renaming and deleting within a folder.
 */
package com.quanonor.app.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.me.CollectActivity;
import com.quanonor.app.ui.me.CollectChooseActivity;
import com.quanonor.app.ui.me.CollectCreateActivity;
import com.quanonor.app.ui.me.CollectUpdateActivity;
import com.quanonor.app.ui.me.CollectWorkFragment;
import com.quanonor.app.ui.me.MineFragment;
import com.quanonor.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Follow, collect into a folder and manage the folders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class FollowCollectTest {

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

    private boolean follows(long userId) {
        // True when at least one row says user 1001 follows the given user.
        return !server.db.select("follows", o -> o.getLongValue("userId") == 1001
                && o.getLongValue("followUserId") == userId).isEmpty();
    }

    private JSONObject collect(long workId) {
        // The first collect row of user 1001 for the work, or null when it is not collected.
        return server.db.select("collects", o -> o.getLongValue("userId") == 1001 && o.getLongValue("workId") == workId)
                .stream().findFirst().orElse(null);
    }

    private static int star(WorkDetailActivity a) {
        // getCreatedFromResId gives the resource the star drawable was loaded from, here either
        // ic_stars or ic_star_un.
        return shadowOf(((ImageView) a.findViewById(R.id.ic_star)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void followAndUnfollowTheAuthorOnTheWork() {
        WorkDetailActivity a = WorkDetailTest.open(5002, 5);
        View header = Ui.row(a.findViewById(R.id.recycler_view), "陈设计");
        // The button's text switches between follow and followed on each tap, while the server row
        // is added and removed.
        assertEquals("关注", Ui.text(header, R.id.follow));
        header.findViewById(R.id.follow).performClick();
        Ui.waitFor(() -> follows(1003));
        assertEquals("已关注", Ui.text(header, R.id.follow));

        header.findViewById(R.id.follow).performClick();
        Ui.waitFor(() -> !follows(1003));
        assertEquals("关注", Ui.text(header, R.id.follow));
    }

    @Test
    public void collectIntoANewFolderAndIntoAnOldOneThenUncollect() {
        WorkDetailActivity a = WorkDetailTest.open(5202, 8);
        // The star on an uncollected work opens the folder chooser, whose save button leads on to
        // creating a folder.
        a.findViewById(R.id.ic_star).performClick();
        CollectChooseActivity choose = Ui.next(a, CollectChooseActivity.class);
        Ui.waitFor(() -> Ui.texts(choose).contains("灵感"));
        Ui.guardedClick(choose.findViewById(R.id.save));
        CollectCreateActivity create = Ui.next(choose, CollectCreateActivity.class);
        ((EditText) create.findViewById(R.id.edittext)).setText("人物速写集");
        Ui.guardedClick(create.findViewById(R.id.save));
        Ui.waitFor(create::isFinishing);
        JSONObject folder = server.db.find("favorites", "labelName", "人物速写集");
        // The collect row points at the folder just created.
        assertEquals(folder.getLongValue("favoritesId"), collect(5202).getLongValue("favoritesId"));
        assertEquals(R.mipmap.ic_stars, star(a));

        // The star on a collected work uncollects it at once, without a chooser.
        a.findViewById(R.id.ic_star).performClick();
        Ui.waitFor(() -> collect(5202) == null);
        assertEquals(R.mipmap.ic_star_un, star(a));

        WorkDetailActivity other = WorkDetailTest.open(5001, 12);
        other.findViewById(R.id.ic_star).performClick();
        CollectChooseActivity again = Ui.next(other, CollectChooseActivity.class);
        Ui.waitFor(() -> Ui.texts(again).contains("人物速写集"));
        // Tapping an existing folder's row collects into it and closes the chooser.
        Ui.row(again.findViewById(R.id.recycler_view), "灵感").performClick();
        Ui.waitFor(again::isFinishing);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // 201 is the folder shown as "灵感", as the next test's rename of folder 201 shows.
        assertEquals(201, collect(5001).getIntValue("favoritesId"));
        assertEquals(R.mipmap.ic_stars, star(other));
    }

    @Test
    public void folderWorksAreMovedRemovedThenTheFolderRenamedAndDeleted() {
        JSONObject folder = new JSONObject();
        folder.put("userId", 1001);
        folder.put("labelName", "人物");
        folder.put("updateTime", 1L);
        // The folder's "id" is read after the insert, so this relies on insert setting "id" on the
        // object passed in; favoritesId is copied from it.
        server.db.insert("favorites", folder).put("favoritesId", folder.getLongValue("id"));
        JSONObject x = new JSONObject();
        x.put("userId", 1001);
        x.put("favoritesId", 201);
        x.put("workId", 5001);
        x.put("createTime", System.currentTimeMillis());
        // Adds work 5001 to folder 201, so that folder lists two works.
        server.db.insert("collects", x);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab05).performClick();
        View me = Ui.fragment(main, MineFragment.class).getView();
        Ui.waitFor(() -> Ui.find(me, "收藏") != null);
        Ui.find(me, "收藏").performClick();
        Ui.waitFor(() -> Ui.fragment(main.getSupportFragmentManager(), CollectWorkFragment.class) != null);
        View folders = Ui.fragment(main, CollectWorkFragment.class).getView();
        Ui.waitFor(() -> Ui.find(folders, "2个作品") != null);
        Ui.row(folders.findViewById(R.id.recycler_view), "灵感").performClick();
        CollectActivity c = Ui.next(main, CollectActivity.class);
        ViewGroup works = c.findViewById(R.id.recycler_view);
        Ui.waitFor(() -> works.getChildCount() == 3);

        // Check turns on selection; the first row is selected and moved to the new folder.
        c.findViewById(R.id.check).performClick();
        works.getChildAt(0).performClick();
        Ui.guardedClick(c.findViewById(R.id.move));
        CollectChooseActivity choose = Ui.next(c, CollectChooseActivity.class);
        Ui.waitFor(() -> Ui.texts(choose).contains("人物"));
        Ui.row(choose.findViewById(R.id.recycler_view), "人物").performClick();
        choose.findViewById(R.id.btn_submit).performClick();
        // The moved work's collect row now points at the new folder, and the list loses one child.
        Ui.waitFor(() -> collect(5001).getLongValue("favoritesId") == folder.getLongValue("favoritesId"));
        Ui.waitFor(() -> works.getChildCount() == 2);

        // The remaining work is selected and removed, which deletes its collect row and leaves the
        // empty text.
        c.findViewById(R.id.check).performClick();
        works.getChildAt(0).performClick();
        Ui.guardedClick(c.findViewById(R.id.del));
        Ui.waitFor(() -> collect(5002) == null && Ui.texts(c).contains("暂无收藏的作品"));

        // The more menu opens editing; the edit screen starts with the current folder name.
        c.findViewById(R.id.more).performClick();
        Ui.choose("编辑收藏夹");
        CollectUpdateActivity update = Ui.next(c, CollectUpdateActivity.class);
        assertEquals("灵感", ((EditText) update.findViewById(R.id.edittext)).getText().toString());
        ((EditText) update.findViewById(R.id.edittext)).setText("灵感库");
        Ui.guardedClick(update.findViewById(R.id.save));
        // The renamed title shows on the folder screen and in the server row.
        Ui.waitFor(() -> "灵感库".equals(Ui.text(c, R.id.title)));
        assertEquals("灵感库", server.db.find("favorites", "favoritesId", 201).getString("labelName"));

        c.findViewById(R.id.more).performClick();
        // Deleting asks for confirmation, then closes the folder screen and removes the folder on
        // the server.
        Ui.choose("删除收藏夹");
        Ui.choose("删除");
        Ui.waitFor(c::isFinishing);
        assertNull(server.db.find("favorites", "favoritesId", 201));
        // The folder list on the Me tab no longer shows the renamed folder.
        assertTrue(Ui.texts(main), Ui.find(folders, "灵感库") == null);
    }
}
