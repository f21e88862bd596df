/*
 * Holds the views of the filter time-picker layout and binds no variables. The layout is a
 * LinearLayout root with a title, a scope text, a radio group of four radio buttons, two plain
 * views and a select-time text. The public constructor maps the inflated tree into an eleven-slot
 * array, and the private one passes the entries to the parent's constructor. After that the dirty
 * flag only moves between 0x1 (bind due) and 0 (bound), since executeBindings has no expressions
 * to apply.
 */
package com.lanrilia.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;

public class CommonLayoutFilterTimePickerBindingImpl extends CommonLayoutFilterTimePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array mapBindings fills; slot 0 is the root's, so these
    // numbers start at 1.
    sViewsWithIds.put(R.id.time_picker_title, 1);
    sViewsWithIds.put(R.id.time_scope, 2);
    sViewsWithIds.put(R.id.time_group_fliter, 3);
    sViewsWithIds.put(R.id.rb_cur_day, 4);
    sViewsWithIds.put(R.id.rb_cur_week, 5);
    sViewsWithIds.put(R.id.rb_cur_month, 6);
    sViewsWithIds.put(R.id.rb_diy, 7);
    sViewsWithIds.put(R.id.line5, 8);
    sViewsWithIds.put(R.id.select_time, 9);
    sViewsWithIds.put(R.id.line9, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Maps root's view tree once with the id table above and hands the filled array to the private
   * constructor.
   */
  public CommonLayoutFilterTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the ten ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * Unpacks the slot array: the parent gets the ten id views, e.g. slot 8 (R.id.line5) first and
   * slot 1 (R.id.time_picker_title) ninth, and the root stays in this class.
   */
  private CommonLayoutFilterTimePickerBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[10]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag now that mapBindings has read it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so later lookups of that view find it.
    setRootTag(root);
    // Runs after the field initializer set mDirtyFlags to all ones, narrows it to 0x1 and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; any non-zero value means a bind is still due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as the writers, so a flag written on another thread is seen
      // here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flag is the whole bind, and hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
