/*
 * Lists the articles saved in the local database and opens the detail screen for the one tapped.
 * initWidget styles the toolbar and hides its back icon. initData loads every saved Collection
 * through DbController, hides the empty hint when there is at least one, and wires
 * CollectionAdapter to a vertical RecyclerView. A tap forwards the saved id, name, writer and date
 * as extras under the keys that CompositionDetailActivity reads.
 */
package com.homework.fw.gfz.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.db.DbController;
import com.homework.fw.gfz.entity.db.Collection;
import com.homework.fw.gfz.ui.adapter.CollectionAdapter;
import com.homework.fw.gfz.ui.base.BaseActivity;

import java.util.List;

public class CollectionActivity extends BaseActivity {

    /**
     * These view fields are assigned by CollectionActivity_ViewBinding and are null before binding
     * and again after unbind.
     */
    RelativeLayout mToolLayout;
    ImageView mToolbarBack;
    TextView mToolbarTitle;
    RecyclerView recycler;
    TextView tvHint;
    private CollectionAdapter collectionAdapter;

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolLayout.setBackgroundResource(R.color.color_tab);
        mToolbarTitle.setText(R.string.collection);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        List<Collection> list = DbController.getInstance(this).searAll();
        // The hint stays visible for a null or empty result, and the adapter is still created with
        // that same list.
        if (list != null && list.size() > 0) {
            tvHint.setVisibility(View.INVISIBLE);
        }
        collectionAdapter = new CollectionAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(collectionAdapter);
        collectionAdapter.setListener(new CollectionAdapter.OnClickListener() {
            @Override
            public void onClick(Collection collection) {
                int cid = collection.getCid();
                Log.e("debug", "id = " + cid);
                Intent intent = new Intent(CollectionActivity.this, CompositionDetailActivity.class);
                // These keys must match the ones CompositionDetailActivity reads. There a missing
                // "id" becomes 0 and a missing string becomes null.
                intent.putExtra("id", cid);
                intent.putExtra("name", collection.getName());
                intent.putExtra("writer", collection.getWriter());
                intent.putExtra("date", collection.getDate());
                startActivity(intent);
            }
        });

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_collection;
    }
}
