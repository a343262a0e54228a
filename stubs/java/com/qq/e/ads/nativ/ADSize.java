package com.qq.e.ads.nativ;

/**
 * Stand-in for the native ad SDK's ad size; the placeholder ads take their row's width and their
 * own height.
 */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
