/*
 * Declares the typed handle for the module_my_frag_messagesetting layout. Every view it exposes is
 * a final field: CheckBoxes, the LinearLayout rows, a HomeScreenTitleLayout and the nested title
 * bar binding. All of them are set once in the constructor. The static inflate and bind factories
 * all go through this layout's resource id, and the overloads differ only in the parent, the
 * attach flag and the binding component. No observable variables are declared, so state in these
 * views is read and written directly through the fields.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_my.R;

/**
 * Holds the views of module_my_frag_messagesetting: the push switch, one switch a message type, and the
 * link to the system notification settings.
 */
public abstract class ModuleMyFragMessagesettingBinding extends ViewDataBinding {
  /**
   * The seven CheckBox fields are plain View references; their checked state is not bound to any
   * variable, so code reads and sets it through these fields.
   */
  @NonNull
  public final CheckBox cbComment;

  @NonNull
  public final CheckBox cbCompanyreceipt;

  @NonNull
  public final CheckBox cbIncomingcheck;

  @NonNull
  public final CheckBox cbLike;

  @NonNull
  public final CheckBox cbMessage;

  @NonNull
  public final CheckBox cbSalestimes;

  @NonNull
  public final CheckBox cbStorereceipt;

  /**
   * The rows are separate fields from the CheckBoxes. layoutOther has no matching CheckBox and
   * cbMessage has no matching row, so the names do not pair up one to one.
   */
  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutCompanyreceipt;

  @NonNull
  public final LinearLayout layoutIncomingcheck;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutSalestimes;

  @NonNull
  public final LinearLayout layoutStorereceipt;

  /**
   * Typed as the common library widget, so its own methods are reachable without a cast.
   */
  @NonNull
  public final HomeScreenTitleLayout stGotosetting;

  /**
   * A nested binding for the included title bar, not a View.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Callers must pass the views in this parameter order, which is alphabetical by field name and
   * not the order of the views in the layout.
   */
  protected ModuleMyFragMessagesettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbComment,
      CheckBox cbCompanyreceipt,
      CheckBox cbIncomingcheck,
      CheckBox cbLike,
      CheckBox cbMessage,
      CheckBox cbSalestimes,
      CheckBox cbStorereceipt,
      LinearLayout layoutComment,
      LinearLayout layoutCompanyreceipt,
      LinearLayout layoutIncomingcheck,
      LinearLayout layoutLike,
      LinearLayout layoutOther,
      LinearLayout layoutSalestimes,
      LinearLayout layoutStorereceipt,
      HomeScreenTitleLayout stGotosetting,
      LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComment = cbComment;
    this.cbCompanyreceipt = cbCompanyreceipt;
    this.cbIncomingcheck = cbIncomingcheck;
    this.cbLike = cbLike;
    this.cbMessage = cbMessage;
    this.cbSalestimes = cbSalestimes;
    this.cbStorereceipt = cbStorereceipt;
    this.layoutComment = layoutComment;
    this.layoutCompanyreceipt = layoutCompanyreceipt;
    this.layoutIncomingcheck = layoutIncomingcheck;
    this.layoutLike = layoutLike;
    this.layoutOther = layoutOther;
    this.layoutSalestimes = layoutSalestimes;
    this.layoutStorereceipt = layoutStorereceipt;
    this.stGotosetting = stGotosetting;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleMyFragMessagesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragMessagesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return ViewDataBinding.<ModuleMyFragMessagesettingBinding>inflateInternal(inflater, R.layout.module_my_frag_messagesetting, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyFragMessagesettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyFragMessagesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is left unattached and has no layout params from a parent.
    return ViewDataBinding.<ModuleMyFragMessagesettingBinding>inflateInternal(inflater, R.layout.module_my_frag_messagesetting, null, false, component);
  }

  public static ModuleMyFragMessagesettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyFragMessagesettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, identified by its resource id, and casts the
    // result.
    return (ModuleMyFragMessagesettingBinding)bind(component, view, R.layout.module_my_frag_messagesetting);
  }
}
