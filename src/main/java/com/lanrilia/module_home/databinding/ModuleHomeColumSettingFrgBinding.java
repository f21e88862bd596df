/*
 * Gives typed access to a layout holding an ImageView, two RecyclerViews and a TextView, along
 * with the static ways to obtain it. All inflate overloads end in inflateInternal with this
 * layout's resource id and cast the result to this type. The bind overloads do the same through
 * ViewDataBinding.bind. Overloads that take no component use DataBindingUtil's default one. A
 * subclass resolves the four views and hands them to the constructor, which stores them in final
 * fields.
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
 * View holder for the module_home_colum_setting_frg layout: one statistics tab's show switch and its fixed and movable columns.
 */
public abstract class ModuleHomeColumSettingFrgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivShow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUneditable;
    @NonNull
    public final android.widget.TextView tvTabName;

    /**
     * The views must come in the order ivShow, rv, rvUneditable, tvTabName. Both RecyclerView
     * parameters share a type, so a wrong order still compiles.
     */
    protected ModuleHomeColumSettingFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivShow, androidx.recyclerview.widget.RecyclerView rv, androidx.recyclerview.widget.RecyclerView rvUneditable, android.widget.TextView tvTabName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShow = ivShow;
        this.rv = rv;
        this.rvUneditable = rvUneditable;
        this.tvTabName = tvTabName;
    }

    /** Uses the default binding component. The view must be the root of module_home_colum_setting_frg. */
    public static ModuleHomeColumSettingFrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeColumSettingFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeColumSettingFrgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleHomeColumSettingFrgBinding)bind(component, view, R.layout.module_home_colum_setting_frg);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeColumSettingFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource id is fixed, so root and attachToRoot only decide the parent and whether
        // the new root is attached to it.
        return (ModuleHomeColumSettingFrgBinding)inflateInternal(inflater, R.layout.module_home_colum_setting_frg, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeColumSettingFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeColumSettingFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (ModuleHomeColumSettingFrgBinding)inflateInternal(inflater, R.layout.module_home_colum_setting_frg, (ViewGroup)null, false, component);
    }
}
