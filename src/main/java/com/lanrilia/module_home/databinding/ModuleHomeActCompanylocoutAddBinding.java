/*
 * Declares the typed handle for the module_home_act_companylocout_add layout. It has one public
 * final field for each view or included binding that screen code reaches, and static factories
 * that either inflate the layout or attach to a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass, ModuleHomeActCompanylocoutAddBindingImpl, fills the fields from its mapped view slots.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * themselves, so callers normally use those and leave the deprecated ones alone.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.BillRemarkLayout;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;

/**
 * Abstract so that only a subclass can build it; the subclass decides which mapped slot backs each
 * field and holds all the rebinding logic.
 */
public abstract class ModuleHomeActCompanylocoutAddBinding extends ViewDataBinding {
    @NonNull
    public final BillRemarkLayout brBz;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etBz;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutCollect;
    @NonNull
    public final LinearLayout layoutDjfl2;
    @NonNull
    public final LinearLayout layoutEditbottom;
    @NonNull
    public final LinearLayout layoutZdrinfo;
    @NonNull
    public final LinearLayout layoutZt;
    @NonNull
    public final NestedScrollView nsvMain;
    @NonNull
    public final NestedScrollView nsvMain2;
    @NonNull
    public final RecyclerView rvCollect;
    @NonNull
    public final RecyclerView rvCollect2;
    @NonNull
    public final HomeScreenTitleLayout stCgr;
    @NonNull
    public final HomeScreenTitleLayout stCgr2;
    @NonNull
    public final HomeScreenTitleLayout stDh;
    @NonNull
    public final HomeScreenTitleLayout stDh2;
    @NonNull
    public final HomeScreenTitleLayout stFl;
    @NonNull
    public final HomeScreenTitleLayout stFl2;
    @NonNull
    public final HomeScreenTitleLayout stGys;
    @NonNull
    public final HomeScreenTitleLayout stGys2;
    @NonNull
    public final HomeScreenTitleLayout stKw;
    @NonNull
    public final HomeScreenTitleLayout stKw2;
    @NonNull
    public final HomeScreenTitleLayout stMx;
    @NonNull
    public final HomeScreenTitleLayout stMx2;
    @NonNull
    public final HomeScreenTitleLayout stQrr2;
    @NonNull
    public final HomeScreenTitleLayout stQrsj2;
    @NonNull
    public final HomeScreenTitleLayout stRq;
    @NonNull
    public final HomeScreenTitleLayout stRq2;
    @NonNull
    public final HomeScreenTitleLayout stSplb;
    @NonNull
    public final HomeScreenTitleLayout stZdr;
    @NonNull
    public final HomeScreenTitleLayout stZdr2;
    @NonNull
    public final HomeScreenTitleLayout stZdsj;
    @NonNull
    public final HomeScreenTitleLayout stZdsj2;
    @NonNull
    public final HomeScreenTitleLayout stZt;
    @NonNull
    public final HomeScreenTitleLayout stZt2;
    /**
     * Unlike the fields around it, this holds a nested binding for an included layout, not a view;
     * reach the title bar's views through that binding's own fields.
     */
    @NonNull
    public final LayoutTitleBarBinding titleLayout;
    @NonNull
    public final TextView tvAddgoods;
    @NonNull
    public final TextView tvBz2;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final View viewLine;

    /**
     * Only stores its arguments. _localFieldCount goes to the base class so it can size its table
     * of observed fields; the subclass passes 1, for the title bar binding.
     */
    protected ModuleHomeActCompanylocoutAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BillRemarkLayout brBz, Button btnSave, EditText etBz, LinearLayout layoutBottom,
        LinearLayout layoutCollect, LinearLayout layoutDjfl2, LinearLayout layoutEditbottom,
        LinearLayout layoutZdrinfo, LinearLayout layoutZt, NestedScrollView nsvMain,
        NestedScrollView nsvMain2, RecyclerView rvCollect, RecyclerView rvCollect2,
        HomeScreenTitleLayout stCgr, HomeScreenTitleLayout stCgr2, HomeScreenTitleLayout stDh,
        HomeScreenTitleLayout stDh2, HomeScreenTitleLayout stFl, HomeScreenTitleLayout stFl2,
        HomeScreenTitleLayout stGys, HomeScreenTitleLayout stGys2, HomeScreenTitleLayout stKw,
        HomeScreenTitleLayout stKw2, HomeScreenTitleLayout stMx, HomeScreenTitleLayout stMx2,
        HomeScreenTitleLayout stQrr2, HomeScreenTitleLayout stQrsj2, HomeScreenTitleLayout stRq,
        HomeScreenTitleLayout stRq2, HomeScreenTitleLayout stSplb, HomeScreenTitleLayout stZdr,
        HomeScreenTitleLayout stZdr2, HomeScreenTitleLayout stZdsj, HomeScreenTitleLayout stZdsj2,
        HomeScreenTitleLayout stZt, HomeScreenTitleLayout stZt2, LayoutTitleBarBinding titleLayout,
        TextView tvAddgoods, TextView tvBz2, TextView tvConfirm, TextView tvSave, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brBz = brBz;
        this.btnSave = btnSave;
        this.etBz = etBz;
        this.layoutBottom = layoutBottom;
        this.layoutCollect = layoutCollect;
        this.layoutDjfl2 = layoutDjfl2;
        this.layoutEditbottom = layoutEditbottom;
        this.layoutZdrinfo = layoutZdrinfo;
        this.layoutZt = layoutZt;
        this.nsvMain = nsvMain;
        this.nsvMain2 = nsvMain2;
        this.rvCollect = rvCollect;
        this.rvCollect2 = rvCollect2;
        this.stCgr = stCgr;
        this.stCgr2 = stCgr2;
        this.stDh = stDh;
        this.stDh2 = stDh2;
        this.stFl = stFl;
        this.stFl2 = stFl2;
        this.stGys = stGys;
        this.stGys2 = stGys2;
        this.stKw = stKw;
        this.stKw2 = stKw2;
        this.stMx = stMx;
        this.stMx2 = stMx2;
        this.stQrr2 = stQrr2;
        this.stQrsj2 = stQrsj2;
        this.stRq = stRq;
        this.stRq2 = stRq2;
        this.stSplb = stSplb;
        this.stZdr = stZdr;
        this.stZdr2 = stZdr2;
        this.stZdsj = stZdsj;
        this.stZdsj2 = stZdsj2;
        this.stZt = stZt;
        this.stZt2 = stZt2;
        this.titleLayout = titleLayout;
        this.tvAddgoods = tvAddgoods;
        this.tvBz2 = tvBz2;
        this.tvConfirm = tvConfirm;
        this.tvSave = tvSave;
        this.viewLine = viewLine;
    }

    /**
     * Creates a new view tree. With attachToRoot false, root is used only for layout parameters,
     * and the returned binding's root is not added to it, following LayoutInflater's rules.
     */
    @NonNull
    public static ModuleHomeActCompanylocoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActCompanylocoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path ends here with the layout id fixed, so the binding returned always
        // belongs to this layout.
        return ViewDataBinding.<ModuleHomeActCompanylocoutAddBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_act_companylocout_add, root, attachToRoot, component);
    }

    /**
     * Same as inflate(inflater, null, false): the tree has no parent, so the caller must add
     * getRoot() to a container or hand it to setContentView.
     */
    @NonNull
    public static ModuleHomeActCompanylocoutAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActCompanylocoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag here are why the one-argument overload behaves like the
        // three-argument one called with (inflater, null, false).
        return ViewDataBinding.<ModuleHomeActCompanylocoutAddBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_act_companylocout_add, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated instead of creating a new tree.
     */
    public static ModuleHomeActCompanylocoutAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActCompanylocoutAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base-class bind returns a general ViewDataBinding; the
        // layout id tells it which binding to build for the view.
        return (ModuleHomeActCompanylocoutAddBinding)bind(component, view, com.lanrilia.module_home.R.layout.module_home_act_companylocout_add);
    }
}
