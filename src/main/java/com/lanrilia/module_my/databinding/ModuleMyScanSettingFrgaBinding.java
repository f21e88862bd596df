/*
 * Holds typed references to the views of the module_my_scan_setting_frga layout, plus the included
 * title bar's own binding, and offers the static bind and inflate entry points for that layout.
 * The views fall into five numbered groups, each with a container, a check box, a label, a notice
 * text and an edit text. Group 5 has a start and an end edit text, separated by the view called
 * line. The rest are single views such as cbSetting, tipsRemind and tvFingerprint. A subclass
 * finds these views in the inflated tree and passes them to the protected constructor, and every
 * public overload funnels into bind or inflateInternal with the layout resource.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_my.R;

public abstract class ModuleMyScanSettingFrgaBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbModel1;

  @NonNull
  public final CheckBox cbModel2;

  @NonNull
  public final CheckBox cbModel3;

  @NonNull
  public final CheckBox cbModel4;

  @NonNull
  public final CheckBox cbModel5;

  @NonNull
  public final CheckBox cbSetting;

  @NonNull
  public final ConstraintLayout clModel1;

  @NonNull
  public final ConstraintLayout clModel2;

  @NonNull
  public final ConstraintLayout clModel3;

  @NonNull
  public final ConstraintLayout clModel4;

  @NonNull
  public final ConstraintLayout clModel5;

  @NonNull
  public final EditText etModel1;

  @NonNull
  public final EditText etModel2;

  @NonNull
  public final EditText etModel3;

  @NonNull
  public final EditText etModel4;

  /**
   * The fields, and the constructor's parameters, follow alphabetical order, which puts
   * etModel5End ahead of etModel5Start.
   */
  @NonNull
  public final EditText etModel5End;

  @NonNull
  public final EditText etModel5Start;

  @NonNull
  public final TextView line;

  @NonNull
  public final ConstraintLayout scanSettingLayout;

  @NonNull
  public final TextView tipsRemind;

  /**
   * This is the included title bar's binding rather than a view; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final TextView tvModel1;

  @NonNull
  public final TextView tvModel2;

  @NonNull
  public final TextView tvModel3;

  @NonNull
  public final TextView tvModel4;

  @NonNull
  public final TextView tvModel5;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvNotice4;

  @NonNull
  public final TextView tvNotice5;

  /**
   * Parameters arrive in the same order as the fields. Since many share a type, a caller that
   * swaps two of them, such as the two group 5 edit texts, still compiles but wires the wrong
   * view.
   */
  protected ModuleMyScanSettingFrgaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbModel1, CheckBox cbModel2, CheckBox cbModel3,
      CheckBox cbModel4, CheckBox cbModel5, CheckBox cbSetting, ConstraintLayout clModel1,
      ConstraintLayout clModel2, ConstraintLayout clModel3, ConstraintLayout clModel4,
      ConstraintLayout clModel5, EditText etModel1, EditText etModel2, EditText etModel3,
      EditText etModel4, EditText etModel5End, EditText etModel5Start, TextView line,
      ConstraintLayout scanSettingLayout, TextView tipsRemind, LayoutTitleBarBinding titleLayout,
      TextView tvFingerprint, TextView tvModel1, TextView tvModel2, TextView tvModel3,
      TextView tvModel4, TextView tvModel5, TextView tvNotice1, TextView tvNotice2,
      TextView tvNotice3, TextView tvNotice4, TextView tvNotice5) {
    // The base class is set up before any view is stored; _localFieldCount is how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbModel1 = cbModel1;
    this.cbModel2 = cbModel2;
    this.cbModel3 = cbModel3;
    this.cbModel4 = cbModel4;
    this.cbModel5 = cbModel5;
    this.cbSetting = cbSetting;
    this.clModel1 = clModel1;
    this.clModel2 = clModel2;
    this.clModel3 = clModel3;
    this.clModel4 = clModel4;
    this.clModel5 = clModel5;
    this.etModel1 = etModel1;
    this.etModel2 = etModel2;
    this.etModel3 = etModel3;
    this.etModel4 = etModel4;
    this.etModel5End = etModel5End;
    this.etModel5Start = etModel5Start;
    this.line = line;
    this.scanSettingLayout = scanSettingLayout;
    this.tipsRemind = tipsRemind;
    this.titleLayout = titleLayout;
    this.tvFingerprint = tvFingerprint;
    this.tvModel1 = tvModel1;
    this.tvModel2 = tvModel2;
    this.tvModel3 = tvModel3;
    this.tvModel4 = tvModel4;
    this.tvModel5 = tvModel5;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvNotice4 = tvNotice4;
    this.tvNotice5 = tvNotice5;
  }

  /**
   * Binds an already inflated tree of this layout with the default component instead of inflating
   * a new one.
   */
  public static ModuleMyScanSettingFrgaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMyScanSettingFrgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use bind(view)
   */
  @Deprecated
  public static ModuleMyScanSettingFrgaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class creating the binding registered for this layout resource.
    return (ModuleMyScanSettingFrgaBinding)bind(component, view, R.layout.module_my_scan_setting_frga);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use inflate(inflater)
   */
  @Deprecated
  @NonNull
  public static ModuleMyScanSettingFrgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params for the inflated views, and attachToRoot decides whether
    // they are also added to it.
    return (ModuleMyScanSettingFrgaBinding)inflateInternal(inflater, R.layout.module_my_scan_setting_frga, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMyScanSettingFrgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use inflate(inflater)
   */
  @Deprecated
  @NonNull
  public static ModuleMyScanSettingFrgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root comes back detached.
    return (ModuleMyScanSettingFrgaBinding)inflateInternal(inflater, R.layout.module_my_scan_setting_frga, null, false, component);
  }
}
