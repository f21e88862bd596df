/*
 * Concrete binding for the scan setting layout: it maps each view id to a fixed slot, casts the
 * slots into the parent's fields, and forwards lifecycle, invalidation and rebinding to the
 * included title bar binding. mapBindings fills a 33-slot array from the two static tables, and
 * the private constructor picks slots by number in the parent's parameter order. There are no
 * binding expressions here, so the dirty flags only track a full refresh and title bar changes,
 * and executeBindings does nothing but clear them and rebind the title bar.
 */
package com.lanrilia.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.BR;

public class ModuleMyScanSettingFrgaBindingImpl extends ModuleMyScanSettingFrgaBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 33 slots: 0 is the root, 1 is the included title bar and 2 to 32 are the views with ids
    // below; the count must equal the one passed to mapBindings in the public constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
    sIncludes.setIncludes(0, 
      new String[] {"layout_title_bar"},
      new int[] {1},
      new int[] {R.layout.layout_title_bar});
    // These slot numbers, not the field order, decide what the constructor reads: for example,
    // et_model5_start is 30, line is 31 and et_model5_end is 32.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanrilia.module_my.R.id.scan_setting_layout, 2);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_fingerprint, 3);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tips_remind, 4);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_setting, 5);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cl_model1, 6);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_model1, 7);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_model1, 8);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_notice1, 9);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.et_model1, 10);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cl_model2, 11);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_model2, 12);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_model2, 13);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_notice2, 14);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.et_model2, 15);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cl_model3, 16);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_model3, 17);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_model3, 18);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_notice3, 19);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.et_model3, 20);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cl_model4, 21);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_model4, 22);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_model4, 23);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_notice4, 24);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.et_model4, 25);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cl_model5, 26);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_model5, 27);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_model5, 28);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_notice5, 29);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.et_model5_start, 30);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.line, 31);
    sViewsWithIds.put(com.lanrilia.module_my.R.id.et_model5_end, 32);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ModuleMyScanSettingFrgaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private ModuleMyScanSettingFrgaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument takes the slot of its id, so the five check boxes come from 7, 12, 17, 22 and
    // 27, and etModel5End reads slot 32 before etModel5Start reads 30, matching the parent's
    // parameter order. The 1 counts the single observed field, the title bar binding.
    super(bindingComponent, root, 1
      , (android.widget.CheckBox) bindings[7]
      , (android.widget.CheckBox) bindings[12]
      , (android.widget.CheckBox) bindings[17]
      , (android.widget.CheckBox) bindings[22]
      , (android.widget.CheckBox) bindings[27]
      , (android.widget.CheckBox) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
      , (android.widget.EditText) bindings[10]
      , (android.widget.EditText) bindings[15]
      , (android.widget.EditText) bindings[20]
      , (android.widget.EditText) bindings[25]
      , (android.widget.EditText) bindings[32]
      , (android.widget.EditText) bindings[30]
      , (android.widget.TextView) bindings[31]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[29]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the container of the title bar binding, so the title bar's rebind
    // requests go through this binding.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Leaves the flags at 0x2, so the first pass performs a full rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and 0x1 a title bar change; the nested binding is invalidated
        // too, then one rebind is scheduled.
        mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are read under the lock; the title bar's pending state is
        // checked afterwards, outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted and nothing is stored, so a true result says nothing about whether the id
    // is known.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar binding gets the same lifecycle owner, so its own observers follow the same
    // lifecycle.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar binding, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
    // A whole-object change of the title bar sets bit 0x1 and returns true so the base class
    // schedules a rebind; changes to a single field are ignored.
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
      // Flags are cleared under the lock before the title bar rebinds, so a change that arrives
      // meanwhile sets a bit again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
}
