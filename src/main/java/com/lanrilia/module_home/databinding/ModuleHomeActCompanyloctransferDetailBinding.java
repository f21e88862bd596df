/*
 * Holds typed references to the views of the detail layout and offers static ways to get them. The
 * inflate overloads build a new view tree from module_home_act_companyloctransfer_detail, and the
 * bind overloads wrap a root that already exists. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which cast the result to this type.
 * A subclass constructor hands over views that are already located, and each final field is set
 * exactly once.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActCompanyloctransferDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RecyclerView rvCollect;
    @NonNull
    public final HomeScreenTitleLayout stDh;
    @NonNull
    public final HomeScreenTitleLayout stFl;
    @NonNull
    public final HomeScreenTitleLayout stInkw;
    @NonNull
    public final HomeScreenTitleLayout stMx;
    @NonNull
    public final HomeScreenTitleLayout stOutkw;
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
     * This is a binding for the included title bar, not a view; reach its views through it.
     */
    @NonNull
    public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;
    @NonNull
    public final TextView tvBz;

    /**
     * _localFieldCount tells the base class how many observable fields to track. Views arrive in a
     * fixed parameter order that every subclass call must follow.
     */
    protected ModuleHomeActCompanyloctransferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , LinearLayout layoutBottom
        , RecyclerView rvCollect
        , HomeScreenTitleLayout stDh
        , HomeScreenTitleLayout stFl
        , HomeScreenTitleLayout stInkw
        , HomeScreenTitleLayout stMx
        , HomeScreenTitleLayout stOutkw
        , HomeScreenTitleLayout stQrr
        , HomeScreenTitleLayout stQrsj
        , HomeScreenTitleLayout stRq
        , HomeScreenTitleLayout stZdr
        , HomeScreenTitleLayout stZdsj
        , HomeScreenTitleLayout stZt
        , com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout
        , TextView tvBz
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutBottom = layoutBottom;
        this.rvCollect = rvCollect;
        this.stDh = stDh;
        this.stFl = stFl;
        this.stInkw = stInkw;
        this.stMx = stMx;
        this.stOutkw = stOutkw;
        this.stQrr = stQrr;
        this.stQrsj = stQrsj;
        this.stRq = stRq;
        this.stZdr = stZdr;
        this.stZdsj = stZdsj;
        this.stZt = stZt;
        this.titleLayout = titleLayout;
        this.tvBz = tvBz;
    }
    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ModuleHomeActCompanyloctransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ModuleHomeActCompanyloctransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleHomeActCompanyloctransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the new tree is added to no parent and gets no parent layout
        // params.
        return (ModuleHomeActCompanyloctransferDetailBinding)inflateInternal(inflater, R.layout.module_home_act_companyloctransfer_detail, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ModuleHomeActCompanyloctransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModuleHomeActCompanyloctransferDetailBinding)inflateInternal(inflater, R.layout.module_home_act_companyloctransfer_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects the root view of this layout and uses the default component.
     */
    public static ModuleHomeActCompanyloctransferDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleHomeActCompanyloctransferDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModuleHomeActCompanyloctransferDetailBinding)bind(bindingComponent, view, R.layout.module_home_act_companyloctransfer_detail);
    }
}
