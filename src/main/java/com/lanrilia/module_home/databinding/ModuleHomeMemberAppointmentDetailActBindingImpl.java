/*
 * Fills a 20-slot array with the views of module_home_member_appointment_detail_act and passes
 * them, each cast by slot, to the abstract parent, keeping only the ConstraintLayout root here.
 * Rebinding concerns only the included title bar. The long mDirtyFlags holds the pending bits.
 * invalidateAll and the title bar's change callback set them, hasPendingBindings checks them, and
 * executeBindings clears them before running the title bar binding. Each access to the flags
 * inside the methods happens under synchronized(this).
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeMemberAppointmentDetailActBindingImpl extends ModuleHomeMemberAppointmentDetailActBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each listed view id to its slot in the array; views whose ids are not listed are not
   * stored.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 20 slots: slot 0 is the root, slot 1 is the included title bar, and slots 2 to 19
    // are the ids below. The count must be the highest slot plus one.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The root at slot 0 contains one include, layout_title_bar, which is bound into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Each slot number must equal the index the private constructor casts. tv_user goes to slot 3,
    // so bindings[3] becomes tvUser, a TextView.
    sViewsWithIds.put(R.id.nsv_content, 2);
    sViewsWithIds.put(R.id.tv_user, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.tv_ser_name, 5);
    sViewsWithIds.put(R.id.st_store, 6);
    sViewsWithIds.put(R.id.st_guild, 7);
    sViewsWithIds.put(R.id.st_threshold, 8);
    sViewsWithIds.put(R.id.st_channel, 9);
    sViewsWithIds.put(R.id.module_home_textview13, 10);
    sViewsWithIds.put(R.id.tv_appointment_remark, 11);
    sViewsWithIds.put(R.id.rv_image, 12);
    sViewsWithIds.put(R.id.rv_jw_list_process, 13);
    sViewsWithIds.put(R.id.view, 14);
    sViewsWithIds.put(R.id.module_home_guideline, 15);
    sViewsWithIds.put(R.id.tv_close, 16);
    sViewsWithIds.put(R.id.tv_accept, 17);
    sViewsWithIds.put(R.id.tv_done, 18);
    sViewsWithIds.put(R.id.tv_data_deleted, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * mapBindings walks root once and fills the array from both static tables. The array is used
   * only by the private constructor.
   */
  public ModuleHomeMemberAppointmentDetailActBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ModuleHomeMemberAppointmentDetailActBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 means one observed child, the title bar binding, which is local field 0.
    // module_home_guideline was put at slot 15, so bindings[15] is cast to Guideline for the first
    // field.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.Guideline) bindings[15]
      , (android.widget.TextView) bindings[10]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (com.lanrilia.lib_common.widget.ShiftApplyTitleLayout) bindings[9]
      , (com.lanrilia.lib_common.widget.ShiftApplyTitleLayout) bindings[7]
      , (com.lanrilia.lib_common.widget.ShiftApplyTitleLayout) bindings[6]
      , (com.lanrilia.lib_common.widget.ShiftApplyTitleLayout) bindings[8]
      , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[14]
      );
    // The root is kept from slot 0 because the parent has no field for it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to place the root in slot 0.
    this.rootLayout.setTag(null);
    // Registers the title bar as local field 0 so that its invalidation reaches onFieldChange.
    setContainedBinding(this.titleBarLayout);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Sets a pending bit and schedules the first bind, which includes the title bar.
    invalidateAll();
  }

  /**
   * Assigns bit 0x2, listed as null in the flag mapping, only to mark work as pending, which also
   * drops any 0x1. Then it invalidates the title bar outside the lock and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleBarLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work when any bit is set here or when the title bar has its own pending
   * bindings. The child is queried after the lock is released.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Accepts any variableId and returns true, but stores nothing, so executeBindings is unaffected.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  /**
   * Gives the included title bar the same lifecycle owner as this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only local field 0, the title bar, is handled; any other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 and returns true only for a whole-object change (BR._all). A single-property
   * change returns false and is left to the title bar's own binding.
   */
  private boolean onChangeTitleBarLayout(LayoutTitleBarBinding TitleBarLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clearing the flags before running the child means a change that arrives during the child's
   * bind sets a new bit for the next pass. Running the title bar's pending bindings is the only
   * work done here.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBarLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
