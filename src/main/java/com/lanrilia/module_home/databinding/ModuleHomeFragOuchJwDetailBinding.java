/*
 * Declares the typed holder for module_home_frag_ouch_jw_detail: a button, a FrameLayout
 * container, two TagFlowLayout views, the bottom LinearLayout and the included title bar's
 * binding. The overloads that take no component add DataBindingUtil's default one and delegate to
 * the deprecated overloads. Those inflate or check R.layout.module_home_frag_ouch_jw_detail
 * through ViewDataBinding.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holder for the outbound jewellery detail: title include, header container, the two info flows and the bottom upload button.
 */
public abstract class ModuleHomeFragOuchJwDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUppic;

  @NonNull
  public final FrameLayout container;

  /**
   * Two separate flow views; the concrete class fills them from slots 3 and 4.
   */
  @NonNull
  public final TagFlowLayout flowLayoutJwInfo;

  @NonNull
  public final TagFlowLayout flowLayoutJwSaleInfo;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A nested binding from lib_common's layout_title_bar, so its title views are reached through
   * its fields, not directly.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  /**
   * Parameters come in field name order; the concrete class fills them from slots 6, 2, 3, 4, 5
   * and 1, in that order.
   */
  protected ModuleHomeFragOuchJwDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUppic, FrameLayout container, TagFlowLayout flowLayoutJwInfo, TagFlowLayout flowLayoutJwSaleInfo, LinearLayout layoutBottom, LayoutTitleBarBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUppic = btnUppic;
    this.container = container;
    this.flowLayoutJwInfo = flowLayoutJwInfo;
    this.flowLayoutJwSaleInfo = flowLayoutJwSaleInfo;
    this.layoutBottom = layoutBottom;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ModuleHomeFragOuchJwDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaching to root adds the tree to that parent; the binding for the inflated layout is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragOuchJwDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragOuchJwDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragOuchJwDetailBinding>inflateInternal(inflater, R.layout.module_home_frag_ouch_jw_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragOuchJwDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragOuchJwDetailBinding>inflateInternal(inflater, R.layout.module_home_frag_ouch_jw_detail, null, false, component);
  }

  public static ModuleHomeFragOuchJwDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragOuchJwDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from module_home_frag_ouch_jw_detail.
    return (ModuleHomeFragOuchJwDetailBinding)bind(component, view, R.layout.module_home_frag_ouch_jw_detail);
  }
}
