/*
 * Declares typed, final references to the inventory layout's views and the static factories that
 * inflate or bind it. The subclass constructor fills every field once from its mapped view array,
 * so callers read views directly instead of looking them up by id. The non-deprecated factories
 * add DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads pass R.layout.module_home_changeshifts_act_inventory to the base helpers and cast the
 * result to this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * The concrete subclass supplies the view mapping and the dirty-flag logic; this class only
 * carries the fields and factories.
 */
public abstract class ModuleHomeChangeshiftsActInventoryBinding extends ViewDataBinding {

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stJiaobfzr;

  @NonNull
  public final HomeScreenTitleLayout stJiebfzr;

  @NonNull
  public final HomeScreenTitleLayout stTime;

  /**
   * Holds the included title bar's own binding rather than a view, so its views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvBz;

  /**
   * Called by the subclass with views already cast; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ModuleHomeChangeshiftsActInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, EditText etBz, LinearLayout layoutBottom,
      RecyclerView rvMain, HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stJiaobfzr,
      HomeScreenTitleLayout stJiebfzr, HomeScreenTitleLayout stTime,
      LayoutTitleBarBinding titleLayout, TextView tvBz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.etBz = etBz;
    this.layoutBottom = layoutBottom;
    this.rvMain = rvMain;
    this.stFxs = stFxs;
    this.stJiaobfzr = stJiaobfzr;
    this.stJiebfzr = stJiebfzr;
    this.stTime = stTime;
    this.titleLayout = titleLayout;
    this.tvBz = tvBz;
  }

  /**
   * Binds an already inflated view using the default component, which may be null when none was
   * set.
   */
  public static ModuleHomeChangeshiftsActInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ModuleHomeChangeshiftsActInventoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #bind(View)}, with the binding component passed as an Object.
   */
  @Deprecated
  public static ModuleHomeChangeshiftsActInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id; the cast assumes the result
    // belongs to this layout.
    return (ModuleHomeChangeshiftsActInventoryBinding)
        bind(component, view, R.layout.module_home_changeshifts_act_inventory);
  }

  /**
   * Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with the binding component passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActInventoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the same layout id as bind, so the returned binding's fields match this layout's views.
    return (ModuleHomeChangeshiftsActInventoryBinding)inflateInternal(inflater, R.layout.module_home_changeshifts_act_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeChangeshiftsActInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}, with the binding component passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means nothing is attached; the caller must add the returned
    // root view to a parent itself.
    return (ModuleHomeChangeshiftsActInventoryBinding)inflateInternal(inflater, R.layout.module_home_changeshifts_act_inventory, null, false, component);
  }
}
