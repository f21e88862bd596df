/*
 * Holds typed, final references to the views of the ivradd layout: a save button, a bottom bar,
 * the title bar include's binding, two MyRadioButton instances, a RadioGroup, a
 * HomeScreenTitleLayout row and a NoScrollViewPager. It also offers static factories to inflate or
 * bind that layout. The subclass constructor sets each field once. The non-deprecated factories
 * add DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.module_home_changeshifts_act_ivradd to the base helpers and cast the result.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.widget.layout.NoScrollViewPager;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;
import com.lanrilia.module_home.application.changeshifts.MyRadioButton;

public abstract class ModuleHomeChangeshiftsActIvraddBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Binding of the included title bar, so its views are read through this object rather than by
   * id.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  /**
   * Typed as MyRadioButton, so the subclass's cast of this slot fails if the layout uses another
   * class for the id.
   */
  @NonNull
  public final MyRadioButton rbGroup;

  @NonNull
  public final MyRadioButton rbType;

  @NonNull
  public final RadioGroup rgTypeorgroup;

  @NonNull
  public final HomeScreenTitleLayout stGroupname;

  /**
   * The field type decides which class the layout must declare for vp_main, since the subclass
   * casts to it.
   */
  @NonNull
  public final NoScrollViewPager vpMain;

  /**
   * Called by the subclass with already cast views; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ModuleHomeChangeshiftsActIvraddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, LinearLayout layoutBottom,
      LayoutTitleBarBinding layoutTitleBar, MyRadioButton rbGroup, MyRadioButton rbType,
      RadioGroup rgTypeorgroup, HomeScreenTitleLayout stGroupname, NoScrollViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.layoutBottom = layoutBottom;
    this.layoutTitleBar = layoutTitleBar;
    this.rbGroup = rbGroup;
    this.rbType = rbType;
    this.rgTypeorgroup = rgTypeorgroup;
    this.stGroupname = stGroupname;
    this.vpMain = vpMain;
  }

  /**
   * Binds an existing view using the default component, which may be null.
   */
  public static ModuleHomeChangeshiftsActIvraddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false keeps the inflated view detached, and root only provides layout params.
   */
  @NonNull
  public static ModuleHomeChangeshiftsActIvraddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #bind(View)}, with the binding component passed as an Object.
   */
  @Deprecated
  public static ModuleHomeChangeshiftsActIvraddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id; the cast assumes it belongs to this
    // layout.
    return (ModuleHomeChangeshiftsActIvraddBinding)
        bind(component, view, R.layout.module_home_changeshifts_act_ivradd);
  }

  /**
   * Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with the binding component passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActIvraddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as bind, so the fields line up with the inflated views.
    return (ModuleHomeChangeshiftsActIvraddBinding)inflateInternal(inflater, R.layout.module_home_changeshifts_act_ivradd, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeChangeshiftsActIvraddBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}, with the binding component passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActIvraddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached; the caller must place the returned root view in a parent.
    return (ModuleHomeChangeshiftsActIvraddBinding)inflateInternal(inflater, R.layout.module_home_changeshifts_act_ivradd, null, false, component);
  }
}
