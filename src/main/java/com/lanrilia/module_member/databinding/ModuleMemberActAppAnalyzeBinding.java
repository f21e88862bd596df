/*
 * Gives the app-analyze screen layout a typed handle: the constructor takes the views already
 * found in the tree and stores them in public final fields, including the included title bar's own
 * binding. The static methods come in two kinds. inflate builds the views from
 * R.layout.module_member_act_app_analyze through ViewDataBinding.inflateInternal. bind wraps a
 * tree that was inflated earlier. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and
 * ModuleMemberActAppAnalyzeBindingImpl supplies the dirty-flag and rebinding logic.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.R;

/**
 * Binding for module_member_act_app_analyze: the shop picker, the three tabs and their pager. No variables.
 */
public abstract class ModuleMemberActAppAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout stlTitle;

  /**
   * This is the binding of the included title bar layout, not a plain view, so it carries its own
   * pending bindings and lifecycle owner.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSelectShop;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * with it; the view arguments arrive in the order the subclass pulls them from its mapped array.
   */
  protected ModuleMemberActAppAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.SlidingTabLayout stlTitle, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, androidx.appcompat.widget.AppCompatTextView tvSelectShop, androidx.viewpager.widget.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTitle = stlTitle;
    this.titleLayout = titleLayout;
    this.tvSelectShop = tvSelectShop;
    this.vpContent = vpContent;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ModuleMemberActAppAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActAppAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberActAppAnalyzeBinding>inflateInternal(inflater, R.layout.module_member_act_app_analyze, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static ModuleMemberActAppAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActAppAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberActAppAnalyzeBinding>inflateInternal(inflater, R.layout.module_member_act_app_analyze, null, false, component);
  }

  /**
   * Expects a view inflated from module_member_act_app_analyze, such as an activity's content
   * view; the result is cast to this type.
   */
  public static ModuleMemberActAppAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberActAppAnalyzeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleMemberActAppAnalyzeBinding)bind(component, view, R.layout.module_member_act_app_analyze);
  }
}
