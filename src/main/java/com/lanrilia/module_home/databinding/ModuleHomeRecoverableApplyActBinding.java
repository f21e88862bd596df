/*
 * Declares typed handles for the module_home_recoverable_apply_act layout, plus static factories
 * that inflate or wrap that layout. Each field is final and is set once by the constructor from
 * views that a subclass finds in the inflated tree. titleLayout is a nested binding rather than a
 * view. The overloads without a component argument fetch DataBindingUtil's default component and
 * pass it on. Every path therefore ends in inflateInternal or the base bind with the same layout
 * id, and the result is cast to this type.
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
 * Holds only the references; the concrete subclass supplies the view lookup and the binding
 * execution.
 */
public abstract class ModuleHomeRecoverableApplyActBinding extends ViewDataBinding {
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

  /**
   * The st fields below are all HomeScreenTitleLayout rows from the shared common library.
   */
  @NonNull
  public final HomeScreenTitleLayout stCdinfo1;

  @NonNull
  public final HomeScreenTitleLayout stCdinfo2;

  @NonNull
  public final HomeScreenTitleLayout stCdinfo3;

  @NonNull
  public final HomeScreenTitleLayout stDeptname;

  @NonNull
  public final HomeScreenTitleLayout stFkinfo1;

  @NonNull
  public final HomeScreenTitleLayout stFkinfo2;

  @NonNull
  public final HomeScreenTitleLayout stFktotal;

  @NonNull
  public final HomeScreenTitleLayout stRecoper;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo1;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo2;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo3;

  @NonNull
  public final HomeScreenTitleLayout stSkinfo4;

  /**
   * Nested binding for the included title-bar layout; reach its views through it rather than
   * through this class's root.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvAdddetail;

  @NonNull
  public final TextView tvRecoreason;

  /**
   * Arguments after _localFieldCount must arrive in exactly this order. Swapping two of the same
   * type, such as the two EditTexts or two of the st rows, would still compile but would silently
   * cross the fields.
   */
  protected ModuleHomeRecoverableApplyActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etBz, EditText etFkreason,
      LinearLayout layoutBottom, NestedScrollView nsvMain, RecyclerView rvDetail,
      RecyclerView rvFlow, HomeScreenTitleLayout stCdinfo1, HomeScreenTitleLayout stCdinfo2,
      HomeScreenTitleLayout stCdinfo3, HomeScreenTitleLayout stDeptname,
      HomeScreenTitleLayout stFkinfo1, HomeScreenTitleLayout stFkinfo2,
      HomeScreenTitleLayout stFktotal, HomeScreenTitleLayout stRecoper,
      HomeScreenTitleLayout stSkinfo1, HomeScreenTitleLayout stSkinfo2,
      HomeScreenTitleLayout stSkinfo3, HomeScreenTitleLayout stSkinfo4,
      LayoutTitleBarBinding titleLayout, TextView tvAdddetail, TextView tvRecoreason) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBz = etBz;
    this.etFkreason = etFkreason;
    this.layoutBottom = layoutBottom;
    this.nsvMain = nsvMain;
    this.rvDetail = rvDetail;
    this.rvFlow = rvFlow;
    this.stCdinfo1 = stCdinfo1;
    this.stCdinfo2 = stCdinfo2;
    this.stCdinfo3 = stCdinfo3;
    this.stDeptname = stDeptname;
    this.stFkinfo1 = stFkinfo1;
    this.stFkinfo2 = stFkinfo2;
    this.stFktotal = stFktotal;
    this.stRecoper = stRecoper;
    this.stSkinfo1 = stSkinfo1;
    this.stSkinfo2 = stSkinfo2;
    this.stSkinfo3 = stSkinfo3;
    this.stSkinfo4 = stSkinfo4;
    this.titleLayout = titleLayout;
    this.tvAdddetail = tvAdddetail;
    this.tvRecoreason = tvRecoreason;
  }

  @NonNull
  public static ModuleHomeRecoverableApplyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeRecoverableApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeRecoverableApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed through untyped, and a null root with attachToRoot false is used.
    return (ModuleHomeRecoverableApplyActBinding)inflateInternal(inflater, R.layout.module_home_recoverable_apply_act, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeRecoverableApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeRecoverableApplyActBinding)inflateInternal(inflater, R.layout.module_home_recoverable_apply_act, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from this layout, and uses the default component.
   */
  public static ModuleHomeRecoverableApplyActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeRecoverableApplyActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches or creates the binding for the view using the fixed layout id, then narrows its
    // type.
    return (ModuleHomeRecoverableApplyActBinding)bind(component, view, R.layout.module_home_recoverable_apply_act);
  }
}
