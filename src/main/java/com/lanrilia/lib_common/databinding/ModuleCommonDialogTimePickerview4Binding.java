/*
 * Gives typed access to the fourteen id-bearing views of the module_common_dialog_time_pickerview4
 * layout: six WheelViews, cancel and confirm TextViews, a RadioGroup with start and end
 * RadioButtons, an ImageView and two LinearLayouts. The inflate overloads without a component add
 * DataBindingUtil's default component and call the deprecated overloads, which inflate
 * R.layout.module_common_dialog_time_pickerview4 through ViewDataBinding. bind attaches to a view
 * tree that already exists. A concrete subclass passes every view into the protected constructor.
 */
package com.lanrilia.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.lanrilia.lib_common.R;

public abstract class ModuleCommonDialogTimePickerview4Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivRbline;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RadioButton rbEnd;

  @NonNull
  public final RadioButton rbStart;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * The fourteen views are taken in alphabetical order of field name, with year last. A subclass
   * must pass its views in this exact order. Since several parameters share a type, such as the
   * six WheelViews and the two LinearLayouts, a wrong order would still compile.
   */
  protected ModuleCommonDialogTimePickerview4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton, WheelView day,
      WheelView hour, ImageView ivRbline, WheelView min, WheelView month, RadioButton rbEnd,
      RadioButton rbStart, RadioGroup rgTab, WheelView second, LinearLayout tabLayout,
      LinearLayout timepicker, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.day = day;
    this.hour = hour;
    this.ivRbline = ivRbline;
    this.min = min;
    this.month = month;
    this.rbEnd = rbEnd;
    this.rbStart = rbStart;
    this.rgTab = rgTab;
    this.second = second;
    this.tabLayout = tabLayout;
    this.timepicker = timepicker;
    this.year = year;
  }

  @NonNull
  public static ModuleCommonDialogTimePickerview4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommonDialogTimePickerview4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonDialogTimePickerview4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated overloads hard-code this layout id, so every inflate path builds the same
    // tree.
    return ViewDataBinding.<ModuleCommonDialogTimePickerview4Binding>inflateInternal(inflater, R.layout.module_common_dialog_time_pickerview4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleCommonDialogTimePickerview4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ModuleCommonDialogTimePickerview4Binding>inflateInternal(inflater, R.layout.module_common_dialog_time_pickerview4, null, false, component);
  }

  public static ModuleCommonDialogTimePickerview4Binding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonDialogTimePickerview4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.module_common_dialog_time_pickerview4, so the view must be
    // the root of that layout for the cast to this type to hold.
    return (ModuleCommonDialogTimePickerview4Binding)bind(component, view, R.layout.module_common_dialog_time_pickerview4);
  }
}
