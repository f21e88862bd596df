/*
 * Fills the scan binding. The layout's root is the barcode view, so mapping needs one slot and no
 * id table. Rebinding only tracks a dirty flag: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModuleHomeScanFrgBindingImpl extends ModuleHomeScanFrgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null because there are no included layouts and no ids to look up, so mapBindings
    // fills only slot 0, with the root.
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public ModuleHomeScanFrgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ModuleHomeScanFrgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[0]
        );
    // The root is the barcode view itself, so its tag is cleared here before the binding is stored
    // on the root.
    this.barcodeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
    // No observable fields exist, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no bound expressions; only clear the pending state.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
