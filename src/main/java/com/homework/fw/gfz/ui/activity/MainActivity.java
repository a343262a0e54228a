/*
 * Shows the search or the settings fragment in the fl_content container, depending on which tab is
 * tapped.
 */
package com.homework.fw.gfz.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ui.base.BaseActivity;
import com.homework.fw.gfz.ui.fragment.SearchFragment;
import com.homework.fw.gfz.ui.fragment.SettingFragment;

/**
 * The main screen: the photo-search tab, shown first, and the settings tab.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // On a fresh start only; after recreation the fragment manager restores the fragment that
        // was shown, and adding one here would replace it.
        if (savedInstanceState == null) {
            showFragment(new SearchFragment());
        }
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Each tap builds a new fragment, so tapping the tab already shown still swaps in a fresh
        // instance and drops its state.
        findViewById(R.id.tab_search).setOnClickListener(v -> showFragment(new SearchFragment()));
        findViewById(R.id.tab_setting).setOnClickListener(v -> showFragment(new SettingFragment()));
    }

    private void showFragment(Fragment fragment) {
        // commit schedules the transaction, so the new fragment appears after this click handler
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }
}
