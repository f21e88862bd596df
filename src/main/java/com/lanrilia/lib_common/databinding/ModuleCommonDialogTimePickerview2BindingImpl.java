/*
 * Binds module_common_dialog_time_pickerview2 by collecting its ten id-bearing views and the root
 * from one walk of the tree, then casting each array slot to the type the parent constructor
 * expects. The layout has no variables, so the dirty flag only records that a pass is pending.
 * Construction sets it through invalidateAll, requestRebind schedules executeBindings, and that
 * pass clears it.
 */
package com.lanrilia.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;

public class ModuleCommonDialogTimePickerview2BindingImpl extends ModuleCommonDialogTimePickerview2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include tags exist, so mapBindings resolves no nested bindings.
    sIncludes = null;
    // Slot numbers must match the indices read in the private constructor. For example, R.id.min
    // is slot 9, which is cast to WheelView and passed as the min argument in fifth view position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_button, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.timepicker, 4);
    sViewsWithIds.put(R.id.year, 5);
    sViewsWithIds.put(R.id.month, 6);
    sViewsWithIds.put(R.id.day, 7);
    sViewsWithIds.put(R.id.hour, 8);
    sViewsWithIds.put(R.id.min, 9);
    sViewsWithIds.put(R.id.second, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ModuleCommonDialogTimePickerview2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 covers slot 0 for the root plus slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ModuleCommonDialogTimePickerview2BindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.contrarywind.view.WheelView) bindings[7]
        , (com.contrarywind.view.WheelView) bindings[8]
        , (com.contrarywind.view.WheelView) bindings[9]
        , (com.contrarywind.view.WheelView) bindings[6]
        , (com.contrarywind.view.WheelView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.contrarywind.view.WheelView) bindings[5]
        );
    // Slot 0 is always the root ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag from the root once the array has been built.
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so that a later bind on it returns this instance.
    setRootTag(root);
    // Ensures that one executeBindings pass is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is this binding's only flag. Setting it overwrites the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    // Leaves the actual pass to ViewDataBinding's scheduling.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id gets true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views. Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
