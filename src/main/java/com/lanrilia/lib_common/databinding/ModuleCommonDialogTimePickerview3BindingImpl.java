/*
 * Binds module_common_dialog_time_pickerview3 by walking the inflated tree once, placing the root
 * in slot 0 and nine id-bearing views in slots 1 to 9, then casting each slot for the parent
 * constructor. The layout has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit, and no view is ever written.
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

public class ModuleCommonDialogTimePickerview3BindingImpl extends ModuleCommonDialogTimePickerview3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags to resolve.
    sIncludes = null;
    // These slots must match the private constructor's indices. For example, R.id.timepicker is
    // slot 3 and is cast to LinearLayout. Here cancel and confirm take slots 1 and 2 and the
    // wheels start at slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_button, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.timepicker, 3);
    sViewsWithIds.put(R.id.year, 4);
    sViewsWithIds.put(R.id.month, 5);
    sViewsWithIds.put(R.id.day, 6);
    sViewsWithIds.put(R.id.hour, 7);
    sViewsWithIds.put(R.id.min, 8);
    sViewsWithIds.put(R.id.second, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ModuleCommonDialogTimePickerview3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is slot 0 for the root plus nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ModuleCommonDialogTimePickerview3BindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.contrarywind.view.WheelView) bindings[6]
        , (com.contrarywind.view.WheelView) bindings[7]
        , (com.contrarywind.view.WheelView) bindings[8]
        , (com.contrarywind.view.WheelView) bindings[5]
        , (com.contrarywind.view.WheelView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (com.contrarywind.view.WheelView) bindings[4]
        );
    // The root of this layout is a ConstraintLayout, held at slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag from the root once mapping is done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that later bind calls on the same view find it.
    setRootTag(root);
    // Schedules one initial pass through the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit in place of the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    // The pass itself runs later, when ViewDataBinding executes pending bindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True after construction until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has nothing to bind, so it only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
