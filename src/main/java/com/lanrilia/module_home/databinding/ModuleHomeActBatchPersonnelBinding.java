/*
 * Holds typed references to the views of the module_home_act_batch_personnel layout: a search row,
 * a bottom bar with selection and confirm controls, and two included layouts, a title bar and a
 * refresh container. Static factories either inflate this layout or attach to an existing root.
 * The overloads without a component argument fill in the default component and forward to the ones
 * that accept it, which hand the layout id to the data binding base class. A subclass passes the
 * eleven views in through the protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActBatchPersonnelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivInputDelete;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  @NonNull
  public final AppCompatTextView tvSelected;

  /**
   * The eleven parameters follow field order. A subclass must match that order exactly, because
   * each final field is assigned once here and never changes.
   */
  protected ModuleHomeActBatchPersonnelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ConstraintLayout clBottom,
      AppCompatEditText etSearch, AppCompatImageView ivInputDelete, AppCompatImageView ivSelect,
      LayoutPtrBinding layoutRefresh, LayoutTitleBarBinding layoutTitle, AppCompatTextView tvAgree,
      AppCompatTextView tvSearch, AppCompatTextView tvSelectTitle, AppCompatTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clBottom = clBottom;
    this.etSearch = etSearch;
    this.ivInputDelete = ivInputDelete;
    this.ivSelect = ivSelect;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.tvAgree = tvAgree;
    this.tvSearch = tvSearch;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static ModuleHomeActBatchPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActBatchPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActBatchPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. If false, root, when given, only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<ModuleHomeActBatchPersonnelBinding>inflateInternal(inflater, R.layout.module_home_act_batch_personnel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActBatchPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root into a
    // container.
    return ViewDataBinding.<ModuleHomeActBatchPersonnelBinding>inflateInternal(inflater, R.layout.module_home_act_batch_personnel, null, false, component);
  }

  public static ModuleHomeActBatchPersonnelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActBatchPersonnelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for the view against this layout id and casts it to this type.
    return (ModuleHomeActBatchPersonnelBinding)bind(component, view, R.layout.module_home_act_batch_personnel);
  }
}
