/*
 * Concrete binding for the QR code layout: it places every view in a numbered slot, casts the
 * slots into the parent's fields, and forwards lifecycle, invalidation and rebinding to the
 * included title bar binding. The static tables tell mapBindings which slot holds the included
 * layout and which view ids land in which slot. The layout has no expressions of its own, so
 * mDirtyFlags only records a full refresh or a title bar change, and executeBindings just clears
 * it and rebinds the title bar.
 */
package com.lanrilia.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.BR;

public class ModuleMyMyQrCodeFragBindingImpl extends ModuleMyMyQrCodeFragBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root, 1 is the included title bar and 2 to 10 are the views with ids
    // below; this count must match the 11 passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
      new String[] {"layout_title_bar"},
      new int[] {1},
      new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cl_person_info, 2);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.iv_head_bg, 3);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_company_name, 4);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.iv_person_head, 5);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_person_name, 6);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_position_name, 7);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.iv_qr_code, 8);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_save, 9);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_no_qr_code, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ModuleMyMyQrCodeFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ModuleMyMyQrCodeFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, because the title bar binding is observed as local field 0,
    // the only case onFieldChange handles.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (com.lanrilia.core.image.CustomImageView) bindings[3]
      , (com.lanrilia.core.image.CustomImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried for mapping, then setRootTag marks the root with this
    // binding.
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Construction ends with the flags reset to 0x2, so the first pass rebinds even though nothing
    // has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and bit 0x1 a title bar change; the nested binding is
        // invalidated too, so both rebind.
        mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The title bar's pending state is checked outside the lock, after this binding's own flags.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id and stores nothing; because the result is always true, it cannot signal an
      // unknown id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
    // Only a whole-object change of the title binding counts: it sets bit 0x1, and returning true
    // tells the base class that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the title bar rebinds, so a change arriving during
      // the rebind sets a bit again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
}
