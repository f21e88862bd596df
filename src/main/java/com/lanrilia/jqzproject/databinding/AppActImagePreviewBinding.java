/*
 * Typed handle on the app_act_image_preview layout, holding the ViewPager of image pages and the
 * indicator text. The overloads without a component use the data binding default component. All of
 * them end in ViewDataBinding with the app_act_image_preview layout id, either inflating fresh
 * views or binding an existing one.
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
 * Abstract binding for app_act_image_preview: the image preview: one page per image and the position indicator.
 */
public abstract class AppActImagePreviewBinding extends ViewDataBinding {
  protected AppActImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvIndicator, androidx.viewpager.widget.ViewPager vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndicator = tvIndicator;
    this.vpImage = vpImage;
  }

  /**
   * ImagePreviewActivity writes "n/total" here, or leaves it blank when there are no images.
   */
  @NonNull
  public final android.widget.TextView tvIndicator;

  /**
   * ImagePreviewActivity sets its adapter, page listener and starting item.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpImage;

  @NonNull
  public static AppActImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActImagePreviewBinding>inflateInternal(inflater, R.layout.app_act_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AppActImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<AppActImagePreviewBinding>inflateInternal(inflater, R.layout.app_act_image_preview, null, false, component);
  }

  public static AppActImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from app_act_image_preview.
    return (AppActImagePreviewBinding)bind(component, view, R.layout.app_act_image_preview);
  }
}
