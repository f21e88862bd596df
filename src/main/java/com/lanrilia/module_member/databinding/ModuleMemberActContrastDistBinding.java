/*
 * Gives the contrast-dist layout a typed handle: it keeps eight views in public final fields, one
 * of them the included title bar's binding. It also keeps the bindable click field, which the
 * concrete subclass feeds to four click listeners. The constructor takes the views in a fixed
 * order and stores them unchanged. setClick stays abstract so the subclass can mark its dirty bit
 * and queue a rebind whenever the value changes. inflate builds the layout and bind wraps an
 * existing tree; overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated versions.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.R;

/**
 * Binding for module_member_act_contrast_dist: the search box, the store/saler list with its empty view, and reset/confirm. The bound variable is click, the screen that handles the four buttons.
 */
public abstract class ModuleMemberActContrastDistBinding extends ViewDataBinding {
  /**
   * Holds the search text; no listener is attached to it by this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  /**
   * ivClear is one of the four views whose clicks reach mClick; tvSearch, tvReset and tvConfirm
   * are the others.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClear;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  /**
   * A nested binding with its own rebinding and lifecycle owner, not a view.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReset;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSearch;

  @Bindable
  protected com.lanrilia.module_member.home.act.MemberModuleContrastDistAct mClick;

  /**
   * _localFieldCount sizes the base class's observed-field table; the view arguments must come in
   * exactly this order, which the subclass fills from its slot array.
   */
  protected ModuleMemberActContrastDistBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearch, androidx.appcompat.widget.AppCompatImageView ivClear, androidx.appcompat.widget.LinearLayoutCompat llEmpty, androidx.recyclerview.widget.RecyclerView rvContent, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, androidx.appcompat.widget.AppCompatTextView tvConfirm, androidx.appcompat.widget.AppCompatTextView tvReset, androidx.appcompat.widget.AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llEmpty = llEmpty;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass both stores the value and marks the click dirty bit before asking for a rebind.
   */
  public abstract void setClick(@Nullable com.lanrilia.module_member.home.act.MemberModuleContrastDistAct click);

  /**
   * Returns the last value passed to setClick, or null before any call.
   */
  @Nullable
  public com.lanrilia.module_member.home.act.MemberModuleContrastDistAct getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static ModuleMemberActContrastDistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActContrastDistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberActContrastDistBinding>inflateInternal(inflater, R.layout.module_member_act_contrast_dist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ModuleMemberActContrastDistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActContrastDistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberActContrastDistBinding>inflateInternal(inflater, R.layout.module_member_act_contrast_dist, null, false, component);
  }

  /**
   * Expects a view inflated from module_member_act_contrast_dist; the result is cast to this type.
   */
  public static ModuleMemberActContrastDistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberActContrastDistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleMemberActContrastDistBinding)bind(component, view, R.layout.module_member_act_contrast_dist);
  }
}
