/*
 * Turns this module's layout resource ids and view tags into binding objects. A layout id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, and that local id picks a switch case.
 * The case checks the root view's tag against the layout's "layout/<name>_0" string before it
 * builds the matching binding. getLayoutId goes the other way, from a tag to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString names binding ids through InnerBrLookup.
 * All the tables are filled in static initializers and only read afterwards. Layouts this class
 * does not list are left to the mappers that collectDependencies returns.
 */
package com.lanrilia.module_my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_my.databinding.ModuleMyActivityIdentifyVerificationBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyActivityUserRoleBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyCompanymanagerBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyDialogChangeHeadBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyDialogChangeSexBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragAboutBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragAccountLogoffBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragAccountTiplogoffBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragAddCustomerBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragAddWechatPublicBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragChangeEnterpriseBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragMessagesettingBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragMyBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragSetPwdBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragSettingBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragVerifyChangePwdCodeBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragVerifyNewPhoneCodeBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyFragVerifyOriginalPhoneCodeBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyMyQrCodeFragBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyScanSettingFrgaBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyScanSettingNewFragBindingImpl;
import com.lanrilia.module_my.databinding.ModuleMyUserInfoFragBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to their binding classes, as the data binding build step
 * generates it. Layouts not listed here make getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 has to mean
   * "not one of this module's layouts". Each constant must stay unique and positive, and each one
   * needs both a put in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_MODULEMYACTIVITYIDENTIFYVERIFICATION = 1;

  private static final int LAYOUT_MODULEMYACTIVITYUSERROLE = 2;

  private static final int LAYOUT_MODULEMYCOMPANYMANAGER = 3;

  private static final int LAYOUT_MODULEMYDIALOGCHANGEHEAD = 4;

  private static final int LAYOUT_MODULEMYDIALOGCHANGESEX = 5;

  private static final int LAYOUT_MODULEMYFRAGABOUT = 6;

  private static final int LAYOUT_MODULEMYFRAGACCOUNTLOGOFF = 7;

  private static final int LAYOUT_MODULEMYFRAGACCOUNTTIPLOGOFF = 8;

  private static final int LAYOUT_MODULEMYFRAGADDCUSTOMER = 9;

  private static final int LAYOUT_MODULEMYFRAGADDWECHATPUBLIC = 10;

  private static final int LAYOUT_MODULEMYFRAGCHANGEENTERPRISE = 11;

  private static final int LAYOUT_MODULEMYFRAGMESSAGESETTING = 12;

  private static final int LAYOUT_MODULEMYFRAGMY = 13;

  private static final int LAYOUT_MODULEMYFRAGSETPWD = 14;

  private static final int LAYOUT_MODULEMYFRAGVERIFYCHANGEPWDCODE = 15;

  private static final int LAYOUT_MODULEMYFRAGVERIFYNEWPHONECODE = 16;

  private static final int LAYOUT_MODULEMYFRAGVERIFYORIGINALPHONECODE = 17;

  private static final int LAYOUT_MODULEMYMYQRCODEFRAG = 18;

  private static final int LAYOUT_MODULEMYSCANSETTINGFRGA = 19;

  private static final int LAYOUT_MODULEMYSCANSETTINGNEWFRAG = 20;

  private static final int LAYOUT_MODULEMYUSERINFOFRAG = 21;

  /**
   * The numbers do not follow the layout names' order: module_my_frag_setting takes 22, after
   * module_my_user_info_frag. Only their uniqueness matters, because they serve only as lookup
   * values and switch labels.
   */
  private static final int LAYOUT_MODULEMYFRAGSETTING = 22;

  /**
   * Capacity 22 matches the 22 entries put in below. Keys are R.layout resource ids and values are
   * the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // This block runs once, when the class is initialized, so the table is complete before any
    // getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_activity_identify_verification, LAYOUT_MODULEMYACTIVITYIDENTIFYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_activity_user_role, LAYOUT_MODULEMYACTIVITYUSERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_companymanager, LAYOUT_MODULEMYCOMPANYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_dialog_change_head, LAYOUT_MODULEMYDIALOGCHANGEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_dialog_change_sex, LAYOUT_MODULEMYDIALOGCHANGESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_about, LAYOUT_MODULEMYFRAGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_account_logoff, LAYOUT_MODULEMYFRAGACCOUNTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_account_tiplogoff, LAYOUT_MODULEMYFRAGACCOUNTTIPLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_add_customer, LAYOUT_MODULEMYFRAGADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_add_wechat_public, LAYOUT_MODULEMYFRAGADDWECHATPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_change_enterprise, LAYOUT_MODULEMYFRAGCHANGEENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_messagesetting, LAYOUT_MODULEMYFRAGMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_my, LAYOUT_MODULEMYFRAGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_set_pwd, LAYOUT_MODULEMYFRAGSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_verify_change_pwd_code, LAYOUT_MODULEMYFRAGVERIFYCHANGEPWDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_verify_new_phone_code, LAYOUT_MODULEMYFRAGVERIFYNEWPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_verify_original_phone_code, LAYOUT_MODULEMYFRAGVERIFYORIGINALPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_my_qr_code_frag, LAYOUT_MODULEMYMYQRCODEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_scan_setting_frga, LAYOUT_MODULEMYSCANSETTINGFRGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_scan_setting_new_frag, LAYOUT_MODULEMYSCANSETTINGNEWFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_user_info_frag, LAYOUT_MODULEMYUSERINFOFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_my.R.layout.module_my_frag_setting, LAYOUT_MODULEMYFRAGSETTING);
  }

  /**
   * Builds the binding for a layout with a single root view. An unknown layoutId falls straight
   * through to return null without touching the view. For a known layoutId the view must carry a
   * tag, and that tag must be the one string its case accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.module_my_frag_my gives 13, which selects case LAYOUT_MODULEMYFRAGMY. A
    // layout id from another module is not in the table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is an error, not a null result, so a caller cannot
        // mistake it for a layout this mapper does not handle.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. Any other tag, such as one from a view inflated from a
      // different layout but passed with this layoutId, ends in an IllegalArgumentException that
      // names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEMYACTIVITYIDENTIFYVERIFICATION: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below instead of causing a ClassCastException.
          if ("layout/module_my_activity_identify_verification_0".equals(tag)) {
            return new ModuleMyActivityIdentifyVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_activity_identify_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYACTIVITYUSERROLE: {
          if ("layout/module_my_activity_user_role_0".equals(tag)) {
            return new ModuleMyActivityUserRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_activity_user_role is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYCOMPANYMANAGER: {
          if ("layout/module_my_companymanager_0".equals(tag)) {
            return new ModuleMyCompanymanagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_companymanager is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYDIALOGCHANGEHEAD: {
          if ("layout/module_my_dialog_change_head_0".equals(tag)) {
            return new ModuleMyDialogChangeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_dialog_change_head is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYDIALOGCHANGESEX: {
          if ("layout/module_my_dialog_change_sex_0".equals(tag)) {
            return new ModuleMyDialogChangeSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_dialog_change_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGABOUT: {
          if ("layout/module_my_frag_about_0".equals(tag)) {
            return new ModuleMyFragAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGACCOUNTLOGOFF: {
          if ("layout/module_my_frag_account_logoff_0".equals(tag)) {
            return new ModuleMyFragAccountLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_account_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGACCOUNTTIPLOGOFF: {
          if ("layout/module_my_frag_account_tiplogoff_0".equals(tag)) {
            return new ModuleMyFragAccountTiplogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_account_tiplogoff is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGADDCUSTOMER: {
          if ("layout/module_my_frag_add_customer_0".equals(tag)) {
            return new ModuleMyFragAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_add_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGADDWECHATPUBLIC: {
          if ("layout/module_my_frag_add_wechat_public_0".equals(tag)) {
            return new ModuleMyFragAddWechatPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_add_wechat_public is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGCHANGEENTERPRISE: {
          if ("layout/module_my_frag_change_enterprise_0".equals(tag)) {
            return new ModuleMyFragChangeEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_change_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGMESSAGESETTING: {
          if ("layout/module_my_frag_messagesetting_0".equals(tag)) {
            return new ModuleMyFragMessagesettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_messagesetting is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/module_my_frag_my_0" passed with
        // R.layout.module_my_frag_my yields a ModuleMyFragMyBindingImpl. The same view passed with
        // R.layout.module_my_frag_about throws instead.
        case  LAYOUT_MODULEMYFRAGMY: {
          if ("layout/module_my_frag_my_0".equals(tag)) {
            return new ModuleMyFragMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_my is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGSETPWD: {
          if ("layout/module_my_frag_set_pwd_0".equals(tag)) {
            return new ModuleMyFragSetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGVERIFYCHANGEPWDCODE: {
          if ("layout/module_my_frag_verify_change_pwd_code_0".equals(tag)) {
            return new ModuleMyFragVerifyChangePwdCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_verify_change_pwd_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGVERIFYNEWPHONECODE: {
          if ("layout/module_my_frag_verify_new_phone_code_0".equals(tag)) {
            return new ModuleMyFragVerifyNewPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_verify_new_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYFRAGVERIFYORIGINALPHONECODE: {
          if ("layout/module_my_frag_verify_original_phone_code_0".equals(tag)) {
            return new ModuleMyFragVerifyOriginalPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_verify_original_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYMYQRCODEFRAG: {
          if ("layout/module_my_my_qr_code_frag_0".equals(tag)) {
            return new ModuleMyMyQrCodeFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_my_qr_code_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYSCANSETTINGFRGA: {
          if ("layout/module_my_scan_setting_frga_0".equals(tag)) {
            return new ModuleMyScanSettingFrgaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_scan_setting_frga is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYSCANSETTINGNEWFRAG: {
          if ("layout/module_my_scan_setting_new_frag_0".equals(tag)) {
            return new ModuleMyScanSettingNewFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_scan_setting_new_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYUSERINFOFRAG: {
          if ("layout/module_my_user_info_frag_0".equals(tag)) {
            return new ModuleMyUserInfoFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_user_info_frag is invalid. Received: " + tag);
        }
        // A new layout needs a case here as well as a lookup entry. With only the entry,
        // getDataBinder passes the tag check, matches no case and returns null.
        case  LAYOUT_MODULEMYFRAGSETTING: {
          if ("layout/module_my_frag_setting_0".equals(tag)) {
            return new ModuleMyFragSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_my_frag_setting is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for layouts not in the lookup, and for a known local id that has no case.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null before any
   * lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for being present. The switch below lists
      // no cases, so for any layout of this module the method returns null once that tag is
      // non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag to a resource id, for example "layout/module_my_frag_about_0" to
   * R.layout.module_my_frag_about, through InnerLayoutIdLookup. A null tag and an unknown tag both
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name held for a binding id, for example 0 gives "_all". SparseArray.get returns
   * null for an id it does not hold, so every id other than 0 and 1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on: the androidx base adapters, core and
   * lib_common. Layouts such as lib_common's layout_title_bar and layout_ptr, which
   * module_my_activity_user_role includes, have no entry in this class, so they have to be found
   * through these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 is the number of mappers added below. Each call creates new instances of all
    // three.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilia.core.DataBinderMapperImpl());
    result.add(new com.lanrilia.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name pairs for convertBrIdToString. As a nested holder class, its table is
   * filled when the class is first used, that is, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0, "_all", is the id that change handlers such as onChangeRlLayout in the user-role
      // binding compare against to mean that the whole object changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "refreshPresenter");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId, filled on the first lookup with a non-null
   * tag. Its 22 keys are the same strings the cases in getDataBinder accept, so the two directions
   * agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is "layout/" plus the layout name plus "_0". Each value is the R.layout resource
      // id, not the local id used by INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/module_my_activity_identify_verification_0", com.lanrilia.module_my.R.layout.module_my_activity_identify_verification);
      sKeys.put("layout/module_my_activity_user_role_0", com.lanrilia.module_my.R.layout.module_my_activity_user_role);
      sKeys.put("layout/module_my_companymanager_0", com.lanrilia.module_my.R.layout.module_my_companymanager);
      sKeys.put("layout/module_my_dialog_change_head_0", com.lanrilia.module_my.R.layout.module_my_dialog_change_head);
      sKeys.put("layout/module_my_dialog_change_sex_0", com.lanrilia.module_my.R.layout.module_my_dialog_change_sex);
      sKeys.put("layout/module_my_frag_about_0", com.lanrilia.module_my.R.layout.module_my_frag_about);
      sKeys.put("layout/module_my_frag_account_logoff_0", com.lanrilia.module_my.R.layout.module_my_frag_account_logoff);
      sKeys.put("layout/module_my_frag_account_tiplogoff_0", com.lanrilia.module_my.R.layout.module_my_frag_account_tiplogoff);
      sKeys.put("layout/module_my_frag_add_customer_0", com.lanrilia.module_my.R.layout.module_my_frag_add_customer);
      sKeys.put("layout/module_my_frag_add_wechat_public_0", com.lanrilia.module_my.R.layout.module_my_frag_add_wechat_public);
      sKeys.put("layout/module_my_frag_change_enterprise_0", com.lanrilia.module_my.R.layout.module_my_frag_change_enterprise);
      sKeys.put("layout/module_my_frag_messagesetting_0", com.lanrilia.module_my.R.layout.module_my_frag_messagesetting);
      sKeys.put("layout/module_my_frag_my_0", com.lanrilia.module_my.R.layout.module_my_frag_my);
      sKeys.put("layout/module_my_frag_set_pwd_0", com.lanrilia.module_my.R.layout.module_my_frag_set_pwd);
      sKeys.put("layout/module_my_frag_verify_change_pwd_code_0", com.lanrilia.module_my.R.layout.module_my_frag_verify_change_pwd_code);
      sKeys.put("layout/module_my_frag_verify_new_phone_code_0", com.lanrilia.module_my.R.layout.module_my_frag_verify_new_phone_code);
      sKeys.put("layout/module_my_frag_verify_original_phone_code_0", com.lanrilia.module_my.R.layout.module_my_frag_verify_original_phone_code);
      sKeys.put("layout/module_my_my_qr_code_frag_0", com.lanrilia.module_my.R.layout.module_my_my_qr_code_frag);
      sKeys.put("layout/module_my_scan_setting_frga_0", com.lanrilia.module_my.R.layout.module_my_scan_setting_frga);
      sKeys.put("layout/module_my_scan_setting_new_frag_0", com.lanrilia.module_my.R.layout.module_my_scan_setting_new_frag);
      sKeys.put("layout/module_my_user_info_frag_0", com.lanrilia.module_my.R.layout.module_my_user_info_frag);
      sKeys.put("layout/module_my_frag_setting_0", com.lanrilia.module_my.R.layout.module_my_frag_setting);
    }
  }
}
