/*
 * Declares the filter screen binding for stock check sheets. It has typed fields for the time
 * picker, the four filter rows, the included title bar and the reset and search buttons, plus one
 * bindable click listener. The factories choose this layout resource and a binding component and
 * delegate to ViewDataBinding, which builds the concrete subclass. The views are fixed after
 * construction; the listener is the only mutable state, written through setClick and read through
 * getClick.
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
 * Holds the views of the stock check sheet filter: the title bar, the store, location, number and status rows, the time picker, and reset and search.
 */
public abstract class ModuleHomeStockSheetListFilterActBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final HomeScreenTitleLayout stInDist;

  @NonNull
  public final HomeScreenTitleLayout stLocation;

  @NonNull
  public final HomeScreenTitleLayout stOrderNum;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The local field count comes from the concrete class, and the view arguments arrive cast from
   * its mapped array in this parameter order.
   */
  protected ModuleHomeStockSheetListFilterActBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterTimePicker ftpTime, LayoutTitleBarBinding layoutTitle, HomeScreenTitleLayout stInDist, HomeScreenTitleLayout stLocation, HomeScreenTitleLayout stOrderNum, HomeScreenTitleLayout stStatus, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.layoutTitle = layoutTitle;
    this.stInDist = stInDist;
    this.stLocation = stLocation;
    this.stOrderNum = stOrderNum;
    this.stStatus = stStatus;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract here; the concrete binding decides how assigning the listener updates mClick and
   * schedules work.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until a listener has been stored.
    return mClick;
  }

  @NonNull
  public static ModuleHomeStockSheetListFilterActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockSheetListFilterActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockSheetListFilterActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only.
    return ViewDataBinding.<ModuleHomeStockSheetListFilterActBinding>inflateInternal(inflater, R.layout.module_home_stock_sheet_list_filter_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockSheetListFilterActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ModuleHomeStockSheetListFilterActBinding>inflateInternal(inflater, R.layout.module_home_stock_sheet_list_filter_act, null, false, component);
  }

  public static ModuleHomeStockSheetListFilterActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockSheetListFilterActBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of module_home_stock_sheet_list_filter_act; the binding found for it
    // is cast to this type.
    return (ModuleHomeStockSheetListFilterActBinding)bind(component, view, R.layout.module_home_stock_sheet_list_filter_act);
  }
}
