/*
 * Provides a typed holder for the course detail header layout. It exposes the banner, close icon,
 * avatar, arrow icon and text views as final fields, and keeps one bindable model of type
 * BusinessSchoolCourseDetailAct. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the module_player_course_detail_top layout id. The overloads
 * without a component use DataBindingUtil's default component. The subclass
 * ModulePlayerCourseDetailTopBindingImpl implements setModel and does the view wiring.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.module_player.R;
import com.lanrilia.module_player.act.BusinessSchoolCourseDetailAct;
import com.youth.banner.Banner;

public abstract class ModulePlayerCourseDetailTopBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final CustomImageView ivUserImage;

  @NonNull
  public final AppCompatImageView ivUserRight;

  @NonNull
  public final AppCompatTextView tvBannerPosition;

  @NonNull
  public final AppCompatTextView tvCourseTips;

  @NonNull
  public final AppCompatTextView tvCourseTitle;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvUserName;

  // variables
  @Bindable
  protected BusinessSchoolCourseDetailAct mModel;

  // methods
  protected ModulePlayerCourseDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, AppCompatImageView ivFinish,
      CustomImageView ivUserImage, AppCompatImageView ivUserRight,
      AppCompatTextView tvBannerPosition, AppCompatTextView tvCourseTips,
      AppCompatTextView tvCourseTitle, AppCompatTextView tvUserInfo, AppCompatTextView tvUserName) {
    // ModulePlayerCourseDetailTopBindingImpl passes 0 local fields here, because this layout
    // observes no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivFinish = ivFinish;
    this.ivUserImage = ivUserImage;
    this.ivUserRight = ivUserRight;
    this.tvBannerPosition = tvBannerPosition;
    this.tvCourseTips = tvCourseTips;
    this.tvCourseTitle = tvCourseTitle;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns null until setModel is called, and afterwards whatever value setModel last stored;
   * reading it never schedules a rebind.
   */
  @Nullable
  public BusinessSchoolCourseDetailAct getModel() {
    return mModel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, and its click
   * handler reads the stored value at click time.
   */
  public abstract void setModel(@Nullable BusinessSchoolCourseDetailAct Model);

  @NonNull
  public static ModulePlayerCourseDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModulePlayerCourseDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one; the view is expected
   * to be the root of module_player_course_detail_top.
   */
  public static ModulePlayerCourseDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModulePlayerCourseDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no effect; otherwise attachToRoot decides
    // whether the new root is added to root.
    return ViewDataBinding.<ModulePlayerCourseDetailTopBinding>inflateInternal(inflater, R.layout.module_player_course_detail_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModulePlayerCourseDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the layout params of a parent are not
    // applied to the root.
    return ViewDataBinding.<ModulePlayerCourseDetailTopBinding>inflateInternal(inflater, R.layout.module_player_course_detail_top, null, false, component);
  }

  @Deprecated
  public static ModulePlayerCourseDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModulePlayerCourseDetailTopBinding)bind(component, view, R.layout.module_player_course_detail_top);
  }
}
