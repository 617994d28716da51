/*
 * Checks that the nickname field of the name editor keeps at most 20 characters, even when longer
 * text is set straight into it.
 */
package com.quanonor.app.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.me.EditNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The length rule of the profile's name field: a nickname is cut at 20 characters. */
@RunWith(RobolectricTestRunner.class)
public class EditNameLengthTest {

    @Test
    public void nicknameIsCutAtTwentyCharacters() {
        // Backend is reset and a user signed in before the activity is built, because building it
        // runs the screen's setup.
        Backend.fresh();
        Backend.signIn("13800000001");
        // The screen is opened with a current nickname in the "nickName" extra, as it is when
        // opened from the profile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("nickName", "林小画");
        EditText name = Robolectric.buildActivity(EditNameActivity.class, intent).setup().get().findViewById(R.id.hint_input);
        // The input is 24 characters: two runs of ten plus four more.
        name.setText("一二三四五六七八九十一二三四五六七八九十多出来的");
        // Only the first 20 survive, so the limit also applies to text set from code, not just to
        // typing.
        assertEquals("一二三四五六七八九十一二三四五六七八九十", name.getText().toString());
    }
}
