/*
 * Concrete binding for the goods-detail layout. mapBindings walks the inflated tree into a 12-slot
 * array, and the private constructor casts the slots into the parent's fields. It also keeps two
 * included bindings in step: the title bar and a common_view_line. The layout has no variables, so
 * executing bindings only clears the synchronized dirty mask and runs the included bindings.
 * Invalidation, pending checks and the lifecycle owner are passed down to both includes.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.CommonViewLineBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeStockCheckGoodsdetailBindingImpl extends ModuleHomeStockCheckGoodsdetailBinding {
  /**
   * Includes under slot 0: layout_title_bar goes into slot 1 and common_view_line into slot 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * It starts at -1 (every bit set), so the binding reports pending work before the first bind.
   * Bit 0 marks a title bar change and bit 1 (value 2) a full invalidation.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final CommonViewLineBinding mboundView2;

  static {
    // The 12 must equal the count given to mapBindings. Slot 0 is the root, slots 1–2 are the
    // includes and slots 3–11 are the id'd views.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include layout ids resolve through lib_common's R, which is why the view ids below are
    // written with module_home's R in full.
    sIncludes.setIncludes(0, 
      new String[]{"layout_title_bar", "common_view_line"},
      new int[]{1, 2},
      new int[]{R.layout.layout_title_bar,R.layout.common_view_line});
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_totalnum, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_totalnum, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_pdnum, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_pdnum, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_pknum, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_pknum, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_pynum, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_pynum, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.framelayout_main, 11);
  }

  /**
   * Only a BR._all change sets bit 0 and returns true. Any other field id is ignored.
   */
  private boolean onTitleLayoutChange(LayoutTitleBarBinding titleLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags = mDirtyFlags | 1L;
      }
      return true;
    }
    return false;
  }

  public ModuleHomeStockCheckGoodsdetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array that the private constructor then reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The mask is cleared without being read, because no expression here depends on it.
      mDirtyFlags = 0;
    }

    // Title bar first, then the line view. Each nested call does the work only if that include has
    // pending bindings.
    executeBindingsOn(titleLayout);
    executeBindingsOn(mboundView2);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending for this binding as well.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This overwrites the mask with bit 1 instead of ORing it, then invalidates both includes
        // so their views are rebound too.
        mDirtyFlags = 2;
    }
    titleLayout.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables here, so the value is ignored and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title bar, matching the count of 1 given to super. The line view has no
    // local field, so its changes never arrive here.
    switch (localFieldId) {
      case 0 :
        return onTitleLayoutChange((LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes receive the same owner as this binding.
    titleLayout.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  private ModuleHomeStockCheckGoodsdetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The index order must match sIncludes and sViewsWithIds. For example, bindings[11] is
    // framelayout_main and bindings[1] is the title bar binding.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[11]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[3]
        , (LayoutTitleBarBinding) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // This clears the tag data binding left on the root view while mapping it.
    this.mboundView0.setTag(null);
    this.mboundView2 = (CommonViewLineBinding) bindings[2];
    // Both includes are linked as contained bindings of this one.
    setContainedBinding(this.mboundView2);
    setContainedBinding(titleLayout);
    setRootTag(root);
    // This runs last, once every field is set, so the scheduled first bind sees a fully wired
    // object.
    invalidateAll();
  }
}
