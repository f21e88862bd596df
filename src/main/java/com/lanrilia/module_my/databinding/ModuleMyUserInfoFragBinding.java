/*
 * Exposes the user-profile layout's views as typed final fields and creates instances by inflating
 * R.layout.module_my_user_info_frag or binding a view tree built from it. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind. The shorter ones add
 * DataBindingUtil.getDefaultComponent() and delegate. The concrete subclass fills all seventeen
 * view fields once, in its constructor, and relays lifecycle and rebinding to the title bar
 * binding.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_user_info_frag: one row a user field; the enterprise rows start hidden.
 */
public abstract class ModuleMyUserInfoFragBinding extends ViewDataBinding {
  /**
   * One of eight ConstraintLayout fields (clBirthday through clSex); as typed containers, they let
   * callers change visibility or attach click listeners without a cast.
   */
  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clJobNumber;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clSex;

  /**
   * This is the only image field, typed as CustomImageView; clHead has no matching tv field, while
   * each of the other seven cl fields has a tv field of similar name.
   */
  @NonNull
  public final CustomImageView ivPersonHead;

  /**
   * The included title bar's binding object, not a View; its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSex;

  /**
   * Parameters are in alphabetical field order, so clBirthday comes first but is slot 10 in the
   * subclass's array; changing a view means updating this list and the subclass's index list
   * together.
   */
  protected ModuleMyUserInfoFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBirthday,
      ConstraintLayout clDepartment,
      ConstraintLayout clHead,
      ConstraintLayout clJobNumber,
      ConstraintLayout clName,
      ConstraintLayout clPhone,
      ConstraintLayout clPosition,
      ConstraintLayout clSex,
      CustomImageView ivPersonHead,
      LayoutTitleBarBinding titleLayout,
      TextView tvBirthday,
      TextView tvDepartment,
      TextView tvJobNum,
      TextView tvName,
      TextView tvPhoneNum,
      TextView tvPosition,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBirthday = clBirthday;
    this.clDepartment = clDepartment;
    this.clHead = clHead;
    this.clJobNumber = clJobNumber;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clPosition = clPosition;
    this.clSex = clSex;
    this.ivPersonHead = ivPersonHead;
    this.titleLayout = titleLayout;
    this.tvBirthday = tvBirthday;
    this.tvDepartment = tvDepartment;
    this.tvJobNum = tvJobNum;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPosition = tvPosition;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ModuleMyUserInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyUserInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout params; the caller attaches the
    // root.
    return ViewDataBinding.<ModuleMyUserInfoFragBinding>inflateInternal(inflater, R.layout.module_my_user_info_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyUserInfoFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyUserInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it comes back detached with its XML layout params
    // unresolved.
    return ViewDataBinding.<ModuleMyUserInfoFragBinding>inflateInternal(inflater, R.layout.module_my_user_info_frag, null, false, component);
  }

  public static ModuleMyUserInfoFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyUserInfoFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of this same layout, because the binding is looked up by
    // the layout id given here.
    return (ModuleMyUserInfoFragBinding)bind(component, view, R.layout.module_my_user_info_frag);
  }
}
