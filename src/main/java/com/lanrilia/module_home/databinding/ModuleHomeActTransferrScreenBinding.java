/*
 * Abstract binding for the module_home_act_transferr_screen filter layout: a time picker, four
 * HomeScreenTitleLayout fields, the title-bar include, and reset and search text views, all set
 * once in the constructor. It holds one bindable click listener, read through getClick and written
 * through the abstract setClick that a subclass implements. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and cast the base class's result to this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.FilterTimePicker;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActTransferrScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final HomeScreenTitleLayout stInfxs;

  @NonNull
  public final HomeScreenTitleLayout stOrderNum;

  @NonNull
  public final HomeScreenTitleLayout stOutfxs;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * The layout's click variable; it is null until a listener is stored through setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The view arguments are stored as given; _localFieldCount goes to the base class as the number
   * of observed fields.
   */
  protected ModuleHomeActTransferrScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stInfxs,
      HomeScreenTitleLayout stOrderNum, HomeScreenTitleLayout stOutfxs,
      HomeScreenTitleLayout stStatus, LayoutTitleBarBinding titleLayout,
      AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stInfxs = stInfxs;
    this.stOrderNum = stOrderNum;
    this.stOutfxs = stOutfxs;
    this.stStatus = stStatus;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the field as is, or null if no listener has been set.
    return mClick;
  }

  /**
   * The subclass for this layout supplies the body; the parameter accepts null.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static ModuleHomeActTransferrScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is inflated without a container and not attached.
    return (ModuleHomeActTransferrScreenBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.module_home_act_transferr_screen, null, false, component);
  }

  @NonNull
  public static ModuleHomeActTransferrScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return (ModuleHomeActTransferrScreenBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.module_home_act_transferr_screen, root, attachToRoot, component);
  }

  public static ModuleHomeActTransferrScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActTransferrScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from module_home_act_transferr_screen, because the lookup uses that
    // layout id.
    return (ModuleHomeActTransferrScreenBinding)ViewDataBinding.bind(component, view, R.layout.module_home_act_transferr_screen);
  }
}
