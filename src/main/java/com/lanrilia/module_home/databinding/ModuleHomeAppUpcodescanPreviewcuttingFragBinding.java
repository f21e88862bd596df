/*
 * Declares the single image handle of one preview page layout and the static ways to get it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which inflate module_home_app_upcodescan_previewcutting_frag through inflateInternal
 * or bind an existing view through the base bind. The field is final and is set only by the
 * constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.R;

/**
 * Holder for one preview page: the image view.
 */
public abstract class ModuleHomeAppUpcodescanPreviewcuttingFragBinding extends ViewDataBinding {
  /**
   * A plain ImageView handle. Loading the picture is up to the code that owns the binding.
   */
  @NonNull
  public final ImageView pvImage;

  /**
   * A subclass passes the view it cast from the mapped array, and the handle cannot change
   * afterward.
   */
  protected ModuleHomeAppUpcodescanPreviewcuttingFragBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvImage = pvImage;
  }

  @NonNull
  public static ModuleHomeAppUpcodescanPreviewcuttingFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAppUpcodescanPreviewcuttingFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanPreviewcuttingFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanPreviewcuttingFragBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_previewcutting_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanPreviewcuttingFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanPreviewcuttingFragBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_previewcutting_frag, null, false, component);
  }

  /**
   * The view must come from this layout, because the overload below casts to this type.
   */
  public static ModuleHomeAppUpcodescanPreviewcuttingFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppUpcodescanPreviewcuttingFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppUpcodescanPreviewcuttingFragBinding)bind(component, view, R.layout.module_home_app_upcodescan_previewcutting_frag);
  }
}
