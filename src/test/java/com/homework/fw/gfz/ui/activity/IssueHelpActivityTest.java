/*
 * Checks IssueHelpActivity's feedback form: the length counter, the toasts for input that is too
 * long, empty or accepted, the clearing after a good commit, and the back button. setUp builds a
 * fresh activity for each test and looks up the suggestion field and the counter.
 */
package com.homework.fw.gfz.ui.activity;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.homework.fw.gfz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IssueHelpActivityTest {
    private IssueHelpActivity activity;
    private EditText suggestion;
    private TextView count;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();
        suggestion = activity.findViewById(R.id.et_input_suggestion);
        count = activity.findViewById(R.id.tv_count);
    }

    /**
     * Presses commit and runs queued main-looper work, so its toast is recorded before the check.
     */
    private void commit() {
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void counterFollowsTheTextAndStopsPast150() {
        assertEquals("0/150", count.getText().toString());
        suggestion.setText("作文很好");
        assertEquals("4/150", count.getText().toString());
        // Text within the limit raises no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // 151 copies of 'a', one past the limit: the counter keeps its last value, 4/150, and the
        // 150字以内 toast appears.
        suggestion.setText(new String(new char[151]).replace('\0', 'a'));
        assertEquals("4/150", count.getText().toString());
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCommitAsksForText() {
        commit();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodCommitThanksAndClearsTheForm() {
        EditText contact = activity.findViewById(R.id.et_input_contact);
        suggestion.setText("希望多一些作文");
        contact.setText("13800000000");
        commit();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A good commit empties both fields, and the counter falls back to 0/150.
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", count.getText().toString());
    }

    @Test
    public void backClosesTheForm() {
        activity.findViewById(R.id.tool_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
