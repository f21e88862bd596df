/*
 * Typed holder for the role-selection layout. rlLayout and titleLayout are nested bindings of
 * included layouts, and tvTips is a plain view. All three are assigned once in the constructor.
 * Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.module_login_act_select_role. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). LoginSelectRoleAct uses rlLayout for its list and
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
 * Holds the views of module_login_act_select_role: the title and the list of the user's roles.
 */
public abstract class ModuleLoginActSelectRoleBinding extends ViewDataBinding {
  /**
   * Nested binding of the included list layout. LoginSelectRoleAct sets its recyclerView and
   * passes its refreshLayout to the base activity.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * Nested binding of the included title bar. Its centre text shows the screen title, and its left
   * text closes the screen.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to keep. The subclass passes 2,
   * one for each nested binding.
   */
  protected ModuleLoginActSelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPtrBinding rlLayout,
      LayoutTitleBarBinding titleLayout,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
    this.tvTips = tvTips;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static ModuleLoginActSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginActSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleLoginActSelectRoleBinding>inflateInternal(inflater, R.layout.module_login_act_select_role, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginActSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginActSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ModuleLoginActSelectRoleBinding>inflateInternal(inflater, R.layout.module_login_act_select_role, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ModuleLoginActSelectRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginActSelectRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleLoginActSelectRoleBinding)bind(component, view, R.layout.module_login_act_select_role);
  }
}
