/*
 * Concrete binding for the refresh-list layout. mapBindings fills a 4-slot array (root, refresh
 * layout, header, list), which the private constructor casts into the parent's fields. Setting the
 * presenter sets bit 0 of a synchronized dirty mask and requests a rebind. executeBindings
 * snapshots and clears the mask, and if bit 0 or bit 1 is set it passes the refresh layout and the
 * presenter to BaseBinds.bindOnRefresh.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.extens.BaseBinds;
import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ModuleHomeStockCheckGoodsdetailFrgBindingImpl extends ModuleHomeStockCheckGoodsdetailFrgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so the binding counts as pending until the first bind clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  static {
    // There are no includes. The refresh layout in slot 1 is not in sViewsWithIds; mapBindings
    // places it by its tag, which the constructor then clears.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ch_header, 2);
        sViewsWithIds.put(R.id.rv_coupon, 3);
  }

  public ModuleHomeStockCheckGoodsdetailFrgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a set that arrives during the bind flags a
    // new pass instead of being lost.
    long flags = 0;
    synchronized (this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The field is read once into a local so that one pass uses a single presenter value.
    RefreshPresenter mRefPresenterGoodsDetail = this.mRefPresenterGoodsDetail;
    // 3L covers bit 0 (presenter set) and bit 1 (invalidateAll). After construction the flags are
    // 2, and 2 & 3 != 0, so bindOnRefresh runs even while the presenter is still null.
    if ((flags & 3L) != 0) {

        BaseBinds.bindOnRefresh(this.refreshLayout, mRefPresenterGoodsDetail);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 1 alone is enough to pass the 3L test in executeBindings.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller that the variable does not belong to this
    // layout.
    if (BR.refPresenterGoodsDetail == variableId) {
      // The cast throws ClassCastException if the value is not a RefreshPresenter.
      setRefPresenterGoodsDetail((RefreshPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefPresenterGoodsDetail(@Nullable RefreshPresenter RefPresenterGoodsDetail) {
    // The value is stored before the dirty bit is set, so the next executeBindings reads the new
    // presenter.
    this.mRefPresenterGoodsDetail = RefPresenterGoodsDetail;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // This notifies property-change listeners under this variable's BR id before the rebind is
    // requested.
    notifyPropertyChanged(BR.refPresenterGoodsDetail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is nothing to
    // handle.
    return false;
  }

  private ModuleHomeStockCheckGoodsdetailFrgBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The index order must follow the mapping: slot 1 is the refresh layout found by tag, and
    // slots 2 and 3 come from sViewsWithIds.
    super(bindingComponent, root, 0
        , (ClassicsHeader) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // This sets bit 1 and schedules the first bind, which calls bindOnRefresh on the refresh
    // layout.
    invalidateAll();
  }
}
