package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeLoanApplyActBindingImpl extends ModuleHomeLoanApplyActBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each listed view id to its slot in the array that mapBindings fills; a view whose id is
   * not listed here is not stored in any slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 24 slots. Slot 0 is the root, slot 1 is the included title bar, and slots 2 to 23
    // are the ids below. The count must be the highest slot plus one.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // Index 0 is the root's slot: the root contains one include, named layout_title_bar, which is
    // bound into slot 1 using the lib_common layout resource.
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Each slot here must match the index the private constructor reads. nsv_main goes to slot 2,
    // so bindings[2] is cast to NestedScrollView. A mismatch shows up as a ClassCastException
    // during construction.
    sViewsWithIds.put(R.id.nsv_main, 2);
    sViewsWithIds.put(R.id.st_jkper, 3);
    sViewsWithIds.put(R.id.st_jktype, 4);
    sViewsWithIds.put(R.id.tv_jkreason, 5);
    sViewsWithIds.put(R.id.et_jkreason, 6);
    sViewsWithIds.put(R.id.st_jkamount, 7);
    sViewsWithIds.put(R.id.st_hkdate, 8);
    sViewsWithIds.put(R.id.view_relevance_line, 9);
    sViewsWithIds.put(R.id.st_relevancebill, 10);
    sViewsWithIds.put(R.id.et_bz, 11);
    sViewsWithIds.put(R.id.st_skinfo1, 12);
    sViewsWithIds.put(R.id.st_skinfo2, 13);
    sViewsWithIds.put(R.id.st_skinfo3, 14);
    sViewsWithIds.put(R.id.st_skinfo4, 15);
    sViewsWithIds.put(R.id.st_fkinfo1, 16);
    sViewsWithIds.put(R.id.st_fkinfo2, 17);
    sViewsWithIds.put(R.id.st_deptname, 18);
    sViewsWithIds.put(R.id.rv_flow, 19);
    sViewsWithIds.put(R.id.layout_bottom, 20);
    sViewsWithIds.put(R.id.btn_save, 21);
    sViewsWithIds.put(R.id.tv_reason, 22);
    sViewsWithIds.put(R.id.tv_wgdjk_tag, 23);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * mapBindings walks the view tree under root once and fills the array from the two static
   * tables. The array goes straight into the private constructor and is not kept afterwards.
   */
  public ModuleHomeLoanApplyActBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ModuleHomeLoanApplyActBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed children: the title bar binding, which becomes local field 0
    // in onFieldChange. Each cast reads the slot that sViewsWithIds gave that id. For example,
    // btnSave comes from bindings[21] because btn_save was put at 21.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[21]
      , (android.widget.EditText) bindings[11]
      , (android.widget.EditText) bindings[6]
      , (android.widget.LinearLayout) bindings[20]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[19]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[3]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
      , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
      , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.view.View) bindings[9]
      );
    // The root is not one of the parent's fields, so it is kept here, taken from slot 0.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to place the root in slot 0.
    this.rootLayout.setTag(null);
    // Registers the title bar binding as local field 0, so its invalidation reaches onFieldChange
    // and marks this binding dirty.
    setContainedBinding(this.titleLayout);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Sets the first pending bit and schedules the first bind, which also covers the title bar.
    invalidateAll();
  }

  /**
   * Assigns bit 0x2, which the flag mapping lists as null, only so that hasPendingBindings reports
   * work. Assigning instead of OR-ing drops a pending 0x1, but executeBindings handles every bit
   * the same way. The title bar is invalidated after the lock is released, and then a rebind is
   * requested.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  /**
   * True when this binding has any dirty bit or when the title bar reports pending work. The child
   * is asked only after the lock on this object has been released.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Ignores both arguments and returns true for any variableId, so nothing set here changes what
   * executeBindings does.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  /**
   * Passes the same owner to the included title bar, so both bindings use one lifecycle owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field 0 is the title bar registered by setContainedBinding; any other id returns false,
   * which reports that nothing here changed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to one property
   * of the title bar returns false, so that property is left to the title bar's own binding.
   */
  private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * The flags are cleared before the child runs, so a change that arrives while the title bar is
   * binding sets a fresh bit and is picked up by the next pass. No view of this layout is touched
   * here.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
