/*
 * Resolves this module's 32 data-bound layouts for the data binding runtime. getDataBinder turns a
 * layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names the same layout, and constructs the matching binding class. getLayoutId goes
 * the other way, from a tag string to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names property ids from InnerBrLookup, and collectDependencies lists the
 * mappers of three libraries this module builds on. The local numbers, the switch cases and both
 * lookup tables have to stay in step: a layout left out of any of them is not resolved by the path
 * that uses it.
 */
package com.lanrilia.module_member;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.databinding.FragMemberBindingImpl;
import com.lanrilia.module_member.databinding.ModuleCouponDetailActBindingImpl;
import com.lanrilia.module_member.databinding.ModuleHomeActMemberCountBindingImpl;
import com.lanrilia.module_member.databinding.ModuleHomeDialogMemberTipsBindingImpl;
import com.lanrilia.module_member.databinding.ModuleHomeFragConsumptionCycleBindingImpl;
import com.lanrilia.module_member.databinding.ModuleHomeFragConsumptionMemberBindingImpl;
import com.lanrilia.module_member.databinding.ModuleHomeFragMemberProfileBindingImpl;
import com.lanrilia.module_member.databinding.ModuleHomeMemberAssetsmoreFragBindingImpl;
import com.lanrilia.module_member.databinding.ModuleHomeMemberBasicinfomoreFragBindingImpl;
import com.lanrilia.module_member.databinding.ModuleHomeMemberCouponFragBindingImpl;
import com.lanrilia.module_member.databinding.ModuleHomeMemberSalesmoreFragBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberActAppAnalyzeBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberActContrastDistBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberActCustomerFlowBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberActCustomerRankBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberActStoredDetailBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberActStoredScreenBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberActStoredSearchBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberActStoredValueBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberChartActBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberCouponmoreActBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberDetailActBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberDetailmoreActBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberDialogOptionsPickerviewBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberDialogSelStoreListBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberEditActBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberEditbirActBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberFragGuestUnitBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberFragStoredValueBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberQueryActMainBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberSalesdetailActBindingImpl;
import com.lanrilia.module_member.databinding.ModuleMemberTagActBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to their binding classes, as the data binding build step
 * generates it. Layouts not listed here make getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMEMBER = 1;

  /**
   * The numbers follow the alphabetical order of the layout names; they only have to be distinct,
   * positive, and used alike by the lookup and the switch.
   */
  private static final int LAYOUT_MODULECOUPONDETAILACT = 2;

  /**
   * Each constant is read twice, in the static block and as a case label, so renumbering one stays
   * consistent as long as both places go by the name.
   */
  private static final int LAYOUT_MODULEHOMEACTMEMBERCOUNT = 3;

  /**
   * The constants are private; only this class's lookup and switch refer to them.
   */
  private static final int LAYOUT_MODULEHOMEDIALOGMEMBERTIPS = 4;

  private static final int LAYOUT_MODULEHOMEFRAGCONSUMPTIONCYCLE = 5;

  private static final int LAYOUT_MODULEHOMEFRAGCONSUMPTIONMEMBER = 6;

  private static final int LAYOUT_MODULEHOMEFRAGMEMBERPROFILE = 7;

  private static final int LAYOUT_MODULEHOMEMEMBERASSETSMOREFRAG = 8;

  private static final int LAYOUT_MODULEHOMEMEMBERBASICINFOMOREFRAG = 9;

  private static final int LAYOUT_MODULEHOMEMEMBERCOUPONFRAG = 10;

  private static final int LAYOUT_MODULEHOMEMEMBERSALESMOREFRAG = 11;

  private static final int LAYOUT_MODULEMEMBERACTAPPANALYZE = 12;

  private static final int LAYOUT_MODULEMEMBERACTCONTRASTDIST = 13;

  private static final int LAYOUT_MODULEMEMBERACTCUSTOMERFLOW = 14;

  private static final int LAYOUT_MODULEMEMBERACTCUSTOMERRANK = 15;

  private static final int LAYOUT_MODULEMEMBERACTSTOREDDETAIL = 16;

  private static final int LAYOUT_MODULEMEMBERACTSTOREDSCREEN = 17;

  private static final int LAYOUT_MODULEMEMBERACTSTOREDSEARCH = 18;

  private static final int LAYOUT_MODULEMEMBERACTSTOREDVALUE = 19;

  private static final int LAYOUT_MODULEMEMBERCHARTACT = 20;

  private static final int LAYOUT_MODULEMEMBERCOUPONMOREACT = 21;

  private static final int LAYOUT_MODULEMEMBERDETAILACT = 22;

  private static final int LAYOUT_MODULEMEMBERDETAILMOREACT = 23;

  private static final int LAYOUT_MODULEMEMBERDIALOGOPTIONSPICKERVIEW = 24;

  private static final int LAYOUT_MODULEMEMBERDIALOGSELSTORELIST = 25;

  private static final int LAYOUT_MODULEMEMBEREDITACT = 26;

  private static final int LAYOUT_MODULEMEMBEREDITBIRACT = 27;

  private static final int LAYOUT_MODULEMEMBERFRAGGUESTUNIT = 28;

  private static final int LAYOUT_MODULEMEMBERFRAGSTOREDVALUE = 29;

  private static final int LAYOUT_MODULEMEMBERQUERYACTMAIN = 30;

  private static final int LAYOUT_MODULEMEMBERSALESDETAILACT = 31;

  /**
   * 32 is the highest; a new layout needs the next number here, a put below, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MODULEMEMBERTAGACT = 32;

  /**
   * Keys are R.layout ids and values are the local numbers above; the constructor argument is only
   * a starting capacity, and the array grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Filled once when the class loads, before any lookup can run, with one put for each of the 32
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.frag_member, LAYOUT_FRAGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_coupon_detail_act, LAYOUT_MODULECOUPONDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_home_act_member_count, LAYOUT_MODULEHOMEACTMEMBERCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_home_dialog_member_tips, LAYOUT_MODULEHOMEDIALOGMEMBERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_home_frag_consumption_cycle, LAYOUT_MODULEHOMEFRAGCONSUMPTIONCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_home_frag_consumption_member, LAYOUT_MODULEHOMEFRAGCONSUMPTIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_home_frag_member_profile, LAYOUT_MODULEHOMEFRAGMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_home_member_assetsmore_frag, LAYOUT_MODULEHOMEMEMBERASSETSMOREFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_home_member_basicinfomore_frag, LAYOUT_MODULEHOMEMEMBERBASICINFOMOREFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_home_member_coupon_frag, LAYOUT_MODULEHOMEMEMBERCOUPONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_home_member_salesmore_frag, LAYOUT_MODULEHOMEMEMBERSALESMOREFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_act_app_analyze, LAYOUT_MODULEMEMBERACTAPPANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_act_contrast_dist, LAYOUT_MODULEMEMBERACTCONTRASTDIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_act_customer_flow, LAYOUT_MODULEMEMBERACTCUSTOMERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_act_customer_rank, LAYOUT_MODULEMEMBERACTCUSTOMERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_act_stored_detail, LAYOUT_MODULEMEMBERACTSTOREDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_act_stored_screen, LAYOUT_MODULEMEMBERACTSTOREDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_act_stored_search, LAYOUT_MODULEMEMBERACTSTOREDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_act_stored_value, LAYOUT_MODULEMEMBERACTSTOREDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_chart_act, LAYOUT_MODULEMEMBERCHARTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_couponmore_act, LAYOUT_MODULEMEMBERCOUPONMOREACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_detail_act, LAYOUT_MODULEMEMBERDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_detailmore_act, LAYOUT_MODULEMEMBERDETAILMOREACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_dialog_options_pickerview, LAYOUT_MODULEMEMBERDIALOGOPTIONSPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_dialog_sel_store_list, LAYOUT_MODULEMEMBERDIALOGSELSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_edit_act, LAYOUT_MODULEMEMBEREDITACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_editbir_act, LAYOUT_MODULEMEMBEREDITBIRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_frag_guest_unit, LAYOUT_MODULEMEMBERFRAGGUESTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_frag_stored_value, LAYOUT_MODULEMEMBERFRAGSTOREDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_query_act_main, LAYOUT_MODULEMEMBERQUERYACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_salesdetail_act, LAYOUT_MODULEMEMBERSALESDETAILACT);
    // Last of the puts; a layout resource id put twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_member.R.layout.module_member_tag_act, LAYOUT_MODULEMEMBERTAGACT);
  }

  /**
   * Called with the root view of an inflated layout and its resource id. Returns a new binding for
   * one of this module's layouts, null for any other id, and throws when the view's tag does not
   * fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.frag_member gives 1, while an id from another module, such as a lib_common
    // layout, is absent and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips everything and falls through to return null, leaving the id unresolved here.
    if(localizedLayoutId > 0) {
      // The root's tag is the layout marker, such as layout/frag_member_0, that the case below
      // compares against.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked, so this fails with a
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 32 has a case, and each case either returns or throws, so a
      // known id never leaves the switch.
      switch(localizedLayoutId) {
        // Trace: frag_member's id maps to 1, the tag must be exactly layout/frag_member_0, and the
        // new FragMemberBindingImpl gets the same component and view.
        case  LAYOUT_FRAGMEMBER: {
          // The literal is on the left of equals and tag is an Object, so a tag that is not a
          // String also fails the test and reaches the throw.
          if ("layout/frag_member_0".equals(tag)) {
            return new FragMemberBindingImpl(component, view);
          }
          // The message carries the tag that was found, which shows which layout the view really
          // came from.
          throw new IllegalArgumentException("The tag for frag_member is invalid. Received: " + tag);
        }
        // Local number 2; the same test-then-throw pattern repeats in every case below, and only
        // the tag literal and the class change.
        case  LAYOUT_MODULECOUPONDETAILACT: {
          if ("layout/module_coupon_detail_act_0".equals(tag)) {
            return new ModuleCouponDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_coupon_detail_act is invalid. Received: " + tag);
        }
        // Number 3, the first of the module_home layouts, which run through 11.
        case  LAYOUT_MODULEHOMEACTMEMBERCOUNT: {
          if ("layout/module_home_act_member_count_0".equals(tag)) {
            return new ModuleHomeActMemberCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_home_act_member_count is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEHOMEDIALOGMEMBERTIPS: {
          if ("layout/module_home_dialog_member_tips_0".equals(tag)) {
            return new ModuleHomeDialogMemberTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_home_dialog_member_tips is invalid. Received: " + tag);
        }
        // Numbers 5 and 6, consumption_cycle and consumption_member, are adjacent and differ only
        // in their last word.
        case  LAYOUT_MODULEHOMEFRAGCONSUMPTIONCYCLE: {
          if ("layout/module_home_frag_consumption_cycle_0".equals(tag)) {
            return new ModuleHomeFragConsumptionCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_home_frag_consumption_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEHOMEFRAGCONSUMPTIONMEMBER: {
          if ("layout/module_home_frag_consumption_member_0".equals(tag)) {
            return new ModuleHomeFragConsumptionMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_home_frag_consumption_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEHOMEFRAGMEMBERPROFILE: {
          if ("layout/module_home_frag_member_profile_0".equals(tag)) {
            return new ModuleHomeFragMemberProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_home_frag_member_profile is invalid. Received: " + tag);
        }
        // Tags differ only in their middle words, e.g. assetsmore here versus basicinfomore in the
        // next case, so the full literal has to match, not a prefix.
        case  LAYOUT_MODULEHOMEMEMBERASSETSMOREFRAG: {
          if ("layout/module_home_member_assetsmore_frag_0".equals(tag)) {
            return new ModuleHomeMemberAssetsmoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_home_member_assetsmore_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEHOMEMEMBERBASICINFOMOREFRAG: {
          if ("layout/module_home_member_basicinfomore_frag_0".equals(tag)) {
            return new ModuleHomeMemberBasicinfomoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_home_member_basicinfomore_frag is invalid. Received: " + tag);
        }
        // Number 10; this coupon layout, coupon_detail at 2 and couponmore at 21 are separate
        // entries with separate tags.
        case  LAYOUT_MODULEHOMEMEMBERCOUPONFRAG: {
          if ("layout/module_home_member_coupon_frag_0".equals(tag)) {
            return new ModuleHomeMemberCouponFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_home_member_coupon_frag is invalid. Received: " + tag);
        }
        // Number 11 is the last module_home layout; the module_member layouts take 12 onward.
        case  LAYOUT_MODULEHOMEMEMBERSALESMOREFRAG: {
          if ("layout/module_home_member_salesmore_frag_0".equals(tag)) {
            return new ModuleHomeMemberSalesmoreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_home_member_salesmore_frag is invalid. Received: " + tag);
        }
        // Number 12, the first module_member layout; from here the tags start with
        // layout/module_member_.
        case  LAYOUT_MODULEMEMBERACTAPPANALYZE: {
          if ("layout/module_member_act_app_analyze_0".equals(tag)) {
            return new ModuleMemberActAppAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_act_app_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERACTCONTRASTDIST: {
          if ("layout/module_member_act_contrast_dist_0".equals(tag)) {
            return new ModuleMemberActContrastDistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_act_contrast_dist is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERACTCUSTOMERFLOW: {
          if ("layout/module_member_act_customer_flow_0".equals(tag)) {
            return new ModuleMemberActCustomerFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_act_customer_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERACTCUSTOMERRANK: {
          if ("layout/module_member_act_customer_rank_0".equals(tag)) {
            return new ModuleMemberActCustomerRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_act_customer_rank is invalid. Received: " + tag);
        }
        // Numbers 16 to 19 are the four stored layouts, detail, screen, search and value, in that
        // alphabetical order.
        case  LAYOUT_MODULEMEMBERACTSTOREDDETAIL: {
          if ("layout/module_member_act_stored_detail_0".equals(tag)) {
            return new ModuleMemberActStoredDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_act_stored_detail is invalid. Received: " + tag);
        }
        // stored_screen is 17; the switch checks only the tag, not anything about the view's
        // contents.
        case  LAYOUT_MODULEMEMBERACTSTOREDSCREEN: {
          if ("layout/module_member_act_stored_screen_0".equals(tag)) {
            return new ModuleMemberActStoredScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_act_stored_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERACTSTOREDSEARCH: {
          if ("layout/module_member_act_stored_search_0".equals(tag)) {
            return new ModuleMemberActStoredSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_act_stored_search is invalid. Received: " + tag);
        }
        // stored_value is 19 here while frag_stored_value is 29: the same words in another order
        // make a different layout and a different tag.
        case  LAYOUT_MODULEMEMBERACTSTOREDVALUE: {
          if ("layout/module_member_act_stored_value_0".equals(tag)) {
            return new ModuleMemberActStoredValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_act_stored_value is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERCHARTACT: {
          if ("layout/module_member_chart_act_0".equals(tag)) {
            return new ModuleMemberChartActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_chart_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERCOUPONMOREACT: {
          if ("layout/module_member_couponmore_act_0".equals(tag)) {
            return new ModuleMemberCouponmoreActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_couponmore_act is invalid. Received: " + tag);
        }
        // detail_act (22) and detailmore_act (23) are two layouts; the exact tag keeps one from
        // being taken for the other.
        case  LAYOUT_MODULEMEMBERDETAILACT: {
          if ("layout/module_member_detail_act_0".equals(tag)) {
            return new ModuleMemberDetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_detail_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERDETAILMOREACT: {
          if ("layout/module_member_detailmore_act_0".equals(tag)) {
            return new ModuleMemberDetailmoreActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_detailmore_act is invalid. Received: " + tag);
        }
        // Number 24, one of two dialog layouts in this range, with 25 right after it.
        case  LAYOUT_MODULEMEMBERDIALOGOPTIONSPICKERVIEW: {
          if ("layout/module_member_dialog_options_pickerview_0".equals(tag)) {
            return new ModuleMemberDialogOptionsPickerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_dialog_options_pickerview is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERDIALOGSELSTORELIST: {
          if ("layout/module_member_dialog_sel_store_list_0".equals(tag)) {
            return new ModuleMemberDialogSelStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_dialog_sel_store_list is invalid. Received: " + tag);
        }
        // edit_act is 26 and editbir_act is 27, again told apart only by the full tag.
        case  LAYOUT_MODULEMEMBEREDITACT: {
          if ("layout/module_member_edit_act_0".equals(tag)) {
            return new ModuleMemberEditActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_edit_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBEREDITBIRACT: {
          if ("layout/module_member_editbir_act_0".equals(tag)) {
            return new ModuleMemberEditbirActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_editbir_act is invalid. Received: " + tag);
        }
        // Number 28; the frag layouts of module_member sit at 28 and 29, between the edit and
        // query layouts in name order.
        case  LAYOUT_MODULEMEMBERFRAGGUESTUNIT: {
          if ("layout/module_member_frag_guest_unit_0".equals(tag)) {
            return new ModuleMemberFragGuestUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_frag_guest_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERFRAGSTOREDVALUE: {
          if ("layout/module_member_frag_stored_value_0".equals(tag)) {
            return new ModuleMemberFragStoredValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_frag_stored_value is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMEMBERQUERYACTMAIN: {
          if ("layout/module_member_query_act_main_0".equals(tag)) {
            return new ModuleMemberQueryActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_query_act_main is invalid. Received: " + tag);
        }
        // Number 31; a tag from the tag_act layout below would fail here and throw, never fall
        // through to case 32.
        case  LAYOUT_MODULEMEMBERSALESDETAILACT: {
          if ("layout/module_member_salesdetail_act_0".equals(tag)) {
            return new ModuleMemberSalesdetailActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_member_salesdetail_act is invalid. Received: " + tag);
        }
        // Number 32, the last case; a layout added after it needs its own case here, or
        // getDataBinder returns null for it.
        case  LAYOUT_MODULEMEMBERTAGACT: {
          if ("layout/module_member_tag_act_0".equals(tag)) {
            return new ModuleMemberTagActBindingImpl(component, view);
          }
          // Like every other case, a wrong tag for this layout ends here rather than in return
          // null.
          throw new IllegalArgumentException("The tag for module_member_tag_act is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each known id returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout inflated as several top-level views. Its switch has no cases, so it
   * returns null for every input except a known id whose first view has no tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view variant: 0 for ids outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As above, 0 means the id is not this module's, and null is returned without looking at the
    // views' tags.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is handled here, so a known id leaves the empty switch and
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as layout/frag_member_0 gives
   * R.layout.frag_member. 0 means not found, for a null tag and an unknown one alike.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Tags of other modules are absent and come back null; the ternary unboxes only a found value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name InnerBrLookup holds for the id, e.g. 3 gives refPresenter; ids without an
   * entry, such as 8 and above, give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so no default name is supplied.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with three mappers: the base adapters library, core and
   * lib_common, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilia.core.DataBinderMapperImpl());
    result.add(new com.lanrilia.lib_common.DataBinderMapperImpl());
    // The caller receives a fresh list each time, so changing it does not affect later calls.
    return result;
  }

  /**
   * Property names by id, read by convertBrIdToString; the table is built once, when the class is
   * first used.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 8, the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // _all at 0 names a change of a whole object rather than of one property.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "model");
      sKeys.put(3, "refPresenter");
      sKeys.put(4, "refPresenterBaseInfo");
      sKeys.put(5, "refPresenterCoupon");
      sKeys.put(6, "refPresenterSalesMore");
      // Eight entries, ids 0 to 7, matching the starting capacity given above.
      sKeys.put(7, "refreshPresenter");
    }
  }

  /**
   * Maps a tag to a layout resource id; its keys must be the same literals getDataBinder compares,
   * or getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is a root tag ending in _0 and maps to that layout's resource id; 32 entries, one
      // for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/frag_member_0", com.lanrilia.module_member.R.layout.frag_member);
      sKeys.put("layout/module_coupon_detail_act_0", com.lanrilia.module_member.R.layout.module_coupon_detail_act);
      sKeys.put("layout/module_home_act_member_count_0", com.lanrilia.module_member.R.layout.module_home_act_member_count);
      sKeys.put("layout/module_home_dialog_member_tips_0", com.lanrilia.module_member.R.layout.module_home_dialog_member_tips);
      sKeys.put("layout/module_home_frag_consumption_cycle_0", com.lanrilia.module_member.R.layout.module_home_frag_consumption_cycle);
      sKeys.put("layout/module_home_frag_consumption_member_0", com.lanrilia.module_member.R.layout.module_home_frag_consumption_member);
      sKeys.put("layout/module_home_frag_member_profile_0", com.lanrilia.module_member.R.layout.module_home_frag_member_profile);
      sKeys.put("layout/module_home_member_assetsmore_frag_0", com.lanrilia.module_member.R.layout.module_home_member_assetsmore_frag);
      sKeys.put("layout/module_home_member_basicinfomore_frag_0", com.lanrilia.module_member.R.layout.module_home_member_basicinfomore_frag);
      sKeys.put("layout/module_home_member_coupon_frag_0", com.lanrilia.module_member.R.layout.module_home_member_coupon_frag);
      sKeys.put("layout/module_home_member_salesmore_frag_0", com.lanrilia.module_member.R.layout.module_home_member_salesmore_frag);
      sKeys.put("layout/module_member_act_app_analyze_0", com.lanrilia.module_member.R.layout.module_member_act_app_analyze);
      sKeys.put("layout/module_member_act_contrast_dist_0", com.lanrilia.module_member.R.layout.module_member_act_contrast_dist);
      sKeys.put("layout/module_member_act_customer_flow_0", com.lanrilia.module_member.R.layout.module_member_act_customer_flow);
      sKeys.put("layout/module_member_act_customer_rank_0", com.lanrilia.module_member.R.layout.module_member_act_customer_rank);
      sKeys.put("layout/module_member_act_stored_detail_0", com.lanrilia.module_member.R.layout.module_member_act_stored_detail);
      sKeys.put("layout/module_member_act_stored_screen_0", com.lanrilia.module_member.R.layout.module_member_act_stored_screen);
      sKeys.put("layout/module_member_act_stored_search_0", com.lanrilia.module_member.R.layout.module_member_act_stored_search);
      sKeys.put("layout/module_member_act_stored_value_0", com.lanrilia.module_member.R.layout.module_member_act_stored_value);
      sKeys.put("layout/module_member_chart_act_0", com.lanrilia.module_member.R.layout.module_member_chart_act);
      sKeys.put("layout/module_member_couponmore_act_0", com.lanrilia.module_member.R.layout.module_member_couponmore_act);
      sKeys.put("layout/module_member_detail_act_0", com.lanrilia.module_member.R.layout.module_member_detail_act);
      sKeys.put("layout/module_member_detailmore_act_0", com.lanrilia.module_member.R.layout.module_member_detailmore_act);
      sKeys.put("layout/module_member_dialog_options_pickerview_0", com.lanrilia.module_member.R.layout.module_member_dialog_options_pickerview);
      sKeys.put("layout/module_member_dialog_sel_store_list_0", com.lanrilia.module_member.R.layout.module_member_dialog_sel_store_list);
      sKeys.put("layout/module_member_edit_act_0", com.lanrilia.module_member.R.layout.module_member_edit_act);
      sKeys.put("layout/module_member_editbir_act_0", com.lanrilia.module_member.R.layout.module_member_editbir_act);
      sKeys.put("layout/module_member_frag_guest_unit_0", com.lanrilia.module_member.R.layout.module_member_frag_guest_unit);
      sKeys.put("layout/module_member_frag_stored_value_0", com.lanrilia.module_member.R.layout.module_member_frag_stored_value);
      sKeys.put("layout/module_member_query_act_main_0", com.lanrilia.module_member.R.layout.module_member_query_act_main);
      sKeys.put("layout/module_member_salesdetail_act_0", com.lanrilia.module_member.R.layout.module_member_salesdetail_act);
      // Last entry; a tag put twice would keep only the later id, because HashMap.put replaces the
      // value.
      sKeys.put("layout/module_member_tag_act_0", com.lanrilia.module_member.R.layout.module_member_tag_act);
    }
  }
}
