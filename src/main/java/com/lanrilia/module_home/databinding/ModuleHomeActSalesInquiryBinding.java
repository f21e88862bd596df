/*
 * A typed view holder for the module_home_act_sales_inquiry layout. It exposes public final
 * references to the selector rows and their texts, the time views, a radio group with data and
 * chart buttons, a ViewPager2 and the title bar, plus one bindable variable, clickVm, of type
 * SalesInquiryNetVModel. A subclass supplies the resolved views through the protected constructor
 * and implements setClickVm. The static bind and inflate overloads build an instance from this
 * layout id, using the default component when none is given.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.R;
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel;

public abstract class ModuleHomeActSalesInquiryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView calendarImg;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llSelectorDistributorLayout;
    @NonNull
    public final AppCompatRadioButton rbChart;
    @NonNull
    public final AppCompatRadioButton rbData;
    @NonNull
    public final RadioGroup rgLayout;
    @NonNull
    public final TextView selectorClassification;
    @NonNull
    public final LinearLayout selectorClassificationLayout;
    @NonNull
    public final TextView selectorDistributor;
    @NonNull
    public final LinearLayout selectorDistributorLayout;
    @NonNull
    public final LinearLayout selectorFilterLayout;
    @NonNull
    public final TextView selectorSelectorFilter;
    @NonNull
    public final TextView selectorShowDimension;
    @NonNull
    public final LinearLayout selectorShowDimensionLayout;
    @NonNull
    public final TextView selectorTime;
    @NonNull
    public final TextView time;
    @NonNull
    public final JqzCommonTitleBar titleBar;
    @NonNull
    public final View viewIndex;
    @NonNull
    public final ViewPager2 vpContent;
    /**
     * Can be read through getClickVm. The subclass writes it in setClickVm, which also marks it
     * dirty and notifies BR.clickVm.
     */
    @Bindable
    protected SalesInquiryNetVModel mClickVm;

    /**
     * The parameter order is fixed. The subclass passes array slots in exactly this order, and
     * because many parameters share a type, such as TextView or LinearLayout, a reorder would swap
     * views without any compile error.
     */
    protected ModuleHomeActSalesInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendarImg,
        View line, LinearLayout llSelectorDistributorLayout, AppCompatRadioButton rbChart,
        AppCompatRadioButton rbData, RadioGroup rgLayout, TextView selectorClassification,
        LinearLayout selectorClassificationLayout, TextView selectorDistributor,
        LinearLayout selectorDistributorLayout, LinearLayout selectorFilterLayout,
        TextView selectorSelectorFilter, TextView selectorShowDimension,
        LinearLayout selectorShowDimensionLayout, TextView selectorTime, TextView time,
        JqzCommonTitleBar titleBar, View viewIndex, ViewPager2 vpContent) {
        // Only stores view references; no binding work runs here.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarImg = calendarImg;
        this.line = line;
        this.llSelectorDistributorLayout = llSelectorDistributorLayout;
        this.rbChart = rbChart;
        this.rbData = rbData;
        this.rgLayout = rgLayout;
        this.selectorClassification = selectorClassification;
        this.selectorClassificationLayout = selectorClassificationLayout;
        this.selectorDistributor = selectorDistributor;
        this.selectorDistributorLayout = selectorDistributorLayout;
        this.selectorFilterLayout = selectorFilterLayout;
        this.selectorSelectorFilter = selectorSelectorFilter;
        this.selectorShowDimension = selectorShowDimension;
        this.selectorShowDimensionLayout = selectorShowDimensionLayout;
        this.selectorTime = selectorTime;
        this.time = time;
        this.titleBar = titleBar;
        this.viewIndex = viewIndex;
        this.vpContent = vpContent;
    }

    /**
     * Uses the default component. The cast in the delegate succeeds only for a view inflated from
     * this layout.
     */
    public static ModuleHomeActSalesInquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view is
     * not attached.
     */
    @NonNull
    public static ModuleHomeActSalesInquiryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeActSalesInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left abstract so the implementation can set its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setClickVm(@Nullable SalesInquiryNetVModel ClickVm);

    @Nullable
    public SalesInquiryNetVModel getClickVm() {
        return mClickVm;
    }

    @Deprecated
    public static ModuleHomeActSalesInquiryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for an existing view tree using this layout id.
        return (ModuleHomeActSalesInquiryBinding) bind(component, view, R.layout.module_home_act_sales_inquiry);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActSalesInquiryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the base class, which creates the binding for this layout id with the
        // given component.
        return (ModuleHomeActSalesInquiryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_home_act_sales_inquiry, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActSalesInquiryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout parameters of the root element,
        // and the caller must attach the returned view.
        return (ModuleHomeActSalesInquiryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_home_act_sales_inquiry, null, false, component);
    }
}
