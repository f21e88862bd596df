/*
 * Holds a typed, non-null reference to every view in layout module_home_storeallocation_act_add,
 * including many pairs whose second field ends in 2 and a nested binding for the title bar. The
 * class is abstract, so a subclass locates the views and passes them to the protected constructor,
 * which only stores them in final fields. Callers obtain an instance through the static bind and
 * inflate methods, all of which resolve the same layout resource through the data binding runtime.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the overloads that take one.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.BillRemarkLayout;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeStoreallocationActAddBinding extends ViewDataBinding {
  @NonNull
  public final BillRemarkLayout brBz;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final AppCompatImageView ivExpressStatus;

  @NonNull
  public final AppCompatImageView ivExpressStatus2;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutDh;

  @NonNull
  public final LinearLayout layoutDjfl2;

  @NonNull
  public final LinearLayout layoutEditbottom;

  @NonNull
  public final LinearLayout layoutZdrinfo;

  @NonNull
  public final LinearLayout layoutZt;

  @NonNull
  public final LinearLayoutCompat llExpress;

  @NonNull
  public final LinearLayoutCompat llExpress2;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final NestedScrollView nsvMain2;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvCollect2;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stDh2;

  @NonNull
  public final HomeScreenTitleLayout stFl;

  @NonNull
  public final HomeScreenTitleLayout stFl2;

  @NonNull
  public final HomeScreenTitleLayout stFxs2;

  @NonNull
  public final HomeScreenTitleLayout stGz2;

  @NonNull
  public final HomeScreenTitleLayout stInfxs;

  @NonNull
  public final HomeScreenTitleLayout stInfxs2;

  @NonNull
  public final HomeScreenTitleLayout stIngz;

  @NonNull
  public final HomeScreenTitleLayout stIngz2;

  @NonNull
  public final HomeScreenTitleLayout stKdNum;

  @NonNull
  public final HomeScreenTitleLayout stKdNum2;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stMx2;

  @NonNull
  public final HomeScreenTitleLayout stOutfxs;

  @NonNull
  public final HomeScreenTitleLayout stOutgz;

  @NonNull
  public final HomeScreenTitleLayout stQrr2;

  @NonNull
  public final HomeScreenTitleLayout stQrsj2;

  @NonNull
  public final HomeScreenTitleLayout stRq;

  @NonNull
  public final HomeScreenTitleLayout stRq2;

  @NonNull
  public final HomeScreenTitleLayout stSplb;

  @NonNull
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdr2;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZdsj2;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  @NonNull
  public final HomeScreenTitleLayout stZt2;

  /**
   * This holds the binding object of an included layout rather than a view, so the title bar's own
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAddgoods;

  @NonNull
  public final TextView tvBz2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvExpressInfo;

  @NonNull
  public final AppCompatTextView tvExpressInfo2;

  @NonNull
  public final AppCompatTextView tvExpressStatus;

  @NonNull
  public final AppCompatTextView tvExpressStatus2;

  @NonNull
  public final AppCompatTextView tvExpressTime;

  @NonNull
  public final AppCompatTextView tvExpressTime2;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vExpress;

  @NonNull
  public final View vExpress2;

  /**
   * Parameters follow the alphabetical order of the field names, and many share a type, so a
   * subclass that swaps two of them still compiles but assigns the wrong view to a field.
   */
  protected ModuleHomeStoreallocationActAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillRemarkLayout brBz, Button btnSave, EditText etBz,
      AppCompatImageView ivExpressStatus, AppCompatImageView ivExpressStatus2,
      LinearLayout layoutBottom, LinearLayout layoutCollect, LinearLayout layoutDh,
      LinearLayout layoutDjfl2, LinearLayout layoutEditbottom, LinearLayout layoutZdrinfo,
      LinearLayout layoutZt, LinearLayoutCompat llExpress, LinearLayoutCompat llExpress2,
      NestedScrollView nsvMain, NestedScrollView nsvMain2, RecyclerView rvCollect,
      RecyclerView rvCollect2, HomeScreenTitleLayout stDh, HomeScreenTitleLayout stDh2,
      HomeScreenTitleLayout stFl, HomeScreenTitleLayout stFl2, HomeScreenTitleLayout stFxs2,
      HomeScreenTitleLayout stGz2, HomeScreenTitleLayout stInfxs, HomeScreenTitleLayout stInfxs2,
      HomeScreenTitleLayout stIngz, HomeScreenTitleLayout stIngz2, HomeScreenTitleLayout stKdNum,
      HomeScreenTitleLayout stKdNum2, HomeScreenTitleLayout stMx, HomeScreenTitleLayout stMx2,
      HomeScreenTitleLayout stOutfxs, HomeScreenTitleLayout stOutgz, HomeScreenTitleLayout stQrr2,
      HomeScreenTitleLayout stQrsj2, HomeScreenTitleLayout stRq, HomeScreenTitleLayout stRq2,
      HomeScreenTitleLayout stSplb, HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdr2,
      HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZdsj2, HomeScreenTitleLayout stZt,
      HomeScreenTitleLayout stZt2, LayoutTitleBarBinding titleLayout, TextView tvAddgoods,
      TextView tvBz2, TextView tvConfirm, AppCompatTextView tvExpressInfo,
      AppCompatTextView tvExpressInfo2, AppCompatTextView tvExpressStatus,
      AppCompatTextView tvExpressStatus2, AppCompatTextView tvExpressTime,
      AppCompatTextView tvExpressTime2, TextView tvSave, View vExpress, View vExpress2) {
    // The local field count is passed unchanged to ViewDataBinding, which uses it to size its
    // tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set exactly once here, so the view references cannot change for the
    // life of the binding.
    this.brBz = brBz;
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.ivExpressStatus = ivExpressStatus;
    this.ivExpressStatus2 = ivExpressStatus2;
    this.layoutBottom = layoutBottom;
    this.layoutCollect = layoutCollect;
    this.layoutDh = layoutDh;
    this.layoutDjfl2 = layoutDjfl2;
    this.layoutEditbottom = layoutEditbottom;
    this.layoutZdrinfo = layoutZdrinfo;
    this.layoutZt = layoutZt;
    this.llExpress = llExpress;
    this.llExpress2 = llExpress2;
    this.nsvMain = nsvMain;
    this.nsvMain2 = nsvMain2;
    this.rvCollect = rvCollect;
    this.rvCollect2 = rvCollect2;
    this.stDh = stDh;
    this.stDh2 = stDh2;
    this.stFl = stFl;
    this.stFl2 = stFl2;
    this.stFxs2 = stFxs2;
    this.stGz2 = stGz2;
    this.stInfxs = stInfxs;
    this.stInfxs2 = stInfxs2;
    this.stIngz = stIngz;
    this.stIngz2 = stIngz2;
    this.stKdNum = stKdNum;
    this.stKdNum2 = stKdNum2;
    this.stMx = stMx;
    this.stMx2 = stMx2;
    this.stOutfxs = stOutfxs;
    this.stOutgz = stOutgz;
    this.stQrr2 = stQrr2;
    this.stQrsj2 = stQrsj2;
    this.stRq = stRq;
    this.stRq2 = stRq2;
    this.stSplb = stSplb;
    this.stZdr = stZdr;
    this.stZdr2 = stZdr2;
    this.stZdsj = stZdsj;
    this.stZdsj2 = stZdsj2;
    this.stZt = stZt;
    this.stZt2 = stZt2;
    this.titleLayout = titleLayout;
    this.tvAddgoods = tvAddgoods;
    this.tvBz2 = tvBz2;
    this.tvConfirm = tvConfirm;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpressInfo2 = tvExpressInfo2;
    this.tvExpressStatus = tvExpressStatus;
    this.tvExpressStatus2 = tvExpressStatus2;
    this.tvExpressTime = tvExpressTime;
    this.tvExpressTime2 = tvExpressTime2;
    this.tvSave = tvSave;
    this.vExpress = vExpress;
    this.vExpress2 = vExpress2;
  }

  public static ModuleHomeStoreallocationActAddBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStoreallocationActAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on an already inflated view,
    // and the result is cast to this class.
    return (ModuleHomeStoreallocationActAddBinding)bind(component, view, R.layout.module_home_storeallocation_act_add);
  }

  @NonNull
  public static ModuleHomeStoreallocationActAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStoreallocationActAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStoreallocationActAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and its
    // layout_ attributes get no parent LayoutParams.
    return (ModuleHomeStoreallocationActAddBinding)inflateInternal(inflater, R.layout.module_home_storeallocation_act_add, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStoreallocationActAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies the LayoutParams for the inflated view.
    return (ModuleHomeStoreallocationActAddBinding)inflateInternal(inflater, R.layout.module_home_storeallocation_act_add, root, attachToRoot, component);
  }
}
