/*
 * Declares the typed handle for the filter form. It holds an included title bar, a
 * FilterTimePicker, three EditText inputs (memberNameEd, memberPhoneEd, orderNumEd), a selectStore
 * text, and resetBtn and searchBtn texts. Instances come from the inflate and bind factories,
 * which all resolve through ViewDataBinding with the module_home_filter_frag layout; the overloads
 * without a component pass DataBindingUtil's default one. The subclass constructor sets the fields
 * once, and its arguments follow field-name order, not the layout's slot order.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.FilterTimePicker;
import com.lanrilia.module_home.R;

/**
 * Holder for the write-off record filter: title include, time picker, member name, phone, order number, store choice and the two buttons.
 */
public abstract class ModuleHomeFilterFragBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final EditText memberNameEd;

  @NonNull
  public final EditText memberPhoneEd;

  @NonNull
  public final EditText orderNumEd;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView selectStore;

  /**
   * A picker widget from the common library; this binding only holds the reference and binds no
   * value to it.
   */
  @NonNull
  public final FilterTimePicker timePicker;

  /**
   * Parameters run in alphabetical field-name order, so a subclass must map each layout slot to
   * the matching position.
   */
  protected ModuleHomeFilterFragBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding layoutTitleBar, EditText memberNameEd, EditText memberPhoneEd, EditText orderNumEd, TextView resetBtn, TextView searchBtn, TextView selectStore, FilterTimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.memberNameEd = memberNameEd;
    this.memberPhoneEd = memberPhoneEd;
    this.orderNumEd = orderNumEd;
    this.resetBtn = resetBtn;
    this.searchBtn = searchBtn;
    this.selectStore = selectStore;
    this.timePicker = timePicker;
  }

  @NonNull
  public static ModuleHomeFilterFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFilterFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout parameters for the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFilterFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFilterFragBinding>inflateInternal(inflater, R.layout.module_home_filter_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFilterFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFilterFragBinding>inflateInternal(inflater, R.layout.module_home_filter_frag, null, false, component);
  }

  public static ModuleHomeFilterFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFilterFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from module_home_filter_frag, since the cast expects
    // this layout's binding type.
    return (ModuleHomeFilterFragBinding)bind(component, view, R.layout.module_home_filter_frag);
  }
}
