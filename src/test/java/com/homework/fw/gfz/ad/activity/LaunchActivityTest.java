/*
 * Runs LaunchActivity under Robolectric against a composition server started for each test,
 * covering the first start through the policy and permission dialogs, a later start, a failed
 * kinds request, a refused policy and the ad switch callbacks. The tests share static state, the
 * Constants ad flags and Urls.Grade, which setUp and tearDown reset so one test's results cannot
 * carry into the next. Network replies arrive on OkHttp threads and are posted to the main looper,
 * so the tests idle the looper until the expected activity start appears.
 */
package com.homework.fw.gfz.ad.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.homework.fw.gfz.TestUtil;
import com.homework.fw.gfz.ad.util.Constants;
import com.homework.fw.gfz.ad.util.SharedPreUtils;
import com.homework.fw.gfz.https.Urls;
import com.homework.fw.gfz.ui.activity.MainActivity;
import com.homework.fw.gfz.ui.dialog.RequestPesmissionDialog;
import com.homework.fw.gfz.ui.dialog.UserPolicyDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Also points Urls.BASE_URL at the server's free port.
        server = TestUtil.startServer();
        // Both flags start false so a test can see the start flow turn them on.
        Constants.AD_JRTT_OFF = false;
        Constants.AD_Tencent_OFF = false;
        // Cleared so a list left by an earlier test cannot satisfy the assertions.
        Urls.Grade = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Restores both flags to true for tests run afterwards.
        Constants.AD_JRTT_OFF = true;
        Constants.AD_Tencent_OFF = true;
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs what the click posted to the main thread before the next dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean mainOpened(ShadowActivity activity) {
        // getNextStartedActivity removes each intent it returns, so once drained, a later call
        // sees only activities started afterwards.
        for (Intent next; (next = activity.getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstStartGoesThroughPolicyPermissionsAndKindsToMain() throws Exception {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserPolicyDialog);
        click(DialogInterface.BUTTON_POSITIVE);
        // Agreeing stores true under IS_FIRST_START, the value that makes later starts skip the
        // dialogs.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RequestPesmissionDialog);
        click(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Arrays.asList(activity.PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // Granting alone does not open the main screen; the start waits for the permission result.
        assertFalse(mainOpened(shadow));

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        TestUtil.idleUntil(() -> mainOpened(shadow));
        // These lists come from stubs/server/compositions.json through the kinds request.
        assertEquals(Arrays.asList("三年级", "四年级", "初一"), Urls.Grade);
        assertEquals(Arrays.asList("写人", "写景", "记事"), Urls.Type);
        assertEquals(Arrays.asList("小学", "初中"), Urls.Level);
        assertEquals(Arrays.asList("300字", "400字", "600字"), Urls.Word);
        // By the time the main screen opens, both flags have gone from false back to true.
        assertTrue(Constants.AD_JRTT_OFF);
        assertTrue(Constants.AD_Tencent_OFF);
        // The launch screen finishes itself after opening the main screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartSkipsTheDialogs() throws Exception {
        // Stored before the activity is built, so onCreate already sees a later start.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestUtil.idleUntil(() -> mainOpened(shadowOf(activity)));
        // No dialog was shown at all on this path.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, Urls.Grade.size());
    }

    @Test
    public void failedKindsRequestShowsToastAndStillOpensMain() throws Exception {
        // With the server down the request fails with a connection error, which reaches the
        // activity as code -1.
        server.stop(0);
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestUtil.idleUntil(() -> mainOpened(shadowOf(activity)));
        assertEquals("数据初始化失败，请检查当前网络状态", ShadowToast.getTextOfLatestToast());
        // The failed reply leaves the lists unset, and the main screen still opens.
        assertNull(Urls.Grade);
    }

    @Test
    public void disagreeingWithThePolicyClosesTheApp() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The newest dialog is the policy dialog, so this presses its disagree button.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        // The flag stays unset, so the next start shows the policy again.
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        assertFalse(mainOpened(shadowOf(activity)));
    }

    @Test
    public void switchCodeOtherThanOneTurnsTheFlagOff() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Code 0 leaves AD_JRTT_OFF false; the next assertion shows this callback leaves
        // AD_Tencent_OFF at true.
        activity.onOffSuccess(0);
        assertFalse(Constants.AD_JRTT_OFF);
        assertTrue(Constants.AD_Tencent_OFF);
        // Code 2 sets only the Tencent flag to false.
        activity.onTencentOffSuccess(2);
        assertFalse(Constants.AD_Tencent_OFF);
    }
}
