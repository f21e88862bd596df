/*
 * Declares the typed view fields of the stock check add-bill layout and the static ways to obtain
 * them. Each inflate overload either supplies the default DataBindingComponent or passes the given
 * component to ViewDataBinding.inflateInternal with R.layout.module_home_stock_check_addbill. bind
 * wraps a view that already exists. The fields are final and are set once in the protected
 * constructor, which the concrete subclass calls with the views it has looked up, so callers read
 * views through fields rather than by id.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.BillRemarkLayout;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeStockCheckAddbillBinding extends ViewDataBinding {

    @NonNull
    public final BillRemarkLayout brBz;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etBz;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutSetting;

    @NonNull
    public final LinearLayout layoutShowscope;

    @NonNull
    public final LinearLayout layoutStore;

    @NonNull
    public final LinearLayout layoutTotalk;

    @NonNull
    public final NestedScrollView nsvMain;

    @NonNull
    public final NestedScrollView nsvScope;

    @NonNull
    public final RadioButton rbOffline;

    @NonNull
    public final RadioButton rbOnline;

    @NonNull
    public final RadioGroup rgModel;

    @NonNull
    public final HomeScreenTitleLayout stDate;

    @NonNull
    public final HomeScreenTitleLayout stFl;

    @NonNull
    public final HomeScreenTitleLayout stGroup;

    @NonNull
    public final HomeScreenTitleLayout stGys;

    @NonNull
    public final HomeScreenTitleLayout stKw;

    @NonNull
    public final HomeScreenTitleLayout stStore;

    /**
     * Unlike the other fields, this is a binding, not a view: it wraps the included title bar
     * layout, whose views are reached through its own fields.
     */
    @NonNull
    public final LayoutTitleBarBinding titleLayout;

    @NonNull
    public final TextView tvPdfw;

    @NonNull
    public final View viewScopeLine;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; every
     * view argument is stored as given, with no null check.
     */
    protected ModuleHomeStockCheckAddbillBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 BillRemarkLayout brBz, Button btnSave, EditText etBz, LinearLayout layoutBottom,
                                                 LinearLayout layoutSetting, LinearLayout layoutShowscope, LinearLayout layoutStore,
                                                 LinearLayout layoutTotalk, NestedScrollView nsvMain, NestedScrollView nsvScope,
                                                 RadioButton rbOffline, RadioButton rbOnline, RadioGroup rgModel,
                                                 HomeScreenTitleLayout stDate, HomeScreenTitleLayout stFl, HomeScreenTitleLayout stGroup,
                                                 HomeScreenTitleLayout stGys, HomeScreenTitleLayout stKw, HomeScreenTitleLayout stStore,
                                                 LayoutTitleBarBinding titleLayout, TextView tvPdfw, View viewScopeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brBz = brBz;
        this.btnSave = btnSave;
        this.etBz = etBz;
        this.layoutBottom = layoutBottom;
        this.layoutSetting = layoutSetting;
        this.layoutShowscope = layoutShowscope;
        this.layoutStore = layoutStore;
        this.layoutTotalk = layoutTotalk;
        this.nsvMain = nsvMain;
        this.nsvScope = nsvScope;
        this.rbOffline = rbOffline;
        this.rbOnline = rbOnline;
        this.rgModel = rgModel;
        this.stDate = stDate;
        this.stFl = stFl;
        this.stGroup = stGroup;
        this.stGys = stGys;
        this.stKw = stKw;
        this.stStore = stStore;
        this.titleLayout = titleLayout;
        this.tvPdfw = tvPdfw;
        this.viewScopeLine = viewScopeLine;
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ModuleHomeStockCheckAddbillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters; with attachToRoot true, the inflated view is also added to
     * root.
     */
    @NonNull
    public static ModuleHomeStockCheckAddbillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that inflating this layout id yields the subclass declared for it, such as
     * ModuleHomeStockCheckAddbillBindingImpl.
     */
    @Deprecated
    @NonNull
    public static ModuleHomeStockCheckAddbillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        return (ModuleHomeStockCheckAddbillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_home_stock_check_addbill, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ModuleHomeStockCheckAddbillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleHomeStockCheckAddbillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_home_stock_check_addbill, null, false, component);
    }

    /**
     * Takes a view that was already inflated from this layout and uses the default component.
     */
    public static ModuleHomeStockCheckAddbillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds view against this layout id and casts the result to this type.
     */
    @Deprecated
    public static ModuleHomeStockCheckAddbillBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModuleHomeStockCheckAddbillBinding) bind(component, view, R.layout.module_home_stock_check_addbill);
    }
}
