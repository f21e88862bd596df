/*
 * Fills the pop screen binding by mapping the inflated view tree once into an array of 35 slots,
 * then handing the typed slots to the parent constructor. The layout has no bound expressions and
 * no observable fields, so rebinding only tracks a dirty flag: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

public class ModuleHomeSamequeryPopScreenBindingImpl extends ModuleHomeSamequeryPopScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * fill slots 1 through 34, which is why mapBindings is asked for 35 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cate, 1);
    sViewsWithIds.put(R.id.iv_cate, 2);
    sViewsWithIds.put(R.id.rv_cate, 3);
    sViewsWithIds.put(R.id.tv_count, 4);
    sViewsWithIds.put(R.id.iv_count, 5);
    sViewsWithIds.put(R.id.rv_count, 6);
    sViewsWithIds.put(R.id.tv_jlcs, 7);
    sViewsWithIds.put(R.id.iv_jlcs, 8);
    sViewsWithIds.put(R.id.rv_jlcs, 9);
    sViewsWithIds.put(R.id.tv_cshl, 10);
    sViewsWithIds.put(R.id.iv_cshl, 11);
    sViewsWithIds.put(R.id.rv_cshl, 12);
    sViewsWithIds.put(R.id.tv_zsmc, 13);
    sViewsWithIds.put(R.id.iv_zsmc, 14);
    sViewsWithIds.put(R.id.rv_zsmc, 15);
    sViewsWithIds.put(R.id.tv_pp, 16);
    sViewsWithIds.put(R.id.iv_pp, 17);
    sViewsWithIds.put(R.id.rv_pp, 18);
    sViewsWithIds.put(R.id.sslayout_stylename, 19);
    sViewsWithIds.put(R.id.rv_style_name, 20);
    sViewsWithIds.put(R.id.et_cc, 21);
    sViewsWithIds.put(R.id.layout_mstn, 22);
    sViewsWithIds.put(R.id.ll_full1, 23);
    sViewsWithIds.put(R.id.et_jjzleft, 24);
    sViewsWithIds.put(R.id.et_jjzright, 25);
    sViewsWithIds.put(R.id.ll_full2, 26);
    sViewsWithIds.put(R.id.et_zszleft, 27);
    sViewsWithIds.put(R.id.et_zszright, 28);
    sViewsWithIds.put(R.id.tv_amounttitle, 29);
    sViewsWithIds.put(R.id.ll_full3, 30);
    sViewsWithIds.put(R.id.et_bjleft, 31);
    sViewsWithIds.put(R.id.et_bjright, 32);
    sViewsWithIds.put(R.id.tv_reset, 33);
    sViewsWithIds.put(R.id.tv_finish, 34);
  }

  /**
   * The layout's root, taken from slot 0; it has no id entry and no public field.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and zero means
   * nothing is pending.
   */
  private long dirtyFlags = -1L;

  public ModuleHomeSamequeryPopScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and puts each view whose id is in sViewsWithIds
    // into its slot; the slot count must be at least the highest index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ModuleHomeSamequeryPopScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is tracked. The casts follow the
    // parent's parameter order, not slot order, so bindings[31] comes first because it fills
    // etBjleft.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.lanrilia.lib_common.widget.ScreenSearchLayout) bindings[19]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (android.widget.TextView) bindings[13]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so later lookups from that view find this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass; only requestRebind asks for a pass,
    // and the initial -1 alone asks for none.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the instance lock, while requestRebind runs after the lock is
    // released.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value counts as pending, so both the initial -1 and the 0x1 set by invalidateAll
    // report true until executeBindings sets it to zero.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no bound expressions; only clear the pending state.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
