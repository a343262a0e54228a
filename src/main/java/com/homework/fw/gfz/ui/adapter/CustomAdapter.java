/*
 * Holds one mixed row list of NormalItem text rows and NativeExpressADView ad rows, and picks each
 * row's view type from the class of its object. Ad rows are FrameLayouts built in code that host
 * the ad view itself, while text rows inflate item_text. The caller inserts ads through
 * addADViewToPosition and shares its ad-to-position map, which removeADView keeps in step as rows
 * go.
 */
package com.homework.fw.gfz.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ui.activity.AdActivity;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad list: text rows, with native ad views placed among them at the positions given.
 */
public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DATA = 0;
    private static final int TYPE_AD = 1;
    /**
     * A copy of the caller's item list, so later changes to that list are not seen; ads are added
     * only to this copy.
     */
    private final List<Object> mData;
    /**
     * The caller's own map, not a copy; removeADView changes it in place.
     */
    private final HashMap<NativeExpressADView, Integer> mAdViewPositionMap;

    public CustomAdapter(List<AdActivity.NormalItem> list, HashMap<NativeExpressADView, Integer> adViewPositionMap) {
        mData = new ArrayList<>(list);
        mAdViewPositionMap = adViewPositionMap;
    }

    /**
     * Rows at and after position shift down by one; the position must lie between 0 and the
     * current size, and the RecyclerView is not notified here.
     */
    public void addADViewToPosition(int position, NativeExpressADView adView) {
        mData.add(position, adView);
    }

    /**
     * Removes the ad's row and moves the recorded positions of the ads after it up by one, so a
     * later close still finds its own row.
     */
    public void removeADView(int position, NativeExpressADView adView) {
        // Example: ads recorded at 3 and 8, and the ad at 3 closes; row 3 goes, and the other ad's
        // entry drops from 8 to 7, which is where it now sits.
        mData.remove(position);
        mAdViewPositionMap.remove(adView);
        for (Map.Entry<NativeExpressADView, Integer> entry : mAdViewPositionMap.entrySet()) {
            // Only positions strictly after the removed row move; earlier rows keep their index.
            if (entry.getValue() > position) {
                entry.setValue(entry.getValue() - 1);
            }
        }
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position) instanceof NativeExpressADView ? TYPE_AD : TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_AD) {
            // A blank container, since the ad view is added to it at bind time.
            view = new FrameLayout(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // The cast at bind time requires item_text's root to be a TextView.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mData.get(position);
        if (item instanceof NativeExpressADView) {
            NativeExpressADView adView = (NativeExpressADView) item;
            FrameLayout container = (FrameLayout) holder.itemView;
            // A view can have only one parent; a recycled holder may have left the ad in another
            // container, and addView would throw without this detach.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // Clears whatever ad an earlier bind left in this recycled container.
            container.removeAllViews();
            container.addView(adView);
            // Called on every bind, including rebinds of a row that is already on screen.
            adView.render();
        } else {
            ((TextView) holder.itemView).setText(((AdActivity.NormalItem) item).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
