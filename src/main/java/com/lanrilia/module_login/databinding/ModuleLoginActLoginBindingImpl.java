/*
 * Concrete binding for the login screen layout. The constructor gathers the layout's views into a
 * 12-slot array using sViewsWithIds, hands them to the parent, and retags the root. The layout has
 * no variables or expressions, so the dirty-flag methods only mark and clear a single bit, and
 * executeBindings writes nothing to the views.
 */
package com.lanrilia.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_login.R;

public class ModuleLoginActLoginBindingImpl extends ModuleLoginActLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids take slots 1 through 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.logo_btn, 2);
        sViewsWithIds.put(R.id.rg_login, 3);
        sViewsWithIds.put(R.id.rb_smslogin, 4);
        sViewsWithIds.put(R.id.rb_pwdlogin, 5);
        sViewsWithIds.put(R.id.iv_rbline, 6);
        sViewsWithIds.put(R.id.framelayout_login, 7);
        sViewsWithIds.put(R.id.privacy_layout, 8);
        sViewsWithIds.put(R.id.cb_xyandys, 9);
        sViewsWithIds.put(R.id.tv_xyandys, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ModuleLoginActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the 11 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleLoginActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag string that getDataBinder matched; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Any non-zero value makes hasPendingBindings return
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
