/*
 * Declares the typed fields for the module_home_act_datapenetration layout, a check box plus the
 * bindings of two included layouts, and the static ways to obtain an instance. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass fills the fields
 * through the protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActDatapenetrationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbListchange;

  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * _localFieldCount tells the parent how many observed fields the subclass tracks; the
   * implementing class passes 2, one per included layout.
   */
  protected ModuleHomeActDatapenetrationBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbListchange, LayoutPtrBinding rlLayout, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbListchange = cbListchange;
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeActDatapenetrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActDatapenetrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActDatapenetrationBinding>inflateInternal(inflater, R.layout.module_home_act_datapenetration, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActDatapenetrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActDatapenetrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActDatapenetrationBinding>inflateInternal(inflater, R.layout.module_home_act_datapenetration, null, false, component);
  }

  public static ModuleHomeActDatapenetrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActDatapenetrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id; the view is expected
    // to be that layout's root.
    return (ModuleHomeActDatapenetrationBinding)bind(component, view, R.layout.module_home_act_datapenetration);
  }
}
