/*
 * Abstract binding for the home fragment's layout. It exposes the refresh layout, tab strip and
 * pager, plus two included bindings: the title bar and the top section. It declares two bindable
 * variables: the fragment as model and a refresh presenter. Their setters belong to the subclass,
 * which marks them dirty and rebinds. All static inflate and bind methods resolve to the same
 * layout, with the default component unless one is given.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_player.R;
import com.lanrilia.module_player.databinding.ModulePlayerHomeTopBinding;
import com.lanrilia.module_player.frag.BusinessSchoolHomeFrag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of module_frag_business_school_home: the search entry, the banner and category
 * head, and the recommended/newest/hottest course tabs.
 */
public abstract class ModuleFragBusinessSchoolHomeBinding extends ViewDataBinding {
  /**
   * The subclass attaches the refresh presenter to this layout whenever the presenter changes or
   * everything is invalidated.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout stlTitle;

  /**
   * Included title bar, held as its own binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Included top section, held as its own binding.
   */
  @NonNull
  public final ModulePlayerHomeTopBinding viewTop;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The subclass reads this at click time to call toSearch; while it is null, the click does
   * nothing.
   */
  @Bindable
  protected BusinessSchoolHomeFrag mModel;

  /**
   * Pull-to-refresh callbacks, bound to refreshLayout by the subclass.
   */
  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  protected ModuleFragBusinessSchoolHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      SlidingTabLayout stlTitle,
      LayoutTitleBarBinding titleBar,
      ModulePlayerHomeTopBinding viewTop,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.stlTitle = stlTitle;
    this.titleBar = titleBar;
    this.viewTop = viewTop;
    this.vpContent = vpContent;
  }

  /**
   * Must be set for the search entry's click to reach the fragment.
   */
  public abstract void setModel(@Nullable BusinessSchoolHomeFrag model);

  @Nullable
  public BusinessSchoolHomeFrag getModel() {
    return mModel;
  }

  /**
   * Setting this rewires refreshLayout on the next binding pass.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }

  @NonNull
  public static ModuleFragBusinessSchoolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFragBusinessSchoolHomeBinding>inflateInternal(inflater, R.layout.module_frag_business_school_home, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFragBusinessSchoolHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleFragBusinessSchoolHomeBinding>inflateInternal(inflater, R.layout.module_frag_business_school_home, null, false, component);
  }

  public static ModuleFragBusinessSchoolHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragBusinessSchoolHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleFragBusinessSchoolHomeBinding)bind(component, view, R.layout.module_frag_business_school_home);
  }
}
