/*
 * Holds typed references to the views of the common_dialog_setting layout and creates them either
 * by inflating that layout or by attaching to a view already inflated from it. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.common_dialog_setting. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final fields through the
 * protected constructor, so callers reach each view through a field instead of findViewById.
 */
package com.lanrilia.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;

/**
 * Abstract, so only a subclass that has already located the views can construct it; each view
 * field is final and set exactly once in the constructor.
 */
public abstract class CommonDialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView libCommonTextview10;

  @NonNull
  public final TextView libCommonTextview11;

  @NonNull
  public final TextView libCommonTextview2;

  @NonNull
  public final TextView libCommonTextview4;

  @NonNull
  public final TextView libCommonTextview5;

  @NonNull
  public final TextView libCommonTextview6;

  @NonNull
  public final TextView libCommonTextview7;

  @NonNull
  public final TextView libCommonTextview9;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View libCommonView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChooseStore;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes the views by position, so the order matters: swapping two TextView
   * arguments would still compile but would wire a field to the wrong view. _localFieldCount is
   * handed to ViewDataBinding for observable field tracking.
   */
  protected CommonDialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, TextView libCommonTextview10, TextView libCommonTextview11,
      TextView libCommonTextview2, TextView libCommonTextview4, TextView libCommonTextview5,
      TextView libCommonTextview6, TextView libCommonTextview7, TextView libCommonTextview9,
      View libCommonView, TextView tv01, TextView tv02, TextView tvChange, TextView tvChooseStore,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.libCommonTextview10 = libCommonTextview10;
    this.libCommonTextview11 = libCommonTextview11;
    this.libCommonTextview2 = libCommonTextview2;
    this.libCommonTextview4 = libCommonTextview4;
    this.libCommonTextview5 = libCommonTextview5;
    this.libCommonTextview6 = libCommonTextview6;
    this.libCommonTextview7 = libCommonTextview7;
    this.libCommonTextview9 = libCommonTextview9;
    this.libCommonView = libCommonView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvChange = tvChange;
    this.tvChooseStore = tvChooseStore;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the view stays unattached.
   */
  @NonNull
  public static CommonDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument overload calls it with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static CommonDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonDialogSettingBinding)ViewDataBinding.<CommonDialogSettingBinding>inflateInternal(inflater, R.layout.common_dialog_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any container.
   */
  @NonNull
  public static CommonDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonDialogSettingBinding)ViewDataBinding.<CommonDialogSettingBinding>inflateInternal(inflater, R.layout.common_dialog_setting, null, false, component);
  }

  /**
   * Attaches to a view already inflated from common_dialog_setting instead of inflating it again.
   */
  public static CommonDialogSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogSettingBinding)ViewDataBinding.bind(component, view, R.layout.common_dialog_setting);
  }
}
