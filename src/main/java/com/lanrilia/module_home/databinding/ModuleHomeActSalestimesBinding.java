/*
 * Holds the views of the module_home_act_salestimes layout as final fields: a top image, an
 * included layout binding and a title bar. Static factories inflate that layout or bind a view
 * tree that already exists. All factories go through the two deprecated overloads that take a
 * component, which pass the layout id to the data-binding library and cast the result; the others
 * supply the default component. No bindable variable is declared, so after creation the object is
 * only typed access to these views.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActSalestimesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTopbg;
    /**
     * rlLayout is the binding of an included layout, not a view; reach its views through its own
     * fields.
     */
    @NonNull
    public final LayoutPtrBinding rlLayout;
    @NonNull
    public final JqzCommonTitleBar titleBar;

    /**
     * The arguments arrive already cast from the subclass's mapping array, and _localFieldCount
     * sizes the base class's observed slots.
     */
    protected ModuleHomeActSalestimesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTopbg, LayoutPtrBinding rlLayout, JqzCommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopbg = ivTopbg;
        this.rlLayout = rlLayout;
        this.titleBar = titleBar;
    }

    public static ModuleHomeActSalestimesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeActSalestimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActSalestimesBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view tree inflated from module_home_act_salestimes, because that id is
        // what the library uses to select the binding.
        return (ModuleHomeActSalestimesBinding)bind(component, view, R.layout.module_home_act_salestimes);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActSalestimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleHomeActSalestimesBinding)inflateInternal(inflater, R.layout.module_home_act_salestimes, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeActSalestimesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActSalestimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container.
        return (ModuleHomeActSalestimesBinding)inflateInternal(inflater, R.layout.module_home_act_salestimes, (ViewGroup)null, false, component);
    }
}
