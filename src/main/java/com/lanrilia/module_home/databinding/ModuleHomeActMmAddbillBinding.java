/*
 * Declares the typed view handles for the add-bill layout and the static entry points that create
 * them. Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * module_home_act_mm_addbill layout id. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent supplies it, and the result is cast to this type. A concrete
 * subclass fills the final fields through the protected constructor, and callers read them
 * directly once a factory returns.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.BorderImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActMmAddbillBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final BorderImageView ivImg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutGoodsinfo;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RadioButton rbFcwx;

  @NonNull
  public final RadioButton rbWwwx;

  @NonNull
  public final RadioButton rbXcwx;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final HomeScreenTitleLayout stDate;

  @NonNull
  public final HomeScreenTitleLayout stDistname;

  @NonNull
  public final HomeScreenTitleLayout stDjr;

  @NonNull
  public final HomeScreenTitleLayout stMemname;

  @NonNull
  public final HomeScreenTitleLayout stMemtel;

  @NonNull
  public final HomeScreenTitleLayout stSplb;

  @NonNull
  public final HomeScreenTitleLayout stSybz;

  @NonNull
  public final HomeScreenTitleLayout stWxy;

  /**
   * This field is a binding object, not a view: reach the title bar's views through its own fields
   * and its root view through getRoot().
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAddgoods;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvWxxm;

  /**
   * Stores each handle exactly as passed, without null checks. A subclass must therefore pass
   * views already cast from its bindings array, in this parameter order. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observed local fields.
   */
  protected ModuleHomeActMmAddbillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etBz, ImageView ivEdit, BorderImageView ivImg,
      LinearLayout layoutBottom, LinearLayout layoutGoodsinfo, NestedScrollView nsvMain,
      RadioButton rbFcwx, RadioButton rbWwwx, RadioButton rbXcwx, RadioGroup rgModel,
      HomeScreenTitleLayout stDate, HomeScreenTitleLayout stDistname, HomeScreenTitleLayout stDjr,
      HomeScreenTitleLayout stMemname, HomeScreenTitleLayout stMemtel, HomeScreenTitleLayout stSplb,
      HomeScreenTitleLayout stSybz, HomeScreenTitleLayout stWxy, LayoutTitleBarBinding titleLayout,
      TextView tvAddgoods, TextView tvGoodsname, TextView tvNumber, TextView tvWxxm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.ivEdit = ivEdit;
    this.ivImg = ivImg;
    this.layoutBottom = layoutBottom;
    this.layoutGoodsinfo = layoutGoodsinfo;
    this.nsvMain = nsvMain;
    this.rbFcwx = rbFcwx;
    this.rbWwwx = rbWwwx;
    this.rbXcwx = rbXcwx;
    this.rgModel = rgModel;
    this.stDate = stDate;
    this.stDistname = stDistname;
    this.stDjr = stDjr;
    this.stMemname = stMemname;
    this.stMemtel = stMemtel;
    this.stSplb = stSplb;
    this.stSybz = stSybz;
    this.stWxy = stWxy;
    this.titleLayout = titleLayout;
    this.tvAddgoods = tvAddgoods;
    this.tvGoodsname = tvGoodsname;
    this.tvNumber = tvNumber;
    this.tvWxxm = tvWxxm;
  }

  /**
   * The view passed in must come from this layout, because the result is cast to this binding
   * type. The default component is filled in by the overload it calls.
   */
  public static ModuleHomeActMmAddbillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root
   * view stays unattached until the caller adds it.
   */
  @NonNull
  public static ModuleHomeActMmAddbillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActMmAddbillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast then
    // narrows the result to this class.
    return (ModuleHomeActMmAddbillBinding)bind(component, view, R.layout.module_home_act_mm_addbill);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActMmAddbillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActMmAddbillBinding)inflateInternal(inflater, R.layout.module_home_act_mm_addbill, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout params until it is added to a container.
   */
  @NonNull
  public static ModuleHomeActMmAddbillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActMmAddbillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument inflate with root null and attachToRoot false.
    return (ModuleHomeActMmAddbillBinding)inflateInternal(inflater, R.layout.module_home_act_mm_addbill, null, false, component);
  }
}
