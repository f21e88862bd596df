/*
 * Exposes typed references to the views of the filter-screen layout, plus one bindable variable,
 * click, the OnClickListener that taps on tvReset and tvSearch are routed to. Callers set it
 * through the abstract setClick, which the subclass implements, and read it back through getClick.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * module_home_salesantithesis_act_screen, or bind wraps a root that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Sales de-confirmation filter: store, salesperson, bill number, member name and phone, date; reset and search.
 */
public abstract class ModuleHomeSalesantithesisActScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  /**
   * stOrderNum, stOrderViptel, stOutfxs, stShy and stVipname share one widget type and differ only
   * by view id.
   */
  @NonNull
  public final HomeScreenTitleLayout stOrderNum;

  @NonNull
  public final HomeScreenTitleLayout stOrderViptel;

  @NonNull
  public final HomeScreenTitleLayout stOutfxs;

  @NonNull
  public final HomeScreenTitleLayout stShy;

  @NonNull
  public final HomeScreenTitleLayout stVipname;

  /**
   * Nested binding of the included title bar, observed by the subclass as local field 0.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes 1 for _localFieldCount, the slot of titleLayout.
   */
  protected ModuleHomeSalesantithesisActScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stOrderNum, HomeScreenTitleLayout stOrderViptel, HomeScreenTitleLayout stOutfxs, HomeScreenTitleLayout stShy, HomeScreenTitleLayout stVipname, LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stOrderNum = stOrderNum;
    this.stOrderViptel = stOrderViptel;
    this.stOutfxs = stOutfxs;
    this.stShy = stShy;
    this.stVipname = stVipname;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass implements this by storing the listener, marking the binding dirty and scheduling
   * a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ModuleHomeSalesantithesisActScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ModuleHomeSalesantithesisActScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisActScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesantithesisActScreenBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_act_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisActScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesantithesisActScreenBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_act_screen, null, false, component);
  }

  /**
   * view must be the root of an inflated module_home_salesantithesis_act_screen layout.
   */
  public static ModuleHomeSalesantithesisActScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesantithesisActScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeSalesantithesisActScreenBinding)bind(component, view, R.layout.module_home_salesantithesis_act_screen);
  }
}
