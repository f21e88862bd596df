/*
 * Holds typed references to the views of the module_my_my_qr_code_frag layout and offers the
 * static ways to create that binding. Every bind and inflate overload ends in one of the
 * deprecated variants, which pass the layout resource to the base class's bind or inflateInternal
 * and cast the result back to this type. A subclass finds the views in the inflated tree and hands
 * them to the protected constructor, which stores them in the public final fields that callers
 * read directly.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

public abstract class ModuleMyMyQrCodeFragBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPersonInfo;

  @NonNull
  public final CustomImageView ivHeadBg;

  @NonNull
  public final CustomImageView ivPersonHead;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Unlike the other fields, this is the nested binding of the included title bar, so its views
   * are reached through it rather than directly.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNoQrCode;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvSave;

  /**
   * Only stores what a subclass has already found: _localFieldCount goes to the base class as the
   * number of observable fields it tracks, and each view argument is assigned to the field of the
   * same name.
   */
  protected ModuleMyMyQrCodeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPersonInfo, CustomImageView ivHeadBg, CustomImageView ivPersonHead,
      AppCompatImageView ivQrCode, LayoutTitleBarBinding titleLayout, TextView tvCompanyName,
      TextView tvNoQrCode, TextView tvPersonName, TextView tvPositionName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPersonInfo = clPersonInfo;
    this.ivHeadBg = ivHeadBg;
    this.ivPersonHead = ivPersonHead;
    this.ivQrCode = ivQrCode;
    this.titleLayout = titleLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvNoQrCode = tvNoQrCode;
    this.tvPersonName = tvPersonName;
    this.tvPositionName = tvPositionName;
    this.tvSave = tvSave;
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ModuleMyMyQrCodeFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMyMyQrCodeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use bind(view)
   */
  @Deprecated
  public static ModuleMyMyQrCodeFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class creating the binding class registered for this layout
    // resource.
    return (ModuleMyMyQrCodeFragBinding)bind(component, view, R.layout.module_my_my_qr_code_frag);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use inflate(inflater)
   */
  @Deprecated
  @NonNull
  public static ModuleMyMyQrCodeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params for the new views, and attachToRoot decides whether they are
    // also added to it.
    return (ModuleMyMyQrCodeFragBinding)inflateInternal(inflater, R.layout.module_my_my_qr_code_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyMyQrCodeFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use inflate(inflater)
   */
  @Deprecated
  @NonNull
  public static ModuleMyMyQrCodeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root comes back unattached and the caller decides
    // where to add it.
    return (ModuleMyMyQrCodeFragBinding)inflateInternal(inflater, R.layout.module_my_my_qr_code_frag, null, false, component);
  }
}
