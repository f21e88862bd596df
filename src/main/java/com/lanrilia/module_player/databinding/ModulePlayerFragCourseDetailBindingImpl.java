/*
 * Connects the fragment layout to its views and to the binding of the included layout_ptr. The
 * include table places that child binding at index 1 of a four-slot bindings array, the id table
 * places the scroll view at 2 and the WebView at 3, and index 0 holds the root FrameLayout. With
 * no variables, the work consists of forwarding invalidation, pending checks, the lifecycle owner
 * and execution to layoutRefresh. A change of the whole child sets bit 0x1, which executeBindings
 * clears before it runs the child's bindings.
 */
package com.lanrilia.module_player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.module_player.BR;

public class ModulePlayerFragCourseDetailBindingImpl extends ModulePlayerFragCourseDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 4 slots as the bindings array. Slot 0, the root, contains one include,
        // tagged layout_ptr, which is stored at index 1 and inflated from lib_common's layout_ptr.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"layout_ptr"}
                , new int[] {1}
                , new int[] {R.layout.layout_ptr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_player.R.id.sv_web, 2);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.bw_web, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    private long dirtyFlags = -1;

    public ModulePlayerFragCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root FrameLayout, the included binding, the scroll view and the WebView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ModulePlayerFragCourseDetailBindingImpl(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // One local field, id 0, which is the included binding; onFieldChange handles it in case
        // 0.
        super(bindingComponent, root, 1
                , (android.webkit.WebView) bindings[3]
                , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[2]
        );
        // Registers the include as a child binding, so a rebind that the child requests is routed
        // through this parent.
        setContainedBinding(layoutRefresh);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh here also rebinds the included layout.
        layoutRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs the child's bindings.
        if (layoutRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet every id reports success; this method never returns false.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner as this
        // binding.
        layoutRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutRefreshChanged((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutRefreshChanged(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutRefresh, int fieldId) {
        // Only a whole-binding notification, BR._all, marks this binding dirty; a change to one
        // specific field of the child is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The dirty bits are discarded because no view of this layout depends on them; the
            // work that matters is executing the child's bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layoutRefresh);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutRefresh
        flag 1 (0x2L): null
    flag mapping end*/
}
