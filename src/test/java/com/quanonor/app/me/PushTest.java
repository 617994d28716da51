/*
 * Robolectric tests of what the app does with push intents and of the in-app update flow. The push
 * helper builds an intent with a push action and JSON extras and calls PushReceiver.onReceive
 * directly, as the push library would. Tests then read started activities from the application's
 * shadow, or from the main screen via Screen.started after moving the clock. The update test seeds
 * a package file and a newer version record and registers the download provider and disk stats. It
 * then taps update in the dialog shown at start, waits for the finished notification and feeds its
 * click and delete intents to NotificationBroadcastReceiver.
 */
package com.quanonor.app.me;

import static com.quanonor.app.me.Screen.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.hbupdate.NotificationBroadcastReceiver;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.hb.hbupdate.download.DownloadFileUtil;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.task.TaskDetailActivity;
import com.quanonor.app.util.push.PushReceiver;
import com.quanonor.server.StubServer;
import com.hb.hblib.net.bean.LoginBiz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

/** Push: what the push service delivers to PushReceiver; in-app update: download, notification, install. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Stub backend of the current test; the update test stores the package in its files table and
     * edits its versions table.
     */
    private StubServer server;
    /**
     * Starts made outside any activity, such as by the push receiver, are recorded on this
     * application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = Backend.fresh();
        // Signed in by default; the signed-out case at 355 logs out explicitly.
        Backend.signIn("13800000001");
    }

    /** The push service hands the app's receiver a message or a tapped notification with its extras. */
    static void push(String action, String extras) {
        // A new receiver gets each push, with the JSON text placed under the push library's extras
        // key.
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // The await runs after the receiver call so that work the push triggered can run before
        // the test checks the screen.
        Backend.await(() -> true);
    }

    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Backend.await(() -> true);
    }

    @Test
    public void aNewFollowerLightsTheDotAndTappedPushesOpenTheirItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Type 2 stands for a new follower and lights the main screen's follow_message view.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"2\"}");
        assertEquals(View.VISIBLE, main.findViewById(R.id.follow_message).getVisibility());

        // A tapped notification of a work, carrying source 5001, first starts the main screen from
        // the application and only later opens the work from it.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"type\":\"5\",\"jumpPage\":\"5\",\"jumpContentType\":\"1\",\"jumpSourceId\":\"5001\",\"pageViewNumber\":\"12\"}");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The main screen starts the work's screen after a delay, so 800 ms pass before the start
        // is read.
        later(800);
        Intent work = started(main).intent;
        assertEquals(WorkDetailActivity.class.getName(), work.getComponent().getClassName());

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"7\",\"jumpSourceId\":\"601\"}");
        later(800);
        Intent task = started(main).intent;
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        // The homework opens by its lesson id as a string extra, as the notice list does for
        // notice 703's correction.
        assertEquals("601", task.getStringExtra("parentId"));

        // a tapped notice that names no page opens the app
        shadowOf(app).clearNextStartedActivities();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"5\"}");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushesForAnotherVersionOrWhileSignedOutOpenNothing() {
        // A push naming a version other than the app's own starts nothing.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"5\",\"versionNo\":\"V4.0.0\",\"jumpPage\":\"2\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
        LoginBiz.getInstance().logout();
        // The same push without a version starts nothing once signed out.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"5\",\"jumpPage\":\"2\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void updateDownloadsThePackageNotifiesAndRefusesToInstallAnUnsignedOne() throws Exception {
        // under 1 MiB, so okdownload fetches it in one ranged block: with two, its 1.0.7 can leave the
        // block that ends first parked for good when both end at once, and the download never ends
        byte[] apk = Arrays.copyOf("PK not a signed package".getBytes(), 1 << 19);
        JSONObject file = new JSONObject();
        file.put("name", "app.apk");
        file.put("bytes", apk);
        server.db.insert("files", file);
        // The android version record is edited in place: a newer version number and a URL on the
        // stub server make the start check offer the update.
        JSONObject version = server.db.find("versions", "appType", "android");
        version.put("versionNo", "V4.0.0");
        version.put("appUrl", "http://127.0.0.1:" + StubServer.PORT + "/files/app.apk");

        // Android creates the app's declared providers at its start (okdownload takes its context from its own)
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.quanonor.app.com.liulishuo.okdownload");
        // and the device has room for the package
        File folder = DownloadFileUtil.getParentFile(app);
        // The folder and the target file path each get 1000 total, free and available blocks.
        ShadowStatFs.registerStats(folder, 1000, 1000, 1000);
        ShadowStatFs.registerStats(new File(folder, "app.apk"), 1000, 1000, 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update dialog appears once the version check returns after MainActivity starts.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update).performClick();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The download has ended once notification 1 exists and is titled with the
        // download-succeeded text.
        Backend.await(() -> !shadowOf(nm).getAllNotifications().isEmpty()
                && "下载成功".equals(shadowOf(shadowOf(nm).getNotification(1)).getContentTitle().toString()));
        // the shown progress stops at 100 %, the first reading that reaches it
        assertEquals("正在更新（100%）...", ((TextView) dialog.findViewById(R.id.hint)).getText().toString());

        // tapping the notification: the package is in the download folder but not signed like the app
        Notification done = shadowOf(nm).getNotification(1);
        // The notification's content intent is a broadcast carrying the click action and the
        // downloaded file's absolute path.
        Intent click = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals("com.hb.app.click", click.getAction());
        File downloaded = new File(click.getStringExtra("absolutePath"));
        // Canonical paths are compared so that two spellings of the same folder still match.
        assertEquals(DownloadFileUtil.getParentFile(app).getCanonicalPath(), downloaded.getParentFile().getCanonicalPath());
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        // All starts recorded so far are drained, so the null checks at 400 and 406 see only what
        // the receiver starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened
        }
        // The downloaded package is not signed like the app, so the receiver starts no installer.
        new NotificationBroadcastReceiver().onReceive(app, click);
        assertNull(shadowOf(app).getNextStartedActivity());

        // a package outside the download folder is refused too; dismissing clears the notification
        File outside = new File(app.getFilesDir(), "app.apk");
        Files.write(outside.toPath(), apk);
        // A copy of the click intent whose path points into the app's files folder, outside the
        // download folder.
        new NotificationBroadcastReceiver().onReceive(app, new Intent(click).putExtra("absolutePath", outside.getPath()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The delete intent is what dismissing the notification sends, and it removes the
        // notification.
        new NotificationBroadcastReceiver().onReceive(app, shadowOf(done.deleteIntent).getSavedIntent());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
