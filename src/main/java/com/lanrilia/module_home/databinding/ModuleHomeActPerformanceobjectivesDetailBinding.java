/*
 * Declares the binding type for the performance-objectives detail layout. It keeps a final
 * reference to each bound view and to the included title-bar binding. It also provides static
 * inflate and bind factories that resolve to module_home_act_performanceobjectives_detail. The
 * RefreshPresenter variable is stored here, but the setter is abstract, so a subclass must store
 * it and schedule the rebind that applies it.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class ModuleHomeActPerformanceobjectivesDetailBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsHeader chHeader;
    @NonNull
    public final AppCompatTextView emptySaler;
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
    public final View viewSaler;
    @Bindable
    protected RefreshPresenter mRefPresenterMain;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Every view
     * reference is fixed here and never reassigned.
     */
    protected ModuleHomeActPerformanceobjectivesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsHeader chHeader, AppCompatTextView emptySaler, LinearLayoutCompat llRoot, LinearLayoutCompat llSaler, SmartRefreshLayout refreshLayout, RecyclerView rvMain, RecyclerView rvSaler, LayoutTitleBarBinding titleLayout, TextView tvChangeSaler, View viewSaler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chHeader = chHeader;
        this.emptySaler = emptySaler;
        this.llRoot = llRoot;
        this.llSaler = llSaler;
        this.refreshLayout = refreshLayout;
        this.rvMain = rvMain;
        this.rvSaler = rvSaler;
        this.titleLayout = titleLayout;
        this.tvChangeSaler = tvChangeSaler;
        this.viewSaler = viewSaler;
    }

    /**
     * Falls back to DataBindingUtil's default component, which is null unless the app has set one.
     */
    @NonNull
    public static ModuleHomeActPerformanceobjectivesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ModuleHomeActPerformanceobjectivesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must already be the root of the detail layout.
     */
    public static ModuleHomeActPerformanceobjectivesDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActPerformanceobjectivesDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the detail layout id so the base binder can choose the matching binding class for
        // this view.
        return ((ModuleHomeActPerformanceobjectivesDetailBinding) bind(component, view, R.layout.module_home_act_performanceobjectives_detail));
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActPerformanceobjectivesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates exactly this layout and casts the resulting binding to this
        // type.
        return ((ModuleHomeActPerformanceobjectivesDetailBinding) inflateInternal(inflater, R.layout.module_home_act_performanceobjectives_detail, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActPerformanceobjectivesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ModuleHomeActPerformanceobjectivesDetailBinding) inflateInternal(inflater, R.layout.module_home_act_performanceobjectives_detail, null, false, component));
    }

    /**
     * Returns the last presenter given to the setter, or null if none has been set.
     */
    @Nullable
    public RefreshPresenter getRefPresenterMain() {
        return mRefPresenterMain;
    }

    /**
     * Implementations store the presenter and mark it dirty. The refresh layout only sees it after
     * the next binding pass.
     */
    public abstract void setRefPresenterMain(@Nullable RefreshPresenter refPresenterMain);

}
