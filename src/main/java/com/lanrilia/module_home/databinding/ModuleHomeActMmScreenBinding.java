/*
 * Holds typed, non-null references to the views of the screen layout: a FilterTimePicker, five
 * HomeScreenTitleLayout entries, reset and search text views, and the included title bar binding.
 * Unlike the other two layouts, this one declares a variable: a View.OnClickListener named click,
 * kept in mClick. setClick is abstract and left to the concrete subclass, while getClick reads the
 * stored value back. The static bind and inflate factories all target module_home_act_mm_screen.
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

public abstract class ModuleHomeActMmScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final HomeScreenTitleLayout stDjper;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final HomeScreenTitleLayout stStore;

  @NonNull
  public final HomeScreenTitleLayout stType;

  @NonNull
  public final HomeScreenTitleLayout stWxper;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The five HomeScreenTitleLayout parameters share a type, so they must arrive in the order
   * stDjper, stStatus, stStore, stType, stWxper. Any other order silently binds views to the wrong
   * fields.
   */
  protected ModuleHomeActMmScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTimePicker ftpTime, HomeScreenTitleLayout stDjper, HomeScreenTitleLayout stStatus,
      HomeScreenTitleLayout stStore, HomeScreenTitleLayout stType, HomeScreenTitleLayout stWxper,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stDjper = stDjper;
    this.stStatus = stStatus;
    this.stStore = stStore;
    this.stType = stType;
    this.stWxper = stWxper;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * Left abstract for the concrete binding to implement; the annotation allows a null listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the listener currently held in mClick, which may be null.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Delegates with the default binding component; the lookup is keyed by the screen layout's
   * resource id.
   */
  public static ModuleHomeActMmScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActMmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActMmScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeActMmScreenBinding)bind(component, view, R.layout.module_home_act_mm_screen);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActMmScreenBinding)inflateInternal(inflater, R.layout.module_home_act_mm_screen, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller adds the returned root view to a hierarchy.
   */
  @NonNull
  public static ModuleHomeActMmScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeActMmScreenBinding)inflateInternal(inflater, R.layout.module_home_act_mm_screen, null, false, component);
  }
}
