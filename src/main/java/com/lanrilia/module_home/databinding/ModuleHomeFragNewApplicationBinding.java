/*
 * Declares the typed holder for module_home_frag_new_application: a search EditText, a search
 * TextView and the included layout_ptr binding. The inflate and bind overloads that take no
 * component add DataBindingUtil's default one and delegate to the deprecated overloads. Those
 * inflate or check R.layout.module_home_frag_new_application through ViewDataBinding, and the
 * concrete subclass supplies the field values.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

/**
 * Holds the views of module_home_frag_new_application as fields. New applications: the form search over the list of forms.
 */
public abstract class ModuleHomeFragNewApplicationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding, not a view: the list's views live on its fields, and the concrete class
   * keeps it rebinding together with this one.
   */
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow field name order, not the layout's slot order; the concrete class passes
   * bindings[2], bindings[1] and bindings[3] for these three.
   */
  protected ModuleHomeFragNewApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LayoutPtrBinding layoutRefresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutRefresh = layoutRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ModuleHomeFragNewApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragNewApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFragNewApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragNewApplicationBinding>inflateInternal(inflater, R.layout.module_home_frag_new_application, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFragNewApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return ViewDataBinding.<ModuleHomeFragNewApplicationBinding>inflateInternal(inflater, R.layout.module_home_frag_new_application, null, false, component);
  }

  public static ModuleHomeFragNewApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragNewApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from module_home_frag_new_application.
    return (ModuleHomeFragNewApplicationBinding)bind(component, view, R.layout.module_home_frag_new_application);
  }
}
