/*
 * Declares the binding for the stored-value search layout. It exposes the layout's views and its
 * two included layouts' bindings as final fields, holds a bindable MemberStoredValueSearchAct
 * model, and offers static factories that inflate or bind the layout. The fields are set once, by
 * the constructor, from the subclass's mapped array. setModel is left to the implementing class.
 * Each factory that takes no component uses DataBindingUtil's default component and ends in
 * inflateInternal or the base bind with this layout's resource.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.R;
import com.lanrilia.module_member.stored_value.act.MemberStoredValueSearchAct;

public abstract class ModuleMemberActStoredSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etInput;
    @NonNull
    public final AppCompatImageView ivInputClear;
    /**
     * rlLayout and titleLayout are bindings of included layouts, not views; calls on them reach
     * the included layout's own binding.
     */
    @NonNull
    public final LayoutPtrBinding rlLayout;
    @NonNull
    public final LayoutTitleBarBinding titleLayout;
    @NonNull
    public final AppCompatTextView tvSearch;
    @NonNull
    public final AppCompatTextView tvStoreName;
    /**
     * getModel returns this field. It is only changed through setModel, so it stays null until a
     * model is set.
     */
    @Bindable
    protected MemberStoredValueSearchAct mModel;

    /**
     * _localFieldCount tells the base how many observed fields the subclass tracks, for example
     * the two included bindings.
     */
    protected ModuleMemberActStoredSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText etInput, AppCompatImageView ivInputClear, LayoutPtrBinding rlLayout,
        LayoutTitleBarBinding titleLayout, AppCompatTextView tvSearch, AppCompatTextView tvStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivInputClear = ivInputClear;
        this.rlLayout = rlLayout;
        this.titleLayout = titleLayout;
        this.tvSearch = tvSearch;
        this.tvStoreName = tvStoreName;
    }

    public abstract void setModel(@Nullable MemberStoredValueSearchAct model);

    @Nullable
    public MemberStoredValueSearchAct getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleMemberActStoredSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleMemberActStoredSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleMemberActStoredSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.<ModuleMemberActStoredSearchBinding>inflateInternal(inflater, R.layout.module_member_act_stored_search, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ModuleMemberActStoredSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleMemberActStoredSearchBinding>inflateInternal(inflater, R.layout.module_member_act_stored_search, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ModuleMemberActStoredSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleMemberActStoredSearchBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general binding, which is cast here to this layout's type.
        return (ModuleMemberActStoredSearchBinding)bind(component, view, R.layout.module_member_act_stored_search);
    }
}
