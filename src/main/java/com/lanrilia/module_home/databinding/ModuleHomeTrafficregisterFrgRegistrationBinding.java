/*
 * Gives typed access to ten views of the module_home_trafficregister_frg_registration layout: five
 * TextViews, an ImageView, three LinearLayouts and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in the
 * parent's bind with that id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views by id and passes
 * them to the protected constructor, which stores each once in a final field.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Holds the view references for module_home_trafficregister_frg_registration: store and handler, the quick-register cards and the buttons.
 */
public abstract class ModuleHomeTrafficregisterFrgRegistrationBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, so a view reference stays the same for
   * the binding's whole life.
   */
  @NonNull
  public final android.widget.TextView btnFast;

  @NonNull
  public final android.widget.TextView btnForm;

  @NonNull
  public final android.widget.ImageView ivTips;

  @NonNull
  public final android.widget.LinearLayout layoutNodata;

  @NonNull
  public final android.widget.LinearLayout layoutZg;

  @NonNull
  public final android.widget.LinearLayout layoutZw;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMain;

  @NonNull
  public final android.widget.TextView tvDist;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvUser;

  /**
   * Parameters come in name order, not slot order; the subclass does the matching, for example
   * btnFast comes from slot 10.
   */
  protected ModuleHomeTrafficregisterFrgRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnFast, android.widget.TextView btnForm, android.widget.ImageView ivTips, android.widget.LinearLayout layoutNodata, android.widget.LinearLayout layoutZg, android.widget.LinearLayout layoutZw, androidx.recyclerview.widget.RecyclerView rvMain, android.widget.TextView tvDist, android.widget.TextView tvNum, android.widget.TextView tvUser) {
    // The subclass passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFast = btnFast;
    this.btnForm = btnForm;
    this.ivTips = ivTips;
    this.layoutNodata = layoutNodata;
    this.layoutZg = layoutZg;
    this.layoutZw = layoutZw;
    this.rvMain = rvMain;
    this.tvDist = tvDist;
    this.tvNum = tvNum;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ModuleHomeTrafficregisterFrgRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterFrgRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // views are added to it.
    return ViewDataBinding.<ModuleHomeTrafficregisterFrgRegistrationBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_frg_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeTrafficregisterFrgRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterFrgRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_ attributes from the layout file are not applied until the
    // view is added to one.
    return ViewDataBinding.<ModuleHomeTrafficregisterFrgRegistrationBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_frg_registration, null, false, component);
  }

  public static ModuleHomeTrafficregisterFrgRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTrafficregisterFrgRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout, looked up through the layout id.
    return (ModuleHomeTrafficregisterFrgRegistrationBinding)bind(component, view, R.layout.module_home_trafficregister_frg_registration);
  }
}
