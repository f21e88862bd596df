/*
 * Exposes the store chooser layout's close icon, RecyclerView and heading text as typed fields,
 * with bind and inflate entry points for it. Each overload funnels into ViewDataBinding.bind or
 * inflateInternal with module_member_dialog_sel_store_list, passing the default
 * DataBindingComponent when none is given.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.module_member.R;

public abstract class ModuleMemberDialogSelStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvChooseStore;

  @NonNull
  public final TextView tvChooseStore;

  /**
   * Only the subclass calls this, passing views it has already resolved; they are stored once in
   * final fields.
   */
  protected ModuleMemberDialogSelStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseDialog, RecyclerView rvChooseStore,
      TextView tvChooseStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.rvChooseStore = rvChooseStore;
    this.tvChooseStore = tvChooseStore;
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static ModuleMemberDialogSelStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ModuleMemberDialogSelStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberDialogSelStoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this layout.
    return (ModuleMemberDialogSelStoreListBinding)bind(component, view, R.layout.module_member_dialog_sel_store_list);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberDialogSelStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleMemberDialogSelStoreListBinding)inflateInternal(inflater, R.layout.module_member_dialog_sel_store_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static ModuleMemberDialogSelStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberDialogSelStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (ModuleMemberDialogSelStoreListBinding)inflateInternal(inflater, R.layout.module_member_dialog_sel_store_list, null, false, component);
  }
}
