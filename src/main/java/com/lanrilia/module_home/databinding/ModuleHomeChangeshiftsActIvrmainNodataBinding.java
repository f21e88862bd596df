/*
 * Typed access to the two views of the nodata layout, a LinearLayout root and a TextView, with the
 * same inflate and bind entry points as the other layouts here. Each path ends in inflateInternal
 * or bind with the nodata layout id and uses the default binding component unless one is passed.
 * The ivrmain binding includes this layout and keeps an instance as its layoutNodata field.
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

public abstract class ModuleHomeChangeshiftsActIvrmainNodataBinding extends ViewDataBinding {
  /**
   * A TextView here, not a Button as in the ivrmain binding.
   */
  @NonNull
  public final TextView btnAdd;

  /**
   * The layout's own root view, the same view the binding is built from.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both views are required and assigned once; _localFieldCount is 0 in the subclass since nothing
   * is observed.
   */
  protected ModuleHomeChangeshiftsActIvrmainNodataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdd, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rootView = rootView;
  }

  @NonNull
  public static ModuleHomeChangeshiftsActIvrmainNodataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component: no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActIvrmainNodataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActIvrmainNodataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the nodata layout id and returns its binding through the explicit type argument.
    return ViewDataBinding.<ModuleHomeChangeshiftsActIvrmainNodataBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_ivrmain_nodata, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActIvrmainNodataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeChangeshiftsActIvrmainNodataBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_ivrmain_nodata, null, false, component);
  }

  public static ModuleHomeChangeshiftsActIvrmainNodataBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from the nodata layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActIvrmainNodataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along selects this binding class.
    return (ModuleHomeChangeshiftsActIvrmainNodataBinding)bind(component, view, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_ivrmain_nodata);
  }
}
