/*
 * Exposes the views of the module_home_frg_omrecyclingquery_data layout that carry ids (a
 * CheckBox, a plain View and the included LayoutPtrBinding) as final fields. It also offers static
 * bind and inflate entry points. Each entry point ends in ViewDataBinding.bind or inflateInternal
 * with this layout's resource id, and casts the result to this type. A concrete subclass fills the
 * fields through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFrgOmrecyclingqueryDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbListchange;

  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final View viewIndex;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed slots the subclass
   * tracks; the subclass passes 1, for the included layout binding.
   */
  protected ModuleHomeFrgOmrecyclingqueryDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbListchange, LayoutPtrBinding rlLayout, View viewIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbListchange = cbListchange;
    this.rlLayout = rlLayout;
    this.viewIndex = viewIndex;
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ModuleHomeFrgOmrecyclingqueryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFrgOmrecyclingqueryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged as the binding component; callers without one use
   * the one-argument overload above.
   */
  @Deprecated
  public static ModuleHomeFrgOmrecyclingqueryDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeFrgOmrecyclingqueryDataBinding)bind(component, view, R.layout.module_home_frg_omrecyclingquery_data);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFrgOmrecyclingqueryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeFrgOmrecyclingqueryDataBinding)inflateInternal(inflater, R.layout.module_home_frg_omrecyclingquery_data, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ModuleHomeFrgOmrecyclingqueryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFrgOmrecyclingqueryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeFrgOmrecyclingqueryDataBinding)inflateInternal(inflater, R.layout.module_home_frg_omrecyclingquery_data, null, false, component);
  }
}
