/*
 * Exposes the views of the module_home_act_sales_profit layout as final fields. Callers get an
 * instance by inflating that layout or by binding a view tree that was already inflated. Every
 * static factory ends in one of the two deprecated overloads that take a component: these pass the
 * layout id to the data-binding library and cast the result back to this type. The overloads
 * without a component pass the library's default component. The only bindable variable, mClickVm,
 * is held here, but it is written through the abstract setClickVm, so a concrete subclass decides
 * how a new value schedules a rebind.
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
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel;

public abstract class ModuleHomeActSalesProfitBinding extends ViewDataBinding {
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
     * titleLayout is the binding of an included layout, not a view, so reach the title bar's views
     * through that binding's own fields.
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
     * Returned by getClickVm and written by the subclass's setClickVm. Both accessors are
     * annotated nullable, so a missing view model is allowed.
     */
    @Bindable
    protected HomeSalesProfitNetVModel mClickVm;

    /**
     * _localFieldCount tells the base class how many observed slots to allocate. The view
     * arguments arrive already cast from the subclass's mapping array and are stored unchanged.
     */
    protected ModuleHomeActSalesProfitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendarImg, AppCompatRadioButton rbChart, AppCompatRadioButton rbData, RadioGroup rgLayout,
                                              TextView selectorTime, TextView time, LayoutTitleBarBinding titleLayout, AppCompatTextView tvDimension, AppCompatTextView tvDirt, AppCompatTextView tvScreen,
                                              AppCompatTextView tvType, View viewIndex, ViewPager2 vpContent) {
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

    public static ModuleHomeActSalesProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeActSalesProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickVm(@Nullable HomeSalesProfitNetVModel clickVm);

    @Nullable
    public HomeSalesProfitNetVModel getClickVm() {
        return mClickVm;
    }

    @Deprecated
    public static ModuleHomeActSalesProfitBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from module_home_act_sales_profit, because that layout id is what the
        // library uses to pick the binding it returns before this cast.
        return (ModuleHomeActSalesProfitBinding)bind(component, view, com.lanrilia.module_home.R.layout.module_home_act_sales_profit);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActSalesProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Standard LayoutInflater rules apply: with a null root, attachToRoot has no parent to
        // attach to, and the XML root's layout parameters are not resolved.
        return (ModuleHomeActSalesProfitBinding)inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_act_sales_profit, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeActSalesProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActSalesProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return (ModuleHomeActSalesProfitBinding)inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_act_sales_profit, (ViewGroup)null, false, component);
    }
}
