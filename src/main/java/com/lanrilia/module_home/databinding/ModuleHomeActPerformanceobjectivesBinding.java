/*
 * Declares the view fields and the refPresenterMain variable for the performanceobjectives layout:
 * a SmartRefreshLayout with a ClassicsHeader, a RecyclerView, an icon, two text views and a
 * title-bar include. Every static inflate overload ends in inflateInternal and every bind overload
 * in ViewDataBinding.bind, both with that layout's resource id. A concrete subclass fills the
 * final fields through the protected constructor and implements the abstract setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ModuleHomeActPerformanceobjectivesBinding extends ViewDataBinding {

    @NonNull
    public final ClassicsHeader chHeader;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMain;

    /**
     * The included title bar is exposed as its own binding object, not as a view.
     */
    @NonNull
    public final LayoutTitleBarBinding titleLayout;

    @NonNull
    public final AppCompatTextView tvDist;

    @NonNull
    public final TextView tvScreendate;

    /**
     * Null until a presenter is bound; getRefPresenterMain returns whatever the subclass's setter
     * stores here.
     */
    @Bindable
    protected RefreshPresenter mRefPresenterMain;

    /**
     * Each view argument is stored as given; _localFieldCount sets how many observed fields or
     * includes the subclass tracks.
     */
    protected ModuleHomeActPerformanceobjectivesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ClassicsHeader chHeader, AppCompatImageView ivIcon,
        SmartRefreshLayout refreshLayout, RecyclerView rvMain, LayoutTitleBarBinding titleLayout,
        AppCompatTextView tvDist, TextView tvScreendate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chHeader = chHeader;
        this.ivIcon = ivIcon;
        this.refreshLayout = refreshLayout;
        this.rvMain = rvMain;
        this.titleLayout = titleLayout;
        this.tvDist = tvDist;
        this.tvScreendate = tvScreendate;
    }

    public abstract void setRefPresenterMain(@Nullable RefreshPresenter refPresenterMain);

    @Nullable
    public RefreshPresenter getRefPresenterMain() {
        return mRefPresenterMain;
    }

    @NonNull
    public static ModuleHomeActPerformanceobjectivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActPerformanceobjectivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleHomeActPerformanceobjectivesBinding>inflateInternal(inflater, R.layout.module_home_act_performanceobjectives, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleHomeActPerformanceobjectivesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActPerformanceobjectivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout params and is not attached.
        return ViewDataBinding.<ModuleHomeActPerformanceobjectivesBinding>inflateInternal(inflater, R.layout.module_home_act_performanceobjectives, null, false, component);
    }

    public static ModuleHomeActPerformanceobjectivesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActPerformanceobjectivesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that is already inflated; it should come from
        // module_home_act_performanceobjectives so the returned binding can be cast to this type.
        return (ModuleHomeActPerformanceobjectivesBinding)bind(component, view, R.layout.module_home_act_performanceobjectives);
    }
}
