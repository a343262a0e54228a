/*
 * Connects CompositionDetailActivity's twelve fields to views in a view tree and routes clicks on
 * the back icon and the collect row to its onViewClicked. The constructor looks up each id and
 * casts it to the field's type. For the two clickable views it also keeps the view privately and
 * attaches a debouncing listener. unbind nulls every field, detaches both listeners and can run
 * only once.
 */
package com.homework.fw.gfz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.homework.fw.gfz.R;

public class CompositionDetailActivity_ViewBinding implements Unbinder {
  private CompositionDetailActivity target;

  /**
   * Kept here so unbind can still reach the view to remove its listener after target.toolBack has
   * been nulled.
   */
  private View toolBackView;

  private View llCollectionView;

  @UiThread
  public CompositionDetailActivity_ViewBinding(CompositionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionDetailActivity_ViewBinding(final CompositionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split because the same view is needed both as the field and as the click
    // source. A missing id or the wrong type throws.
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'toolBack' and method 'onViewClicked'");
    target.toolBack = Utils.castView(view, R.id.tool_back, "field 'toolBack'", ImageView.class);
    toolBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method, which tells them apart by getId.
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWriter = Utils.findRequiredViewAsType(source, R.id.tv_writer, "field 'tvWriter'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", FrameLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    // Split in the same way as the back icon, because the collect row is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionDetailActivity target = this.target;
    // A second unbind fails here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBack = null;
    target.toolTitle = null;
    target.toolLayout = null;
    target.tvName = null;
    target.tvWriter = null;
    target.tvContent = null;
    target.bannerLayout = null;
    target.tvDate = null;
    target.tvHint = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.llCollection = null;

    // Detaching the listeners drops the anonymous listeners that refer to target.
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
  }
}
