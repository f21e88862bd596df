/*
 * Holds typed references to the fourteen views of the module_home_adapter_chart_item layout: a
 * BridgeWebView, an image, title and count texts, three radio buttons in a RadioGroup, and several
 * TextViews, plus a nullable Integer position variable. Callers inflate the layout or bind an
 * existing view, then call setPosition. The implementing subclass stores the position, marks it
 * dirty and schedules a rebind that uses it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which supply the layout id.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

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

public abstract class ModuleHomeAdapterChartItemBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView brWv;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatRadioButton rbCenter;

  @NonNull
  public final AppCompatRadioButton rbLeft;

  @NonNull
  public final AppCompatRadioButton rbRight;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final TextView salesAmount2;

  @NonNull
  public final TextView salesWeight2;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Backing field for the bindable position variable. It stays null until setPosition, or
   * setVariable with BR.position, assigns it, and the subclass reads it when rebinding.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields. Each view
   * argument is stored in the field of the same name.
   */
  protected ModuleHomeAdapterChartItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BridgeWebView brWv, AppCompatImageView ivIcon,
      LinearLayoutCompat llTitle, AppCompatRadioButton rbCenter, AppCompatRadioButton rbLeft,
      AppCompatRadioButton rbRight, RadioGroup rgLayout, TextView salesAmount2, TextView salesWeight2,
      AppCompatTextView tvNumber, TextView tvPrice, AppCompatTextView tvStyle,
      AppCompatTextView tvTitle, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brWv = brWv;
    this.ivIcon = ivIcon;
    this.llTitle = llTitle;
    this.rbCenter = rbCenter;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rgLayout = rgLayout;
    this.salesAmount2 = salesAmount2;
    this.salesWeight2 = salesWeight2;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  /**
   * The view must have been inflated from module_home_adapter_chart_item, because the result is
   * cast to this type.
   */
  public static ModuleHomeAdapterChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAdapterChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params. In a list this keeps the row
    // detached, so the adapter can attach it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the view change
   * shows up on a later pass, not at once.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * Returns the last value given to setPosition, or null if none was set. It reads nothing from
   * the views.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Deprecated
  public static ModuleHomeAdapterChartItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A null component means no custom binding adapters are supplied.
    return (ModuleHomeAdapterChartItemBinding)bind(component, view, R.layout.module_home_adapter_chart_item);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAdapterChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which this cast assumes is of
    // this type.
    return (ModuleHomeAdapterChartItemBinding)inflateInternal(inflater, R.layout.module_home_adapter_chart_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeAdapterChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAdapterChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the root unattached, with its XML layout params unresolved.
    return (ModuleHomeAdapterChartItemBinding)inflateInternal(inflater, R.layout.module_home_adapter_chart_item, null, false, component);
  }
}
