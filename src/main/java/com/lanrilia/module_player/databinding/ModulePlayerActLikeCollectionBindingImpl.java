/*
 * Concrete binding for the like-collection layout, wiring four view slots that mapBindings fills:
 * 0 is the root LinearLayoutCompat, 1 a FrameLayout, 2 the title bar included under slot 0, and 3
 * the refresh layout included under slot 1. It keeps no variables or expressions of its own. Its
 * work is to track when either child binding is invalidated as a whole and to pass rebinds,
 * pending checks, invalidation and the lifecycle owner down to both children. dirtyFlags is shared
 * under the object's lock: bit 0x1 marks the title changed, 0x2 the refresh layout changed, and
 * 0x4 a full invalidation.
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

public class ModulePlayerActLikeCollectionBindingImpl extends ModulePlayerActLikeCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The argument 4 is the total slot count. Each setIncludes call names the slot of the parent
    // view, the included layout name, the slot the child binding takes, and its layout resource.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {2},
        new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_ptr"},
        new int[] {3},
        new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
    // No extra views are looked up by id; every slot comes from tags or includes.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayoutCompat linearRoot;

  @NonNull
  private final FrameLayout frameContainer;

  /**
   * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x4 before
   * construction ends.
   */
  private long dirtyFlags = -1L;

  public ModulePlayerActLikeCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Only BR._all, meaning the whole child was invalidated, sets bit 0x2 and returns true, so the
   * change schedules a rebind. Any other field id returns false and changes nothing.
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

  /**
   * Same rule as the refresh handler, but it sets bit 0x1.
   */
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
   * Flags are cleared under the lock before the children run. A change that arrives while the
   * children are executing sets its bit again and stays pending instead of being lost. The title
   * bar runs first, then the refresh layout.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
    executeBindingsOn(layoutRefresh);
  }

  /**
   * Checks its own flags under the lock, then asks each child in turn and returns true at the
   * first one with pending work.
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
    if (layoutRefresh.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any 0x1 or 0x2 bits are replaced by the single
        // full-invalidation bit.
        dirtyFlags = 0x4L;
    }
    titleLayout.invalidateAll();
    layoutRefresh.invalidateAll();
    requestRebind();
  }

  /**
   * localFieldId 0 is the title bar and 1 is the refresh layout; that mapping is set up by the
   * setContainedBinding calls. Unknown ids return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleLayoutChanged((LayoutTitleBarBinding) object, fieldId);
      case 1 :
        return onLayoutRefreshChanged((LayoutPtrBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Each child gets the same owner, so LiveData used inside the included layouts follows this
   * screen's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
    layoutRefresh.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * No variable is stored; the method returns true for every id and ignores the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  private ModulePlayerActLikeCollectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 is the local field count. Slot 3 holds the refresh binding and slot 2 the title binding,
    // matching the setIncludes table.
    super(bindingComponent, root, 2
      , (LayoutPtrBinding) bindings[3]
      , (LayoutTitleBarBinding) bindings[2]
      );
    // Registers the child as contained in this binding.
    setContainedBinding(this.layoutRefresh);
    this.linearRoot = (LinearLayoutCompat) bindings[0];
    // Clears the tag that mapBindings used to locate the view.
    this.linearRoot.setTag(null);
    this.frameContainer = (FrameLayout) bindings[1];
    this.frameContainer.setTag(null);
    setContainedBinding(this.titleLayout);
    // Stores this binding as the root's tag so a later bind or lookup on the root view can find
    // it.
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, which the framework runs on a later
    // frame.
    invalidateAll();
  }

}
