/*
 * Declares the typed handles for layout module_home_act_picture_big_preview, one bindable variable
 * holding the screen that receives clicks, and the static factories. Factories without a component
 * use DataBindingUtil's default component and reach ViewDataBinding.inflateInternal or bind
 * through the deprecated overloads. The variable is written only through the abstract setClick, so
 * a subclass can mark it dirty and request a rebind when it changes. getClick reads the stored
 * value.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * The big picture preview of the storage photos (HomePictureBigPreviewAct): the pages of pictures with their indicator, edit (crop) and finish.
 */
public abstract class ModuleHomeActPictureBigPreviewBinding extends ViewDataBinding {
  @NonNull
  public final me.relex.circleindicator.CircleIndicator3 ciImagePreview;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFinish;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpImagePre;

  @Bindable
  protected com.lanrilia.module_home.application.storagePlate.act.HomePictureBigPreviewAct mClick;

  /**
   * Views arrive in field-name order. A subclass passes them from its slot array in that order,
   * not in slot order.
   */
  protected ModuleHomeActPictureBigPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.relex.circleindicator.CircleIndicator3 ciImagePreview, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, androidx.appcompat.widget.AppCompatTextView tvEdit, androidx.appcompat.widget.AppCompatTextView tvFinish, androidx.viewpager2.widget.ViewPager2 vpImagePre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciImagePreview = ciImagePreview;
    this.titleLayout = titleLayout;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.vpImagePre = vpImagePre;
  }

  /**
   * The implementation in ModuleHomeActPictureBigPreviewBindingImpl stores the value, sets dirty
   * bit 0x2 and requests a rebind.
   */
  public abstract void setClick(@Nullable com.lanrilia.module_home.application.storagePlate.act.HomePictureBigPreviewAct click);

  @Nullable
  public com.lanrilia.module_home.application.storagePlate.act.HomePictureBigPreviewAct getClick() {
    // Returns the last value given to setClick, or null if it was never called.
    return mClick;
  }

  @NonNull
  public static ModuleHomeActPictureBigPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActPictureBigPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActPictureBigPreviewBinding>inflateInternal(inflater, R.layout.module_home_act_picture_big_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActPictureBigPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActPictureBigPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ModuleHomeActPictureBigPreviewBinding>inflateInternal(inflater, R.layout.module_home_act_picture_big_preview, null, false, component);
  }

  public static ModuleHomeActPictureBigPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActPictureBigPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the cast assumes it is this
    // type.
    return (ModuleHomeActPictureBigPreviewBinding)bind(component, view, R.layout.module_home_act_picture_big_preview);
  }
}
