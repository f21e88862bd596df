/*
 * Typed entry points for the sales-authorization child layout. Each static method passes the
 * layout id to the base class's inflateInternal or bind and casts the result to this type.
 * Overloads without a component fill in DataBindingUtil's default component. The included list
 * binding is the only view reference exposed.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * View holder for the module_home_frag_sales_authorization_child layout (an application list page): rlLayout is the included layout_ptr list.
 */
public abstract class ModuleHomeFragSalesAuthorizationChildBinding extends ViewDataBinding {
    /**
     * Set once from the subclass's mapped slot. Being final, it cannot be replaced after binding.
     */
    @NonNull
    public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 1, for its single
     * included binding.
     */
    protected ModuleHomeFragSalesAuthorizationChildBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlLayout = rlLayout;
    }

    /** Uses the default binding component. The view must be the root of module_home_frag_sales_authorization_child. */
    public static ModuleHomeFragSalesAuthorizationChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeFragSalesAuthorizationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeFragSalesAuthorizationChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout id.
        return (ModuleHomeFragSalesAuthorizationChildBinding)bind(component, view, R.layout.module_home_frag_sales_authorization_child);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeFragSalesAuthorizationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleHomeFragSalesAuthorizationChildBinding)inflateInternal(inflater, R.layout.module_home_frag_sales_authorization_child, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeFragSalesAuthorizationChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeFragSalesAuthorizationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the top view's layout params are not resolved against any
        // container.
        return (ModuleHomeFragSalesAuthorizationChildBinding)inflateInternal(inflater, R.layout.module_home_frag_sales_authorization_child, (ViewGroup)null, false, component);
    }
}
