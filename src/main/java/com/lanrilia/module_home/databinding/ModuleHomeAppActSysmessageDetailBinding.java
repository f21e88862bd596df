/*
 * Declares the binding for module_home_app_act_sysmessage_detail: an included title bar binding
 * plus three text views, with no bindable variable. The views are exposed as final handles set
 * once by the constructor, and nothing in this binding writes to them. The static inflate and bind
 * overloads either fetch DataBindingUtil's default component or call ViewDataBinding with this
 * layout's resource id and cast the result.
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

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * One system message (SysMessageDetailAct): the title bar, then the message's title, time and text.
 */
public abstract class ModuleHomeAppActSysmessageDetailBinding extends ViewDataBinding {
  /**
   * Child binding for the included title bar, watched by the subclass as local field 0.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * The subclass fills the three text handles from slots 4, 3 and 2, for content, time and title
   * in that order.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount comes in as 1 from the subclass, for the title bar include.
   */
  protected ModuleHomeAppActSysmessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding titleLayout, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ModuleHomeAppActSysmessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is attached only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppActSysmessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppActSysmessageDetailBinding>inflateInternal(inflater, R.layout.module_home_app_act_sysmessage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeAppActSysmessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppActSysmessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppActSysmessageDetailBinding>inflateInternal(inflater, R.layout.module_home_app_act_sysmessage_detail, null, false, component);
  }

  public static ModuleHomeAppActSysmessageDetailBinding bind(@NonNull View view) {
    // view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppActSysmessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated variant that takes the component as an Object.
    return (ModuleHomeAppActSysmessageDetailBinding)bind(component, view, R.layout.module_home_app_act_sysmessage_detail);
  }
}
