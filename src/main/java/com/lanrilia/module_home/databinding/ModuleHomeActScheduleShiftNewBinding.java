/*
 * Holds the typed views of the add-or-edit-shift layout and the static factories that produce
 * them. Every overload without a component supplies DataBindingUtil's default component. Each path
 * ends in the base class's bind or inflateInternal for
 * R.layout.module_home_act_schedule_shift_new, with the result cast to this type. The constructor,
 * called by an implementing subclass, sets each final field once from its matching argument. This
 * class declares no variable setters, so callers work with these views directly.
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
 * View holder for the module_home_act_schedule_shift_new layout (add or edit a shift): name, start and end time, duration, colours and the save and delete buttons.
 */
public abstract class ModuleHomeActScheduleShiftNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etDuration;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.widget.TextView moduleHomeTextview17;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColors;
    @NonNull
    public final com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvEndTimeValue;
    @NonNull
    public final android.widget.TextView tvRest;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvSave2;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvStartTimeValue;

    /**
     * Eighteen view arguments follow the three base-class ones and are assigned positionally. They
     * must arrive in exactly this order: several share a type (four Views, ten TextViews), so a
     * swap would still compile but attach the wrong view to a field.
     */
    protected ModuleHomeActScheduleShiftNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etDuration, android.widget.EditText etName, android.view.View line, android.view.View line1, android.view.View line2, android.view.View line3, android.widget.TextView moduleHomeTextview17, androidx.recyclerview.widget.RecyclerView rvColors, com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar, android.widget.TextView tvDelete, android.widget.TextView tvDuration, android.widget.TextView tvEndTime, android.widget.TextView tvEndTimeValue, android.widget.TextView tvRest, android.widget.TextView tvSave, android.widget.TextView tvSave2, android.widget.TextView tvStartTime, android.widget.TextView tvStartTimeValue) {
        // _localFieldCount is the number of observed local fields; the implementing subclass
        // passes 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDuration = etDuration;
        this.etName = etName;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.moduleHomeTextview17 = moduleHomeTextview17;
        this.rvColors = rvColors;
        this.titleBar = titleBar;
        this.tvDelete = tvDelete;
        this.tvDuration = tvDuration;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeValue = tvEndTimeValue;
        this.tvRest = tvRest;
        this.tvSave = tvSave;
        this.tvSave2 = tvSave2;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeValue = tvStartTimeValue;
    }

    /** Uses the default binding component. The view must be the root of module_home_act_schedule_shift_new. */
    public static ModuleHomeActScheduleShiftNewBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeActScheduleShiftNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActScheduleShiftNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view; the result is then
        // cast to this type.
        return (ModuleHomeActScheduleShiftNewBinding)bind(component, view, R.layout.module_home_act_schedule_shift_new);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActScheduleShiftNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModuleHomeActScheduleShiftNewBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift_new, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeActScheduleShiftNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActScheduleShiftNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached.
        return (ModuleHomeActScheduleShiftNewBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift_new, (ViewGroup)null, false, component);
    }
}
