/*
 * Declares the data-binding class for the common_container layout, exposing its FrameLayout as
 * flContainer. The bind and inflate overloads that take no component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call the ViewDataBinding
 * helpers with R.layout.common_container and cast the result, while the concrete Impl class
 * supplies the field values and rebinding.
 */
package com.lanrilia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.R;

public abstract class CommonContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected CommonContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to track observable fields
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * The result is annotated nullable, so callers must check it before reading flContainer.
   */
  @Nullable
  public static CommonContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static CommonContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.common_container; the cast assumes
    // that binding is a CommonContainerBinding.
    return (CommonContainerBinding)ViewDataBinding.bind(component, view, R.layout.common_container);
  }

  @NonNull
  public static CommonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated detached, so the caller has to add
    // getRoot() to a hierarchy itself.
    return (CommonContainerBinding)inflateInternal(inflater, R.layout.common_container, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonContainerBinding)inflateInternal(inflater, R.layout.common_container, root, attachToRoot, component);
  }
}
