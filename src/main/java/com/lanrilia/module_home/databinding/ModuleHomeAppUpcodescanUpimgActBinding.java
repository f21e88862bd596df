/*
 * Binds the layout module_home_app_upcodescan_upimg_act to typed fields: an upload button, a
 * bottom LinearLayout, a RecyclerView and the nested binding of an included title bar. The short
 * static inflate and bind overloads pass DataBindingUtil's default component on to the overloads
 * that take a component. Those overloads inflate through ViewDataBinding.inflateInternal with this
 * layout's resource id, or bind an existing view. The concrete work of finding the views and
 * tracking dirty state is done by ModuleHomeAppUpcodescanUpimgActBindingImpl.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeAppUpcodescanUpimgActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUppic;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvUpimg;

  /**
   * A binding object for an included layout, not a View. Its own views are reached through its
   * fields, and its root sits inside this layout.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Subclasses pass views they have already located. _localFieldCount is the number of observed
   * local fields; the Impl passes 1, for the title bar.
   */
  protected ModuleHomeAppUpcodescanUpimgActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUppic, LinearLayout layoutBottom, RecyclerView rvUpimg,
      LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUppic = btnUppic;
    this.layoutBottom = layoutBottom;
    this.rvUpimg = rvUpimg;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeAppUpcodescanUpimgActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, and root also supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAppUpcodescanUpimgActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a tree already inflated from this layout.
   */
  public static ModuleHomeAppUpcodescanUpimgActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanUpimgActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanUpimgActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_upimg_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanUpimgActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanUpimgActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_upimg_act, null, false, component);
  }

  @Deprecated
  public static ModuleHomeAppUpcodescanUpimgActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (ModuleHomeAppUpcodescanUpimgActBinding)bind(component, view, R.layout.module_home_app_upcodescan_upimg_act);
  }
}
