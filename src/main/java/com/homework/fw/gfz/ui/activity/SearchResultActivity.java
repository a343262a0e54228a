/*
 * Shows the photo passed in the "path" extra, with a back button and a fixed title.
 */
package com.homework.fw.gfz.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ui.base.BaseActivity;

/**
 * Shows the photo taken, from the file under the "path" extra.
 */
public class SearchResultActivity extends BaseActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        TextView title = findViewById(R.id.tool_title);
        title.setText(R.string.searchTitle);
        findViewById(R.id.tool_back).setOnClickListener(v -> finish());
        String path = getIntent().getStringExtra("path");
        // A missing extra skips decoding; decodeFile also gives null for a missing file or one
        // that is not an image, and the file is decoded at full size.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            // The hint is shown in place of the image whenever no bitmap was obtained.
            findViewById(R.id.tv_hint).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(bitmap);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_search_result;
    }
}
