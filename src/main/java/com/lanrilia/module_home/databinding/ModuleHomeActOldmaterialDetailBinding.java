/*
 * Declares the view fields of the old-material detail layout and the static entry points that
 * produce its binding. The constructor only stores the views a subclass hands it. The bind and
 * inflate overloads without a component pass the default DataBindingComponent to the deprecated
 * ones, which ask the base class to bind or inflate layout module_home_act_oldmaterial_detail and
 * cast the result to this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for module_home_act_oldmaterial_detail. It declares no variables. titleBarLayout is the binding
 * of an included layout, not a plain view.
 */
public abstract class ModuleHomeActOldmaterialDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flJwInfo;

  @NonNull
  public final FrameLayout flSaleInfo;

  /**
   * Both tag flow layouts are custom views from a flow layout library; this binding puts no data
   * into them.
   */
  @NonNull
  public final TagFlowLayout flowLayoutJwInfo;

  @NonNull
  public final TagFlowLayout flowLayoutJwSaleInfo;

  @NonNull
  public final TextView moduleHomeTextview4;

  @NonNull
  public final TextView moduleHomeTextview5;

  @NonNull
  public final View moduleHomeView3;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the subclass
   * passes 1 for the included title bar. Each view argument must be the object found for that
   * view, in this parameter order.
   */
  protected ModuleHomeActOldmaterialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, FrameLayout container, FrameLayout flJwInfo,
      FrameLayout flSaleInfo, TagFlowLayout flowLayoutJwInfo, TagFlowLayout flowLayoutJwSaleInfo,
      TextView moduleHomeTextview4, TextView moduleHomeTextview5, View moduleHomeView3,
      LayoutTitleBarBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.container = container;
    this.flJwInfo = flJwInfo;
    this.flSaleInfo = flSaleInfo;
    this.flowLayoutJwInfo = flowLayoutJwInfo;
    this.flowLayoutJwSaleInfo = flowLayoutJwSaleInfo;
    this.moduleHomeTextview4 = moduleHomeTextview4;
    this.moduleHomeTextview5 = moduleHomeTextview5;
    this.moduleHomeView3 = moduleHomeView3;
    this.titleBarLayout = titleBarLayout;
  }

  /**
   * Uses the default DataBindingComponent. The view must be the root of
   * module_home_act_oldmaterial_detail.
   */
  public static ModuleHomeActOldmaterialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActOldmaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActOldmaterialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view.
    return (ModuleHomeActOldmaterialDetailBinding)bind(component, view, R.layout.module_home_act_oldmaterial_detail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActOldmaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for its root.
    return (ModuleHomeActOldmaterialDetailBinding)inflateInternal(inflater, R.layout.module_home_act_oldmaterial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActOldmaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActOldmaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes from the XML are
    // not applied until the view is added to a parent.
    return (ModuleHomeActOldmaterialDetailBinding)inflateInternal(inflater, R.layout.module_home_act_oldmaterial_detail, null, false, component);
  }
}
