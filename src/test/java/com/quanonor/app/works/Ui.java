package com.quanonor.app.works;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.Views;
import com.quanonor.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the works tests share: reading the screen, letting time pass, and works of their own. */
final class Ui {

    private Ui() {
    }

    /** The visible texts of the screen, joined with " | ". */
    static String texts(Activity a) {
        return Views.joined(a.getWindow().getDecorView());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lets the clock run (delayed posts, animations) and the server's replies arrive until the condition holds. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets this much of the screen's time pass, the server's replies arriving meanwhile. */
    static void pass(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        waitFor(() -> SystemClock.uptimeMillis() >= end);
    }

    /** One tap, or two quick ones, at the middle of the view, as a finger gives them. */
    static void tap(View v, int taps) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        for (int i = 0; i < taps; i++, t += 100) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private static long lastGuardedClick;

    /** A click on a button that takes no second tap within a second (MoreClickListener): a person waits for it. */
    static void guardedClick(View v) {
        long wait = lastGuardedClick + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        v.performClick();
        lastGuardedClick = System.currentTimeMillis();
    }

    /** A finger pulling the list up from its end, which asks a refresh layout for more. */
    static void pullUp(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f, y = refreshLayout.getHeight() - 10;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** Clicks the view showing this text in the dialog on top, or its first clickable parent. */
    static void choose(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Lets the replies still on their way land in this test, not in the start of the next one. */
    static void settle() {
        pass(500);
    }

    /** The view of the list row (or page) that shows this text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static TextView find(View v, String text) {
        return Views.find(v, text);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        T f = fragment(a.getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Opens the screen the activity asked for, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A work of this user stored as publishing stores it, newest of all. */
    static JSONObject work(StubServer server, long userId, String title, String domain, String theme) {
        JSONObject image = new JSONObject();
        image.put("imageUrl", "/files/w5201-1.jpg");
        image.put("imageOriginalUrl", "/files/w5201-1.jpg");
        image.put("imageSize", "1200_900");
        JSONArray images = new JSONArray();
        images.add(image);
        JSONObject w = new JSONObject();
        w.put("userId", userId);
        w.put("title", title);
        w.put("description", "");
        w.put("createTime", System.currentTimeMillis());
        w.put("domain", domain);
        w.put("theme", theme);
        w.put("defaultImageUrl", "/files/w5201-1.jpg");
        w.put("imageList", images);
        server.db.insert("works", w);
        w.put("workId", 5000 + w.getIntValue("id"));
        return w;
    }
}
