/*
 * Typed handle for the customer rank layout. It exposes the layout's views and two included
 * layouts as final fields, and it holds the screen object as a bindable model. The static inflate
 * and bind methods all end in ViewDataBinding calls keyed to
 * R.layout.module_member_act_customer_rank. ModuleMemberActCustomerRankBindingImpl supplies
 * setModel, the click wiring and rebinding.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.R;
import com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowRankAct;

public abstract class ModuleMemberActCustomerRankBinding extends ViewDataBinding {

  /**
   * This is the binding of an included layout rather than a view, and the included views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvSelStore;

  @NonNull
  public final AppCompatTextView tvSelTime;

  /**
   * Found only by its id; unlike tvSelStore and tvSelTime it gets no click listener.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected MemberCustomerFlowRankAct mModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks;
   * ModuleMemberActCustomerRankBindingImpl passes 2, one for each included binding.
   */
  protected ModuleMemberActCustomerRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding rlLayout, LayoutTitleBarBinding titleLayout,
      AppCompatTextView tvSelStore, AppCompatTextView tvSelTime, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
    this.tvSelStore = tvSelStore;
    this.tvSelTime = tvSelTime;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable MemberCustomerFlowRankAct model);

  @Nullable
  public MemberCustomerFlowRankAct getModel() {
    return mModel;
  }

  @NonNull
  public static ModuleMemberActCustomerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMemberActCustomerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActCustomerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberActCustomerRankBinding>inflateInternal(inflater, R.layout.module_member_act_customer_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActCustomerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberActCustomerRankBinding>inflateInternal(inflater, R.layout.module_member_act_customer_rank, null, false, component);
  }

  public static ModuleMemberActCustomerRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberActCustomerRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view already inflated from
    // this layout.
    return (ModuleMemberActCustomerRankBinding)bind(component, view, R.layout.module_member_act_customer_rank);
  }
}
