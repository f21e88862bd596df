/*
 * Holds references to the views of the bill section layout. They are a header area and many pairs
 * of a title TextView (suffix Title) and a value TextView, such as tvPriceTitle and tvPrice. No
 * values are written here; the class only exposes the views. Its static inflate and bind overloads
 * follow the same scheme as the detail screen binding: overloads without a component pass
 * DataBindingUtil's default component, and the others hand
 * R.layout.module_home_frag_jw_bill_layout to ViewDataBinding. The detail screen embeds this
 * layout as its billLayout field, so code there reaches these views through that field.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Abstract; ViewDataBinding creates the concrete class for the bill layout when it is inflated or
 * bound on its own. Inside the detail screen, it is created during that screen's view mapping.
 */
public abstract class ModuleHomeFragJwBillLayoutBinding extends ViewDataBinding {
  /**
   * Container for the header row, which holds tvHeadBillKind and tvHeadTime, separate from the
   * labelled rows below.
   */
  @NonNull
  public final ConstraintLayout clHead;

  /**
   * Typed ConstraintLayout despite its prefix, matching flOperationInfo in the detail binding.
   */
  @NonNull
  public final ConstraintLayout flInfo;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View moduleHomeView;

  /**
   * Value half of a pair; tvBillKindTitle holds its label. Every tvX below follows this
   * value-and-title pairing.
   */
  @NonNull
  public final TextView tvBillKind;

  @NonNull
  public final TextView tvBillKindTitle;

  @NonNull
  public final TextView tvBizTime;

  @NonNull
  public final TextView tvBizTimeTitle;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvConfirmTimeTitle;

  @NonNull
  public final TextView tvConfirmUser;

  @NonNull
  public final TextView tvConfirmUserTitle;

  /**
   * tvCostSale and tvCostSaleRate are separate value views, each with its own title view.
   */
  @NonNull
  public final TextView tvCostSale;

  @NonNull
  public final TextView tvCostSaleRate;

  @NonNull
  public final TextView tvCostSaleRateTitle;

  @NonNull
  public final TextView tvCostSaleTitle;

  /**
   * The In and Out pairs (counter, dist, loc) are independent views. Setting one side does not
   * affect the other.
   */
  @NonNull
  public final TextView tvCounterIn;

  @NonNull
  public final TextView tvCounterInTitle;

  @NonNull
  public final TextView tvCounterOut;

  @NonNull
  public final TextView tvCounterOutTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvCreateUserTitle;

  @NonNull
  public final TextView tvDistIn;

  @NonNull
  public final TextView tvDistInTitle;

  @NonNull
  public final TextView tvDistOut;

  @NonNull
  public final TextView tvDistOutTitle;

  /**
   * A separate view from tvBillKind in the labelled rows, so updating one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView tvHeadBillKind;

  @NonNull
  public final TextView tvHeadTime;

  @NonNull
  public final TextView tvLocIn;

  @NonNull
  public final TextView tvLocInTitle;

  @NonNull
  public final TextView tvLocOut;

  @NonNull
  public final TextView tvLocOutTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvSuppName;

  @NonNull
  public final TextView tvSuppNameTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A caller passing views
   * positionally must follow this list exactly, or each field gets the wrong view without any
   * error.
   */
  protected ModuleHomeFragJwBillLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, ConstraintLayout flInfo, View moduleHomeView,
      TextView tvBillKind, TextView tvBillKindTitle, TextView tvBizTime, TextView tvBizTimeTitle,
      TextView tvConfirmTime, TextView tvConfirmTimeTitle, TextView tvConfirmUser,
      TextView tvConfirmUserTitle, TextView tvCostSale, TextView tvCostSaleRate,
      TextView tvCostSaleRateTitle, TextView tvCostSaleTitle, TextView tvCounterIn,
      TextView tvCounterInTitle, TextView tvCounterOut, TextView tvCounterOutTitle,
      TextView tvCreateTime, TextView tvCreateTimeTitle, TextView tvCreateUser,
      TextView tvCreateUserTitle, TextView tvDistIn, TextView tvDistInTitle, TextView tvDistOut,
      TextView tvDistOutTitle, TextView tvHeadBillKind, TextView tvHeadTime, TextView tvLocIn,
      TextView tvLocInTitle, TextView tvLocOut, TextView tvLocOutTitle, TextView tvNumber,
      TextView tvNumberTitle, TextView tvPrice, TextView tvPriceTitle, TextView tvStatus,
      TextView tvStatusTitle, TextView tvSuppName, TextView tvSuppNameTitle) {
    // The local field count comes from the caller and controls how many observable slots the base
    // class allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.flInfo = flInfo;
    this.moduleHomeView = moduleHomeView;
    this.tvBillKind = tvBillKind;
    this.tvBillKindTitle = tvBillKindTitle;
    this.tvBizTime = tvBizTime;
    this.tvBizTimeTitle = tvBizTimeTitle;
    this.tvConfirmTime = tvConfirmTime;
    this.tvConfirmTimeTitle = tvConfirmTimeTitle;
    this.tvConfirmUser = tvConfirmUser;
    this.tvConfirmUserTitle = tvConfirmUserTitle;
    this.tvCostSale = tvCostSale;
    this.tvCostSaleRate = tvCostSaleRate;
    this.tvCostSaleRateTitle = tvCostSaleRateTitle;
    this.tvCostSaleTitle = tvCostSaleTitle;
    this.tvCounterIn = tvCounterIn;
    this.tvCounterInTitle = tvCounterInTitle;
    this.tvCounterOut = tvCounterOut;
    this.tvCounterOutTitle = tvCounterOutTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvCreateUser = tvCreateUser;
    this.tvCreateUserTitle = tvCreateUserTitle;
    this.tvDistIn = tvDistIn;
    this.tvDistInTitle = tvDistInTitle;
    this.tvDistOut = tvDistOut;
    this.tvDistOutTitle = tvDistOutTitle;
    this.tvHeadBillKind = tvHeadBillKind;
    this.tvHeadTime = tvHeadTime;
    this.tvLocIn = tvLocIn;
    this.tvLocInTitle = tvLocInTitle;
    this.tvLocOut = tvLocOut;
    this.tvLocOutTitle = tvLocOutTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvSuppName = tvSuppName;
    this.tvSuppNameTitle = tvSuppNameTitle;
  }

  @NonNull
  public static ModuleHomeFragJwBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component so that callers without one get the same behaviour as the
    // four-argument path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragJwBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<ModuleHomeFragJwBillLayoutBinding>inflateInternal(inflater, R.layout.module_home_frag_jw_bill_layout, null, false, component);
  }

  @NonNull
  public static ModuleHomeFragJwBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragJwBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; the return value is still this binding.
    return ViewDataBinding.<ModuleHomeFragJwBillLayoutBinding>inflateInternal(inflater, R.layout.module_home_frag_jw_bill_layout, root, attachToRoot, component);
  }

  public static ModuleHomeFragJwBillLayoutBinding bind(@NonNull View view) {
    // The view must be the root of the bill layout, since that layout id selects the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragJwBillLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by the bill layout id; a view from another layout
    // would produce a different type.
    return (ModuleHomeFragJwBillLayoutBinding)bind(component, view, R.layout.module_home_frag_jw_bill_layout);
  }
}
