/*
 * Declares the typed binding for the module_player_act_like_collection layout, whose public fields
 * are the sub-bindings of its two included layouts: a refresh layout and a title bar. The
 * factories all end in ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_player.R;

public abstract class ModulePlayerActLikeCollectionBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_ptr layout. It is assigned once in the constructor and is never
   * null afterwards.
   */
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * _localFieldCount is the number of observable local fields that the subclass tracks; the
   * subclass shown later passes 2, one for each included binding.
   */
  protected ModulePlayerActLikeCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding layoutRefresh, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.titleLayout = titleLayout;
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default binding
   * component.
   */
  public static ModulePlayerActLikeCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePlayerActLikeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModulePlayerActLikeCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModulePlayerActLikeCollectionBinding)bind(component, view, R.layout.module_player_act_like_collection);
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActLikeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModulePlayerActLikeCollectionBinding)inflateInternal(inflater, R.layout.module_player_act_like_collection, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the inflated root is returned detached.
   */
  @NonNull
  public static ModulePlayerActLikeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerActLikeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModulePlayerActLikeCollectionBinding)inflateInternal(inflater, R.layout.module_player_act_like_collection, null, false, component);
  }
}
