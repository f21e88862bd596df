/*
 * Typed holder for the coupon detail screen: it exposes a BridgeWebView, a coupon RecyclerView, a
 * ConstraintLayout with threshold text, two more TextViews and the included title bar's binding.
 * It declares no bindable variables, so it only carries view references. The inflate overloads
 * load R.layout.module_coupon_detail_act, and the bind overloads wrap a view already inflated from
 * it. Both substitute DataBindingUtil's default component when none is passed.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.R;

public abstract class ModuleCouponDetailActBinding extends ViewDataBinding {
  /**
   * A WebView subclass from the JsBridge library, held here as a plain view reference.
   */
  @NonNull
  public final BridgeWebView bwWeb;

  @NonNull
  public final ConstraintLayout clThreshold;

  @NonNull
  public final TextView moduleMemberTextview;

  @NonNull
  public final TextView moduleMemberTextview2;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * A child binding rather than a View. Reach the title bar's views through its own fields or
   * getRoot().
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvThreshold;

  /**
   * Parameters come in field name order, and the subclass fills each one from its bindings slot.
   */
  protected ModuleCouponDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView bwWeb, ConstraintLayout clThreshold, TextView moduleMemberTextview,
      TextView moduleMemberTextview2, RecyclerView rvCoupon, LayoutTitleBarBinding titleLayout,
      TextView tvThreshold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bwWeb = bwWeb;
    this.clThreshold = clThreshold;
    this.moduleMemberTextview = moduleMemberTextview;
    this.moduleMemberTextview2 = moduleMemberTextview2;
    this.rvCoupon = rvCoupon;
    this.titleLayout = titleLayout;
    this.tvThreshold = tvThreshold;
  }

  @NonNull
  public static ModuleCouponDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCouponDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleCouponDetailActBinding)ViewDataBinding.<ModuleCouponDetailActBinding>inflateInternal(inflater, R.layout.module_coupon_detail_act, null, false, component);
  }

  @NonNull
  public static ModuleCouponDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCouponDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // also added to it.
    return (ModuleCouponDetailActBinding)ViewDataBinding.<ModuleCouponDetailActBinding>inflateInternal(inflater, R.layout.module_coupon_detail_act, root, attachToRoot, component);
  }

  public static ModuleCouponDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCouponDetailActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the base looks up the binding
    // class by layout id.
    return (ModuleCouponDetailActBinding)bind(component, view, R.layout.module_coupon_detail_act);
  }
}
