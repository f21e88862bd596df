/*
 * Gives typed access to a layout that embeds another layout through an include, exposed as the
 * LayoutPtrBinding field rlLayout, along with the static ways to obtain it. Each inflate overload
 * ends in inflateInternal with this layout's resource id, and each bind overload casts the result
 * of ViewDataBinding.bind for that id. The overloads without a component use DataBindingUtil's
 * default. The subclass passes in the included binding and keeps it in step.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

/**
 * Binding for module_home_changeshifts_frag_record.
 */
public abstract class ModuleHomeChangeshiftsFragRecordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * rlLayout is a child binding rather than a view, so its own views are reached through its
   * fields.
   */
  protected ModuleHomeChangeshiftsFragRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeChangeshiftsFragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsFragRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsFragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeChangeshiftsFragRecordBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_frag_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsFragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, and
    // the caller must add it.
    return ViewDataBinding.<ModuleHomeChangeshiftsFragRecordBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_frag_record, null, false, component);
  }

  public static ModuleHomeChangeshiftsFragRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsFragRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view that is the root of this layout.
    return (ModuleHomeChangeshiftsFragRecordBinding)bind(component, view, R.layout.module_home_changeshifts_frag_record);
  }
}
