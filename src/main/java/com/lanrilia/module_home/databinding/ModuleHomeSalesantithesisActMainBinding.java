/*
 * Holds typed references to the views of the module_home_salesantithesis_act_main layout and
 * offers static ways to create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a root that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * subclass sets each final field once, in its constructor, from the mapped view tree, so the
 * references never change afterwards. Two of the fields, titleLayout and rlLayout, are nested
 * bindings of included layouts rather than Views, and the subclass observes them as local fields.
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

/**
 * Sales de-confirmation list: title, number search, store/status/filter selectors and the pull-to-refresh list.
 */
public abstract class ModuleHomeSalesantithesisActMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Binding of the included layout_ptr layout, not a View, so its views are reached through it;
   * the subclass observes it as local field 1, and a change to it marks this binding dirty.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final AppCompatTextView selectorDistributor;

  @NonNull
  public final LinearLayout selectorDistributorLayout;

  @NonNull
  public final LinearLayout selectorFilterLayout;

  @NonNull
  public final AppCompatTextView selectorShowDimension;

  @NonNull
  public final LinearLayout selectorStatusLayout;

  /**
   * Binding of the included layout_title_bar layout, observed by the subclass as local field 0.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvQuery;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the subclass passes 2,
   * one slot for each included binding.
   */
  protected ModuleHomeSalesantithesisActMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etNumber, AppCompatImageView ivDelete, LayoutPtrBinding rlLayout, AppCompatTextView selectorDistributor, LinearLayout selectorDistributorLayout, LinearLayout selectorFilterLayout, AppCompatTextView selectorShowDimension, LinearLayout selectorStatusLayout, LayoutTitleBarBinding titleLayout, AppCompatTextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivDelete = ivDelete;
    this.rlLayout = rlLayout;
    this.selectorDistributor = selectorDistributor;
    this.selectorDistributorLayout = selectorDistributorLayout;
    this.selectorFilterLayout = selectorFilterLayout;
    this.selectorShowDimension = selectorShowDimension;
    this.selectorStatusLayout = selectorStatusLayout;
    this.titleLayout = titleLayout;
    this.tvQuery = tvQuery;
  }

  /**
   * Delegates with the default component; with attachToRoot true the inflated root is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ModuleHomeSalesantithesisActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ModuleHomeSalesantithesisActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take an explicit component and reach inflateInternal with the same
    // layout id.
    return ViewDataBinding.<ModuleHomeSalesantithesisActMainBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_act_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesantithesisActMainBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_act_main, null, false, component);
  }

  /**
   * view must be the root of a layout already inflated from module_home_salesantithesis_act_main.
   */
  public static ModuleHomeSalesantithesisActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesantithesisActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding type the lookup builds.
    return (ModuleHomeSalesantithesisActMainBinding)bind(component, view, R.layout.module_home_salesantithesis_act_main);
  }
}
