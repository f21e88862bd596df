/*
 * Declares the typed view holder for the ranking-performance layout. Each public final field
 * points at one view, or at the child binding of an included layout, and is set once by the
 * constructor. Every static bind and inflate overload ends in the library's bind or
 * inflateInternal with R.layout.module_home_act_ranking_performance. Callers therefore receive the
 * concrete subclass made for that layout, cast to this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * The layout declares no bindable variables, so only view references are exposed. layoutTitle and
 * rlLayout are bindings of included layouts, not views, and reach their own views through their
 * own fields.
 */
public abstract class ModuleHomeActRankingPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  /**
   * Child binding of the included layout_ptr layout rather than a view.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final AppCompatTextView tvDist;

  @NonNull
  public final TextView tvPerformanceTab;

  @NonNull
  public final TextView tvScreendate;

  @NonNull
  public final View vSpacerLine;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observed local slots
   * to track; the implementation passes 2, one for each included binding.
   */
  protected ModuleHomeActRankingPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, LayoutTitleBarBinding layoutTitle,
      LinearLayoutCompat llEmpty, LayoutPtrBinding rlLayout, AppCompatTextView tvDist,
      TextView tvPerformanceTab, TextView tvScreendate, View vSpacerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutTitle = layoutTitle;
    this.llEmpty = llEmpty;
    this.rlLayout = rlLayout;
    this.tvDist = tvDist;
    this.tvPerformanceTab = tvPerformanceTab;
    this.tvScreendate = tvScreendate;
    this.vSpacerLine = vSpacerLine;
  }

  /**
   * Binds an already inflated view tree with the default component; view is expected to be the
   * root of the ranking-performance layout.
   */
  public static ModuleHomeActRankingPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
   * it.
   */
  @NonNull
  public static ModuleHomeActRankingPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActRankingPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActRankingPerformanceBinding)bind(component, view, R.layout.module_home_act_ranking_performance);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActRankingPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActRankingPerformanceBinding)inflateInternal(inflater, R.layout.module_home_act_ranking_performance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static ModuleHomeActRankingPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActRankingPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeActRankingPerformanceBinding)inflateInternal(inflater, R.layout.module_home_act_ranking_performance, null, false, component);
  }
}
