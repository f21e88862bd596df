/*
 * Declares public typed fields for a form layout built from two parallel groups of widgets: each
 * scroll view, detail list, image list, title row and bottom bar has a twin of the same type whose
 * name ends in 2. Save and confirm controls, a note field and an included title bar make up the
 * rest. The constructor only stores the views it is given and leaves finding them to the subclass,
 * which must pass them in this parameter order. The static factories inflate the fixed layout or
 * bind an existing view; the deprecated overloads take an explicit component and the others use
 * the default.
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

public abstract class ModuleHomeActExpensesAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUncof;

  /**
   * Editable note in the first group; the matching field in the second group, tvBz, is a plain
   * TextView.
   */
  @NonNull
  public final EditText etBz;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottom2;

  /**
   * Has no twin in the second group, unlike layoutBottom and layoutBottom2.
   */
  @NonNull
  public final LinearLayout layoutEditbottom;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final NestedScrollView nsvMain2;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvDetail2;

  @NonNull
  public final RecyclerView rvUpimg;

  @NonNull
  public final RecyclerView rvUpimg2;

  /**
   * Each HomeScreenTitleLayout row comes in a pair, and the suffix-2 row belongs to the second
   * group.
   */
  @NonNull
  public final HomeScreenTitleLayout stDate;

  @NonNull
  public final HomeScreenTitleLayout stDate2;

  @NonNull
  public final HomeScreenTitleLayout stDistname;

  @NonNull
  public final HomeScreenTitleLayout stDistname2;

  @NonNull
  public final HomeScreenTitleLayout stHandlename;

  @NonNull
  public final HomeScreenTitleLayout stHandlename2;

  @NonNull
  public final HomeScreenTitleLayout stPaytype;

  @NonNull
  public final HomeScreenTitleLayout stPaytype2;

  @NonNull
  public final HomeScreenTitleLayout stTeam;

  @NonNull
  public final HomeScreenTitleLayout stTeam2;

  /**
   * A binding for an included layout, not a view; the subclass registers it as a contained
   * binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * tvAdddetail, tvConfirm and tvSave have no suffix-2 twins.
   */
  @NonNull
  public final TextView tvAdddetail;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout,
   * so each view must arrive in exactly its position; swapping two arguments of the same type
   * still compiles but binds the wrong view.
   */
  protected ModuleHomeActExpensesAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, Button btnUncof, EditText etBz,
      LinearLayout layoutBottom, LinearLayout layoutBottom2, LinearLayout layoutEditbottom,
      NestedScrollView nsvMain, NestedScrollView nsvMain2, RecyclerView rvDetail,
      RecyclerView rvDetail2, RecyclerView rvUpimg, RecyclerView rvUpimg2,
      HomeScreenTitleLayout stDate, HomeScreenTitleLayout stDate2, HomeScreenTitleLayout stDistname,
      HomeScreenTitleLayout stDistname2, HomeScreenTitleLayout stHandlename,
      HomeScreenTitleLayout stHandlename2, HomeScreenTitleLayout stPaytype,
      HomeScreenTitleLayout stPaytype2, HomeScreenTitleLayout stTeam, HomeScreenTitleLayout stTeam2,
      LayoutTitleBarBinding titleLayout, TextView tvAdddetail, TextView tvBz, TextView tvConfirm,
      TextView tvSave) {
    // Only the local field count reaches the base; every view is stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnUncof = btnUncof;
    this.etBz = etBz;
    this.layoutBottom = layoutBottom;
    this.layoutBottom2 = layoutBottom2;
    this.layoutEditbottom = layoutEditbottom;
    this.nsvMain = nsvMain;
    this.nsvMain2 = nsvMain2;
    this.rvDetail = rvDetail;
    this.rvDetail2 = rvDetail2;
    this.rvUpimg = rvUpimg;
    this.rvUpimg2 = rvUpimg2;
    this.stDate = stDate;
    this.stDate2 = stDate2;
    this.stDistname = stDistname;
    this.stDistname2 = stDistname2;
    this.stHandlename = stHandlename;
    this.stHandlename2 = stHandlename2;
    this.stPaytype = stPaytype;
    this.stPaytype2 = stPaytype2;
    this.stTeam = stTeam;
    this.stTeam2 = stTeam2;
    this.titleLayout = titleLayout;
    this.tvAdddetail = tvAdddetail;
    this.tvBz = tvBz;
    this.tvConfirm = tvConfirm;
    this.tvSave = tvSave;
  }

  /**
   * Binds an existing view using the default component from DataBindingUtil, which is null unless
   * one was set.
   */
  public static ModuleHomeActExpensesAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActExpensesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActExpensesAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to create for the view; the result is cast to
    // this type.
    return (ModuleHomeActExpensesAddBinding)bind(component, view, R.layout.module_home_act_expenses_add);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActExpensesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new root view is not
    // added to it.
    return (ModuleHomeActExpensesAddBinding)inflateInternal(inflater, R.layout.module_home_act_expenses_add, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActExpensesAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActExpensesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the root view gets no layout parameters from a parent.
    return (ModuleHomeActExpensesAddBinding)inflateInternal(inflater, R.layout.module_home_act_expenses_add, null, false, component);
  }
}
