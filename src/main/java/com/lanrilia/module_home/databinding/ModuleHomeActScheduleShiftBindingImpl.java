/*
 * Concrete binding for the schedule-shift screen: it walks the inflated root and collects 29 views
 * into an array whose slots are fixed by the static tables, then passes them to the abstract
 * parent in its constructor order. The layout declares no variables, so all rebind work consists
 * of tracking and executing the included title-bar binding. Access to mDirtyFlags is synchronized
 * on this. invalidateAll and field changes set bits in it, hasPendingBindings reads them, and
 * executeBindings clears them before delegating to layoutTitle.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeActScheduleShiftBindingImpl extends ModuleHomeActScheduleShiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes layout_title_bar, whose binding lands in slot 1; that is why
    // layoutTitle is read from bindings[1] below.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {R.layout.layout_title_bar});
    // Maps each view id to its slot, filling slots 2 through 28, so with the root and the include
    // the array needs 29 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanrilia.module_home.R.id.line, 2);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_schedule, 3);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_year, 4);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_month, 5);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_status_2, 6);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_dist, 7);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_calendarView, 8);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.calendarView, 9);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_day, 10);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.v_line, 11);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_status, 12);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_total_info, 13);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_sch_info, 14);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_no_schedule, 15);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_shift, 16);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_duration, 17);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_time, 18);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_leave_info, 19);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_leave, 20);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_leave_duration, 21);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_leave_time, 22);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_entrance, 23);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_znpb, 24);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_sdpb, 25);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_tbsq, 26);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bcse, 27);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_dfb, 28);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ModuleHomeActScheduleShiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ModuleHomeActScheduleShiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves id 0 for layoutTitle. Slots here follow the parent
    // constructor's parameter order, not ascending order; for example, calendarView comes first
    // but reads slot 9.
    super(bindingComponent, root, 1
      , (com.lanrilia.lib_common.widget.calendar.ScheduleCalendarView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
      , (android.view.View) bindings[2]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[28]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (android.widget.TextView) bindings[24]
      , (android.view.View) bindings[11]
      );
    // Registers the included binding as local field 0 so its changes reach onFieldChange.
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // This runs after the field initializer has set every dirty bit, narrowing the flags to 0x2
    // and scheduling the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed, so a pending layoutTitle bit (0x1) is replaced;
        // the layoutTitle.invalidateAll call below covers that binding.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first under the lock; otherwise the answer comes from the included
    // binding.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so nothing is stored and true is returned for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar, is tracked; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onLayoutTitleFieldChange((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayoutTitleFieldChange(LayoutTitleBarBinding LayoutTitle, int fieldId) {
    // Only a whole-object change counts. For example, with flags 0x0 and fieldId BR._all, the
    // flags become 0x1 and true is returned; any other fieldId leaves the flags unchanged and
    // returns false.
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
      // Flags are cleared before the nested execution, so a change reported during it leaves its
      // bit set for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  /**
   * Starts with every bit set so nothing counts as clean before the constructor's invalidateAll;
   * bit 0 is layoutTitle and bit 1 marks a full invalidation.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
