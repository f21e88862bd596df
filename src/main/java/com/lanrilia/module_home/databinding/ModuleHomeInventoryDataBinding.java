/*
 * Abstract binding that exposes the views of module_home_inventory_data as final fields and offers
 * static factories to inflate the layout or bind an existing root. Every route ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.module_home_inventory_data, and the
 * overloads without a component pass DataBindingUtil's default component. A subclass built from
 * the mapped views fills the fields through the protected constructor.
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
 * View holder for the module_home_inventory_data layout (the data and chart pages of the sales and inventory queries): rlLayout is the included layout_ptr list.
 */
public abstract class ModuleHomeInventoryDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbListchange;
    @NonNull
    public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;
    @NonNull
    public final android.view.View viewIndex;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * three fields are final and set once here.
     */
    protected ModuleHomeInventoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox cbListchange, com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout, android.view.View viewIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbListchange = cbListchange;
        this.rlLayout = rlLayout;
        this.viewIndex = viewIndex;
    }

    /** Uses the default binding component. The view must be the root of module_home_inventory_data. */
    public static ModuleHomeInventoryDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated root view;
     * with true the view is also added to root.
     */
    @NonNull
    public static ModuleHomeInventoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeInventoryDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleHomeInventoryDataBinding)bind(component, view, R.layout.module_home_inventory_data);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeInventoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleHomeInventoryDataBinding)inflateInternal(inflater, R.layout.module_home_inventory_data, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root stays detached and its layout_ attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ModuleHomeInventoryDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeInventoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleHomeInventoryDataBinding)inflateInternal(inflater, R.layout.module_home_inventory_data, (ViewGroup)null, false, component);
    }
}
