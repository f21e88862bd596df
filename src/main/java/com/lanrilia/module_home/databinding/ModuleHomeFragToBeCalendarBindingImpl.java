/*
 * Connects the calendar layout's views to a single click-listener variable. The constructor maps
 * nine view slots and creates two click callbacks, with source ids 1 and 2, that route back into
 * _internalCallbackOnClick. That method forwards the clicked view to whatever listener is set at
 * that moment. Because the callbacks read the listener at click time, changing it only marks a bit
 * and notifies observers. The callbacks are attached to the status icon and the today text only
 * when a full rebind runs, and the constructor schedules one.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeFragToBeCalendarBindingImpl extends ModuleHomeFragToBeCalendarBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 to 2 (root, status icon, today text) come from
        // the tags on views that carry bindings, and the other six views are found by id into
        // slots 3 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_time_tips, 4);
        sViewsWithIds.put(R.id.cl_calendarView, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
        sViewsWithIds.put(R.id.ll_status, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ivStatusClickListener;
    @Nullable
    private final android.view.View.OnClickListener tvTodayClickListener;

    public ModuleHomeFragToBeCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: three tagged views plus six id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragToBeCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (com.haibin.calendarview.CalendarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // listeners
        ivStatusClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        tvTodayClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, the only bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClick variable is known; any other id returns false, so the caller can tell
        // the value was not taken.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings needs no view work for it, because
            // the callbacks look up mOnClick themselves.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's onClick property see the new value.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setOnClick alone, dirtyFlags is 0x1 and no listener is reattached; after
        // invalidateAll it is 0x2, or 0x3 if setOnClick followed, and both listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivStatus.setOnClickListener(ivStatusClickListener);
            this.tvToday.setOnClickListener(tvTodayClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources forward to the same listener; the source id only tells which view was
        // clicked, and that view is passed on as the argument.
        switch (sourceId) {
            case 1 : {
                // localize variables for thread safety
                android.view.View.OnClickListener onClick = this.mOnClick;
                // A null listener turns the click into a no-op instead of a NullPointerException.
                if (onClick != null) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                android.view.View.OnClickListener onClick = this.mOnClick;
                if (onClick != null) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L onClick, 0x2L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
