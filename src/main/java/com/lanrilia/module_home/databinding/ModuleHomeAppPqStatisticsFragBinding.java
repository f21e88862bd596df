/*
 * Exposes the module_home_app_pq_statistics_frag layout through one field, the binding of its
 * included layout_ptr, and supplies static inflate and bind entry points for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * counterparts, which give this layout's resource id to the ViewDataBinding helpers and cast what
 * they return.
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
 * View holder for the module_home_app_pq_statistics_frag layout (the cashier query statistics pages): rlLayout is the included layout_ptr list.
 */
public abstract class ModuleHomeAppPqStatisticsFragBinding extends ViewDataBinding {
    /**
     * A child binding rather than a view; the views of layout_ptr are reached through it, and it
     * is set once, in the constructor.
     */
    @NonNull
    public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

    /**
     * A subclass passes the number of observed fields it tracks, together with the include binding
     * that becomes rlLayout.
     */
    protected ModuleHomeAppPqStatisticsFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlLayout = rlLayout;
    }

    /** Uses the default binding component. The view must be the root of module_home_app_pq_statistics_frag. */
    public static ModuleHomeAppPqStatisticsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false only lends layout parameters; with true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static ModuleHomeAppPqStatisticsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeAppPqStatisticsFragBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleHomeAppPqStatisticsFragBinding)bind(component, view, R.layout.module_home_app_pq_statistics_frag);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeAppPqStatisticsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleHomeAppPqStatisticsFragBinding)inflateInternal(inflater, R.layout.module_home_app_pq_statistics_frag, root, attachToRoot, component);
    }

    /**
     * Detached inflation: null parent, no attachment, default component.
     */
    @NonNull
    public static ModuleHomeAppPqStatisticsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeAppPqStatisticsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleHomeAppPqStatisticsFragBinding)inflateInternal(inflater, R.layout.module_home_app_pq_statistics_frag, (ViewGroup)null, false, component);
    }
}
