/*
 * Exposes the views of the module_home_frg_transferrequest_main layout that have ids (an add
 * Button, a bottom LinearLayout and the included LayoutPtrBinding) as public final fields. Static
 * bind and inflate methods are the ways to obtain an instance. All of them route to
 * ViewDataBinding.bind or inflateInternal with R.layout.module_home_frg_transferrequest_main and
 * cast the result back to this type. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor is what a concrete subclass
 * uses to fill the fields.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFrgTransferrequestMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * Called only by the subclass. The local field count it passes (1) sizes the set of observed
   * slots; here the only slot is the included binding.
   */
  protected ModuleHomeFrgTransferrequestMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, LinearLayout layoutBottom, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutBottom = layoutBottom;
    this.rlLayout = rlLayout;
  }

  /**
   * Binds to an existing view tree of this layout rather than creating one.
   */
  public static ModuleHomeFrgTransferrequestMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFrgTransferrequestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFrgTransferrequestMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component through untouched; the one-argument overload calls this with the default
    // component.
    return (ModuleHomeFrgTransferrequestMainBinding)bind(component, view, R.layout.module_home_frg_transferrequest_main);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFrgTransferrequestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeFrgTransferrequestMainBinding)inflateInternal(inflater, R.layout.module_home_frg_transferrequest_main, root, attachToRoot, component);
  }

  /**
   * The no-parent form: it calls inflateInternal with a null root and attachToRoot false, so the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ModuleHomeFrgTransferrequestMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFrgTransferrequestMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModuleHomeFrgTransferrequestMainBinding)inflateInternal(inflater, R.layout.module_home_frg_transferrequest_main, null, false, component);
  }
}
