/*
 * Concrete binding for the add-bill layout, which embeds the shared title bar as an included
 * layout with its own nested binding. Static tables tell mapBindings where to place the include's
 * binding and each view that has an id, in a 25-slot array. The constructor casts those slots into
 * the superclass fields, links titleLayout as a contained binding, and invalidates. This screen
 * binds no variables, so most of its work is coordinating the child: invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to titleLayout, and a change the child
 * reports sets dirty bit 0x1.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeActMmAddbillBindingImpl extends ModuleHomeActMmAddbillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the RelativeLayout root, and its layout_title_bar binding
        // goes into slot 1. That leaves slots 2 to 24 for the id map below, which is why the size
        // is 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 2);
        sViewsWithIds.put(R.id.st_date, 3);
        sViewsWithIds.put(R.id.st_distname, 4);
        sViewsWithIds.put(R.id.rg_model, 5);
        sViewsWithIds.put(R.id.rb_xcwx, 6);
        sViewsWithIds.put(R.id.rb_fcwx, 7);
        sViewsWithIds.put(R.id.rb_wwwx, 8);
        sViewsWithIds.put(R.id.st_djr, 9);
        sViewsWithIds.put(R.id.st_wxy, 10);
        sViewsWithIds.put(R.id.st_sybz, 11);
        sViewsWithIds.put(R.id.st_memname, 12);
        sViewsWithIds.put(R.id.st_memtel, 13);
        sViewsWithIds.put(R.id.et_bz, 14);
        sViewsWithIds.put(R.id.st_splb, 15);
        sViewsWithIds.put(R.id.tv_addgoods, 16);
        sViewsWithIds.put(R.id.layout_goodsinfo, 17);
        sViewsWithIds.put(R.id.iv_edit, 18);
        sViewsWithIds.put(R.id.iv_img, 19);
        sViewsWithIds.put(R.id.tv_goodsname, 20);
        sViewsWithIds.put(R.id.tv_number, 21);
        sViewsWithIds.put(R.id.tv_wxxm, 22);
        sViewsWithIds.put(R.id.layout_bottom, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleHomeActMmAddbillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActMmAddbillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for titleLayout. The casts follow the
        // superclass parameter order, not slot order; for example, btnSave comes from slot 24 and
        // etBz from slot 14.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.lanrilia.core.image.BorderImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[3]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleLayout to this binding as its container. executeBindings later runs the
        // child's bindings through executeBindingsOn.
        setContainedBinding(this.titleLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so a pending 0x1 is replaced by
                // 0x2. The child is invalidated on the next line, so its work is tracked in its
                // own flags.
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
        // Even with no dirty bits of its own, this binding still reports pending work while the
        // included title bar has some.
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
        // Passes the same lifecycle owner on to the included title bar, so both bindings share it.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout. Any other id is not observed and returns false, which
        // means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a
            // rebind. A change to a single property id of the child falls through and returns
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
