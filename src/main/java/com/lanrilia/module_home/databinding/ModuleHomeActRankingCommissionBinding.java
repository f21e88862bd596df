/*
 * Declares typed handles for layout module_home_act_ranking_commission and the static factories
 * that build them, with no bindable variables. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate the layout id
 * through ViewDataBinding.inflateInternal or bind an inflated view by that id. Two handles,
 * rlLayout and titleLayout, are bindings of included layouts rather than views.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Holds the view references for module_home_act_ranking_commission: the title bar, the store and date filters, the empty view and the pull-to-refresh ranking list.
 */
public abstract class ModuleHomeActRankingCommissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDist;

  @NonNull
  public final android.widget.TextView tvScreendate;

  /**
   * Assigns each handle once, and the final fields cannot be changed later. The parameters follow
   * field-name order, which a subclass must keep.
   */
  protected ModuleHomeActRankingCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmpty,
      com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout,
      com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout,
      androidx.appcompat.widget.AppCompatTextView tvDist,
      android.widget.TextView tvScreendate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
    this.tvDist = tvDist;
    this.tvScreendate = tvScreendate;
  }

  @NonNull
  public static ModuleHomeActRankingCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so when it is true the inflated root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActRankingCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeActRankingCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActRankingCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ModuleHomeActRankingCommissionBinding>inflateInternal(inflater, R.layout.module_home_act_ranking_commission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActRankingCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ModuleHomeActRankingCommissionBinding>inflateInternal(inflater, R.layout.module_home_act_ranking_commission, null, false, component);
  }

  @Deprecated
  public static ModuleHomeActRankingCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for the view under this layout id.
    return (ModuleHomeActRankingCommissionBinding)bind(component, view, R.layout.module_home_act_ranking_commission);
  }
}
