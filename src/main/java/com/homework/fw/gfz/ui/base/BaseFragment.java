/*
 * Base fragment that inflates getContentId, binds its views through ButterKnife and runs three
 * setup hooks once the view exists. Subclasses override only the hooks they need.
 */
package com.homework.fw.gfz.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates the layout and binds its views, then runs initData, initWidget and processLogic once
 * the view exists.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null on first creation and holds the saved state after recreation;
        // both initData and initWidget receive it.
        initData(savedInstanceState);
        initWidget(savedInstanceState);
        processLogic();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected void processLogic() {
    }
}
