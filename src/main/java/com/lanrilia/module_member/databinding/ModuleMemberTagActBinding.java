/*
 * Gives callers one typed handle on the views of the module_member_tag_act layout: a list, an
 * included title bar binding and a save text view, each stored once in a final field by the
 * constructor. The inflate overloads build that layout, and the bind overloads wrap a view tree
 * already built from it. The shorter overloads add the default binding component and hand off to
 * the deprecated ones, which call ViewDataBinding helpers with R.layout.module_member_tag_act.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.R;

/**
 * Binding for module_member_tag_act: the tag groups of the member and the save button. No variables.
 */
public abstract class ModuleMemberTagActBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  /**
   * ModuleMemberTagActBindingImpl passes the found views in this parameter order, so both must
   * change together.
   */
  protected ModuleMemberTagActBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvContent, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, androidx.appcompat.widget.AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ModuleMemberTagActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberTagActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated layout
    // is added to it.
    return ViewDataBinding.<ModuleMemberTagActBinding>inflateInternal(inflater, R.layout.module_member_tag_act, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMemberTagActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberTagActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false for attach leave the returned root view without a parent.
    return ViewDataBinding.<ModuleMemberTagActBinding>inflateInternal(inflater, R.layout.module_member_tag_act, null, false, component);
  }

  public static ModuleMemberTagActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberTagActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view tree having been inflated from module_member_tag_act.
    return (ModuleMemberTagActBinding)bind(component, view, R.layout.module_member_tag_act);
  }
}
