/*
 * Gives typed, final references to the views of module_home_act_newsalestimes_detail, plus static
 * factories for the binding. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * this layout's id, and the bind overloads lead to ViewDataBinding.bind. Both use
 * DataBindingUtil's default component unless the caller passes one. The protected constructor
 * takes the eight objects a subclass has found and stores each one once.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Typed access to layout module_home_act_newsalestimes_detail: one sale's detail with its comments, and the like and comment bar. It has no variables.
 */
public abstract class ModuleHomeActNewsalestimesDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.LinearLayout layoutBottom;

  @NonNull
  public final android.widget.LinearLayout layoutComment;

  @NonNull
  public final android.widget.LinearLayout layoutLike;

  /**
   * The only included binding in this layout; every other field is a plain view.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  /**
   * A title bar view found by id, not an included binding.
   */
  @NonNull
  public final com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvCommentcount;

  @NonNull
  public final android.widget.TextView tvLikecount;

  /**
   * The parameters follow the alphabetical order of the field names, from ivLike to tvLikecount. A
   * subclass must pass the objects in this order, not in layout order.
   */
  protected ModuleHomeActNewsalestimesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLike,
      android.widget.LinearLayout layoutBottom,
      android.widget.LinearLayout layoutComment,
      android.widget.LinearLayout layoutLike,
      com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout,
      com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar,
      android.widget.TextView tvCommentcount,
      android.widget.TextView tvLikecount) {
    // _localFieldCount sizes ViewDataBinding's table of observers for local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.rlLayout = rlLayout;
    this.titleBar = titleBar;
    this.tvCommentcount = tvCommentcount;
    this.tvLikecount = tvLikecount;
  }

  @NonNull
  public static ModuleHomeActNewsalestimesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands over to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActNewsalestimesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<ModuleHomeActNewsalestimesDetailBinding>inflateInternal(inflater, R.layout.module_home_act_newsalestimes_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActNewsalestimesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActNewsalestimesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root itself.
    return ViewDataBinding.<ModuleHomeActNewsalestimesDetailBinding>inflateInternal(inflater, R.layout.module_home_act_newsalestimes_detail, null, false, component);
  }

  public static ModuleHomeActNewsalestimesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActNewsalestimesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the returned binding is cast to this type.
    return (ModuleHomeActNewsalestimesDetailBinding)bind(component, view, R.layout.module_home_act_newsalestimes_detail);
  }
}
