/*
 * Connects the course detail header layout to its views and to one click action. The static id
 * table and the bindings array filled by mapBindings hold the views at fixed indices. The long
 * dirtyFlags records pending work: bit 0x1 is set by setModel and bit 0x2 by invalidateAll.
 * executeBindings copies and clears the flags under the object lock. Only bit 0x2 leads to view
 * work: it attaches a click listener to the ConstraintLayout, and on a click that listener calls
 * toTeacherHomePage on the current model if one is set.
 */
package com.lanrilia.module_player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanrilia.module_player.BR;
import com.lanrilia.module_player.generated.callback.OnClickListener;

public class ModulePlayerCourseDetailTopBindingImpl extends ModulePlayerCourseDetailTopBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings nests no child bindings.
        sIncludes = null;
        // Each value is the index where mapBindings stores the view with that id, and the private
        // constructor reads the same indices. For example, index 8 becomes ivUserImage and index
        // 10 becomes tvUserInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_player.R.id.banner, 2);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.iv_finish, 3);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.tv_banner_position, 4);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.tv_course_title, 5);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.tv_course_tips, 6);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.iv_user_right, 7);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.iv_user_image, 8);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.tv_user_name, 9);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.tv_user_info, 10);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private long dirtyFlags = -1;

    public ModulePlayerCourseDetailTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is the size of the bindings array: the root and the ConstraintLayout at indices 0 and
        // 1, and the nine id-mapped views at indices 2 through 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ModulePlayerCourseDetailTopBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // 0 local fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.lanrilia.core.image.CustomImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to find these two containers; setRootTag then
        // records this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the 0x2 bind that it schedules is what
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them, which drops the initial -1 and any pending
            // 0x1; executeBindings does nothing for 0x1, so no view update is skipped.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any remaining bit, including 0x1, even though
            // executeBindings acts only on 0x2.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.model == variableId) {
            setModel((com.lanrilia.module_player.act.BusinessSchoolCourseDetailAct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_player.act.BusinessSchoolCourseDetailAct Model) {
        // The field is written first, so the click handler, which reads mModel directly, sees the
        // new value at once. The 0x1 flag and the rebind notify observers but change no view in
        // executeBindings.
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with 0 local fields, no observed object can mark this binding
        // dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps any flag set by another thread during
            // the bind for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is set once for each full invalidation. Because it reads mModel at
            // click time, a later setModel needs no rebind to take effect.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lanrilia.module_player.act.BusinessSchoolCourseDetailAct model = mModel;



        // A click before setModel, or after setModel(null), does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.toTeacherHomePage();
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
