/*
 * Defines the typed binding for the layout module_home_salesantithesis_act_detail. Each public
 * final field holds one view found in that inflated tree; titleLayout instead holds the binding of
 * an included title bar. Instances come only through the static bind and inflate methods. A
 * concrete subclass locates the views and passes them to the protected constructor. The overloads
 * without a component argument add the default component from DataBindingUtil and delegate to the
 * deprecated overloads that take one. Every path ends in ViewDataBinding.bind or inflateInternal
 * with this single layout id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so callers use the named view fields while a subclass supplies the view lookup and the
 * binding bookkeeping.
 */
public abstract class ModuleHomeSalesantithesisActDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeconfirm;

  @NonNull
  public final LinearLayoutCompat clMx;

  @NonNull
  public final TagFlowLayout flowLayoutSs;

  @NonNull
  public final TagFlowLayout flowLayoutSymx;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView layoutNsvmain;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llMx1;

  @NonNull
  public final LinearLayoutCompat llMx2;

  @NonNull
  public final LinearLayoutCompat llMx3;

  @NonNull
  public final LinearLayoutCompat llMx4;

  @NonNull
  public final AutoSizeRecyclerView rvMx;

  @NonNull
  public final HomeScreenTitleLayout stBz;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stGz;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stQrr;

  @NonNull
  public final HomeScreenTitleLayout stQrsj;

  @NonNull
  public final HomeScreenTitleLayout stRq;

  @NonNull
  public final HomeScreenTitleLayout stShy;

  @NonNull
  public final HomeScreenTitleLayout stVip;

  @NonNull
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  /**
   * Unlike the other fields this is a child binding, not a View. The title bar's own views are
   * reached through its fields, and the subclass links it as a contained binding so its rebinds go
   * through this binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final AppCompatTextView tvMx1;

  @NonNull
  public final AppCompatTextView tvMx2;

  @NonNull
  public final AppCompatTextView tvMx3;

  @NonNull
  public final AppCompatTextView tvMx4;

  @NonNull
  public final View vMx1;

  @NonNull
  public final View vMx2;

  @NonNull
  public final View vMx3;

  @NonNull
  public final View vMx4;

  @NonNull
  public final View viewMx;

  /**
   * Stores views the subclass has already resolved. Every argument is positional and many share a
   * type, so the subclass's super call must follow this exact order. A swap would still compile
   * but would wire the wrong view to a field. _localFieldCount sizes the base class's table of
   * observed objects.
   */
  protected ModuleHomeSalesantithesisActDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDeconfirm, LinearLayoutCompat clMx,
      TagFlowLayout flowLayoutSs, TagFlowLayout flowLayoutSymx, LinearLayout layoutBottom,
      NestedScrollView layoutNsvmain, LinearLayoutCompat llEmpty, LinearLayoutCompat llMx1,
      LinearLayoutCompat llMx2, LinearLayoutCompat llMx3, LinearLayoutCompat llMx4,
      AutoSizeRecyclerView rvMx, HomeScreenTitleLayout stBz, HomeScreenTitleLayout stDh,
      HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stGz, HomeScreenTitleLayout stMx,
      HomeScreenTitleLayout stQrr, HomeScreenTitleLayout stQrsj, HomeScreenTitleLayout stRq,
      HomeScreenTitleLayout stShy, HomeScreenTitleLayout stVip, HomeScreenTitleLayout stZdr,
      HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZt, LayoutTitleBarBinding titleLayout,
      TextView tvBz, AppCompatTextView tvMx1, AppCompatTextView tvMx2, AppCompatTextView tvMx3,
      AppCompatTextView tvMx4, View vMx1, View vMx2, View vMx3, View vMx4, View viewMx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeconfirm = btnDeconfirm;
    this.clMx = clMx;
    this.flowLayoutSs = flowLayoutSs;
    this.flowLayoutSymx = flowLayoutSymx;
    this.layoutBottom = layoutBottom;
    this.layoutNsvmain = layoutNsvmain;
    this.llEmpty = llEmpty;
    this.llMx1 = llMx1;
    this.llMx2 = llMx2;
    this.llMx3 = llMx3;
    this.llMx4 = llMx4;
    this.rvMx = rvMx;
    this.stBz = stBz;
    this.stDh = stDh;
    this.stFxs = stFxs;
    this.stGz = stGz;
    this.stMx = stMx;
    this.stQrr = stQrr;
    this.stQrsj = stQrsj;
    this.stRq = stRq;
    this.stShy = stShy;
    this.stVip = stVip;
    this.stZdr = stZdr;
    this.stZdsj = stZdsj;
    this.stZt = stZt;
    this.titleLayout = titleLayout;
    this.tvBz = tvBz;
    this.tvMx1 = tvMx1;
    this.tvMx2 = tvMx2;
    this.tvMx3 = tvMx3;
    this.tvMx4 = tvMx4;
    this.vMx1 = vMx1;
    this.vMx2 = vMx2;
    this.vMx3 = vMx3;
    this.vMx4 = vMx4;
    this.viewMx = viewMx;
  }

  /**
   * Binds to a view tree that is already inflated; the view is expected to come from
   * module_home_salesantithesis_act_detail, because that is the only layout id passed on.
   */
  public static ModuleHomeSalesantithesisActDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static ModuleHomeSalesantithesisActDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesantithesisActDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this class's layout id lets the shared lookup pick the matching binding, and the
    // cast relies on that lookup returning this type.
    return (ModuleHomeSalesantithesisActDetailBinding)ViewDataBinding.bind(component, view, R.layout.module_home_salesantithesis_act_detail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisActDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleHomeSalesantithesisActDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_salesantithesis_act_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ModuleHomeSalesantithesisActDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisActDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag are fixed here, matching the parentless overload above.
    return (ModuleHomeSalesantithesisActDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_salesantithesis_act_detail, null, false, component);
  }
}
