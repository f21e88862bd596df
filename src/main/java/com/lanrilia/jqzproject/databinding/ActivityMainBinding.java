/*
 * Typed handle on the activity_main layout, holding the page container, the tab radio group and
 * its five radio buttons as final fields. The inflate and bind overloads without a component use
 * the data binding default component. All of them end in ViewDataBinding with the activity_main
 * layout id, either inflating fresh views or binding an existing one.
 */
package com.lanrilia.jqzproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.jqzproject.R;

/**
 * Abstract binding for activity_main: the main tab host: the page container and the five tab buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The buttons arrive in name order, not tab order; the subclass matches each slot to its
   * parameter.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContent, android.widget.RadioButton rbConsultation, android.widget.RadioButton rbHome, android.widget.RadioButton rbMember, android.widget.RadioButton rbMy, android.widget.RadioButton rbOperation, android.widget.RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rbConsultation = rbConsultation;
    this.rbHome = rbHome;
    this.rbMember = rbMember;
    this.rbMy = rbMy;
    this.rbOperation = rbOperation;
    this.rgTab = rgTab;
  }

  /**
   * MainActivity adds the tab pages into this container by its fl_content id.
   */
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.RadioButton rbConsultation;

  /**
   * MainActivity lists the buttons as home, member, operation, consultation, my, and that array
   * index is the tab index.
   */
  @NonNull
  public final android.widget.RadioButton rbHome;

  @NonNull
  public final android.widget.RadioButton rbMember;

  @NonNull
  public final android.widget.RadioButton rbMy;

  @NonNull
  public final android.widget.RadioButton rbOperation;

  /**
   * Its checked-change listener drives tab switching. Checking a button is also how MainActivity
   * selects a tab from code.
   */
  @NonNull
  public final android.widget.RadioGroup rgTab;

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the root itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
