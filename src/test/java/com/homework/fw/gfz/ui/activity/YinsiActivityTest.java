/*
 * Opens YinsiActivity with title and flg extras and checks that the toolbar shows the title, while
 * flg picks the body: 1 gives the privacy text and 2 the agreement text.
 */
package com.homework.fw.gfz.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.homework.fw.gfz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class YinsiActivityTest {

    private static YinsiActivity open(String title, int flg) {
        Intent intent = new Intent().putExtra("title", title).putExtra("flg", flg);
        return Robolectric.buildActivity(YinsiActivity.class, intent).setup().get();
    }

    private static String text(YinsiActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void flagChoosesPrivacyOrAgreement() {
        YinsiActivity privacy = open("隐私声明", 1);
        assertEquals("隐私声明", text(privacy, R.id.tool_title));
        // The expected bodies are read from the string resources, so the test follows any change
        // to their wording.
        assertEquals(privacy.getString(R.string.privacy_text), text(privacy, R.id.tv_content));
        YinsiActivity agreement = open("用户协议", 2);
        assertEquals("用户协议", text(agreement, R.id.tool_title));
        assertEquals(agreement.getString(R.string.agreement_text), text(agreement, R.id.tv_content));
    }
}
