/*
 * Takes a photo with the system camera into the Uri given to onPickFromCaptureWithCrop.
 * onActivityResult then either starts the system crop activity on that same Uri or, with own crop,
 * cuts the centre square and scales it. Next it rewrites the file as JPEG until it fits
 * compressConfig's max size, and reports success, failure or cancel to the listener. onCreate and
 * onSaveInstanceState carry the Uri and crop options across a recreated fragment, since
 * onActivityResult reads both.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Replacement for the photo-taking library: the system camera writes the photo to the given
 * file, then the system crop activity (or, with own crop, this class) makes it a square of the
 * asked size in place, then compression keeps the file under the asked size.
 */
public class TakePhotoImpl implements TakePhoto {
    static final int CAPTURE = 1001;
    static final int CROP = 1002;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("cropOptions", cropOptions);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE && requestCode != CROP) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        File file = new File(outPutUri.getPath());
        TResult result = TResult.of(new TImage(file.getPath()));
        if (resultCode != Activity.RESULT_OK || !file.isFile() || file.length() == 0) {
            listener.takeFail(result, "no photo at " + file);
            return;
        }
        if (requestCode == CAPTURE && !cropOptions.isWithOwnCrop()) {
            fragment.startActivityForResult(new Intent("com.android.camera.action.CROP")
                    .setDataAndType(outPutUri, "image/*")
                    .putExtra("crop", "true")
                    .putExtra("aspectX", 1)
                    .putExtra("aspectY", 1)
                    .putExtra("outputX", cropOptions.getOutputX())
                    .putExtra("outputY", cropOptions.getOutputY())
                    .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), CROP);
            return;
        }
        try {
            if (requestCode == CAPTURE) {
                ownCrop(file);
            }
            if (compressConfig != null) {
                compress(file, compressConfig.getMaxSize());
            }
        } catch (IOException e) {
            listener.takeFail(result, e.getMessage());
            return;
        }
        listener.takeSuccess(result);
    }

    private void ownCrop(File file) throws IOException {
        Bitmap bitmap = decode(file);
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        Bitmap scaled = Bitmap.createScaledBitmap(square, cropOptions.getOutputX(), cropOptions.getOutputY(), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 100, out);
        write(file, out);
    }

    /**
     * Lowers the JPEG quality, then halves the size, until the file fits under maxSize bytes.
     */
    private void compress(File file, int maxSize) throws IOException {
        if (file.length() <= maxSize) {
            return;
        }
        Bitmap bitmap = decode(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxSize && bitmap.getWidth() > 1) {
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, Math.max(1, bitmap.getHeight() / 2), true);
            }
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        write(file, out);
    }

    private static Bitmap decode(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("can't read the photo at " + file);
        }
        return bitmap;
    }

    private static void write(File file, ByteArrayOutputStream out) throws IOException {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.writeTo(stream);
        }
    }
}
