/*
 * Holds final, typed references to an included title bar, a sliding tab strip, two text views and
 * a ViewPager, and offers static factories. Each inflate overload reaches inflateInternal with the
 * module_home_act_intell_schedule layout, and each bind overload reaches the base bind with the
 * same id. The base then builds the concrete subclass that supplies the views and its local field
 * count through the protected constructor.
 */
package com.lanrilia.module_home.databinding;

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
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActIntellScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final SlidingTabLayout stlTitle;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Subclasses pass their views in this parameter order, and _localFieldCount is the number of
   * fields the base may observe.
   */
  protected ModuleHomeActIntellScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding layoutTitle, SlidingTabLayout stlTitle,
      AppCompatTextView tvPreview, AppCompatTextView tvTips, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.stlTitle = stlTitle;
    this.tvPreview = tvPreview;
    this.tvTips = tvTips;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ModuleHomeActIntellScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActIntellScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActIntellScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the XML root's layout parameters unresolved against any container.
    return ViewDataBinding.<ModuleHomeActIntellScheduleBinding>inflateInternal(inflater, R.layout.module_home_act_intell_schedule, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActIntellScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ModuleHomeActIntellScheduleBinding>inflateInternal(inflater, R.layout.module_home_act_intell_schedule, root, attachToRoot, component);
  }

  public static ModuleHomeActIntellScheduleBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActIntellScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view.
    return (ModuleHomeActIntellScheduleBinding)bind(component, view, R.layout.module_home_act_intell_schedule);
  }
}
