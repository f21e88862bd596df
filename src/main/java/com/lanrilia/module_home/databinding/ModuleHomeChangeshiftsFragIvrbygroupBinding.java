/*
 * Exposes the RecyclerView rvMain of the ivrbygroup fragment layout, set once by the subclass
 * constructor. The static inflate overloads inflate module_home_changeshifts_frag_ivrbygroup
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated
 * root. The non-deprecated forms use DataBindingUtil's default component.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.lanrilia.module_home.R;

/**
 * Binding for module_home_changeshifts_frag_ivrbygroup.
 */
public abstract class ModuleHomeChangeshiftsFragIvrbygroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMain;

  protected ModuleHomeChangeshiftsFragIvrbygroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final and non-null, so rvMain is fixed for the binding's life.
    this.rvMain = rvMain;
  }

  @NonNull
  public static ModuleHomeChangeshiftsFragIvrbygroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so registered binding adapters apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsFragIvrbygroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsFragIvrbygroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; then the view is returned without a parent.
    return ViewDataBinding.<ModuleHomeChangeshiftsFragIvrbygroupBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_frag_ivrbygroup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsFragIvrbygroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeChangeshiftsFragIvrbygroupBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_frag_ivrbygroup, null, false, component);
  }

  public static ModuleHomeChangeshiftsFragIvrbygroupBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsFragIvrbygroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from another layout does not yield this type, so the cast depends on the caller
    // passing the right root.
    return (ModuleHomeChangeshiftsFragIvrbygroupBinding)bind(component, view, R.layout.module_home_changeshifts_frag_ivrbygroup);
  }
}
