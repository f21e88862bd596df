/*
 * Abstract binding for frag_consultation, with no variables and no view fields. Each static
 * inflate and bind overload leads to ViewDataBinding.inflateInternal or bind with this layout id.
 * The module's DataBinderMapperImpl then checks the root tag and creates
 * FragConsultationBindingImpl.
 */
package com.lanrilia.module_consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_consultation.R;

/**
 * Holds the root of frag_consultation, the consultation tab (a placeholder page).
 */
public abstract class FragConsultationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected FragConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragConsultationBinding>inflateInternal(inflater, R.layout.frag_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static FragConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragConsultationBinding>inflateInternal(inflater, R.layout.frag_consultation, null, false, component);
  }

  public static FragConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view whose tag is not the frag_consultation tag, DataBinderMapperImpl throws
    // IllegalArgumentException.
    return (FragConsultationBinding)bind(component, view, R.layout.frag_consultation);
  }
}
