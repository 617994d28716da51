/*
 * Drives the profile screens as a user would, under Robolectric, against the stub server that
 * setUp resets for each test. Taps, text waits and started-activity lookups go through the Screen
 * helpers, and Backend.await polls until a condition holds. Each test checks what is shown and
 * what was stored, both in server.db and in the signed-in user's record. Screens opened for a
 * result are built by hand from the intent their caller started. Their results are then handed
 * back innermost first, so each caller gets a result before passing its own on.
 */
package com.quanonor.app.me;

import static com.quanonor.app.me.Screen.next;
import static com.quanonor.app.me.Screen.pick;
import static com.quanonor.app.me.Screen.tap;
import static com.quanonor.app.me.Screen.tapInDialog;
import static com.quanonor.app.me.Screen.texts;
import static com.quanonor.app.me.Screen.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.me.AboutActivity;
import com.quanonor.app.ui.me.ChooseCItyActivity;
import com.quanonor.app.ui.me.EditNameActivity;
import com.quanonor.app.ui.me.FavoritesActivity;
import com.quanonor.app.ui.me.LikedWorkFragment;
import com.quanonor.app.ui.me.MineFragment;
import com.quanonor.app.ui.me.PersonInfoActivity;
import com.quanonor.app.ui.me.address.ChooseProvinceActivity;
import com.quanonor.app.ui.me.address.UpdateAddressActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.bean.LikedRecordBean;
import com.quanonor.app.ui.me.adapter.LikedAdapter;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The me jobs, used as a person uses them. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * Stub server from Backend.fresh(); tests read its db tables (files, addresses, follows,
     * likes) to check what the screens sent.
     */
    private StubServer server;
    /**
     * The signed-in user's record as the server holds it, so a saved edit shows up here without a
     * reload.
     */
    private JSONObject me;

    /**
     * Runs before each test, so no test sees another's server data or sign-in.
     */
    @Before
    public void setUp() {
        server = Backend.fresh();
        me = Backend.signIn("13800000001");
        // The static flag outlives each test's activities, so without this reset one test's value
        // would leak into the next.
        MineFragment.showPublish = false; // a new start of the app
    }

    /**
     * Opens the fifth tab and finds its MineFragment. It returns only once the name view shows the
     * fixture nickname, meaning the profile has loaded, and throws if no such fragment exists.
     */
    static View meTab(MainActivity main) {
        main.findViewById(R.id.tab05).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                Backend.await(() -> "林小画".equals(((TextView) f.getView().findViewById(R.id.name)).getText().toString()));
                return f.getView();
            }
        }
        throw new AssertionError("no me tab");
    }

    /**
     * Reads the text of one TextView under root; the id must belong to a TextView or the cast
     * fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabCountsPagesMoreSheetAndBackgroundThroughPickerUpload() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = meTab(main);
        // Expected following and follower counts, published, liked and new counts, and the bio,
        // all from the stub server's fixture data.
        assertEquals(List.of("2", "2", "1", "1", "0", "喜欢水彩"), List.of(text(tab, R.id.y_follow), text(tab, R.id.b_follow),
                text(tab, R.id.publish_count), text(tab, R.id.like_count), text(tab, R.id.new_count), text(tab, R.id.content)));
        assertTrue(texts(tab).containsAll(List.of("作品", "喜欢", "收藏")));

        // the more sheet opens each of its screens
        String[][] entries = {{"创作历程", "PublishHistoryActivity"}, {"我的课程", "EnrollmentInfoActivity"},
                {"编辑个人信息", "PersonInfoActivity"}, {"设置", "SettingActivity"}, {"关于我们", "AboutActivity"}};
        // The sheet is opened again for each entry; Screen.started then gives the intent that
        // entry's tap launched, and only the class name's ending is compared.
        for (String[] e : entries) {
            tab.findViewById(R.id.ic_more).performClick();
            tapInDialog(e[0]);
            assertTrue(Screen.started(main).intent.getComponent().getClassName().endsWith(e[1]));
        }
        tab.findViewById(R.id.ic_more).performClick();
        tapInDialog("给我们评分");
        // The rating entry starts an intent aimed at the app's store page, not at one of the app's
        // own screens.
        assertEquals("market://details?id=com.quanonor.app", Screen.started(main).intent.getDataString());

        // a new background: the picker uploads the chosen picture, the server keeps it for the profile
        tab.findViewById(R.id.user_bg).performClick();
        tapInDialog("更换背景");
        File picture = Screen.picture("bg.png", Color.ORANGE);
        // Picking the file makes the screen upload it; the await then holds until the profile gets
        // a background path.
        pick(main, picture);
        Backend.await(() -> me.getString("backgroundImage") != null);
        // The stored file name is the path after its "/files/" prefix; the bytes must equal a
        // fresh PNG of the same colour, so the upload kept the picture unchanged.
        JSONObject file = server.db.find("files", "name", me.getString("backgroundImage").substring("/files/".length()));
        assertArrayEquals(Screen.png(Color.ORANGE), file.getBytes("bytes"));
    }

    @Test
    public void profileEditsEachFieldThroughItsScreenOrPicker() throws Exception {
        // The controller is kept so the screen can later be paused, resumed, recreated and
        // destroyed.
        ActivityController<PersonInfoActivity> c = Robolectric.buildActivity(PersonInfoActivity.class).setup();
        PersonInfoActivity person = c.get();
        waitFor(person, "林小画");
        assertTrue(texts(person).containsAll(List.of("女", "2001-05-02", "浙江省 杭州市", "请填写", "喜欢水彩")));

        tap(person.findViewById(R.id.layout_name), "林小画");
        EditNameActivity edit = next(person, EditNameActivity.class);
        ((EditText) edit.findViewById(R.id.hint_input)).setText("林画画");
        edit.findViewById(R.id.submit).performClick();
        // The editor finishes only after the save, so once it is finishing the new name should be
        // in me.
        Backend.await(edit::isFinishing);
        assertEquals("林画画", me.getString("nickName"));

        person.findViewById(R.id.layout_sex).performClick();
        tapInDialog("男");
        waitFor(person, "男");
        // The label shown for male is stored as gender "1", not as the text.
        assertEquals("1", me.getString("gender"));

        person.findViewById(R.id.layout_address).performClick();
        // The address row starts the chooser for a result; the province list is built from that
        // intent.
        ShadowActivity.IntentForResult started = Screen.started(person);
        ChooseCItyActivity provinces = Robolectric.buildActivity(ChooseCItyActivity.class, started.intent).setup().get();
        waitFor(provinces, "广东省");
        tap(provinces.getWindow().getDecorView(), "广东省");
        // Waits until the province tap has started the city level before that intent is read.
        Backend.await(() -> shadowOf(provinces).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult startedCities = Screen.started(provinces);
        ChooseCItyActivity cities = Robolectric.buildActivity(ChooseCItyActivity.class, startedCities.intent).setup().get();
        waitFor(cities, "深圳市");
        tap(cities.getWindow().getDecorView(), "深圳市");
        // Results go back innermost first: the province screen can hand on its result only after
        // it has received the city.
        shadowOf(provinces).receiveResult(startedCities.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        shadowOf(person).receiveResult(started.intent, shadowOf(provinces).getResultCode(), shadowOf(provinces).getResultIntent());
        waitFor(person, "广东省 深圳市");

        person.findViewById(R.id.layout_image).performClick();
        pick(person, Screen.picture("face.png", Color.BLUE));
        Backend.await(() -> me.getString("avatar").startsWith("/files/"));
        // 7 is the length of "/files/", as in the background check above.
        assertArrayEquals(Screen.png(Color.BLUE), server.db.find("files", "name", me.getString("avatar").substring(7)).getBytes("bytes"));

        // back on the screen, it shows what was stored
        c.pause().resume();
        waitFor(person, "林画画");

        // the birthday picker, still there after the screen turns, sets the birthday it shows
        person.findViewById(R.id.layout_age).performClick();
        // An always-true condition just lets queued work run, so the date dialog is up before the
        // screen is recreated.
        Backend.await(() -> true);
        PersonInfoActivity turned = c.recreate().get();
        tapInDialog("确定");
        // Any date other than the fixture birthday proves the confirm saved; its exact value
        // depends on the picker's default, so only its yyyy-MM-dd form is checked.
        Backend.await(() -> !"2001-05-02".equals(me.getString("age")));
        assertTrue(me.getString("age").matches("\\d{4}-\\d{2}-\\d{2}"));
        waitFor(turned, me.getString("age"));

        // restored after the process was gone, the picker closes instead of failing the screen
        turned.findViewById(R.id.layout_age).performClick();
        Backend.await(() -> true);
        // The state is saved and the activity fully destroyed. A new one is then built from that
        // bundle, like a restore after the process was killed.
        Bundle state = new Bundle();
        c.saveInstanceState(state).pause().stop().destroy();
        Robolectric.buildActivity(PersonInfoActivity.class).setup(state);
        Backend.await(() -> true);
        // The dialog restored from the bundle must end up closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNicknameTakenByAnotherUserIsRefused() {
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class,
                new Intent().putExtra("nickName", "林小画")).setup().get();
        ((EditText) edit.findViewById(R.id.hint_input)).setText("周墨");
        edit.findViewById(R.id.submit).performClick();
        // The taken name is refused with a toast, and the record keeps the old nickname.
        Backend.await(() -> "该昵称已被占用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("林小画", me.getString("nickName"));
    }

    @Test
    public void shippingAddressPickedDownToTheAreaAndSaved() {
        UpdateAddressActivity address = Robolectric.buildActivity(UpdateAddressActivity.class).setup().get();
        ((EditText) address.findViewById(R.id.edit_name)).setText("林小画");
        ((EditText) address.findViewById(R.id.edit_phone)).setText("13800000001");
        ((EditText) address.findViewById(R.id.edit_address)).setText("文三路 100 号");
        address.findViewById(R.id.city).performClick();
        // One slot per level (province, city, area), with the intent that started each level, so
        // results can be sent back afterwards.
        ChooseProvinceActivity[] level = new ChooseProvinceActivity[3];
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[3];
        Activity from = address;
        String[] taps = {"浙江省", "杭州市", "西湖区"};
        for (int i = 0; i < 3; i++) {
            started[i] = Screen.started(from);
            level[i] = Robolectric.buildActivity(ChooseProvinceActivity.class, started[i].intent).setup().get();
            ChooseProvinceActivity screen = level[i];
            String pickIt = taps[i];
            waitFor(screen, pickIt);
            tap(screen.getWindow().getDecorView(), pickIt);
            Activity f = screen;
            // The first two taps start the next level; the third tap on the area level returns
            // instead, so there is nothing to wait for.
            if (i < 2) {
                Backend.await(() -> shadowOf(f).peekNextStartedActivityForResult() != null);
            }
            from = screen;
        }
        // Hands results back from the area level to the city level, then from the city level to
        // the province level.
        for (int i = 2; i > 0; i--) {
            shadowOf(level[i - 1]).receiveResult(started[i].intent, shadowOf(level[i]).getResultCode(), shadowOf(level[i]).getResultIntent());
        }
        shadowOf(address).receiveResult(started[0].intent, shadowOf(level[0]).getResultCode(), shadowOf(level[0]).getResultIntent());
        // The field shows the three picked names joined with no separator.
        assertEquals("浙江省杭州市西湖区", ((TextView) address.findViewById(R.id.city)).getText().toString());

        address.findViewById(R.id.save).performClick();
        Backend.await(address::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = server.db.find("addresses", "userId", 1001);
        // The region is saved as a code string, not as the names shown.
        assertEquals(List.of("林小画", "13800000001", "330000330100330106", "文三路 100 号"), List.of(stored.getString("consignee"),
                stored.getString("mobile"), stored.getString("region"), stored.getString("address")));

        // opened again, it shows the stored address; saving changes that one
        UpdateAddressActivity again = Robolectric.buildActivity(UpdateAddressActivity.class).setup().get();
        waitFor(again, "浙江省杭州市西湖区");
        ((EditText) again.findViewById(R.id.edit_address)).setText("文二路 8 号");
        again.findViewById(R.id.save).performClick();
        Backend.await(again::isFinishing);
        // Saving again still leaves one address row, and the record read earlier now has the new
        // street, so the second save updated it rather than adding one.
        assertEquals(1, server.db.list("addresses").size());
        assertEquals("文二路 8 号", stored.getString("address"));
    }

    @Test
    public void aPhoneNumberNotOfElevenDigitsStartingWithOneIsRefusedBeforeAnyRequest() {
        UpdateAddressActivity address = Robolectric.buildActivity(UpdateAddressActivity.class).setup().get();
        ((EditText) address.findViewById(R.id.edit_name)).setText("林小画");
        ((EditText) address.findViewById(R.id.edit_phone)).setText("2380000000");
        ((TextView) address.findViewById(R.id.city)).setText("浙江省杭州市西湖区");
        ((EditText) address.findViewById(R.id.edit_address)).setText("文三路 100 号");
        address.findViewById(R.id.save).performClick();
        // Ten digits starting with 2 fail the phone check; the toast is already there without
        // waiting.
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        // After pending work runs, the table is still empty, so no save request was sent.
        Backend.await(() -> true);
        assertTrue(server.db.list("addresses").isEmpty());
    }

    @Test
    public void followingAndFollowersListedAndUnfollowedFromTheList() {
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, new Intent()
                .putExtra("bCount", 2L).putExtra("yCount", 2L).putExtra("current", 0)).setup().get();
        View following = favorites.findViewById(R.id.view_pager_content);
        waitFor(favorites, "周墨");
        // Tab title with count, the two tab labels, then for each user the name, the bio and the
        // follow state.
        assertEquals(List.of("已关注(2)", "已关注", "被关注", "苏晓", "每天一张速写", "互相关注", "周墨", "素描十年", "已关注"),
                texts(favorites).subList(0, 9));

        tap(following, "互相关注");
        // Tapping the mutual-follow button unfollows; the await holds until follow 702 is gone and
        // the title count has dropped by one.
        Backend.await(() -> server.db.find("follows", "id", 702) == null);
        assertEquals("已关注(1)", text(favorites.getWindow().getDecorView(), R.id.title));

        tap(favorites.findViewById(R.id.indicator), "被关注");
        // The followers title takes its count from the bCount extra.
        assertEquals("被关注(2)", text(favorites.getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void likedWorksVideosOpenClassesAndArticlesOfTheMeTab() {
        // Four likes of three types are stored, yet the works list below is awaited at three
        // items.
        String[][] liked = {{"video", "312"}, {"video", "315"}, {"courseVideo", "336"}, {"pgc", "303"}};
        for (String[] l : liked) {
            JSONObject like = new JSONObject();
            like.put("userId", 1001);
            like.put("type", l[0]);
            like.put("sourceId", Long.parseLong(l[1]));
            server.db.insert("likes", like);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = meTab(main);
        tap(tab.findViewById(R.id.indicator), "喜欢");
        Backend.await(() -> liked(main) != null && liked(main).getItemCount() == 3);
        List<Long> works = new ArrayList<>();
        for (LikedRecordBean r : liked(main).getData()) {
            works.add(r.getWorkId());
        }
        // The items must come in this order, each with the work id its like points to.
        assertEquals(List.of(5001L, 5002L, 5202L), works);

        // Each row is a page tab label plus two titles that must appear once that page loads.
        String[][] pages = {{"视频", "水彩天空的渐变", "素描的明暗五调子"}, {"公开课", "2. 几何形体", "素描基础公开课"},
                {"PGC", "海报设计中的网格", "从瑞士风格说起"}};
        for (String[] page : pages) {
            tap(tab, page[0]);
            Backend.await(() -> texts(tab).containsAll(List.of(page[1], page[2])));
        }
    }

    /**
     * Searches three levels of nested fragments for a LikedWorkFragment whose view exists. It
     * returns that list's adapter, or null while the page is not yet built, so callers await a
     * non-null result.
     */
    private static LikedAdapter liked(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment l : f.getChildFragmentManager().getFragments()) {
                for (Fragment w : l.getChildFragmentManager().getFragments()) {
                    if (w instanceof LikedWorkFragment && w.getView() != null) {
                        return (LikedAdapter) ((RecyclerView) w.getView().findViewById(R.id.recycler_view)).getAdapter();
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void aboutShowsVersionOpensAgreementsAndCopiesTheEmail() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version label in the expected text is checked as shown on the screen.
        assertTrue(texts(about).contains("厚薄Alight V3.9.0"));
        tap(about.getWindow().getDecorView(), "用户协议");
        Intent web = Screen.started(about).intent;
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/useAgree", web.getStringExtra("url"));
        tap(about.getWindow().getDecorView(), "联系我们");
        // The contact dialog's copy action puts the support email on the clipboard as its first
        // item.
        tapInDialog("复制邮箱");
        ClipboardManager clip = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@mail.example", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
