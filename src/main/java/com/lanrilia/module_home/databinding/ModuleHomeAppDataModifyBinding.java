/*
 * Declares the binding for module_home_app_data_modify: an included title bar binding, a sliding
 * tab strip, a view pager and an add button, with no bindable variable. The final fields are set
 * once by the constructor from the slots the subclass maps. The static overloads either fetch
 * DataBindingUtil's default component or call ViewDataBinding directly with this layout's id.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Data modification list host: title include, status tabs, the pager of list pages and the add button.
 */
public abstract class ModuleHomeAppDataModifyBinding extends ViewDataBinding {
  /**
   * Handle to the add button. This binding sets no click listener on it.
   */
  @NonNull
  public final Button btnAdd;

  /**
   * The tab strip and the pager are separate handles, and nothing in this binding links them.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Child binding for the included title bar, watched as local field 0 by the subclass.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Parameters follow field order (button, tabs, title, pager), not the slot numbers 4, 2, 1 and 3
   * that the subclass reads them from.
   */
  protected ModuleHomeAppDataModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd, SlidingTabLayout tabLayout, LayoutTitleBarBinding titleLayout, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ModuleHomeAppDataModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAppDataModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppDataModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated path taking the component as an Object; it inflates this layout's resource id.
    return ViewDataBinding.<ModuleHomeAppDataModifyBinding>inflateInternal(inflater, R.layout.module_home_app_data_modify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppDataModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppDataModifyBinding>inflateInternal(inflater, R.layout.module_home_app_data_modify, null, false, component);
  }

  public static ModuleHomeAppDataModifyBinding bind(@NonNull View view) {
    // view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppDataModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppDataModifyBinding)bind(component, view, R.layout.module_home_app_data_modify);
  }
}
