/*
 * Gives typed, final handles to six views of the module_home_act_member_count layout: a
 * JqzCommonTitleBar, a TextView, two plain Views, a CommonTabLayout and a ViewPager. It also gives
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which take the component explicitly. Those overloads hand the layout resource id to
 * ViewDataBinding.inflateInternal or bind. A subclass supplies the view references through the
 * protected constructor, and the fields keep them for the binding's lifetime.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_member.R;

/**
 * Abstract, so instances come only from a subclass that resolves the views and passes them to the
 * constructor below.
 */
public abstract class ModuleHomeActMemberCountBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final CommonTabLayout tabStatus;

  @NonNull
  public final JqzCommonTitleBar titleBar;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final ViewPager vpShiftApply;

  protected ModuleHomeActMemberCountBinding(Object _bindingComponent, View _root, int _localFieldCount, View line,
      View line0, CommonTabLayout tabStatus, JqzCommonTitleBar titleBar, TextView tvSystem,
      ViewPager vpShiftApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line0 = line0;
    this.tabStatus = tabStatus;
    this.titleBar = titleBar;
    this.tvSystem = tvSystem;
    this.vpShiftApply = vpShiftApply;
  }

  /**
   * When attachToParent is true the inflated root is added to parent. A null parent is allowed but
   * then leaves nothing to attach to.
   */
  @NonNull
  public static ModuleHomeActMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree instead of inflating a new one, so the view should come from
   * module_home_act_member_count.
   */
  public static ModuleHomeActMemberCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the layout id is what lets ViewDataBinding choose the binding for this layout. The
    // type argument only fixes the static return type.
    return ViewDataBinding.<ModuleHomeActMemberCountBinding>inflateInternal(inflater, R.layout.module_home_act_member_count, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ModuleHomeActMemberCountBinding>inflateInternal(inflater, R.layout.module_home_act_member_count, null, false, component);
  }

  @Deprecated
  public static ModuleHomeActMemberCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. It fails with
    // ClassCastException if the resolved binding is of another class.
    return (ModuleHomeActMemberCountBinding)bind(component, view, R.layout.module_home_act_member_count);
  }
}
