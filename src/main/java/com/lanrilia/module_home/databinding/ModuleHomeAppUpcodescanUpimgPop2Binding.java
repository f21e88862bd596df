/*
 * Binds the layout module_home_app_upcodescan_upimg_pop2 to typed fields: a divider View and five
 * TextViews for the camera, album, tips, title and cancel rows. The short inflate and bind
 * overloads pass DataBindingUtil's default component. The component overloads call
 * ViewDataBinding.inflateInternal with this layout's id, or bind a view already inflated from it.
 * The Impl subclass locates the views and handles the refresh state.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

public abstract class ModuleHomeAppUpcodescanUpimgPop2Binding extends ViewDataBinding {
  /**
   * A plain View rather than a TextView, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFromAlbum;

  @NonNull
  public final TextView tvFromCamera;

  @NonNull
  public final TextView tvFromTips;

  @NonNull
  public final TextView tvUpdateimg;

  /**
   * The parameter order is alphabetical by field, not by position in the layout. The Impl's casts
   * follow this order.
   */
  protected ModuleHomeAppUpcodescanUpimgPop2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView tvCancel, TextView tvFromAlbum,
      TextView tvFromCamera, TextView tvFromTips, TextView tvUpdateimg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvFromAlbum = tvFromAlbum;
    this.tvFromCamera = tvFromCamera;
    this.tvFromTips = tvFromTips;
    this.tvUpdateimg = tvUpdateimg;
  }

  @NonNull
  public static ModuleHomeAppUpcodescanUpimgPop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAppUpcodescanUpimgPop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree (null parent, not attached) that the caller must add to a window or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeAppUpcodescanUpimgPop2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanUpimgPop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanUpimgPop2Binding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_upimg_pop2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanUpimgPop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanUpimgPop2Binding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_upimg_pop2, null, false, component);
  }

  @Deprecated
  public static ModuleHomeAppUpcodescanUpimgPop2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (ModuleHomeAppUpcodescanUpimgPop2Binding)bind(component, view, R.layout.module_home_app_upcodescan_upimg_pop2);
  }
}
