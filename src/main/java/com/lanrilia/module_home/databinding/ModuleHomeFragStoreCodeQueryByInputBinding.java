/*
 * Exposes the views of module_home_frag_store_code_query_by_input as typed fields: an EditText, an
 * ImageView and a TextView, plus the nested bindings of an included title bar and an included
 * layout_ptr layout. Instances come from inflating that layout or from attaching to an existing
 * view. All inflate overloads reach ViewDataBinding.inflateInternal, and both bind overloads reach
 * the base lookup. The shorter forms fill in DataBindingUtil's default component.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFragStoreCodeQueryByInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  /**
   * This is the nested binding of the included layout_ptr layout, not a View. The implementing
   * class fills it through its include table rather than an id lookup.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow alphabetical field order. The implementing class supplies them from its
   * mapped slots 4, 5, 2, 3 and 6 in that order, with 2 as the local field count.
   */
  protected ModuleHomeFragStoreCodeQueryByInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBarCode, ImageView ivDelete,
      LayoutTitleBarBinding layoutTitleBar, LayoutPtrBinding rlLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarCode = etBarCode;
    this.ivDelete = ivDelete;
    this.layoutTitleBar = layoutTitleBar;
    this.rlLayout = rlLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ModuleHomeFragStoreCodeQueryByInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragStoreCodeQueryByInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragStoreCodeQueryByInputBinding>inflateInternal(inflater, R.layout.module_home_frag_store_code_query_by_input, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeFragStoreCodeQueryByInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragStoreCodeQueryByInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached from any view
    // group.
    return ViewDataBinding.<ModuleHomeFragStoreCodeQueryByInputBinding>inflateInternal(inflater, R.layout.module_home_frag_store_code_query_by_input, null, false, component);
  }

  public static ModuleHomeFragStoreCodeQueryByInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragStoreCodeQueryByInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeFragStoreCodeQueryByInputBinding)bind(component, view, R.layout.module_home_frag_store_code_query_by_input);
  }
}
