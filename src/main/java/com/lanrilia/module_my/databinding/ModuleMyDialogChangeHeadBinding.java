/*
 * Exposes the views of the module_my_dialog_change_head layout, one plain View and three
 * TextViews, as final fields. Static factories either inflate that layout or bind a root that is
 * already inflated. Overloads without a component supply DataBindingUtil's default component.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id, so the layout and this class must stay in step.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_my.R;

public abstract class ModuleMyDialogChangeHeadBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFromAlbum;

  @NonNull
  public final TextView tvFromCamera;

  /**
   * Called by the concrete subclass with views it has already found. _localFieldCount is handed to
   * the base class unchanged, and each view is stored once.
   */
  protected ModuleMyDialogChangeHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView tvCancel, TextView tvFromAlbum,
      TextView tvFromCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvFromAlbum = tvFromAlbum;
    this.tvFromCamera = tvFromCamera;
  }

  @NonNull
  public static ModuleMyDialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMyDialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyDialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent true, the root is added to parent; the binding is
    // returned in either case.
    return ViewDataBinding.<ModuleMyDialogChangeHeadBinding>inflateInternal(inflater, R.layout.module_my_dialog_change_head, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMyDialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and without layout params from a
    // parent.
    return ViewDataBinding.<ModuleMyDialogChangeHeadBinding>inflateInternal(inflater, R.layout.module_my_dialog_change_head, null, false, component);
  }

  public static ModuleMyDialogChangeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyDialogChangeHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of module_my_dialog_change_head, because the binding is looked up by
    // that layout id before this cast.
    return (ModuleMyDialogChangeHeadBinding)bind(component, view, R.layout.module_my_dialog_change_head);
  }
}
