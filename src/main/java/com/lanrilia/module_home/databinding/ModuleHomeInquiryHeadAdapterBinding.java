/*
 * Binds the inquiry head layout. It keeps final references to its nine views: a shadow container,
 * a state icon, and title and value text pairs for the totals. It also keeps one bindable
 * RefreshPresenter variable. Every inflate and bind factory hands the layout id to
 * ViewDataBinding, which returns the concrete binding for the inflated or existing view tree.
 * Callers then set the presenter through the abstract setter.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.widget.shadowlib.MyShadowLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeInquiryHeadAdapterBinding extends ViewDataBinding {

  @NonNull
  public final MyShadowLayout headLayout;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final TextView totalNums;

  @NonNull
  public final TextView totalNumsTitle;

  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final TextView totalWeightTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Protected so that the concrete subclass's setter can store into it; the getter reads the same
   * field.
   */
  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  /**
   * The views arrive already located in the inflated tree, and the final fields fix this binding
   * to that one tree. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ModuleHomeInquiryHeadAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyShadowLayout headLayout, AppCompatImageView ivState,
      TextView totalNums, TextView totalNumsTitle, TextView totalWeight, TextView totalWeightTitle,
      TextView tvTotalAmount, TextView tvTotalAmountTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.ivState = ivState;
    this.totalNums = totalNums;
    this.totalNumsTitle = totalNumsTitle;
    this.totalWeight = totalWeight;
    this.totalWeightTitle = totalWeightTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * The subclass decides whether storing the presenter also schedules a rebind.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    // Returns whatever was last stored, or null before any set.
    return mRefreshPresenter;
  }

  @NonNull
  public static ModuleHomeInquiryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeInquiryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_home_inquiry_head_adapter and returns the binding for its root view.
    return ViewDataBinding.<ModuleHomeInquiryHeadAdapterBinding>inflateInternal(inflater, R.layout.module_home_inquiry_head_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeInquiryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeInquiryHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ModuleHomeInquiryHeadAdapterBinding>inflateInternal(inflater, R.layout.module_home_inquiry_head_adapter, null, false, component);
  }

  public static ModuleHomeInquiryHeadAdapterBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeInquiryHeadAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of module_home_inquiry_head_adapter.
    return (ModuleHomeInquiryHeadAdapterBinding)bind(component, view, R.layout.module_home_inquiry_head_adapter);
  }
}
