/*
 * Declares the typed handle for the team schedule shift layout. It has one final field per view
 * with an id, the included title bar as its own binding, and a bindable click listener. Every
 * static inflate and bind overload ends in inflateInternal or the base bind lookup for
 * R.layout.module_home_team_schedule_shift_act, and the short forms fill in DataBindingUtil's
 * default component. The Impl subclass supplies the constructor arguments from its slot array and
 * implements setClick, which stores the listener in mClick and schedules a rebind.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * View holder for the module_home_team_schedule_shift_act layout (team schedule): month header, the schedule table and the picked day's shift and leave.
 */
public abstract class ModuleHomeTeamScheduleShiftActBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLeaveInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSchInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShiftInfo;
    @NonNull
    public final com.lanrilia.lib_common.widget.fixtable.FixTableLayout ftlChat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBtLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBtRight;
    /**
     * This field is a binding, not a view. The title bar include is exposed as its own
     * LayoutTitleBarBinding, its views are reached through it, and the Impl tracks its changes as
     * local field 0.
     */
    @NonNull
    public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llEmpty;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTitle;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvLeave;
    @NonNull
    public final android.widget.TextView tvLeaveDuration;
    @NonNull
    public final android.widget.TextView tvLeaveTime;
    @NonNull
    public final android.widget.TextView tvNoSchedule;
    @NonNull
    public final android.widget.TextView tvShift;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleTime;
    @NonNull
    public final android.view.View vLine;

    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * Each view arrives already cast by the subclass from its slot array. _localFieldCount is how
     * many observed fields the base class tracks, and the Impl passes 1 for the included title
     * bar.
     */
    protected ModuleHomeTeamScheduleShiftActBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clLeaveInfo, androidx.constraintlayout.widget.ConstraintLayout clSchInfo, androidx.constraintlayout.widget.ConstraintLayout clShiftInfo, com.lanrilia.lib_common.widget.fixtable.FixTableLayout ftlChat, androidx.appcompat.widget.AppCompatImageView ivBtLeft, androidx.appcompat.widget.AppCompatImageView ivBtRight, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle, androidx.appcompat.widget.LinearLayoutCompat llEmpty, androidx.appcompat.widget.LinearLayoutCompat llTitle, android.widget.TextView tvDay, android.widget.TextView tvDuration, android.widget.TextView tvLeave, android.widget.TextView tvLeaveDuration, android.widget.TextView tvLeaveTime, android.widget.TextView tvNoSchedule, android.widget.TextView tvShift, android.widget.TextView tvStatus, android.widget.TextView tvTime, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvTitleTime, android.view.View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLeaveInfo = clLeaveInfo;
        this.clSchInfo = clSchInfo;
        this.clShiftInfo = clShiftInfo;
        this.ftlChat = ftlChat;
        this.ivBtLeft = ivBtLeft;
        this.ivBtRight = ivBtRight;
        this.layoutTitle = layoutTitle;
        this.llEmpty = llEmpty;
        this.llTitle = llTitle;
        this.tvDay = tvDay;
        this.tvDuration = tvDuration;
        this.tvLeave = tvLeave;
        this.tvLeaveDuration = tvLeaveDuration;
        this.tvLeaveTime = tvLeaveTime;
        this.tvNoSchedule = tvNoSchedule;
        this.tvShift = tvShift;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitleTime = tvTitleTime;
        this.vLine = vLine;
    }

    /**
     * Abstract so the implementation can mark its dirty bit and request a rebind as well as store
     * the value. A null listener is accepted.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        // Returns the last listener passed to setClick, or null if none has been set.
        return mClick;
    }

    /** Uses the default binding component. The view must be the root of module_home_team_schedule_shift_act. */
    public static ModuleHomeTeamScheduleShiftActBinding bind(@NonNull View view) {
        // Short form that passes DataBindingUtil's default component to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeTeamScheduleShiftActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeTeamScheduleShiftActBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id on the given view, and the result
        // is cast to this type. The view therefore has to be the root inflated from this layout.
        return (ModuleHomeTeamScheduleShiftActBinding)bind(component, view, R.layout.module_home_team_schedule_shift_act);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeTeamScheduleShiftActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root,
        // if given, is used only to build layout params.
        return (ModuleHomeTeamScheduleShiftActBinding)inflateInternal(inflater, R.layout.module_home_team_schedule_shift_act, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeTeamScheduleShiftActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeTeamScheduleShiftActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view's layout params are not resolved against any container.
        return (ModuleHomeTeamScheduleShiftActBinding)inflateInternal(inflater, R.layout.module_home_team_schedule_shift_act, (ViewGroup)null, false, component);
    }
}
