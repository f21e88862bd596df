/*
 * Abstract binding for module_home_adapter_chart_item_giftquery. It keeps final references to
 * eleven views, among them a BridgeWebView, a RadioGroup, two radio buttons and five text views.
 * The static inflate and bind overloads pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass supplies the views in constructor order and implements
 * setPosition, and getPosition reads back the stored value.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lanrilia.module_home.R;

/**
 * Holds the views of module_home_adapter_chart_item_giftquery plus a bindable, nullable
 * Integer position.
 */
public abstract class ModuleHomeAdapterChartItemGiftqueryBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView brWv;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatRadioButton rbLeft;

  @NonNull
  public final AppCompatRadioButton rbRight;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Written only through setPosition, which the implementation class overrides.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Subclasses must pass the views in this exact order. _localFieldCount is the number of
   * observable fields being watched.
   */
  protected ModuleHomeAdapterChartItemGiftqueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BridgeWebView brWv, AppCompatImageView ivIcon,
      LinearLayoutCompat llTitle, AppCompatRadioButton rbLeft,
      AppCompatRadioButton rbRight, RadioGroup rgLayout, AppCompatTextView tvNumber,
      AppCompatTextView tvPrice, AppCompatTextView tvStyle, AppCompatTextView tvTitle,
      AppCompatTextView tvWeight) {
    // Fields are assigned in parameter order. Five AppCompatTextView parameters sit side by side,
    // so a swap in a subclass call compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.brWv = brWv;
    this.ivIcon = ivIcon;
    this.llTitle = llTitle;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rgLayout = rgLayout;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  /**
   * Takes a boxed Integer, so null is allowed and is distinct from 0.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // May return null, so unboxing the result into an int before a position is set throws
    // NullPointerException.
    return mPosition;
  }

  /**
   * Uses DataBindingUtil's default binding component.
   */
  @NonNull
  public static ModuleHomeAdapterChartItemGiftqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAdapterChartItemGiftqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id; with attachToRoot true the view is added to root at
    // once.
    return ViewDataBinding.<ModuleHomeAdapterChartItemGiftqueryBinding>inflateInternal(inflater, R.layout.module_home_adapter_chart_item_giftquery, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeAdapterChartItemGiftqueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAdapterChartItemGiftqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied, and the caller
    // must attach the view.
    return ViewDataBinding.<ModuleHomeAdapterChartItemGiftqueryBinding>inflateInternal(inflater, R.layout.module_home_adapter_chart_item_giftquery, null, false, component);
  }

  /**
   * The view must be the root of this layout, or the cast fails.
   */
  public static ModuleHomeAdapterChartItemGiftqueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAdapterChartItemGiftqueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id on the given view,
    // cast to this type.
    return (ModuleHomeAdapterChartItemGiftqueryBinding)bind(component, view, R.layout.module_home_adapter_chart_item_giftquery);
  }
}
