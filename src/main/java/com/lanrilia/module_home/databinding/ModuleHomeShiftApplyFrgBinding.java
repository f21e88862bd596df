/*
 * Declares the typed handles for the shift-change application layout and how a binding for it is
 * created. The protected constructor sets nineteen final fields once, and a subclass calls it with
 * the mapped views in field-name order. The one bindable value, a RefreshPresenter, has an
 * abstract setter and a getter that reads the protected field. Each inflate overload reaches
 * inflateInternal with module_home_shift_apply_frg, and bind attaches to a view already inflated
 * from that layout. The overloads without a component use DataBindingUtil's default one.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Typed access to layout module_home_shift_apply_frg: the shift-change application form (store,
 * date, applicant, shifts, reason) and the applied record with its approval flow. Apart from
 * titleBarLayout, every field is a view from that layout.
 */
public abstract class ModuleHomeShiftApplyFrgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApplyInfo;

  /**
   * An EditText, so the reason is read from the view itself; no variable holds it.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView moduleHomeTextview15;

  @NonNull
  public final TextView moduleHomeTextview18;

  /**
   * Holds the approval process list; nothing in this file sets its adapter.
   */
  @NonNull
  public final RecyclerView rvJwListProcess;

  @NonNull
  public final HomeScreenTitleLayout stApplyShift;

  @NonNull
  public final HomeScreenTitleLayout stAppplyUser;

  @NonNull
  public final HomeScreenTitleLayout stDist;

  @NonNull
  public final HomeScreenTitleLayout stShiftOrigin;

  @NonNull
  public final HomeScreenTitleLayout stShiftUser;

  @NonNull
  public final HomeScreenTitleLayout stTime;

  /** The included title bar's binding, not a view. */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed only as View, so just the base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /** Written only through setRefreshPresenter; no view reads it. */
  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  /**
   * Each argument is assigned to the field of the same name, in order, with no checks;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ModuleHomeShiftApplyFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApplyInfo, EditText etReason, ImageView ivState, TextView moduleHomeTextview15,
      TextView moduleHomeTextview18, RecyclerView rvJwListProcess, HomeScreenTitleLayout stApplyShift,
      HomeScreenTitleLayout stAppplyUser, HomeScreenTitleLayout stDist, HomeScreenTitleLayout stShiftOrigin,
      HomeScreenTitleLayout stShiftUser, HomeScreenTitleLayout stTime, LayoutTitleBarBinding titleBarLayout,
      TextView tvApproval, TextView tvCreateTime, TextView tvCreateUser, TextView tvLength, TextView tvRemark,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApplyInfo = clApplyInfo;
    this.etReason = etReason;
    this.ivState = ivState;
    this.moduleHomeTextview15 = moduleHomeTextview15;
    this.moduleHomeTextview18 = moduleHomeTextview18;
    this.rvJwListProcess = rvJwListProcess;
    this.stApplyShift = stApplyShift;
    this.stAppplyUser = stAppplyUser;
    this.stDist = stDist;
    this.stShiftOrigin = stShiftOrigin;
    this.stShiftUser = stShiftUser;
    this.stTime = stTime;
    this.titleBarLayout = titleBarLayout;
    this.tvApproval = tvApproval;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateUser = tvCreateUser;
    this.tvLength = tvLength;
    this.tvRemark = tvRemark;
    this.view = view;
  }

  /**
   * Abstract, so storing the presenter and any change notice belong to the subclass; the
   * annotation allows null.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  /**
   * Returns the presenter last stored in mRefreshPresenter, or null before any has been stored.
   */
  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }

  @NonNull
  public static ModuleHomeShiftApplyFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeShiftApplyFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<ModuleHomeShiftApplyFrgBinding>inflateInternal(inflater, R.layout.module_home_shift_apply_frg, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeShiftApplyFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeShiftApplyFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root as null and attachToRoot as false, so the view comes back detached.
    return ViewDataBinding.<ModuleHomeShiftApplyFrgBinding>inflateInternal(inflater, R.layout.module_home_shift_apply_frg, null, false, component);
  }

  /**
   * Uses the default component for a view that is already inflated.
   */
  public static ModuleHomeShiftApplyFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeShiftApplyFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from module_home_shift_apply_frg.
    return (ModuleHomeShiftApplyFrgBinding)bind(component, view, R.layout.module_home_shift_apply_frg);
  }
}
