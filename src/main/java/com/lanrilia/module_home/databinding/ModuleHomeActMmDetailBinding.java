/*
 * Declares the typed view fields for the module_home_act_mm_detail layout and the static entry
 * points that inflate it or attach to an already inflated tree. The constructor receives every
 * view already resolved and casts nothing itself; the concrete subclass in this document picks
 * each argument out of its mapped slot array. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload reaches the
 * library bind for that id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.image.BorderImageView;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActMmDetailBinding extends ViewDataBinding {
  /**
   * Every field is public, final and assigned once in the constructor; the subclass fills this one
   * from slot 45, the view with id btn_confirm.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSave;

  /**
   * The only EditText in this binding, taken from slot 24 (et_bz) in the subclass.
   */
  @NonNull
  public final EditText etBz;

  @NonNull
  public final ImageView ivDisticon;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Typed as BorderImageView, so the view at iv_img must be that class or the subclass cast fails.
   */
  @NonNull
  public final BorderImageView ivImg;

  @NonNull
  public final ImageView ivPericon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutGoodsinfo;

  @NonNull
  public final LinearLayout layoutNodata;

  @NonNull
  public final LinearLayout layoutSkinfo;

  @NonNull
  public final LinearLayout layoutWxinfo;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvFlow;

  /**
   * rvFlow and rvUpimg are separate lists; the subclass takes them from slots 42 and 35.
   */
  @NonNull
  public final RecyclerView rvUpimg;

  @NonNull
  public final HomeScreenTitleLayout stSytype;

  @NonNull
  public final HomeScreenTitleLayout stSytypebywxinfo;

  @NonNull
  public final HomeScreenTitleLayout stWwarea;

  @NonNull
  public final HomeScreenTitleLayout stWxcbhand;

  @NonNull
  public final HomeScreenTitleLayout stWxcj;

  @NonNull
  public final HomeScreenTitleLayout stWxf;

  @NonNull
  public final HomeScreenTitleLayout stWxfhand;

  @NonNull
  public final HomeScreenTitleLayout stXhcchand;

  @NonNull
  public final HomeScreenTitleLayout stXhjzhand;

  @NonNull
  public final HomeScreenTitleLayout stXhzszhand;

  @NonNull
  public final HomeScreenTitleLayout stYsk;

  @NonNull
  public final HomeScreenTitleLayout stYusk;

  /**
   * A plain view field, slot 4 in the subclass, not an included layout binding.
   */
  @NonNull
  public final JqzCommonTitleBar titleBar;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvDistinfo;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvFlowtype;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvNameandtel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWxcj;

  @NonNull
  public final TextView tvWxdate;

  @NonNull
  public final TextView tvWxno;

  @NonNull
  public final TextView tvWxxm;

  /**
   * Parameters come in the same order as the fields above, so the subclass argument list must keep
   * that order; many share a type, so a swapped argument compiles but binds the wrong view.
   * _localFieldCount tells the superclass how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ModuleHomeActMmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnSave, EditText etBz, ImageView ivDisticon,
      AppCompatImageView ivEmpty, BorderImageView ivImg, ImageView ivPericon, ImageView ivStatus,
      ImageView ivTopbg, LinearLayout layoutBottom, LinearLayout layoutGoodsinfo,
      LinearLayout layoutNodata, LinearLayout layoutSkinfo, LinearLayout layoutWxinfo,
      NestedScrollView nsvMain, RecyclerView rvFlow, RecyclerView rvUpimg,
      HomeScreenTitleLayout stSytype, HomeScreenTitleLayout stSytypebywxinfo,
      HomeScreenTitleLayout stWwarea, HomeScreenTitleLayout stWxcbhand,
      HomeScreenTitleLayout stWxcj, HomeScreenTitleLayout stWxf, HomeScreenTitleLayout stWxfhand,
      HomeScreenTitleLayout stXhcchand, HomeScreenTitleLayout stXhjzhand,
      HomeScreenTitleLayout stXhzszhand, HomeScreenTitleLayout stYsk, HomeScreenTitleLayout stYusk,
      JqzCommonTitleBar titleBar, TextView tvBz, TextView tvDistinfo, AppCompatTextView tvEmpty,
      TextView tvFlowtype, TextView tvGoodsname, TextView tvNameandtel, TextView tvNumber,
      TextView tvStatus, TextView tvType, TextView tvWxcj, TextView tvWxdate, TextView tvWxno,
      TextView tvWxxm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.ivDisticon = ivDisticon;
    this.ivEmpty = ivEmpty;
    this.ivImg = ivImg;
    this.ivPericon = ivPericon;
    this.ivStatus = ivStatus;
    this.ivTopbg = ivTopbg;
    this.layoutBottom = layoutBottom;
    this.layoutGoodsinfo = layoutGoodsinfo;
    this.layoutNodata = layoutNodata;
    this.layoutSkinfo = layoutSkinfo;
    this.layoutWxinfo = layoutWxinfo;
    this.nsvMain = nsvMain;
    this.rvFlow = rvFlow;
    this.rvUpimg = rvUpimg;
    this.stSytype = stSytype;
    this.stSytypebywxinfo = stSytypebywxinfo;
    this.stWwarea = stWwarea;
    this.stWxcbhand = stWxcbhand;
    this.stWxcj = stWxcj;
    this.stWxf = stWxf;
    this.stWxfhand = stWxfhand;
    this.stXhcchand = stXhcchand;
    this.stXhjzhand = stXhjzhand;
    this.stXhzszhand = stXhzszhand;
    this.stYsk = stYsk;
    this.stYusk = stYusk;
    this.titleBar = titleBar;
    this.tvBz = tvBz;
    this.tvDistinfo = tvDistinfo;
    this.tvEmpty = tvEmpty;
    this.tvFlowtype = tvFlowtype;
    this.tvGoodsname = tvGoodsname;
    this.tvNameandtel = tvNameandtel;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvWxcj = tvWxcj;
    this.tvWxdate = tvWxdate;
    this.tvWxno = tvWxno;
    this.tvWxxm = tvWxxm;
  }

  @NonNull
  public static ModuleHomeActMmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as the four-argument form with null and false, so the root
    // receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActMmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null its layout params are applied to the new root view, and attachToRoot
    // decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as Object and returns the binding typed through the generic argument
    // rather than by a cast here.
    return ViewDataBinding.<ModuleHomeActMmDetailBinding>inflateInternal(inflater, R.layout.module_home_act_mm_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ModuleHomeActMmDetailBinding>inflateInternal(inflater, R.layout.module_home_act_mm_detail, null, false, component);
  }

  public static ModuleHomeActMmDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated module_home_act_mm_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActMmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the base ViewDataBinding type, so the result is cast to this class.
    return (ModuleHomeActMmDetailBinding)bind(component, view, R.layout.module_home_act_mm_detail);
  }
}
