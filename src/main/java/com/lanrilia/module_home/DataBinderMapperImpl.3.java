package com.lanrilia.module_home;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.databinding.ModuleHomeActPerformanceobjectivesBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActPerformanceobjectivesDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActPerformanceobjectivesNewBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActPictureBigPreviewBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActRankingCommissionBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActRankingPerformanceBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActReceiptCompanyDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActReceiptDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActReceiveScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActSalesCateBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActSalesInquiryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActSalesProfitBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActSalestimesBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftApplyBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftChatBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftManagerBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftNewBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActSelectbillerrBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActStoragePictureBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActStoragePlateBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrAddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrAddjwBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrAddjwrBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrJwdetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrequestMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActivityBarCodeQueryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActivitySalesAuthorizationListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActivityStSelecteSheetBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActivityTodayGoldPriceBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAdapterChartItemBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAdapterChartItemGiftqueryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAdapterChartItemOmqueryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAdapterPopBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAdapterReceiptItemBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAdapterToBeItemBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAddInventoryJwFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAddInventoryJwrFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppActLikecommentDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppActMessagenotifyBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppActMessagenotifyDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppActSysmessageDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppColumSettingActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppDataModifyBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppDataModifyFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqActBusinessmsgdetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqActDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqActMainBindingImpl;

// Maps internal layout ids 51 to 100 to their generated binding implementations,
// checking the root view's layout tag first.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDER_VERSION = 2;
  /**
   * Picks the binding for one layout id and never caches it: every call builds a new binding over
   * the given root. Ids 51 to 100 each accept exactly one tag string. Any other id falls through
   * and returns null, but a known id with any other tag throws, so the two outcomes mean different
   * things to the caller.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View root,
      int internalId, Object tag) {
    // Each case pairs three things that must change together: the id, the expected tag string and
    // the binding class. If one is edited alone, that id throws on every inflate.
    switch (internalId) {
      // Each tag literal comes first in equals, so a null tag is never dereferenced here. A null
      // tag ends in IllegalArgumentException with "Received: null" in the message.
      case 51: {
        // Only the form ending in "_0" is accepted; a tag with any other suffix for the same
        // layout is rejected.
        if ("layout/module_home_act_performanceobjectives_0".equals(tag)) {
          return new ModuleHomeActPerformanceobjectivesBindingImpl(bindingComponent, root);
        }
        // This throws rather than returning null. A root whose tag belongs to another layout is
        // reported here, not passed back as an unknown id.
        throw new IllegalArgumentException("The tag for module_home_act_performanceobjectives is invalid. Received: " + tag);
      }
      // Ids 51, 52 and 53 share the prefix module_home_act_performanceobjectives. Swapping two of
      // these tag strings makes both ids throw, not fall back.
      case 52: {
        if ("layout/module_home_act_performanceobjectives_detail_0".equals(tag)) {
          return new ModuleHomeActPerformanceobjectivesDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_performanceobjectives_detail is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/module_home_act_performanceobjectives_new_0".equals(tag)) {
          return new ModuleHomeActPerformanceobjectivesNewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_performanceobjectives_new is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/module_home_act_picture_big_preview_0".equals(tag)) {
          return new ModuleHomeActPictureBigPreviewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_picture_big_preview is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/module_home_act_ranking_commission_0".equals(tag)) {
          return new ModuleHomeActRankingCommissionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_ranking_commission is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/module_home_act_ranking_performance_0".equals(tag)) {
          return new ModuleHomeActRankingPerformanceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_ranking_performance is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/module_home_act_receipt_company_detail_0".equals(tag)) {
          return new ModuleHomeActReceiptCompanyDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_receipt_company_detail is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/module_home_act_receipt_detail_0".equals(tag)) {
          return new ModuleHomeActReceiptDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_receipt_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/module_home_act_receive_screen_0".equals(tag)) {
          return new ModuleHomeActReceiveScreenBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_receive_screen is invalid. Received: " + tag);
      }
      // For example, id 60 with "layout/module_home_act_sales_cate_0" returns
      // ModuleHomeActSalesCateBindingImpl. Id 60 with "layout/module_home_act_sales_inquiry_0"
      // throws, even though that tag is valid for id 61.
      case 60: {
        if ("layout/module_home_act_sales_cate_0".equals(tag)) {
          return new ModuleHomeActSalesCateBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_sales_cate is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/module_home_act_sales_inquiry_0".equals(tag)) {
          return new ModuleHomeActSalesInquiryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_sales_inquiry is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/module_home_act_sales_profit_0".equals(tag)) {
          return new ModuleHomeActSalesProfitBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_sales_profit is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/module_home_act_salestimes_0".equals(tag)) {
          return new ModuleHomeActSalestimesBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_salestimes is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/module_home_act_schedule_shift_0".equals(tag)) {
          return new ModuleHomeActScheduleShiftBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_schedule_shift is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/module_home_act_schedule_shift_apply_0".equals(tag)) {
          return new ModuleHomeActScheduleShiftApplyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_schedule_shift_apply is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/module_home_act_schedule_shift_chat_0".equals(tag)) {
          return new ModuleHomeActScheduleShiftChatBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_schedule_shift_chat is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/module_home_act_schedule_shift_manager_0".equals(tag)) {
          return new ModuleHomeActScheduleShiftManagerBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_schedule_shift_manager is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/module_home_act_schedule_shift_new_0".equals(tag)) {
          return new ModuleHomeActScheduleShiftNewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_schedule_shift_new is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/module_home_act_selectbillerr_0".equals(tag)) {
          return new ModuleHomeActSelectbillerrBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_selectbillerr is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/module_home_act_storage_picture_0".equals(tag)) {
          return new ModuleHomeActStoragePictureBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_storage_picture is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/module_home_act_storage_plate_0".equals(tag)) {
          return new ModuleHomeActStoragePlateBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_storage_plate is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/module_home_act_transferr_add_0".equals(tag)) {
          return new ModuleHomeActTransferrAddBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_transferr_add is invalid. Received: " + tag);
      }
      // Ids 73 and 74 differ only by a trailing r in both tag and class name (addjw, addjwr).
      // Check both when editing either.
      case 73: {
        if ("layout/module_home_act_transferr_addjw_0".equals(tag)) {
          return new ModuleHomeActTransferrAddjwBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_transferr_addjw is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/module_home_act_transferr_addjwr_0".equals(tag)) {
          return new ModuleHomeActTransferrAddjwrBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_transferr_addjwr is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/module_home_act_transferr_detail_0".equals(tag)) {
          return new ModuleHomeActTransferrDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_transferr_detail is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/module_home_act_transferr_jwdetail_0".equals(tag)) {
          return new ModuleHomeActTransferrJwdetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_transferr_jwdetail is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/module_home_act_transferr_screen_0".equals(tag)) {
          return new ModuleHomeActTransferrScreenBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_transferr_screen is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/module_home_act_transferrequest_main_0".equals(tag)) {
          return new ModuleHomeActTransferrequestMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_transferrequest_main is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/module_home_activity_bar_code_query_0".equals(tag)) {
          return new ModuleHomeActivityBarCodeQueryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_activity_bar_code_query is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/module_home_activity_sales_authorization_list_0".equals(tag)) {
          return new ModuleHomeActivitySalesAuthorizationListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_activity_sales_authorization_list is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/module_home_activity_st_selecte_sheet_0".equals(tag)) {
          return new ModuleHomeActivityStSelecteSheetBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_activity_st_selecte_sheet is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/module_home_activity_today_gold_price_0".equals(tag)) {
          return new ModuleHomeActivityTodayGoldPriceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_activity_today_gold_price is invalid. Received: " + tag);
      }
      // Ids 83, 84 and 85 share the prefix module_home_adapter_chart_item. The plain one has no
      // extra suffix before "_0", so its literal is not a prefix match for the others: equals
      // compares the whole string.
      case 83: {
        if ("layout/module_home_adapter_chart_item_0".equals(tag)) {
          return new ModuleHomeAdapterChartItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_adapter_chart_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/module_home_adapter_chart_item_giftquery_0".equals(tag)) {
          return new ModuleHomeAdapterChartItemGiftqueryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_adapter_chart_item_giftquery is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/module_home_adapter_chart_item_omquery_0".equals(tag)) {
          return new ModuleHomeAdapterChartItemOmqueryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_adapter_chart_item_omquery is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/module_home_adapter_pop_0".equals(tag)) {
          return new ModuleHomeAdapterPopBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_adapter_pop is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/module_home_adapter_receipt_item_0".equals(tag)) {
          return new ModuleHomeAdapterReceiptItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_adapter_receipt_item is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/module_home_adapter_to_be_item_0".equals(tag)) {
          return new ModuleHomeAdapterToBeItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_adapter_to_be_item is invalid. Received: " + tag);
      }
      // Ids 89 and 90 differ only by jw versus jwr, in the same way as 73 and 74.
      case 89: {
        if ("layout/module_home_add_inventory_jw_frg_0".equals(tag)) {
          return new ModuleHomeAddInventoryJwFrgBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_add_inventory_jw_frg is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/module_home_add_inventory_jwr_frg_0".equals(tag)) {
          return new ModuleHomeAddInventoryJwrFrgBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_add_inventory_jwr_frg is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/module_home_app_act_likecomment_detail_0".equals(tag)) {
          return new ModuleHomeAppActLikecommentDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_act_likecomment_detail is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/module_home_app_act_messagenotify_0".equals(tag)) {
          return new ModuleHomeAppActMessagenotifyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_act_messagenotify is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/module_home_app_act_messagenotify_detail_0".equals(tag)) {
          return new ModuleHomeAppActMessagenotifyDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_act_messagenotify_detail is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/module_home_app_act_sysmessage_detail_0".equals(tag)) {
          return new ModuleHomeAppActSysmessageDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_act_sysmessage_detail is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/module_home_app_colum_setting_act_0".equals(tag)) {
          return new ModuleHomeAppColumSettingActBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_colum_setting_act is invalid. Received: " + tag);
      }
      // Ids 96 and 97 differ only by the trailing frg. Each tag maps to its own binding class.
      case 96: {
        if ("layout/module_home_app_data_modify_0".equals(tag)) {
          return new ModuleHomeAppDataModifyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_data_modify is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/module_home_app_data_modify_frg_0".equals(tag)) {
          return new ModuleHomeAppDataModifyFrgBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_data_modify_frg is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/module_home_app_pq_act_businessmsgdetail_0".equals(tag)) {
          return new ModuleHomeAppPqActBusinessmsgdetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_pq_act_businessmsgdetail is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/module_home_app_pq_act_detail_0".equals(tag)) {
          return new ModuleHomeAppPqActDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_pq_act_detail is invalid. Received: " + tag);
      }
      // Id 100 is the last case, and the class comment gives 100 as the upper bound. A layout id
      // above it is not matched here and reaches the null return below.
      case 100: {
        if ("layout/module_home_app_pq_act_main_0".equals(tag)) {
          return new ModuleHomeAppPqActMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_pq_act_main is invalid. Received: " + tag);
      }
    }
    // Reached for every id outside 51 to 100, including zero and negative values. Null means the
    // id is not handled by this range, so callers must check for it before using the result.
    return null;
  }

}
