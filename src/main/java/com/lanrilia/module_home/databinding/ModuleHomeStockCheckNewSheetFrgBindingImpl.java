/*
 * Concrete binding for the new-sheet layout, which has no variables and one included layout_ptr
 * binding. mapBindings fills a 4-slot array: root at 0, the frame that holds the include at 1, the
 * include at 2 and the text view at 3. A synchronized dirty mask tracks pending work. Executing
 * bindings clears the mask and runs the include, and invalidation, pending checks and the
 * lifecycle owner are passed down to that include.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeStockCheckNewSheetFrgBindingImpl extends ModuleHomeStockCheckNewSheetFrgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit. Bit 0 marks an include change and bit 1 (value 2) a full invalidation.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Only a BR._all change sets bit 0 and returns true. Other field ids are ignored.
   */
  private boolean onRlLayoutChange(LayoutPtrBinding rlLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags = mDirtyFlags | 1L;
      }
      return true;
    }
    return false;
  }

  static {
    // The include's parent is slot 1, the frame, and layout_ptr itself goes into slot 2. The 4
    // matches the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
      new String[]{"layout_ptr"},
      new int[]{2},
      new int[]{R.layout.layout_ptr});
    sViewsWithIds = new SparseIntArray();
        // Only the text view is found by id. The frame is found by its tag.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_new_sheet, 3);
  }

  public ModuleHomeStockCheckNewSheetFrgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The mask is cleared without being read, because no expression here depends on it.
      mDirtyFlags = 0;
    }

    executeBindingsOn(rlLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending for this binding.
    if (rlLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This overwrites the mask with bit 1, then invalidates the include so its views are
        // rebound too.
        mDirtyFlags = 2;
    }
    rlLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so the value is ignored and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included layout_ptr binding, matching the count of 1 given to super.
    switch (localFieldId) {
      case 0 :
        return onRlLayoutChange((LayoutPtrBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include receives the same owner as this binding.
    rlLayout.setLifecycleOwner(lifecycleOwner);
  }

  private ModuleHomeStockCheckNewSheetFrgBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (LayoutPtrBinding) bindings[2]
        , (TextView) bindings[3]
        );
    // The frame's tag is cleared like the root's, since it is not in sViewsWithIds and was located
    // by that tag.
    this.flList.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This links the include as a contained binding of this one.
    setContainedBinding(rlLayout);
    setRootTag(root);
    // This runs last, once every field is set, so the scheduled first bind sees a fully wired
    // object.
    invalidateAll();
  }
}
