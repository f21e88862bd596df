/*
 * Concrete binding for the member profile layout: it finds the needed views once, passes them to
 * the parent, and tracks whether a binding pass is pending. sViewsWithIds gives each of 27 view
 * IDs a slot from 1 to 27. mapBindings fills a 28-slot array from the view tree, with slot 0 for
 * the root NestedScrollView, and the private constructor casts each slot for the parent
 * constructor. With no variables or observed fields, a pass only clears mDirtyFlags, which is
 * accessed under synchronized(this).
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.R;

public class ModuleHomeFragMemberProfileBindingImpl extends ModuleHomeFragMemberProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be distinct and below the 28 given to mapBindings, with 0 kept for the root.
        // For example, R.id.iv_tips maps to 1, so bindings[1] becomes ivTips after a cast to
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tips, 1);
        sViewsWithIds.put(R.id.profile_chart, 2);
        sViewsWithIds.put(R.id.tv_profile_empty, 3);
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.guild_line, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.module_member_view, 7);
        sViewsWithIds.put(R.id.tv_jh_member, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_02, 10);
        sViewsWithIds.put(R.id.tv_wjh_member, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.tv_03, 13);
        sViewsWithIds.put(R.id.tv_xf_member, 14);
        sViewsWithIds.put(R.id.tv_04, 15);
        sViewsWithIds.put(R.id.tv_wxf_member, 16);
        sViewsWithIds.put(R.id.line0, 17);
        sViewsWithIds.put(R.id.module_hyfb_view, 18);
        sViewsWithIds.put(R.id.tv_05, 19);
        sViewsWithIds.put(R.id.rv_hyfb_title, 20);
        sViewsWithIds.put(R.id.tv_empty, 21);
        sViewsWithIds.put(R.id.cl_hyfb, 22);
        sViewsWithIds.put(R.id.hyfb_chart, 23);
        sViewsWithIds.put(R.id.hyfb_bg, 24);
        sViewsWithIds.put(R.id.tv_hyfb_type, 25);
        sViewsWithIds.put(R.id.tv_07, 26);
        sViewsWithIds.put(R.id.rv_hyfb_list, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public ModuleHomeFragMemberProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 table entries plus the root; sIncludes is null because no included binding
        // layouts need slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragMemberProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. The order follows the parent's alphabetical parameters, so
        // bindings[5], the guild_line view, must be cast to Guideline; a view whose type differs
        // from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[24]
            , (com.lanrilia.lib_common.widget.PieChartView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            , (com.lanrilia.lib_common.widget.PieChartView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // looked up from the view.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so a pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is needed because nothing can change independently.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, merging repeated requests into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means pending; the initial all-ones value counts until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the id and value go unused and the result is
            // true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resetting the flags remains, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
