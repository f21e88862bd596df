/*
 * Provides a typed holder for the course detail fragment layout. It exposes a WebView, a
 * NestedScrollView and the binding of the included layout_ptr layout as final fields, and it
 * declares no bindable variables. The inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind with module_player_frag_course_detail. When no component is given, they
 * use DataBindingUtil's default component.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_player.R;

public abstract class ModulePlayerFragCourseDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final WebView bwWeb;

  /**
   * A nested binding for the included layout, not a plain view; the views of that layout are
   * reached through this binding's own fields.
   */
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  @NonNull
  public final NestedScrollView svWeb;

  // methods
  protected ModulePlayerFragCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView bwWeb, LayoutPtrBinding layoutRefresh,
      NestedScrollView svWeb) {
    // The implementation passes 1 here; the single local field is layoutRefresh, which lets this
    // binding hear when the included binding changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bwWeb = bwWeb;
    this.layoutRefresh = layoutRefresh;
    this.svWeb = svWeb;
  }

  @NonNull
  public static ModulePlayerFragCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePlayerFragCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated root of module_player_frag_course_detail instead of inflating
   * a new one.
   */
  public static ModulePlayerFragCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerFragCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the root gets no parent layout params.
    return ViewDataBinding.<ModulePlayerFragCourseDetailBinding>inflateInternal(inflater, R.layout.module_player_frag_course_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePlayerFragCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModulePlayerFragCourseDetailBinding>inflateInternal(inflater, R.layout.module_player_frag_course_detail, null, false, component);
  }

  @Deprecated
  public static ModulePlayerFragCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModulePlayerFragCourseDetailBinding)bind(component, view, R.layout.module_player_frag_course_detail);
  }
}
