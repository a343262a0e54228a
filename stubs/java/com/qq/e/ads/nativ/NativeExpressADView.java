package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for a native ad view: a plain box with the word 广告 and a close word whose tap tells
 * the listener that the ad was closed.
 */
public class NativeExpressADView extends LinearLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.rgb(255, 243, 224));
        setPadding(32, 32, 32, 32);
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setOnClickListener(v -> listener.onADClosed(this));
        addView(ad);
        addView(close);
    }

    public void render() {
        listener.onRenderSuccess(this);
    }

    /** Releases the ad: the placeholder drops its words and stops answering taps. */
    public void destroy() {
        removeAllViews();
    }

    public BoundData getBoundData() {
        return new BoundData();
    }

    /**
     * What the SDK tells of the ad behind the view; a placeholder has no material, price or video.
     */
    public static class BoundData {
        public int getAdPatternType() {
            return 0;
        }

        public int getECPM() {
            return -1;
        }

        public String getECPMLevel() {
            return "";
        }

        public int getVideoDuration() {
            return 0;
        }
    }
}
