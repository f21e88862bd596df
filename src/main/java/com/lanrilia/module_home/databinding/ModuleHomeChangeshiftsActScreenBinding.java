/*
 * Holds the filter rows stFxs, stJiaobfzr and stJiebfzr, the time picker, the reset and search
 * text views and the title bar binding of the module_home_changeshifts_act_screen layout. It also
 * holds one bindable variable, click. setClick is left to the subclass so that it can mark the
 * binding dirty, while getClick simply returns the stored listener. Every static inflate and bind
 * overload resolves to this layout, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.FilterTimePicker;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Binding for module_home_changeshifts_act_screen: three filter rows, a time picker, reset and
 * search buttons, and an included title bar.
 */
public abstract class ModuleHomeChangeshiftsActScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stJiaobfzr;

  @NonNull
  public final HomeScreenTitleLayout stJiebfzr;

  /**
   * Written only through setClick; it is protected so the subclass can store it and read it when a
   * button is pressed.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * The parameters follow the field order of this class, not the order of views in the layout; the
   * subclass maps each one from its own slot.
   */
  protected ModuleHomeChangeshiftsActScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stFxs,
      HomeScreenTitleLayout stJiaobfzr, HomeScreenTitleLayout stJiebfzr,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stFxs = stFxs;
    this.stJiaobfzr = stJiaobfzr;
    this.stJiebfzr = stJiebfzr;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * The implementation stores the listener in mClick and requests a rebind; null is accepted and
   * leaves both buttons without a target.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static ModuleHomeChangeshiftsActScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeChangeshiftsActScreenBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean no parent layout parameters are applied.
    return ViewDataBinding.<ModuleHomeChangeshiftsActScreenBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_screen, null, false, component);
  }

  public static ModuleHomeChangeshiftsActScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of module_home_changeshifts_act_screen, because the result is cast
    // to this type.
    return (ModuleHomeChangeshiftsActScreenBinding)bind(component, view, R.layout.module_home_changeshifts_act_screen);
  }
}
