/*
 * Exposes the views of the receipt item layout as non-null final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.module_home_adapter_receipt_item, and every bind overload ends in the base bind with
 * the same layout id. The data binding runtime therefore picks the concrete binding for that
 * layout and returns it under this type. The view fields are filled once, by the protected
 * constructor, which a concrete subclass calls after locating the views. No bindable variables are
 * declared.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

public abstract class ModuleHomeAdapterReceiptItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExpressStatus;

  @NonNull
  public final LinearLayoutCompat llExpress;

  @NonNull
  public final AppCompatTextView tvExpressInfo;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTab;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vIndex;

  /**
   * The subclass must pass each view in parameter order. Several arguments share the
   * AppCompatTextView type, so swapping two of them would still compile but wire the wrong view.
   * _localFieldCount is handed to the base class as the number of observable slots it tracks.
   */
  protected ModuleHomeAdapterReceiptItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivExpressStatus, LinearLayoutCompat llExpress,
      AppCompatTextView tvExpressInfo, AppCompatTextView tvNo, AppCompatTextView tvNum,
      AppCompatTextView tvStatus, AppCompatTextView tvSubTitle, AppCompatTextView tvTab,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, View vIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressStatus = ivExpressStatus;
    this.llExpress = llExpress;
    this.tvExpressInfo = tvExpressInfo;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTab = tvTab;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vIndex = vIndex;
  }

  @NonNull
  public static ModuleHomeAdapterReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAdapterReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params, and the
    // caller adds the view itself.
    return ViewDataBinding.<ModuleHomeAdapterReceiptItemBinding>inflateInternal(inflater, R.layout.module_home_adapter_receipt_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeAdapterReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAdapterReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view takes no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ModuleHomeAdapterReceiptItemBinding>inflateInternal(inflater, R.layout.module_home_adapter_receipt_item, null, false, component);
  }

  public static ModuleHomeAdapterReceiptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAdapterReceiptItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout, because the base bind resolves
    // the binding by this layout id.
    return (ModuleHomeAdapterReceiptItemBinding)bind(component, view, R.layout.module_home_adapter_receipt_item);
  }
}
