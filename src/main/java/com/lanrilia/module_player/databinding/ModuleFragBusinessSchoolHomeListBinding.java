/*
 * Declares the binding type for a layout whose only named view is a RecyclerView, and exposes that
 * view as a final field next to static factories. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component. They pass it to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal with the module_frag_business_school_home_list
 * layout. The bind overloads do the same for a view that is already inflated, so callers get an
 * instance through the ViewDataBinding machinery rather than by calling the constructor.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.module_player.R;

/**
 * Holds the views of module_frag_business_school_home_list: the course list of one home tab.
 */
public abstract class ModuleFragBusinessSchoolHomeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses call this, and they pass views that are already resolved, so recyclerView is
   * assigned once here and never changes.
   */
  protected ModuleFragBusinessSchoolHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ModuleFragBusinessSchoolHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFragBusinessSchoolHomeListBinding>inflateInternal(inflater, R.layout.module_frag_business_school_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFragBusinessSchoolHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ModuleFragBusinessSchoolHomeListBinding>inflateInternal(inflater, R.layout.module_frag_business_school_home_list, null, false, component);
  }

  public static ModuleFragBusinessSchoolHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragBusinessSchoolHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout being of this type.
    return (ModuleFragBusinessSchoolHomeListBinding)bind(component, view, R.layout.module_frag_business_school_home_list);
  }
}
