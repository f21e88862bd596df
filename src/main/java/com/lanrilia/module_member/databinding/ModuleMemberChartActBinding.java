/*
 * Declares the view fields and factory methods for the chart screen layout. The layout holds a
 * title-bar sub-binding, radio buttons named for 7, 30, 60 and 90 days, a chart view, a list, and
 * several text and image views. Instances come from bind or inflate, which resolve the layout and
 * cast the result. ModuleMemberChartActBindingImpl fills the fields through the constructor and
 * implements setClick, so the single listener held in mClick serves every clickable view.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.JqzAAChartView;
import com.lanrilia.module_member.R;

/**
 * Fixes the public fields callers use, while the concrete subclass supplies dirty-flag tracking
 * and click wiring.
 */
public abstract class ModuleMemberChartActBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChartClear;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llRepurchase;

  @NonNull
  public final LinearLayoutCompat llSelDist;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RadioButton rbSelDay30;

  @NonNull
  public final RadioButton rbSelDay60;

  @NonNull
  public final RadioButton rbSelDay7;

  @NonNull
  public final RadioButton rbSelDay90;

  @NonNull
  public final RadioGroup rgSelDay;

  @NonNull
  public final AutoSizeRecyclerView rvContrast;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvAddContrast;

  @NonNull
  public final AppCompatTextView tvAddSel;

  @NonNull
  public final AppCompatTextView tvRepurchaseMember;

  @NonNull
  public final AppCompatTextView tvRepurchasePrice;

  @NonNull
  public final AppCompatTextView tvRepurchasePro;

  @NonNull
  public final AppCompatTextView tvRepurchaseRadio;

  @NonNull
  public final AppCompatTextView tvSelDist;

  @NonNull
  public final AppCompatTextView tvSelTime;

  @NonNull
  public final JqzAAChartView vAaChart;

  @NonNull
  public final View viewAddSel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view arrives already cast from the mapped bindings array; _localFieldCount is the number
   * of observed fields the base class tracks, which the subclass passes as 1 for the title layout.
   */
  protected ModuleMemberChartActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChartClear, LinearLayoutCompat llEmpty, LinearLayoutCompat llRepurchase,
      LinearLayoutCompat llSelDist, LinearLayoutCompat llTop, RadioButton rbSelDay30,
      RadioButton rbSelDay60, RadioButton rbSelDay7, RadioButton rbSelDay90, RadioGroup rgSelDay,
      AutoSizeRecyclerView rvContrast, LayoutTitleBarBinding titleLayout,
      AppCompatTextView tvAddContrast, AppCompatTextView tvAddSel,
      AppCompatTextView tvRepurchaseMember, AppCompatTextView tvRepurchasePrice,
      AppCompatTextView tvRepurchasePro, AppCompatTextView tvRepurchaseRadio,
      AppCompatTextView tvSelDist, AppCompatTextView tvSelTime, JqzAAChartView vAaChart,
      View viewAddSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChartClear = ivChartClear;
    this.llEmpty = llEmpty;
    this.llRepurchase = llRepurchase;
    this.llSelDist = llSelDist;
    this.llTop = llTop;
    this.rbSelDay30 = rbSelDay30;
    this.rbSelDay60 = rbSelDay60;
    this.rbSelDay7 = rbSelDay7;
    this.rbSelDay90 = rbSelDay90;
    this.rgSelDay = rgSelDay;
    this.rvContrast = rvContrast;
    this.titleLayout = titleLayout;
    this.tvAddContrast = tvAddContrast;
    this.tvAddSel = tvAddSel;
    this.tvRepurchaseMember = tvRepurchaseMember;
    this.tvRepurchasePrice = tvRepurchasePrice;
    this.tvRepurchasePro = tvRepurchasePro;
    this.tvRepurchaseRadio = tvRepurchaseRadio;
    this.tvSelDist = tvSelDist;
    this.tvSelTime = tvSelTime;
    this.vAaChart = vAaChart;
    this.viewAddSel = viewAddSel;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The implementation stores the listener, marks bit 0x2 dirty, notifies BR.click and requests a
   * rebind; null is allowed and makes every click do nothing.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  public static ModuleMemberChartActBinding bind(@NonNull View view) {
    // Uses the process-wide default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberChartActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base bind treats the view as module_member_chart_act; the
    // cast holds because that layout maps to this type.
    return (ModuleMemberChartActBinding)bind(component, view, R.layout.module_member_chart_act);
  }

  @NonNull
  public static ModuleMemberChartActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMemberChartActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params and
    // becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberChartActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleMemberChartActBinding)inflateInternal(inflater, R.layout.module_member_chart_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberChartActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return (ModuleMemberChartActBinding)inflateInternal(inflater, R.layout.module_member_chart_act, null, false, component);
  }
}
