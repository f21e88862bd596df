/*
 * Binds layout_ptr, whose root is the SmartRefreshLayout and whose RecyclerView sits in slot 1,
 * and pushes the RefreshPresenter variable into RefreshBinds.bindRefreshPresenter. Two dirty bits
 * drive it: setRefreshPresenter sets 0x1 and invalidateAll sets 0x2. executeBindings applies the
 * presenter when either bit is set, then clears both. The presenter arrives through setVariable
 * with BR.refreshPresenter or straight through setRefreshPresenter.
 */
package com.lanrilia.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.BR;
import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.helper.RefreshBinds;

/**
 * Binding of layout_ptr: a SmartRefreshLayout root around a RecyclerView. The refreshPresenter
 * variable is bound to the layout's refresh and load-more (app:refreshPresenter).
 */
public class LayoutPtrBindingImpl extends LayoutPtrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView needs an id entry; the root takes slot 0 without one.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public LayoutPtrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutPtrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
    // refreshLayout is the root, so this clears the root's tag after mapping.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed, so a pending 0x1 is dropped; the presenter is still rebound, because
      // executeBindings tests 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout has no such variable; a value of
    // the wrong type fails the cast with ClassCastException.
    if (BR.refreshPresenter == variableId) {
      setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
    // Stored before the flag is set, so a bind that sees 0x1 reads the new presenter.
    this.mRefreshPresenter = RefreshPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the @Bindable property are told before the rebind is scheduled.
    notifyPropertyChanged(BR.refreshPresenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released: a presenter set in between is still applied, and its 0x1
    // bit leaves one more bind due.
    com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter = mRefreshPresenter;
    // Example: after construction the flags are 0x2, and setting a presenter makes them 0x3; this
    // test passes, the presenter (possibly null) goes to RefreshBinds, and the flags are already
    // 0.
    if ((dirtyFlags & 0x3L) != 0) {
      RefreshBinds.bindRefreshPresenter(this.refreshLayout, refreshPresenter);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): refreshPresenter
      flag 1 (0x2L): null
  flag mapping end*/
}
