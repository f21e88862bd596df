/*
 * Declares the typed holder for the code upload search layout. It keeps eleven public final
 * references: nine views plus two included bindings, the title and the refresh list. All of them
 * are assigned once by the protected constructor, in parameter order. Its static factories inflate
 * R.layout.module_home_app_upcodescan_bysearch_act through inflateInternal, or wrap an existing
 * view of it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.JewelryGroupLayout;
import com.lanrilia.module_home.R;

/**
 * Holder for the code upload search: title include, search row with the style type, jewellery group filter, refresh list include and the batch upload button.
 */
public abstract class ModuleHomeAppUpcodescanBysearchActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUppicpl;

  /**
   * Text input for the code being searched.
   */
  @NonNull
  public final EditText etBarCode;

  /**
   * An ImageView next to the search input; any click behaviour is attached elsewhere.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * A custom library view group used as the jewellery group filter.
   */
  @NonNull
  public final JewelryGroupLayout jewelryLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Typed only as View, so it needs a cast before any widget-specific call.
   */
  @NonNull
  public final View line;

  /**
   * A binding of the included layout_ptr layout, not a view; reach its widgets through it.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * A binding of the included title bar layout, not a view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * The text view that shows the style type.
   */
  @NonNull
  public final TextView tvKhtype;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameters are in alphabetical order of field name, not layout order, and a subclass must
   * pass the views in exactly this sequence. Swapping two arguments of the same type, such as the
   * two LinearLayouts, compiles but binds the wrong view.
   */
  protected ModuleHomeAppUpcodescanBysearchActBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUppicpl, EditText etBarCode, ImageView ivDelete, JewelryGroupLayout jewelryLayout, LinearLayout layoutBottom, LinearLayout layoutSearch, View line, LayoutPtrBinding rlLayout, LayoutTitleBarBinding titleLayout, TextView tvKhtype, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUppicpl = btnUppicpl;
    this.etBarCode = etBarCode;
    this.ivDelete = ivDelete;
    this.jewelryLayout = jewelryLayout;
    this.layoutBottom = layoutBottom;
    this.layoutSearch = layoutSearch;
    this.line = line;
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
    this.tvKhtype = tvKhtype;
    this.tvSearch = tvSearch;
  }

  /**
   * Default component; attachToRoot true adds the new root to root.
   */
  @NonNull
  public static ModuleHomeAppUpcodescanBysearchActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so no parent layout params are applied.
   */
  @NonNull
  public static ModuleHomeAppUpcodescanBysearchActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanBysearchActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanBysearchActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_bysearch_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanBysearchActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanBysearchActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_bysearch_act, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ModuleHomeAppUpcodescanBysearchActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppUpcodescanBysearchActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppUpcodescanBysearchActBinding)bind(component, view, R.layout.module_home_app_upcodescan_bysearch_act);
  }
}
