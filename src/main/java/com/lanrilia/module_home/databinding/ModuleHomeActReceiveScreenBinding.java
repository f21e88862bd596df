/*
 * Holds typed references to the receive screen's filter layout: a time picker, the included title
 * bar, nine title-layout rows, and reset and search text views. It also holds the click listener
 * variable that the layout binds. The inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and resolve the concrete subclass through
 * R.layout.module_home_act_receive_screen. Storing and rebinding mClick is left to that subclass
 * through the abstract setClick.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.FilterTimePicker;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

@SuppressWarnings("unchecked")
public abstract class ModuleHomeActReceiveScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  /**
   * This is a nested binding for an included title bar layout rather than a View, so its own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final HomeScreenTitleLayout stInDist;

  @NonNull
  public final HomeScreenTitleLayout stLocation;

  @NonNull
  public final HomeScreenTitleLayout stOrderNum;

  @NonNull
  public final HomeScreenTitleLayout stOutDist;

  @NonNull
  public final HomeScreenTitleLayout stReturnDist;

  @NonNull
  public final HomeScreenTitleLayout stReturnLocation;

  @NonNull
  public final HomeScreenTitleLayout stReturnNum;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final HomeScreenTitleLayout stType;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Backing field for the bindable click variable. It is written only through the subclass's
   * setClick, and getClick returns it, with null before the first call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The view arguments are stored unchanged in the same-named fields. Many of them are
   * HomeScreenTitleLayout, so a swapped order still compiles but wires the wrong row.
   */
  protected ModuleHomeActReceiveScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, LayoutTitleBarBinding layoutTitle,
      HomeScreenTitleLayout stInDist, HomeScreenTitleLayout stLocation,
      HomeScreenTitleLayout stOrderNum, HomeScreenTitleLayout stOutDist,
      HomeScreenTitleLayout stReturnDist, HomeScreenTitleLayout stReturnLocation,
      HomeScreenTitleLayout stReturnNum, HomeScreenTitleLayout stStatus,
      HomeScreenTitleLayout stType, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.layoutTitle = layoutTitle;
    this.stInDist = stInDist;
    this.stLocation = stLocation;
    this.stOrderNum = stOrderNum;
    this.stOutDist = stOutDist;
    this.stReturnDist = stReturnDist;
    this.stReturnLocation = stReturnLocation;
    this.stReturnNum = stReturnNum;
    this.stStatus = stStatus;
    this.stType = stType;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations must store the listener in mClick and request a rebind so that the bound views
   * use it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ModuleHomeActReceiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActReceiveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActReceiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ModuleHomeActReceiveScreenBinding>inflateInternal(inflater, R.layout.module_home_act_receive_screen, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActReceiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ModuleHomeActReceiveScreenBinding>inflateInternal(inflater, R.layout.module_home_act_receive_screen, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated receive screen layout, because the base bind selects
   * the binding by this layout id.
   */
  public static ModuleHomeActReceiveScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActReceiveScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the binding class is chosen from the layout id passed here.
    return (ModuleHomeActReceiveScreenBinding)bind(bindingComponent, view, R.layout.module_home_act_receive_screen);
  }
}
