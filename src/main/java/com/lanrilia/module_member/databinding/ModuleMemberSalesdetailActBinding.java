/*
 * Gives callers one typed handle on the views of the module_member_salesdetail_act layout. The
 * constructor assigns each public final field once, from views found when the layout is built, so
 * code reaches a view through its field instead of looking it up by id. The inflate overloads
 * build the layout and return this binding. The bind overloads wrap a view tree already built from
 * it. The shorter overloads add DataBindingUtil's default component and hand off to the deprecated
 * ones, which call ViewDataBinding helpers keyed on R.layout.module_member_salesdetail_act.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.R;

/**
 * Binding for module_member_salesdetail_act: the bill header, the goods line with its amounts, and the goods detail list. No variables.
 */
public abstract class ModuleMemberSalesdetailActBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrilia.core.image.CustomImageView ivImg;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutAmountinfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsinfo;

  /**
   * titleLayout is a binding for an included title bar layout, not a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmountonecontent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmountonetitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmounttwocontent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmounttwotitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDistname;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTypecontent;

  @NonNull
  public final android.view.View viewAmountline;

  /**
   * The constructor only stores what it receives. ModuleMemberSalesdetailActBindingImpl passes the
   * found views in this parameter order, so reordering parameters here needs the same change in
   * its argument list. _localFieldCount goes to ViewDataBinding, which uses it to size its
   * tracking of observed fields.
   */
  protected ModuleMemberSalesdetailActBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrilia.core.image.CustomImageView ivImg, androidx.appcompat.widget.LinearLayoutCompat layoutAmountinfo, androidx.recyclerview.widget.RecyclerView rvGoodsinfo, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, androidx.appcompat.widget.AppCompatTextView tvAmountonecontent, androidx.appcompat.widget.AppCompatTextView tvAmountonetitle, androidx.appcompat.widget.AppCompatTextView tvAmounttwocontent, androidx.appcompat.widget.AppCompatTextView tvAmounttwotitle, androidx.appcompat.widget.AppCompatTextView tvDate, androidx.appcompat.widget.AppCompatTextView tvDistname, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvNo, androidx.appcompat.widget.AppCompatTextView tvType, androidx.appcompat.widget.AppCompatTextView tvTypecontent, android.view.View viewAmountline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.layoutAmountinfo = layoutAmountinfo;
    this.rvGoodsinfo = rvGoodsinfo;
    this.titleLayout = titleLayout;
    this.tvAmountonecontent = tvAmountonecontent;
    this.tvAmountonetitle = tvAmountonetitle;
    this.tvAmounttwocontent = tvAmounttwocontent;
    this.tvAmounttwotitle = tvAmounttwotitle;
    this.tvDate = tvDate;
    this.tvDistname = tvDistname;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvType = tvType;
    this.tvTypecontent = tvTypecontent;
    this.viewAmountline = viewAmountline;
  }

  @NonNull
  public static ModuleMemberSalesdetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the app-wide default component and lets the four-argument overload do the work. With
    // attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberSalesdetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.module_member_salesdetail_act and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<ModuleMemberSalesdetailActBinding>inflateInternal(inflater, R.layout.module_member_salesdetail_act, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMemberSalesdetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less variant: the two-argument overload passes a null root and false for attach, so the
    // returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberSalesdetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberSalesdetailActBinding>inflateInternal(inflater, R.layout.module_member_salesdetail_act, null, false, component);
  }

  public static ModuleMemberSalesdetailActBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout, because the lookup is keyed
    // on this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberSalesdetailActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.module_member_salesdetail_act being of
    // this type.
    return (ModuleMemberSalesdetailActBinding)bind(component, view, R.layout.module_member_salesdetail_act);
  }
}
