/*
 * Opens CompositionDetailActivity with the extras a collection row sends, then checks the header,
 * the body loaded from a local test server, and the collect dialog, where confirm stores one
 * Collection row and cancel stores none. It also checks DbController's one-row-per-cid rule. setUp
 * starts the server before each test and tearDown stops it with no delay.
 */
package com.homework.fw.gfz.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.TestUtil;
import com.homework.fw.gfz.db.DbController;
import com.homework.fw.gfz.entity.db.Collection;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompositionDetailActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = TestUtil.startServer();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static CompositionDetailActivity open(int id) {
        Intent intent = new Intent().putExtra("id", id).putExtra("name", "春天来了")
                .putExtra("writer", "王芳").putExtra("date", "2021-04-02");
        return Robolectric.buildActivity(CompositionDetailActivity.class, intent).setup().get();
    }

    private static String text(CompositionDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the collect row, which opens an AlertDialog, then presses the given button; each idle
     * lets the dialog show or close, and the last check proves that either button dismisses it.
     */
    private static void collect(CompositionDetailActivity activity, int button) {
        activity.findViewById(R.id.ll_collection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageShowsTheBodyAndCollectsAfterConfirm() throws Exception {
        CompositionDetailActivity activity = open(2);
        assertEquals("春天来了", text(activity, R.id.tv_name));
        // Writer and date get the 作者： and 日期： prefixes, while the name is shown exactly as passed.
        assertEquals("作者：王芳", text(activity, R.id.tv_writer));
        assertEquals("日期：2021-04-02", text(activity, R.id.tv_date));
        // The body arrives asynchronously, so the test waits until the hint hides instead of
        // idling once; the body is then shown as text with no <p> tags left.
        TestUtil.idleUntil(() -> activity.findViewById(R.id.tv_hint).getVisibility() == View.INVISIBLE);
        assertTrue(text(activity, R.id.tv_content).startsWith("春天来了，小草从地里探出头来"));
        assertFalse(text(activity, R.id.tv_content).contains("<p>"));
        assertEquals("请收藏", text(activity, R.id.tv_collection));

        collect(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals("已收藏", text(activity, R.id.tv_collection));
        List<Collection> all = DbController.getInstance(activity).searAll();
        assertEquals(1, all.size());
        assertEquals(2, all.get(0).getCid());
        assertEquals("王芳", all.get(0).getWriter());
        // The stored date is not the 2021-04-02 extra but a date in 年月日 form, so it is checked by
        // pattern.
        assertTrue(all.get(0).getDate().matches("\\d{4}年\\d{1,2}月\\d{1,2}日"));
        // A fresh activity for the same id reads the stored row and starts as already collected.
        assertEquals("已收藏", text(open(2), R.id.tv_collection));
    }

    @Test
    public void cancelStoresNothing() {
        CompositionDetailActivity activity = open(2);
        collect(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("请收藏", text(activity, R.id.tv_collection));
        assertFalse(DbController.getInstance(activity).isExist(2));
    }

    @Test
    public void unknownIdShowsTheFailureHint() throws Exception {
        CompositionDetailActivity activity = open(99);
        // Loading id 99 fails: the hint shows the failure text and the body stays empty.
        TestUtil.idleUntil(() -> text(activity, R.id.tv_hint).equals("数据加载失败,请重试"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
        assertEquals("", text(activity, R.id.tv_content));
    }

    @Test
    public void insertOrReplaceKeepsOneRowPerCid() {
        DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());
        Collection collection = new Collection();
        collection.setCid(7);
        collection.setName("old");
        // The second call replaces the first because both share cid 7, leaving one row with the
        // later name; isExist gives false for cid 8, which was never stored.
        db.insertOrReapalce(collection);
        collection.setName("new");
        db.insertOrReapalce(collection);
        List<Collection> all = db.searAll();
        assertEquals(1, all.size());
        assertEquals("new", all.get(0).getName());
        assertFalse(db.isExist(8));
    }
}
