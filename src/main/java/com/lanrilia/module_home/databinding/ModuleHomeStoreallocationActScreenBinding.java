/*
 * Exposes the views of the module_home_storeallocation_act_screen layout plus one bindable
 * variable, the click listener shared by the reset and search buttons. The inflate and bind
 * overloads resolve to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is given. The library then creates the concrete subclass, whose constructor
 * passes in the views it looked up. setClick is left to that subclass, which must store the
 * listener in mClick so that getClick returns it.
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
 * Binding for module_home_storeallocation_act_screen: four filter rows (out and in distributors, number, status), a time picker, reset and
 * search buttons, and an included title bar.
 */
public abstract class ModuleHomeStoreallocationActScreenBinding extends ViewDataBinding {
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

  /**
   * Written only through setClick and read by getClick. In the Impl it is also read at click time,
   * and it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * This is the binding of the included title bar rather than a view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * The parameters are positional. The Impl passes views in this same order, and swapping two
   * HomeScreenTitleLayout arguments would still compile but attach each field to the wrong row.
   */
  protected ModuleHomeStoreallocationActScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stInfxs,
      HomeScreenTitleLayout stOrderNum, HomeScreenTitleLayout stOutfxs, HomeScreenTitleLayout stStatus,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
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

  /**
   * The Impl stores the listener and requests a rebind. With null, both buttons keep their
   * callbacks, but a click does nothing.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ModuleHomeStoreallocationActScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStoreallocationActScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeStoreallocationActScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeStoreallocationActScreenBinding>inflateInternal(inflater, R.layout.module_home_storeallocation_act_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeStoreallocationActScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeStoreallocationActScreenBinding>inflateInternal(inflater, R.layout.module_home_storeallocation_act_screen, null, false, component);
  }

  public static ModuleHomeStoreallocationActScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStoreallocationActScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of this layout.
    return (ModuleHomeStoreallocationActScreenBinding)bind(component, view, R.layout.module_home_storeallocation_act_screen);
  }
}
