/*
 * Declares the binding for a layout built around an AppBarLayout with a collapsing toolbar. The
 * layout also holds a top-section binding, a tab strip and pager, three text views and an included
 * title bar, plus one @Bindable BusinessSchoolCourseDetailAct model. All views arrive already cast
 * through the protected constructor and never change. Subclasses implement setModel, and getModel
 * returns the stored model. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default and delegate to the deprecated forms, which use
 * ViewDataBinding.inflateInternal or bind with the module_player_act_course_detail layout.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_player.R;
import com.lanrilia.module_player.act.BusinessSchoolCourseDetailAct;
import com.lanrilia.module_player.databinding.ModulePlayerCourseDetailTopBinding;

/**
 * Holds the views of module_player_act_course_detail: the collapsing head with the course banner,
 * the detail/catalogue tabs, and the collect and counsel buttons.
 */
public abstract class ModulePlayerActCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SlidingTabLayout stlTitle;

  /**
   * Held as a binding rather than a view, so its views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is a ModulePlayerCourseDetailTopBinding, so its views are set through that object rather
   * than through this class.
   */
  @NonNull
  public final ModulePlayerCourseDetailTopBinding viewTop;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected BusinessSchoolCourseDetailAct mModel;

  /**
   * The ten views are passed in field order, already cast by the subclass, and each is assigned
   * once.
   */
  protected ModulePlayerActCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      SlidingTabLayout stlTitle,
      LayoutTitleBarBinding titleLayout,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout,
      AppCompatTextView tvCollection,
      AppCompatTextView tvService,
      AppCompatTextView tvTitle,
      ModulePlayerCourseDetailTopBinding viewTop,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.stlTitle = stlTitle;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCollection = tvCollection;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.vpContent = vpContent;
  }

  /**
   * Abstract: how the model is stored and when the views refresh are left to the subclass.
   */
  public abstract void setModel(@Nullable BusinessSchoolCourseDetailAct model);

  @Nullable
  public BusinessSchoolCourseDetailAct getModel() {
    // Null until setModel has stored a non-null model.
    return mModel;
  }

  @NonNull
  public static ModulePlayerActCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModulePlayerActCourseDetailBinding>inflateInternal(inflater, R.layout.module_player_act_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModulePlayerActCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<ModulePlayerActCourseDetailBinding>inflateInternal(inflater, R.layout.module_player_act_course_detail, null, false, component);
  }

  public static ModulePlayerActCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePlayerActCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for this layout to this type.
    return (ModulePlayerActCourseDetailBinding)bind(component, view, R.layout.module_player_act_course_detail);
  }
}
