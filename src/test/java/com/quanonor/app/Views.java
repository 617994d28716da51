package com.quanonor.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What the tests of every area read off a screen: the texts it shows, in layout order. */
public final class Views {

    private Views() {
    }

    /** The shown text views with this text (any text for null), in layout order. */
    public static List<TextView> withText(View v, String text) {
        List<TextView> out = new ArrayList<>();
        if (!v.isShown()) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0
                && (text == null || text.contentEquals(((TextView) v).getText()))) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(withText(((ViewGroup) v).getChildAt(i), text));
            }
        }
        return out;
    }

    /** The first shown text view with this text, or null. */
    public static TextView find(View v, String text) {
        List<TextView> found = withText(v, text);
        return found.isEmpty() ? null : found.get(0);
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : withText(v, null)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    /** The shown texts each followed by " | ", for a check that several stand in a row. */
    public static String joined(View v) {
        StringBuilder out = new StringBuilder();
        for (String t : texts(v)) {
            out.append(t).append(" | ");
        }
        return out.toString();
    }
}
