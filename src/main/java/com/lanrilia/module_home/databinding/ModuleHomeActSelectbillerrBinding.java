/*
 * Declares the binding for the selectbillerr layout, a message text view plus the included title
 * bar binding, and the static factories that build it. Overloads without a component pass
 * DataBindingUtil's default. Each ends either in the base class's typed inflateInternal or in
 * bind, whose result is cast to this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Binding for layout module_home_act_selectbillerr: the included title bar and the message.
 */
public abstract class ModuleHomeActSelectbillerrBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  /**
   * Binding of the included title bar rather than a view; its views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Arguments are positional, tvMsg then titleLayout. _localFieldCount is the number of observed
   * local fields the implementing subclass handles.
   */
  protected ModuleHomeActSelectbillerrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMsg, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the default binding component. root supplies layout params and is only attached to when
   * attachToRoot is true.
   */
  @NonNull
  public static ModuleHomeActSelectbillerrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActSelectbillerrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view starts detached, with no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of this layout, because the result is cast to this binding type.
   */
  public static ModuleHomeActSelectbillerrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActSelectbillerrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type without an explicit cast
    // here.
    return ViewDataBinding.<ModuleHomeActSelectbillerrBinding>inflateInternal(inflater, R.layout.module_home_act_selectbillerr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActSelectbillerrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActSelectbillerrBinding>inflateInternal(inflater, R.layout.module_home_act_selectbillerr, null, false, component);
  }

  @Deprecated
  public static ModuleHomeActSelectbillerrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds for view.
    return (ModuleHomeActSelectbillerrBinding)bind(component, view, R.layout.module_home_act_selectbillerr);
  }
}
