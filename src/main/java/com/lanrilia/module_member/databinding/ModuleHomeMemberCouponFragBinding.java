/*
 * Declares the coupon layout's header, refresh layout and coupon list, one bindable refresh
 * presenter, and the static inflate and bind factories for that layout. Calls without a component
 * take DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the
 * inflating through ViewDataBinding.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.module_member.R;

public abstract class ModuleHomeMemberCouponFragBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.header.ClassicsHeader chHeader;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @Bindable
  protected RefreshPresenter mRefPresenterCoupon;

  /**
   * The fields are final and set only here, so a binding always points at the views it was built
   * with.
   */
  protected ModuleHomeMemberCouponFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.scwang.smartrefresh.layout.header.ClassicsHeader chHeader,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, RecyclerView rvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
  }

  /**
   * ModuleHomeMemberCouponFragBindingImpl stores the value, marks it dirty and schedules a rebind;
   * this class only holds it.
   */
  public abstract void setRefPresenterCoupon(@Nullable RefreshPresenter refPresenterCoupon);

  @Nullable
  public RefreshPresenter getRefPresenterCoupon() {
    return mRefPresenterCoupon;
  }

  @NonNull
  public static ModuleHomeMemberCouponFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. With false, root (which may be null) is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeMemberCouponFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeMemberCouponFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeMemberCouponFragBinding>inflateInternal(inflater, R.layout.module_home_member_coupon_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeMemberCouponFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation with no parent and no attaching.
    return ViewDataBinding.<ModuleHomeMemberCouponFragBinding>inflateInternal(inflater, R.layout.module_home_member_coupon_frag, null, false, component);
  }

  public static ModuleHomeMemberCouponFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeMemberCouponFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (ModuleHomeMemberCouponFragBinding)bind(component, view, R.layout.module_home_member_coupon_frag);
  }
}
