/*
 * Declares the typed view fields of module_my_activity_identify_verification and the static
 * inflate and bind entry points for that layout. Both entry points go through the data binding
 * library, which looks the layout up in the mappers, so DataBinderMapperImpl builds a
 * ModuleMyActivityIdentifyVerificationBindingImpl that fills these final fields once, in the
 * constructor.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_activity_identify_verification: the user and the two ways to verify.
 */
public abstract class ModuleMyActivityIdentifyVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickChangeIdentify;

  @NonNull
  public final TextView clickIdentify;

  @NonNull
  public final CustomImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * A subclass passes the four views in this order. _localFieldCount is the number of observed
   * fields the subclass tracks, which is 0 for this layout.
   */
  protected ModuleMyActivityIdentifyVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickChangeIdentify,
      TextView clickIdentify,
      CustomImageView userAvatar,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickChangeIdentify = clickChangeIdentify;
    this.clickIdentify = clickIdentify;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view. This overload
   * uses the default binding component.
   */
  @NonNull
  public static ModuleMyActivityIdentifyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyActivityIdentifyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result. The cast to this type holds
    // because the mapper builds this layout's Impl for
    // R.layout.module_my_activity_identify_verification.
    return ViewDataBinding.<ModuleMyActivityIdentifyVerificationBinding>inflateInternal(inflater, R.layout.module_my_activity_identify_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyActivityIdentifyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyActivityIdentifyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated view is not attached anywhere and gets no parent
    // layout params.
    return ViewDataBinding.<ModuleMyActivityIdentifyVerificationBinding>inflateInternal(inflater, R.layout.module_my_activity_identify_verification, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The view's tag must be the one the mapper
   * expects, otherwise the mapper throws.
   */
  public static ModuleMyActivityIdentifyVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyActivityIdentifyVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ModuleMyActivityIdentifyVerificationBindingImpl
    // for this layout id.
    return (ModuleMyActivityIdentifyVerificationBinding)bind(component, view, R.layout.module_my_activity_identify_verification);
  }
}
