/*
 * Holds the TextView references for one write-off record item and offers static helpers that
 * inflate or bind the layout module_home_store_write_off_record_item. The subclass constructor
 * supplies the views once; the fields are final and never reassigned.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

public abstract class ModuleHomeStoreWriteOffRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNameTitle;

  @NonNull
  public final TextView orderNums;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView writeOffTime;

  @NonNull
  public final TextView writeOffTimeTitle;

  /**
   * Views must be passed in alphabetical field-name order. All eight share the TextView type, so a
   * swapped pair compiles but places text into the wrong view.
   */
  protected ModuleHomeStoreWriteOffRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView approvalStatus, TextView memberName, TextView memberNameTitle,
      TextView orderNums, TextView phone, TextView phoneTitle, TextView writeOffTime,
      TextView writeOffTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalStatus = approvalStatus;
    this.memberName = memberName;
    this.memberNameTitle = memberNameTitle;
    this.orderNums = orderNums;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.writeOffTime = writeOffTime;
    this.writeOffTimeTitle = writeOffTimeTitle;
  }

  /**
   * Binds a view already inflated from this item layout, using the default component.
   */
  public static ModuleHomeStoreWriteOffRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStoreWriteOffRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the item with the given parent for layout parameters; attachToRoot decides whether
    // it is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStoreWriteOffRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeStoreWriteOffRecordItemBinding)bind(component, view, R.layout.module_home_store_write_off_record_item);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStoreWriteOffRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; the cast narrows the base return type to this binding.
    return (ModuleHomeStoreWriteOffRecordItemBinding)inflateInternal(inflater, R.layout.module_home_store_write_off_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeStoreWriteOffRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item view is not attached and the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStoreWriteOffRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeStoreWriteOffRecordItemBinding)inflateInternal(inflater, R.layout.module_home_store_write_off_record_item, null, false, component);
  }
}
