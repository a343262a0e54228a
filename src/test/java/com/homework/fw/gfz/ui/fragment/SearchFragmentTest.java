/*
 * Drives the photo flow in MainActivity under Robolectric. A grid cell or the camera icon starts
 * the capture intent, takePhoto plays the camera by writing a bundled image to the output Uri, and
 * the crop result leads to SearchResultActivity with the file's path. Other tests cover a
 * cancelled camera and the camera-and-storage permission request, refused or granted. Each started
 * activity is popped from the shadow's queue, so a null pop means nothing was started.
 */
package com.homework.fw.gfz.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ui.activity.MainActivity;
import com.homework.fw.gfz.ui.activity.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    private MainActivity activity;
    private ShadowActivity shadow;

    /** The device's media scanner, which the system asks about a camera's file:// output. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Registered under MediaStore's authority before the activity is built, so it already
        // answers that authority when the activity starts.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void grant() {
        // With both permissions granted up front, a tap starts the camera directly; tests that
        // skip this see the permission request instead.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the camera's intent by writing a photo to the file that it was given. */
    private Intent takePhoto(int resultCode) throws Exception {
        // The next started activity must be the capture intent; its EXTRA_OUTPUT Uri names the
        // file the app expects the photo in.
        Intent camera = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Copies the bundled /photo.png into that file in 4 KB chunks; the file is written even
        // for a cancel, so a cancel is told apart from a missing photo.
        try (InputStream in = getClass().getResourceAsStream("/photo.png");
             FileOutputStream out = new FileOutputStream(uri.getPath())) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        // No data intent is sent back, so the app has to find the photo through the output file
        // alone.
        shadow.receiveResult(camera, resultCode, null);
        return camera;
    }

    @Test
    public void gridCellTakesCropsAndShowsThePhoto() throws Exception {
        grant();
        RecyclerView grid = activity.findViewById(R.id.recycleView);
        // Ten grid cells, the first reading 凑十法; tapping cell 4 starts the camera just as the
        // camera icon does.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("凑十法", ((TextView) grid.getChildAt(0)).getText().toString());
        grid.getChildAt(4).performClick();
        Uri uri = takePhoto(Activity.RESULT_OK).getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        Intent crop = shadow.getNextStartedActivity();
        // The crop reads and writes the same Uri, so it crops in place; RESULT_OK is sent without
        // changing the file, and the bundled photo goes on as the result.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(uri, crop.getData());
        assertEquals(uri, crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadow.receiveResult(crop, Activity.RESULT_OK, null);

        Intent result = shadow.getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        // The result page gets the file path as the path extra, and when built from that intent it
        // shows the image and hides its hint.
        assertEquals(uri.getPath(), result.getStringExtra("path"));
        SearchResultActivity page = Robolectric.buildActivity(SearchResultActivity.class, result).setup().get();
        assertNotNull(((ImageView) page.findViewById(R.id.iv_photo)).getDrawable());
        assertEquals(View.GONE, page.findViewById(R.id.tv_hint).getVisibility());
    }

    @Test
    public void cancelledCameraOpensNothing() throws Exception {
        grant();
        activity.findViewById(R.id.iv_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        takePhoto(Activity.RESULT_CANCELED);
        // TakePhotoImpl checks for a cancel before it looks at the file, so the written photo
        // leads nowhere.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void permissionAskedThenRefusedOpensNothing() {
        activity.findViewById(R.id.iv_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // Drops any activity started so far, so the final pop sees only what the refusal starts.
        shadow.getNextStartedActivity();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void permissionGrantedWhenAskedStartsTheCamera() {
        activity.findViewById(R.id.iv_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        shadow.getNextStartedActivity();
        // Permissions are granted in the shadow as well as in the result array, so any later
        // permission check agrees with the answer.
        grant();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadow.getNextStartedActivity().getAction());
    }
}
