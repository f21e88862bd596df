/*
 * Holds typed references to the views of the module_home_changeshifts_act_ivrmain layout and
 * offers static ways to build them. Every inflate overload ends in inflateInternal with that
 * layout id, and bind does the same for a view that already exists; either uses the default
 * binding component unless one is passed. The six fields are final and set once in the protected
 * constructor, so a subclass must resolve every view before calling it. Two of the fields are
 * bindings of included layouts, the title bar and the nodata section, not plain views.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;

public abstract class ModuleHomeChangeshiftsActIvrmainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Binding of the included nodata layout, not a View; reach its views through its own fields,
   * whose btnAdd is a TextView, unlike the Button held here.
   */
  @NonNull
  public final ModuleHomeChangeshiftsActIvrmainNodataBinding layoutNodata;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Binding of the shared title bar layout from the common library.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes 2,
   * one per included binding.
   */
  protected ModuleHomeChangeshiftsActIvrmainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, LinearLayout layoutBottom, LinearLayout layoutMain,
      ModuleHomeChangeshiftsActIvrmainNodataBinding layoutNodata, RecyclerView rvMain,
      LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutBottom = layoutBottom;
    this.layoutMain = layoutMain;
    this.layoutNodata = layoutNodata;
    this.rvMain = rvMain;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeChangeshiftsActIvrmainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActIvrmainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root and root is what the inflater
    // returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActIvrmainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id and returns its binding; the explicit type argument supplies
    // the cast.
    return ViewDataBinding.<ModuleHomeChangeshiftsActIvrmainBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_ivrmain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActIvrmainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeChangeshiftsActIvrmainBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_ivrmain, null, false, component);
  }

  public static ModuleHomeChangeshiftsActIvrmainBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout; the layout id passed along selects the
    // matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActIvrmainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeChangeshiftsActIvrmainBinding)bind(component, view, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_ivrmain);
  }
}
