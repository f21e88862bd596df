/*
 * Finds every view of layout module_home_storeallocation_act_confirmeddetail in one pass and fills
 * the parent class's fields from it. It also keeps the included title bar and nine line bindings
 * in step with this one. The static tables tell mapBindings which slot each view or include goes
 * into, and the private constructor then reads those slots by index. Rebinding runs as a cycle:
 * invalidateAll marks the binding dirty and asks for a rebind, hasPendingBindings reports dirty
 * state here or in any include, and executeBindings clears the flags and runs each include. Once
 * construction is done, every read or write of mDirtyFlags happens under the instance lock.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeStoreallocationActConfirmeddetailBindingImpl extends ModuleHomeStoreallocationActConfirmeddetailBinding {

    /**
     * For each containing view slot, this lists which layouts it includes and which binding slots
     * their bindings occupy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 37 slots, indices 0 to 36: slots 0 to 2 are the root and two containers, slots
        // 3 to 12 are included bindings, and slots 13 to 36 are views found by id. This count must
        // match the 37 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slot 1 holds eight line includes, at slots 4 to 7 and 9 to 12; slot 8 is skipped because
        // that include sits inside slot 2 instead.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {4, 5, 6, 7, 9, 10, 11, 12},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {8},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Maps each view id to its slot, 13 to 36; any slot number changed here must also change
        // in the constructor cast that reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_express, 13);
        sViewsWithIds.put(R.id.iv_express_status, 14);
        sViewsWithIds.put(R.id.tv_express_status, 15);
        sViewsWithIds.put(R.id.tv_express_info, 16);
        sViewsWithIds.put(R.id.tv_express_time, 17);
        sViewsWithIds.put(R.id.v_express, 18);
        sViewsWithIds.put(R.id.st_dh, 19);
        sViewsWithIds.put(R.id.st_rq, 20);
        sViewsWithIds.put(R.id.st_fxs, 21);
        sViewsWithIds.put(R.id.st_gz, 22);
        sViewsWithIds.put(R.id.st_infxs, 23);
        sViewsWithIds.put(R.id.st_ingz, 24);
        sViewsWithIds.put(R.id.st_fl, 25);
        sViewsWithIds.put(R.id.st_kd_num, 26);
        sViewsWithIds.put(R.id.tv_bz, 27);
        sViewsWithIds.put(R.id.st_mx, 28);
        sViewsWithIds.put(R.id.rv_collect, 29);
        sViewsWithIds.put(R.id.st_zt, 30);
        sViewsWithIds.put(R.id.st_zdr, 31);
        sViewsWithIds.put(R.id.st_zdsj, 32);
        sViewsWithIds.put(R.id.st_qrr, 33);
        sViewsWithIds.put(R.id.st_qrsj, 34);
        sViewsWithIds.put(R.id.layout_bottom, 35);
        sViewsWithIds.put(R.id.btn_confirm, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding firstLineBinding;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding secondLineBinding;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding thirdLineBinding;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding fourthLineBinding;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding fifthLineBinding;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding sixthLineBinding;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding seventhLineBinding;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding eighthLineBinding;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding ninthLineBinding;

    public ModuleHomeStoreallocationActConfirmeddetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns a 37-entry Object array: views
        // for view slots and binding objects for include slots. The private constructor then
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStoreallocationActConfirmeddetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of locally observed fields, with the title bar as
        // field 0 in onFieldChange. The casts follow the parent constructor's parameter order, not
        // slot order; for example, btnConfirm comes first and is read from slot 36.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[25]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[26]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[28]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[33]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[34]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[31]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[32]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Slots 0 to 2 are found through tags rather than through sViewsWithIds. Once each is held
        // in a field, its tag is cleared to null.
        this.layoutDjfl.setTag(null);
        this.relativeRoot =  (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.containerLayout =  (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Each included line binding is registered as contained in this one, so any rebind it
        // requests is handled through this binding.
        this.firstLineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        setContainedBinding(this.firstLineBinding);
        this.secondLineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[5];
        setContainedBinding(this.secondLineBinding);
        this.thirdLineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[6];
        setContainedBinding(this.thirdLineBinding);
        this.fourthLineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        setContainedBinding(this.fourthLineBinding);
        this.fifthLineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.fifthLineBinding);
        this.sixthLineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.sixthLineBinding);
        this.seventhLineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.seventhLineBinding);
        this.eighthLineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        setContainedBinding(this.eighthLineBinding);
        // ninthLineBinding is the include in slot 8, inside layoutDjfl rather than
        // containerLayout, which is why its slot falls between the fourth and fifth lines.
        this.ninthLineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.ninthLineBinding);
        // titleLayout was already assigned by the parent constructor, so here it only needs
        // registering.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view's tag, so DataBindingUtil can later find the
        // binding from the root.
        setRootTag(root);
        // Resets the all-ones initial flags to 0x2 and requests the first rebind, so the includes
        // get bound on the next scheduled pass.
        invalidateAll();
    }

    /**
     * The flags are set to 0x2, not ORed with it, so a pending title bar flag 0x1 is dropped; 0x2
     * alone still makes hasPendingBindings true. Includes are invalidated in slot order 3 to 12
     * before requestRebind, which is why ninth comes right after fourth.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        firstLineBinding.invalidateAll();
        secondLineBinding.invalidateAll();
        thirdLineBinding.invalidateAll();
        fourthLineBinding.invalidateAll();
        ninthLineBinding.invalidateAll();
        fifthLineBinding.invalidateAll();
        sixthLineBinding.invalidateAll();
        seventhLineBinding.invalidateAll();
        eighthLineBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any include has work pending. Only the check of this
     * binding's own flags runs under the lock; the include checks do not.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (firstLineBinding.hasPendingBindings()) {
            return true;
        }
        if (secondLineBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdLineBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthLineBinding.hasPendingBindings()) {
            return true;
        }
        if (ninthLineBinding.hasPendingBindings()) {
            return true;
        }
        if (fifthLineBinding.hasPendingBindings()) {
            return true;
        }
        if (sixthLineBinding.hasPendingBindings()) {
            return true;
        }
        if (seventhLineBinding.hasPendingBindings()) {
            return true;
        }
        if (eighthLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing anything; executeBindings reads no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the title bar and all nine line bindings, so their lifecycle-aware
     * observation follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        firstLineBinding.setLifecycleOwner(lifecycleOwner);
        secondLineBinding.setLifecycleOwner(lifecycleOwner);
        thirdLineBinding.setLifecycleOwner(lifecycleOwner);
        fourthLineBinding.setLifecycleOwner(lifecycleOwner);
        ninthLineBinding.setLifecycleOwner(lifecycleOwner);
        fifthLineBinding.setLifecycleOwner(lifecycleOwner);
        sixthLineBinding.setLifecycleOwner(lifecycleOwner);
        seventhLineBinding.setLifecycleOwner(lifecycleOwner);
        eighthLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar binding, is handled; any other id returns false, so no
     * rebind follows from it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return titleLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets flag 0x1 and returns true. A change to one specific
     * field of the title bar leaves the flags untouched and returns false.
     */
    private boolean titleLayoutChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before any include runs, so a change arriving during the
     * loop sets a fresh flag that hasPendingBindings will report. This binding sets no view values
     * itself; its work is running each include's pending bindings, in the same order as
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(firstLineBinding);
        executeBindingsOn(secondLineBinding);
        executeBindingsOn(thirdLineBinding);
        executeBindingsOn(fourthLineBinding);
        executeBindingsOn(ninthLineBinding);
        executeBindingsOn(fifthLineBinding);
        executeBindingsOn(sixthLineBinding);
        executeBindingsOn(seventhLineBinding);
        executeBindingsOn(eighthLineBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
