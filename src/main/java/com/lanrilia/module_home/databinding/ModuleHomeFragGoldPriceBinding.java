/*
 * Declares the abstract binding for layout module_home_frag_gold_price, whose only exposed view is
 * a RecyclerView. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart. That counterpart does the work through ViewDataBinding:
 * inflateInternal for the inflate overloads, and bind for a view that already exists.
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
 * Typed handle to the list of module_home_frag_gold_price (one gold price maintenance page).
 */
public abstract class ModuleHomeFragGoldPriceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the Impl below passes
   * 0.
   */
  protected ModuleHomeFragGoldPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ModuleHomeFragGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragGoldPriceBinding>inflateInternal(inflater, R.layout.module_home_frag_gold_price, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeFragGoldPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not attached and gets no parent
    // layout params, so the caller must add it.
    return ViewDataBinding.<ModuleHomeFragGoldPriceBinding>inflateInternal(inflater, R.layout.module_home_frag_gold_price, null, false, component);
  }

  public static ModuleHomeFragGoldPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragGoldPriceBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ModuleHomeFragGoldPriceBinding)bind(component, view, R.layout.module_home_frag_gold_price);
  }
}
