/*
 * Fills the binding fields for the sheet layout from a five-slot array that mapBindings builds,
 * and creates the included title-bar binding. A dirty-flag word records whether a rebind is
 * pending. The layout binds no variables of its own, so executeBindings only clears the flags and
 * runs the title bar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also act on layoutTitleBar, which keeps the included binding in step with this one.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeActivityStSelecteSheetBindingImpl extends ModuleHomeActivityStSelecteSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots are 0 for the root ConstraintLayout, 1 for the included title bar, 2 for the tab
    // layout, 3 for the view pager and 4 for the empty text. The size 5 used here and in
    // mapBindings must cover slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under slot 0, the root, and its binding is stored in slot 1. R here is the
    // imported lib_common R, which supplies layout_title_bar.
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
    // These views are found by resource id and sent to their slots. The ids use module_home's R
    // written out in full, because the imported R belongs to lib_common.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tab_status, 2);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.viewPager, 3);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_empty, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ModuleHomeActivityStSelecteSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root once and returns the array indexed as the tables
    // above describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ModuleHomeActivityStSelecteSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the included title bar is the only observed field, and
    // onFieldChange sees it as local id 0. Arguments follow the superclass parameter order, not
    // slot order: tvEmpty comes from slot 4 and viewPager from slot 3.
    super(bindingComponent, root, 1
        , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
        , (com.flyco.tablayout.CommonTabLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // Registers the title bar as a child binding of this one, so its field changes reach
    // onFieldChange here.
    setContainedBinding(this.layoutTitleBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that was used to find the root during mapping, once the view has been
    // resolved.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind or lookup on that view finds this
    // instance.
    setRootTag(root);
    // Starts the first binding pass for both this binding and the included one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit in the flag mapping below. It is assigned rather than
        // OR-ed in, so a pending 0x1 is dropped because a full pass covers it.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated in the same call, so a full refresh here also refreshes
    // the title bar.
    layoutTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here too, so waiting on this binding
    // also waits for the title bar.
    if (layoutTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; the id and the value are not stored, and true is returned
    // for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so LiveData used inside the title bar follows the same lifecycle.
    layoutTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local id 0 is layoutTitleBar, matching the single field registered in the constructor.
        case 0 :
            return onChangeLayoutTitleBar((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitleBar(LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
    // Only a change to all properties (BR._all) sets bit 0x1 and returns true; any other property
    // id leaves the flags as they are and returns false.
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
      // Flags are cleared before the child runs, so a change raised during the child's pass sets a
      // fresh flag for the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings right away in this pass, without waiting for its own
    // scheduled rebind.
    executeBindingsOn(layoutTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
