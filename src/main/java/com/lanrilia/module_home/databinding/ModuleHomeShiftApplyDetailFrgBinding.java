/*
 * Declares typed references to the views of the shift apply detail layout. These are an info
 * block, a state icon, a process list, a guideline, and text views named for the creation time,
 * the creating user, the remark, and accept, reject and revoke. The title bar is reached through
 * its own nested binding instead of as a plain view. The static bind and inflate methods pass this
 * layout's id to ViewDataBinding with the default component unless one is given, and a subclass
 * sets every field once through the protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeShiftApplyDetailFrgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApplyInfo;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final Guideline moduleHomeGuideline;

  @NonNull
  public final TextView moduleHomeTextview19;

  /**
   * No adapter or layout manager is set here, so the caller must attach them before the list shows
   * items.
   */
  @NonNull
  public final RecyclerView rvJwListProcess;

  /**
   * This field holds a binding, not a view, so the title bar's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final View view;

  /**
   * The parameter order must match the arguments the implementation passes by position;
   * titleBarLayout arrives as a binding object, while every other argument is a view.
   */
  protected ModuleHomeShiftApplyDetailFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clApplyInfo, ImageView ivState,
      Guideline moduleHomeGuideline, TextView moduleHomeTextview19, RecyclerView rvJwListProcess,
      LayoutTitleBarBinding titleBarLayout, TextView tvAccept, TextView tvCreateTime,
      TextView tvCreateUser, TextView tvReject, TextView tvRemark, TextView tvRevoke, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApplyInfo = clApplyInfo;
    this.ivState = ivState;
    this.moduleHomeGuideline = moduleHomeGuideline;
    this.moduleHomeTextview19 = moduleHomeTextview19;
    this.rvJwListProcess = rvJwListProcess;
    this.titleBarLayout = titleBarLayout;
    this.tvAccept = tvAccept;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateUser = tvCreateUser;
    this.tvReject = tvReject;
    this.tvRemark = tvRemark;
    this.tvRevoke = tvRevoke;
    this.view = view;
  }

  public static ModuleHomeShiftApplyDetailFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeShiftApplyDetailFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeShiftApplyDetailFrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This method casts the result explicitly, while the inflate methods use a type argument.
    return (ModuleHomeShiftApplyDetailFrgBinding)bind(component, view, R.layout.module_home_shift_apply_detail_frg);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeShiftApplyDetailFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // the top view's layout parameters.
    return ViewDataBinding.<ModuleHomeShiftApplyDetailFrgBinding>inflateInternal(inflater, R.layout.module_home_shift_apply_detail_frg, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeShiftApplyDetailFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeShiftApplyDetailFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ModuleHomeShiftApplyDetailFrgBinding>inflateInternal(inflater, R.layout.module_home_shift_apply_detail_frg, null, false, component);
  }
}
