/*
 * Shows the settings screen: a styled toolbar, the app version text, an info ad and four rows that
 * each open another activity. Two of the rows open YinsiActivity with a title and an integer flg
 * extra, and the other two open CollectionActivity and IssueHelpActivity directly.
 */
package com.homework.fw.gfz.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.zhangying.adhelper.ADHelper;
import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ad.util.Tool;
import com.homework.fw.gfz.ui.activity.CollectionActivity;
import com.homework.fw.gfz.ui.activity.IssueHelpActivity;
import com.homework.fw.gfz.ui.activity.YinsiActivity;
import com.homework.fw.gfz.ui.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.tool_back)
    ImageView mToolbarBack;
    @BindView(R.id.tool_title)
    TextView mToolbarTitle;
    @BindView(R.id.tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.frame_ad)
    FrameLayout mFrameAdLayout;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //初始化广告
        ADHelper.getInstance().showInfoAD(getActivity(),mFrameAdLayout,0);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mToolLayout.setBackgroundResource(R.color.color_tab);
        mToolbarTitle.setText(R.string.setting);
        mToolbarTitle.setTextColor(Color.WHITE);
        // INVISIBLE rather than GONE, so the hidden back arrow keeps its space in the toolbar.
        mToolbarBack.setVisibility(View.INVISIBLE);

        mTvVersionCode.setText(Tool.getVersionCode(getContext()));
    }

  //设置点击事件
    @OnClick({R.id.ll_yinsi, R.id.ll_user, R.id.ll_issue, R.id.ll_collection})
    public void onViewClicked(View view) {
        // All four row ids route here; the default branch covers any other id and does nothing.
        switch (view.getId()) {
          case R.id.ll_collection:
                startActivity(new Intent(getContext(), CollectionActivity.class));
                break;




            case R.id.ll_issue: //问题


                startActivity(new Intent(getContext(), IssueHelpActivity.class));

                break;
            case R.id.ll_user://用户

                // ll_user and ll_yinsi open the same YinsiActivity, differing only in the title
                // extra and in flg, which is 2 here and 1 for ll_yinsi.
                Intent intent = new Intent(getContext(), YinsiActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("flg", 2);
                startActivity(intent);
                break;
            case R.id.ll_yinsi: //隐私

                Intent intent1 = new Intent(getContext(), YinsiActivity.class);
                intent1.putExtra("title", "隐私声明");
                intent1.putExtra("flg", 1);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_setting;
    }
}
