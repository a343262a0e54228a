package com.jph.takephoto.model;

import android.support.v4.app.Fragment;

/**
 * Replacement for the photo library's context holder: the fragment that asks for permissions.
 */
public class TContextWrap {
    private final Fragment fragment;

    private TContextWrap(Fragment fragment) {
        this.fragment = fragment;
    }

    public static TContextWrap of(Fragment fragment) {
        return new TContextWrap(fragment);
    }

    public Fragment getFragment() {
        return fragment;
    }
}
