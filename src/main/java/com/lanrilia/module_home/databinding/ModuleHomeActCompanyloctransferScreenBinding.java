/*
 * Abstract view binding for the module_home_act_companyloctransfer_screen layout. It holds a
 * FilterTimePicker, four HomeScreenTitleLayout rows, the nested title-bar binding and the reset
 * and search text views. It also holds one bindable variable, click, an OnClickListener that the
 * subclass routes the two text views to. Callers supply the listener through setClick, which the
 * subclass implements. The bind and inflate factories work like those of the main binding:
 * overloads without a component fill in the default one and cast the result for this layout.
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

public abstract class ModuleHomeActCompanyloctransferScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final HomeScreenTitleLayout stInkw;

  @NonNull
  public final HomeScreenTitleLayout stOrderNum;

  @NonNull
  public final HomeScreenTitleLayout stOutkw;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected View.OnClickListener mClick;

  protected ModuleHomeActCompanyloctransferScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stInkw,
      HomeScreenTitleLayout stOrderNum, HomeScreenTitleLayout stOutkw,
      HomeScreenTitleLayout stStatus, LayoutTitleBarBinding titleLayout,
      AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    // The subclass passes 1 here, for the one observed nested title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stInkw = stInkw;
    this.stOrderNum = stOrderNum;
    this.stOutkw = stOutkw;
    this.stStatus = stStatus;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  public static ModuleHomeActCompanyloctransferScreenBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActCompanyloctransferScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener set, or null until setClick has been called.
    return mClick;
  }

  /**
   * The implementation stores the listener in mClick, marks it dirty, notifies BR.click and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Deprecated
  public static ModuleHomeActCompanyloctransferScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from the screen layout.
    return (ModuleHomeActCompanyloctransferScreenBinding)bind(bindingComponent, view, R.layout.module_home_act_companyloctransfer_screen);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyloctransferScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates into root, attaching only when attachToRoot is true.
    return (ModuleHomeActCompanyloctransferScreenBinding)inflateInternal(inflater, R.layout.module_home_act_companyloctransfer_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleHomeActCompanyloctransferScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyloctransferScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Returns a detached root with no parent layout params applied.
    return (ModuleHomeActCompanyloctransferScreenBinding)inflateInternal(inflater, R.layout.module_home_act_companyloctransfer_screen, null, false, bindingComponent);
  }
}
