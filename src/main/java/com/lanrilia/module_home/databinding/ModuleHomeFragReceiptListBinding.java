/*
 * Declares the typed holder for module_home_frag_receipt_list: a top ConstraintLayout, three
 * LinearLayout and TextView pairs for total, checked and unchecked, and nested bindings for the
 * title bar and the layout_ptr list. It also carries one data variable, a click listener held in
 * the @Bindable mClick; the concrete subclass implements setClick, and getClick reads the value
 * back. The overloads that take no component add DataBindingUtil's default one and delegate to the
 * deprecated overloads, which inflate or check R.layout.module_home_frag_receipt_list.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Holder for a receipt goods list: title include, the all/checked/unchecked tabs (click goes to their listener) and the refresh list include.
 */
public abstract class ModuleHomeFragReceiptListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Nested bindings, not views: their own views are reached through their fields.
   */
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  /**
   * Three rows named total, checked and unchecked, each matched by a TextView field with the same
   * suffix.
   */
  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llUnchecked;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnchecked;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Assigns the final view fields once; the click listener is not among the parameters and is set
   * afterwards through setClick.
   */
  protected ModuleHomeFragReceiptListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, LayoutPtrBinding layoutRefresh, LayoutTitleBarBinding layoutTitle, LinearLayout llChecked, LinearLayout llTotal, LinearLayout llUnchecked, TextView tvChecked, TextView tvTotal, TextView tvUnchecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
    this.llChecked = llChecked;
    this.llTotal = llTotal;
    this.llUnchecked = llUnchecked;
    this.tvChecked = tvChecked;
    this.tvTotal = tvTotal;
    this.tvUnchecked = tvUnchecked;
  }

  /**
   * Left abstract, so the concrete binding handles storing the listener; the parameter accepts
   * null.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns mClick as it stands, which is null before any listener is stored.
    return mClick;
  }

  @NonNull
  public static ModuleHomeFragReceiptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragReceiptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragReceiptListBinding>inflateInternal(inflater, R.layout.module_home_frag_receipt_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragReceiptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root is returned detached.
    return ViewDataBinding.<ModuleHomeFragReceiptListBinding>inflateInternal(inflater, R.layout.module_home_frag_receipt_list, null, false, component);
  }

  public static ModuleHomeFragReceiptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragReceiptListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from module_home_frag_receipt_list.
    return (ModuleHomeFragReceiptListBinding)bind(component, view, R.layout.module_home_frag_receipt_list);
  }
}
