/*
 * Implements the omrecyclingquery binding: it resolves fourteen view slots, wires four text views
 * to click callbacks and forwards the title-bar include. Each callback is a generated
 * OnClickListener holding a numeric id and a reference back to this object, so a click lands in
 * _internalCallbackOnClick, which reads the current clickVm and calls its itemClick with a
 * matching type value. setClickVm stores the model and schedules a rebind, while executeBindings
 * attaches listeners only on a full invalidation and then runs the title bar's pending bindings.
 * mDirtyFlags, guarded by synchronized(this), carries state between these calls.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeActOmrecyclingqueryBindingImpl extends ModuleHomeActOmrecyclingqueryBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and includes layout_title_bar into slot 5. Slots 1 to 4, the four
        // clickable text views, are absent from the id table below, so mapBindings finds them
        // through their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_img, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.selector_time, 8);
        sViewsWithIds.put(R.id.vp_content, 9);
        sViewsWithIds.put(R.id.view_index, 10);
        sViewsWithIds.put(R.id.rg_layout, 11);
        sViewsWithIds.put(R.id.rb_data, 12);
        sViewsWithIds.put(R.id.rb_chart, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener screenClickCallback;
    @Nullable
    private final android.view.View.OnClickListener dimensionClickCallback;
    @Nullable
    private final android.view.View.OnClickListener dirtClickCallback;
    @Nullable
    private final android.view.View.OnClickListener typeClickCallback;

    public ModuleHomeActOmrecyclingqueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActOmrecyclingqueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title bar as field 0. The text views come from slots
        // tvDimension 4, tvDirt 1, tvScreen 3 and tvType 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        this.tvDimension.setTag(null);
        this.tvDirt.setTag(null);
        this.tvScreen.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        screenClickCallback = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 3);
        // Together with the screen callback above, these fix the ids dispatched on click: screen
        // 3, dimension 4, dirt 1, type 2.
        dimensionClickCallback = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 4);
        dirtClickCallback = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        typeClickCallback = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the only bit executeBindings tests before attaching
                // listeners.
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
        // Only BR.clickVm is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.clickVm == variableId) {
            setClickVm((com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickVm(@Nullable com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryVModel ClickVm) {
        // The field is written before the flag and the rebind request, so the scheduled pass and
        // any later click see the new model.
        this.mClickVm = ClickVm;
        synchronized(this) {
            // Bit 0x2 changes no view in executeBindings, because the callbacks read mClickVm at
            // click time; the rebind mostly runs the title bar's pending work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickVm);
        super.requestRebind();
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
        // Only a BR._all change marks the title bar dirty with bit 0x1; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, at construction or after
        // invalidateAll; a new clickVm needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDimension.setOnClickListener(dimensionClickCallback);
            this.tvDirt.setOnClickListener(dirtClickCallback);
            this.tvScreen.setOnClickListener(screenClickCallback);
            this.tvType.setOnClickListener(typeClickCallback);
        }
        executeBindingsOn(titleLayout);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryNetVModel clickVmVar = mClickVm;
        // clickVmVar holds a single read of mClickVm, so a concurrent setClickVm cannot change it
        // between the null check and the call; with no model set, every click does nothing.
        boolean clickVmVarJavaLangObjectNull = false;



        // Example: tapping tvScreen arrives with id 3 and passes getTypeDime() to itemClick, while
        // tvDimension arrives with id 4 and passes getTypeScreen(); id 1 from tvDirt uses
        // getTypeDist() and id 2 from tvType uses getTypeType(). Any other id falls through
        // untouched.
        switch(sourceId) {
            case 1: {
                // clickVm != null
                clickVmVarJavaLangObjectNull = (clickVmVar) != (null);
                if (clickVmVarJavaLangObjectNull) {
                    // clickVm.typeDist
                    clickVmVar.itemClick(clickVmVar.getTypeDist());
                }
                break;
            }
            case 2: {
                // clickVm != null
                clickVmVarJavaLangObjectNull = (clickVmVar) != (null);
                if (clickVmVarJavaLangObjectNull) {
                    // clickVm.typeType
                    clickVmVar.itemClick(clickVmVar.getTypeType());
                }
                break;
            }
            case 3: {
                // clickVm != null
                clickVmVarJavaLangObjectNull = (clickVmVar) != (null);
                if (clickVmVarJavaLangObjectNull) {
                    // clickVm.typeDime
                    clickVmVar.itemClick(clickVmVar.getTypeDime());
                }
                break;
            }
            case 4: {
                // clickVm != null
                clickVmVarJavaLangObjectNull = (clickVmVar) != (null);
                if (clickVmVarJavaLangObjectNull) {
                    // clickVm.typeScreen
                    clickVmVar.itemClick(clickVmVar.getTypeScreen());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): clickVm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
