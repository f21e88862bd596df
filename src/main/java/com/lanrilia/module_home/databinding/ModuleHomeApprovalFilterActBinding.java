/*
 * Declares the public type of the approval filter screen's binding: seven view or include fields
 * fixed at construction, one bindable click listener, and static factories that inflate or bind
 * the layout. Callers obtain instances only through inflate or bind, which resolve the concrete
 * subclass through the data binding library. They then call setClick to supply the handler that
 * the shown subclass uses for clicks on both text views.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.FilterTimePicker;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Abstract binding for module_home_approval_filter_act. All view fields are final and are
 * set only by the constructor.
 */
public abstract class ModuleHomeApprovalFilterActBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final HomeScreenTitleLayout stApplicant;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final HomeScreenTitleLayout stType;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Read by getClick and by the subclass's click dispatch at the moment of each click; it is
   * written only through setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The argument order must match the subclass's casts. stApplicant, stStatus and stType share one
   * type, so a swap still compiles.
   */
  protected ModuleHomeApprovalFilterActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, LayoutTitleBarBinding layoutTitle,
      HomeScreenTitleLayout stApplicant, HomeScreenTitleLayout stStatus, HomeScreenTitleLayout stType,
      AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.layoutTitle = layoutTitle;
    this.stApplicant = stApplicant;
    this.stStatus = stStatus;
    this.stType = stType;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * In the shown subclass, null is allowed and makes clicks on the two text views do nothing.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ModuleHomeApprovalFilterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller supplies layout params when it adds
   * the view.
   */
  @NonNull
  public static ModuleHomeApprovalFilterActBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that has already been inflated from this layout, using the default component.
   */
  @NonNull
  public static ModuleHomeApprovalFilterActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeApprovalFilterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here. inflateInternal inflates the layout and returns its binding
    // as the type the caller expects.
    return ViewDataBinding.<ModuleHomeApprovalFilterActBinding>inflateInternal(inflater, R.layout.module_home_approval_filter_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeApprovalFilterActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeApprovalFilterActBinding>inflateInternal(inflater, R.layout.module_home_approval_filter_act, null, false, component);
  }

  @Deprecated
  public static ModuleHomeApprovalFilterActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view's binding belongs to module_home_approval_filter_act.
    return (ModuleHomeApprovalFilterActBinding)bind(component, view, R.layout.module_home_approval_filter_act);
  }
}
