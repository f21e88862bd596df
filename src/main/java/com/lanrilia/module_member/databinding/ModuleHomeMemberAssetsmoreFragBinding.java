/*
 * Holds the views of the module_home_member_assetsmore_frag layout, including a SmartRefreshLayout
 * with its ClassicsHeader, three lists and two text labels. It also holds one bindable property, a
 * RefreshPresenter, stored in the protected mRefPresenter field and read through getRefPresenter.
 * Setting it is abstract, so the concrete subclass decides how a new value reaches the layout.
 * Static inflate and bind methods pass R.layout.module_home_member_assetsmore_frag to the data
 * binding library, with DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.module_member.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ModuleHomeMemberAssetsmoreFragBinding extends ViewDataBinding {
  @Bindable
  protected RefreshPresenter mRefPresenter;

  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvCzzhinfo;

  @NonNull
  public final RecyclerView rvJfinfo;

  @NonNull
  public final TextView tvAllcoupon;

  @NonNull
  public final TextView tvKy;

  /**
   * Views follow alphabetical field order, and the three RecyclerView parameters sit side by side,
   * so swapping them compiles but binds the wrong lists.
   */
  protected ModuleHomeMemberAssetsmoreFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader chHeader, SmartRefreshLayout refreshLayout,
      RecyclerView rvCoupon, RecyclerView rvCzzhinfo, RecyclerView rvJfinfo, TextView tvAllcoupon,
      TextView tvKy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.rvCzzhinfo = rvCzzhinfo;
    this.rvJfinfo = rvJfinfo;
    this.tvAllcoupon = tvAllcoupon;
    this.tvKy = tvKy;
  }

  @Nullable
  public RefreshPresenter getRefPresenter() {
    // Returns the last value written to mRefPresenter, or null if none was written.
    return mRefPresenter;
  }

  /**
   * getRefPresenter reads mRefPresenter, so an implementation that does not write that field
   * leaves the getter returning the old value.
   */
  public abstract void setRefPresenter(@Nullable RefreshPresenter refPresenter);

  @NonNull
  public static ModuleHomeMemberAssetsmoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the layout joins root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeMemberAssetsmoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeMemberAssetsmoreFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeMemberAssetsmoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id to the library; component may be null.
    return ViewDataBinding.<ModuleHomeMemberAssetsmoreFragBinding>inflateInternal(inflater, R.layout.module_home_member_assetsmore_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeMemberAssetsmoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false.
    return ViewDataBinding.<ModuleHomeMemberAssetsmoreFragBinding>inflateInternal(inflater, R.layout.module_home_member_assetsmore_frag, null, false, component);
  }

  @Deprecated
  public static ModuleHomeMemberAssetsmoreFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's general binding to this type.
    return (ModuleHomeMemberAssetsmoreFragBinding)bind(component, view, R.layout.module_home_member_assetsmore_frag);
  }
}
