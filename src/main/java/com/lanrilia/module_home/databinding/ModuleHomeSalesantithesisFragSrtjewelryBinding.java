/*
 * Gives typed access to R.layout.module_home_salesantithesis_frag_srtjewelry, whose only named
 * view is a RecyclerView. The inflate overloads create the tree and bind(View) wraps an existing
 * one. The forms without a component add DataBindingUtil's default and pass on to the forms that
 * call into ViewDataBinding. The concrete subclass fills rvMain from the mapped tree.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrilia.module_home.R;

/**
 * A goods tab of a sales de-confirmation bill: its list.
 */
public abstract class ModuleHomeSalesantithesisFragSrtjewelryBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so holding it for the binding's lifetime is fine.
   */
  @NonNull
  public final RecyclerView rvMain;

  protected ModuleHomeSalesantithesisFragSrtjewelryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMain = rvMain;
  }

  @NonNull
  public static ModuleHomeSalesantithesisFragSrtjewelryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for the inflated view's layout params and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSalesantithesisFragSrtjewelryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisFragSrtjewelryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesantithesisFragSrtjewelryBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_frag_srtjewelry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisFragSrtjewelryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so adding getRoot() to a container is the caller's job.
    return ViewDataBinding.<ModuleHomeSalesantithesisFragSrtjewelryBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_frag_srtjewelry, null, false, component);
  }

  public static ModuleHomeSalesantithesisFragSrtjewelryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesantithesisFragSrtjewelryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, or the cast to this type does not hold.
    return (ModuleHomeSalesantithesisFragSrtjewelryBinding)bind(component, view, R.layout.module_home_salesantithesis_frag_srtjewelry);
  }
}
