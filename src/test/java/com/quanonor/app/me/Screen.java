package com.quanonor.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quanonor.app.Gallery;
import com.quanonor.app.Views;
import com.quanonor.app.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

/** What a person does on a screen of the me area: read its texts, tap a text, pick a picture. */
final class Screen {

    private Screen() {
    }

    static List<String> texts(View v) {
        return Views.texts(v);
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text; says what it shows when it doesn't. */
    static void waitFor(Activity a, String text) {
        try {
            Backend.await(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(a));
        }
    }

    /** Taps the shown text (or the row holding it) in this view tree. */
    static void tap(View root, String text) {
        Backend.await(() -> true);
        View v = find(root, text);
        assertNotNull("no " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Backend.await(() -> true);
    }

    static void tapInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        return Views.find(v, text);
    }

    /** The screen the activity started last (starts are recorded app-wide, newest first; older ones are dropped). */
    static ShadowActivity.IntentForResult started(Activity from) {
        Intent last = shadowOf(from).getNextStartedActivity();
        while (shadowOf(from).getNextStartedActivity() != null) {
            // older starts
        }
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        while (shadowOf(from).getNextStartedActivityForResult() != null) {
            // recorded in this list too
        }
        assertNotNull("nothing started from " + from, last);
        return forResult != null && forResult.intent.filterEquals(last) ? forResult : new ShadowActivity.IntentForResult(last, -1);
    }

    /** The screen the activity started last, opened from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from).intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A PNG picture of one colour. */
    static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The picture as a file on the device. */
    static File picture(String name, Color color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        Files.write(file.toPath(), png(color));
        return file;
    }

    /**
     * Picks the picture in the image picker the caller just started for a result: the device's
     * gallery holds it, the user taps it, confirms the crop, and the result goes back to the caller.
     */
    static void pick(Activity caller, File picture) {
        ShadowActivity.IntentForResult started = started(caller);
        assertEquals(ImageGridActivity.class.getName(), started.intent.getComponent().getClassName());
        Gallery.pictures.clear();
        Gallery.pictures.add(picture);
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<ImageGridActivity> grid = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup();
        GridView gridView = find(grid.get().getWindow().getDecorView());
        gridView.performItemClick(gridView.getAdapter().getView(0, null, gridView), 0, 0);
        ShadowActivity.IntentForResult crop = started(grid.get());
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        tap(cropper.getWindow().getDecorView(), "完成");
        shadowOf(grid.get()).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(caller).receiveResult(started.intent, shadowOf(grid.get()).getResultCode(), shadowOf(grid.get()).getResultIntent());
    }

    private static GridView find(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = find(((ViewGroup) v).getChildAt(i));
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }
}
