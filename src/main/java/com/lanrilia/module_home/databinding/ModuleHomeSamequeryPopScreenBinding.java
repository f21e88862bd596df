/*
 * Holds typed references to the views of the module_home_samequery_pop_screen layout, so callers
 * can reach its edit fields, lists, icons and the reset and finish views without looking each one
 * up by id. A concrete subclass fills every field once, through the protected constructor, after
 * the view tree has been mapped. The static bind and inflate methods are the entry points, and
 * each one passes this layout's resource id to ViewDataBinding's bind or inflateInternal. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.widget.ScreenSearchLayout;
import com.lanrilia.module_home.R;

/**
 * The class is abstract so the layout's binding implementation can do the wiring; every public
 * field is final and set once, so a reference never follows a view that is replaced at runtime.
 */
public abstract class ModuleHomeSamequeryPopScreenBinding extends ViewDataBinding {
  /**
   * The seven edit fields only hold user input; nothing here reads or checks their text, so any
   * parsing of the paired left and right values happens in the caller.
   */
  @NonNull
  public final AppCompatEditText etBjleft;

  @NonNull
  public final AppCompatEditText etBjright;

  @NonNull
  public final AppCompatEditText etCc;

  @NonNull
  public final AppCompatEditText etJjzleft;

  @NonNull
  public final AppCompatEditText etJjzright;

  @NonNull
  public final AppCompatEditText etZszleft;

  @NonNull
  public final AppCompatEditText etZszright;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivCshl;

  @NonNull
  public final ImageView ivJlcs;

  @NonNull
  public final ImageView ivPp;

  @NonNull
  public final ImageView ivZsmc;

  @NonNull
  public final LinearLayout layoutMstn;

  @NonNull
  public final LinearLayoutCompat llFull1;

  @NonNull
  public final LinearLayoutCompat llFull2;

  @NonNull
  public final LinearLayoutCompat llFull3;

  /**
   * Nothing here sets an adapter or layout manager on these seven lists, so the caller must
   * configure each one before it can show items.
   */
  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvCount;

  @NonNull
  public final RecyclerView rvCshl;

  @NonNull
  public final RecyclerView rvJlcs;

  @NonNull
  public final RecyclerView rvPp;

  @NonNull
  public final RecyclerView rvStyleName;

  @NonNull
  public final RecyclerView rvZsmc;

  /**
   * The custom search widget from the common library; the layout's view must be of this class, or
   * the implementation's cast fails with a ClassCastException.
   */
  @NonNull
  public final ScreenSearchLayout sslayoutStylename;

  @NonNull
  public final TextView tvAmounttitle;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCshl;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final TextView tvJlcs;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final TextView tvZsmc;

  /**
   * The parameter order is fixed because the implementation passes its mapped views by position;
   * reordering or adding a parameter needs the same change at that super call, or views land in
   * the wrong fields or fail to cast.
   */
  protected ModuleHomeSamequeryPopScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etBjleft, AppCompatEditText etBjright,
      AppCompatEditText etCc, AppCompatEditText etJjzleft, AppCompatEditText etJjzright,
      AppCompatEditText etZszleft, AppCompatEditText etZszright, ImageView ivCate,
      ImageView ivCount, ImageView ivCshl, ImageView ivJlcs, ImageView ivPp, ImageView ivZsmc,
      LinearLayout layoutMstn, LinearLayoutCompat llFull1, LinearLayoutCompat llFull2,
      LinearLayoutCompat llFull3, RecyclerView rvCate, RecyclerView rvCount, RecyclerView rvCshl,
      RecyclerView rvJlcs, RecyclerView rvPp, RecyclerView rvStyleName, RecyclerView rvZsmc,
      ScreenSearchLayout sslayoutStylename, TextView tvAmounttitle, TextView tvCate,
      TextView tvCount, TextView tvCshl, AppCompatTextView tvFinish, TextView tvJlcs, TextView tvPp,
      AppCompatTextView tvReset, TextView tvZsmc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBjleft = etBjleft;
    this.etBjright = etBjright;
    this.etCc = etCc;
    this.etJjzleft = etJjzleft;
    this.etJjzright = etJjzright;
    this.etZszleft = etZszleft;
    this.etZszright = etZszright;
    this.ivCate = ivCate;
    this.ivCount = ivCount;
    this.ivCshl = ivCshl;
    this.ivJlcs = ivJlcs;
    this.ivPp = ivPp;
    this.ivZsmc = ivZsmc;
    this.layoutMstn = layoutMstn;
    this.llFull1 = llFull1;
    this.llFull2 = llFull2;
    this.llFull3 = llFull3;
    this.rvCate = rvCate;
    this.rvCount = rvCount;
    this.rvCshl = rvCshl;
    this.rvJlcs = rvJlcs;
    this.rvPp = rvPp;
    this.rvStyleName = rvStyleName;
    this.rvZsmc = rvZsmc;
    this.sslayoutStylename = sslayoutStylename;
    this.tvAmounttitle = tvAmounttitle;
    this.tvCate = tvCate;
    this.tvCount = tvCount;
    this.tvCshl = tvCshl;
    this.tvFinish = tvFinish;
    this.tvJlcs = tvJlcs;
    this.tvPp = tvPp;
    this.tvReset = tvReset;
    this.tvZsmc = tvZsmc;
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ModuleHomeSamequeryPopScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSamequeryPopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSamequeryPopScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSamequeryPopScreenBinding>bind(component, view, R.layout.module_home_samequery_pop_screen);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters for the top view.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeSamequeryPopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSamequeryPopScreenBinding>inflateInternal(inflater, R.layout.module_home_samequery_pop_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeSamequeryPopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeSamequeryPopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSamequeryPopScreenBinding>inflateInternal(inflater, R.layout.module_home_samequery_pop_screen, null, false, component);
  }
}
