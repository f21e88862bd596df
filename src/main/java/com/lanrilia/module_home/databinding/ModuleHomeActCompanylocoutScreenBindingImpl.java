/*
 * Binds a layout whose root LinearLayoutCompat includes a shared title bar and holds four
 * HomeScreenTitleLayout rows, a FilterTimePicker and two text views. The constructor maps the
 * inflated views into a nine-slot array and hands them to the superclass. It also creates two
 * click callbacks, which executeBindings attaches to tvReset and tvSearch on a full bind. Both
 * callbacks forward to the one listener set through setClick or setVariable, which is read at
 * click time. A bit mask guarded by synchronized(this) records pending work. Invalidation, pending
 * checks, rebinds and the lifecycle owner are all passed on to the included title bar binding.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.generated.callback.OnClickListener;

public class ModuleHomeActCompanylocoutScreenBindingImpl extends ModuleHomeActCompanylocoutScreenBinding implements OnClickListener.Listener {

    /**
     * Slot 3 of the nine-entry bindings array receives the included layout_title_bar binding,
     * which sits under the root view at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with ids but no bound expressions still get slots 4 through 8, so the superclass
     * fields can be filled from the array.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayoutCompat mboundView0;

    @Nullable
    private final View.OnClickListener mCallback25;

    @Nullable
    private final View.OnClickListener mCallback26;

    /**
     * Bit 0x1 means the included title bar changed, 0x2 means the click variable was set, and 0x4
     * means a full rebind. The mask starts as -1 and the constructor's invalidateAll reduces it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0, new String[]{"layout_title_bar"}, new int[]{3},
                new int[]{R.layout.layout_title_bar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_gys, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kw, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_order_num, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_status, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ftp_time, 8);
    }

    public ModuleHomeActCompanylocoutScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of length 9 from the include and id tables.
        // Indices 0 to 2 are the root, tvReset and tvSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActCompanylocoutScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is titleLayout, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.lanrilia.lib_common.widget.FilterTimePicker) bindings[8]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
                , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained in this one, so its changes come back
        // through onFieldChange.
        setContainedBinding(this.titleLayout);
        this.tvReset.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x1 and 0x2 are dropped. 0x4 alone makes
                // executeBindings reattach both listeners.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.click.
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does nothing for bit 0x2. The callbacks read mClick at click time,
            // so a new listener takes effect without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1; a specific field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // Copied to a local so the null check and the call use the same reference. Both source
            // ids behave alike, and the listener can tell the views apart by callbackArg_0.
            android.view.View.OnClickListener click = mClick;
            if (click != null) {
                click.onClick(callbackArg_0);
            }
        } else if (sourceId == 2) {
            android.view.View.OnClickListener click = mClick;
            if (click != null) {
                click.onClick(callbackArg_0);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so flags set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvReset.setOnClickListener(mCallback25);
            this.tvSearch.setOnClickListener(mCallback26);
        }
        // Runs the title bar's pending bindings on every pass, whatever the mask holds.
        executeBindingsOn(titleLayout);
    }
}
