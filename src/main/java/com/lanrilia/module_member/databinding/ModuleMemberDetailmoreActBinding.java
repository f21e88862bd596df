/*
 * Declares the views of module_member_detailmore_act as public final fields: a RelativeLayout, a
 * tab layout, a title bar and a view pager. Static inflate and bind methods route through
 * ViewDataBinding with this layout id. There is no bindable variable or setter, so a concrete
 * subclass only needs to supply the four views to the constructor.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_member.R;

public abstract class ModuleMemberDetailmoreActBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rvLine;

    @NonNull
    public final CommonTabLayout tabMain;

    @NonNull
    public final JqzCommonTitleBar titleBar;

    @NonNull
    public final ViewPager vpMain;

    /**
     * The views arrive already cast, in field order, and the subclass must keep this order.
     */
    protected ModuleMemberDetailmoreActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rvLine
        , CommonTabLayout tabMain
        , JqzCommonTitleBar titleBar
        , ViewPager vpMain
    ) {
        // The parent constructor stores the component and root and sets up tracking for
        // _localFieldCount observed fields before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLine = rvLine;
        this.tabMain = tabMain;
        this.titleBar = titleBar;
        this.vpMain = vpMain;
    }


    @NonNull
    public static ModuleMemberDetailmoreActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates to the four-argument one with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleMemberDetailmoreActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModuleMemberDetailmoreActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return (ModuleMemberDetailmoreActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_member_detailmore_act, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ModuleMemberDetailmoreActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root before the binding is
        // returned.
        return (ModuleMemberDetailmoreActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_member_detailmore_act, root, attachToRoot, component);
    }
    public static ModuleMemberDetailmoreActBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleMemberDetailmoreActBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding that the library creates for this layout id is a
        // subclass of this class.
        return (ModuleMemberDetailmoreActBinding) ViewDataBinding.bind(component, view, R.layout.module_member_detailmore_act);
    }
}
