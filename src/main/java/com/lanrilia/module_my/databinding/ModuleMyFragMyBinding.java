/*
 * Declares typed, final references to every view of the "my" screen layout, along with one
 * bindable variable, a RefreshPresenter. A concrete subclass fills these references from the
 * inflated view tree and implements the presenter setter. The static inflate and bind overloads
 * all resolve the layout to module_my_frag_my and go through ViewDataBinding, using the default
 * binding component unless the caller supplies one.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_my.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Callers reach views through these final fields instead of looking them up by id. The fields are
 * set once in the constructor and never reassigned.
 */
public abstract class ModuleMyFragMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ConstraintLayout customerLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ConstraintLayout llChangeEntry;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final CustomImageView myUserAvatar;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final JqzCommonTitleBar titleBar;

  @NonNull
  public final TextView tvRolePosition;

  @NonNull
  public final TextView tvRolePositionNoEntry;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameNoEntry;

  @NonNull
  public final ConstraintLayout upgradeLayout;

  @NonNull
  public final View vScanCode;

  @NonNull
  public final TextView versionNum;

  /**
   * This holds the presenter most recently given to setRefreshPresenter, and is null until one is
   * set. Subclasses read it when they execute bindings.
   */
  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  /**
   * The subclass passes each view already cast from its bindings array. The argument order must
   * match this parameter list exactly, or views would land in the wrong fields.
   */
  protected ModuleMyFragMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboutLayout, ConstraintLayout customerLayout,
      ConstraintLayout feedbackLayout, FrameLayout flTop, ConstraintLayout llChangeEntry,
      LinearLayout llScanCode, CustomImageView myUserAvatar, TextView phoneNum,
      SmartRefreshLayout refreshLayout, ConstraintLayout settingLayout,
      JqzCommonTitleBar titleBar, TextView tvRolePosition, TextView tvRolePositionNoEntry,
      TextView tvStoreName, TextView tvUserName, TextView tvUserNameNoEntry,
      ConstraintLayout upgradeLayout, View vScanCode, TextView versionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.customerLayout = customerLayout;
    this.feedbackLayout = feedbackLayout;
    this.flTop = flTop;
    this.llChangeEntry = llChangeEntry;
    this.llScanCode = llScanCode;
    this.myUserAvatar = myUserAvatar;
    this.phoneNum = phoneNum;
    this.refreshLayout = refreshLayout;
    this.settingLayout = settingLayout;
    this.titleBar = titleBar;
    this.tvRolePosition = tvRolePosition;
    this.tvRolePositionNoEntry = tvRolePositionNoEntry;
    this.tvStoreName = tvStoreName;
    this.tvUserName = tvUserName;
    this.tvUserNameNoEntry = tvUserNameNoEntry;
    this.upgradeLayout = upgradeLayout;
    this.vScanCode = vScanCode;
    this.versionNum = versionNum;
  }

  /**
   * The subclass must store the value, mark the binding dirty and trigger a rebind so the refresh
   * layout is bound again.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }

  /**
   * With attachToRoot false, the inflated view is returned unattached. The root is used only for
   * layout parameters.
   */
  @NonNull
  public static ModuleMyFragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMyFragMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means any layout parameters on the layout's root element are
    // not applied until the caller adds the view to a parent.
    return ViewDataBinding.<ModuleMyFragMyBinding>inflateInternal(inflater, R.layout.module_my_frag_my, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMyFragMyBinding>inflateInternal(inflater, R.layout.module_my_frag_my, root, attachToRoot, component);
  }

  /**
   * Wraps an existing, already-inflated view of this layout instead of inflating a new one.
   */
  public static ModuleMyFragMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding lookup resolving module_my_frag_my to this type.
    return (ModuleMyFragMyBinding)bind(component, view, R.layout.module_my_frag_my);
  }
}
