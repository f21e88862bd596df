/*
 * Exposes typed, final references to an EditText, a delete ImageView, a search LinearLayout, a
 * CommonTabLayout, an included title bar, a query TextView and a ViewPager. These are assigned
 * once in the protected constructor, in its parameter order. The static inflate overloads reduce
 * to inflateInternal on the module_home_act_ieselhandledby layout, and bind reduces to the base
 * bind with the same id. The base class picks the concrete subclass that fills these fields, and
 * that subclass passes its own local field count to the base.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActIeselhandledbyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Subclasses pass views in this parameter order, which need not match their slot order in the
   * binding array.
   */
  protected ModuleHomeActIeselhandledbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNumber, ImageView ivDelete, LinearLayout layoutSearch,
      CommonTabLayout tabMain, LayoutTitleBarBinding titleLayout, TextView tvQuery,
      ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivDelete = ivDelete;
    this.layoutSearch = layoutSearch;
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.tvQuery = tvQuery;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ModuleHomeActIeselhandledbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActIeselhandledbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActIeselhandledbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ModuleHomeActIeselhandledbyBinding>inflateInternal(inflater, R.layout.module_home_act_ieselhandledby, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActIeselhandledbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; when attachToRoot is true, the view is added to
    // root.
    return ViewDataBinding.<ModuleHomeActIeselhandledbyBinding>inflateInternal(inflater, R.layout.module_home_act_ieselhandledby, root, attachToRoot, component);
  }

  public static ModuleHomeActIeselhandledbyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActIeselhandledbyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view.
    return (ModuleHomeActIeselhandledbyBinding)bind(component, view, R.layout.module_home_act_ieselhandledby);
  }
}
