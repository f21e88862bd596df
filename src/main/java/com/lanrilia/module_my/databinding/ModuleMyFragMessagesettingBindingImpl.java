/*
 * Binds the message-setting screen: a root layout, six inner containers, a title bar, seven
 * divider lines and nine id-looked-up views are mapped into one 24-slot array and handed to the
 * base class. This binding has no expressions of its own. Its work is to keep the included
 * bindings (the title bar and the seven lines) in step with it, by forwarding invalidation,
 * pending-binding checks, lifecycle owner and execution to each of them. The only observed field
 * is the title bar binding, which marks this binding dirty when any of its properties change.
 */
package com.lanrilia.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.R;
import com.lanrilia.module_my.BR;

public class ModuleMyFragMessagesettingBindingImpl extends ModuleMyFragMessagesettingBinding  {

    /**
     * Tells mapBindings which slots in the 24-entry array are filled by included layouts instead
     * of plain views, keyed by the slot of the view that contains the include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array. Slot 0 is the root, slots 1 to 6 are the tagged
        // containers, slots 7 to 14 are the included bindings, and slots 15 to 23 are the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The root (slot 0) includes the title bar into slot 7 and a divider line into slot 8. The
        // name, slot and layout arrays must line up index by index.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "common_view_line"},
            new int[] {7, 8},
            new int[] {R.layout.layout_title_bar,
                com.lanrilia.lib_common.R.layout.common_view_line});
        // Each of containers 1 through 6 holds one divider line, landing in slots 9 through 14.
        // For example, container 3's line goes to slot 11, which the constructor later stores as
        // includeLine4.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {9},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {10},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(3, 
            new String[] {"common_view_line"},
            new int[] {11},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(4, 
            new String[] {"common_view_line"},
            new int[] {12},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(5, 
            new String[] {"common_view_line"},
            new int[] {13},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(6, 
            new String[] {"common_view_line"},
            new int[] {14},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Views that carry an id instead of a binding tag are located by that id and placed in
        // slots 15 to 23. For example, cb_message lands in slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_message, 15);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.st_gotosetting, 16);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.layout_other, 17);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_salestimes, 18);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_storereceipt, 19);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_companyreceipt, 20);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_incomingcheck, 21);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_like, 22);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_comment, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each divider binding keeps its own dirty state, but it is only invalidated, checked and
     * executed through the matching calls in this class.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine1;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine2;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine3;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine5;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine6;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine7;

    /**
     * mapBindings walks the root view tree once, using sIncludes and sViewsWithIds, and returns
     * the filled 24-slot array that the private constructor unpacks.
     */
    public ModuleMyFragMessagesettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ModuleMyFragMessagesettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which is the title bar binding handled
        // by onFieldChange. The slot casts must follow the parameter order of the base
        // constructor.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[7]
            );
        // Clears the tag that each container carried so that mapBindings could find it, leaving
        // the tag free for other use.
        this.layoutComment.setTag(null);
        this.layoutCompanyreceipt.setTag(null);
        this.layoutIncomingcheck.setTag(null);
        this.layoutLike.setTag(null);
        this.layoutSalestimes.setTag(null);
        this.layoutStorereceipt.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeLine1 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        // Registers each included binding as a child of this one, so that its changes and rebinds
        // are routed through this parent.
        setContainedBinding(this.includeLine1);
        this.includeLine2 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.includeLine2);
        this.includeLine3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.includeLine3);
        this.includeLine4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.includeLine4);
        this.includeLine5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        setContainedBinding(this.includeLine5);
        this.includeLine6 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[13];
        setContainedBinding(this.includeLine6);
        this.includeLine7 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[14];
        setContainedBinding(this.includeLine7);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones dirty value is replaced by 0x2 before
        // the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Sets only flag 1, the whole-layout flag, then invalidates each included binding before
     * scheduling one rebind, so the next pass refreshes every child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        includeLine1.invalidateAll();
        includeLine2.invalidateAll();
        includeLine3.invalidateAll();
        includeLine4.invalidateAll();
        includeLine5.invalidateAll();
        includeLine6.invalidateAll();
        includeLine7.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are set or if any included binding has pending
     * work. It checks its own flags first, under the lock.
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
        if (includeLine1.hasPendingBindings()) {
            return true;
        }
        if (includeLine2.hasPendingBindings()) {
            return true;
        }
        if (includeLine3.hasPendingBindings()) {
            return true;
        }
        if (includeLine4.hasPendingBindings()) {
            return true;
        }
        if (includeLine5.hasPendingBindings()) {
            return true;
        }
        if (includeLine6.hasPendingBindings()) {
            return true;
        }
        if (includeLine7.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * No variable is stored here. Every id, including unknown ones, is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the same lifecycle owner to the title bar and all seven divider bindings so that they
     * observe data under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        includeLine1.setLifecycleOwner(lifecycleOwner);
        includeLine2.setLifecycleOwner(lifecycleOwner);
        includeLine3.setLifecycleOwner(lifecycleOwner);
        includeLine4.setLifecycleOwner(lifecycleOwner);
        includeLine5.setLifecycleOwner(lifecycleOwner);
        includeLine6.setLifecycleOwner(lifecycleOwner);
        includeLine7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar binding, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole observed object (BR._all) sets flag 0 and reports a change. A
     * change to a single property of the title bar returns false.
     */
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags and then runs any pending bindings of each child in a fixed order. There
     * are no expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(includeLine1);
        executeBindingsOn(includeLine2);
        executeBindingsOn(includeLine3);
        executeBindingsOn(includeLine4);
        executeBindingsOn(includeLine5);
        executeBindingsOn(includeLine6);
        executeBindingsOn(includeLine7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
