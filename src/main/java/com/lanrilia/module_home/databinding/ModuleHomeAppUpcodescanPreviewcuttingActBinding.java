/*
 * Declares the two view handles of the image preview screen and the static ways to get them.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated variants, which inflate module_home_app_upcodescan_previewcutting_act through
 * inflateInternal or bind an existing view through the base bind. The fields are final and are set
 * only by the constructor, which a subclass calls with views it has already cast.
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
import androidx.viewpager2.widget.ViewPager2;
import com.lanrilia.module_home.R;

/**
 * The image preview pager of the code upload: one page per image and the position label.
 */
public abstract class ModuleHomeAppUpcodescanPreviewcuttingActBinding extends ViewDataBinding {
  /**
   * Only a TextView handle. The text it shows is set by the code that owns the binding, not by a
   * binding expression.
   */
  @NonNull
  public final TextView tvIndicator;

  /**
   * A ViewPager2, so its pages come from an adapter that the owning code must set.
   */
  @NonNull
  public final ViewPager2 vpImage;

  /**
   * tvIndicator comes before vpImage, following the alphabetical order of the field names that a
   * subclass must keep.
   */
  protected ModuleHomeAppUpcodescanPreviewcuttingActBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIndicator, ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndicator = tvIndicator;
    this.vpImage = vpImage;
  }

  @NonNull
  public static ModuleHomeAppUpcodescanPreviewcuttingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAppUpcodescanPreviewcuttingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanPreviewcuttingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanPreviewcuttingActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_previewcutting_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanPreviewcuttingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanPreviewcuttingActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_previewcutting_act, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view came from this layout.
   */
  public static ModuleHomeAppUpcodescanPreviewcuttingActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppUpcodescanPreviewcuttingActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppUpcodescanPreviewcuttingActBinding)bind(component, view, R.layout.module_home_app_upcodescan_previewcutting_act);
  }
}
