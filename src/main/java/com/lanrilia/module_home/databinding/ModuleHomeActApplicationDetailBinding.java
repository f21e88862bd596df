/*
 * Holds typed references to the views of the module_home_act_application_detail layout: a submit
 * button, a list, an empty-state group with its icon and text, and an included title bar. Static
 * factories either inflate the layout or attach to an existing root. The overloads without a
 * component argument fill in the default component and forward to the ones that take it, which
 * hand the layout id to the data binding base class. A subclass supplies the six views through the
 * protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActApplicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * The parameters follow field order, not the order of views in the tree. A subclass must pass
   * each view in the matching position, because every field is final and set only here.
   */
  protected ModuleHomeActApplicationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btSubmit, AppCompatImageView ivEmpty,
      LinearLayoutCompat layoutEmpty, RecyclerView recyclerView, LayoutTitleBarBinding titleLayout,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ModuleHomeActApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the top view of the tree.
    return ViewDataBinding.<ModuleHomeActApplicationDetailBinding>inflateInternal(inflater, R.layout.module_home_act_application_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<ModuleHomeActApplicationDetailBinding>inflateInternal(inflater, R.layout.module_home_act_application_detail, null, false, component);
  }

  public static ModuleHomeActApplicationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActApplicationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for the given view against this layout id and casts it to this type.
    return (ModuleHomeActApplicationDetailBinding)bind(component, view, R.layout.module_home_act_application_detail);
  }
}
