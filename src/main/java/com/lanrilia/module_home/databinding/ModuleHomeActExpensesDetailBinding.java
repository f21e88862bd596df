/*
 * Gives typed references to the views of the expenses-detail layout, plus static factories that
 * either inflate that layout or attach to a view tree that is already inflated. Every factory ends
 * in the layout-id-based bind or inflateInternal of ViewDataBinding with
 * module_home_act_expenses_detail. The result is cast to this abstract type, so callers really
 * receive a concrete subclass such as the Impl below. The short overloads only add
 * DataBindingUtil's default component. All view fields are final and set once in the constructor,
 * so they stay fixed for the life of the binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActExpensesDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvUpimg;

  @NonNull
  public final HomeScreenTitleLayout stDate;

  @NonNull
  public final HomeScreenTitleLayout stDistname;

  @NonNull
  public final HomeScreenTitleLayout stHandlename;

  @NonNull
  public final HomeScreenTitleLayout stPaytype;

  @NonNull
  public final HomeScreenTitleLayout stTeam;

  /**
   * Not a view but the binding of the included title bar layout, so its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvBz;

  /**
   * Views arrive already located, so this constructor only stores them; _localFieldCount tells the
   * base class how many observable local fields the subclass tracks.
   */
  protected ModuleHomeActExpensesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout layoutBottom, NestedScrollView nsvMain,
      RecyclerView rvDetail, RecyclerView rvUpimg, HomeScreenTitleLayout stDate,
      HomeScreenTitleLayout stDistname, HomeScreenTitleLayout stHandlename,
      HomeScreenTitleLayout stPaytype, HomeScreenTitleLayout stTeam,
      LayoutTitleBarBinding titleLayout, TextView tvBz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutBottom = layoutBottom;
    this.nsvMain = nsvMain;
    this.rvDetail = rvDetail;
    this.rvUpimg = rvUpimg;
    this.stDate = stDate;
    this.stDistname = stDistname;
    this.stHandlename = stHandlename;
    this.stPaytype = stPaytype;
    this.stTeam = stTeam;
    this.titleLayout = titleLayout;
    this.tvBz = tvBz;
  }

  /**
   * The view must be the root of this layout, since binding is resolved by that layout id.
   */
  public static ModuleHomeActExpensesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ModuleHomeActExpensesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActExpensesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; the component argument may be null, and the cast holds because the layout
    // id selects this binding type.
    return (ModuleHomeActExpensesDetailBinding)bind(component, view, R.layout.module_home_act_expenses_detail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActExpensesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActExpensesDetailBinding)inflateInternal(inflater, R.layout.module_home_act_expenses_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout params from the layout file are not resolved against
   * any container.
   */
  @NonNull
  public static ModuleHomeActExpensesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActExpensesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as the parentless inflate above but with a caller-chosen
    // component.
    return (ModuleHomeActExpensesDetailBinding)inflateInternal(inflater, R.layout.module_home_act_expenses_detail, null, false, component);
  }
}
