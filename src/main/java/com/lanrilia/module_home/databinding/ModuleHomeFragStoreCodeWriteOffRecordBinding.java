/*
 * Exposes the views of module_home_frag_store_code_write_off_record through two nested bindings,
 * one for an included title bar and one for an included layout_ptr layout. The binding is built
 * either by inflating that layout or by attaching to a view already inflated from it. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with the layout id, and the bind overloads
 * reach the base lookup. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFragStoreCodeWriteOffRecordBinding extends ViewDataBinding {
  /**
   * Both fields hold bindings rather than Views, so the included layouts' own views are reached
   * one level down.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * The subclass decides the local field count; the two nested bindings are stored exactly as
   * handed in.
   */
  protected ModuleHomeFragStoreCodeWriteOffRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding layoutTitleBar, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeFragStoreCodeWriteOffRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragStoreCodeWriteOffRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragStoreCodeWriteOffRecordBinding>inflateInternal(inflater, R.layout.module_home_frag_store_code_write_off_record, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeFragStoreCodeWriteOffRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragStoreCodeWriteOffRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned without being added
    // to any view group.
    return ViewDataBinding.<ModuleHomeFragStoreCodeWriteOffRecordBinding>inflateInternal(inflater, R.layout.module_home_frag_store_code_write_off_record, null, false, component);
  }

  public static ModuleHomeFragStoreCodeWriteOffRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragStoreCodeWriteOffRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeFragStoreCodeWriteOffRecordBinding)bind(component, view, R.layout.module_home_frag_store_code_write_off_record);
  }
}
