/*
 * Runs the launcher through to the main screen: the agreement guide on a first start, the start-up
 * calls that fill HBApplication's share URL and user name, the publish tab's sign-in redirect, and
 * the update dialog.
 */
package com.quanonor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.ui.SplashActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start, from the launcher to the main screen, and the update check it runs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Restarts from the seed data each test, so a version edited in one test does not leak
        // into the next.
        server = Backend.fresh();
    }

    /**
     * Asserts the splash screen's next started activity is MainActivity and builds it from that
     * same intent.
     */
    private MainActivity openMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void firstStartAsksAgreementThenMainWithItsPagesAndStartUpCalls() {
        Backend.signIn("13800000001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.findViewById(R.id.layout_guide).isShown());
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.agree).performClick();
        MainActivity main = openMain(splash);
        // Waits for both values, which come from server replies off the main thread; the name is
        // the signed-in seed user's.
        Backend.await(() -> !HBApplication.shareUrl.isEmpty() && "林小画".equals(HBApplication.userName));
        assertEquals(server.db.list("config").getJSONObject(0).getString("shareUrl"), HBApplication.shareUrl);
        assertEquals(4, main.binding.viewPager.getAdapter().getCount());

        // a second start goes straight on
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first agreement is remembered, so the guide stays hidden and the splash goes
        // straight to the main screen.
        assertFalse(again.findViewById(R.id.layout_guide).isShown());
        openMain(again);
    }

    @Test
    public void publishTabAsksSignedOutUserToSignIn() {
        // No signIn here, so the user is signed out.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.agree).performClick();
        MainActivity main = openMain(splash);
        main.findViewById(R.id.tab03).performClick();
        // Lets main-looper tasks posted up to 400 ms ahead run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginPreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void updateDialogOnlyForAnotherVersionAndForcedWhenNeeded() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.agree).performClick();
        openMain(splash);
        Backend.await(() -> !HBApplication.shareUrl.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The seeded version record brings no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // The record is edited in the live data store, so the next update check sees a different
        // version marked as required.
        JSONObject version = server.db.find("versions", "appType", "android");
        version.put("versionNo", "V4.0.0");
        version.put("need", true);
        // Building a new main screen leads to another update check, whose dialog is awaited below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("重大更新 V4.0.0", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // A required update hides the cancel button and leaves the main screen open.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        assertFalse(main.isFinishing());
    }
}
