/*
 * Checks that a NoDoubleClickListener lets through only the first of two taps made at once,
 * counting each tap that reaches onNoDoubleClick.
 */
package com.quanonor.app.util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickListenerTest {

    @Test
    public void secondTapWithinASecondIsDropped() {
        // A one-element array so the anonymous listener can change the count.
        int[] taps = {0};
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                taps[0]++;
            }
        });
        // The two taps come one after the other with no time passing, so the second falls within
        // the second.
        button.performClick();
        button.performClick();
        assertEquals(1, taps[0]);
    }
}
