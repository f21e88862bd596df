/*
 * Holds typed references for the module_home_related_expenses_act layout. These are two bottom
 * LinearLayouts, cancel and confirm text views, and two nested bindings: a LayoutPtrBinding
 * include and the title bar. The constructor stores references that a subclass resolves from the
 * inflated tree. The static inflate and bind overloads supply DataBindingUtil's default component
 * when none is given, and all of them end in inflateInternal or the base bind with this layout id.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeRelatedExpensesActBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEditbottom;

  /**
   * A nested binding, not a view, so its views are reached through it.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order must match what the subclass passes. The two LinearLayouts, and likewise
   * the two TextViews, share a type, so a swap would still compile.
   */
  protected ModuleHomeRelatedExpensesActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottom, LinearLayout layoutEditbottom,
      LayoutPtrBinding rlLayout, LayoutTitleBarBinding titleLayout, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutEditbottom = layoutEditbottom;
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ModuleHomeRelatedExpensesActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeRelatedExpensesActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeRelatedExpensesActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with no attach and passes the given component through untyped.
    return (ModuleHomeRelatedExpensesActBinding)inflateInternal(inflater, R.layout.module_home_related_expenses_act, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeRelatedExpensesActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeRelatedExpensesActBinding)inflateInternal(inflater, R.layout.module_home_related_expenses_act, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; fetches or creates its binding with the default
   * component.
   */
  public static ModuleHomeRelatedExpensesActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeRelatedExpensesActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result and relies on this layout id resolving to this binding
    // type.
    return (ModuleHomeRelatedExpensesActBinding)bind(component, view, R.layout.module_home_related_expenses_act);
  }
}
