/*
 * Declares typed view handles for the module_home_frag_to_be_calendar layout, with static ways to
 * get them either by inflating that layout or by binding an existing view tree. The subclass
 * constructor fills each view field once, and none is reassigned. The only variable is a click
 * listener, and the subclass supplies its setter. The shorter inflate and bind overloads fall back
 * to the default binding component and reach the component-taking versions, which name the layout
 * resource.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFragToBeCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CalendarLayout clCalendarView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvTimeTips;

  @NonNull
  public final AppCompatTextView tvToday;

  /**
   * Shared click handler, which the subclass reads at the moment a click arrives; while it is
   * null, clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ModuleHomeFragToBeCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, CalendarLayout clCalendarView,
      AppCompatImageView ivStatus, LinearLayoutCompat llStatus, LinearLayoutCompat llTop,
      RecyclerView rvContent, AppCompatTextView tvTimeTips, AppCompatTextView tvToday) {
    // The subclass passes the local field count, which sizes how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clCalendarView = clCalendarView;
    this.ivStatus = ivStatus;
    this.llStatus = llStatus;
    this.llTop = llTop;
    this.rvContent = rvContent;
    this.tvTimeTips = tvTimeTips;
    this.tvToday = tvToday;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ModuleHomeFragToBeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragToBeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already-inflated view tree through the default component instead of inflating a new
   * one.
   */
  public static ModuleHomeFragToBeCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragToBeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding made for it; the view
    // joins root only when attachToRoot is true.
    return ViewDataBinding.<ModuleHomeFragToBeCalendarBinding>inflateInternal(inflater, R.layout.module_home_frag_to_be_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragToBeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ModuleHomeFragToBeCalendarBinding>inflateInternal(inflater, R.layout.module_home_frag_to_be_calendar, null, false, component);
  }

  @Deprecated
  public static ModuleHomeFragToBeCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ModuleHomeFragToBeCalendarBinding)bind(component, view, R.layout.module_home_frag_to_be_calendar);
  }
}
