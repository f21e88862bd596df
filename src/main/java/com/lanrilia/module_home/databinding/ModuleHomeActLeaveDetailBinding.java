/*
 * Holds direct references to the views of the module_home_act_leave_detail layout, so the detail
 * screen fills them without looking them up by id. A caller gets an instance from one of the
 * inflate overloads, which inflate that layout, or from bind on a root view that is already
 * inflated. Both paths end in ViewDataBinding, which builds the concrete subclass and hands each
 * view to the protected constructor. The layout declares no variables, so there are no setters:
 * text and the attachment list are set directly on the public fields.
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
 * One leave record (HomeLeaveManageDetailAct): who, where, which kind, from and to, how long, why, and its attachments.
 */
public abstract class ModuleHomeActLeaveDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreateTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDist;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEndTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvKind;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReason;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStartTime;

  protected ModuleHomeActLeaveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle, androidx.recyclerview.widget.RecyclerView rvImage, androidx.appcompat.widget.AppCompatTextView tvCreateTime, androidx.appcompat.widget.AppCompatTextView tvDist, androidx.appcompat.widget.AppCompatTextView tvDuration, androidx.appcompat.widget.AppCompatTextView tvEndTime, androidx.appcompat.widget.AppCompatTextView tvKind, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvReason, androidx.appcompat.widget.AppCompatTextView tvStartTime) {
    // _localFieldCount is the number of observed local fields; the concrete binding passes 1, for
    // the title bar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvImage = rvImage;
    this.tvCreateTime = tvCreateTime;
    this.tvDist = tvDist;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvKind = tvKind;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ModuleHomeActLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActLeaveDetailBinding>inflateInternal(inflater, R.layout.module_home_act_leave_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until it
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActLeaveDetailBinding>inflateInternal(inflater, R.layout.module_home_act_leave_detail, null, false, component);
  }

  public static ModuleHomeActLeaveDetailBinding bind(@NonNull View view) {
    // view must be the root of module_home_act_leave_detail, or the cast of the generic result
    // does not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActLeaveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActLeaveDetailBinding)bind(component, view, R.layout.module_home_act_leave_detail);
  }
}
