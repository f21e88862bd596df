/*
 * Holds typed references to the views of the module_home_batch_operation_act layout, with static
 * factories to inflate that layout or bind an existing root. layoutRefresh and layoutTitle are
 * bindings of included layouts rather than views, and their own views are reached through them.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with this layout id. Those
 * return a concrete subclass, whose call to the protected constructor stores each reference once.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeBatchOperationActBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSelected;

  /**
   * Arguments follow the fields in alphabetical order, not layout order. A subclass that passes
   * two of the TextViews in swapped positions would compile yet bind each field to the wrong view.
   */
  protected ModuleHomeBatchOperationActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, AppCompatImageView ivSelect,
      LayoutPtrBinding layoutRefresh, LayoutTitleBarBinding layoutTitle, TextView tvAgree,
      TextView tvMore, TextView tvReject, TextView tvSelectTitle, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivSelect = ivSelect;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.tvAgree = tvAgree;
    this.tvMore = tvMore;
    this.tvReject = tvReject;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static ModuleHomeBatchOperationActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeBatchOperationActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeBatchOperationActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ModuleHomeBatchOperationActBinding>inflateInternal(inflater, R.layout.module_home_batch_operation_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeBatchOperationActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeBatchOperationActBinding>inflateInternal(inflater, R.layout.module_home_batch_operation_act, null, false, component);
  }

  public static ModuleHomeBatchOperationActBinding bind(@NonNull View view) {
    // bind always uses this layout's id, so view is expected to be the root of a
    // module_home_batch_operation_act layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeBatchOperationActBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeBatchOperationActBinding)bind(component, view, R.layout.module_home_batch_operation_act);
  }
}
