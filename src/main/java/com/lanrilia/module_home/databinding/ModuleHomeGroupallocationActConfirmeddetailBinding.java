/*
 * Declares the typed view references for the confirmed-detail layout and the static entry points
 * that produce a binding for it. The inflate overloads inflate
 * R.layout.module_home_groupallocation_act_confirmeddetail through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an already inflated view. Both
 * return the binding instance that the data binding library creates for that layout. The
 * constructor only stores the views it is handed.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeGroupallocationActConfirmeddetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutDjfl;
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
    public final HomeScreenTitleLayout stIngz;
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
    @NonNull
    public final LayoutTitleBarBinding titleLayout;
    @NonNull
    public final TextView tvBz;
    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its observed-field
     * tracking from it. Each view argument is assigned unchanged, so the caller must supply views
     * from this layout in parameter order.
     */
    protected ModuleHomeGroupallocationActConfirmeddetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnConfirm, LinearLayout layoutBottom, LinearLayout layoutDjfl,
        RecyclerView rvCollect, HomeScreenTitleLayout stDh, HomeScreenTitleLayout stFl,
        HomeScreenTitleLayout stFxs, HomeScreenTitleLayout stGz, HomeScreenTitleLayout stIngz,
        HomeScreenTitleLayout stMx, HomeScreenTitleLayout stQrr, HomeScreenTitleLayout stQrsj,
        HomeScreenTitleLayout stRq, HomeScreenTitleLayout stZdr, HomeScreenTitleLayout stZdsj,
        HomeScreenTitleLayout stZt, LayoutTitleBarBinding titleLayout, TextView tvBz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutBottom = layoutBottom;
        this.layoutDjfl = layoutDjfl;
        this.rvCollect = rvCollect;
        this.stDh = stDh;
        this.stFl = stFl;
        this.stFxs = stFxs;
        this.stGz = stGz;
        this.stIngz = stIngz;
        this.stMx = stMx;
        this.stQrr = stQrr;
        this.stQrsj = stQrsj;
        this.stRq = stRq;
        this.stZdr = stZdr;
        this.stZdsj = stZdsj;
        this.stZt = stZt;
        this.titleLayout = titleLayout;
        this.tvBz = tvBz;
    }
    @NonNull
    public static ModuleHomeGroupallocationActConfirmeddetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the library's default component and no parent, so the returned root is not attached
        // to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleHomeGroupallocationActConfirmeddetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in only the default component; root and attachToRoot behave as they do for
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleHomeGroupallocationActConfirmeddetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Both overloads that take a component are deprecated; the non-deprecated ones delegate
        // here with DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<ModuleHomeGroupallocationActConfirmeddetailBinding>inflateInternal(inflater, R.layout.module_home_groupallocation_act_confirmeddetail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ModuleHomeGroupallocationActConfirmeddetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with root set to null and attachToRoot set to false.
        return ViewDataBinding.<ModuleHomeGroupallocationActConfirmeddetailBinding>inflateInternal(inflater, R.layout.module_home_groupallocation_act_confirmeddetail, null, false, component);
    }
    public static ModuleHomeGroupallocationActConfirmeddetailBinding bind(@NonNull View view) {
        // Binds to a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleHomeGroupallocationActConfirmeddetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library create the matching binding type for view; the cast
        // assumes that view was inflated from this layout.
        return (ModuleHomeGroupallocationActConfirmeddetailBinding)bind(component, view, R.layout.module_home_groupallocation_act_confirmeddetail);
    }
}
