/*
 * Declares typed handles for the record filter layout, together with one bindable click listener
 * and the static factories. The layout holds filter rows, a time picker, and reset and search
 * texts under an included title bar. The overloads without a component pass DataBindingUtil's
 * default component on. The overloads that take one inflate through
 * ViewDataBinding.inflateInternal or attach through bind. The listener is stored in mClick by the
 * concrete setClick and read back through getClick. The views only receive it when the bindings
 * execute.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Holds the view references for module_home_trafficregister_act_screen, the record filter, and its click variable.
 */
public abstract class ModuleHomeTrafficregisterActScreenBinding extends ViewDataBinding {
  /**
   * The time range picker, kept as a typed handle so the screen can read or reset it.
   */
  @NonNull
  public final com.lanrilia.lib_common.widget.FilterTimePicker ftpTime;

  @NonNull
  public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stPer;

  @NonNull
  public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stPername;

  @NonNull
  public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stPertel;

  /**
   * Each of the four filter rows has the same widget type, so they are told apart only by their
   * ids in the layout.
   */
  @NonNull
  public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stStore;

  /**
   * This is the included title bar's binding, not a view.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReset;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSearch;

  /**
   * This is the listener that the bindings put on both the reset text and the search text. It
   * should be changed through setClick so the change is flagged and rebound.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameters are in field-name order, and the subclass casts a slot for each one.
   */
  protected ModuleHomeTrafficregisterActScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrilia.lib_common.widget.FilterTimePicker ftpTime, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stPer, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stPername, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stPertel, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stStore, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, androidx.appcompat.widget.AppCompatTextView tvReset, androidx.appcompat.widget.AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stPer = stPer;
    this.stPername = stPername;
    this.stPertel = stPertel;
    this.stStore = stStore;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ModuleHomeTrafficregisterActScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ModuleHomeTrafficregisterActScreenBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_act_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeTrafficregisterActScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<ModuleHomeTrafficregisterActScreenBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_act_screen, null, false, component);
  }

  /**
   * The implementation stores the listener, sets its dirty bit and schedules a rebind. Writing
   * mClick directly would skip all three, so the views would not see the change.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value given to setClick, or null if setClick has not been called.
    return mClick;
  }

  public static ModuleHomeTrafficregisterActScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTrafficregisterActScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete class for the view, so the view must be this layout's root.
    return (ModuleHomeTrafficregisterActScreenBinding)bind(component, view, R.layout.module_home_trafficregister_act_screen);
  }
}
