/*
 * Exposes the views of the module_home_act_schedule_shift_apply layout as final fields: a tab
 * layout, a title bar, a text view, a plain view and a ViewPager. Static factories inflate the
 * layout or bind a view tree that already exists. Every factory reaches the library through the
 * two deprecated overloads that accept a component, which pass the layout id and cast the result;
 * the shorter ones supply the default component. There is no bindable variable, so the instance
 * serves only as typed access to these views.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActScheduleShiftApplyBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout tabStatus;
    @NonNull
    public final JqzCommonTitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvApply;
    /**
     * Typed only as View, so a caller that needs a more specific class must cast it.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager vpShiftApply;

    /**
     * The views arrive already cast from the subclass's mapping array, and the subclass passes 0
     * as _localFieldCount because nothing is observed.
     */
    protected ModuleHomeActScheduleShiftApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout tabStatus, JqzCommonTitleBar titleBar, AppCompatTextView tvApply, View view, ViewPager vpShiftApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabStatus = tabStatus;
        this.titleBar = titleBar;
        this.tvApply = tvApply;
        this.view = view;
        this.vpShiftApply = vpShiftApply;
    }

    public static ModuleHomeActScheduleShiftApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeActScheduleShiftApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActScheduleShiftApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from module_home_act_schedule_shift_apply, the id the library uses to
        // choose the binding.
        return (ModuleHomeActScheduleShiftApplyBinding)bind(component, view, R.layout.module_home_act_schedule_shift_apply);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActScheduleShiftApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot is ignored and the XML root's layout parameters are not
        // applied.
        return (ModuleHomeActScheduleShiftApplyBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeActScheduleShiftApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActScheduleShiftApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root to a parent.
        return (ModuleHomeActScheduleShiftApplyBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift_apply, (ViewGroup)null, false, component);
    }
}
