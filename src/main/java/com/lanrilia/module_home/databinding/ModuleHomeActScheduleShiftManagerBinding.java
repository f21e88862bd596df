/*
 * Declares the typed view fields for the shift-list layout and the static entry points that create
 * them. Every bind and inflate overload without a component fills in DataBindingUtil's default
 * component. Each ends in the base class's bind or inflateInternal for
 * R.layout.module_home_act_schedule_shift_manager, whose result is cast to this type. The fields
 * are final and set once by the constructor, which an implementing subclass calls with the views
 * it located.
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
 * View holder for the module_home_act_schedule_shift_manager layout (shift list): title, store picker, new button and the included layout_ptr list.
 */
public abstract class ModuleHomeActScheduleShiftManagerBinding extends ViewDataBinding {
    /**
     * Binding of the included list layout rather than a view; its views are reached through that
     * binding.
     */
    @NonNull
    public final com.lanrilia.lib_common.databinding.LayoutPtrBinding layoutRefresh;
    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stDist;
    @NonNull
    public final com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvNew;

    /**
     * Arguments are positional and follow field order. _localFieldCount is the number of observed
     * local fields the subclass handles in onFieldChange.
     */
    protected ModuleHomeActScheduleShiftManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrilia.lib_common.databinding.LayoutPtrBinding layoutRefresh, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stDist, com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar, android.widget.TextView tvNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRefresh = layoutRefresh;
        this.stDist = stDist;
        this.titleBar = titleBar;
        this.tvNew = tvNew;
    }

    /** Uses the default binding component. The view must be the root of module_home_act_schedule_shift_manager. */
    public static ModuleHomeActScheduleShiftManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates module_home_act_schedule_shift_manager; root supplies layout params and receives
     * the view only when attachToRoot is true.
     */
    @NonNull
    public static ModuleHomeActScheduleShiftManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActScheduleShiftManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleHomeActScheduleShiftManagerBinding)bind(component, view, R.layout.module_home_act_schedule_shift_manager);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActScheduleShiftManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleHomeActScheduleShiftManagerBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeActScheduleShiftManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view has no container layout params until it is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActScheduleShiftManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached.
        return (ModuleHomeActScheduleShiftManagerBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift_manager, (ViewGroup)null, false, component);
    }
}
