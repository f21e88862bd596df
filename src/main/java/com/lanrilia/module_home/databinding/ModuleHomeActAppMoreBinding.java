/*
 * Holds typed references to the views of the module_home_act_app_more layout: a search field, a
 * search icon, a content list and an included title bar. Instances come either from inflating that
 * layout or from attaching to a root that is already inflated. The overloads without a component
 * argument fill in the default component and forward to the overloads that take one, which pass
 * the layout id to the data binding base class. A subclass fills the final fields through the
 * protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActAppMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AutoSizeRecyclerView rvContent;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Each view argument
   * is stored once in a final field and never replaced.
   */
  protected ModuleHomeActAppMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView ivSearch, AutoSizeRecyclerView rvContent,
      LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeActAppMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActAppMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActAppMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActAppMoreBinding>inflateInternal(inflater, R.layout.module_home_act_app_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActAppMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root's layout parameters are not resolved
    // against a container, and the caller must add the returned root view itself.
    return ViewDataBinding.<ModuleHomeActAppMoreBinding>inflateInternal(inflater, R.layout.module_home_act_app_more, null, false, component);
  }

  public static ModuleHomeActAppMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActAppMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for the given view against this layout id and casts it to this type.
    return (ModuleHomeActAppMoreBinding)bind(component, view, R.layout.module_home_act_app_more);
  }
}
