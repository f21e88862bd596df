/*
 * Gives typed access to the six id-bearing views of common_dialog_work_frag, including a
 * DialogSearchLayout and a MaxHeightRecyclerView from the module's widget package. It creates the
 * binding by inflating that layout or by wrapping a view already inflated from it. Every overload
 * routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * component-free overloads use DataBindingUtil.getDefaultComponent().
 */
package com.lanrilia.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.widget.DialogSearchLayout;
import com.lanrilia.lib_common.widget.MaxHeightRecyclerView;

/**
 * The fields are final and are assigned once by the subclass through the protected constructor.
 */
public abstract class CommonDialogWorkFragBinding extends ViewDataBinding {
  @NonNull
  public final DialogSearchLayout dsLayout;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final MaxHeightRecyclerView rvChooseStore;

  @NonNull
  public final TextView tvChooseStore;

  @NonNull
  public final TextView tvSetting;

  /**
   * tvChooseStore and tvSetting share a type, so the subclass's positional arguments must keep
   * this order for each view to land on the right field.
   */
  protected CommonDialogWorkFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogSearchLayout dsLayout, ImageView ivCloseDialog, LinearLayoutCompat llEmpty,
      MaxHeightRecyclerView rvChooseStore, TextView tvChooseStore, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsLayout = dsLayout;
    this.ivCloseDialog = ivCloseDialog;
    this.llEmpty = llEmpty;
    this.rvChooseStore = rvChooseStore;
    this.tvChooseStore = tvChooseStore;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static CommonDialogWorkFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the three-argument overload calls it with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static CommonDialogWorkFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonDialogWorkFragBinding)ViewDataBinding.<CommonDialogWorkFragBinding>inflateInternal(inflater, R.layout.common_dialog_work_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is not attached.
   */
  @NonNull
  public static CommonDialogWorkFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogWorkFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonDialogWorkFragBinding)ViewDataBinding.<CommonDialogWorkFragBinding>inflateInternal(inflater, R.layout.common_dialog_work_frag, null, false, component);
  }

  public static CommonDialogWorkFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout to this type.
   */
  @Deprecated
  public static CommonDialogWorkFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogWorkFragBinding)ViewDataBinding.bind(component, view, R.layout.common_dialog_work_frag);
  }
}
