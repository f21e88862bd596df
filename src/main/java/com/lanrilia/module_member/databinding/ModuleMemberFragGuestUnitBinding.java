/*
 * Declares typed references to the views of the module_member_frag_guest_unit layout, plus one
 * bindable click listener, and static factories that inflate or bind that layout. Factories
 * without a component argument pass DataBindingUtil's default component to the overload that takes
 * one. That overload calls ViewDataBinding's bind or inflateInternal with the layout id and casts
 * the result. The protected constructor only stores views that a subclass has already resolved.
 * The listener is written through the abstract setClick and read back with getClick.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.lib_common.widget.JqzAAChartView;
import com.lanrilia.module_member.R;

/**
 * Subclasses supply the views and must implement setClick. ModuleMemberFragGuestUnitBindingImpl
 * implements it by storing the listener, marking itself dirty and requesting a rebind.
 */
public abstract class ModuleMemberFragGuestUnitBinding extends ViewDataBinding {

  @NonNull
  public final JqzAAChartView aaChart;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout ffDataShow;

  @NonNull
  public final AppCompatImageView ivChartClear;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llSelDay;

  @NonNull
  public final LinearLayoutCompat llSelDist;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * The four day radio buttons are declared in the order 30, 60, 7, 90, and the constructor takes
   * them in that same order, not sorted by number of days.
   */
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
  public final AutoSizeRecyclerView rvGuestUnit;

  @NonNull
  public final AppCompatTextView tvAddContrast;

  @NonNull
  public final AppCompatTextView tvAddSel;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvGuestUnit;

  @NonNull
  public final AppCompatTextView tvSelDist;

  @NonNull
  public final AppCompatTextView tvSelTime;

  @NonNull
  public final AppCompatTextView tvTabAge;

  @NonNull
  public final AppCompatTextView tvTabLeve;

  @NonNull
  public final AppCompatTextView tvTabOne;

  @NonNull
  public final AppCompatTextView tvTabSex;

  @NonNull
  public final AppCompatTextView tvTabTwo;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewAddSel;

  /**
   * Shared click listener for the layout's clickable views. It stays null until setClick is
   * called, and the subclass reads it again at each click.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters arrive in the same order as the fields above. Several share a type: four
   * RadioButtons, five LinearLayoutCompats, two AutoSizeRecyclerViews and eleven
   * AppCompatTextViews. A subclass that passes two of these in swapped order still compiles but
   * wires the wrong view to a field.
   */
  protected ModuleMemberFragGuestUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JqzAAChartView aaChart, ConstraintLayout clContent,
      FrameLayout ffDataShow, AppCompatImageView ivChartClear, AppCompatImageView ivEmpty,
      LinearLayoutCompat llEmpty, LinearLayoutCompat llSelDay, LinearLayoutCompat llSelDist,
      LinearLayoutCompat llTab, LinearLayoutCompat llTop, RadioButton rbSelDay30,
      RadioButton rbSelDay60, RadioButton rbSelDay7, RadioButton rbSelDay90, RadioGroup rgSelDay,
      AutoSizeRecyclerView rvContrast, AutoSizeRecyclerView rvGuestUnit,
      AppCompatTextView tvAddContrast, AppCompatTextView tvAddSel, AppCompatTextView tvEmpty,
      AppCompatTextView tvGuestUnit, AppCompatTextView tvSelDist, AppCompatTextView tvSelTime,
      AppCompatTextView tvTabAge, AppCompatTextView tvTabLeve, AppCompatTextView tvTabOne,
      AppCompatTextView tvTabSex, AppCompatTextView tvTabTwo, View viewAddSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChart = aaChart;
    this.clContent = clContent;
    this.ffDataShow = ffDataShow;
    this.ivChartClear = ivChartClear;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llSelDay = llSelDay;
    this.llSelDist = llSelDist;
    this.llTab = llTab;
    this.llTop = llTop;
    this.rbSelDay30 = rbSelDay30;
    this.rbSelDay60 = rbSelDay60;
    this.rbSelDay7 = rbSelDay7;
    this.rbSelDay90 = rbSelDay90;
    this.rgSelDay = rgSelDay;
    this.rvContrast = rvContrast;
    this.rvGuestUnit = rvGuestUnit;
    this.tvAddContrast = tvAddContrast;
    this.tvAddSel = tvAddSel;
    this.tvEmpty = tvEmpty;
    this.tvGuestUnit = tvGuestUnit;
    this.tvSelDist = tvSelDist;
    this.tvSelTime = tvSelTime;
    this.tvTabAge = tvTabAge;
    this.tvTabLeve = tvTabLeve;
    this.tvTabOne = tvTabOne;
    this.tvTabSex = tvTabSex;
    this.tvTabTwo = tvTabTwo;
    this.viewAddSel = viewAddSel;
  }

  /**
   * getClick returns only what is held in mClick, so an implementation that does not store the
   * listener there leaves getClick returning the previous value.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ModuleMemberFragGuestUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMemberFragGuestUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberFragGuestUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMemberFragGuestUnitBinding)bind(component, view, R.layout.module_member_frag_guest_unit);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberFragGuestUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleMemberFragGuestUnitBinding)inflateInternal(inflater, R.layout.module_member_frag_guest_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMemberFragGuestUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberFragGuestUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return (ModuleMemberFragGuestUnitBinding)inflateInternal(inflater, R.layout.module_member_frag_guest_unit, null, false, component);
  }
}
