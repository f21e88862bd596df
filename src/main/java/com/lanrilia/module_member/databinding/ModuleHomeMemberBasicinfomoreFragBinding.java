/*
 * Declares the views of the basic-info layout, one bindable refresh presenter, and static
 * factories that produce a binding for that layout. The inflate overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and route to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id. bind does the same for a view that already
 * exists. The setter is abstract, so the subclass decides how a new presenter reaches the views.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.module_member.R;

public abstract class ModuleHomeMemberBasicinfomoreFragBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.header.ClassicsHeader chHeader;

  @NonNull
  public final ImageView ivBirEdit;

  @NonNull
  public final ImageView ivUserinfoEdit;

  /**
   * In ModuleHomeMemberBasicinfomoreFragBindingImpl this is the only view that executeBindings
   * writes to; the other views are only held here.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAccinfo;

  @NonNull
  public final RecyclerView rvAccinfo2;

  @NonNull
  public final RecyclerView rvBirinfo;

  @NonNull
  public final RecyclerView rvCardinfo;

  @NonNull
  public final RecyclerView rvGsinfo;

  @NonNull
  public final RecyclerView rvGzhinfo;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvUserinfo;

  @Bindable
  protected RefreshPresenter mRefPresenterBaseInfo;

  /**
   * Views arrive already cast and are stored in final fields, so they stay fixed for the binding's
   * lifetime. _localFieldCount tells the parent how many observable fields the subclass tracks.
   */
  protected ModuleHomeMemberBasicinfomoreFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.scwang.smartrefresh.layout.header.ClassicsHeader chHeader,
      ImageView ivBirEdit, ImageView ivUserinfoEdit,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, RecyclerView rvAccinfo,
      RecyclerView rvAccinfo2, RecyclerView rvBirinfo, RecyclerView rvCardinfo,
      RecyclerView rvGsinfo, RecyclerView rvGzhinfo, RecyclerView rvTag, RecyclerView rvUserinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.ivBirEdit = ivBirEdit;
    this.ivUserinfoEdit = ivUserinfoEdit;
    this.refreshLayout = refreshLayout;
    this.rvAccinfo = rvAccinfo;
    this.rvAccinfo2 = rvAccinfo2;
    this.rvBirinfo = rvBirinfo;
    this.rvCardinfo = rvCardinfo;
    this.rvGsinfo = rvGsinfo;
    this.rvGzhinfo = rvGzhinfo;
    this.rvTag = rvTag;
    this.rvUserinfo = rvUserinfo;
  }

  public abstract void setRefPresenterBaseInfo(
      @Nullable RefreshPresenter refPresenterBaseInfo);

  @Nullable
  public RefreshPresenter getRefPresenterBaseInfo() {
    return mRefPresenterBaseInfo;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ModuleHomeMemberBasicinfomoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeMemberBasicinfomoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeMemberBasicinfomoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id given here decides what all of them inflate.
    return ViewDataBinding.<ModuleHomeMemberBasicinfomoreFragBinding>inflateInternal(inflater, R.layout.module_home_member_basicinfomore_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeMemberBasicinfomoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeMemberBasicinfomoreFragBinding>inflateInternal(inflater, R.layout.module_home_member_basicinfomore_frag, null, false, component);
  }

  public static ModuleHomeMemberBasicinfomoreFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeMemberBasicinfomoreFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (ModuleHomeMemberBasicinfomoreFragBinding)bind(component, view, R.layout.module_home_member_basicinfomore_frag);
  }
}
