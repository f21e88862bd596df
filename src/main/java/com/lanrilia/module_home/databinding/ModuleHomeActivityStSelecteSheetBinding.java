/*
 * Holds typed references to the views of the module_home_activity_st_selecte_sheet layout: a
 * title-bar binding included from the common library, a CommonTabLayout, an AppCompatTextView and
 * a ViewPager, each as a final non-null field. Callers get an instance by inflating that layout or
 * by binding a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, and those hand the layout id to
 * ViewDataBinding. A concrete subclass fills the fields from the views it maps.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActivityStSelecteSheetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final CommonTabLayout tabStatus;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is how many observable fields the subclass watches through onFieldChange; it
   * is passed to ViewDataBinding unchanged.
   */
  protected ModuleHomeActivityStSelecteSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding layoutTitleBar, CommonTabLayout tabStatus,
      AppCompatTextView tvEmpty, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.tabStatus = tabStatus;
    this.tvEmpty = tvEmpty;
    this.viewPager = viewPager;
  }

  /**
   * The view must have been inflated from module_home_activity_st_selecte_sheet, because the
   * result is cast to this binding type for that layout id.
   */
  public static ModuleHomeActivityStSelecteSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout params; with true the inflated root is
   * also added to the parent.
   */
  @NonNull
  public static ModuleHomeActivityStSelecteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActivityStSelecteSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A null component makes DataBindingUtil use no custom binding adapters for this view.
    return (ModuleHomeActivityStSelecteSheetBinding)bind(component, view, R.layout.module_home_activity_st_selecte_sheet);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActivityStSelecteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActivityStSelecteSheetBinding)inflateInternal(inflater, R.layout.module_home_activity_st_selecte_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's XML layout params are not resolved
   * against any container until the caller adds the view.
   */
  @NonNull
  public static ModuleHomeActivityStSelecteSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActivityStSelecteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeActivityStSelecteSheetBinding)inflateInternal(inflater, R.layout.module_home_activity_st_selecte_sheet, null, false, component);
  }
}
