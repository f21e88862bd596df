/*
 * Resolves binding classes for the login module's layouts at runtime. A layout resource id is
 * first mapped to a small local number through layoutIds. The root view's tag is then checked
 * against the one tag string expected for that layout before the matching BindingImpl is built.
 * Layouts this mapper does not know yield null, so other mappers can be tried. getLayoutId runs
 * the reverse path from tag string to resource id, and convertBrIdToString maps binding variable
 * ids to names.
 */
package com.lanrilia.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_login.R;
import com.lanrilia.module_login.databinding.ModuleLoginActLoginBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginActRegisterBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginActSelectRoleBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginActSelectqyBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginAgreementBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginDialogChangeBaseUrlBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginFirstsetpwdBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginForgetpwdBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginForgetpwdsetpwdBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginFragPwdloginBindingImpl;
import com.lanrilia.module_login.databinding.ModuleLoginFragSmsloginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTLOGIN = 1;

  private static final int LAYOUT_ACTREGISTER = 2;

  private static final int LAYOUT_ACTSELECTROLE = 3;

  private static final int LAYOUT_ACTSELECTQY = 4;

  private static final int LAYOUT_AGREEMENT = 5;

  private static final int LAYOUT_DIALOGCHANGEBASEURL = 6;

  private static final int LAYOUT_FIRSTSETPWD = 7;

  private static final int LAYOUT_FORGETPWD = 8;

  private static final int LAYOUT_FORGETPWDSETPWD = 9;

  private static final int LAYOUT_FRAGPWDLOGIN = 10;

  private static final int LAYOUT_FRAGSMSLOGIN = 11;

  /**
   * Maps each layout resource id to a local number from 1 to 11; capacity 11 matches the entries
   * added below. The local numbers start at 1 because a missing key reads back as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(R.layout.module_login_act_login, LAYOUT_ACTLOGIN);
    layoutIds.put(R.layout.module_login_act_register, LAYOUT_ACTREGISTER);
    layoutIds.put(R.layout.module_login_act_select_role, LAYOUT_ACTSELECTROLE);
    layoutIds.put(R.layout.module_login_act_selectqy, LAYOUT_ACTSELECTQY);
    layoutIds.put(R.layout.module_login_agreement, LAYOUT_AGREEMENT);
    layoutIds.put(R.layout.module_login_dialog_change_base_url, LAYOUT_DIALOGCHANGEBASEURL);
    layoutIds.put(R.layout.module_login_firstsetpwd, LAYOUT_FIRSTSETPWD);
    layoutIds.put(R.layout.module_login_forgetpwd, LAYOUT_FORGETPWD);
    layoutIds.put(R.layout.module_login_forgetpwdsetpwd, LAYOUT_FORGETPWDSETPWD);
    layoutIds.put(R.layout.module_login_frag_pwdlogin, LAYOUT_FRAGPWDLOGIN);
    layoutIds.put(R.layout.module_login_frag_smslogin, LAYOUT_FRAGSMSLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout from another module
    // gives 0 here and skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each layout handled here needs its root tag to pick the binding class, so a known layout
      // with an untagged root throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with the suffix _0. For example,
      // R.layout.module_login_forgetpwd maps to 8 and reaches case LAYOUT_FORGETPWD; only the tag
      // "layout/module_login_forgetpwd_0" builds a ModuleLoginForgetpwdBindingImpl, and any other
      // tag throws IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLOGIN: {
          if ("layout/module_login_act_login_0".equals(tag)) {
            return new ModuleLoginActLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTER: {
          if ("layout/module_login_act_register_0".equals(tag)) {
            return new ModuleLoginActRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_act_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTROLE: {
          if ("layout/module_login_act_select_role_0".equals(tag)) {
            return new ModuleLoginActSelectRoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_act_select_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTQY: {
          if ("layout/module_login_act_selectqy_0".equals(tag)) {
            return new ModuleLoginActSelectqyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_act_selectqy is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENT: {
          if ("layout/module_login_agreement_0".equals(tag)) {
            return new ModuleLoginAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEBASEURL: {
          if ("layout/module_login_dialog_change_base_url_0".equals(tag)) {
            return new ModuleLoginDialogChangeBaseUrlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_dialog_change_base_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTSETPWD: {
          if ("layout/module_login_firstsetpwd_0".equals(tag)) {
            return new ModuleLoginFirstsetpwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_firstsetpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETPWD: {
          if ("layout/module_login_forgetpwd_0".equals(tag)) {
            return new ModuleLoginForgetpwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_forgetpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETPWDSETPWD: {
          if ("layout/module_login_forgetpwdsetpwd_0".equals(tag)) {
            return new ModuleLoginForgetpwdsetpwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_forgetpwdsetpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPWDLOGIN: {
          if ("layout/module_login_frag_pwdlogin_0".equals(tag)) {
            return new ModuleLoginFragPwdloginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_frag_pwdlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSMSLOGIN: {
          if ("layout/module_login_frag_smslogin_0".equals(tag)) {
            return new ModuleLoginFragSmsloginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_frag_smslogin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in layoutIds, telling the caller that this mapper does not own
    // the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no root to inspect, so the result is null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and only for known layouts. No layout here has a
    // multi-root case, so after that check the method returns null for every input.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be looked up and maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag; the ternary turns that into 0 instead of failing
    // on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so callers get null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers are returned in the order they are added; capacity 3 matches the entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilia.core.DataBinderMapperImpl());
    result.add(new com.lanrilia.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Acts as a holder class: its table is built only when first used, because Java initializes a
   * nested class on first access rather than together with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 names the entry _all, which the binding classes compare against BR._all to mean that
      // every field changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "refreshPresenter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings checked in getDataBinder and values are the layout resource ids, so
     * this table inverts the tag check done there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/module_login_act_login_0", R.layout.module_login_act_login);
      sKeys.put("layout/module_login_act_register_0", R.layout.module_login_act_register);
      sKeys.put("layout/module_login_act_select_role_0", R.layout.module_login_act_select_role);
      sKeys.put("layout/module_login_act_selectqy_0", R.layout.module_login_act_selectqy);
      sKeys.put("layout/module_login_agreement_0", R.layout.module_login_agreement);
      sKeys.put("layout/module_login_dialog_change_base_url_0", R.layout.module_login_dialog_change_base_url);
      sKeys.put("layout/module_login_firstsetpwd_0", R.layout.module_login_firstsetpwd);
      sKeys.put("layout/module_login_forgetpwd_0", R.layout.module_login_forgetpwd);
      sKeys.put("layout/module_login_forgetpwdsetpwd_0", R.layout.module_login_forgetpwdsetpwd);
      sKeys.put("layout/module_login_frag_pwdlogin_0", R.layout.module_login_frag_pwdlogin);
      sKeys.put("layout/module_login_frag_smslogin_0", R.layout.module_login_frag_smslogin);
    }
  }
}
