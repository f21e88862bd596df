/*
 * Gives typed access to the views of the mask_dialog_layout resource and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. The overloads
 * without a component fill in DataBindingUtil's default component and then call the deprecated
 * overloads, which pass the layout id to ViewDataBinding. The class itself only holds the view
 * references. MaskDialogLayoutBindingImpl supplies them through the protected constructor and runs
 * the rebind cycle.
 */
package com.lanrilia.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.widget.MaxHeightRecyclerView;

public abstract class MaskDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View driver;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final MaxHeightRecyclerView rvChooseStore;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvChooseStore;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSave;

  /**
   * Each view argument is stored unchanged in its final field, so a field is set once per binding
   * and never reassigned. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed fields.
   */
  protected MaskDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View driver, ImageView ivCloseDialog, LinearLayoutCompat llEmpty,
      MaxHeightRecyclerView rvChooseStore, ScrollView svContent, TextView tvChooseStore,
      TextView tvConfirm, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driver = driver;
    this.ivCloseDialog = ivCloseDialog;
    this.llEmpty = llEmpty;
    this.rvChooseStore = rvChooseStore;
    this.svContent = svContent;
    this.tvChooseStore = tvChooseStore;
    this.tvConfirm = tvConfirm;
    this.tvSave = tvSave;
  }

  @NonNull
  public static MaskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params, and the caller adds the view later, as a dialog usually does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass R.layout.mask_dialog_layout, so every inflate path
    // builds the same layout.
    return ViewDataBinding.<MaskDialogLayoutBinding>inflateInternal(inflater, R.layout.mask_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<MaskDialogLayoutBinding>inflateInternal(inflater, R.layout.mask_dialog_layout, null, false, component);
  }

  public static MaskDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaskDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the layout id, so the view passed in must be the root of a
    // mask_dialog_layout tree for the cast to hold.
    return (MaskDialogLayoutBinding)bind(component, view, R.layout.mask_dialog_layout);
  }
}
