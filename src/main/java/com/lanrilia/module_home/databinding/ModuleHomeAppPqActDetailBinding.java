/*
 * Gives typed access to the views of the module_home_app_pq_act_detail layout, and creates
 * bindings for it or attaches them to an existing view. Each static bind or inflate overload
 * without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). That counterpart calls the ViewDataBinding helper with
 * this layout's resource id and casts the result to this type. The final fields are set once, by
 * the constructor, which ModuleHomeAppPqActDetailBindingImpl calls with views it takes from its
 * mapped bindings array.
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
 * View holder for the module_home_app_pq_act_detail layout (one store's cashier query): title, time picker, the two tabs and the fragment frame.
 */
public abstract class ModuleHomeAppPqActDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout framelayoutMain;
    @NonNull
    public final android.widget.LinearLayout layoutChoiseTime;
    @NonNull
    public final android.widget.RadioButton rbOne;
    @NonNull
    public final android.widget.RadioButton rbTwo;
    @NonNull
    public final android.widget.RadioGroup rgType;
    /**
     * Holds a binding for the included layout_title_bar, not a view: its own views are reached
     * through this object, and its pending bindings run when this binding executes its own.
     */
    @NonNull
    public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeType;

    /**
     * _localFieldCount is how many observed fields the base class tracks;
     * ModuleHomeAppPqActDetailBindingImpl passes 1, the title bar include as local field 0.
     */
    protected ModuleHomeAppPqActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout framelayoutMain, android.widget.LinearLayout layoutChoiseTime, android.widget.RadioButton rbOne, android.widget.RadioButton rbTwo, android.widget.RadioGroup rgType, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, android.widget.TextView tvTime, android.widget.TextView tvTimeType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayoutMain = framelayoutMain;
        this.layoutChoiseTime = layoutChoiseTime;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rgType = rgType;
        this.titleLayout = titleLayout;
        this.tvTime = tvTime;
        this.tvTimeType = tvTimeType;
    }

    /** Uses the default binding component. The view must be the root of module_home_app_pq_act_detail. */
    public static ModuleHomeAppPqActDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
     * added to it; with true, the tree becomes a child of root.
     */
    @NonNull
    public static ModuleHomeAppPqActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeAppPqActDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleHomeAppPqActDetailBinding)bind(component, view, R.layout.module_home_app_pq_act_detail);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeAppPqActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleHomeAppPqActDetailBinding)inflateInternal(inflater, R.layout.module_home_app_pq_act_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the new root view is detached and
     * gets no layout parameters from a container.
     */
    @NonNull
    public static ModuleHomeAppPqActDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeAppPqActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleHomeAppPqActDetailBinding)inflateInternal(inflater, R.layout.module_home_app_pq_act_detail, (ViewGroup)null, false, component);
    }
}
