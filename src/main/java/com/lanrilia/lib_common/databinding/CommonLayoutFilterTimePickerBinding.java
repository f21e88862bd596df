/*
 * Holds typed references to the ten views of common_layout_filter_time_picker: a RadioGroup, four
 * RadioButtons, three TextViews and two plain Views. Instances come from inflating that layout
 * through ViewDataBinding.inflateInternal or from wrapping an already inflated view through
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used wherever no component is
 * passed.
 */
package com.lanrilia.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;

/**
 * Abstract: a subclass locates the views and fills these final fields through the protected
 * constructor.
 */
public abstract class CommonLayoutFilterTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final View line5;

  @NonNull
  public final View line9;

  @NonNull
  public final RadioButton rbCurDay;

  @NonNull
  public final RadioButton rbCurMonth;

  @NonNull
  public final RadioButton rbCurWeek;

  @NonNull
  public final RadioButton rbDiy;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final RadioGroup timeGroupFliter;

  @NonNull
  public final TextView timePickerTitle;

  @NonNull
  public final TextView timeScope;

  /**
   * Two plain Views, four RadioButtons and three TextViews are passed by position. Arguments of
   * the same type must stay in this order, or fields end up pointing at the wrong view without any
   * compile error.
   */
  protected CommonLayoutFilterTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line5, View line9, RadioButton rbCurDay, RadioButton rbCurMonth,
      RadioButton rbCurWeek, RadioButton rbDiy, TextView selectTime, RadioGroup timeGroupFliter,
      TextView timePickerTitle, TextView timeScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line5 = line5;
    this.line9 = line9;
    this.rbCurDay = rbCurDay;
    this.rbCurMonth = rbCurMonth;
    this.rbCurWeek = rbCurWeek;
    this.rbDiy = rbDiy;
    this.selectTime = selectTime;
    this.timeGroupFliter = timeGroupFliter;
    this.timePickerTitle = timePickerTitle;
    this.timeScope = timeScope;
  }

  /**
   * With attachToRoot false, root supplies layout parameters while the view stays unattached; with
   * true, the tree is added to root.
   */
  @NonNull
  public static CommonLayoutFilterTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument overload passes the
   * default component.
   */
  @Deprecated
  @NonNull
  public static CommonLayoutFilterTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonLayoutFilterTimePickerBinding)ViewDataBinding.<CommonLayoutFilterTimePickerBinding>inflateInternal(inflater, R.layout.common_layout_filter_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutFilterTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attach, so the returned tree has no parent.
   */
  @Deprecated
  @NonNull
  public static CommonLayoutFilterTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonLayoutFilterTimePickerBinding)ViewDataBinding.<CommonLayoutFilterTimePickerBinding>inflateInternal(inflater, R.layout.common_layout_filter_time_picker, null, false, component);
  }

  /**
   * Binds to an existing view of this layout without inflating a new one.
   */
  public static CommonLayoutFilterTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the one-argument bind passes the default
   * component.
   */
  @Deprecated
  public static CommonLayoutFilterTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonLayoutFilterTimePickerBinding)ViewDataBinding.bind(component, view, R.layout.common_layout_filter_time_picker);
  }
}
