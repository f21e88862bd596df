/*
 * Declares the typed binding for the module_player_act_teacher_home layout. It exposes three
 * included sub-bindings: a refresh layout and two separate title bars that share the same
 * title-bar layout. The component-free factories forward DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those overloads call ViewDataBinding's bind or inflateInternal with
 * this layout id and cast the result.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_player.R;

public abstract class ModulePlayerActTeacherHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  /**
   * First of two bindings for the title-bar layout. It is a separate instance from titleLayout2,
   * so each has its own views.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final LayoutTitleBarBinding titleLayout2;

  /**
   * The subclass below passes 3 as _localFieldCount, one for each included binding.
   */
  protected ModulePlayerActTeacherHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding layoutRefresh, LayoutTitleBarBinding titleLayout,
      LayoutTitleBarBinding titleLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.titleLayout = titleLayout;
    this.titleLayout2 = titleLayout2;
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ModulePlayerActTeacherHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: the root supplies the layout params, and
   * the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ModulePlayerActTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePlayerActTeacherHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModulePlayerActTeacherHomeBinding)bind(component, view, R.layout.module_player_act_teacher_home);
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModulePlayerActTeacherHomeBinding)inflateInternal(inflater, R.layout.module_player_act_teacher_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view itself.
   */
  @NonNull
  public static ModulePlayerActTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModulePlayerActTeacherHomeBinding)inflateInternal(inflater, R.layout.module_player_act_teacher_home, null, false, component);
  }
}
