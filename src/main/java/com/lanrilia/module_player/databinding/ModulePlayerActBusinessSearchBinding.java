/*
 * Holds typed references to the search activity layout's input field, clear icon and two included
 * layouts, plus a BusinessSchoolSearchAct model. The static inflate overloads all reach
 * inflateInternal with module_player_act_business_search, and bind casts the binding attached to
 * an existing root view; setModel is left to a subclass.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_player.R;
import com.lanrilia.module_player.act.BusinessSchoolSearchAct;

public abstract class ModulePlayerActBusinessSearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final AppCompatImageView ivCleanInput;
    /**
     * The included refresh and title layouts are held as binding objects, each with its own views.
     */
    @NonNull
    public final LayoutPtrBinding layoutRefresh;
    @NonNull
    public final LayoutTitleBarBinding titleLayout;
    /**
     * Null until a subclass's setModel stores a model; getModel simply returns this field.
     */
    @Bindable
    protected BusinessSchoolSearchAct mModel;

    /**
     * Views arrive already resolved; the constructor only stores them and passes the field count
     * up.
     */
    protected ModulePlayerActBusinessSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etSearch, AppCompatImageView ivCleanInput, LayoutPtrBinding layoutRefresh
        , LayoutTitleBarBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivCleanInput = ivCleanInput;
        this.layoutRefresh = layoutRefresh;
        this.titleLayout = titleLayout;
    }

    public abstract void setModel(@Nullable BusinessSchoolSearchAct model);

    @Nullable
    public BusinessSchoolSearchAct getModel() {
        return mModel;
    }

    @NonNull
    public static ModulePlayerActBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingUtil component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModulePlayerActBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is inflated detached, with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModulePlayerActBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ModulePlayerActBusinessSearchBinding>inflateInternal(inflater, R.layout.module_player_act_business_search, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ModulePlayerActBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModulePlayerActBusinessSearchBinding>inflateInternal(inflater, R.layout.module_player_act_business_search, root, attachToRoot, component);
    }
    public static ModulePlayerActBusinessSearchBinding bind(@NonNull View view) {
        // view must be the root of a module_player_act_business_search inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModulePlayerActBusinessSearchBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding by layout id and casts it to this abstract type.
        return (ModulePlayerActBusinessSearchBinding)bind(component, view, R.layout.module_player_act_business_search);
    }
}
