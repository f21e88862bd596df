/*
 * Gives typed access to the ten id-bearing views of the module_common_dialog_time_pickerview2
 * layout: two TextView buttons, a title TextView, a LinearLayout and six WheelViews from the
 * com.contrarywind library. The static inflate overloads without a component add DataBindingUtil's
 * default component and call the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. bind takes a view that has already been inflated.
 * ModuleCommonDialogTimePickerview2BindingImpl fills the fields through the protected constructor.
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

public abstract class ModuleCommonDialogTimePickerview2Binding extends ViewDataBinding {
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
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Parameters come in alphabetical order of field name, with year last. The subclass passes array
   * slots in exactly this order, for example day from slot 7 third and year from slot 5 last.
   * Reordering either side would swap views or fail a cast.
   */
  protected ModuleCommonDialogTimePickerview2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton, WheelView day,
      WheelView hour, WheelView min, WheelView month, WheelView second, LinearLayout timepicker,
      TextView tvTitle, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @NonNull
  public static ModuleCommonDialogTimePickerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCommonDialogTimePickerview2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCommonDialogTimePickerview2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends in one of these two calls with
    // R.layout.module_common_dialog_time_pickerview2.
    return ViewDataBinding.<ModuleCommonDialogTimePickerview2Binding>inflateInternal(inflater, R.layout.module_common_dialog_time_pickerview2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleCommonDialogTimePickerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ModuleCommonDialogTimePickerview2Binding>inflateInternal(inflater, R.layout.module_common_dialog_time_pickerview2, null, false, component);
  }

  public static ModuleCommonDialogTimePickerview2Binding bind(@NonNull View view) {
    // Uses the default component, the same as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonDialogTimePickerview2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view must be the root of a
    // module_common_dialog_time_pickerview2 tree for the cast to hold.
    return (ModuleCommonDialogTimePickerview2Binding)bind(component, view, R.layout.module_common_dialog_time_pickerview2);
  }
}
