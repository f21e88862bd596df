/*
 * Binds the old-material query screen. The constructor maps an eleven-slot array, hands the views
 * and the included title bar to the parent, and creates four click listeners that each carry a
 * source id. Taps arrive in _internalCallbackOnClick, which reads the view-model at that moment
 * and calls itemClick with one of its type values. Dirty flags decide what executeBindings
 * touches: bit 0x4 from invalidateAll attaches the listeners, while a clickVm change (0x2) or a
 * title-bar change (0x1) only causes a pass that re-runs the include.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryNetVModel;
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryVModel;

public class ModuleHomeOldmaterialqueryBindingImpl extends ModuleHomeOldmaterialqueryBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots of the eleven-element array are 0 root, 1 tvDirt, 2 tvType, 3 tvScreen, 4
        // tvDimension and 5 the title bar binding; slots 6 to 10 hold the views listed by id
        // below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The include sits directly in the root view at slot 0, and its binding is stored in slot
        // 5.
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.lanrilia.module_home.R.id.vp_content, 6);
        viewsWithIds.put(com.lanrilia.module_home.R.id.view_index, 7);
        viewsWithIds.put(com.lanrilia.module_home.R.id.rg_layout, 8);
        viewsWithIds.put(com.lanrilia.module_home.R.id.rb_data, 9);
        viewsWithIds.put(com.lanrilia.module_home.R.id.rb_chart, 10);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Each listener is built once in the constructor and keeps its own source id, so one callback
     * method can serve all four views.
     */
    @Nullable
    private final View.OnClickListener screenClickListener;
    @Nullable
    private final View.OnClickListener dimensionClickListener;
    @Nullable
    private final View.OnClickListener dirtClickListener;
    @Nullable
    private final View.OnClickListener typeClickListener;

    public ModuleHomeOldmaterialqueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private ModuleHomeOldmaterialqueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the title bar observed slot 0, which is the one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Links the title bar to this binding, so a rebind the title bar requests goes through
        // this one.
        setContainedBinding(this.titleLayout);
        this.tvDimension.setTag(null);
        this.tvDirt.setTag(null);
        this.tvScreen.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        this.screenClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 3);
        // Source ids are 3 for screen, 4 for dimension, 1 for dirt and 2 for type; they are the
        // keys of the switch in _internalCallbackOnClick, so changing one here without changing it
        // there sends the tap to another branch.
        this.dimensionClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 4);
        this.dirtClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        this.typeClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        // The listeners must already exist here, because the pass this schedules attaches them;
        // the call also replaces the all-bits initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that attaches the click listeners; the clickVm and title-bar bits
                // are dropped because this pass covers both.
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
        // Only BR.clickVm is accepted; a value that is not an OldMaterialQueryVModel fails at the
        // cast.
        if (BR.clickVm == variableId) {
            setClickVm((com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryVModel) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickVm(@Nullable OldMaterialQueryVModel ClickVm) {
        // The callbacks read this field at tap time, so a new view-model takes effect on the next
        // tap without re-attaching any listener.
        this.mClickVm = ClickVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that clickVm changed; the rebind that follows does no
        // view work for bit 0x2 apart from the title bar's pass.
        notifyPropertyChanged(BR.clickVm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during the pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after the constructor the flags are 0x4, so the first pass attaches all
        // four listeners; a later setClickVm leaves only 0x2, which fails this test and leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDimension.setOnClickListener(dimensionClickListener);
            this.tvDirt.setOnClickListener(dirtClickListener);
            this.tvScreen.setOnClickListener(screenClickListener);
            this.tvType.setOnClickListener(typeClickListener);
        }
        // Runs whatever bits are set, so the title bar's own pending work is applied in the same
        // pass.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // local copy for thread safety
        OldMaterialQueryNetVModel clickVm = mClickVm;

        // Every case checks for a null view-model, so a tap before setClickVm is a no-op. The
        // local variable requires OldMaterialQueryVModel to stay assignable to OldMaterialQueryNetVModel.
        switch(sourceId) {
            // Source 3 comes from screenClickListener, which is set on tvScreen; the value passed
            // is getTypeDime().
            case 3: {
                if (clickVm != null) {
                    clickVm.itemClick(clickVm.getTypeDime());
                }
                break;
            }
            // Source 4 comes from dimensionClickListener, which is set on tvDimension; the value
            // passed is getTypeScreen().
            case 4: {
                if (clickVm != null) {
                    clickVm.itemClick(clickVm.getTypeScreen());
                }
                break;
            }
            // Source 1 comes from dirtClickListener, which is set on tvDirt.
            case 1: {
                if (clickVm != null) {
                    clickVm.itemClick(clickVm.getTypeDist());
                }
                break;
            }
            // Source 2 comes from typeClickListener, which is set on tvType.
            case 2: {
                if (clickVm != null) {
                    clickVm.itemClick(clickVm.getTypeType());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): clickVm
        flag 2 (0x4L): null
    flag mapping end*/
}
