/*
 * Declares the typed binding for the module_player_act_vio_player layout. It exposes a teacher
 * image, a sliding tab strip, an included title bar, five text views, a video player view and a
 * ViewPager as public final fields that are set once by the constructor. The factory overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those
 * call ViewDataBinding's bind or inflateInternal with this layout id and cast the result.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.player.view.JqzVodPlayerView;
import com.lanrilia.module_player.R;

public abstract class ModulePlayerActVioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView ivTeacherImage;

  @NonNull
  public final SlidingTabLayout stlTitle;

  /**
   * The only field that is a child binding rather than a plain view; the subclass observes it as
   * its single local field.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvCourseInfo;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Player view from the shared library. It is exposed here only as a reference; this binding
   * never configures it.
   */
  @NonNull
  public final JqzVodPlayerView vioPlayer;

  /**
   * Paired with stlTitle in the layout; this binding only holds the references and connects
   * neither to the other.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * The subclass below passes 1 as _localFieldCount, for the title bar only.
   */
  protected ModulePlayerActVioPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView ivTeacherImage, SlidingTabLayout stlTitle,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvCourseInfo, AppCompatTextView tvLike,
      AppCompatTextView tvService, AppCompatTextView tvTeacherName, AppCompatTextView tvTitle,
      JqzVodPlayerView vioPlayer, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacherImage = ivTeacherImage;
    this.stlTitle = stlTitle;
    this.titleLayout = titleLayout;
    this.tvCourseInfo = tvCourseInfo;
    this.tvLike = tvLike;
    this.tvService = tvService;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.vioPlayer = vioPlayer;
    this.vpContent = vpContent;
  }

  /**
   * Binds an existing view inflated from this layout, with the default component.
   */
  public static ModulePlayerActVioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent provides layout params; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ModulePlayerActVioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePlayerActVioPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModulePlayerActVioPlayerBinding)bind(component, view, R.layout.module_player_act_vio_player);
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActVioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModulePlayerActVioPlayerBinding)inflateInternal(inflater, R.layout.module_player_act_vio_player, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, leaving the caller to attach the root.
   */
  @NonNull
  public static ModulePlayerActVioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActVioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModulePlayerActVioPlayerBinding)inflateInternal(inflater, R.layout.module_player_act_vio_player, null, false, component);
  }
}
