/*
 * Holds typed references to the views of the module_home_act_companylocout_detail layout, and
 * builds them either by inflating that layout or by binding a view already inflated from it. Every
 * static factory ends in the data binding library's inflateInternal or bind with this same layout
 * resource. A subclass constructor sets the final fields once, so callers get them filled in.
 * titleLayout is the binding of an included title bar rather than a plain view, so the title bar's
 * own views are reached through that nested binding.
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

public abstract class ModuleHomeActCompanylocoutDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final HomeScreenTitleLayout stCgr;

  @NonNull
  public final HomeScreenTitleLayout stDh;

  @NonNull
  public final HomeScreenTitleLayout stFl;

  @NonNull
  public final HomeScreenTitleLayout stGys;

  @NonNull
  public final HomeScreenTitleLayout stKw;

  @NonNull
  public final HomeScreenTitleLayout stMx;

  @NonNull
  public final HomeScreenTitleLayout stQrr;

  @NonNull
  public final HomeScreenTitleLayout stQrsj;

  @NonNull
  public final HomeScreenTitleLayout stRq;

  @NonNull
  public final HomeScreenTitleLayout stZdr;

  @NonNull
  public final HomeScreenTitleLayout stZdsj;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvBz;

  /**
   * Only subclasses call this constructor. Each view argument is stored as given and must come
   * from this layout. _localFieldCount tells the base class how many observable local fields it
   * tracks.
   */
  protected ModuleHomeActCompanylocoutDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout layoutBottom, RecyclerView rvCollect,
      HomeScreenTitleLayout stCgr, HomeScreenTitleLayout stDh, HomeScreenTitleLayout stFl,
      HomeScreenTitleLayout stGys, HomeScreenTitleLayout stKw, HomeScreenTitleLayout stMx,
      HomeScreenTitleLayout stQrr, HomeScreenTitleLayout stQrsj, HomeScreenTitleLayout stRq,
      HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZt,
      LayoutTitleBarBinding titleLayout, TextView tvBz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutBottom = layoutBottom;
    this.rvCollect = rvCollect;
    this.stCgr = stCgr;
    this.stDh = stDh;
    this.stFl = stFl;
    this.stGys = stGys;
    this.stKw = stKw;
    this.stMx = stMx;
    this.stQrr = stQrr;
    this.stQrsj = stQrsj;
    this.stRq = stRq;
    this.stZdr = stZdr;
    this.stZdsj = stZdsj;
    this.stZt = stZt;
    this.titleLayout = titleLayout;
    this.tvBz = tvBz;
  }

  /**
   * Resolves the app-wide default binding component and delegates to the four-argument overload.
   * With attachToRoot false, the parent only supplies layout params and the root is not added to
   * it.
   */
  @NonNull
  public static ModuleHomeActCompanylocoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActCompanylocoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout resource, and the data binding library picks the concrete binding
    // class from that resource.
    return ViewDataBinding.<ModuleHomeActCompanylocoutDetailBinding>inflateInternal(inflater, R.layout.module_home_act_companylocout_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActCompanylocoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActCompanylocoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActCompanylocoutDetailBinding>inflateInternal(inflater, R.layout.module_home_act_companylocout_detail, null, false, component);
  }

  public static ModuleHomeActCompanylocoutDetailBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActCompanylocoutDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from module_home_act_companylocout_detail.
    return (ModuleHomeActCompanylocoutDetailBinding)bind(component, view, R.layout.module_home_act_companylocout_detail);
  }
}
