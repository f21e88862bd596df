/*
 * Declares the typed view fields and the clickVm variable for the omrecyclingquery layout, plus
 * the static entry points that inflate or bind it. Every inflate overload ends in inflateInternal
 * with that layout's resource id, and every bind overload in ViewDataBinding.bind; a concrete
 * subclass then fills the final fields through the protected constructor. Setting clickVm is left
 * abstract so the subclass can mark its state dirty and schedule a rebind.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryVModel;

public abstract class ModuleHomeActOmrecyclingqueryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView calendarImg;

    @NonNull
    public final AppCompatRadioButton rbChart;

    @NonNull
    public final AppCompatRadioButton rbData;

    @NonNull
    public final RadioGroup rgLayout;

    @NonNull
    public final TextView selectorTime;

    @NonNull
    public final TextView time;

    /**
     * The included title bar is exposed as its own binding object rather than as a plain view.
     */
    @NonNull
    public final LayoutTitleBarBinding titleLayout;

    @NonNull
    public final AppCompatTextView tvDimension;

    @NonNull
    public final AppCompatTextView tvDirt;

    @NonNull
    public final AppCompatTextView tvScreen;

    @NonNull
    public final AppCompatTextView tvType;

    @NonNull
    public final View viewIndex;

    @NonNull
    public final ViewPager2 vpContent;

    /**
     * Holds the view model passed to setClickVm; it stays null until set, and the implementation
     * reads it when a click arrives.
     */
    @Bindable
    protected OmRecyclingQueryVModel mClickVm;

    /**
     * _localFieldCount tells the base class how many observed fields or included bindings the
     * subclass tracks; the view arguments arrive already cast from the subclass's slot array.
     */
    protected ModuleHomeActOmrecyclingqueryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView calendarImg, AppCompatRadioButton rbChart,
        AppCompatRadioButton rbData, RadioGroup rgLayout, TextView selectorTime, TextView time,
        LayoutTitleBarBinding titleLayout, AppCompatTextView tvDimension,
        AppCompatTextView tvDirt, AppCompatTextView tvScreen, AppCompatTextView tvType,
        View viewIndex, ViewPager2 vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarImg = calendarImg;
        this.rbChart = rbChart;
        this.rbData = rbData;
        this.rgLayout = rgLayout;
        this.selectorTime = selectorTime;
        this.time = time;
        this.titleLayout = titleLayout;
        this.tvDimension = tvDimension;
        this.tvDirt = tvDirt;
        this.tvScreen = tvScreen;
        this.tvType = tvType;
        this.viewIndex = viewIndex;
        this.vpContent = vpContent;
    }

    public abstract void setClickVm(@Nullable OmRecyclingQueryVModel clickVm);

    @Nullable
    public OmRecyclingQueryVModel getClickVm() {
        return mClickVm;
    }

    @NonNull
    public static ModuleHomeActOmrecyclingqueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActOmrecyclingqueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated root view.
        return ViewDataBinding.<ModuleHomeActOmrecyclingqueryBinding>inflateInternal(inflater, R.layout.module_home_act_omrecyclingquery, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeActOmrecyclingqueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActOmrecyclingqueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is inflated without parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ModuleHomeActOmrecyclingqueryBinding>inflateInternal(inflater, R.layout.module_home_act_omrecyclingquery, null, false, component);
    }

    public static ModuleHomeActOmrecyclingqueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActOmrecyclingqueryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should have been inflated from module_home_act_omrecyclingquery so that the
        // binding created for it can be cast to this type.
        return (ModuleHomeActOmrecyclingqueryBinding)bind(component, view, R.layout.module_home_act_omrecyclingquery);
    }
}
