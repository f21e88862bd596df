/*
 * Concrete binding for the teacher-home layout, filling six slots through mapBindings: 0 the root
 * LinearLayoutCompat, 1 and 2 two FrameLayouts, 3 and 4 the two title bars, both included under
 * slot 1, and 5 the refresh layout included under slot 2. It binds nothing of its own. It watches
 * each child for whole-binding invalidation and fans rebinds, pending checks, invalidation and the
 * lifecycle owner out to all three children. dirtyFlags, guarded by the object's lock, uses 0x1
 * for titleLayout, 0x2 for layoutRefresh, 0x4 for titleLayout2 and 0x8 for a full invalidation.
 */
package com.lanrilia.module_player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_player.BR;

public class ModulePlayerActTeacherHomeBindingImpl extends ModulePlayerActTeacherHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 receives two includes, so both title bars sit inside the first FrameLayout and take
    // slots 3 and 4 in that order. Slot 2 receives the refresh layout as slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"layout_title_bar", "layout_title_bar"},
        new int[] {3, 4},
        new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.lib_common.R.layout.layout_title_bar});
    sIncludes.setIncludes(2, 
        new String[] {"layout_ptr"},
        new int[] {5},
        new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
    // No id-only views; every slot is found by tag or include.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayoutCompat linearRoot;

  @NonNull
  private final FrameLayout frameContainer;

  @NonNull
  private final FrameLayout frameContainer2;

  /**
   * All bits are set at first. The constructor's invalidateAll replaces them with 0x8.
   */
  private long dirtyFlags = -1L;

  public ModulePlayerActTeacherHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Returns true and sets 0x2 only for BR._all. Other ids leave the flags untouched and return
   * false.
   */
  private boolean onLayoutRefreshChanged(LayoutPtrBinding LayoutRefresh, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onTitleLayoutChanged(LayoutTitleBarBinding TitleLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: titleLayout2 reports BR._all, onFieldChange routes local id 2 here, and flags that
   * were 0 become 0x4, so hasPendingBindings returns true until the next executeBindings.
   */
  private boolean onTitleLayout2Changed(LayoutTitleBarBinding TitleLayout2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears the flags under the lock first, so a change raised while the children rebind is kept
   * for the next pass. The children then run in the order title, second title, refresh.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
    executeBindingsOn(titleLayout2);
    executeBindingsOn(layoutRefresh);
  }

  /**
   * Returns true as soon as its own flags or any child, checked in declaration order, has pending
   * work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    if (titleLayout2.hasPendingBindings()) {
      return true;
    }
    if (layoutRefresh.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so it drops the per-child bits in favour of the single
        // full-invalidation bit.
        dirtyFlags = 0x8L;
    }
    titleLayout.invalidateAll();
    titleLayout2.invalidateAll();
    layoutRefresh.invalidateAll();
    requestRebind();
  }

  /**
   * Local ids do not follow the field order: 0 is titleLayout, 1 is layoutRefresh and 2 is
   * titleLayout2, in the order the setContainedBinding calls register them. Any other id returns
   * false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleLayoutChanged((LayoutTitleBarBinding) object, fieldId);
      case 1 :
        return onLayoutRefreshChanged((LayoutPtrBinding) object, fieldId);
      case 2 :
        return onTitleLayout2Changed((LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Passes the owner to all three children so observable data inside them follows the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
    titleLayout2.setLifecycleOwner(lifecycleOwner);
    layoutRefresh.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * No variable is held; every id is reported as set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  private ModulePlayerActTeacherHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is the refresh binding, and slots 3 and 4 are the first and second title bars.
    super(bindingComponent, root, 3
      , (LayoutPtrBinding) bindings[5]
      , (LayoutTitleBarBinding) bindings[3]
      , (LayoutTitleBarBinding) bindings[4]
      );
    setContainedBinding(this.layoutRefresh);
    this.linearRoot = (LinearLayoutCompat) bindings[0];
    // Removes the tag mapBindings relied on to find this view.
    this.linearRoot.setTag(null);
    this.frameContainer = (FrameLayout) bindings[1];
    this.frameContainer.setTag(null);
    this.frameContainer2 = (FrameLayout) bindings[2];
    this.frameContainer2.setTag(null);
    setContainedBinding(this.titleLayout);
    setContainedBinding(this.titleLayout2);
    // Tags the root with this binding so it can be looked up from the view.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

}
