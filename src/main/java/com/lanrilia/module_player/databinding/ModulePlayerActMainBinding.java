/*
 * Gives typed, non-null fields for module_player_act_main's content frame, its tab group and the
 * group's four radio buttons, set once by the constructor that ModulePlayerActMainBindingImpl
 * calls. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins hand the layout id to ViewDataBinding, which
 * builds the subclass that fills the fields.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_player.R;

/**
 * Holds the views of module_player_act_main: the page container and the bottom tab bar.
 */
public abstract class ModulePlayerActMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbData;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbStudy;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks;
   * ModulePlayerActMainBindingImpl passes 0.
   */
  protected ModulePlayerActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      RadioButton rbData,
      RadioButton rbHome,
      RadioButton rbMy,
      RadioButton rbStudy,
      RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rbData = rbData;
    this.rbHome = rbHome;
    this.rbMy = rbMy;
    this.rbStudy = rbStudy;
    this.rgTab = rgTab;
  }

  @NonNull
  public static ModulePlayerActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root passed here supplies the layout params for the inflated tree; with attachToRoot
    // true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at its parent-less twin, so the layout id is named in
    // just these two places among the inflate overloads.
    return ViewDataBinding.<ModulePlayerActMainBinding>inflateInternal(inflater, R.layout.module_player_act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ModulePlayerActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ModulePlayerActMainBinding>inflateInternal(inflater, R.layout.module_player_act_main, null, false, component);
  }

  public static ModulePlayerActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePlayerActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from module_player_act_main; the layout id passed here
    // tells the data binding library which binding class to build for it.
    return (ModulePlayerActMainBinding)bind(component, view, R.layout.module_player_act_main);
  }
}
