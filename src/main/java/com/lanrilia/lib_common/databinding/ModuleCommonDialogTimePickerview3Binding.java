/*
 * Gives typed access to the nine id-bearing views of the module_common_dialog_time_pickerview3
 * layout: cancel and confirm TextViews, a LinearLayout and six WheelViews from the
 * com.contrarywind library. This layout has no title TextView field. The inflate overloads without
 * a component use DataBindingUtil's default component and call the deprecated overloads, which
 * inflate the layout through ViewDataBinding. bind attaches to a tree that already exists.
 * ModuleCommonDialogTimePickerview3BindingImpl supplies the view references.
 */
package com.lanrilia.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.lanrilia.lib_common.R;

public abstract class ModuleCommonDialogTimePickerview3Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Views arrive in alphabetical order of field name, with year last. The subclass reads its array
   * slots in this same order, for example year from slot 4 as the last argument, so both lists
   * must change together.
   */
  protected ModuleCommonDialogTimePickerview3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton, WheelView day,
      WheelView hour, WheelView min, WheelView month, WheelView second, LinearLayout timepicker,
      WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @NonNull
  public static ModuleCommonDialogTimePickerview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommonDialogTimePickerview3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonDialogTimePickerview3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed to R.layout.module_common_dialog_time_pickerview3 on every inflate
    // path.
    return ViewDataBinding.<ModuleCommonDialogTimePickerview3Binding>inflateInternal(inflater, R.layout.module_common_dialog_time_pickerview3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleCommonDialogTimePickerview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ModuleCommonDialogTimePickerview3Binding>inflateInternal(inflater, R.layout.module_common_dialog_time_pickerview3, null, false, component);
  }

  public static ModuleCommonDialogTimePickerview3Binding bind(@NonNull View view) {
    // Falls back to the default component, the same as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonDialogTimePickerview3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The bind lookup uses this layout id, so the view must be the root of a
    // module_common_dialog_time_pickerview3 tree for the cast to hold.
    return (ModuleCommonDialogTimePickerview3Binding)bind(component, view, R.layout.module_common_dialog_time_pickerview3);
  }
}
