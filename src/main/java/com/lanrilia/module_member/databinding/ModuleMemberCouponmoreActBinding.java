/*
 * Holds the coupon screen's three views, a CommonTabLayout, a JqzCommonTitleBar and a ViewPager,
 * and declares no bindable variables. Its bind and inflate factories resolve the
 * module_member_couponmore_act layout and cast the result to this type.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_member.R;

public abstract class ModuleMemberCouponmoreActBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final JqzCommonTitleBar titleBar;

  @NonNull
  public final ViewPager vpMain;

  /**
   * The views come in already cast from the mapped view array; _localFieldCount is the number of
   * observed fields passed to the base class.
   */
  protected ModuleMemberCouponmoreActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTabLayout tabMain, JqzCommonTitleBar titleBar,
      ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMain = tabMain;
    this.titleBar = titleBar;
    this.vpMain = vpMain;
  }

  public static ModuleMemberCouponmoreActBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberCouponmoreActBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMemberCouponmoreActBinding)bind(component, view, R.layout.module_member_couponmore_act);
  }

  @NonNull
  public static ModuleMemberCouponmoreActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMemberCouponmoreActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and becomes the parent only when attachToRoot is true, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberCouponmoreActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ModuleMemberCouponmoreActBinding)inflateInternal(inflater, R.layout.module_member_couponmore_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberCouponmoreActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ModuleMemberCouponmoreActBinding)inflateInternal(inflater, R.layout.module_member_couponmore_act, null, false, component);
  }
}
