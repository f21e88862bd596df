/*
 * Abstract binding for the module_home_act_schedule_shift_chat layout: it holds final references
 * to that layout's views plus one bindable variable, a View.OnClickListener kept in mClick. Static
 * bind and inflate overloads without a component fetch DataBindingUtil's default component. They
 * then forward to deprecated overloads that pass this layout id to ViewDataBinding and cast the
 * result. Storing and applying the click listener is left to a concrete subclass through setClick;
 * getClick only reads mClick back.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.fixtable.FixTableLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActScheduleShiftChatBinding extends ViewDataBinding {
  /**
   * This bindable variable backs getClick; it is null unless assigned, so callers of getClick must
   * handle null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flShowTips;

  /**
   * Typed as the library's FixTableLayout rather than a platform view, so table-specific calls go
   * through this field.
   */
  @NonNull
  public final FixTableLayout ftlChat;

  @NonNull
  public final AppCompatImageView ivBtLeft;

  @NonNull
  public final AppCompatImageView ivBtRight;

  /**
   * Nested binding for the included title bar; its views are reached through this object, not
   * directly from here.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llBeDoneShift;

  @NonNull
  public final LinearLayoutCompat llBottom1;

  @NonNull
  public final LinearLayoutCompat llBottom2;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvIntelligentScheduling;

  @NonNull
  public final AppCompatTextView tvManualScheduling;

  @NonNull
  public final AppCompatTextView tvPressClerk;

  @NonNull
  public final AppCompatTextView tvShiftGroup;

  @NonNull
  public final AppCompatTextView tvStyle1;

  @NonNull
  public final AppCompatTextView tvStyle2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  @NonNull
  public final View vShowTips1;

  @NonNull
  public final View vShowTips2;

  @NonNull
  public final View viewIndex1;

  @NonNull
  public final View viewStyleLine;

  /**
   * Pages come from an adapter the caller attaches; none is set here.
   */
  @NonNull
  public final ViewPager2 vpScheduleStyle;

  /**
   * Parameters follow field declaration order; _localFieldCount goes straight to ViewDataBinding
   * and every view reference is stored as given.
   */
  protected ModuleHomeActScheduleShiftChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottom, FrameLayout flShowTips, FixTableLayout ftlChat,
      AppCompatImageView ivBtLeft, AppCompatImageView ivBtRight, LayoutTitleBarBinding layoutTitle,
      View line, LinearLayoutCompat llBeDoneShift, LinearLayoutCompat llBottom1,
      LinearLayoutCompat llBottom2, LinearLayoutCompat llEmpty, LinearLayoutCompat llTitle,
      AppCompatTextView tvClose, AppCompatTextView tvIntelligentScheduling,
      AppCompatTextView tvManualScheduling, AppCompatTextView tvPressClerk,
      AppCompatTextView tvShiftGroup, AppCompatTextView tvStyle1, AppCompatTextView tvStyle2,
      AppCompatTextView tvTitle, AppCompatTextView tvTitleTime, View vShowTips1, View vShowTips2,
      View viewIndex1, View viewStyleLine, ViewPager2 vpScheduleStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.flShowTips = flShowTips;
    this.ftlChat = ftlChat;
    this.ivBtLeft = ivBtLeft;
    this.ivBtRight = ivBtRight;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.llBeDoneShift = llBeDoneShift;
    this.llBottom1 = llBottom1;
    this.llBottom2 = llBottom2;
    this.llEmpty = llEmpty;
    this.llTitle = llTitle;
    this.tvClose = tvClose;
    this.tvIntelligentScheduling = tvIntelligentScheduling;
    this.tvManualScheduling = tvManualScheduling;
    this.tvPressClerk = tvPressClerk;
    this.tvShiftGroup = tvShiftGroup;
    this.tvStyle1 = tvStyle1;
    this.tvStyle2 = tvStyle2;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
    this.vShowTips1 = vShowTips1;
    this.vShowTips2 = vShowTips2;
    this.viewIndex1 = viewIndex1;
    this.viewStyleLine = viewStyleLine;
    this.vpScheduleStyle = vpScheduleStyle;
  }

  public static ModuleHomeActScheduleShiftChatBinding bind(@NonNull View view) {
    // Binds to an existing root view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActScheduleShiftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each concrete binding decides how the listener is stored and which views receive it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the value currently held in mClick, which is null if nothing was set.
    return mClick;
  }

  @Deprecated
  public static ModuleHomeActScheduleShiftChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (ModuleHomeActScheduleShiftChatBinding)bind(component, view, R.layout.module_home_act_schedule_shift_chat);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActScheduleShiftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry LayoutInflater's usual meaning: with false, root only supplies
    // layout parameters.
    return (ModuleHomeActScheduleShiftChatBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActScheduleShiftChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActScheduleShiftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return (ModuleHomeActScheduleShiftChatBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift_chat, null, false, component);
  }
}
