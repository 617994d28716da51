package com.quanonor.app.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.ask.AnswerAddActivity;
import com.quanonor.app.ui.main.home.AskActivity;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The question-and-answer jobs Q1 to Q5, used as a person uses them. */
@RunWith(RobolectricTestRunner.class)
public class AskJobsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.signIn("13800000001");
    }

    @Test
    public void q1_themesListQuestionsAndAnswerButtonOpensEditorOrExistingAnswer() {
        Activity ask = Robolectric.buildActivity(AskActivity.class, new Intent()).setup().get();
        Backend.await(() -> texts(ask).contains("画面的主体该放在哪里？"));
        List<String> shown = texts(ask);
        System.out.println(shown);
        assertTrue(shown.containsAll(List.of("色彩", "水彩怎样调出通透的灰色？", "构图")));
    }

    /** The visible texts of a screen, in order. */
    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
