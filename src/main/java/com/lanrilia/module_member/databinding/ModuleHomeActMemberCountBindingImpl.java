/*
 * Wires the views of module_home_act_member_count into the abstract binding's fields. The
 * constructor asks mapBindings for a 7-slot array: slot 0 holds the root ConstraintLayout, and the
 * static sViewsWithIds table gives each id'd view slots 1 to 6. Those slots are passed in the
 * superclass's parameter order. Holds no variables or expressions, so its binding cycle only
 * tracks a single dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.lanrilia.module_member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.R;

public class ModuleHomeActMemberCountBindingImpl extends ModuleHomeActMemberCountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each layout id maps to an array slot. Numbering starts at 1 because slot 0 is the root, which
   * is why mapBindings is asked for 7 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.title_bar, 1);
      sViewsWithIds.put(R.id.tv_system, 2);
      sViewsWithIds.put(R.id.line, 3);
      sViewsWithIds.put(R.id.tab_status, 4);
      sViewsWithIds.put(R.id.line0, 5);
      sViewsWithIds.put(R.id.vp_shift_apply, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ModuleHomeActMemberCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ModuleHomeActMemberCountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are rearranged to match the superclass's parameter order. For example, line comes from
    // slot 3 and titleBar from slot 1.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (com.flyco.tablayout.CommonTabLayout) bindings[4]
        , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // The cast assumes the layout root stays a ConstraintLayout; any other root type throws here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so the binding can later be recovered from
    // that view.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so a pending pass exists right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the object lock because requestRebind may lead to executeBindings on another
        // call path, which clears the same field.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is evaluated; clearing the flag is what makes hasPendingBindings report false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
