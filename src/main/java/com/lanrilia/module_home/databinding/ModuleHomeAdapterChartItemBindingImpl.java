/*
 * Fills the chart item's fields from a sixteen-slot view array with no included layouts. Its only
 * dynamic behaviour comes from the position variable. setPosition, or setVariable with
 * BR.position, stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads and clears the flags once, works out whether position equals 0, and passes that result
 * with the slot-1 view to BaseBinds.bindViewInVisible. invalidateAll sets bit 0x2, which also
 * matches the 0x3 mask, so a full refresh applies the same rule again.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeAdapterChartItemBindingImpl extends ModuleHomeAdapterChartItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so mapBindings gets no include table.
    sIncludes = null;
    // Slots 2 to 15 are found by id. Slot 0 is the root LinearLayoutCompat and slot 1 is a plain
    // View found by binding tag rather than by id. The size 16 covers slot 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_style, 4);
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.tv_number, 6);
    sViewsWithIds.put(R.id.tv_weight, 7);
    sViewsWithIds.put(R.id.sales_weight_2, 8);
    sViewsWithIds.put(R.id.tv_price, 9);
    sViewsWithIds.put(R.id.sales_amount_2, 10);
    sViewsWithIds.put(R.id.rg_layout, 11);
    sViewsWithIds.put(R.id.rb_left, 12);
    sViewsWithIds.put(R.id.rb_center, 13);
    sViewsWithIds.put(R.id.rb_right, 14);
    sViewsWithIds.put(R.id.br_wv, 15);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final android.view.View mboundView1;

  public ModuleHomeAdapterChartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ModuleHomeAdapterChartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, so onFieldChange has
    // nothing to route. Arguments follow the superclass parameter order, not slot order; brWv, for
    // example, comes from slot 15.
    super(bindingComponent, root, 0
        , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // The slot-1 view is kept here because it is the only view the position rule updates.
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later lookup from it returns this instance.
    setRootTag(root);
    // Requests the first pass, which applies the position rule even while position is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; assigning it replaces any pending position bit,
        // because the 0x3 mask covers both.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.position is accepted, and its value is cast to Integer. Any other id returns false
    // to tell the caller the variable is unknown here.
    if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // OR-ing in the bit keeps a pending full invalidation (0x2) in place.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its position property changed.
    notifyPropertyChanged(BR.position);
    // Schedules executeBindings instead of running it now, so several quick setPosition calls lead
    // to one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there are no local ids to handle, so every change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a setPosition that runs
      // during this pass sets a new bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the current value, which is the latest one set, even if the flags show several
    // updates.
    java.lang.Integer position = mPosition;
    boolean positionBoolean = false;

    // Bit 0x1 (position changed) or bit 0x2 (full invalidation) triggers the check. safeUnbox
    // turns null into 0, so a null position gives true just as 0 does, while position 3 gives
    // false.
    if ((dirtyFlags & 0x3L) != 0) {
            // read position == 0
            positionBoolean = ViewDataBinding.safeUnbox(position) == 0;
    }
    // When neither bit is set the slot-1 view is left untouched, and it keeps its state from the
    // last pass.
    if ((dirtyFlags & 0x3L) != 0) {
        com.lanrilia.core.helper.extens.BaseBinds.bindViewInVisible(this.mboundView1, positionBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): null
    flag mapping end*/
}
