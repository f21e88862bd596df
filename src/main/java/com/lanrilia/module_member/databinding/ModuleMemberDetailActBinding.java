/*
 * Declares the views of module_member_detail_act as public final fields, together with one
 * bindable RefreshPresenter variable. The static inflate and bind methods go through
 * ViewDataBinding with this layout resource, and the overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass looks up the views, passes them to the
 * protected constructor and implements the presenter setter, which records the value and schedules
 * a rebind.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ModuleMemberDetailActBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor and never reassigned, so a caller can
     * keep references to these fields for the life of the binding.
     */
    @NonNull
    public final ClassicsHeader chHeader;

    @NonNull
    public final FrameLayout flAddedAutoTagInfo;

    @NonNull
    public final FrameLayout flAddedTagInfo;

    @NonNull
    public final TagFlowLayout flAutoTag;

    @NonNull
    public final RelativeLayout flDeposit;

    @NonNull
    public final RelativeLayout flPoint;

    @NonNull
    public final TagFlowLayout flTag;

    @NonNull
    public final AppCompatImageView ivEditTag;

    @NonNull
    public final CustomImageView ivHead;

    /**
     * line1 to line6 are typed only as View, so a caller that needs widget-specific methods must
     * cast them.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    /**
     * The number in each moduleMemberTextview name comes from its layout id, not from a count, so
     * the numbers skip values. The fields are ordered by name, which puts 10, 11 and 15 before 2.
     */
    @NonNull
    public final TextView moduleMemberTextview10;

    @NonNull
    public final TextView moduleMemberTextview11;

    @NonNull
    public final TextView moduleMemberTextview15;

    @NonNull
    public final TextView moduleMemberTextview2;

    @NonNull
    public final TextView moduleMemberTextview3;

    @NonNull
    public final TextView moduleMemberTextview6;

    @NonNull
    public final TextView moduleMemberTextview7;

    @NonNull
    public final TextView moduleMemberTextview8;

    @NonNull
    public final TextView moduleMemberTextview9;

    /**
     * The concrete subclass hands the bound presenter to this layout on every binding pass that
     * includes it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvBasicInfo;

    @NonNull
    public final RecyclerView rvConsumptionInfo;

    @NonNull
    public final RecyclerView rvDeposit;

    @NonNull
    public final RecyclerView rvPoint;

    /**
     * titleLayout holds the binding of an included layout rather than a view, so its own views are
     * reached through it. The subclass registers it as a contained binding.
     */
    @NonNull
    public final LayoutTitleBarBinding titleLayout;

    @NonNull
    public final TextView tvAssetsInfoMore;

    @NonNull
    public final TextView tvAutoTagMore;

    @NonNull
    public final TextView tvBasicInfoMore;

    @NonNull
    public final TextView tvConsumptionInfoMore;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvTagMore;

    @Bindable
    protected RefreshPresenter mRefPresenterBaseInfo;

    /**
     * The views arrive already cast, in the same order as the fields, and the subclass must match
     * this order. _localFieldCount is the number of observed fields the subclass tracks: it passes
     * 1, for titleLayout.
     */
    protected ModuleMemberDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClassicsHeader chHeader
        , FrameLayout flAddedAutoTagInfo
        , FrameLayout flAddedTagInfo
        , TagFlowLayout flAutoTag
        , RelativeLayout flDeposit
        , RelativeLayout flPoint
        , TagFlowLayout flTag
        , AppCompatImageView ivEditTag
        , CustomImageView ivHead
        , View line1
        , View line2
        , View line3
        , View line4
        , View line5
        , View line6
        , TextView moduleMemberTextview10
        , TextView moduleMemberTextview11
        , TextView moduleMemberTextview15
        , TextView moduleMemberTextview2
        , TextView moduleMemberTextview3
        , TextView moduleMemberTextview6
        , TextView moduleMemberTextview7
        , TextView moduleMemberTextview8
        , TextView moduleMemberTextview9
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvBasicInfo
        , RecyclerView rvConsumptionInfo
        , RecyclerView rvDeposit
        , RecyclerView rvPoint
        , LayoutTitleBarBinding titleLayout
        , TextView tvAssetsInfoMore
        , TextView tvAutoTagMore
        , TextView tvBasicInfoMore
        , TextView tvConsumptionInfoMore
        , TextView tvCoupon
        , TextView tvName
        , TextView tvPhone
        , TextView tvSex
        , TextView tvTagMore
    ) {
        // The parent constructor stores the component and root and sets up tracking for
        // _localFieldCount observed fields before any view is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chHeader = chHeader;
        this.flAddedAutoTagInfo = flAddedAutoTagInfo;
        this.flAddedTagInfo = flAddedTagInfo;
        this.flAutoTag = flAutoTag;
        this.flDeposit = flDeposit;
        this.flPoint = flPoint;
        this.flTag = flTag;
        this.ivEditTag = ivEditTag;
        this.ivHead = ivHead;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.moduleMemberTextview10 = moduleMemberTextview10;
        this.moduleMemberTextview11 = moduleMemberTextview11;
        this.moduleMemberTextview15 = moduleMemberTextview15;
        this.moduleMemberTextview2 = moduleMemberTextview2;
        this.moduleMemberTextview3 = moduleMemberTextview3;
        this.moduleMemberTextview6 = moduleMemberTextview6;
        this.moduleMemberTextview7 = moduleMemberTextview7;
        this.moduleMemberTextview8 = moduleMemberTextview8;
        this.moduleMemberTextview9 = moduleMemberTextview9;
        this.refreshLayout = refreshLayout;
        this.rvBasicInfo = rvBasicInfo;
        this.rvConsumptionInfo = rvConsumptionInfo;
        this.rvDeposit = rvDeposit;
        this.rvPoint = rvPoint;
        this.titleLayout = titleLayout;
        this.tvAssetsInfoMore = tvAssetsInfoMore;
        this.tvAutoTagMore = tvAutoTagMore;
        this.tvBasicInfoMore = tvBasicInfoMore;
        this.tvConsumptionInfoMore = tvConsumptionInfoMore;
        this.tvCoupon = tvCoupon;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSex = tvSex;
        this.tvTagMore = tvTagMore;
    }
    /**
     * The implementation stores the value, marks its dirty bit, notifies observers and requests a
     * rebind, so the refresh layout picks it up on the next pass.
     */
    public abstract void setRefPresenterBaseInfo(@Nullable RefreshPresenter refPresenterBaseInfo);
    @Nullable
    public RefreshPresenter getRefPresenterBaseInfo() {
        return mRefPresenterBaseInfo;
    }

    @NonNull
    public static ModuleMemberDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload is the same as the four-argument one, using DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleMemberDetailActBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModuleMemberDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only when the binding that the library creates for this layout id is a
        // subclass of this class.
        return (ModuleMemberDetailActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_member_detail_act, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ModuleMemberDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged. With attachToRoot true, the inflated
        // view is added to root.
        return (ModuleMemberDetailActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_member_detail_act, root, attachToRoot, component);
    }
    public static ModuleMemberDetailActBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleMemberDetailActBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given layout id over the existing view;
        // the result is cast to this type.
        return (ModuleMemberDetailActBinding) ViewDataBinding.bind(component, view, R.layout.module_member_detail_act);
    }
}
