/*
 * Binds the module_home_frag_consumption_cycle layout into the 26 view fields of the abstract
 * binding. mapBindings fills a 27-slot array: the NestedScrollView root in slot 0 and each id'd
 * view in the slot given by sViewsWithIds, numbered 1 to 26. The private constructor passes those
 * slots up in the superclass's alphabetical parameter order and tags the root. With no variables,
 * the rebind cycle only sets and clears mDirtyFlags.
 */
package com.lanrilia.module_member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.R;

public class ModuleHomeFragConsumptionCycleBindingImpl extends ModuleHomeFragConsumptionCycleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each of the 26 ids gets its own slot. The sets sit in runs, for example slots 13 to 16 for
   * moduleMemberFramelayout, tvLevelEmpty, levelChart and rvLevel.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.iv_tips, 1);
      sViewsWithIds.put(R.id.zhxfhy_chart, 2);
      sViewsWithIds.put(R.id.tv_zhxfhy_empty, 3);
      sViewsWithIds.put(R.id.rv_zhxfhy, 4);
      sViewsWithIds.put(R.id.line0, 5);
      sViewsWithIds.put(R.id.tv_05, 6);
      sViewsWithIds.put(R.id.module_hyfb_view, 7);
      sViewsWithIds.put(R.id.rv_hyfb_title, 8);
      sViewsWithIds.put(R.id.module_zhxfhy_view, 9);
      sViewsWithIds.put(R.id.module_member_textview4, 10);
      sViewsWithIds.put(R.id.tv_zhxfhy_count, 11);
      sViewsWithIds.put(R.id.module_member_textview5, 12);
      sViewsWithIds.put(R.id.module_member_framelayout, 13);
      sViewsWithIds.put(R.id.tv_level_empty, 14);
      sViewsWithIds.put(R.id.level_chart, 15);
      sViewsWithIds.put(R.id.rv_level, 16);
      sViewsWithIds.put(R.id.module_member_textview6, 17);
      sViewsWithIds.put(R.id.module_member_framelayout2, 18);
      sViewsWithIds.put(R.id.tv_age_empty, 19);
      sViewsWithIds.put(R.id.age_chart, 20);
      sViewsWithIds.put(R.id.rv_age, 21);
      sViewsWithIds.put(R.id.module_member_textview7, 22);
      sViewsWithIds.put(R.id.module_member_framelayout3, 23);
      sViewsWithIds.put(R.id.tv_sex_empty, 24);
      sViewsWithIds.put(R.id.sex_chart, 25);
      sViewsWithIds.put(R.id.rv_sex, 26);
  }
  @NonNull
  private final NestedScrollView mboundView0;

  public ModuleHomeFragConsumptionCycleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is the root plus the 26 entries of sViewsWithIds. Adding an id to the table without
    // raising this count would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ModuleHomeFragConsumptionCycleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into parameter order. For example, the first parameter, ageChart, is slot 20,
    // and the last, zhxfhyChart, is slot 2.
    super(bindingComponent, root, 0
        , (com.lanrilia.lib_common.widget.PieChartView) bindings[20]
        , (android.widget.ImageView) bindings[1]
        , (com.lanrilia.lib_common.widget.PieChartView) bindings[15]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.lanrilia.lib_common.widget.PieChartView) bindings[25]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (com.lanrilia.lib_common.widget.PieChartView) bindings[2]
        );
    // The root is a NestedScrollView here, and the cast throws if the layout's root type changes.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can later be fetched back from that view.
    setRootTag(root);
    // Starts with the flag at 1 and a rebind requested, so the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the object lock, which hasPendingBindings and executeBindings also take.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending. That includes the initial -1 and the 1 set by
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id and value is accepted and nothing is kept, so the result is true on every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view property is set during the pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
