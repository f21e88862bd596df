/*
 * Gives typed access to a filter screen made of a time picker, two titled rows, an included title
 * bar and two text views, plus one bindable click listener. The inflate overloads all end in
 * inflateInternal with this layout's resource id, and the bind overloads cast what
 * ViewDataBinding.bind returns for it. Those without a component use DataBindingUtil's default.
 * The subclass resolves the views, implements setClick and decides how the listener reaches the
 * text views; getClick only reads the stored value.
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

/**
 * Data modification filter: store, bill number and date rows, reset and search.
 */
public abstract class ModuleHomeDataModifyFilterActBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final HomeScreenTitleLayout stDist;

  @NonNull
  public final HomeScreenTitleLayout stNumber;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * titleLayout is the binding of an included layout, not a view. The other five arguments are
   * views already resolved by the subclass.
   */
  protected ModuleHomeDataModifyFilterActBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stDist, HomeScreenTitleLayout stNumber, LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stDist = stDist;
    this.stNumber = stNumber;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * Accepts null to clear the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static ModuleHomeDataModifyFilterActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeDataModifyFilterActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDataModifyFilterActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeDataModifyFilterActBinding>inflateInternal(inflater, R.layout.module_home_data_modify_filter_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeDataModifyFilterActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root.
    return ViewDataBinding.<ModuleHomeDataModifyFilterActBinding>inflateInternal(inflater, R.layout.module_home_data_modify_filter_act, null, false, component);
  }

  public static ModuleHomeDataModifyFilterActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeDataModifyFilterActBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of this layout, as the cast requires.
    return (ModuleHomeDataModifyFilterActBinding)bind(component, view, R.layout.module_home_data_modify_filter_act);
  }
}
