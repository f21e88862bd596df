/*
 * Declares the binding for the stored-value layout. It exposes the bottom bar, a sliding tab
 * strip, the included title bar's binding, two text views and a ViewPager as final fields. It also
 * holds a bindable MemberStoredValueAct model that only setModel changes. The constructor stores
 * the views that the implementing class casts from its mapped array. The static inflate and bind
 * factories use DataBindingUtil's default component when none is given, and they all end in
 * inflateInternal or the base bind with this layout's resource.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.R;
import com.lanrilia.module_member.stored_value.act.MemberStoredValueAct;

public abstract class ModuleMemberActStoredValueBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llBottom;
    @NonNull
    public final SlidingTabLayout stlTab;
    /**
     * The binding of the included title bar layout, not a view.
     */
    @NonNull
    public final LayoutTitleBarBinding titleLayout;
    @NonNull
    public final AppCompatTextView tvDeduction;
    @NonNull
    public final AppCompatTextView tvStoredValue;
    @NonNull
    public final ViewPager vpContent;
    /**
     * Returned by getModel. It stays null until an implementation's setModel stores a model.
     */
    @Bindable
    protected MemberStoredValueAct mModel;

    /**
     * Each view argument is stored once, and the fields never change after construction.
     */
    protected ModuleMemberActStoredValueBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat llBottom, SlidingTabLayout stlTab,
        LayoutTitleBarBinding titleLayout, AppCompatTextView tvDeduction,
        AppCompatTextView tvStoredValue, ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.stlTab = stlTab;
        this.titleLayout = titleLayout;
        this.tvDeduction = tvDeduction;
        this.tvStoredValue = tvStoredValue;
        this.vpContent = vpContent;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setModel(@Nullable MemberStoredValueAct model);

    @Nullable
    public MemberStoredValueAct getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleMemberActStoredValueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleMemberActStoredValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleMemberActStoredValueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.<ModuleMemberActStoredValueBinding>inflateInternal(inflater, R.layout.module_member_act_stored_value, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ModuleMemberActStoredValueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleMemberActStoredValueBinding>inflateInternal(inflater, R.layout.module_member_act_stored_value, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ModuleMemberActStoredValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleMemberActStoredValueBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general binding, which is cast here to this layout's type.
        return (ModuleMemberActStoredValueBinding)bind(component, view, R.layout.module_member_act_stored_value);
    }
}
