/*
 * Holds the three views of the traffic-register record layout: a RelativeLayout, a CommonTabLayout
 * and a ViewPager, each exposed as a final field. There are no bindable variables. The inflate
 * overloads go through ViewDataBinding.inflateInternal with
 * module_home_trafficregister_frg_record, and bind casts a view that was already inflated from
 * that layout. The forms that take a component object are deprecated in favor of the ones that use
 * DataBindingUtil's default component.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeTrafficregisterFrgRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rvLine;

  /**
   * This class does not link tabMain to vpMain; keeping the selected tab and the current page in
   * step has to be set up by the caller.
   */
  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Only stores the views; the caller passes the local field count to ViewDataBinding.
   */
  protected ModuleHomeTrafficregisterFrgRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rvLine, CommonTabLayout tabMain, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLine = rvLine;
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  /**
   * Inflates with no parent, so the root's layout params apply only once the view is added to a
   * container.
   */
  @NonNull
  public static ModuleHomeTrafficregisterFrgRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterFrgRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ModuleHomeTrafficregisterFrgRecordBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_frg_record, null, false, _bindingComponent);
  }

  /**
   * With attachToRoot true the view is added to root straight away; pass false when something else
   * adds it later.
   */
  @NonNull
  public static ModuleHomeTrafficregisterFrgRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterFrgRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ModuleHomeTrafficregisterFrgRecordBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_frg_record, root, attachToRoot, _bindingComponent);
  }

  /**
   * Use for a view that is already inflated from the record layout; the cast in the other overload
   * relies on that.
   */
  public static ModuleHomeTrafficregisterFrgRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTrafficregisterFrgRecordBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ModuleHomeTrafficregisterFrgRecordBinding)bind(_bindingComponent, view, R.layout.module_home_trafficregister_frg_record);
  }
}
