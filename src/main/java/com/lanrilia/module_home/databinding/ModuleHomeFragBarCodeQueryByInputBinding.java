/*
 * Declares the typed handle for the barcode input screen. It holds an EditText etBarCode, an
 * ImageView ivDelete and a TextView tvSearch, plus two included bindings: a title bar and a
 * pull-to-refresh list. The inflate and bind factories resolve through ViewDataBinding with
 * module_home_frag_bar_code_query_by_input, and those without a component argument use
 * DataBindingUtil's default one. The subclass constructor sets the fields once, in field-name
 * order.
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

/**
 * Holder for the typed barcode search: title bar include, search row and the refresh list include.
 */
public abstract class ModuleHomeFragBarCodeQueryByInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments are in field-name order, not the layout's slot order, so a subclass must cast each
   * slot to the matching position.
   */
  protected ModuleHomeFragBarCodeQueryByInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBarCode, ImageView ivDelete, LayoutTitleBarBinding layoutTitleBar, LayoutPtrBinding rlLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarCode = etBarCode;
    this.ivDelete = ivDelete;
    this.layoutTitleBar = layoutTitleBar;
    this.rlLayout = rlLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ModuleHomeFragBarCodeQueryByInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root gives layout parameters only and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragBarCodeQueryByInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragBarCodeQueryByInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragBarCodeQueryByInputBinding>inflateInternal(inflater, R.layout.module_home_frag_bar_code_query_by_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragBarCodeQueryByInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragBarCodeQueryByInputBinding>inflateInternal(inflater, R.layout.module_home_frag_bar_code_query_by_input, null, false, component);
  }

  public static ModuleHomeFragBarCodeQueryByInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragBarCodeQueryByInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root for the cast to hold.
    return (ModuleHomeFragBarCodeQueryByInputBinding)bind(component, view, R.layout.module_home_frag_bar_code_query_by_input);
  }
}
