/*
 * Shows one article. Its id, title, writer and date come from the launching intent, its body is
 * fetched through RequestManager, and its saved state comes from DbController. initData reads the
 * extras, starts the request with this activity as listener, and checks the database. initWidget
 * then fills the header, shows a banner ad and picks the collect icon from that check. Tapping the
 * collect row asks for confirmation and stores the article, and the request callbacks either
 * render the HTML body or show a failure message in the hint.
 */
package com.homework.fw.gfz.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ad.util.Logger;
import com.homework.fw.gfz.ad.util.Tool;
import com.homework.fw.gfz.db.DbController;
import com.homework.fw.gfz.entity.CompositionDetail;
import com.homework.fw.gfz.entity.db.Collection;
import com.homework.fw.gfz.https.RequestManager;
import com.homework.fw.gfz.https.listener.OnCompositionDetailListener;
import com.homework.fw.gfz.ui.base.BaseActivity;
import com.homework.fw.gfz.ui.dialog.CommonDialog;

public class CompositionDetailActivity extends BaseActivity implements OnCompositionDetailListener {
    ImageView toolBack;
    TextView toolTitle;
    RelativeLayout toolLayout;
    TextView tvName;
    TextView tvWriter;
    TextView tvContent;

    FrameLayout bannerLayout;
    TextView tvDate;
    TextView tvHint;
    ImageView ivCollection;
    TextView tvCollection;
    LinearLayout llCollection;

    /**
     * Holds 0 when the intent carries no "id" extra.
     */
    private int mCompositionId;
    private String mName;
    private String mWriter;
    private String mDate;
    /**
     * Cached result of DbController.isExist. It decides both the icon shown and whether tapping
     * the collect row does anything.
     */
    private boolean isExist;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        mCompositionId = intent.getIntExtra("id", 0);
        Logger.outPut("debug", "mCompositionId = " + mCompositionId);
        mName = intent.getStringExtra("name");
        mWriter = intent.getStringExtra("writer");
        mDate = intent.getStringExtra("date");
        //请求数据
        RequestManager.getInstance().compositionDetail(mCompositionId, this);

        //查询数据库是否存在当前文章
        isExist = DbController.getInstance(this).isExist(mCompositionId);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBack.setImageResource(R.drawable.icon_back_white);
        toolLayout.setBackgroundResource(R.color.color_tab);
        toolTitle.setText("\u4f18\u79c0\u4f5c\u6587");
        toolTitle.setTextColor(Color.WHITE);
        tvWriter.setText("\u4f5c\u8005\uff1a" + mWriter);
        tvName.setText(mName);
        tvDate.setText("\u65e5\u671f\uff1a" + mDate);
        ADHelper.createPageFactory(this).showBannerAD(this, bannerLayout);

        if (isExist) {
            ivCollection.setImageResource(R.drawable.icon_check);
            tvCollection.setText("\u5df2\u6536\u85cf");
        } else {
            ivCollection.setImageResource(R.drawable.icon_no_check);
            tvCollection.setText("\u8bf7\u6536\u85cf");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_back:
                finish();
                break;
            case R.id.ll_collection:
                // Once the article is saved, tapping the row does nothing, and this screen offers
                // no way to remove it.
                if (!isExist) {
                    new CommonDialog(this, this, "\u786e\u5b9a\u8981\u6536\u85cf\u5417\uff1f", () -> {
                        collection();
                    }).show();
                }
                break;
        }
    }

    /**
     * 收藏文章
     */
    private void collection() {
        Collection collection = new Collection();
        collection.setCid(mCompositionId);
        collection.setName(mName);
        collection.setWriter(mWriter);
        // The stored date is today's, built from Tool's year, month and day with fixed separators,
        // not the date received in the intent.
        String date = Tool.getYear() + "\u5e74" + Tool.getMonth() + "\u6708" + Tool.getDay() + "\u65e5";
        collection.setDate(date);
        DbController.getInstance(this).insertOrReapalce(collection);
        // Re-reads the database instead of assuming success, so the icon flips only if the row is
        // really there.
        isExist = DbController.getInstance(this).isExist(mCompositionId);
        if (isExist) {
            ivCollection.setImageResource(R.drawable.icon_check);
            tvCollection.setText("\u5df2\u6536\u85cf");
        }
    }


    @Override
    public void onCompositionDetailSuccess(CompositionDetail detail) {
        // The hint is hidden only on success. On failure its text is replaced and it stays
        // visible.
        tvHint.setVisibility(View.INVISIBLE);
        String content = detail.getData().getContent();
        // The body is parsed as HTML before display.
        tvContent.setText(Html.fromHtml(content));
    }

    @Override
    public void onCompositionDetailFail(int errorCode, String msg) {
        tvHint.setText("\u6570\u636e\u52a0\u8f7d\u5931\u8d25,\u8bf7\u91cd\u8bd5");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_composition_detail;
    }
}
