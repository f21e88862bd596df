/*
 * Abstract typed handle for the module_home_frag_intell_schedule layout, exposing fourteen found
 * views as final fields and two nullable Boolean variables, isGroup and viewIsGone. Each static
 * inflate and bind overload either passes DataBindingUtil's default component or takes one
 * directly, then calls ViewDataBinding.inflateInternal or bind with this layout id. The concrete
 * subclass fills the view fields through the protected constructor and implements both setters.
 * The two getters only read the protected fields that those setters write.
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
 * View holder for the module_home_frag_intell_schedule layout (automatic scheduling by team or by person): the choice rows, the vacation settings and the tips icon.
 */
public abstract class ModuleHomeFragIntellScheduleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbFriday;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbHolidays;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSaturday;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSunday;
    /**
     * Typed as a check box even though its prefix differs from the other check boxes; treat it by
     * its declared type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox ivContinuousRest;
    @NonNull
    public final android.widget.ImageView ivSchedulingQuestion;
    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlCycle;
    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlDistributor;
    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlModel;
    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlPressClerk;
    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlShift;
    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlShiftGroup;
    @NonNull
    public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlVacationModel;
    @NonNull
    public final android.widget.TextView tvSelectVacations;

    /**
     * Stays null until setIsGroup runs; getIsGroup returns whatever the subclass last stored, null
     * included.
     */
    @Bindable
    protected java.lang.Boolean mIsGroup;

    /**
     * Written only by the subclass's setViewIsGone, so it is null on a freshly inflated binding.
     */
    @Bindable
    protected java.lang.Boolean mViewIsGone;

    /**
     * Receives the views already found in the inflated tree; the fields are final, so they are
     * bound once and never swapped. _localFieldCount is the number of observed fields the subclass
     * watches.
     */
    protected ModuleHomeFragIntellScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox cbFriday, androidx.appcompat.widget.AppCompatCheckBox cbHolidays, androidx.appcompat.widget.AppCompatCheckBox cbSaturday, androidx.appcompat.widget.AppCompatCheckBox cbSunday, androidx.appcompat.widget.AppCompatCheckBox ivContinuousRest, android.widget.ImageView ivSchedulingQuestion, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlCycle, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlDistributor, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlModel, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlPressClerk, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlShift, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlShiftGroup, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stlVacationModel, android.widget.TextView tvSelectVacations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFriday = cbFriday;
        this.cbHolidays = cbHolidays;
        this.cbSaturday = cbSaturday;
        this.cbSunday = cbSunday;
        this.ivContinuousRest = ivContinuousRest;
        this.ivSchedulingQuestion = ivSchedulingQuestion;
        this.stlCycle = stlCycle;
        this.stlDistributor = stlDistributor;
        this.stlModel = stlModel;
        this.stlPressClerk = stlPressClerk;
        this.stlShift = stlShift;
        this.stlShiftGroup = stlShiftGroup;
        this.stlVacationModel = stlVacationModel;
        this.tvSelectVacations = tvSelectVacations;
    }

    /**
     * The subclass stores the value, sets a dirty bit, notifies listeners of the property and
     * requests a rebind.
     */
    public abstract void setIsGroup(@Nullable java.lang.Boolean isGroup);

    @Nullable
    public java.lang.Boolean getIsGroup() {
        return mIsGroup;
    }

    /**
     * Same contract as setIsGroup, with its own dirty bit, so both changes can be pending
     * together.
     */
    public abstract void setViewIsGone(@Nullable java.lang.Boolean viewIsGone);

    @Nullable
    public java.lang.Boolean getViewIsGone() {
        return mViewIsGone;
    }

    /** Uses the default binding component. The view must be the root of module_home_frag_intell_schedule. */
    public static ModuleHomeFragIntellScheduleBinding bind(@NonNull View view) {
        // The default component may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeFragIntellScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the app-wide default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeFragIntellScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (ModuleHomeFragIntellScheduleBinding)bind(component, view, R.layout.module_home_frag_intell_schedule);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeFragIntellScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the returned root is
        // not added to it.
        return (ModuleHomeFragIntellScheduleBinding)inflateInternal(inflater, R.layout.module_home_frag_intell_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeFragIntellScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeFragIntellScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a hierarchy.
        return (ModuleHomeFragIntellScheduleBinding)inflateInternal(inflater, R.layout.module_home_frag_intell_schedule, (ViewGroup)null, false, component);
    }
}
