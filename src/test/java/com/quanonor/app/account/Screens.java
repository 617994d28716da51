package com.quanonor.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.Views;
import com.quanonor.app.Backend;
import com.quanonor.server.StubServer;

import com.quanonor.app.ui.me.SettingActivity;
import com.quanonor.app.util.MoreClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the account tests do as a person: open a screen, tap, wait for the next screen, read the screen. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * A tap a while after the last one: the app drops a tap that comes within a second (of real
     * time) of the one before (MoreClickListener), which a person's next tap seldom does.
     */
    static void tap(View v) {
        try {
            Field last = MoreClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        later(100);
        v.performClick();
    }

    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits for the screen the activity opens next and opens it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return open(c, intent);
    }

    /** The code the server sent to this phone ("86-139...") or email, as the person reads it. */
    static String code(StubServer server, String to) {
        Backend.await(() -> server.db.find("codes", "to", to) != null);
        return server.db.find("codes", "to", to).getString("code");
    }

    static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the row or button with this text in the dialog on top, scrolling its list to it. */
    static void tapInDialog(String text) {
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = root.findViewById(com.hb.dklib.R.id.list_select_recycle);
        if (list != null && withText(root, text) == null) {
            list.scrollBy(0, list.getHeight());
            later(100);
        }
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The settings screen of the signed-in user, once its account rows show the user's info. */
    static SettingActivity settings(String account) {
        Backend.signIn(account);
        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        Backend.await(() -> !settings.binding.pwd.getText().toString().isEmpty()
                && (!"未绑定".equals(settings.binding.phone.getText().toString()) || !"未绑定".equals(settings.binding.email.getText().toString())));
        return settings;
    }

    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        return out;
    }

    static void texts(View v, List<String> out) {
        out.addAll(Views.texts(v));
    }

    static TextView withText(View v, String text) {
        return Views.find(v, text);
    }
}
