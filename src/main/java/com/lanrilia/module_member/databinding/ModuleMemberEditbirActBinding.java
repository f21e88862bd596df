/*
 * Holds typed references to the views of the module_member_editbir_act layout and provides static
 * factories that inflate or bind that layout. Each factory without a component argument looks up
 * DataBindingUtil's default component and passes it to the overload that takes one. That overload
 * calls ViewDataBinding's bind or inflateInternal with the layout id and casts the result to this
 * type. The protected constructor passes the binding component, root view and local field count up
 * to ViewDataBinding, then stores the views a subclass has already resolved.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.R;

public abstract class ModuleMemberEditbirActBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutBir;

  @NonNull
  public final LinearLayout layoutBirtype;

  @NonNull
  public final LinearLayout layoutJnr;

  @NonNull
  public final LinearLayout layoutMarry;

  /**
   * This is the binding of the included title bar layout, not a view; the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvBir;

  @NonNull
  public final AppCompatTextView tvJnr;

  @NonNull
  public final AppCompatTextView tvMarry;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
   * ModuleMemberEditbirActBindingImpl passes 1 here, for titleLayout.
   */
  protected ModuleMemberEditbirActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBir, LinearLayout layoutBirtype, LinearLayout layoutJnr,
      LinearLayout layoutMarry, LayoutTitleBarBinding titleLayout, AppCompatTextView tvBir,
      AppCompatTextView tvJnr, AppCompatTextView tvMarry, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBir = layoutBir;
    this.layoutBirtype = layoutBirtype;
    this.layoutJnr = layoutJnr;
    this.layoutMarry = layoutMarry;
    this.titleLayout = titleLayout;
    this.tvBir = tvBir;
    this.tvJnr = tvJnr;
    this.tvMarry = tvMarry;
    this.tvType = tvType;
  }

  public static ModuleMemberEditbirActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMemberEditbirActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberEditbirActBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleMemberEditbirActBinding)bind(component, view, R.layout.module_member_editbir_act);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberEditbirActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleMemberEditbirActBinding)inflateInternal(inflater, R.layout.module_member_editbir_act, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMemberEditbirActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberEditbirActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group and gets no parent layout params.
    return (ModuleMemberEditbirActBinding)inflateInternal(inflater, R.layout.module_member_editbir_act, null, false, component);
  }
}
