/*
 * Declares typed handles to the views of layout module_home_storereturns_act_confirmeddetail, plus
 * static factories that produce them. inflate builds the view tree and bind attaches to one
 * already inflated; both go through ViewDataBinding, which returns the generated subclass that
 * fills every field through the protected constructor. The overloads without a component fill in
 * DataBindingUtil's default component, while the deprecated ones take it explicitly.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Abstract, so instances come only from the inflate and bind factories below.
 */
public abstract class ModuleHomeStorereturnsActConfirmeddetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAutoRet;

    @NonNull
    public final AppCompatImageView ivExpressStatus;

    @NonNull
    public final LinearLayout layoutDjfl;

    @NonNull
    public final LinearLayoutCompat llExpress;

    @NonNull
    public final RecyclerView rvCollect;

    @NonNull
    public final HomeScreenTitleLayout stDh;

    @NonNull
    public final HomeScreenTitleLayout stFl;

    @NonNull
    public final HomeScreenTitleLayout stFxs;

    @NonNull
    public final HomeScreenTitleLayout stGz;

    @NonNull
    public final HomeScreenTitleLayout stKdNum;

    @NonNull
    public final HomeScreenTitleLayout stKw;

    @NonNull
    public final HomeScreenTitleLayout stMx;

    @NonNull
    public final HomeScreenTitleLayout stQrr;

    @NonNull
    public final HomeScreenTitleLayout stQrsj;

    @NonNull
    public final HomeScreenTitleLayout stRq;

    @NonNull
    public final HomeScreenTitleLayout stZdr;

    @NonNull
    public final HomeScreenTitleLayout stZdsj;

    @NonNull
    public final HomeScreenTitleLayout stZt;

    /**
     * A child binding for the included title bar, not a view; its own root view sits inside this
     * layout.
     */
    @NonNull
    public final LayoutTitleBarBinding titleLayout;

    @NonNull
    public final TextView tvBz;

    @NonNull
    public final AppCompatTextView tvExpressInfo;

    @NonNull
    public final AppCompatTextView tvExpressStatus;

    @NonNull
    public final AppCompatTextView tvExpressTime;

    @NonNull
    public final View vExpress;

    /**
     * Called by the generated subclass with the views already located. _localFieldCount sizes the
     * table of observed fields that subclass tracks.
     */
    protected ModuleHomeStorereturnsActConfirmeddetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivAutoRet, AppCompatImageView ivExpressStatus,
        LinearLayout layoutDjfl, LinearLayoutCompat llExpress, RecyclerView rvCollect,
        HomeScreenTitleLayout stDh, HomeScreenTitleLayout stFl, HomeScreenTitleLayout stFxs,
        HomeScreenTitleLayout stGz, HomeScreenTitleLayout stKdNum, HomeScreenTitleLayout stKw,
        HomeScreenTitleLayout stMx, HomeScreenTitleLayout stQrr, HomeScreenTitleLayout stQrsj,
        HomeScreenTitleLayout stRq, HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdsj,
        HomeScreenTitleLayout stZt, LayoutTitleBarBinding titleLayout, TextView tvBz,
        AppCompatTextView tvExpressInfo, AppCompatTextView tvExpressStatus,
        AppCompatTextView tvExpressTime, View vExpress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAutoRet = ivAutoRet;
        this.ivExpressStatus = ivExpressStatus;
        this.layoutDjfl = layoutDjfl;
        this.llExpress = llExpress;
        this.rvCollect = rvCollect;
        this.stDh = stDh;
        this.stFl = stFl;
        this.stFxs = stFxs;
        this.stGz = stGz;
        this.stKdNum = stKdNum;
        this.stKw = stKw;
        this.stMx = stMx;
        this.stQrr = stQrr;
        this.stQrsj = stQrsj;
        this.stRq = stRq;
        this.stZdr = stZdr;
        this.stZdsj = stZdsj;
        this.stZt = stZt;
        this.titleLayout = titleLayout;
        this.tvBz = tvBz;
        this.tvExpressInfo = tvExpressInfo;
        this.tvExpressStatus = tvExpressStatus;
        this.tvExpressTime = tvExpressTime;
        this.vExpress = vExpress;
    }

    @NonNull
    public static ModuleHomeStorereturnsActConfirmeddetailBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached and its root layout params are
        // not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeStorereturnsActConfirmeddetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the caller must add the returned root view to
        // a parent itself.
        return ViewDataBinding.<ModuleHomeStorereturnsActConfirmeddetailBinding>inflateInternal(inflater, R.layout.module_home_storereturns_act_confirmeddetail, null, false, component);
    }

    @NonNull
    public static ModuleHomeStorereturnsActConfirmeddetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the parented overload below, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeStorereturnsActConfirmeddetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; the returned binding still refers
        // to this layout's own root view.
        return ViewDataBinding.<ModuleHomeStorereturnsActConfirmeddetailBinding>inflateInternal(inflater, R.layout.module_home_storereturns_act_confirmeddetail, root, attachToRoot, component);
    }

    /**
     * Binds to an existing view instead of inflating one; the view is expected to be the root
     * inflated from this layout.
     */
    public static ModuleHomeStorereturnsActConfirmeddetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeStorereturnsActConfirmeddetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class for this layout. The cast relies on the view
        // having been inflated from that same layout.
        return (ModuleHomeStorereturnsActConfirmeddetailBinding)bind(component, view, R.layout.module_home_storereturns_act_confirmeddetail);
    }
}
