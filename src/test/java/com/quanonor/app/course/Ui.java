package com.quanonor.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quanonor.app.Views;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.web.WebInterface;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** What a person does on the course screens: read the texts, tap a text, follow to the next screen. */
final class Ui {

    private Ui() {
    }

    static List<String> texts(View v) {
        return Views.texts(v);
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static List<String> dialog() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Waits until the screen shows this text. */
    static void shows(Activity a, String text) {
        shows(a.getWindow().getDecorView(), text);
    }

    static void shows(View v, String text) {
        try {
            Backend.await(() -> texts(v).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(v));
        }
    }

    static View find(View v, String text) {
        return Views.find(v, text);
    }

    /** Taps the shown text, or the row around it that takes the tap. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(0);
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Lets this much time pass on the main looper. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets time pass with the screen drawing frames (nothing draws them here), so that a pager's scroll runs to its end. */
    static void scrolled(Activity a) {
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 3; i++) {
            idle(500);
            a.getWindow().getDecorView().draw(frame);
        }
        idle(0);
    }

    /** Waits, the clock running, until the screen starts another (after the app's own delays). */
    static void startsLater(Activity a) {
        Backend.await(() -> {
            idle(100);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
    }

    /** Waits out the app's guard against double taps (one second of wall-clock time). */
    static void later() {
        try {
            Thread.sleep(1010);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the last one started, as the app started it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent intent = started(from, c);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static Intent started(Activity from, Class<? extends Activity> c) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The page of a tabbed screen whose fragment lists this status. */
    static View tab(FragmentActivity a, String status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments() != null && status.equals(f.getArguments().getString("status"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page of status " + status);
    }

    /** The object a web page's script calls the app on ("jsObj"). */
    static WebInterface page(Activity web) {
        return (WebInterface) shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("jsObj");
    }
}
