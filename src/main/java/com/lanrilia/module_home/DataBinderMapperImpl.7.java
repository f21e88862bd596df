package com.lanrilia.module_home;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisActDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisActGoodsdetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisActMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisActScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragOldmaterialsBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragSajewelBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragSajewelryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragSrtjewelBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFragSrtjewelryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisFrgMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSamequeryActMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSamequeryPopScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeScanFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeShiftApplyDetailFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeShiftApplyFilterActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeShiftApplyFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckAddbillBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckBilldetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckGoodsdetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckGoodsdetailFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckNewSheetFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckOfflineFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckOfflinesubmitActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckOnlineFrgTBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckSelectSheetFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckSettingFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckSettingscopeBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckSubmitResultFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockSheetListActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStockSheetListFilterActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStoreWriteOffDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStoreWriteOffRecordItemBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationActAddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationActConfirmeddetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationActMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationActScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationFrgMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActAddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActConfirmeddetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActGoodsdetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActGoodslistBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsFrgMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTeamScheduleShiftActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeToBeDoneBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActAddoreditBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActMemberqueryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GROUP_6 = 6;

  // Layout ids 251..300: checks the root tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Ids outside 251..300 skip every case and reach the final return null; they are not an error
    // here. Only a known id with a mismatched tag throws, so null means "not handled by this
    // method" and callers must check for it.
    switch(internalId) {
      // Each case keeps three values in step: the numeric id, the tag string and the binding
      // class. Changing one without the others makes the tag check throw for a valid view or build
      // the wrong class. The cases run in alphabetical order of layout name, starting at 251.
      case 251: {
        // The constant string calls equals, so a null tag gives false instead of a
        // NullPointerException, and the case then throws with "Received: null". The match is
        // exact: only the "layout/" folder prefix, the full file name and the "_0" suffix are
        // accepted, so a tag with any other prefix or suffix fails.
        if ("layout/module_home_salesantithesis_act_detail_0".equals(tag)) {
          return new ModuleHomeSalesantithesisActDetailBindingImpl(component, view);
        }
        // A known id with a different tag means the view did not come from this layout, so its
        // views would not match what the binding class expects. Throwing here is how that is
        // reported; returning null would look like an unknown id. The message gives the bare
        // layout name, without the "layout/" prefix or the "_0" suffix.
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_act_detail is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/module_home_salesantithesis_act_goodsdetail_0".equals(tag)) {
          return new ModuleHomeSalesantithesisActGoodsdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_act_goodsdetail is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/module_home_salesantithesis_act_main_0".equals(tag)) {
          return new ModuleHomeSalesantithesisActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_act_main is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/module_home_salesantithesis_act_screen_0".equals(tag)) {
          return new ModuleHomeSalesantithesisActScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_act_screen is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/module_home_salesantithesis_frag_oldmaterials_0".equals(tag)) {
          return new ModuleHomeSalesantithesisFragOldmaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_frag_oldmaterials is invalid. Received: " + tag);
      }
      // Separate layout from sajewelry at 257, with its own binding class. The exact comparison
      // keeps the two apart although one name is a prefix of the other:
      // "layout/module_home_salesantithesis_frag_sajewel_0" never equals
      // "layout/module_home_salesantithesis_frag_sajewelry_0".
      case 256: {
        if ("layout/module_home_salesantithesis_frag_sajewel_0".equals(tag)) {
          return new ModuleHomeSalesantithesisFragSajewelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_frag_sajewel is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/module_home_salesantithesis_frag_sajewelry_0".equals(tag)) {
          return new ModuleHomeSalesantithesisFragSajewelryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_frag_sajewelry is invalid. Received: " + tag);
      }
      // Same prefix pairing as 256/257: srtjewel here and srtjewelry at 259 are distinct tags and
      // distinct classes.
      case 258: {
        if ("layout/module_home_salesantithesis_frag_srtjewel_0".equals(tag)) {
          return new ModuleHomeSalesantithesisFragSrtjewelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_frag_srtjewel is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/module_home_salesantithesis_frag_srtjewelry_0".equals(tag)) {
          return new ModuleHomeSalesantithesisFragSrtjewelryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_frag_srtjewelry is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/module_home_salesantithesis_frg_main_0".equals(tag)) {
          return new ModuleHomeSalesantithesisFrgMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_salesantithesis_frg_main is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/module_home_samequery_act_main_0".equals(tag)) {
          return new ModuleHomeSamequeryActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_samequery_act_main is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/module_home_samequery_pop_screen_0".equals(tag)) {
          return new ModuleHomeSamequeryPopScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_samequery_pop_screen is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/module_home_scan_frg_0".equals(tag)) {
          return new ModuleHomeScanFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_scan_frg is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/module_home_shift_apply_detail_frg_0".equals(tag)) {
          return new ModuleHomeShiftApplyDetailFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_shift_apply_detail_frg is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/module_home_shift_apply_filter_act_0".equals(tag)) {
          return new ModuleHomeShiftApplyFilterActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_shift_apply_filter_act is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/module_home_shift_apply_frg_0".equals(tag)) {
          return new ModuleHomeShiftApplyFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_shift_apply_frg is invalid. Received: " + tag);
      }
      // The bare stock_check layout takes 267. Ids 268..279 all share its prefix, and each still
      // needs its own exact tag.
      case 267: {
        if ("layout/module_home_stock_check_0".equals(tag)) {
          return new ModuleHomeStockCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/module_home_stock_check_addbill_0".equals(tag)) {
          return new ModuleHomeStockCheckAddbillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_addbill is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/module_home_stock_check_billdetail_0".equals(tag)) {
          return new ModuleHomeStockCheckBilldetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_billdetail is invalid. Received: " + tag);
      }
      // goodsdetail at 270 and goodsdetail_frg at 271 are different layouts. A view inflated from
      // one throws if passed with the other's id.
      case 270: {
        if ("layout/module_home_stock_check_goodsdetail_0".equals(tag)) {
          return new ModuleHomeStockCheckGoodsdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_goodsdetail is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/module_home_stock_check_goodsdetail_frg_0".equals(tag)) {
          return new ModuleHomeStockCheckGoodsdetailFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_goodsdetail_frg is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/module_home_stock_check_new_sheet_frg_0".equals(tag)) {
          return new ModuleHomeStockCheckNewSheetFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_new_sheet_frg is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/module_home_stock_check_offline_frg_0".equals(tag)) {
          return new ModuleHomeStockCheckOfflineFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_offline_frg is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/module_home_stock_check_offlinesubmit_act_0".equals(tag)) {
          return new ModuleHomeStockCheckOfflinesubmitActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_offlinesubmit_act is invalid. Received: " + tag);
      }
      // The class name is the layout name in camel case plus "BindingImpl". For example,
      // module_home_stock_check_online_frg_t becomes ModuleHomeStockCheckOnlineFrgTBindingImpl, so
      // the trailing "t" becomes "T".
      case 275: {
        if ("layout/module_home_stock_check_online_frg_t_0".equals(tag)) {
          return new ModuleHomeStockCheckOnlineFrgTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_online_frg_t is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/module_home_stock_check_select_sheet_frg_0".equals(tag)) {
          return new ModuleHomeStockCheckSelectSheetFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_select_sheet_frg is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/module_home_stock_check_setting_frg_0".equals(tag)) {
          return new ModuleHomeStockCheckSettingFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_setting_frg is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/module_home_stock_check_settingscope_0".equals(tag)) {
          return new ModuleHomeStockCheckSettingscopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_settingscope is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/module_home_stock_check_submit_result_frg_0".equals(tag)) {
          return new ModuleHomeStockCheckSubmitResultFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_check_submit_result_frg is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/module_home_stock_sheet_list_act_0".equals(tag)) {
          return new ModuleHomeStockSheetListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_sheet_list_act is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/module_home_stock_sheet_list_filter_act_0".equals(tag)) {
          return new ModuleHomeStockSheetListFilterActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_stock_sheet_list_filter_act is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/module_home_store_write_off_detail_0".equals(tag)) {
          return new ModuleHomeStoreWriteOffDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_store_write_off_detail is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/module_home_store_write_off_record_item_0".equals(tag)) {
          return new ModuleHomeStoreWriteOffRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_store_write_off_record_item is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/module_home_storeallocation_act_add_0".equals(tag)) {
          return new ModuleHomeStoreallocationActAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storeallocation_act_add is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/module_home_storeallocation_act_confirmeddetail_0".equals(tag)) {
          return new ModuleHomeStoreallocationActConfirmeddetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storeallocation_act_confirmeddetail is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/module_home_storeallocation_act_main_0".equals(tag)) {
          return new ModuleHomeStoreallocationActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storeallocation_act_main is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/module_home_storeallocation_act_screen_0".equals(tag)) {
          return new ModuleHomeStoreallocationActScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storeallocation_act_screen is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/module_home_storeallocation_frg_main_0".equals(tag)) {
          return new ModuleHomeStoreallocationFrgMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storeallocation_frg_main is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/module_home_storereturns_act_add_0".equals(tag)) {
          return new ModuleHomeStorereturnsActAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storereturns_act_add is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/module_home_storereturns_act_confirmeddetail_0".equals(tag)) {
          return new ModuleHomeStorereturnsActConfirmeddetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storereturns_act_confirmeddetail is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/module_home_storereturns_act_goodsdetail_0".equals(tag)) {
          return new ModuleHomeStorereturnsActGoodsdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storereturns_act_goodsdetail is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/module_home_storereturns_act_goodslist_0".equals(tag)) {
          return new ModuleHomeStorereturnsActGoodslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storereturns_act_goodslist is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/module_home_storereturns_act_main_0".equals(tag)) {
          return new ModuleHomeStorereturnsActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storereturns_act_main is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/module_home_storereturns_act_screen_0".equals(tag)) {
          return new ModuleHomeStorereturnsActScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storereturns_act_screen is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/module_home_storereturns_frg_main_0".equals(tag)) {
          return new ModuleHomeStorereturnsFrgMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_storereturns_frg_main is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/module_home_team_schedule_shift_act_0".equals(tag)) {
          return new ModuleHomeTeamScheduleShiftActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_team_schedule_shift_act is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/module_home_to_be_done_0".equals(tag)) {
          return new ModuleHomeToBeDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_to_be_done is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/module_home_trafficregister_act_addoredit_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActAddoreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_addoredit is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/module_home_trafficregister_act_detail_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_detail is invalid. Received: " + tag);
      }
      // 300 is the highest id this method accepts. A layout added beyond it needs a new case here
      // and a changed range in the comment above the method; otherwise its id falls through to
      // null.
      case 300: {
        if ("layout/module_home_trafficregister_act_memberquery_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActMemberqueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_memberquery is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case, never after a failed tag check, since every case either
    // returns or throws.
    return null;
  }

}
