/*
 * Holds typed references to the member edit form: nine HomeScreenTitleLayout rows and the binding
 * of an included title bar. titleLayout is a LayoutTitleBarBinding rather than a view, so callers
 * reach title bar views through it. The static bind and inflate overloads all resolve to
 * ViewDataBinding.bind or inflateInternal with module_member_edit_act, using the default component
 * when none is passed.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_member.R;

public abstract class ModuleMemberEditActBinding extends ViewDataBinding {
  @NonNull
  public final HomeScreenTitleLayout stAddress;

  @NonNull
  public final HomeScreenTitleLayout stAliasName;

  @NonNull
  public final HomeScreenTitleLayout stDocumentNumber;

  @NonNull
  public final HomeScreenTitleLayout stDocumentType;

  @NonNull
  public final HomeScreenTitleLayout stEducation;

  @NonNull
  public final HomeScreenTitleLayout stName;

  @NonNull
  public final HomeScreenTitleLayout stOccupation;

  @NonNull
  public final HomeScreenTitleLayout stSex;

  @NonNull
  public final HomeScreenTitleLayout stUrban;

  /**
   * A nested binding, not a view; the subclass registers it so invalidation, pending checks and
   * the lifecycle owner follow this binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Parameters are in alphabetical order of the field names, which differs from the slot order the
   * subclass uses, so each argument must be matched by name.
   */
  protected ModuleMemberEditActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeScreenTitleLayout stAddress, HomeScreenTitleLayout stAliasName,
      HomeScreenTitleLayout stDocumentNumber, HomeScreenTitleLayout stDocumentType,
      HomeScreenTitleLayout stEducation, HomeScreenTitleLayout stName,
      HomeScreenTitleLayout stOccupation, HomeScreenTitleLayout stSex,
      HomeScreenTitleLayout stUrban, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stAddress = stAddress;
    this.stAliasName = stAliasName;
    this.stDocumentNumber = stDocumentNumber;
    this.stDocumentType = stDocumentType;
    this.stEducation = stEducation;
    this.stName = stName;
    this.stOccupation = stOccupation;
    this.stSex = stSex;
    this.stUrban = stUrban;
    this.titleLayout = titleLayout;
  }

  /**
   * Attaches to a view already inflated from module_member_edit_act.
   */
  public static ModuleMemberEditActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ModuleMemberEditActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberEditActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from this layout.
    return (ModuleMemberEditActBinding)bind(component, view, R.layout.module_member_edit_act);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberEditActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id, including the nested title bar
    // binding.
    return (ModuleMemberEditActBinding)inflateInternal(inflater, R.layout.module_member_edit_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the root view itself.
   */
  @NonNull
  public static ModuleMemberEditActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberEditActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (ModuleMemberEditActBinding)inflateInternal(inflater, R.layout.module_member_edit_act, null, false, component);
  }
}
