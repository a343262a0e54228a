/*
 * Switches MainActivity to its settings tab and checks the version text and the activity each row
 * starts, including the title and flg extras that YinsiActivity uses to choose between privacy and
 * agreement.
 */
package com.homework.fw.gfz.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ui.activity.CollectionActivity;
import com.homework.fw.gfz.ui.activity.IssueHelpActivity;
import com.homework.fw.gfz.ui.activity.MainActivity;
import com.homework.fw.gfz.ui.activity.YinsiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Taps the view, runs queued work, and pops the next started activity, or null if the tap
     * started none; the result of the tab click is discarded.
     */
    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsTabShowsVersionAndOpensEachRow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.tab_setting);
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_version_code)).getText().toString());

        Intent privacy = click(activity, R.id.ll_yinsi);
        assertEquals(YinsiActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私声明", privacy.getStringExtra("title"));
        // flg 1 and 2 are the values that YinsiActivityTest maps to the privacy and agreement
        // texts.
        assertEquals(1, privacy.getIntExtra("flg", 0));
        Intent agreement = click(activity, R.id.ll_user);
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals(2, agreement.getIntExtra("flg", 0));
        assertEquals(IssueHelpActivity.class.getName(), click(activity, R.id.ll_issue).getComponent().getClassName());
        assertEquals(CollectionActivity.class.getName(), click(activity, R.id.ll_collection).getComponent().getClassName());
    }
}
