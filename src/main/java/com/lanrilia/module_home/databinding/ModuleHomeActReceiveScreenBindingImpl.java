/*
 * Binds a screen layout that has an included title bar, a set of filter rows, a time picker and
 * two text actions, and sends clicks on the reset and search texts to one click listener variable.
 * The constructor resolves the view tree into a 14-slot array and hands the slots to the
 * superclass. It then registers the title bar as a child binding and calls invalidateAll, so the
 * first executeBindings pass attaches the listeners. Setters and child callbacks set bits in
 * mDirtyFlags under synchronized(this), and executeBindings reads and clears them. Each click
 * passes through an OnClickListener wrapper back into _internalCallbackOnClick with that wrapper's
 * id.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.FilterTimePicker;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.generated.callback.OnClickListener;

public class ModuleHomeActReceiveScreenBindingImpl extends ModuleHomeActReceiveScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        // The count of 14 matches the size of the bindings array; slot 0, the root, includes
        // layout_title_bar, and that child binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar});
        // Each put maps a view id to its slot in the bindings array. Slots 1 and 2 are not listed
        // because the reset and search texts are found by their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_in_dist, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_out_dist, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_location, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_order_num, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_return_dist, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_return_location, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_return_num, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_status, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_type, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ftp_time, 13);
    }

    public ModuleHomeActReceiveScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 14-element array indexed by the slot
        // numbers from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActReceiveScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title bar, which arrives as
        // localFieldId 0 in onFieldChange. The casts must follow the superclass parameter order;
        // for example, slot 13 is the time picker and slot 3 the title bar binding.
        super(bindingComponent, root, 1
            , (FilterTimePicker) bindings[13]
            , (LayoutTitleBarBinding) bindings[3]
            , (HomeScreenTitleLayout) bindings[4]
            , (HomeScreenTitleLayout) bindings[6]
            , (HomeScreenTitleLayout) bindings[7]
            , (HomeScreenTitleLayout) bindings[5]
            , (HomeScreenTitleLayout) bindings[8]
            , (HomeScreenTitleLayout) bindings[9]
            , (HomeScreenTitleLayout) bindings[10]
            , (HomeScreenTitleLayout) bindings[11]
            , (HomeScreenTitleLayout) bindings[12]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Links the child so that its changes report back to this binding and it takes part in
        // this binding's rebind passes.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.tvReset.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // This must run after both wrappers exist, because the first executeBindings attaches
        // mCallback3 and mCallback4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 2 (0x4) is the only bit executeBindings tests, so
                // replacing any earlier bits loses nothing.
                mDirtyFlags = 0b100L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Otherwise the answer depends on the title bar child.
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
        // Only BR.click is accepted. Any other id returns false so the caller can tell the
        // variable is not part of this layout, and a value of the wrong type throws
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 1 (0x2) is never tested in executeBindings. The wrappers read mClick only at
            // click time, so a new listener takes effect on the next tap without any rebind work.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChange((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutTitleChange(LayoutTitleBarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notification marks the title bar dirty, using flag 0. Any other
            // field id returns false, meaning no change was recorded.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs at the same time
            // sets its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, for example from the constructor. A
        // later setClick sets only 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvReset.setOnClickListener(mCallback3);
            this.tvSearch.setOnClickListener(mCallback4);
        }
        // Runs the title bar's own pending bindings after this layout's bindings.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        View.OnClickListener click = mClick;



        // Both sources forward the clicked view to the same listener that was read into the local
        // above. If click is null, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
