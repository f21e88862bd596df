/*
 * Declares the view handles of the upload detail layout and the static entry points that produce
 * them, either by inflating the layout or by binding a view that is already inflated. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * variant. That variant calls inflateInternal with this layout's resource id, and bind goes
 * through the base bind in the same way. Every field is final and is set only in the constructor,
 * which receives views the subclass has already cast.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holder for the code upload detail: title include, the page with the header container, the two info flows and the upload button.
 */
public abstract class ModuleHomeAppUpcodescanDetailActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUppic;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TagFlowLayout flowLayoutJwInfo;

  @NonNull
  public final TagFlowLayout flowLayoutJwSaleInfo;

  @NonNull
  public final LinearLayout layoutPage;

  /**
   * Holds the included title bar's binding, not a view. Its own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Parameters come in the same order as the field names sorted alphabetically. A subclass must
   * pass the views in exactly this order.
   */
  protected ModuleHomeAppUpcodescanDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUppic, FrameLayout container, TagFlowLayout flowLayoutJwInfo, TagFlowLayout flowLayoutJwSaleInfo, LinearLayout layoutPage, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUppic = btnUppic;
    this.container = container;
    this.flowLayoutJwInfo = flowLayoutJwInfo;
    this.flowLayoutJwSaleInfo = flowLayoutJwSaleInfo;
    this.layoutPage = layoutPage;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeAppUpcodescanDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAppUpcodescanDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanDetailActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_detail_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanDetailActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_detail_act, null, false, component);
  }

  /**
   * The view must come from module_home_app_upcodescan_detail_act. The cast in the overload below
   * assumes the returned binding is of this type.
   */
  public static ModuleHomeAppUpcodescanDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppUpcodescanDetailActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppUpcodescanDetailActBinding)bind(component, view, R.layout.module_home_app_upcodescan_detail_act);
  }
}
