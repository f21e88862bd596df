/*
 * Binds the module_home_data_modify_jw_edit layout: one final field per view with an id in that
 * layout, plus the binding of the included title bar, so callers reach views without findViewById.
 * Every static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * this layout resource, and the result is cast to this type. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(); the overloads that take a component are
 * deprecated. The constructor sets each field once and nothing reassigns it.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeDataModifyJwEditBinding extends ViewDataBinding {
  @NonNull
  public final HomeDataModifyTitleLayout category;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final HomeDataModifyTitleLayout cls;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView dist;

  /**
   * A Guideline is a ConstraintLayout helper that only anchors constraints and draws nothing, so
   * it holds no content to read or set.
   */
  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final HomeDataModifyTitleLayout laborMarketPrice;

  @NonNull
  public final HomeDataModifyTitleLayout laborSaleCalcManner;

  @NonNull
  public final HomeDataModifyTitleLayout laborSalePrice;

  @NonNull
  public final HomeDataModifyTitleLayout met;

  @NonNull
  public final HomeDataModifyTitleLayout metCtn;

  @NonNull
  public final HomeDataModifyTitleLayout metWt;

  @NonNull
  public final HomeDataModifyTitleLayout miscAmtMkt;

  @NonNull
  public final TextView moduleHomeTextview4;

  @NonNull
  public final TextView moduleHomeTextview5;

  /**
   * This is typed as a plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View moduleHomeView2;

  @NonNull
  public final HomeDataModifyTitleLayout price;

  @NonNull
  public final HomeDataModifyTitleLayout seriesName;

  @NonNull
  public final HomeDataModifyTitleLayout size;

  @NonNull
  public final HomeDataModifyTitleLayout sizeUnit;

  @NonNull
  public final HomeDataModifyTitleLayout styleName;

  @NonNull
  public final HomeDataModifyTitleLayout styleNo;

  @NonNull
  public final HomeDataModifyTitleLayout styleOutNo;

  /**
   * This is the binding of an included layout, not a View; reach its views through its own fields
   * and its root view through getRoot().
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final HomeDataModifyTitleLayout totalWt;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * The subclass fills these arguments from its mapped bindings array in this exact order. Many
   * arguments share the HomeDataModifyTitleLayout type, so swapping two of them still compiles but
   * puts the wrong view into a field.
   */
  protected ModuleHomeDataModifyJwEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeDataModifyTitleLayout category, ConstraintLayout clInfo, HomeDataModifyTitleLayout cls,
      FrameLayout container, TextView dist, Guideline guildLine,
      HomeDataModifyTitleLayout laborMarketPrice, HomeDataModifyTitleLayout laborSaleCalcManner,
      HomeDataModifyTitleLayout laborSalePrice, HomeDataModifyTitleLayout met,
      HomeDataModifyTitleLayout metCtn, HomeDataModifyTitleLayout metWt,
      HomeDataModifyTitleLayout miscAmtMkt, TextView moduleHomeTextview4, TextView moduleHomeTextview5,
      View moduleHomeView2, HomeDataModifyTitleLayout price, HomeDataModifyTitleLayout seriesName,
      HomeDataModifyTitleLayout size, HomeDataModifyTitleLayout sizeUnit,
      HomeDataModifyTitleLayout styleName, HomeDataModifyTitleLayout styleNo,
      HomeDataModifyTitleLayout styleOutNo, LayoutTitleBarBinding titleBarLayout,
      HomeDataModifyTitleLayout totalWt, AppCompatTextView tvSave) {
    // _localFieldCount tells the base class how many observed local fields to track; the Impl
    // passes 1, for the title bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.clInfo = clInfo;
    this.cls = cls;
    this.container = container;
    this.dist = dist;
    this.guildLine = guildLine;
    this.laborMarketPrice = laborMarketPrice;
    this.laborSaleCalcManner = laborSaleCalcManner;
    this.laborSalePrice = laborSalePrice;
    this.met = met;
    this.metCtn = metCtn;
    this.metWt = metWt;
    this.miscAmtMkt = miscAmtMkt;
    this.moduleHomeTextview4 = moduleHomeTextview4;
    this.moduleHomeTextview5 = moduleHomeTextview5;
    this.moduleHomeView2 = moduleHomeView2;
    this.price = price;
    this.seriesName = seriesName;
    this.size = size;
    this.sizeUnit = sizeUnit;
    this.styleName = styleName;
    this.styleNo = styleNo;
    this.styleOutNo = styleOutNo;
    this.titleBarLayout = titleBarLayout;
    this.totalWt = totalWt;
    this.tvSave = tvSave;
  }

  /**
   * The view must be the root of an inflated module_home_data_modify_jw_edit layout, because
   * lookup goes by that layout resource.
   */
  public static ModuleHomeDataModifyJwEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root; with attachToRoot true the new view is also
   * added to root.
   */
  @NonNull
  public static ModuleHomeDataModifyJwEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the lookup in ViewDataBinding is keyed by the layout id and the result
   * is cast to this type.
   */
  @Deprecated
  public static ModuleHomeDataModifyJwEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeDataModifyJwEditBinding)bind(component, view, R.layout.module_home_data_modify_jw_edit);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDataModifyJwEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned binding already holds every field.
    return (ModuleHomeDataModifyJwEditBinding)inflateInternal(inflater, R.layout.module_home_data_modify_jw_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view, leaving the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static ModuleHomeDataModifyJwEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDataModifyJwEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the layout_* params of the XML root, so
    // they are dropped until a parent supplies its own.
    return (ModuleHomeDataModifyJwEditBinding)inflateInternal(inflater, R.layout.module_home_data_modify_jw_edit, null, false, component);
  }
}
