package com.homework.fw.gfz.ui.activity;

import android.widget.TextView;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ui.base.BaseActivity;

/**
 * The policy page: the heading from "title", the privacy statement for "flg" 1 and the user
 * agreement for "flg" 2.
 */
public class YinsiActivity extends BaseActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        TextView title = findViewById(R.id.tool_title);
        title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tool_back).setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.tv_content);
        content.setText(getIntent().getIntExtra("flg", 1) == 1 ? R.string.privacy_text : R.string.agreement_text);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_yinsi;
    }
}
