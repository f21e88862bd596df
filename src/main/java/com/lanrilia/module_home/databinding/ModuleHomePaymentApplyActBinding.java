/*
 * Holds typed handles to the views of the module_home_payment_apply_act layout and the static
 * entry points that create them. Every inflate overload and both bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default
 * DataBindingComponent when none is given. The library then picks the concrete subclass, which
 * maps the views and passes them to the protected constructor. The fields are final and assigned
 * once there, so they always point at the views found when the layout was inflated or bound.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * The class is abstract, so only a subclass that knows the layout's view slots can build it.
 * Callers hold this type and use its public fields.
 */
public abstract class ModuleHomePaymentApplyActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final EditText etFkreason;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final RecyclerView rvUpimg;

  @NonNull
  public final HomeScreenTitleLayout stCorpayment;

  @NonNull
  public final HomeScreenTitleLayout stDeptname;

  @NonNull
  public final HomeScreenTitleLayout stFkdate;

  @NonNull
  public final HomeScreenTitleLayout stFkinfo1;

  @NonNull
  public final HomeScreenTitleLayout stFkinfo2;

  @NonNull
  public final HomeScreenTitleLayout stFktotal;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo1;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo2;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo3;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo4;

  @NonNull
  public final HomeScreenTitleLayout stSupplier;

  /**
   * titleLayout is not a view but the binding of an included title-bar layout. Its own views are
   * reached through it, and the subclass drives it along with this binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAdddetail;

  @NonNull
  public final TextView tvFkreason;

  /**
   * Takes the views in a fixed order, and the subclass casts each one from its mapped slot into
   * that order. Reordering the parameters would put views into the wrong fields.
   */
  protected ModuleHomePaymentApplyActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etBz, EditText etFkreason,
      LinearLayout layoutBottom, NestedScrollView nsvMain, RecyclerView rvDetail,
      RecyclerView rvFlow, RecyclerView rvUpimg, HomeScreenTitleLayout stCorpayment,
      HomeScreenTitleLayout stDeptname, HomeScreenTitleLayout stFkdate,
      HomeScreenTitleLayout stFkinfo1, HomeScreenTitleLayout stFkinfo2,
      HomeScreenTitleLayout stFktotal, HomeScreenTitleLayout stSkinfo1,
      HomeScreenTitleLayout stSkinfo2, HomeScreenTitleLayout stSkinfo3,
      HomeScreenTitleLayout stSkinfo4, HomeScreenTitleLayout stSupplier,
      LayoutTitleBarBinding titleLayout, TextView tvAdddetail, TextView tvFkreason) {
    // _localFieldCount sizes the parent's table of observed fields. The subclass passes 1 here
    // because it watches titleLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.etFkreason = etFkreason;
    this.layoutBottom = layoutBottom;
    this.nsvMain = nsvMain;
    this.rvDetail = rvDetail;
    this.rvFlow = rvFlow;
    this.rvUpimg = rvUpimg;
    this.stCorpayment = stCorpayment;
    this.stDeptname = stDeptname;
    this.stFkdate = stFkdate;
    this.stFkinfo1 = stFkinfo1;
    this.stFkinfo2 = stFkinfo2;
    this.stFktotal = stFktotal;
    this.stSkinfo1 = stSkinfo1;
    this.stSkinfo2 = stSkinfo2;
    this.stSkinfo3 = stSkinfo3;
    this.stSkinfo4 = stSkinfo4;
    this.stSupplier = stSupplier;
    this.titleLayout = titleLayout;
    this.tvAdddetail = tvAdddetail;
    this.tvFkreason = tvFkreason;
  }

  @NonNull
  public static ModuleHomePaymentApplyActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomePaymentApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and the
    // inflater does not create layout params for it from a parent.
    return ViewDataBinding.<ModuleHomePaymentApplyActBinding>inflateInternal(inflater, R.layout.module_home_payment_apply_act, null, false, component);
  }

  @NonNull
  public static ModuleHomePaymentApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass attachToRoot true only when the root should be added to the
    // given parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomePaymentApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomePaymentApplyActBinding>inflateInternal(inflater, R.layout.module_home_payment_apply_act, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ModuleHomePaymentApplyActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomePaymentApplyActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the layout id to pick the matching binding class. The cast assumes the view
    // came from module_home_payment_apply_act.
    return (ModuleHomePaymentApplyActBinding)bind(component, view, R.layout.module_home_payment_apply_act);
  }
}
