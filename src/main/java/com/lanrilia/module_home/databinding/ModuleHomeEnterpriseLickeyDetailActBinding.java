/*
 * Binding for the module_home_enterprise_lickey_detail_act layout with twenty-six view fields and
 * no included bindings. It has one button, one image, five linear containers, sixteen
 * HomeScreenTitleLayout rows (the st fields), one JqzCommonTitleBar and two TextViews. The static
 * inflate and bind helpers without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * this layout's id. The subclass supplies the views found by id to the protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;

//ModuleHomeEnterpriseLickeyDetailActBinding：binding对象
public abstract class ModuleHomeEnterpriseLickeyDetailActBinding extends ViewDataBinding {

  /**
   * Button at the bottom of the layout, placed inside layoutBottom by the subclass's slot order.
   */
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutOne;

  @NonNull
  public final LinearLayoutCompat layoutOne2;

  @NonNull
  public final LinearLayoutCompat layoutThree;

  @NonNull
  public final LinearLayoutCompat layoutTwo;

  /**
   * First of sixteen HomeScreenTitleLayout fields; the subclass takes each from its own slot,
   * which is not the order of these declarations.
   */
  @NonNull
  public final HomeScreenTitleLayout stArea;

  @NonNull
  public final HomeScreenTitleLayout stCreateTime;

  @NonNull
  public final HomeScreenTitleLayout stCreateUser;

  @NonNull
  public final HomeScreenTitleLayout stDepartment;

  @NonNull
  public final HomeScreenTitleLayout stEnable;

  @NonNull
  public final HomeScreenTitleLayout stLastLoginClient;

  @NonNull
  public final HomeScreenTitleLayout stLastLoginIp;

  @NonNull
  public final HomeScreenTitleLayout stLastLoginTime;

  @NonNull
  public final HomeScreenTitleLayout stLastLoginUser;

  @NonNull
  public final HomeScreenTitleLayout stLimitTime;

  @NonNull
  public final HomeScreenTitleLayout stModifyTime;

  @NonNull
  public final HomeScreenTitleLayout stModifyUser;

  @NonNull
  public final HomeScreenTitleLayout stRemark;

  @NonNull
  public final HomeScreenTitleLayout stType;

  @NonNull
  public final HomeScreenTitleLayout stUseDuration;

  @NonNull
  public final HomeScreenTitleLayout stUser;

  /**
   * The title bar here is a widget held directly, unlike the list screen, where it is an included
   * binding.
   */
  @NonNull
  public final JqzCommonTitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOnline;

  /**
   * Parameters follow alphabetical field order (btnEdit to tvOnline), which differs from layout
   * order, so the caller must match this order exactly.
   */
  protected ModuleHomeEnterpriseLickeyDetailActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEdit, ImageView ivOnline, LinearLayout layoutBottom,
      LinearLayoutCompat layoutOne, LinearLayoutCompat layoutOne2,
      LinearLayoutCompat layoutThree, LinearLayoutCompat layoutTwo, HomeScreenTitleLayout stArea,
      HomeScreenTitleLayout stCreateTime, HomeScreenTitleLayout stCreateUser,
      HomeScreenTitleLayout stDepartment, HomeScreenTitleLayout stEnable,
      HomeScreenTitleLayout stLastLoginClient, HomeScreenTitleLayout stLastLoginIp,
      HomeScreenTitleLayout stLastLoginTime, HomeScreenTitleLayout stLastLoginUser,
      HomeScreenTitleLayout stLimitTime, HomeScreenTitleLayout stModifyTime,
      HomeScreenTitleLayout stModifyUser, HomeScreenTitleLayout stRemark,
      HomeScreenTitleLayout stType, HomeScreenTitleLayout stUseDuration,
      HomeScreenTitleLayout stUser, JqzCommonTitleBar titleBar, TextView tvNum, TextView tvOnline) {
    // The implementation passes 0 here because this layout has no observable children.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.ivOnline = ivOnline;
    this.layoutBottom = layoutBottom;
    this.layoutOne = layoutOne;
    this.layoutOne2 = layoutOne2;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.stArea = stArea;
    this.stCreateTime = stCreateTime;
    this.stCreateUser = stCreateUser;
    this.stDepartment = stDepartment;
    this.stEnable = stEnable;
    this.stLastLoginClient = stLastLoginClient;
    this.stLastLoginIp = stLastLoginIp;
    this.stLastLoginTime = stLastLoginTime;
    this.stLastLoginUser = stLastLoginUser;
    this.stLimitTime = stLimitTime;
    this.stModifyTime = stModifyTime;
    this.stModifyUser = stModifyUser;
    this.stRemark = stRemark;
    this.stType = stType;
    this.stUseDuration = stUseDuration;
    this.stUser = stUser;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvOnline = tvOnline;
  }

  @NonNull
  public static ModuleHomeEnterpriseLickeyDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeEnterpriseLickeyDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeEnterpriseLickeyDetailActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, which picks the concrete
    // class to build.
    return ViewDataBinding.<ModuleHomeEnterpriseLickeyDetailActBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_enterprise_lickey_detail_act, null, false, component);
  }

  public static ModuleHomeEnterpriseLickeyDetailActBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout; the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeEnterpriseLickeyDetailActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Full overload behind the inflate variants with a parent.
    return ViewDataBinding.<ModuleHomeEnterpriseLickeyDetailActBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_enterprise_lickey_detail_act, root, attachToRoot, component);
  }

  @Deprecated
  public static ModuleHomeEnterpriseLickeyDetailActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the plain ViewDataBinding returned by the base bind.
    return (ModuleHomeEnterpriseLickeyDetailActBinding) bind(component, view, com.lanrilia.module_home.R.layout.module_home_enterprise_lickey_detail_act);
  }
}
