/*
 * Binds the SMS-login layout: the public constructor collects the root LinearLayout and four
 * id-tagged views in one mapBindings pass. The private constructor casts them into the base
 * fields. With no variables and no observed fields, executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package com.lanrilia.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_login.R;

public class ModuleLoginFragSmsloginBindingImpl extends ModuleLoginFragSmsloginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 follow the root in slot 0, which is why mapBindings is asked for 5 entries.
        // A new id here needs that count raised and a matching cast below.
        sViewsWithIds.put(R.id.et_tel, 1);
        sViewsWithIds.put(R.id.et_telcode, 2);
        sViewsWithIds.put(R.id.tv_getcode, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleLoginFragSmsloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleLoginFragSmsloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (button, phone, code, get-code text), not
        // slot order, so bindings[4] comes first.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because a full refresh is the only thing that can be
                // dirty here.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
