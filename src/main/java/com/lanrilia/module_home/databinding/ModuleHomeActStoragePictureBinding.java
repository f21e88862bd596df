/*
 * Declares the abstract binding for the module_home_act_storage_picture layout. It holds final
 * references to the layout's views, the nested title-bar binding and one bindable model field.
 * Callers get an instance through the static inflate or bind methods, which hand the layout id to
 * ViewDataBinding so the library builds the concrete subclass. That subclass passes the views to
 * the constructor and implements setModel. The view references never change after construction,
 * while the model can be replaced through setModel. The field list and the constructor parameters
 * follow the same order, so adding a view means updating both and every subclass constructor call.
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
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct;
import com.lanrilia.lib_common.widget.ScrollPositionRecyclerView;
import com.lanrilia.module_home.R;

/**
 * Holder for the put-away photo page of one bill: title include, goods rows, thumbnail and big-picture lists, the pager and the save/update/delete actions (bound to the model).
 */
public abstract class ModuleHomeActStoragePictureBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, and all are annotated
   * non-null, so the layout must contain each of them.
   */
  @NonNull
  public final FrameLayout flBigPicture;

  @NonNull
  public final AppCompatImageView ivPictureDel;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llItemStyle;

  @NonNull
  public final LinearLayoutCompat llItemStyle1;

  @NonNull
  public final LinearLayoutCompat llItemStyle2;

  @NonNull
  public final ScrollPositionRecyclerView rvBarContent;

  @NonNull
  public final AutoSizeRecyclerView rvMinPicture;

  /**
   * titleLayout is a nested binding for the included title bar, not a View; its views are reached
   * through its own fields and its root through getRoot().
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvBarCode;

  @NonNull
  public final AppCompatTextView tvBarNum;

  @NonNull
  public final AppCompatTextView tvBigPicture;

  @NonNull
  public final AppCompatTextView tvBigPictureIndex;

  @NonNull
  public final AppCompatTextView tvBigSave;

  @NonNull
  public final AppCompatTextView tvBigUpdate;

  @NonNull
  public final AppCompatTextView tvChangeRv;

  @NonNull
  public final AppCompatTextView tvGoldWeight;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemNumber;

  @NonNull
  public final AppCompatTextView tvMinPicture;

  @NonNull
  public final AppCompatTextView tvNotPicture;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final ViewPager2 vpBigPicture;

  @Bindable
  protected HomeStoragePicturePlateAct mModel;

  /**
   * Parameters come after the component, root and observed-field count, in field declaration
   * order. Many neighbouring parameters share the AppCompatTextView type, so a subclass that swaps
   * two of them still compiles but wires the wrong widgets.
   */
  protected ModuleHomeActStoragePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBigPicture, AppCompatImageView ivPictureDel, AppCompatImageView ivTips, LinearLayoutCompat llBottom, LinearLayoutCompat llItemStyle, LinearLayoutCompat llItemStyle1, LinearLayoutCompat llItemStyle2, ScrollPositionRecyclerView rvBarContent, AutoSizeRecyclerView rvMinPicture, LayoutTitleBarBinding titleLayout, AppCompatTextView tvBarCode, AppCompatTextView tvBarNum, AppCompatTextView tvBigPicture, AppCompatTextView tvBigPictureIndex, AppCompatTextView tvBigSave, AppCompatTextView tvBigUpdate, AppCompatTextView tvChangeRv, AppCompatTextView tvGoldWeight, AppCompatTextView tvItemName, AppCompatTextView tvItemNumber, AppCompatTextView tvMinPicture, AppCompatTextView tvNotPicture, AppCompatTextView tvNum, AppCompatTextView tvNumber, AppCompatTextView tvPicture, AppCompatTextView tvSave, ViewPager2 vpBigPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBigPicture = flBigPicture;
    this.ivPictureDel = ivPictureDel;
    this.ivTips = ivTips;
    this.llBottom = llBottom;
    this.llItemStyle = llItemStyle;
    this.llItemStyle1 = llItemStyle1;
    this.llItemStyle2 = llItemStyle2;
    this.rvBarContent = rvBarContent;
    this.rvMinPicture = rvMinPicture;
    this.titleLayout = titleLayout;
    this.tvBarCode = tvBarCode;
    this.tvBarNum = tvBarNum;
    this.tvBigPicture = tvBigPicture;
    this.tvBigPictureIndex = tvBigPictureIndex;
    this.tvBigSave = tvBigSave;
    this.tvBigUpdate = tvBigUpdate;
    this.tvChangeRv = tvChangeRv;
    this.tvGoldWeight = tvGoldWeight;
    this.tvItemName = tvItemName;
    this.tvItemNumber = tvItemNumber;
    this.tvMinPicture = tvMinPicture;
    this.tvNotPicture = tvNotPicture;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvPicture = tvPicture;
    this.tvSave = tvSave;
    this.vpBigPicture = vpBigPicture;
  }

  /**
   * The concrete subclass decides how a new model reaches the views; the annotation allows null.
   */
  public abstract void setModel(@Nullable HomeStoragePicturePlateAct model);

  @Nullable
  public HomeStoragePicturePlateAct getModel() {
    // Returns the current mModel, which is null before any model is set.
    return mModel;
  }

  @NonNull
  public static ModuleHomeActStoragePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the other non-deprecated overloads
    // pass along.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActStoragePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActStoragePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; with attachToRoot true
    // the view is added to root immediately.
    return ViewDataBinding.<ModuleHomeActStoragePictureBinding>inflateInternal(inflater, R.layout.module_home_act_storage_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActStoragePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActStoragePictureBinding>inflateInternal(inflater, R.layout.module_home_act_storage_picture, null, false, component);
  }

  public static ModuleHomeActStoragePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActStoragePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id on the view, and the
    // cast assumes the view was inflated from module_home_act_storage_picture.
    return (ModuleHomeActStoragePictureBinding)bind(component, view, R.layout.module_home_act_storage_picture);
  }
}
