package com.quanonor.app.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quanonor.app.Views;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test support of this package: the texts a screen shows, a tap on a text, waiting for replies. */
final class Ui {

    private Ui() {
    }

    /** The screen the activity started last, opened with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String texts(Dialog d) {
        return texts(d.getWindow().getDecorView());
    }

    /** The visible texts, in layout order, each followed by " | ". */
    static String texts(View v) {
        return Views.joined(v);
    }

    /** Taps the view showing this text, or the nearest view around it that takes taps. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in: " + texts(root));
        }
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps the text in the dialog on top, once it shows it. */
    static void tapInDialog(String text) {
        until(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        return Views.find(v, text);
    }

    /** Lets the app's clock and the server run until the condition holds. */
    static void until(BooleanSupplier done) {
        until(done, () -> "");
    }

    private static void until(BooleanSupplier done, java.util.function.Supplier<String> seen) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting " + seen.get());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void untilShown(Activity a, String text) {
        until(() -> texts(a).contains(text), () -> "for \"" + text + "\" in: " + texts(a));
    }
}
