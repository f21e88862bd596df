/*
 * Binds the schedule-shift chat screen. The static slot tables map the included title bar and 25
 * views found by id into a 27-entry array, which the constructor hands to the base class in slot
 * order. One variable, click, is accepted: setting it marks flag 0x2 and requests a rebind, after
 * which executeBindings installs the listener on eight text views and then runs the title bar's
 * own bindings. A change reported by the title bar sets flag 0x1, which rebinds only the include
 * and leaves the listeners untouched.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeActScheduleShiftChatBindingImpl extends ModuleHomeActScheduleShiftChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root, included layouts carry their own root tag, the others the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 6 receives the layout_title_bar binding, which is why the id table below skips
        // index 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each index is the position the private constructor reads; indices must stay unique,
        // non-zero and below 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.fl_bottom, 1);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.fl_show_tips, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ftl_chat, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_bt_left, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_bt_right, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.line, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_be_done_shift, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_bottom1, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_bottom2, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_empty, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_title, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_close, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_intelligent_scheduling, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_manual_scheduling, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_press_clerk, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_shift_group, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_style_1, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_style_2, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_title, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_title_time, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_show_tips1, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_show_tips2, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_index1, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_style_line, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.vp_schedule_style, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeActScheduleShiftChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 27-entry array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the base class is the number of observed local fields, the title include,
     * handled as id 0 in onFieldChange.
     */
    private ModuleHomeActScheduleShiftChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanrilia.lib_common.widget.fixtable.FixTableLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title include route its rebind requests through this binding.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass both installs the
        // current click listener and binds the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is needed, because executeBindings tests 0x6, which
                // contains 0x4, so the listeners are reapplied.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. A value that is not a View.OnClickListener fails the cast
        // with ClassCastException, and any other id returns false without storing anything.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and removes the listener from all eight views on the next pass.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so
        // the pass sees either the old or the new state.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that click changed, then schedules a pass; the
        // listeners are applied only when that pass runs, not here.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title include gets the same owner, so its lifecycle-aware bindings follow this
        // screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only the include's whole-binding change, BR._all, marks flag 0x1; other field ids return
        // false.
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any flag set after this point for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read once, so all eight views get the same listener even if setClick runs
        // during the pass.
        android.view.View.OnClickListener click = mClick;
        // 0x6 combines the click flag 0x2 and the invalidate flag 0x4. After setClick the flags
        // are 0x2, 0x2 & 0x6 = 0x2, so the listeners are set; after a title-bar change alone they
        // are 0x1, 0x1 & 0x6 = 0, so only the include rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
            // @{click} is the click handler of these views.
            this.tvClose.setOnClickListener(click);
            this.tvManualScheduling.setOnClickListener(click);
            this.tvIntelligentScheduling.setOnClickListener(click);
            this.tvStyle1.setOnClickListener(click);
            this.tvStyle2.setOnClickListener(click);
            this.tvShiftGroup.setOnClickListener(click);
            this.tvPressClerk.setOnClickListener(click);
            this.tvTitle.setOnClickListener(click);
        }
        // Called in every pass whichever flag was set, after the listeners are handled.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
