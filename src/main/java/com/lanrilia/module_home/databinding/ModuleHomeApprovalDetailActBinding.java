/*
 * Declares the view handles of the approval detail layout and the static ways to create or attach
 * them. Overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated variants, which inflate module_home_approval_detail_act through inflateInternal
 * or wrap an existing view through the base bind. Every field is final and is assigned only in the
 * constructor, so a subclass must map and cast all the views before the parent holds them.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Holds the views of module_home_approval_detail_act as fields. Approval detail: applicant, state, form rows, bill rows, the flow and the actions.
 */
public abstract class ModuleHomeApprovalDetailActBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFixedbillsinfo;

  /**
   * Holds the included title bar's binding, not a view. Its inner views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llActionContainer;

  /**
   * The scrolling container. The views inside it are separate handles rather than being reached
   * through it.
   */
  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * One of five separate RecyclerViews numbered 1 to 5. Each needs its own adapter and layout
   * manager from the owning code.
   */
  @NonNull
  public final RecyclerView rvFixedbillsInfo1;

  @NonNull
  public final RecyclerView rvFixedbillsInfo2;

  @NonNull
  public final RecyclerView rvFixedbillsInfo3;

  @NonNull
  public final RecyclerView rvFixedbillsInfo4;

  @NonNull
  public final RecyclerView rvFixedbillsInfo5;

  /**
   * A separate list from rvContent. Each RecyclerView here is filled on its own.
   */
  @NonNull
  public final RecyclerView rvJwListProcess;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApprovalAgree;

  /**
   * Only a handle. Visibility and text are left to the code that owns the binding.
   */
  @NonNull
  public final TextView tvDataDeleted;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvState;

  /**
   * Nineteen handles follow the first three arguments: eighteen views plus the title include's
   * binding. They come in the alphabetical order of the field names, and a subclass must pass them
   * in exactly that order.
   */
  protected ModuleHomeApprovalDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutFixedbillsinfo, LayoutTitleBarBinding layoutTitle, LinearLayout llAction, LinearLayout llActionContainer, NestedScrollView nsl, RecyclerView rvContent, RecyclerView rvFixedbillsInfo1, RecyclerView rvFixedbillsInfo2, RecyclerView rvFixedbillsInfo3, RecyclerView rvFixedbillsInfo4, RecyclerView rvFixedbillsInfo5, RecyclerView rvJwListProcess, TextView tvAgree, TextView tvApplicant, TextView tvApprovalAgree, TextView tvDataDeleted, TextView tvMore, TextView tvReject, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFixedbillsinfo = layoutFixedbillsinfo;
    this.layoutTitle = layoutTitle;
    this.llAction = llAction;
    this.llActionContainer = llActionContainer;
    this.nsl = nsl;
    this.rvContent = rvContent;
    this.rvFixedbillsInfo1 = rvFixedbillsInfo1;
    this.rvFixedbillsInfo2 = rvFixedbillsInfo2;
    this.rvFixedbillsInfo3 = rvFixedbillsInfo3;
    this.rvFixedbillsInfo4 = rvFixedbillsInfo4;
    this.rvFixedbillsInfo5 = rvFixedbillsInfo5;
    this.rvJwListProcess = rvJwListProcess;
    this.tvAgree = tvAgree;
    this.tvApplicant = tvApplicant;
    this.tvApprovalAgree = tvApprovalAgree;
    this.tvDataDeleted = tvDataDeleted;
    this.tvMore = tvMore;
    this.tvReject = tvReject;
    this.tvState = tvState;
  }

  @NonNull
  public static ModuleHomeApprovalDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeApprovalDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeApprovalDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the implementing class for this layout id and returns it typed as this holder.
    return ViewDataBinding.<ModuleHomeApprovalDetailActBinding>inflateInternal(inflater, R.layout.module_home_approval_detail_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeApprovalDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeApprovalDetailActBinding>inflateInternal(inflater, R.layout.module_home_approval_detail_act, null, false, component);
  }

  /**
   * The view must be the root of an already inflated module_home_approval_detail_act.
   */
  public static ModuleHomeApprovalDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeApprovalDetailActBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the binding found for the view has to be of this type.
    return (ModuleHomeApprovalDetailActBinding)bind(component, view, R.layout.module_home_approval_detail_act);
  }
}
