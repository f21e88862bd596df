/*
 * Holds the views of a time-picker dialog with a ConstraintLayout root. These are cancel and
 * confirm texts, a radio group with two radio buttons, an image, two LinearLayouts and six
 * WheelViews. The public constructor maps the tree into fifteen slots, and the private one hands
 * fourteen of them to the parent's constructor in its parameter order, keeping the root here. No
 * variable is bound, so the dirty flag only goes from 0x1 (after construction or invalidateAll) to
 * 0 (after executeBindings).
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

public class ModuleCommonDialogTimePickerview4BindingImpl extends ModuleCommonDialogTimePickerview4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because mapBindings puts the root in slot 0; each entry names a view
    // the parent receives.
    sViewsWithIds.put(R.id.cancel_button, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.rg_tab, 3);
    sViewsWithIds.put(R.id.rb_start, 4);
    sViewsWithIds.put(R.id.rb_end, 5);
    sViewsWithIds.put(R.id.iv_rbline, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.timepicker, 8);
    sViewsWithIds.put(R.id.year, 9);
    sViewsWithIds.put(R.id.month, 10);
    sViewsWithIds.put(R.id.day, 11);
    sViewsWithIds.put(R.id.hour, 12);
    sViewsWithIds.put(R.id.min, 13);
    sViewsWithIds.put(R.id.second, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Maps root's tree once with the table above and passes the filled array to the private
   * constructor.
   */
  public ModuleCommonDialogTimePickerview4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the fourteen ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * E.g. the third argument to the parent is slot 11 (R.id.day) and the last is slot 9
   * (R.id.year), so a new id needs both a table entry and a matching argument position.
   */
  private ModuleCommonDialogTimePickerview4BindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.contrarywind.view.WheelView) bindings[11]
        , (com.contrarywind.view.WheelView) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (com.contrarywind.view.WheelView) bindings[13]
        , (com.contrarywind.view.WheelView) bindings[10]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioGroup) bindings[3]
        , (com.contrarywind.view.WheelView) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.contrarywind.view.WheelView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that mapBindings has read it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so later lookups of that view find it.
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: 0x1 is the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock as the writers, so a flag set on another thread is seen.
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
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to apply; clearing the flag is the whole bind and makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
