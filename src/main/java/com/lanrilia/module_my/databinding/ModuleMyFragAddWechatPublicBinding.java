/*
 * Declares typed fields for this public account layout's views and the static factories that
 * produce this binding. Each factory either inflates this layout's resource through
 * ViewDataBinding.inflateInternal or wraps an existing view through bind. The overloads without a
 * component use DataBindingUtil's default component, which can be null.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_frag_add_wechat_public: the QR code image and its save button.
 */
public abstract class ModuleMyFragAddWechatPublicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView saveQrImg;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Fields are final and set only here; the subclass passes the count of observable fields and the
   * views it found.
   */
  protected ModuleMyFragAddWechatPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrImg,
      TextView saveQrImg,
      LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImg = qrImg;
    this.saveQrImg = saveQrImg;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleMyFragAddWechatPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAddWechatPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, root still supplies layout params to the new view.
    return ViewDataBinding.<ModuleMyFragAddWechatPublicBinding>inflateInternal(inflater, R.layout.module_my_frag_add_wechat_public, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyFragAddWechatPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragAddWechatPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ModuleMyFragAddWechatPublicBinding>inflateInternal(inflater, R.layout.module_my_frag_add_wechat_public, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again.
   */
  public static ModuleMyFragAddWechatPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragAddWechatPublicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleMyFragAddWechatPublicBinding)bind(component, view, R.layout.module_my_frag_add_wechat_public);
  }
}
