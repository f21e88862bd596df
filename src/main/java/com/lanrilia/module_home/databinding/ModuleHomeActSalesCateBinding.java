/*
 * A typed holder for the module_home_act_sales_cate layout that exposes the bindings of two
 * included layouts: a title bar and a layout_ptr include. The no-component bind and inflate
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result to this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActSalesCateBinding extends ViewDataBinding {
    @NonNull
    public final LayoutPtrBinding rlLayout;
    @NonNull
    public final LayoutTitleBarBinding titleLayout;

    /**
     * Both fields are final and set once here from the subclass constructor. _localFieldCount
     * tells the base class how many observed fields the subclass tracks.
     */
    protected ModuleHomeActSalesCateBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPtrBinding rlLayout,
        LayoutTitleBarBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlLayout = rlLayout;
        this.titleLayout = titleLayout;
    }

    /**
     * The cast in the delegate succeeds only if the view was inflated from
     * module_home_act_sales_cate.
     */
    public static ModuleHomeActSalesCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root is used only to supply layout parameters and the view is
     * returned detached.
     */
    @NonNull
    public static ModuleHomeActSalesCateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleHomeActSalesCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view tree of this layout. The layout id lets the base class choose
     * the matching binding class.
     */
    @Deprecated
    public static ModuleHomeActSalesCateBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ModuleHomeActSalesCateBinding) bind(component, view, R.layout.module_home_act_sales_cate);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActSalesCateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id through the base class, which builds the binding with the given
        // component.
        return (ModuleHomeActSalesCateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_home_act_sales_cate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleHomeActSalesCateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout parameters of the root element, and
        // the caller must attach the view itself.
        return (ModuleHomeActSalesCateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_home_act_sales_cate, null, false, component);
    }
}
