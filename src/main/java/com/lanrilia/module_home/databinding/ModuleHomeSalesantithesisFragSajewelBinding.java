/*
 * Holds typed references to the views of module_home_salesantithesis_frag_sajewel: a
 * NestedScrollView, a LinearLayout and two RecyclerViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, or bind wraps a root that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * sets all four final fields once, in its constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrilia.module_home.R;

/**
 * The jewellery tab of a sales de-confirmation bill: piece goods and counted goods lists in one scroll.
 */
public abstract class ModuleHomeSalesantithesisFragSajewelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * rvMain and rvMainJwr share one type and differ only by view id; the binding configures neither
   * of them.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvMainJwr;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing here is observed.
   */
  protected ModuleHomeSalesantithesisFragSajewelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutMain, NestedScrollView nsvMain, RecyclerView rvMain, RecyclerView rvMainJwr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.nsvMain = nsvMain;
    this.rvMain = rvMain;
    this.rvMainJwr = rvMainJwr;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ModuleHomeSalesantithesisFragSajewelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the root.
   */
  @NonNull
  public static ModuleHomeSalesantithesisFragSajewelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisFragSajewelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesantithesisFragSajewelBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_frag_sajewel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisFragSajewelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesantithesisFragSajewelBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_frag_sajewel, null, false, component);
  }

  /**
   * view must be the root of this layout, already inflated.
   */
  public static ModuleHomeSalesantithesisFragSajewelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesantithesisFragSajewelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding type the lookup builds.
    return (ModuleHomeSalesantithesisFragSajewelBinding)bind(component, view, R.layout.module_home_salesantithesis_frag_sajewel);
  }
}
