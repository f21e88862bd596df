/*
 * Declares typed view handles for the module_home_changeshifts_act_detail layout and the static
 * entry points that inflate or bind it. Every field is final and is set once by the protected
 * constructor, which a subclass calls with views it has already located. The bind and inflate
 * overloads without a component argument supply DataBindingUtil's default component. They then
 * delegate to the deprecated overloads, which pass this layout's id to the parent's bind or
 * inflateInternal and cast the result to this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeChangeshiftsActDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClerr;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutErr;

  @NonNull
  public final LinearLayout layoutJiaobbz;

  @NonNull
  public final LinearLayout layoutJiebbz;

  @NonNull
  public final LinearLayout layoutYccl;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * HomeScreenTitleLayout is a lib_common widget; the nine st-prefixed fields all use it.
   */
  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stJbtjr;

  @NonNull
  public final HomeScreenTitleLayout stJiaobfzr;

  @NonNull
  public final HomeScreenTitleLayout stJiaobtjr;

  @NonNull
  public final HomeScreenTitleLayout stJiebfzr;

  @NonNull
  public final HomeScreenTitleLayout stTime;

  @NonNull
  public final HomeScreenTitleLayout stTjtime;

  @NonNull
  public final HomeScreenTitleLayout stWctime;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  /**
   * Holds the included title bar's binding rather than a View; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvErrdes;

  @NonNull
  public final TextView tvErrname;

  @NonNull
  public final TextView tvErrtime;

  @NonNull
  public final TextView tvJiaobbz;

  @NonNull
  public final TextView tvJiebbz;

  /**
   * _localFieldCount tells the parent how many observed fields to track. Parameters are in
   * alphabetical order by field name, and the subclass passes views in that order.
   */
  protected ModuleHomeChangeshiftsActDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClerr, LinearLayout layoutBottom, LinearLayout layoutErr,
      LinearLayout layoutJiaobbz, LinearLayout layoutJiebbz, LinearLayout layoutYccl,
      RecyclerView rvMain, HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stJbtjr,
      HomeScreenTitleLayout stJiaobfzr, HomeScreenTitleLayout stJiaobtjr,
      HomeScreenTitleLayout stJiebfzr, HomeScreenTitleLayout stTime, HomeScreenTitleLayout stTjtime,
      HomeScreenTitleLayout stWctime, HomeScreenTitleLayout stZt,
      LayoutTitleBarBinding titleLayout, TextView tvErrdes, TextView tvErrname, TextView tvErrtime,
      TextView tvJiaobbz, TextView tvJiebbz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClerr = btnClerr;
    this.layoutBottom = layoutBottom;
    this.layoutErr = layoutErr;
    this.layoutJiaobbz = layoutJiaobbz;
    this.layoutJiebbz = layoutJiebbz;
    this.layoutYccl = layoutYccl;
    this.rvMain = rvMain;
    this.stFxs = stFxs;
    this.stJbtjr = stJbtjr;
    this.stJiaobfzr = stJiaobfzr;
    this.stJiaobtjr = stJiaobtjr;
    this.stJiebfzr = stJiebfzr;
    this.stTime = stTime;
    this.stTjtime = stTjtime;
    this.stWctime = stWctime;
    this.stZt = stZt;
    this.titleLayout = titleLayout;
    this.tvErrdes = tvErrdes;
    this.tvErrname = tvErrname;
    this.tvErrtime = tvErrtime;
    this.tvJiaobbz = tvJiaobbz;
    this.tvJiebbz = tvJiebbz;
  }

  /**
   * Uses the default component; see the two-argument overload for how the layout is matched.
   */
  public static ModuleHomeChangeshiftsActDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the parent which binding to build; the cast holds only for a view
    // inflated from this layout.
    return (ModuleHomeChangeshiftsActDetailBinding)bind(component, view, R.layout.module_home_changeshifts_act_detail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeChangeshiftsActDetailBinding)inflateInternal(inflater, R.layout.module_home_changeshifts_act_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeChangeshiftsActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied, and the caller must
    // attach the returned root view itself.
    return (ModuleHomeChangeshiftsActDetailBinding)inflateInternal(inflater, R.layout.module_home_changeshifts_act_detail, null, false, component);
  }
}
