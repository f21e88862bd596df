/*
 * Abstract binding for the module_home_act_transferr_addjw layout. It holds 16 references, 14
 * views and 2 included layout bindings, which are set once by the constructor. Static inflate and
 * bind factories create the concrete binding from a LayoutInflater or attach it to an already
 * inflated view. Each overload without a component argument fills in DataBindingUtil's default
 * component.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.shadowlib.MyShadowLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActTransferrAddjwBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayoutCompat layoutScreen;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final MyShadowLayout layoutShadowLine;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * rlLayout and titleLayout are bindings of included layouts, not views; their own views are
     * reached through these bindings.
     */
    @NonNull
    public final LayoutPtrBinding rlLayout;

    @NonNull
    public final LayoutTitleBarBinding titleLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final AppCompatTextView tvDimension;

    @NonNull
    public final AppCompatTextView tvKhtype;

    @NonNull
    public final AppCompatTextView tvLb;

    @NonNull
    public final TextView tvQuery;

    @NonNull
    public final AppCompatTextView tvType;

    /**
     * A concrete subclass supplies every reference after mapping the view tree; _localFieldCount
     * is the number of observable fields that the subclass will track.
     */
    protected ModuleHomeActTransferrAddjwBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnConfirm, EditText etNumber, ImageView ivDelete,
        LinearLayout layoutBottom, LinearLayoutCompat layoutScreen, LinearLayout layoutSearch,
        MyShadowLayout layoutShadowLine, LinearLayout layoutTop, LayoutPtrBinding rlLayout,
        LayoutTitleBarBinding titleLayout, TextView tvCount, AppCompatTextView tvDimension,
        AppCompatTextView tvKhtype, AppCompatTextView tvLb, TextView tvQuery,
        AppCompatTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etNumber = etNumber;
        this.ivDelete = ivDelete;
        this.layoutBottom = layoutBottom;
        this.layoutScreen = layoutScreen;
        this.layoutSearch = layoutSearch;
        this.layoutShadowLine = layoutShadowLine;
        this.layoutTop = layoutTop;
        this.rlLayout = rlLayout;
        this.titleLayout = titleLayout;
        this.tvCount = tvCount;
        this.tvDimension = tvDimension;
        this.tvKhtype = tvKhtype;
        this.tvLb = tvLb;
        this.tvQuery = tvQuery;
        this.tvType = tvType;
    }

    @NonNull
    public static ModuleHomeActTransferrAddjwBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, passing the default component, which inflates the
        // layout with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeActTransferrAddjwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActTransferrAddjwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root. When attachToRoot is false, root is used
        // only for layout parameters.
        return ViewDataBinding.<ModuleHomeActTransferrAddjwBinding>inflateInternal(inflater, R.layout.module_home_act_transferr_addjw, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActTransferrAddjwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The inflated view has no parent and is not attached anywhere; the caller must add it to
        // a container.
        return ViewDataBinding.<ModuleHomeActTransferrAddjwBinding>inflateInternal(inflater, R.layout.module_home_act_transferr_addjw, null, false, component);
    }

    public static ModuleHomeActTransferrAddjwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleHomeActTransferrAddjwBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout; otherwise the lookup returns a different
        // binding type and the cast fails.
        return (ModuleHomeActTransferrAddjwBinding)bind(component, view, R.layout.module_home_act_transferr_addjw);
    }
}
