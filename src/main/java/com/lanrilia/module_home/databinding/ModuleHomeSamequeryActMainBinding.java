/*
 * Gives typed access to R.layout.module_home_samequery_act_main: an AppCompatEditText, an
 * AppCompatImageView, two LinearLayouts, five AppCompatTextViews and the bindings of two included
 * layouts, layout_title_bar and layout_ptr. The inflate and bind forms without a component add
 * DataBindingUtil's default and pass on to the deprecated forms, which call into ViewDataBinding
 * with this layout. The concrete subclass supplies all eleven fields from the mapped tree.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeSamequeryActMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * A LayoutPtrBinding for an included layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * Binding of the included layout_title_bar layout. Like rlLayout, its root view comes from
   * titleLayout.getRoot().
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvDimension;

  @NonNull
  public final AppCompatTextView tvKhtype;

  @NonNull
  public final AppCompatTextView tvLb;

  @NonNull
  public final AppCompatTextView tvQuery;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Parameters run in the same order as the fields, alphabetical by name, and the subclass's super
   * call must match it. The five AppCompatTextView parameters share a type, so a misordered call
   * still compiles and silently swaps views.
   */
  protected ModuleHomeSamequeryActMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etNumber, AppCompatImageView ivDelete, LinearLayout layoutScreen, LinearLayout layoutSearch, LayoutPtrBinding rlLayout, LayoutTitleBarBinding titleLayout, AppCompatTextView tvDimension, AppCompatTextView tvKhtype, AppCompatTextView tvLb, AppCompatTextView tvQuery, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivDelete = ivDelete;
    this.layoutScreen = layoutScreen;
    this.layoutSearch = layoutSearch;
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
    this.tvDimension = tvDimension;
    this.tvKhtype = tvKhtype;
    this.tvLb = tvLb;
    this.tvQuery = tvQuery;
    this.tvType = tvType;
  }

  @NonNull
  public static ModuleHomeSamequeryActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeSamequeryActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSamequeryActMainBinding>inflateInternal(inflater, R.layout.module_home_samequery_act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeSamequeryActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeSamequeryActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places getRoot() in a container.
    return ViewDataBinding.<ModuleHomeSamequeryActMainBinding>inflateInternal(inflater, R.layout.module_home_samequery_act_main, null, false, component);
  }

  public static ModuleHomeSamequeryActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSamequeryActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ModuleHomeSamequeryActMainBinding)bind(component, view, R.layout.module_home_samequery_act_main);
  }
}
