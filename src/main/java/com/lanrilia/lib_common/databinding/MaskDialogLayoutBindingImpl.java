/*
 * Binds mask_dialog_layout by walking the inflated tree once, collecting its eight id-bearing
 * views plus the root into an array and passing them to the parent constructor in the order it
 * expects. The layout declares no variables, so the rebind cycle only tracks whether a pass is
 * pending. invalidateAll sets the single dirty bit and requestRebind schedules executeBindings,
 * which clears that bit without touching any view.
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

public class MaskDialogLayoutBindingImpl extends MaskDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings has no nested bindings to resolve.
    sIncludes = null;
    // Each id maps to a slot in the bindings array, and the private constructor reads those same
    // slot numbers. For example, R.id.driver goes to slot 2, which is cast to View and passed as
    // the driver argument. Changing a number here without changing the matching index there would
    // pass the wrong view or fail the cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_choose_store, 1);
    sViewsWithIds.put(R.id.driver, 2);
    sViewsWithIds.put(R.id.iv_close_dialog, 3);
    sViewsWithIds.put(R.id.sv_content, 4);
    sViewsWithIds.put(R.id.rv_choose_store, 5);
    sViewsWithIds.put(R.id.ll_empty, 6);
    sViewsWithIds.put(R.id.tv_save, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public MaskDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: slot 0 for the root plus slots 1 to 8 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MaskDialogLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (com.lanrilia.lib_common.widget.MaxHeightRecyclerView) bindings[5]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 always holds the root, here a ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag from the root view after the bindings array has been built from the tree.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that later bind calls on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty so that a first executeBindings pass is scheduled even though
    // nothing is bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses. Setting it replaces the all-ones starting
        // value.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through ViewDataBinding instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending. After construction this stays true until executeBindings
      // has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so this returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never reports a change and never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to write to views, so a pass only clears the flags, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
