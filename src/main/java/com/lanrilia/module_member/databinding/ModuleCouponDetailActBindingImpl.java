/*
 * Binds the coupon detail layout, which has no variables of its own and only wraps the included
 * title bar. The constructor maps eight slots, casts them into the base fields and registers the
 * title bar as a child. invalidateAll dirties both, onFieldChange sets bit 0x1 when the title bar
 * reports a change, and executeBindings clears the flags and forwards to the title bar. No
 * expression in this layout reads the dirty bits, so here they only feed hasPendingBindings.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleCouponDetailActBindingImpl extends ModuleCouponDetailActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the title bar include at 1, and six id-only views at 2 to 7. The
        // include hangs off the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[]{"layout_title_bar"},
            new int[]{1},
            new int[]{com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_coupon, 2);
        sViewsWithIds.put(R.id.cl_threshold, 3);
        sViewsWithIds.put(R.id.module_member_textview, 4);
        sViewsWithIds.put(R.id.tv_threshold, 5);
        sViewsWithIds.put(R.id.module_member_textview2, 6);
        sViewsWithIds.put(R.id.bw_web, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleCouponDetailActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleCouponDetailActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar to this binding, so its rebinds and lifecycle follow this screen.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and 0x1 is left for title bar changes in
                // onChangeTitleLayout.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps LiveData observation in the title bar on the same lifecycle as this screen.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleLayout((LayoutTitleBarBinding) object, fieldId);
    }

    // Marks the included title bar as dirty when any of its properties changes.
    private boolean onChangeTitleLayout(LayoutTitleBarBinding titleLayout, int fieldId) {
        // Reacts only to BR._all. A change reported for one specific property id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so clearing them is all the local work. The title
            // bar's bindings still run on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
}
