/*
 * Binding for the module_home_enterprise_lickey_act layout: it holds one public final reference
 * for each named view, and two of these (layoutTitleBar and rlLayout) are child bindings for
 * included layouts rather than views. The static inflate and bind helpers without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with this layout's id. The concrete subclass finds
 * the views and passes them to the protected constructor, which stores them.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;

//ModuleHomeEnterpriseLickeyActBinding：binding对象
public abstract class ModuleHomeEnterpriseLickeyActBinding extends ViewDataBinding {

  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutCounttips;

  @NonNull
  public final FrameLayout layoutFmain;

  @NonNull
  public final LinearLayoutCompat layoutScreen;

  /**
   * A nested binding, not a view: reach the title bar's views through this object's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final Guideline moduleHomeGuideline2;

  /**
   * Also a nested binding for an included layout; its views are reached through its fields.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final TextView tvCounttips;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final AppCompatTextView tvEnablestatus;

  @NonNull
  public final AppCompatTextView tvOnlinestatus;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStop;

  /**
   * Parameters after _localFieldCount are in alphabetical order of field name, not layout order,
   * so a subclass must pass each view in this exact order.
   */
  protected ModuleHomeEnterpriseLickeyActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBarCode, ImageView ivDelete, LinearLayout layoutCounttips,
      FrameLayout layoutFmain, LinearLayoutCompat layoutScreen, LayoutTitleBarBinding layoutTitleBar,
      Guideline moduleHomeGuideline2, LayoutPtrBinding rlLayout, AppCompatTextView tvArea,
      TextView tvCounttips, TextView tvEnable, AppCompatTextView tvEnablestatus,
      AppCompatTextView tvOnlinestatus, TextView tvSearch, TextView tvStop) {
    // _localFieldCount is the number of observable slots the subclass tracks; the implementation
    // passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarCode = etBarCode;
    this.ivDelete = ivDelete;
    this.layoutCounttips = layoutCounttips;
    this.layoutFmain = layoutFmain;
    this.layoutScreen = layoutScreen;
    this.layoutTitleBar = layoutTitleBar;
    this.moduleHomeGuideline2 = moduleHomeGuideline2;
    this.rlLayout = rlLayout;
    this.tvArea = tvArea;
    this.tvCounttips = tvCounttips;
    this.tvEnable = tvEnable;
    this.tvEnablestatus = tvEnablestatus;
    this.tvOnlinestatus = tvOnlinestatus;
    this.tvSearch = tvSearch;
    this.tvStop = tvStop;
  }

  @NonNull
  public static ModuleHomeEnterpriseLickeyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's root is attached to root only when attachToRoot is true; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeEnterpriseLickeyActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeEnterpriseLickeyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeEnterpriseLickeyActBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_enterprise_lickey_act, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ModuleHomeEnterpriseLickeyActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeEnterpriseLickeyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that does the work for the inflate variants with a parent; the layout id fixed
    // here ties every helper to this one layout.
    return ViewDataBinding.<ModuleHomeEnterpriseLickeyActBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_enterprise_lickey_act, root, attachToRoot, component);
  }

  @Deprecated
  public static ModuleHomeEnterpriseLickeyActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (ModuleHomeEnterpriseLickeyActBinding) bind(component, view, com.lanrilia.module_home.R.layout.module_home_enterprise_lickey_act);
  }
}
