package com.jph.takephoto.model;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Replacement for the photo library's result: the images taken.
 */
public class TResult {
    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(TImage image) {
        return new TResult(new ArrayList<>(Collections.singletonList(image)));
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
