/*
 * Declares the view references for the store write-off detail screen and the static entry points
 * that create or attach a binding for that layout. Every field is final and is set once by the
 * constructor, which a concrete subclass calls with views it looked up. layoutTitleBar is the only
 * field that is a nested binding; all the others are views. The bind and inflate helpers each
 * resolve to the one layout resource module_home_store_write_off_detail and cast the result to
 * this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.BorderImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Each field is public and non-null, so callers read the views directly from the binding without a
 * findViewById lookup.
 */
public abstract class ModuleHomeStoreWriteOffDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  /**
   * ivJewelry uses BorderImageView from the core image package rather than a plain ImageView,
   * unlike statusImg.
   */
  @NonNull
  public final BorderImageView ivJewelry;

  /**
   * A binding object rather than a view; the subclass registers it as contained so it is
   * invalidated and rebound with this one.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final TextView memberNameTitle;

  @NonNull
  public final TextView memberNameValue;

  @NonNull
  public final ConstraintLayout orderMesLayout;

  @NonNull
  public final TextView orderMesTitle;

  @NonNull
  public final TextView orderNumTitle;

  @NonNull
  public final TextView orderNumValue;

  @NonNull
  public final TextView orderSourceTitle;

  @NonNull
  public final TextView orderSourceValue;

  @NonNull
  public final TextView orderTimeTitle;

  @NonNull
  public final TextView orderTimeValue;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ConstraintLayout proMesLayout;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proNums;

  @NonNull
  public final TextView proOrderNum;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView storeTitle;

  @NonNull
  public final TextView storeValue;

  @NonNull
  public final TextView storeWriteOffManTitle;

  @NonNull
  public final TextView storeWriteOffManValue;

  @NonNull
  public final ConstraintLayout storeWriteOffMesLayout;

  @NonNull
  public final TextView storeWriteOffStoreTitle;

  @NonNull
  public final TextView storeWriteOffStoreValue;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView writeOffTimeTitle;

  @NonNull
  public final TextView writeOffTimeValue;

  /**
   * Parameters follow the field names in alphabetical order, and callers must pass views in
   * exactly that order. Most parameters are TextView, so two swapped arguments still compile but
   * put views in the wrong fields. _localFieldCount sizes the observed fields in ViewDataBinding.
   */
  protected ModuleHomeStoreWriteOffDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout headLayout,
      BorderImageView ivJewelry, LayoutTitleBarBinding layoutTitleBar, TextView memberNameTitle,
      TextView memberNameValue, ConstraintLayout orderMesLayout, TextView orderMesTitle,
      TextView orderNumTitle, TextView orderNumValue, TextView orderSourceTitle,
      TextView orderSourceValue, TextView orderTimeTitle, TextView orderTimeValue,
      TextView phoneTitle, TextView phoneValue, ConstraintLayout proMesLayout, TextView proName,
      TextView proNums, TextView proOrderNum, ImageView statusImg, TextView statusTv,
      TextView storeTitle, TextView storeValue, TextView storeWriteOffManTitle,
      TextView storeWriteOffManValue, ConstraintLayout storeWriteOffMesLayout,
      TextView storeWriteOffStoreTitle, TextView storeWriteOffStoreValue, TextView submitBtn,
      TextView writeOffTimeTitle, TextView writeOffTimeValue) {
    // super runs first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.headLayout = headLayout;
    this.ivJewelry = ivJewelry;
    this.layoutTitleBar = layoutTitleBar;
    this.memberNameTitle = memberNameTitle;
    this.memberNameValue = memberNameValue;
    this.orderMesLayout = orderMesLayout;
    this.orderMesTitle = orderMesTitle;
    this.orderNumTitle = orderNumTitle;
    this.orderNumValue = orderNumValue;
    this.orderSourceTitle = orderSourceTitle;
    this.orderSourceValue = orderSourceValue;
    this.orderTimeTitle = orderTimeTitle;
    this.orderTimeValue = orderTimeValue;
    this.phoneTitle = phoneTitle;
    this.phoneValue = phoneValue;
    this.proMesLayout = proMesLayout;
    this.proName = proName;
    this.proNums = proNums;
    this.proOrderNum = proOrderNum;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.storeTitle = storeTitle;
    this.storeValue = storeValue;
    this.storeWriteOffManTitle = storeWriteOffManTitle;
    this.storeWriteOffManValue = storeWriteOffManValue;
    this.storeWriteOffMesLayout = storeWriteOffMesLayout;
    this.storeWriteOffStoreTitle = storeWriteOffStoreTitle;
    this.storeWriteOffStoreValue = storeWriteOffStoreValue;
    this.submitBtn = submitBtn;
    this.writeOffTimeTitle = writeOffTimeTitle;
    this.writeOffTimeValue = writeOffTimeValue;
  }

  /**
   * Attaches to a view tree already inflated from this layout, using the default binding
   * component.
   */
  public static ModuleHomeStoreWriteOffDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStoreWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStoreWriteOffDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object. The cast is needed because
    // bind returns the base ViewDataBinding type.
    return (ModuleHomeStoreWriteOffDetailBinding)bind(component, view, R.layout.module_home_store_write_off_detail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStoreWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the resulting tree in one step.
    return (ModuleHomeStoreWriteOffDetailBinding)inflateInternal(inflater, R.layout.module_home_store_write_off_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeStoreWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStoreWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater does not build layout parameters for
    // the root view; the caller must add it to a parent itself.
    return (ModuleHomeStoreWriteOffDetailBinding)inflateInternal(inflater, R.layout.module_home_store_write_off_detail, null, false, component);
  }
}
