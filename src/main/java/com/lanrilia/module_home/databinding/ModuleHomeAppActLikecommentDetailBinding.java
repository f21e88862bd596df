/*
 * Declares the binding for the like and comment detail screen, which holds two included layouts, a
 * title bar and a pull-to-refresh layout, and no variables or id-only views. The static inflate
 * and bind helpers inflate that layout or take its existing root view. They return the subclass
 * instance, which links both includes and forwards rebinds and lifecycle to them.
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
 * Likes and comments: the title bar and the pull-to-refresh list (LikeCommentDetailAct).
 */
public abstract class ModuleHomeAppActLikecommentDetailBinding extends ViewDataBinding {
  /**
   * The implementation fills this from include slot 2 and the title bar from slot 1.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  /**
   * The implementation passes 2, one observed local field for each included binding.
   */
  protected ModuleHomeAppActLikecommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeAppActLikecommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppActLikecommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppActLikecommentDetailBinding>inflateInternal(inflater, R.layout.module_home_app_act_likecomment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeAppActLikecommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppActLikecommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the caller to add the returned root view.
    return ViewDataBinding.<ModuleHomeAppActLikecommentDetailBinding>inflateInternal(inflater, R.layout.module_home_app_act_likecomment_detail, null, false, component);
  }

  public static ModuleHomeAppActLikecommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppActLikecommentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view is not the root of this layout.
    return (ModuleHomeAppActLikecommentDetailBinding)bind(component, view, R.layout.module_home_app_act_likecomment_detail);
  }
}
