/*
 * Holds typed references to the views of the add-or-edit form layout, so callers reach widgets
 * through final fields instead of repeated view lookups. Every static bind and inflate factory
 * ends in ViewDataBinding.bind or inflateInternal with the layout id
 * module_home_trafficregister_act_addoredit. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and hands them to
 * the protected constructor, and the nested titleLayout binding is exposed alongside the plain
 * widgets.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;
import com.lanrilia.module_home.application.changeshifts.MyRadioButton;

/**
 * Abstract, so the object the factories return is a subclass instance that finds the views and
 * drives rebinding; callers rely only on the fields declared here.
 */
public abstract class ModuleHomeTrafficregisterActAddoreditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbQywx;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final EditText etMinute;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final ImageView ivMinuteAdd;

  @NonNull
  public final ImageView ivMinuteReduce;

  @NonNull
  public final AppCompatImageView ivTrafficRegisterTips;

  @NonNull
  public final LinearLayout layoutAddQywx;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutIconinfo;

  @NonNull
  public final TextView moduleMemberTextview3;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RadioButton rbMen;

  @NonNull
  public final RadioButton rbNew;

  /**
   * rbNo and rbYes are declared as MyRadioButton, unlike rbMen, rbNew, rbOld and rbWomen, which
   * are plain RadioButton, so casts on these two must use that type.
   */
  @NonNull
  public final MyRadioButton rbNo;

  @NonNull
  public final RadioButton rbOld;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final MyRadioButton rbYes;

  @NonNull
  public final RadioGroup rgDeal;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RecyclerView rvMask;

  @NonNull
  public final HomeScreenTitleLayout stAgescope;

  @NonNull
  public final HomeScreenTitleLayout stFxr;

  @NonNull
  public final HomeScreenTitleLayout stGoodssize;

  @NonNull
  public final HomeScreenTitleLayout stGwyt;

  @NonNull
  public final HomeScreenTitleLayout stIndate;

  @NonNull
  public final HomeScreenTitleLayout stJdr;

  @NonNull
  public final HomeScreenTitleLayout stJdstore;

  @NonNull
  public final HomeScreenTitleLayout stOutdate;

  @NonNull
  public final HomeScreenTitleLayout stXgfl;

  @NonNull
  public final HomeScreenTitleLayout stXglb;

  @NonNull
  public final HomeScreenTitleLayout stZdyy;

  /**
   * This is a nested binding for the included title bar, not a View, so its widgets are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAddgoods;

  @NonNull
  public final TextView tvAddmember;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvQywx;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWx;

  /**
   * Each argument is stored as is in the final field of the same name. The parameters are
   * positional and many share a type, so a subclass call that swapped two of them would, for
   * example, wire etName to the phone field without any error. _localFieldCount tells the base
   * class how many observable local fields the subclass tracks.
   */
  protected ModuleHomeTrafficregisterActAddoreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, CheckBox cbQywx, EditText etBz, EditText etMinute,
      EditText etName, EditText etTel, AppCompatImageView ivMask, ImageView ivMinuteAdd,
      ImageView ivMinuteReduce, AppCompatImageView ivTrafficRegisterTips, LinearLayout layoutAddQywx,
      LinearLayout layoutBottom, LinearLayout layoutIconinfo, TextView moduleMemberTextview3,
      NestedScrollView nsvMain, RadioButton rbMen, RadioButton rbNew, MyRadioButton rbNo,
      RadioButton rbOld, RadioButton rbWomen, MyRadioButton rbYes, RadioGroup rgDeal, RadioGroup rgModel,
      RadioGroup rgSex, RecyclerView rvMask, HomeScreenTitleLayout stAgescope, HomeScreenTitleLayout stFxr,
      HomeScreenTitleLayout stGoodssize, HomeScreenTitleLayout stGwyt, HomeScreenTitleLayout stIndate,
      HomeScreenTitleLayout stJdr, HomeScreenTitleLayout stJdstore, HomeScreenTitleLayout stOutdate,
      HomeScreenTitleLayout stXgfl, HomeScreenTitleLayout stXglb, HomeScreenTitleLayout stZdyy,
      LayoutTitleBarBinding titleLayout, TextView tvAddgoods, TextView tvAddmember, TextView tvAmount,
      TextView tvQywx, TextView tvVip, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbQywx = cbQywx;
    this.etBz = etBz;
    this.etMinute = etMinute;
    this.etName = etName;
    this.etTel = etTel;
    this.ivMask = ivMask;
    this.ivMinuteAdd = ivMinuteAdd;
    this.ivMinuteReduce = ivMinuteReduce;
    this.ivTrafficRegisterTips = ivTrafficRegisterTips;
    this.layoutAddQywx = layoutAddQywx;
    this.layoutBottom = layoutBottom;
    this.layoutIconinfo = layoutIconinfo;
    this.moduleMemberTextview3 = moduleMemberTextview3;
    this.nsvMain = nsvMain;
    this.rbMen = rbMen;
    this.rbNew = rbNew;
    this.rbNo = rbNo;
    this.rbOld = rbOld;
    this.rbWomen = rbWomen;
    this.rbYes = rbYes;
    this.rgDeal = rgDeal;
    this.rgModel = rgModel;
    this.rgSex = rgSex;
    this.rvMask = rvMask;
    this.stAgescope = stAgescope;
    this.stFxr = stFxr;
    this.stGoodssize = stGoodssize;
    this.stGwyt = stGwyt;
    this.stIndate = stIndate;
    this.stJdr = stJdr;
    this.stJdstore = stJdstore;
    this.stOutdate = stOutdate;
    this.stXgfl = stXgfl;
    this.stXglb = stXglb;
    this.stZdyy = stZdyy;
    this.titleLayout = titleLayout;
    this.tvAddgoods = tvAddgoods;
    this.tvAddmember = tvAddmember;
    this.tvAmount = tvAmount;
    this.tvQywx = tvQywx;
    this.tvVip = tvVip;
    this.tvWx = tvWx;
  }

  /**
   * Wraps an already inflated view of this layout using the default binding component; the view is
   * expected to be the layout's root.
   */
  public static ModuleHomeTrafficregisterActAddoreditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; when attachToRoot is true the inflated tree is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ModuleHomeTrafficregisterActAddoreditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTrafficregisterActAddoreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind call is keyed to this layout id, so it yields this
    // layout's binding type.
    return (ModuleHomeTrafficregisterActAddoreditBinding)bind(component, view, R.layout.module_home_trafficregister_act_addoredit);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActAddoreditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads with a parent argument end here, and the layout id is fixed, so
    // callers cannot inflate a different layout through this class.
    return (ModuleHomeTrafficregisterActAddoreditBinding)inflateInternal(inflater, R.layout.module_home_trafficregister_act_addoredit, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeTrafficregisterActAddoreditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActAddoreditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, matching the single-argument overload that
    // delegates here.
    return (ModuleHomeTrafficregisterActAddoreditBinding)inflateInternal(inflater, R.layout.module_home_trafficregister_act_addoredit, null, false, component);
  }
}
