/*
 * Declares the single typed view handle of the app_frag_image_preview layout, its ImageView, and
 * the static ways to obtain the binding. The inflate overloads inflate
 * R.layout.app_frag_image_preview through ViewDataBinding.inflateInternal. bind wraps a view
 * already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for app_frag_image_preview: one image of the preview.
 */
public abstract class AppFragImagePreviewBinding extends ViewDataBinding {
  /**
   * Receives the ImageView that the concrete binding found by its id and keeps it in pvImage.
   */
  protected AppFragImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView pvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvImage = pvImage;
  }

  @NonNull
  public final android.widget.ImageView pvImage;

  @NonNull
  public static AppFragImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once. With false, root only
    // lends layout parameters.
    return ViewDataBinding.<AppFragImagePreviewBinding>inflateInternal(inflater, R.layout.app_frag_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppFragImagePreviewBinding>inflateInternal(inflater, R.layout.app_frag_image_preview, null, false, component);
  }

  public static AppFragImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout. The returned binding is cast to this
    // type.
    return (AppFragImagePreviewBinding)bind(component, view, R.layout.app_frag_image_preview);
  }
}
