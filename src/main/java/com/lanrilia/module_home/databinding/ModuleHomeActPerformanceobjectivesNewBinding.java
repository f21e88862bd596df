/*
 * Declares the binding type for the module_home_act_performanceobjectives_new layout. It holds
 * final references to fourteen bound members, including the included title-bar binding. It also
 * provides static inflate and bind factories for that layout resource. The RefreshPresenter
 * variable is held here, but its setter is abstract and left to a subclass.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ModuleHomeActPerformanceobjectivesNewBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsHeader chHeader;
    @NonNull
    public final AppCompatTextView emptySaler;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayoutCompat llRoot;
    @NonNull
    public final LinearLayoutCompat llSaler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final RecyclerView rvSaler;
    @NonNull
    public final LayoutTitleBarBinding titleLayout;
    @NonNull
    public final TextView tvChangeSaler;
    @NonNull
    public final AppCompatTextView tvDist;
    @NonNull
    public final TextView tvScreendate;
    @NonNull
    public final View viewSaler;
    /**
     * viewScreen is typed as a plain View, so callers that need a specific widget must cast it.
     */
    @NonNull
    public final View viewScreen;
    /**
     * Holds the presenter for the layout's refPresenterMain variable. It is protected so the
     * implementing subclass can assign it.
     */
    @Bindable
    protected RefreshPresenter mRefPresenterMain;

    /**
     * The parameters follow the alphabetical order of the fields, not layout order, so a subclass
     * must pass its views in exactly this sequence.
     */
    protected ModuleHomeActPerformanceobjectivesNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsHeader chHeader, AppCompatTextView emptySaler, AppCompatImageView ivIcon, LinearLayoutCompat llRoot, LinearLayoutCompat llSaler, SmartRefreshLayout refreshLayout, RecyclerView rvMain, RecyclerView rvSaler, LayoutTitleBarBinding titleLayout, TextView tvChangeSaler, AppCompatTextView tvDist, TextView tvScreendate, View viewSaler, View viewScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chHeader = chHeader;
        this.emptySaler = emptySaler;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.llSaler = llSaler;
        this.refreshLayout = refreshLayout;
        this.rvMain = rvMain;
        this.rvSaler = rvSaler;
        this.titleLayout = titleLayout;
        this.tvChangeSaler = tvChangeSaler;
        this.tvDist = tvDist;
        this.tvScreendate = tvScreendate;
        this.viewSaler = viewSaler;
        this.viewScreen = viewScreen;
    }

    @NonNull
    public static ModuleHomeActPerformanceobjectivesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, then hands off to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeActPerformanceobjectivesNewBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attachment, so the caller must add the returned root to a view
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleHomeActPerformanceobjectivesNewBinding bind(@NonNull View view) {
        // Binds a view already inflated from the new layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActPerformanceobjectivesNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base binder pick the binding class for this view.
        return ((ModuleHomeActPerformanceobjectivesNewBinding) bind(component, view, R.layout.module_home_act_performanceobjectives_new));
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActPerformanceobjectivesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through to the inflation.
        return ((ModuleHomeActPerformanceobjectivesNewBinding) inflateInternal(inflater, R.layout.module_home_act_performanceobjectives_new, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActPerformanceobjectivesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the overload above with a null parent and attachToRoot set to false.
        return ((ModuleHomeActPerformanceobjectivesNewBinding) inflateInternal(inflater, R.layout.module_home_act_performanceobjectives_new, null, false, component));
    }

    @Nullable
    public RefreshPresenter getRefPresenterMain() {
        // Returns null until a presenter is set.
        return mRefPresenterMain;
    }

    /**
     * The concrete binding decides how and when the presenter reaches refreshLayout.
     */
    public abstract void setRefPresenterMain(@Nullable RefreshPresenter refPresenterMain);

}
