/*
 * Abstract view binding for the module_home_act_companyloctransfer_main layout. It holds four
 * child views as final fields: a JewelryGroupLayout, a CommonTabLayout, the nested title-bar
 * binding and a ViewPager. A subclass fills these fields through the protected constructor. The
 * static factories all resolve to that one layout: overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those cast what
 * ViewDataBinding.bind or inflateInternal returns.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.JewelryGroupLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActCompanyloctransferMainBinding extends ViewDataBinding {
  @NonNull
  public final JewelryGroupLayout jewelryLayout;

  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpMain;

  protected ModuleHomeActCompanyloctransferMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JewelryGroupLayout jewelryLayout, CommonTabLayout tabMain,
      LayoutTitleBarBinding titleLayout, ViewPager vpMain) {
    // _localFieldCount is the number of observed local fields, and the subclass passes 1, for the
    // nested title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.jewelryLayout = jewelryLayout;
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  public static ModuleHomeActCompanyloctransferMainBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActCompanyloctransferMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActCompanyloctransferMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was laid out from this layout, because the layout id picks
    // which binding class is built.
    return (ModuleHomeActCompanyloctransferMainBinding)bind(bindingComponent, view, R.layout.module_home_act_companyloctransfer_main);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyloctransferMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for its root view.
    return (ModuleHomeActCompanyloctransferMainBinding)inflateInternal(inflater, R.layout.module_home_act_companyloctransfer_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleHomeActCompanyloctransferMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyloctransferMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and no attach, the returned root is detached, and layout params from a
    // parent are not applied until the caller adds it.
    return (ModuleHomeActCompanyloctransferMainBinding)inflateInternal(inflater, R.layout.module_home_act_companyloctransfer_main, null, false, bindingComponent);
  }
}
