/*
 * Builds the course-detail screen's binding from a 13-slot array that mapBindings fills from the
 * inflated layout, using the static tables of ids and included layouts. The constructor hands
 * those slots to the superclass and its own fields, registers the two included bindings and
 * schedules a first pass. setModel stores the one variable, the model. executeBindings takes and
 * clears the dirty flags under the lock, attaches the click callback to slot 12 when flag 0x8 is
 * set, then runs both included bindings. A click reads mModel when it happens and calls addStudy
 * on it if one is set.
 */
package com.lanrilia.module_player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_player.BR;

public class ModulePlayerActCourseDetailBindingImpl extends ModulePlayerActCourseDetailBinding implements com.lanrilia.module_player.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots hold the root at 0 and the LinearLayout holding the includes at 1. The
        // included bindings take 2 and 3, the views with ids take 4 to 11, and the text view that
        // gets the click, listed by no id here, takes 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at slot 1 includes two layouts, placed into slots 2 and 3 with these layout
        // resources, so they come back as their own binding objects rather than plain views.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar", "module_player_course_detail_top"},
            new int[] {2, 3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.module_player.R.layout.module_player_course_detail_top});
        // Maps each view id to its slot; mapBindings puts the view carrying that id into the slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_player.R.id.app_bar, 4);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.toolbar_layout, 5);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.toolbar, 6);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.tv_title, 7);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.stl_title, 8);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.vp_content, 9);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.tv_collection, 10);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.tv_service, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;

    public ModulePlayerActCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModulePlayerActCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the two included bindings, which
        // onFieldChange sees as ids 0 and 1. The casts pick slots in the order of the superclass
        // constructor's parameters, not in slot order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.lanrilia.module_player.databinding.ModulePlayerCourseDetailTopBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        // Makes this binding the container of each included one.
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.viewTop);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrilia.module_player.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, because the pass it schedules attaches that callback
        // to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending flags are replaced by 0x8, the one flag
                // that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full rebind reaches their views as well.
        titleLayout.invalidateAll();
        viewTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then each included binding; any pending
            // one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (viewTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false, telling the caller that this
        // binding has no such variable.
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
        // The field is written outside the lock, and the click callback reads it only when a click
        // happens, so the newest model is the one that receives addStudy.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, since each observes on its own.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        viewTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding and 1 is the top section binding; any other id is
        // not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewTop((com.lanrilia.module_player.databinding.ModulePlayerCourseDetailTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a change of the whole object (BR._all) marks flag 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTop(com.lanrilia.module_player.databinding.ModulePlayerCourseDetailTopBinding ViewTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a change arriving during the pass
            // sets fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x8, so the first pass sets the
        // listener; a later setModel leaves only 0x4, so this branch is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView12.setOnClickListener(mCallback1);
        }
        // The included bindings run their own pending passes after this one's own work.
        executeBindingsOn(titleLayout);
        executeBindingsOn(viewTop);
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback1;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.lanrilia.module_player.act.BusinessSchoolCourseDetailAct model = mModel;
        // If no model has been set, a click does nothing.
        if ((model) != (null)) {
            model.addStudy();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewTop
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
