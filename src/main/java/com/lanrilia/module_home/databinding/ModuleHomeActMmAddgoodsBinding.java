/*
 * Declares the typed handles for the add-goods layout and the static factories that inflate or
 * bind it. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * module_home_act_mm_addgoods layout id. The component defaults to
 * DataBindingUtil.getDefaultComponent when none is given, and the result is cast to this class. A
 * concrete subclass supplies the views through the protected constructor, and callers then read
 * the public fields directly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActMmAddgoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutAuto;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutHand;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * Only the RecyclerView itself is handed over: nothing here sets an adapter or layout manager,
   * so the caller must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvUpimg;

  @NonNull
  public final HomeScreenTitleLayout stCshl;

  @NonNull
  public final HomeScreenTitleLayout stCshlhand;

  @NonNull
  public final HomeScreenTitleLayout stJlcs;

  @NonNull
  public final HomeScreenTitleLayout stJlcshand;

  @NonNull
  public final HomeScreenTitleLayout stSslb;

  @NonNull
  public final HomeScreenTitleLayout stSslbhand;

  @NonNull
  public final HomeScreenTitleLayout stSytype;

  @NonNull
  public final HomeScreenTitleLayout stSytypehand;

  @NonNull
  public final HomeScreenTitleLayout stTm;

  @NonNull
  public final HomeScreenTitleLayout stWxxm1;

  @NonNull
  public final HomeScreenTitleLayout stWxxm1hand;

  @NonNull
  public final HomeScreenTitleLayout stWxxm2;

  @NonNull
  public final HomeScreenTitleLayout stWxxm2hand;

  @NonNull
  public final HomeScreenTitleLayout stXqcc;

  @NonNull
  public final HomeScreenTitleLayout stXqcchand;

  @NonNull
  public final HomeScreenTitleLayout stXqjz;

  @NonNull
  public final HomeScreenTitleLayout stXqjzhand;

  @NonNull
  public final HomeScreenTitleLayout stXqzsz;

  @NonNull
  public final HomeScreenTitleLayout stXqzszhand;

  @NonNull
  public final HomeScreenTitleLayout stYfk;

  @NonNull
  public final HomeScreenTitleLayout stYfkhand;

  @NonNull
  public final HomeScreenTitleLayout stZsmc;

  @NonNull
  public final HomeScreenTitleLayout stZsmchand;

  /**
   * This is a nested binding for an included layout, not a view. Use its getRoot() to get the
   * title bar's view, and its own fields for the views inside it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvQuery;

  /**
   * Assigns each handle once, in the order a subclass must match when passing its cast views. The
   * fields are final, so no view can be replaced after construction. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ModuleHomeActMmAddgoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etNumber, ImageView ivDelete,
      LinearLayout layoutAuto, LinearLayout layoutBottom, LinearLayout layoutHand,
      LinearLayout layoutSearch, NestedScrollView nsvMain, RecyclerView rvUpimg,
      HomeScreenTitleLayout stCshl, HomeScreenTitleLayout stCshlhand, HomeScreenTitleLayout stJlcs,
      HomeScreenTitleLayout stJlcshand, HomeScreenTitleLayout stSslb,
      HomeScreenTitleLayout stSslbhand, HomeScreenTitleLayout stSytype,
      HomeScreenTitleLayout stSytypehand, HomeScreenTitleLayout stTm,
      HomeScreenTitleLayout stWxxm1, HomeScreenTitleLayout stWxxm1hand,
      HomeScreenTitleLayout stWxxm2, HomeScreenTitleLayout stWxxm2hand,
      HomeScreenTitleLayout stXqcc, HomeScreenTitleLayout stXqcchand, HomeScreenTitleLayout stXqjz,
      HomeScreenTitleLayout stXqjzhand, HomeScreenTitleLayout stXqzsz,
      HomeScreenTitleLayout stXqzszhand, HomeScreenTitleLayout stYfk, HomeScreenTitleLayout stYfkhand,
      HomeScreenTitleLayout stZsmc, HomeScreenTitleLayout stZsmchand,
      LayoutTitleBarBinding titleLayout, TextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etNumber = etNumber;
    this.ivDelete = ivDelete;
    this.layoutAuto = layoutAuto;
    this.layoutBottom = layoutBottom;
    this.layoutHand = layoutHand;
    this.layoutSearch = layoutSearch;
    this.nsvMain = nsvMain;
    this.rvUpimg = rvUpimg;
    this.stCshl = stCshl;
    this.stCshlhand = stCshlhand;
    this.stJlcs = stJlcs;
    this.stJlcshand = stJlcshand;
    this.stSslb = stSslb;
    this.stSslbhand = stSslbhand;
    this.stSytype = stSytype;
    this.stSytypehand = stSytypehand;
    this.stTm = stTm;
    this.stWxxm1 = stWxxm1;
    this.stWxxm1hand = stWxxm1hand;
    this.stWxxm2 = stWxxm2;
    this.stWxxm2hand = stWxxm2hand;
    this.stXqcc = stXqcc;
    this.stXqcchand = stXqcchand;
    this.stXqjz = stXqjz;
    this.stXqjzhand = stXqjzhand;
    this.stXqzsz = stXqzsz;
    this.stXqzszhand = stXqzszhand;
    this.stYfk = stYfk;
    this.stYfkhand = stYfkhand;
    this.stZsmc = stZsmc;
    this.stZsmchand = stZsmchand;
    this.titleLayout = titleLayout;
    this.tvQuery = tvQuery;
  }

  /**
   * For a view already inflated from module_home_act_mm_addgoods; the layout id and default
   * component are added by the overload it calls.
   */
  public static ModuleHomeActMmAddgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActMmAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If root is non-null and attachToRoot is false, root
    // only supplies layout params and the root view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActMmAddgoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The deprecated overloads let a caller pass an explicit DataBindingComponent, which is handed
    // through unchanged. A null component is allowed by the annotation.
    return (ModuleHomeActMmAddgoodsBinding)bind(component, view, R.layout.module_home_act_mm_addgoods);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActMmAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under the given parent and returns its binding, which
    // the cast narrows to this type.
    return (ModuleHomeActMmAddgoodsBinding)inflateInternal(inflater, R.layout.module_home_act_mm_addgoods, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActMmAddgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the same result as inflate(inflater, null, false) with the
    // default component, because the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActMmAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Since attachToRoot is false and there is no parent, the caller must add getRoot() to a
    // container or set it as the screen content.
    return (ModuleHomeActMmAddgoodsBinding)inflateInternal(inflater, R.layout.module_home_act_mm_addgoods, null, false, component);
  }
}
