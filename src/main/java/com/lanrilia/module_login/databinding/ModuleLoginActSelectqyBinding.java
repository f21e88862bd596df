/*
 * Typed holder for the enterprise-selection layout. rlLayout and titleLayout are nested bindings
 * of included layouts, and tvTips is a plain view. All three are set once in the constructor. Each
 * static inflate and bind overload ends in ViewDataBinding with
 * R.layout.module_login_act_selectqy. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). SelectEnterpriseAct drives rlLayout for its list and
 * titleLayout for the title bar.
 */
package com.lanrilia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_login.R;

/**
 * Holds the views of module_login_act_selectqy: the title and the list of the account's enterprises.
 */
public abstract class ModuleLoginActSelectqyBinding extends ViewDataBinding {
  /**
   * Nested binding of the included list layout. SelectEnterpriseAct gives its recyclerView the
   * layout manager and adapter, and hands its refreshLayout to the base activity.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * Nested binding of the included title bar. Its centre text carries the title, and its left text
   * finishes the screen.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount sets how many observed slots ViewDataBinding keeps. The subclass passes 2,
   * one for each nested binding.
   */
  protected ModuleLoginActSelectqyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPtrBinding rlLayout,
      LayoutTitleBarBinding titleLayout,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
    this.tvTips = tvTips;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ModuleLoginActSelectqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginActSelectqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleLoginActSelectqyBinding>inflateInternal(inflater, R.layout.module_login_act_selectqy, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginActSelectqyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginActSelectqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<ModuleLoginActSelectqyBinding>inflateInternal(inflater, R.layout.module_login_act_selectqy, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ModuleLoginActSelectqyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginActSelectqyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleLoginActSelectqyBinding)bind(component, view, R.layout.module_login_act_selectqy);
  }
}
