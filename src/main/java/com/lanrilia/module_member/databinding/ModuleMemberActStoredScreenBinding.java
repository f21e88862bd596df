/*
 * Typed handle for the stored-value filter layout. It keeps final fields for a FilterTimePicker,
 * eight HomeScreenTitleLayout rows, the included title bar and reset and search text buttons. It
 * also holds a bindable variable named click, of type MemberStoredValueScreenAct. Unlike the other
 * bindings in this package its variable is click rather than model, so the setter is setClick. The
 * inflate and bind overloads all end in ViewDataBinding calls keyed to
 * R.layout.module_member_act_stored_screen.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.FilterTimePicker;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_member.R;
import com.lanrilia.module_member.stored_value.act.MemberStoredValueScreenAct;

public abstract class ModuleMemberActStoredScreenBinding extends ViewDataBinding {

  /**
   * Held as the view itself; unlike titleLayout it is not a binding.
   */
  @NonNull
  public final FilterTimePicker ftpTime;

  /**
   * First of the eight HomeScreenTitleLayout fields, stlCollectSilver through stlType; each is a
   * direct view reference set once in the constructor.
   */
  @NonNull
  public final HomeScreenTitleLayout stlCollectSilver;

  @NonNull
  public final HomeScreenTitleLayout stlName;

  @NonNull
  public final HomeScreenTitleLayout stlOrder;

  @NonNull
  public final HomeScreenTitleLayout stlPeople;

  @NonNull
  public final HomeScreenTitleLayout stlPhone;

  @NonNull
  public final HomeScreenTitleLayout stlSales;

  @NonNull
  public final HomeScreenTitleLayout stlStatus;

  @NonNull
  public final HomeScreenTitleLayout stlType;

  /**
   * Binding of the included title bar; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected MemberStoredValueScreenAct mClick;

  /**
   * _localFieldCount counts the fields a subclass observes; the twelve view and binding references
   * are final and are assigned only here.
   */
  protected ModuleMemberActStoredScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime,
      HomeScreenTitleLayout stlCollectSilver, HomeScreenTitleLayout stlName,
      HomeScreenTitleLayout stlOrder, HomeScreenTitleLayout stlPeople,
      HomeScreenTitleLayout stlPhone, HomeScreenTitleLayout stlSales,
      HomeScreenTitleLayout stlStatus, HomeScreenTitleLayout stlType,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stlCollectSilver = stlCollectSilver;
    this.stlName = stlName;
    this.stlOrder = stlOrder;
    this.stlPeople = stlPeople;
    this.stlPhone = stlPhone;
    this.stlSales = stlSales;
    this.stlStatus = stlStatus;
    this.stlType = stlType;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  public abstract void setClick(@Nullable MemberStoredValueScreenAct click);

  /**
   * Returns the value last stored in mClick, possibly null.
   */
  @Nullable
  public MemberStoredValueScreenAct getClick() {
    return mClick;
  }

  @NonNull
  public static ModuleMemberActStoredScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMemberActStoredScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActStoredScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal with this layout's id.
    return ViewDataBinding.<ModuleMemberActStoredScreenBinding>inflateInternal(inflater, R.layout.module_member_act_stored_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActStoredScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberActStoredScreenBinding>inflateInternal(inflater, R.layout.module_member_act_stored_screen, null, false, component);
  }

  public static ModuleMemberActStoredScreenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberActStoredScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMemberActStoredScreenBinding)bind(component, view, R.layout.module_member_act_stored_screen);
  }
}
