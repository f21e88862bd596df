/*
 * Declares typed view fields for a layout made of a bottom navigation bar, a content frame and an
 * included title bar, plus static factories that either inflate that layout or bind to a view
 * already inflated from it. Every factory ends in the base class's bind or inflateInternal with
 * the fixed layout id, and the result is cast to this type. The deprecated overloads take an
 * explicit component; the others pass the default one.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActExaminationApprovalBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView btNavigation;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  protected ModuleHomeActExaminationApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView btNavigation, FrameLayout flContent,
      LayoutTitleBarBinding titleLayout) {
    // The local field count tells the base how many observed fields to track; the concrete
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNavigation = btNavigation;
    this.flContent = flContent;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null unless one was set.
   */
  public static ModuleHomeActExaminationApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActExaminationApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActExaminationApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to create for the given view.
    return (ModuleHomeActExaminationApprovalBinding)bind(component, view, R.layout.module_home_act_examination_approval);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActExaminationApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the other inflate overloads; root and attachToRoot are passed through
    // unchanged.
    return (ModuleHomeActExaminationApprovalBinding)inflateInternal(inflater, R.layout.module_home_act_examination_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActExaminationApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from one and stays
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActExaminationApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeActExaminationApprovalBinding)inflateInternal(inflater, R.layout.module_home_act_examination_approval, null, false, component);
  }
}
