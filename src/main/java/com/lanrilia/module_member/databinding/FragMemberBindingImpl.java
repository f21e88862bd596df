/*
 * Binds the member list layout, which includes the shared title bar and one variable. The
 * constructor maps six slots, wraps the include as a child binding and marks everything dirty.
 * Three bits track state: setRefreshPresenter sets 0x2, a title bar change sets 0x1 and
 * invalidateAll sets 0x4. executeBindings snapshots and clears the flags under the lock. It passes
 * the presenter to BaseBinds.bindOnRefresh on the refresh layout when 0x2 or 0x4 is set, then
 * always runs the title bar's pending bindings.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class FragMemberBindingImpl extends FragMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the refresh layout at 1 (found by its binding tag, hence no id
        // entry), the title bar include at 2, and three id-only views at 3 to 5. The include is
        // declared under parent index 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[]{"layout_title_bar"},
            new int[]{2},
            new int[]{com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ch_header, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.cf_footer, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar binding, which onFieldChange watches as field 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout carried a binding tag because an expression targets it. The tag is
        // cleared once the layout is mapped.
        this.refreshLayout.setTag(null);
        // Registers the title bar as a child so it takes part in this binding's rebinds.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests 0x6, so a full invalidate still
                // reapplies the refresh listener. The child is invalidated separately on the next
                // line.
                mDirtyFlags = 0x4L;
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
        // A clean parent still reports pending work if the included title bar has any.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.refreshPresenter, p) calls setRefreshPresenter(p) and
        // returns true. Any other id leaves state untouched and returns false.
        if (BR.refreshPresenter == variableId) {
            setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties LiveData in the title bar to the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title bar, and no other fields are observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleLayout((LayoutTitleBarBinding) object, fieldId);
    }

    // Marks the included title bar as dirty when any of its properties changes.
    private boolean onChangeTitleLayout(LayoutTitleBarBinding titleLayout, int fieldId) {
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
    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        this.mRefreshPresenter = RefreshPresenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter. notifyPropertyChanged then informs observers of this
            // binding itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh flag and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter = mRefreshPresenter;
        // 0x6 covers a presenter change (0x2) and a full invalidate (0x4), while a title-bar-only
        // change (0x1) skips this. A null presenter is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refreshPresenter);
        }
        // Runs the child's pending bindings on every pass, whatever the flags say.
        executeBindingsOn(titleLayout);
    }
}
