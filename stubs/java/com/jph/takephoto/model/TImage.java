package com.jph.takephoto.model;

/**
 * Replacement for the photo library's image: the file the photo was written to.
 */
public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
