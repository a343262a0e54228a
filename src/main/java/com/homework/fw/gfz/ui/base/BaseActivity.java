/*
 * Base activity that sets the content view from getContentId, binds fields through ButterKnife and
 * then runs three setup hooks, which subclasses override as needed. The binding is released in
 * onDestroy.
 */
package com.homework.fw.gfz.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds its views, then runs initData, initWidget and initClick in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or ButterKnife finds no views to bind.
        setContentView(getContentId());
        unbinder = ButterKnife.bind(this);
        // The hooks run after binding, so bound fields are usable in all three.
        initData(savedInstanceState);
        initWidget();
        initClick();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the bound fields.
        unbinder.unbind();
    }
}
