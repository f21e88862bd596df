/*
 * Declares the binding for a layout that holds an image, three text views, a clickable row and an
 * included title-bar binding, all exposed as final fields. It also has one @Bindable model of type
 * BusinessSchoolMyFrag. Subclasses implement setModel, and getModel returns whatever is in mModel.
 * The static inflate and bind overloads come in pairs. The ones without a component fetch
 * DataBindingUtil's default and delegate to the deprecated forms, which go through
 * ViewDataBinding.inflateInternal or bind with the module_frag_business_school_my layout.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_player.R;
import com.lanrilia.module_player.frag.BusinessSchoolMyFrag;

/**
 * Holds the views of module_frag_business_school_my and its BusinessSchoolMyFrag model.
 */
public abstract class ModuleFragBusinessSchoolMyBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat llCallService;

  /**
   * The title bar is a binding of its own, not a plain view, so its views are reached through
   * titleLayout's fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNum;

  @Bindable
  protected BusinessSchoolMyFrag mModel;

  /**
   * The subclass passes the views already cast, in field order; each field is assigned once here.
   */
  protected ModuleFragBusinessSchoolMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView ivUserImage,
      LinearLayoutCompat llCallService,
      LayoutTitleBarBinding titleLayout,
      AppCompatTextView tvCache,
      AppCompatTextView tvName,
      AppCompatTextView tvPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.llCallService = llCallService;
    this.titleLayout = titleLayout;
    this.tvCache = tvCache;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
  }

  /**
   * Abstract: storing the model and refreshing the views are left to the subclass.
   */
  public abstract void setModel(@Nullable BusinessSchoolMyFrag model);

  @Nullable
  public BusinessSchoolMyFrag getModel() {
    // May be null, because nothing in this class assigns mModel; it stays null until setModel has
    // stored a value.
    return mModel;
  }

  @NonNull
  public static ModuleFragBusinessSchoolMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFragBusinessSchoolMyBinding>inflateInternal(inflater, R.layout.module_frag_business_school_my, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFragBusinessSchoolMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to its container.
    return ViewDataBinding.<ModuleFragBusinessSchoolMyBinding>inflateInternal(inflater, R.layout.module_frag_business_school_my, null, false, component);
  }

  public static ModuleFragBusinessSchoolMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragBusinessSchoolMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding resolved for this layout, cast to this type.
    return (ModuleFragBusinessSchoolMyBinding)bind(component, view, R.layout.module_frag_business_school_my);
  }
}
