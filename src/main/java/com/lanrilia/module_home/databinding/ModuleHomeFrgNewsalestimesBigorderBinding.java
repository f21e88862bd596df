/*
 * Declares the abstract binding for module_home_frg_newsalestimes_bigorder. It exposes three
 * numbered groups, each with a CustomImageView avatar, a ranking ImageView, a background
 * LinearLayout and TextViews for Amount, Username, Distname, Likecount and Commentcount. It also
 * exposes a day/month/year radio group, a nested scroll view, a list, a no-data layout and the
 * SmartRefreshLayout at the root. The constructor only stores the views the Impl hands it.
 * setRefreshPresenter is left abstract so the Impl can mark the presenter dirty and bind it to the
 * refresh layout.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for module_home_frg_newsalestimes_bigorder. It holds one final reference per view with
 * an id, plus a single bindable variable, refreshPresenter.
 */
public abstract class ModuleHomeFrgNewsalestimesBigorderBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters run in alphabetical order (One, Three, Two), not numeric
   * order, so any caller of the constructor must match this order, as the Impl does by slot index.
   */
  @NonNull
  public final CustomImageView ivAvatarOne;

  @NonNull
  public final CustomImageView ivAvatarThree;

  @NonNull
  public final CustomImageView ivAvatarTwo;

  /**
   * ivRanking1 to ivRanking3 go with the tvRanking1 to tvRanking3 text views of the same number.
   */
  @NonNull
  public final ImageView ivRanking1;

  @NonNull
  public final ImageView ivRanking2;

  @NonNull
  public final ImageView ivRanking3;

  /**
   * In the Impl's slot numbering, left is grouped with the number 2 views (slots 6 to 14), center
   * with number 1 (15 to 23) and right with number 3 (24 to 32).
   */
  @NonNull
  public final LinearLayout layoutBgRankingcenter;

  @NonNull
  public final LinearLayout layoutBgRankingleft;

  @NonNull
  public final LinearLayout layoutBgRankingright;

  /**
   * No binding expression touches this view, so its visibility is left to the calling code.
   */
  @NonNull
  public final LinearLayout layoutListnodata;

  @NonNull
  public final RelativeLayout layoutOnetx;

  @NonNull
  public final RelativeLayout layoutThreetx;

  @NonNull
  public final RelativeLayout layoutTwotx;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * rbDay, rbMonth and rbYear are slots 2 to 4 in the Impl, right after rgKind at slot 1.
   */
  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  /**
   * The layout's root view, and the only view the Impl writes to, through BaseBinds.bindOnRefresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgKind;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvRanking1Amount;

  @NonNull
  public final TextView tvRanking1Commentcount;

  @NonNull
  public final TextView tvRanking1Distname;

  @NonNull
  public final TextView tvRanking1Likecount;

  @NonNull
  public final TextView tvRanking1Username;

  @NonNull
  public final TextView tvRanking2Amount;

  @NonNull
  public final TextView tvRanking2Commentcount;

  @NonNull
  public final TextView tvRanking2Distname;

  @NonNull
  public final TextView tvRanking2Likecount;

  @NonNull
  public final TextView tvRanking2Username;

  @NonNull
  public final TextView tvRanking3Amount;

  @NonNull
  public final TextView tvRanking3Commentcount;

  @NonNull
  public final TextView tvRanking3Distname;

  @NonNull
  public final TextView tvRanking3Likecount;

  @NonNull
  public final TextView tvRanking3Username;

  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  /**
   * Every view argument is stored as given, with no null check; the Impl passes 0 for
   * _localFieldCount.
   */
  protected ModuleHomeFrgNewsalestimesBigorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView ivAvatarOne, CustomImageView ivAvatarThree,
      CustomImageView ivAvatarTwo, ImageView ivRanking1, ImageView ivRanking2,
      ImageView ivRanking3, LinearLayout layoutBgRankingcenter, LinearLayout layoutBgRankingleft,
      LinearLayout layoutBgRankingright, LinearLayout layoutListnodata,
      RelativeLayout layoutOnetx, RelativeLayout layoutThreetx, RelativeLayout layoutTwotx,
      NestedScrollView nsvMain, RadioButton rbDay, RadioButton rbMonth, RadioButton rbYear,
      SmartRefreshLayout refreshLayout, RadioGroup rgKind, RecyclerView rvMain, TextView tvRanking1Amount, TextView tvRanking1Commentcount,
      TextView tvRanking1Distname, TextView tvRanking1Likecount,
      TextView tvRanking1Username, TextView tvRanking2Amount, TextView tvRanking2Commentcount,
      TextView tvRanking2Distname, TextView tvRanking2Likecount,
      TextView tvRanking2Username, TextView tvRanking3Amount, TextView tvRanking3Commentcount,
      TextView tvRanking3Distname, TextView tvRanking3Likecount,
      TextView tvRanking3Username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivRanking1 = ivRanking1;
    this.ivRanking2 = ivRanking2;
    this.ivRanking3 = ivRanking3;
    this.layoutBgRankingcenter = layoutBgRankingcenter;
    this.layoutBgRankingleft = layoutBgRankingleft;
    this.layoutBgRankingright = layoutBgRankingright;
    this.layoutListnodata = layoutListnodata;
    this.layoutOnetx = layoutOnetx;
    this.layoutThreetx = layoutThreetx;
    this.layoutTwotx = layoutTwotx;
    this.nsvMain = nsvMain;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.refreshLayout = refreshLayout;
    this.rgKind = rgKind;
    this.rvMain = rvMain;
    this.tvRanking1Amount = tvRanking1Amount;
    this.tvRanking1Commentcount = tvRanking1Commentcount;
    this.tvRanking1Distname = tvRanking1Distname;
    this.tvRanking1Likecount = tvRanking1Likecount;
    this.tvRanking1Username = tvRanking1Username;
    this.tvRanking2Amount = tvRanking2Amount;
    this.tvRanking2Commentcount = tvRanking2Commentcount;
    this.tvRanking2Distname = tvRanking2Distname;
    this.tvRanking2Likecount = tvRanking2Likecount;
    this.tvRanking2Username = tvRanking2Username;
    this.tvRanking3Amount = tvRanking3Amount;
    this.tvRanking3Commentcount = tvRanking3Commentcount;
    this.tvRanking3Distname = tvRanking3Distname;
    this.tvRanking3Likecount = tvRanking3Likecount;
    this.tvRanking3Username = tvRanking3Username;
  }

  /**
   * The Impl stores the presenter, sets dirty flag 0x1, notifies BR.refreshPresenter and requests
   * a rebind.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    // Returns null until a presenter is set, and null again if null is passed to the setter.
    return mRefreshPresenter;
  }

  @NonNull
  public static ModuleHomeFrgNewsalestimesBigorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFrgNewsalestimesBigorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFrgNewsalestimesBigorderBinding>inflateInternal(inflater, R.layout.module_home_frg_newsalestimes_bigorder, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeFrgNewsalestimesBigorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFrgNewsalestimesBigorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ModuleHomeFrgNewsalestimesBigorderBinding>inflateInternal(inflater, R.layout.module_home_frg_newsalestimes_bigorder, null, false, component);
  }

  public static ModuleHomeFrgNewsalestimesBigorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFrgNewsalestimesBigorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; this works on a view that was already inflated from this layout.
    return (ModuleHomeFrgNewsalestimesBigorderBinding)bind(component, view, R.layout.module_home_frg_newsalestimes_bigorder);
  }
}
