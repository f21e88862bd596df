/*
 * Holds typed references to the views of the inventory detail screen layout, including two nested
 * bindings for the title bar and the bill section, and offers static factories that inflate that
 * layout or attach to an already inflated view. Each inflate or bind overload without a component
 * argument forwards to its twin, passing DataBindingUtil's default component. The twin hands the
 * layout resource to ViewDataBinding, which builds the concrete subclass. Every field is final and
 * set once in the constructor, so all of them can be read as soon as a factory returns.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract: callers never construct it directly, and ViewDataBinding picks the concrete subclass
 * from the layout resource id passed in the factories below.
 */
public abstract class ModuleHomeFragInventoryJwDetailBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; its own views are reached through it, for example
   * billLayout.tvPrice.
   */
  @NonNull
  public final ModuleHomeFragJwBillLayoutBinding billLayout;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flJwInfo;

  /**
   * Typed ConstraintLayout, unlike the FrameLayout fields around it. In the subclass it is the
   * parent that holds the included bill layout.
   */
  @NonNull
  public final ConstraintLayout flOperationInfo;

  @NonNull
  public final FrameLayout flSaleInfo;

  /**
   * TagFlowLayout comes from the com.zhy flow layout library. This binding only holds the
   * reference and puts no content into it.
   */
  @NonNull
  public final TagFlowLayout flowLayoutJwInfo;

  @NonNull
  public final TagFlowLayout flowLayoutJwSaleInfo;

  @NonNull
  public final TextView moduleHomeTextview4;

  @NonNull
  public final TextView moduleHomeTextview5;

  @NonNull
  public final View moduleHomeView3;

  @NonNull
  public final View moduleHomeView4;

  @NonNull
  public final View moduleHomeView5;

  /**
   * Nested binding for a layout from the lib_common module, included at the root of this screen.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final AppCompatTextView tvAddInfo;

  @NonNull
  public final TextView tvBillMore;

  @NonNull
  public final TextView tvBillTitle;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 2, one per nested binding. Arguments must arrive in this exact order, because the subclass
   * fills them positionally from its mapped view array.
   */
  protected ModuleHomeFragInventoryJwDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleHomeFragJwBillLayoutBinding billLayout,
      ConstraintLayout clInfo, FrameLayout container, FrameLayout flJwInfo,
      ConstraintLayout flOperationInfo, FrameLayout flSaleInfo, TagFlowLayout flowLayoutJwInfo,
      TagFlowLayout flowLayoutJwSaleInfo, TextView moduleHomeTextview4, TextView moduleHomeTextview5,
      View moduleHomeView3, View moduleHomeView4, View moduleHomeView5,
      LayoutTitleBarBinding titleBarLayout, AppCompatTextView tvAddInfo, TextView tvBillMore,
      TextView tvBillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billLayout = billLayout;
    this.clInfo = clInfo;
    this.container = container;
    this.flJwInfo = flJwInfo;
    this.flOperationInfo = flOperationInfo;
    this.flSaleInfo = flSaleInfo;
    this.flowLayoutJwInfo = flowLayoutJwInfo;
    this.flowLayoutJwSaleInfo = flowLayoutJwSaleInfo;
    this.moduleHomeTextview4 = moduleHomeTextview4;
    this.moduleHomeTextview5 = moduleHomeTextview5;
    this.moduleHomeView3 = moduleHomeView3;
    this.moduleHomeView4 = moduleHomeView4;
    this.moduleHomeView5 = moduleHomeView5;
    this.titleBarLayout = titleBarLayout;
    this.tvAddInfo = tvAddInfo;
    this.tvBillMore = tvBillMore;
    this.tvBillTitle = tvBillTitle;
  }

  @NonNull
  public static ModuleHomeFragInventoryJwDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves the process-wide default binding component and delegates, so both paths produce the
    // same kind of binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragInventoryJwDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so any layout params meant for a parent are
    // not applied to the root view.
    return ViewDataBinding.<ModuleHomeFragInventoryJwDetailBinding>inflateInternal(inflater, R.layout.module_home_frag_inventory_jw_detail, null, false, component);
  }

  @NonNull
  public static ModuleHomeFragInventoryJwDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component forwarding as the single-argument overload, keeping the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragInventoryJwDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the method still returns
    // the binding, not the parent.
    return ViewDataBinding.<ModuleHomeFragInventoryJwDetailBinding>inflateInternal(inflater, R.layout.module_home_frag_inventory_jw_detail, root, attachToRoot, component);
  }

  /**
   * The view passed in must be the root of module_home_frag_inventory_jw_detail, since that layout
   * id drives which binding class is created.
   */
  public static ModuleHomeFragInventoryJwDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragInventoryJwDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout id; a view from another
    // layout would give a different binding type.
    return (ModuleHomeFragInventoryJwDetailBinding)bind(component, view, R.layout.module_home_frag_inventory_jw_detail);
  }
}
