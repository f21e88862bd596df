/*
 * Typed handle on the act_splsh layout, exposing the root llBg and the binding of its included
 * title bar. Each static inflate or bind overload without a component fills in the data binding
 * default component and forwards. All of them end in ViewDataBinding with the act_splsh layout id.
 */
package com.lanrilia.jqzproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.jqzproject.R;

/**
 * Abstract binding for act_splsh: the splash: the background that fades in (the root) and the hidden title bar.
 */
public abstract class ActSplshBinding extends ViewDataBinding {
  protected ActSplshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBg, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding llTitle) {
    // The local field count tells the base class how many observed objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.llTitle = llTitle;
  }

  @NonNull
  public final android.widget.LinearLayout llBg;

  /**
   * The included layout_title_bar is a binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding llTitle;

  @NonNull
  public static ActSplshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSplshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSplshBinding>inflateInternal(inflater, R.layout.act_splsh, root, attachToRoot, component);
  }

  @NonNull
  public static ActSplshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSplshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<ActSplshBinding>inflateInternal(inflater, R.layout.act_splsh, null, false, component);
  }

  public static ActSplshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSplshBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_splsh instead of inflating a new one.
    return (ActSplshBinding)bind(component, view, R.layout.act_splsh);
  }
}
