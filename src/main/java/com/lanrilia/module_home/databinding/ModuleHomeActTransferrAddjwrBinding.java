/*
 * Declares typed view references for the module_home_act_transferr_addjwr layout and the static
 * entry points that create them. Every inflate overload ends in inflateInternal with that layout
 * id, and bind ends in the runtime's bind, so the data binding runtime, not this class, builds the
 * concrete subclass and maps its slots. The fields are final and set once in the constructor;
 * titleLayout and rlLayout hold nested bindings rather than views.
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

public abstract class ModuleHomeActTransferrAddjwrBinding extends ViewDataBinding {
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

  /**
   * The subclass fills this from slot 1, the container that holds the included common_view_line
   * layout.
   */
  @NonNull
  public final LinearLayout layoutTop;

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
   * _localFieldCount tells the superclass how many observable fields to track; the subclass passes
   * 2, one each for titleLayout and rlLayout. Arguments follow the field order here, not the slot
   * order.
   */
  protected ModuleHomeActTransferrAddjwrBinding(Object _bindingComponent, View _root,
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
  public static ModuleHomeActTransferrAddjwrBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves in two steps: inflate(inflater) becomes inflateInternal(inflater, layout, null,
    // false, default component), so the returned root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActTransferrAddjwrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrAddjwrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout params are generated for the inflated root; the
    // four-argument overload passes a parent through.
    return ViewDataBinding.<ModuleHomeActTransferrAddjwrBinding>inflateInternal(inflater, R.layout.module_home_act_transferr_addjwr, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrAddjwrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActTransferrAddjwrBinding>inflateInternal(inflater, R.layout.module_home_act_transferr_addjwr, root, attachToRoot, component);
  }

  public static ModuleHomeActTransferrAddjwrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActTransferrAddjwrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, tells the runtime which binding class to build; the cast then
    // narrows the result to this type.
    return (ModuleHomeActTransferrAddjwrBinding)bind(component, view, R.layout.module_home_act_transferr_addjwr);
  }
}
