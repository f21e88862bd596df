/*
 * Abstract typed handle for module_home_frag_jw_header_layout, exposing seven views as final
 * fields set once by the protected constructor. Each inflate and bind overload either passes
 * DataBindingUtil's default component or takes one directly. It then calls
 * ViewDataBinding.inflateInternal or bind with this layout id, which returns the concrete binding
 * for the inflated or given root.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.R;
import com.youth.banner.Banner;

/**
 * Holder for the jewellery header: image banner with its position, the no-image mark, name, number and status.
 */
public abstract class ModuleHomeFragJwHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImgBanner;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ImageView ivNoImageList;

  @NonNull
  public final TextView tvImgPosition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * The views arrive already found in the tree. Because the fields are final, each one is bound
   * once for the life of the binding.
   */
  protected ModuleHomeFragJwHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flImgBanner, Banner imgBanner, ImageView ivNoImageList, TextView tvImgPosition, TextView tvName, TextView tvNum, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImgBanner = flImgBanner;
    this.imgBanner = imgBanner;
    this.ivNoImageList = ivNoImageList;
    this.tvImgPosition = tvImgPosition;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ModuleHomeFragJwHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component supplied here may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragJwHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragJwHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root is not
    // added to it.
    return ViewDataBinding.<ModuleHomeFragJwHeaderLayoutBinding>inflateInternal(inflater, R.layout.module_home_frag_jw_header_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragJwHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the caller must attach the returned root itself.
    return ViewDataBinding.<ModuleHomeFragJwHeaderLayoutBinding>inflateInternal(inflater, R.layout.module_home_frag_jw_header_layout, null, false, component);
  }

  public static ModuleHomeFragJwHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragJwHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this same layout.
    return (ModuleHomeFragJwHeaderLayoutBinding)bind(component, view, R.layout.module_home_frag_jw_header_layout);
  }
}
