/*
 * Holds typed, non-null references to every view with an id in the goods detail layout, plus the
 * binding of its included title bar, so callers reach views without looking them up. All the
 * static bind and inflate factories resolve to the same layout resource and return this abstract
 * type. The concrete subclass supplies the observation and rebinding logic. The single-view bind
 * and the overloads without a component argument pass DataBindingUtil's default binding component;
 * the deprecated overloads take one explicitly.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ModuleHomeActMmGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerGoods;

  @NonNull
  public final TagFlowLayout flowLayoutInfo;

  @NonNull
  public final TagFlowLayout flowLayoutMaintain;

  @NonNull
  public final TagFlowLayout flowLayoutMaintainNew;

  @NonNull
  public final TagFlowLayout flowLayoutSaleInfo;

  @NonNull
  public final AppCompatImageView ivErrorBg;

  @NonNull
  public final LinearLayoutCompat llFlowLayoutInfo;

  @NonNull
  public final LinearLayoutCompat llFlowLayoutMaintain;

  @NonNull
  public final LinearLayoutCompat llFlowLayoutMaintainNew;

  @NonNull
  public final LinearLayoutCompat llFlowLayoutSaleInfo;

  @NonNull
  public final LinearLayoutCompat llRemark;

  /**
   * titleLayout is a nested binding rather than a view. Its own fields reach the title bar's
   * views, and the subclass forwards invalidation, lifecycle owner and rebinding to it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvMaintainImage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRepertoryImage;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Only subclasses call this, passing views already located in the inflated hierarchy. Each
   * parameter is stored in the field of the same name. Many parameters share a type, so swapping
   * two of them compiles but binds the wrong view. _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ModuleHomeActMmGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerGoods, TagFlowLayout flowLayoutInfo,
      TagFlowLayout flowLayoutMaintain, TagFlowLayout flowLayoutMaintainNew,
      TagFlowLayout flowLayoutSaleInfo, AppCompatImageView ivErrorBg,
      LinearLayoutCompat llFlowLayoutInfo, LinearLayoutCompat llFlowLayoutMaintain,
      LinearLayoutCompat llFlowLayoutMaintainNew, LinearLayoutCompat llFlowLayoutSaleInfo,
      LinearLayoutCompat llRemark, LayoutTitleBarBinding titleLayout,
      AppCompatTextView tvGoodsNum, AppCompatTextView tvMaintainImage, AppCompatTextView tvName,
      AppCompatTextView tvNum, AppCompatTextView tvRemark, AppCompatTextView tvRepertoryImage,
      AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGoods = bannerGoods;
    this.flowLayoutInfo = flowLayoutInfo;
    this.flowLayoutMaintain = flowLayoutMaintain;
    this.flowLayoutMaintainNew = flowLayoutMaintainNew;
    this.flowLayoutSaleInfo = flowLayoutSaleInfo;
    this.ivErrorBg = ivErrorBg;
    this.llFlowLayoutInfo = llFlowLayoutInfo;
    this.llFlowLayoutMaintain = llFlowLayoutMaintain;
    this.llFlowLayoutMaintainNew = llFlowLayoutMaintainNew;
    this.llFlowLayoutSaleInfo = llFlowLayoutSaleInfo;
    this.llRemark = llRemark;
    this.titleLayout = titleLayout;
    this.tvGoodsNum = tvGoodsNum;
    this.tvMaintainImage = tvMaintainImage;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvRepertoryImage = tvRepertoryImage;
    this.tvType = tvType;
  }

  /**
   * Binds to a view that was already inflated from this layout. The base bind looks up the binding
   * for this layout resource id, and the result is cast to this type.
   */
  public static ModuleHomeActMmGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ModuleHomeActMmGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActMmGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActMmGoodsDetailBinding)bind(component, view, R.layout.module_home_act_mm_goods_detail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, so the cast always targets the binding class
    // for this layout.
    return (ModuleHomeActMmGoodsDetailBinding)inflateInternal(inflater, R.layout.module_home_act_mm_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ModuleHomeActMmGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeActMmGoodsDetailBinding)inflateInternal(inflater, R.layout.module_home_act_mm_goods_detail, null, false, component);
  }
}
