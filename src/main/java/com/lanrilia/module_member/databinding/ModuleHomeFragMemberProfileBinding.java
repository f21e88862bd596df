/*
 * Holds direct references to the views of the module_home_frag_member_profile layout, all as final
 * public fields. They include two pie charts, two lists, an image, a guideline, a container, text
 * labels and plain views. The static inflate and bind methods pass
 * R.layout.module_home_frag_member_profile to the data binding library, supplying
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. Instances are always
 * subclasses such as ModuleHomeFragMemberProfileBindingImpl, which finds the views and passes them
 * to the protected constructor.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.widget.PieChartView;
import com.lanrilia.module_member.R;

public abstract class ModuleHomeFragMemberProfileBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clHyfb;

  /**
   * A ConstraintLayout Guideline draws nothing; it only gives other views in its layout a line to
   * align to.
   */
  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final View hyfbBg;

  @NonNull
  public final PieChartView hyfbChart;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final View line2;

  @NonNull
  public final View moduleHyfbView;

  @NonNull
  public final View moduleMemberView;

  @NonNull
  public final PieChartView profileChart;

  @NonNull
  public final RecyclerView rvHyfbList;

  @NonNull
  public final RecyclerView rvHyfbTitle;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHyfbType;

  @NonNull
  public final TextView tvJhMember;

  @NonNull
  public final TextView tvProfileEmpty;

  @NonNull
  public final TextView tvWjhMember;

  @NonNull
  public final TextView tvWxfMember;

  @NonNull
  public final TextView tvXfMember;

  /**
   * Parameters follow alphabetical field order. There are long runs of one type: five View
   * parameters from line to moduleMemberView, and thirteen TextView parameters from tv01 to
   * tvXfMember. A subclass that swaps two of them compiles but binds the wrong view.
   */
  protected ModuleHomeFragMemberProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ConstraintLayout clHyfb, Guideline guildLine, View hyfbBg,
      PieChartView hyfbChart, ImageView ivTips, View line, View line0, View line2,
      View moduleHyfbView, View moduleMemberView, PieChartView profileChart,
      RecyclerView rvHyfbList, RecyclerView rvHyfbTitle, TextView tv01, TextView tv02,
      TextView tv03, TextView tv04, TextView tv05, TextView tv07, TextView tvEmpty,
      TextView tvHyfbType, TextView tvJhMember, TextView tvProfileEmpty, TextView tvWjhMember,
      TextView tvWxfMember, TextView tvXfMember) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clHyfb = clHyfb;
    this.guildLine = guildLine;
    this.hyfbBg = hyfbBg;
    this.hyfbChart = hyfbChart;
    this.ivTips = ivTips;
    this.line = line;
    this.line0 = line0;
    this.line2 = line2;
    this.moduleHyfbView = moduleHyfbView;
    this.moduleMemberView = moduleMemberView;
    this.profileChart = profileChart;
    this.rvHyfbList = rvHyfbList;
    this.rvHyfbTitle = rvHyfbTitle;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv07 = tv07;
    this.tvEmpty = tvEmpty;
    this.tvHyfbType = tvHyfbType;
    this.tvJhMember = tvJhMember;
    this.tvProfileEmpty = tvProfileEmpty;
    this.tvWjhMember = tvWjhMember;
    this.tvWxfMember = tvWxfMember;
    this.tvXfMember = tvXfMember;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ModuleHomeFragMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ModuleHomeFragMemberProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id to the library; component may be null.
    return ViewDataBinding.<ModuleHomeFragMemberProfileBinding>inflateInternal(inflater, R.layout.module_home_frag_member_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false.
    return ViewDataBinding.<ModuleHomeFragMemberProfileBinding>inflateInternal(inflater, R.layout.module_home_frag_member_profile, null, false, component);
  }

  @Deprecated
  public static ModuleHomeFragMemberProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned by the base class to this type.
    return (ModuleHomeFragMemberProfileBinding)bind(component, view, R.layout.module_home_frag_member_profile);
  }
}
