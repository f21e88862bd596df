/*
 * Gives typed access to the nine views with ids in module_home_type_dimen_adpter: a LinearLayout
 * (clickOpen), six AppCompatTextViews, an AppCompatImageView and a ScrollSmartTable. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id, and the bind overloads
 * end in the parent's bind. The ones without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views, and the protected
 * constructor stores each once in a final field.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable;
import com.lanrilia.module_home.R;

/**
 * Cannot be built directly; instances come from inflate or bind.
 */
public abstract class ModuleHomeTypeDimenAdpterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickOpen;

  @NonNull
  public final AppCompatTextView goodType;

  @NonNull
  public final AppCompatImageView ivGoodType;

  @NonNull
  public final AppCompatTextView salesAmount;

  @NonNull
  public final AppCompatTextView salesNum;

  @NonNull
  public final AppCompatTextView salesWeight;

  /**
   * Typed as the module's own ScrollSmartTable, so the view in the layout must be that class or a
   * subclass for the subclass's cast to succeed.
   */
  @NonNull
  public final ScrollSmartTable table;

  /**
   * A text view with the id tag; the field name has nothing to do with View.getTag or setTag.
   */
  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView tvGoodItem;

  protected ModuleHomeTypeDimenAdpterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clickOpen, AppCompatTextView goodType, AppCompatImageView ivGoodType, AppCompatTextView salesAmount, AppCompatTextView salesNum, AppCompatTextView salesWeight, ScrollSmartTable table, AppCompatTextView tag, AppCompatTextView tvGoodItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOpen = clickOpen;
    this.goodType = goodType;
    this.ivGoodType = ivGoodType;
    this.salesAmount = salesAmount;
    this.salesNum = salesNum;
    this.salesWeight = salesWeight;
    this.table = table;
    this.tag = tag;
    this.tvGoodItem = tvGoodItem;
  }

  @NonNull
  public static ModuleHomeTypeDimenAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeTypeDimenAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ModuleHomeTypeDimenAdpterBinding>inflateInternal(inflater, R.layout.module_home_type_dimen_adpter, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeTypeDimenAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeTypeDimenAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is added
    // to one.
    return ViewDataBinding.<ModuleHomeTypeDimenAdpterBinding>inflateInternal(inflater, R.layout.module_home_type_dimen_adpter, null, false, component);
  }

  public static ModuleHomeTypeDimenAdpterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTypeDimenAdpterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeTypeDimenAdpterBinding)bind(component, view, R.layout.module_home_type_dimen_adpter);
  }
}
