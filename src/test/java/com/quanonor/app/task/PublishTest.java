/*
 * Drives the publish screen under Robolectric against a stub server, checking both what the
 * screens show and what the server stored. Each test starts from a fresh server and a signed-in
 * account, refills the shared gallery list with two generated PNGs and grants storage and audio
 * permissions. choose relays a chooser activity's result back into the publish screen, and pick
 * uses it to feed picker results, then polls the grid's progress indicators until the uploads end.
 * The tests cover a full publish with cover, reordering, voice note, domain and themes; removing
 * an uploaded picture; a file that is no picture; refusal without pictures or for a banned
 * account; and deleting a work from the history reached from the Me tab.
 */
package com.quanonor.app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quanonor.app.Backend;
import com.quanonor.app.Gallery;
import com.quanonor.app.R;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.me.PublishFragment;
import com.quanonor.app.ui.me.PublishHistoryActivity;
import com.quanonor.app.ui.publish.ActivityChooseDomain;
import com.quanonor.app.ui.publish.ActivityChooseTheme;
import com.quanonor.app.ui.publish.PublishActivity;
import com.quanonor.app.view.audio.AudioRecordButton;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Publishing a work from the device's pictures, and the list of my published works. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * Replaced in every setUp; the assertions read its db tables ("files", "works") to see what
     * the app sent.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is Gallery's static list itself, not a copy, so entries left by one test would stay for
     * the next unless cleared.
     */
    private final List<File> pictures = Gallery.pictures;

    @Before
    public void setUp() throws IOException {
        // The works this account publishes are stored with userId 1001, as the first test asserts.
        server = Backend.fresh();
        Backend.signIn("13800000001");
        // Without the clear, pictures from earlier tests would pile up and the picker would show
        // more than the two items the first test expects.
        pictures.clear();
        // The two sizes differ, so an imageSize of "800_600" or "600_900" on the server tells
        // which picture an entry came from.
        pictures.add(picture("lake.png", 800, 600));
        pictures.add(picture("tree.png", 600, 900));
        // Registers Gallery as a content provider under the authority "media".
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Grants all three permissions up front, so the picker and the recorder can run without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Writes an all-black RGB PNG of the given size into the app's cache directory; only its
     * dimensions matter to the tests.
     */
    private File picture(String name, int width, int height) throws IOException {
        File f = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    private PublishActivity openPublish() {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(PublishActivity.class, new Intent(app, PublishActivity.class)).setup().get();
    }

    /** Taps the screen's way to a chooser, does the choosing there and hands its result back. */
    private <T extends Activity> void choose(PublishActivity p, View opener, Class<T> screen, java.util.function.Consumer<T> choice) {
        // The opener must start an activity: getNextStartedActivity consumes that intent, and with
        // none it returns null and building the chooser fails.
        opener.performClick();
        Intent intent = shadowOf(p).getNextStartedActivity();
        T chooser = Robolectric.buildActivity(screen, intent).setup().get();
        choice.accept(chooser);
        // receiveResult matches the result to the original intent, so the publish screen gets it
        // through onActivityResult just as after a real chooser.
        shadowOf(p).receiveResult(intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Picks these files as the picker hands them back, then waits until their uploads end. */
    private void pick(PublishActivity p, File... files) {
        // Only path is filled in each item, which is all the publish screen is given here.
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File f : files) {
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            items.add(item);
        }
        // Skips the picker's own screen and returns the picked items directly, with the result
        // code and extra the picker uses.
        choose(p, addTile(p), ImageGridActivity.class, g -> g.setResult(ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items)));
        RecyclerView grid = p.findViewById(R.id.recycler_view);
        // The grid holds one tile per picture plus the add tile, so picking one file waits for two
        // children, and also until no progress indicator is shown.
        Ui.until(() -> grid.getChildCount() > files.length && uploading(p) == 0);
    }

    private static View addTile(PublishActivity p) {
        RecyclerView grid = p.findViewById(R.id.recycler_view);
        // Relies on the add tile being the grid's last child.
        return grid.getChildAt(grid.getChildCount() - 1);
    }

    private static int uploading(PublishActivity p) {
        RecyclerView grid = p.findViewById(R.id.recycler_view);
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // isShown is false when the view or any ancestor is hidden, so only tiles still
            // uploading are counted.
            View image = grid.getChildAt(i).findViewById(R.id.img_up_progress);
            n += image != null && image.isShown() ? 1 : 0;
        }
        return n;
    }

    private static void send(PublishActivity p) {
        try {
            Thread.sleep(1100); // the send button takes one tap a second
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of tapping before the second has passed.
            throw new AssertionError(e);
        }
        p.findViewById(R.id.send).performClick();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in child order, or null when none matches.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The file the server stored last. */
    private JSONObject lastFile() {
        JSONArray files = server.db.list("files");
        // On an empty table the index is -1 and the lookup throws.
        return files.getJSONObject(files.size() - 1);
    }

    @Test
    public void publishesPicturesWithCoverOrderVoiceNoteDomainAndThemes() throws IOException {
        PublishActivity p = openPublish();
        choose(p, addTile(p), ImageGridActivity.class, g -> {
            GridView grid = find(g.getWindow().getDecorView(), GridView.class);
            // The gallery holds exactly the two pictures seeded in setUp.
            assertEquals(2, grid.getCount());
            // The tree (position 1) is selected before the lake (position 0), so the tree becomes
            // the first picture; the done button then reads 2 of a maximum of 12.
            grid.performItemClick(null, 1, 1);
            grid.performItemClick(null, 0, 0);
            Ui.tap(g.getWindow().getDecorView(), "完成(2/12)");
        });
        // The cover setting button is only awaited once no picture is still uploading.
        Ui.until(() -> uploading(p) == 0 && p.findViewById(R.id.setting).isShown());

        // the cover is cut from the first picture (tree), then the lake is dragged before it
        choose(p, p.findViewById(R.id.setting), ImageCropActivity.class, c -> Ui.tap(c.getWindow().getDecorView(), "完成"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Moves the lake from position 1 to 0, then reports the drag as ended, as ItemTouchHelper
        // would after a real drag.
        p.onMove(1, 0);
        p.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);

        // a caption and a voice note for the lake
        RecyclerView grid = p.findViewById(R.id.recycler_view);
        // The tile at position 0 is awaited again because the move rebinds the grid's rows.
        Ui.until(() -> grid.getChildAt(0).findViewById(R.id.edit_imageView) != null);
        grid.getChildAt(0).findViewById(R.id.edit_imageView).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AudioRecordButton record = sheet.findViewById(R.id.input_btn);
        // A long press starts recording, and the button then asks to release to finish.
        record.performLongClick();
        assertEquals("松开 结束", record.getText().toString());
        // recordFile is private; the test reads it to find where the recorder writes.
        File voice = ReflectionHelpers.getField(record, "recordFile");
        Files.write(voice.toPath(), new byte[4096]); // what the microphone recorded
        // Three seconds of looper time make the recording last 3 s, later asserted as "3s" on the
        // sheet and voiceDuration 3 on the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long now = SystemClock.uptimeMillis();
        // Lifting the finger ends the recording; the voice note is uploaded once the newest stored
        // file ends in ".m4a".
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        Ui.until(() -> lastFile().getString("name").endsWith(".m4a"));
        assertTrue(Ui.texts(sheet), Ui.texts(sheet).contains("3s | 按住 说话"));
        ((TextView) sheet.findViewById(R.id.input_name)).setText("湖边的光");
        sheet.findViewById(R.id.confirm).performClick();

        // The domain is picked by tapping its text on the chooser screen.
        choose(p, p.findViewById(R.id.layout_area), ActivityChooseDomain.class, d -> Ui.tap(d.getWindow().getDecorView(), "传统绘画"));
        // Two themes are picked; the screen shows them joined by "-" and the server stores them
        // joined by ",".
        choose(p, p.findViewById(R.id.layout_theme), ActivityChooseTheme.class, t -> {
            Ui.tap(t.getWindow().getDecorView(), "角色");
            Ui.tap(t.getWindow().getDecorView(), "建筑");
            t.findViewById(R.id.submit).performClick();
        });
        ((TextView) p.findViewById(R.id.input_name)).setText("湖边写生");
        ((TextView) p.findViewById(R.id.input_desc)).setText("傍晚的湖面");
        // Ui.texts joins the visible texts with " | ", so this checks title, description, domain
        // and themes in layout order.
        assertTrue(Ui.texts(p), Ui.texts(p).contains("湖边写生 | 傍晚的湖面 | 领域 | 传统绘画 | 主题 | 角色-建筑 |"));
        send(p);
        // A successful publish closes the screen and starts the history screen opened next.
        Ui.until(p::isFinishing);

        PublishHistoryActivity history = Ui.next(p, PublishHistoryActivity.class);
        Ui.untilShown(history, "湖边写生");
        // The count is 2: this account already has one published work, as the last test shows,
        // plus the new one.
        assertTrue(Ui.texts(history), Ui.texts(history).startsWith("创作历程 | 已发表 (2) | 林小画 | "));
        JSONObject work = server.db.find("works", "title", "湖边写生");
        assertEquals(1001, work.getIntValue("userId"));
        assertEquals("傍晚的湖面", work.getString("description"));
        assertEquals("传统绘画", work.getString("domain"));
        assertEquals("角色,建筑", work.getString("theme"));
        JSONArray images = work.getJSONArray("imageList");
        assertEquals(2, images.size());
        // After the move the lake is the first image, and its caption, duration and voice file
        // belong to it.
        assertEquals("800_600", images.getJSONObject(0).getString("imageSize"));
        assertEquals("湖边的光", images.getJSONObject(0).getString("describe"));
        assertEquals(3, images.getJSONObject(0).getIntValue("voiceDuration"));
        // The stored voice file is the 4096 bytes written during recording.
        assertEquals(4096, server.db.find("files", "name", images.getJSONObject(0).getString("voiceName")).getIntValue("size"));
        assertEquals("600_900", images.getJSONObject(1).getString("imageSize"));
        // The tree has no voice note, so its voiceUrl is an empty string.
        assertEquals("", images.getJSONObject(1).getString("voiceUrl"));
        // The cover is stored as a file of its own whose name is defaultImageUrl without the
        // "/files/" prefix; it is not among the image entries, and its 600x900 size shows it was
        // cut from the tree.
        String cover = work.getString("defaultImageUrl").substring("/files/".length());
        assertFalse(images.toString().contains(cover));
        assertEquals("600_900", server.db.find("files", "name", cover).getString("imageSize"));
    }

    @Test
    public void aRemovedPictureIsDeletedOnTheServer() {
        PublishActivity p = openPublish();
        pick(p, pictures.get(0));
        // The picked picture's upload is the newest file on the server.
        String name = lastFile().getString("name");
        RecyclerView grid = p.findViewById(R.id.recycler_view);
        // The close icon on the first tile removes the picture; the server must then delete its
        // file and the grid falls back to the add tile alone.
        grid.getChildAt(0).findViewById(R.id.iv_close).performClick();
        Ui.until(() -> server.db.find("files", "name", name) == null);
        Ui.until(() -> grid.getChildCount() == 1);
        // The screen is back to its empty state: title, send, add tile and an unchosen domain.
        assertTrue(Ui.texts(p).startsWith("发布作品 | 发布 | ＋ 添加图片 | 领域 | 请选择 |"));
    }

    @Test
    public void aFileThatIsNoPictureIsRefusedAndOfferedForRetry() throws IOException {
        // Text bytes under a .png name, so the extension alone does not make it a picture.
        File notes = new File(app.getCacheDir(), "notes.png");
        Files.write(notes.toPath(), "笔记".getBytes());
        PublishActivity p = openPublish();
        // Taken before picking, to show afterwards that no file was stored.
        int files = server.db.list("files").size();
        pick(p, notes);
        assertEquals("图片格式不支持", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = p.findViewById(R.id.recycler_view);
        // The status icon on the tile offers a retry.
        assertTrue(grid.getChildAt(0).findViewById(R.id.iv_status).isShown());
        assertEquals(files, server.db.list("files").size());
    }

    @Test
    public void publishingIsRefusedWithoutPicturesAndForABannedAccount() {
        PublishActivity p = openPublish();
        send(p);
        // With no picture, send only shows a toast asking for pictures.
        Ui.until(() -> "请上传作品图片".equals(ShadowToast.getTextOfLatestToast()));

        // A second account that the server refuses to let publish; a new screen is opened for it.
        Backend.signIn("13800000201");
        p = openPublish();
        pick(p, pictures.get(0));
        send(p);
        Ui.until(() -> "禁止发表\n如有疑问请进入我的-更多-用户反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal only shows a toast and keeps the screen open.
        assertFalse(p.isFinishing());
        assertNull(server.db.find("works", "workId", 5204));
    }

    @Test
    public void myWorksShowOnMyPageAndOneIsDeletedFromTheHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab05).performClick();
        // The Me tab's works list is awaited until its fragment exists and holds this account's
        // one work.
        Ui.until(() -> myWorks(main) != null && myWorks(main).getAdapter().getItemCount() == 1);
        // Kept to check at the end that deleting from the history also empties this list.
        RecyclerView works = myWorks(main);

        main.findViewById(R.id.ic_more).performClick();
        Ui.tapInDialog("创作历程");
        PublishHistoryActivity history = Ui.next(main, PublishHistoryActivity.class);
        Ui.untilShown(history, "西湖水彩");
        // The history shows the one work with its date and a "···" menu.
        assertTrue(Ui.texts(history), Ui.texts(history).startsWith("创作历程 | 已发表 (1) | 林小画 | 2025-12-08 | ··· | 西湖水彩 |"));

        // The "···" menu offers deletion, which asks for confirmation in a second dialog.
        Ui.tap(history.getWindow().getDecorView(), "···");
        Ui.tapInDialog("删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(confirm).startsWith("确认删除?"));
        Ui.tap(confirm.getWindow().getDecorView(), "删除");
        Ui.untilShown(history, "赶快发表你的第一个帖子吧");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.texts(history).startsWith("创作历程 | 已发表 (0) |"));
        // Work 5201 is gone from the server, and the Me tab's list empties too.
        assertNull(server.db.find("works", "workId", 5201));
        Ui.until(() -> works.getAdapter().getItemCount() == 0);
    }

    /** The list of the 作品 page of the Me tab. */
    private static RecyclerView myWorks(MainActivity main) {
        // Looks one level down, in the child fragments of each top-level fragment, and returns
        // null until a PublishFragment exists; fragments not yet added are skipped because asking
        // them for their child manager would throw.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments()
                    : new ArrayList<androidx.fragment.app.Fragment>()) {
                if (child instanceof PublishFragment) {
                    return child.getView().findViewById(R.id.recycler_view);
                }
            }
        }
        return null;
    }
}
