/*
 * Typed handle for the stored-value detail layout. It keeps final fields for a bottom bar, a list,
 * the included title bar and three text buttons, plus a bindable model of type
 * MemberStoredDetailAct. Every inflate and bind overload ends in a ViewDataBinding call keyed to
 * R.layout.module_member_act_stored_detail. ModuleMemberActStoredDetailBindingImpl implements
 * setModel and the click wiring.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.R;
import com.lanrilia.module_member.stored_value.act.MemberStoredDetailAct;

public abstract class ModuleMemberActStoredDetailBinding extends ViewDataBinding {

  /**
   * Located by id only; the binding attaches nothing to it.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Also located by id only; the binding sets no adapter or data on it.
   */
  @NonNull
  public final AutoSizeRecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * A click calls the model's toSignButton through callback id 3.
   */
  @NonNull
  public final AppCompatTextView tvClear;

  /**
   * tvLeft clicks call toLeft through id 1, and tvRight clicks call toRight through id 2.
   */
  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @Bindable
  protected MemberStoredDetailAct mModel;

  /**
   * ModuleMemberActStoredDetailBindingImpl passes 1 as _localFieldCount, for titleLayout alone.
   */
  protected ModuleMemberActStoredDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, AutoSizeRecyclerView recyclerView,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvClear, AppCompatTextView tvLeft,
      AppCompatTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvClear = tvClear;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setModel(@Nullable MemberStoredDetailAct model);

  /**
   * Returns whatever setModel last stored, possibly null.
   */
  @Nullable
  public MemberStoredDetailAct getModel() {
    return mModel;
  }

  @NonNull
  public static ModuleMemberActStoredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; with attachToRoot true the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMemberActStoredDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActStoredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberActStoredDetailBinding>inflateInternal(inflater, R.layout.module_member_act_stored_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActStoredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberActStoredDetailBinding>inflateInternal(inflater, R.layout.module_member_act_stored_detail, null, false, component);
  }

  public static ModuleMemberActStoredDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberActStoredDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ModuleMemberActStoredDetailBinding)bind(component, view, R.layout.module_member_act_stored_detail);
  }
}
