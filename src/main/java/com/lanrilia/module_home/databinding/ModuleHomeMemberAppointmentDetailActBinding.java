/*
 * Holds typed references to the views of the module_home_member_appointment_detail_act layout,
 * along with static methods that inflate the layout or bind a view already inflated from it. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout's resource id, and the
 * bind overloads end in the base class bind. Either way the caller gets the subclass built by the
 * data binding component. The constructor sets each final field once, and the included title bar
 * is kept as a nested binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.ShiftApplyTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Abstract so that a subclass supplies the located views; this type fixes only the fields and the
 * factory methods.
 */
public abstract class ModuleHomeMemberAppointmentDetailActBinding extends ViewDataBinding {
  @NonNull
  public final Guideline moduleHomeGuideline;

  @NonNull
  public final TextView moduleHomeTextview13;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvJwListProcess;

  @NonNull
  public final ShiftApplyTitleLayout stChannel;

  @NonNull
  public final ShiftApplyTitleLayout stGuild;

  @NonNull
  public final ShiftApplyTitleLayout stStore;

  @NonNull
  public final ShiftApplyTitleLayout stThreshold;

  /**
   * A nested binding for an included layout; its views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAppointmentRemark;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDataDeleted;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSerName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUser;

  /**
   * Typed as plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The arguments must match the field order exactly. Nine are TextView and four are
   * ShiftApplyTitleLayout, so swapping two of the same type would compile but point fields at the
   * wrong views. _localFieldCount is the number of observed child objects.
   */
  protected ModuleHomeMemberAppointmentDetailActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline moduleHomeGuideline, TextView moduleHomeTextview13,
      NestedScrollView nsvContent, RecyclerView rvImage, RecyclerView rvJwListProcess,
      ShiftApplyTitleLayout stChannel, ShiftApplyTitleLayout stGuild, ShiftApplyTitleLayout stStore,
      ShiftApplyTitleLayout stThreshold, LayoutTitleBarBinding titleBarLayout, TextView tvAccept,
      TextView tvAppointmentRemark, TextView tvClose, TextView tvDataDeleted, TextView tvDone,
      TextView tvSerName, TextView tvStatus, TextView tvUser, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleHomeGuideline = moduleHomeGuideline;
    this.moduleHomeTextview13 = moduleHomeTextview13;
    this.nsvContent = nsvContent;
    this.rvImage = rvImage;
    this.rvJwListProcess = rvJwListProcess;
    this.stChannel = stChannel;
    this.stGuild = stGuild;
    this.stStore = stStore;
    this.stThreshold = stThreshold;
    this.titleBarLayout = titleBarLayout;
    this.tvAccept = tvAccept;
    this.tvAppointmentRemark = tvAppointmentRemark;
    this.tvClose = tvClose;
    this.tvDataDeleted = tvDataDeleted;
    this.tvDone = tvDone;
    this.tvSerName = tvSerName;
    this.tvStatus = tvStatus;
    this.tvUser = tvUser;
    this.view = view;
  }

  /**
   * Uses DataBindingUtil's default component for binding this layout.
   */
  @NonNull
  public static ModuleHomeMemberAppointmentDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeMemberAppointmentDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<ModuleHomeMemberAppointmentDetailActBinding>inflateInternal(inflater, R.layout.module_home_member_appointment_detail_act, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeMemberAppointmentDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeMemberAppointmentDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout_ attributes on the layout's root element are not applied
    // until the view is added to a container.
    return ViewDataBinding.<ModuleHomeMemberAppointmentDetailActBinding>inflateInternal(inflater, R.layout.module_home_member_appointment_detail_act, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the lookup uses this layout id and the result
   * is cast to this type.
   */
  public static ModuleHomeMemberAppointmentDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeMemberAppointmentDetailActBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeMemberAppointmentDetailActBinding)bind(component, view, R.layout.module_home_member_appointment_detail_act);
  }
}
