/*
 * Exposes the views of the module_home_frag_selling_gold layout as typed fields and creates this
 * binding either by inflating that layout or by attaching to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in the base class's bind lookup for the same id. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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

import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFragSellingGoldBinding extends ViewDataBinding {
  @NonNull
  public final AutoSizeRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * Subclasses pass in views already located in the inflated tree, and _localFieldCount tells the
   * base class how many observed slots to reserve.
   */
  protected ModuleHomeFragSellingGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoSizeRecyclerView recyclerView, RecyclerView rvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvTop = rvTop;
  }

  @NonNull
  public static ModuleHomeFragSellingGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragSellingGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragSellingGoldBinding>inflateInternal(inflater, R.layout.module_home_frag_selling_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeFragSellingGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragSellingGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached, and its
    // layout_* attributes have no parent to apply to until the caller adds it somewhere.
    return ViewDataBinding.<ModuleHomeFragSellingGoldBinding>inflateInternal(inflater, R.layout.module_home_frag_selling_gold, null, false, component);
  }

  public static ModuleHomeFragSellingGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragSellingGoldBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast relies on the view having been inflated from module_home_frag_selling_gold, because
    // the base lookup is keyed by that layout id.
    return (ModuleHomeFragSellingGoldBinding)bind(component, view, R.layout.module_home_frag_selling_gold);
  }
}
