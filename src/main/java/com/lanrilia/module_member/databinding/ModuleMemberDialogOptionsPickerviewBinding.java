/*
 * Declares the typed view handles of the options picker layout, three WheelView columns with
 * cancel and confirm TextViews and a title, and the static entry points that create or attach a
 * binding for it. Every entry point ends in ViewDataBinding's bind or inflateInternal with the
 * module_member_dialog_options_pickerview layout id, and falls back to the default
 * DataBindingComponent when none is given. The concrete subclass fills the final fields through
 * the protected constructor.
 */
package com.lanrilia.module_member.databinding;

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
import com.lanrilia.module_member.R;

public abstract class ModuleMemberDialogOptionsPickerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
   * already resolved and are stored in final fields, so they never change after construction.
   */
  protected ModuleMemberDialogOptionsPickerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton, WheelView options1,
      WheelView options2, WheelView options3, LinearLayout optionspicker, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from this layout, using the default DataBindingComponent.
   */
  public static ModuleMemberDialogOptionsPickerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root view
   * is not added to it.
   */
  @NonNull
  public static ModuleMemberDialogOptionsPickerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberDialogOptionsPickerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view was inflated from this layout; the layout id chooses which
    // binding class is built.
    return (ModuleMemberDialogOptionsPickerviewBinding)bind(component, view, R.layout.module_member_dialog_options_pickerview);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberDialogOptionsPickerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleMemberDialogOptionsPickerviewBinding)inflateInternal(inflater, R.layout.module_member_dialog_options_pickerview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller must add the root
   * view itself.
   */
  @NonNull
  public static ModuleMemberDialogOptionsPickerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberDialogOptionsPickerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (ModuleMemberDialogOptionsPickerviewBinding)inflateInternal(inflater, R.layout.module_member_dialog_options_pickerview, null, false, component);
  }
}
