/*
 * Declares the typed holder for module_home_frag_my_approve, exposing a CommonTabLayout and a
 * ViewPager. The inflate and bind overloads that take no component add DataBindingUtil's default
 * one and delegate to the deprecated overloads. Those inflate or check
 * R.layout.module_home_frag_my_approve through ViewDataBinding.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.module_home.R;

/**
 * Holds the views of module_home_frag_my_approve as fields. My approvals: the pending/processed tabs over their pager.
 */
public abstract class ModuleHomeFragMyApproveBinding extends ViewDataBinding {
  /**
   * Nothing in this holder links the tab strip to vpApproval; the code using it must keep tab and
   * page selection in step.
   */
  @NonNull
  public final CommonTabLayout tabStatus;

  @NonNull
  public final ViewPager vpApproval;

  /**
   * The fields are assigned once here and are final; the concrete subclass passes 0 local fields
   * because nothing in this layout is observed.
   */
  protected ModuleHomeFragMyApproveBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout tabStatus, ViewPager vpApproval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabStatus = tabStatus;
    this.vpApproval = vpApproval;
  }

  @NonNull
  public static ModuleHomeFragMyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragMyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFragMyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated tree is added to root; the binding is
    // returned either way.
    return ViewDataBinding.<ModuleHomeFragMyApproveBinding>inflateInternal(inflater, R.layout.module_home_frag_my_approve, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFragMyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragMyApproveBinding>inflateInternal(inflater, R.layout.module_home_frag_my_approve, null, false, component);
  }

  public static ModuleHomeFragMyApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragMyApproveBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from module_home_frag_my_approve; the cast assumes that
    // layout.
    return (ModuleHomeFragMyApproveBinding)bind(component, view, R.layout.module_home_frag_my_approve);
  }
}
