/*
 * Fills the binding fields for the gold-price layout from a six-slot array that mapBindings
 * builds, and creates the included title-bar binding. A dirty-flag word tracks pending rebinds. No
 * variables are bound here, so executeBindings only clears the flags and runs the title bar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into
 * layoutTitleBar so both bindings stay in step. onFieldChange sets bit 0x1 when the title bar
 * reports that all its properties changed.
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

public class ModuleHomeActivityTodayGoldPriceBindingImpl extends ModuleHomeActivityTodayGoldPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots are 0 for the root ConstraintLayout, 1 for the included title bar, 2 for the
    // LinearLayout, 3 for the MagicIndicator, 4 for the store TextView and 5 for the ViewPager.
    // The size 6 here and in mapBindings must cover slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits under slot 0 and its binding goes to slot 1. The layout id comes from the
    // imported lib_common R.
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
    // These views are found by resource id. The ids are from module_home's R written out in full,
    // because the imported R is lib_common's.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_tab, 2);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tab_today_gold_price, 3);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_gold_price_store, 4);
    sViewsWithIds.put(com.lanrilia.module_home.R.id.vp_today_gold_price, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ModuleHomeActivityTodayGoldPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the array in the slot order listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ModuleHomeActivityTodayGoldPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 covers the included title bar, seen in onFieldChange as local id
    // 0. Here the arguments happen to run in slot order, 1 to 5.
    super(bindingComponent, root, 1
        , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    // Makes the title bar a child binding, so its changes reach onFieldChange on this binding.
    setContainedBinding(this.layoutTitleBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag once the view has been resolved.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup from that view returns this
    // instance.
    setRootTag(root);
    // Schedules the first binding pass for this binding and the included one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the full-invalidation bit 0x2, replacing any pending 0x1 because a full pass
        // includes it.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding as well, so the title bar also rebinds fully.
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
    // The included binding's pending work also counts as pending for this one.
    if (layoutTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout; nothing is stored and true is returned for any
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the title bar so LiveData bound inside it follows this lifecycle.
    layoutTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local id 0 is the single observed field, layoutTitleBar.
            return onChangeLayoutTitleBar((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitleBar(LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
    // Only BR._all marks bit 0x1 and returns true; any other property id returns false with the
    // flags unchanged.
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
      // Clearing before the child runs means a change raised during its pass is kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings now, as part of this pass.
    executeBindingsOn(layoutTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
