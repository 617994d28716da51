package com.quanonor.app.ask;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.Views;
import com.quanonor.app.Backend;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** What the ask tests do on a screen as a person does, and read from it and from the server. */
final class Screen {

    private Screen() {
    }

    /** Opens the screen that the starter (called as the calling screen calls it) asks for. */
    static <T extends Activity> T open(Class<T> screen, Consumer<Context> starter) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(caller);
        return Robolectric.buildActivity(screen, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Types the text into the field, leaving the cursor after it. */
    static void type(EditText field, String text) {
        field.setText(text);
        field.setSelection(text.length());
    }

    /** Picks the item with this label in the menu dialog now shown. */
    static void choose(String label) {
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Backend.await(() -> texts(menu).contains(label));
        row(menu, label).performClick();
    }

    /** The text of the dialog now shown. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** The list row (a RecyclerView child) showing this text. */
    static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    static View row(View root, String text) {
        for (View v : views(root, text)) {
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
        throw new AssertionError("no row shows " + text);
    }

    static String text(View row, int id) {
        TextView t = row.findViewById(id);
        return t.isShown() ? t.getText().toString() : "";
    }

    /** The visible texts of a screen, in order. */
    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View t : views(root, null)) {
            out.add(((TextView) t).getText().toString());
        }
        return out;
    }

    static List<View> views(Activity a, String text) {
        return views(a.getWindow().getDecorView(), text);
    }

    /** The shown text views with this text (any text for null), in order. */
    static List<View> views(View v, String text) {
        return new ArrayList<>(Views.withText(v, text));
    }

    /** How many likes the server holds for the answer or comment. */
    static int likes(StubServer server, String type, int sourceId) {
        return server.db.select("likes", l -> type.equals(l.getString("type")) && l.getIntValue("sourceId") == sourceId).size();
    }

    /** A question as the theme list hands it on. */
    static QuestionListBean.RecordsBean.QuestionsBean question(StubServer server, int id) {
        QuestionListBean.RecordsBean.QuestionsBean q = new QuestionListBean.RecordsBean.QuestionsBean();
        q.setId(id);
        q.setMainTitle(server.db.find("questions", "id", id).getString("mainTitle"));
        return q;
    }
}
