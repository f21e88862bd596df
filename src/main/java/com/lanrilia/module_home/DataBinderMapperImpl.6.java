package com.lanrilia.module_home;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.databinding.ModuleHomeHomeFragHookContentBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeHomeFragPerformancerewardsBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeHomeFragSalescommissionBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeIeselhandledbyFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeIncomelistActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeIncomingCheckDetailActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeIncomingCheckFilterActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeInquiryHeadAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeInquiryImgAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeInquiryImgAdapterWfBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeInventoryCostAdapterChartItemBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeInventoryCostDataBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeInventoryCostTypeDimenAdpterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeInventoryDataBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeInventoryDetailKBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeItemColumSettingBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeItemDataModifyBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeItemDataModifyListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeItemIncomingCheckListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeItemMemberAppointmentListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeItemOperationListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeItemShiftApplyListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeItemStockListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeLoanApplyActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeMemberAppointmentDetailActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeMemberAppointmentFilterActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeModifyImgAreaDailogBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeOldmaterialqueryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryChartBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryDataBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryDistAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryHeadAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryImageAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryImageWfAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomePaymentApplyActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeQueryImageDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeRecoverableApplyActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeRelatedExpensesActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeRelatedLoanActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeRepaymentApplyActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesApprovalAllJwActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesApprovalAllJwFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesApprovalDetailActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesApprovalFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesAuthorizationListItemBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesHeadAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesProfitAdpterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesProfitChartBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesProfitDataBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeSalesProfitImgAdapterBindingImpl;

/**
 * Turns a layout id and a view tag into the binding class for that layout, for the module_home
 * layouts listed in the switch. In the shown code the case ids rise in the same order as the
 * layout names sort alphabetically, from hook_content at 201 to sales_profit_img_adapter at 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_VERSION = 5;

  // Maps an internal layout id and its tag to the matching generated binding
  // for the module_home layouts.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Only ids 201 to 250 are handled, and each id pairs with exactly one layout name and one
    // binding class. Any other id skips every case and the method returns null. An unknown id
    // therefore yields null, while a known id with the wrong tag throws.
    switch(localizedLayoutId) {
      // Each case follows the same rule: the tag string, the name in the error message, and the
      // binding class must all name the same layout. Renaming a layout means changing all three
      // together, or the case will throw for every view it receives.
      case  201: {
        // The constant is on the left of equals, so a null tag cannot throw NullPointerException.
        // A null tag fails the match and reaches the throw below, with "null" in the message. The
        // match is exact and case-sensitive. For id 205, only
        // "layout/module_home_incomelist_act_0" passes. A tag ending in "_1" or starting with
        // "layout-land/" is rejected.
        if ("layout/module_home_home_frag_hook_content_0".equals(tag)) {
          return new ModuleHomeHomeFragHookContentBindingImpl(bindingComponent, view);
        }
        // A known id with a mismatched tag throws instead of returning null. A view paired with
        // the wrong id fails at once, with the received tag in the message, rather than being
        // bound to the wrong class.
        throw new IllegalArgumentException("The tag for module_home_home_frag_hook_content is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/module_home_home_frag_performancerewards_0".equals(tag)) {
          return new ModuleHomeHomeFragPerformancerewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_home_frag_performancerewards is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/module_home_home_frag_salescommission_0".equals(tag)) {
          return new ModuleHomeHomeFragSalescommissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_home_frag_salescommission is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/module_home_ieselhandledby_frg_0".equals(tag)) {
          return new ModuleHomeIeselhandledbyFrgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_ieselhandledby_frg is invalid. Received: " + tag);
      }
      case  205: {
        // Worked example: id 205 with tag "layout/module_home_incomelist_act_0" returns a new
        // ModuleHomeIncomelistActBindingImpl. Id 205 with tag
        // "layout/module_home_loan_apply_act_0" throws, even though that tag is valid for id 224.
        if ("layout/module_home_incomelist_act_0".equals(tag)) {
          return new ModuleHomeIncomelistActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_incomelist_act is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/module_home_incoming_check_detail_act_0".equals(tag)) {
          return new ModuleHomeIncomingCheckDetailActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_incoming_check_detail_act is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/module_home_incoming_check_filter_act_0".equals(tag)) {
          return new ModuleHomeIncomingCheckFilterActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_incoming_check_filter_act is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/module_home_inquiry_head_adapter_0".equals(tag)) {
          return new ModuleHomeInquiryHeadAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_inquiry_head_adapter is invalid. Received: " + tag);
      }
      case  209: {
        // The "_wf" variant of this layout has its own id, 210, and its own binding class. The two
        // cases must not share a tag.
        if ("layout/module_home_inquiry_img_adapter_0".equals(tag)) {
          return new ModuleHomeInquiryImgAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_inquiry_img_adapter is invalid. Received: " + tag);
      }
      case  210: {
        // This tag differs from case 209's only by "_wf". The exact equals keeps the two apart, so
        // neither layout's tag can select the other's binding.
        if ("layout/module_home_inquiry_img_adapter_wf_0".equals(tag)) {
          return new ModuleHomeInquiryImgAdapterWfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_inquiry_img_adapter_wf is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/module_home_inventory_cost_adapter_chart_item_0".equals(tag)) {
          return new ModuleHomeInventoryCostAdapterChartItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_inventory_cost_adapter_chart_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/module_home_inventory_cost_data_0".equals(tag)) {
          return new ModuleHomeInventoryCostDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_inventory_cost_data is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/module_home_inventory_cost_type_dimen_adpter_0".equals(tag)) {
          // The tag, message and class all keep the "adpter" spelling. The tag must match the
          // layout file name exactly as it is spelled.
          return new ModuleHomeInventoryCostTypeDimenAdpterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_inventory_cost_type_dimen_adpter is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/module_home_inventory_data_0".equals(tag)) {
          return new ModuleHomeInventoryDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_inventory_data is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/module_home_inventory_detail_k_0".equals(tag)) {
          return new ModuleHomeInventoryDetailKBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_inventory_detail_k is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/module_home_item_colum_setting_0".equals(tag)) {
          return new ModuleHomeItemColumSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_item_colum_setting is invalid. Received: " + tag);
      }
      case  217: {
        // A tag for the "_list" layout at id 218 will not pass this check even though it begins
        // with this layout name.
        if ("layout/module_home_item_data_modify_0".equals(tag)) {
          return new ModuleHomeItemDataModifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_item_data_modify is invalid. Received: " + tag);
      }
      case  218: {
        // This tag extends case 217's with "_list". Because the comparison is full equality and
        // not a prefix test, 217's tag does not match here, and this tag does not match 217.
        if ("layout/module_home_item_data_modify_list_0".equals(tag)) {
          return new ModuleHomeItemDataModifyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_item_data_modify_list is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/module_home_item_incoming_check_list_0".equals(tag)) {
          return new ModuleHomeItemIncomingCheckListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_item_incoming_check_list is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/module_home_item_member_appointment_list_0".equals(tag)) {
          return new ModuleHomeItemMemberAppointmentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_item_member_appointment_list is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/module_home_item_operation_list_0".equals(tag)) {
          return new ModuleHomeItemOperationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_item_operation_list is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/module_home_item_shift_apply_list_0".equals(tag)) {
          return new ModuleHomeItemShiftApplyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_item_shift_apply_list is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/module_home_item_stock_list_0".equals(tag)) {
          return new ModuleHomeItemStockListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_item_stock_list is invalid. Received: " + tag);
      }
      case  224: {
        // The tag must match the id as well as be valid. Passing this tag with any id other than
        // 224 either throws or returns null.
        if ("layout/module_home_loan_apply_act_0".equals(tag)) {
          return new ModuleHomeLoanApplyActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_loan_apply_act is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/module_home_member_appointment_detail_act_0".equals(tag)) {
          return new ModuleHomeMemberAppointmentDetailActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_member_appointment_detail_act is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/module_home_member_appointment_filter_act_0".equals(tag)) {
          return new ModuleHomeMemberAppointmentFilterActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_member_appointment_filter_act is invalid. Received: " + tag);
      }
      case  227: {
        // "dailog" appears in the tag and the class name alike, so the spelling must stay
        // consistent across both.
        if ("layout/module_home_modify_img_area_dailog_0".equals(tag)) {
          return new ModuleHomeModifyImgAreaDailogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_modify_img_area_dailog is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/module_home_oldmaterialquery_0".equals(tag)) {
          return new ModuleHomeOldmaterialqueryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_oldmaterialquery is invalid. Received: " + tag);
      }
      case  229: {
        // The "omquery" layouts run from 229 to 234. Each case needs its own tag string and
        // binding class; ids are not shared between them.
        if ("layout/module_home_omquery_chart_0".equals(tag)) {
          return new ModuleHomeOmqueryChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_omquery_chart is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/module_home_omquery_data_0".equals(tag)) {
          return new ModuleHomeOmqueryDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_omquery_data is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/module_home_omquery_dist_adapter_0".equals(tag)) {
          return new ModuleHomeOmqueryDistAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_omquery_dist_adapter is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/module_home_omquery_head_adapter_0".equals(tag)) {
          return new ModuleHomeOmqueryHeadAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_omquery_head_adapter is invalid. Received: " + tag);
      }
      case  233: {
        // Paired with case 234, whose tag adds "_wf". Exact matching keeps each tag tied to its
        // own binding class.
        if ("layout/module_home_omquery_image_adapter_0".equals(tag)) {
          return new ModuleHomeOmqueryImageAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_omquery_image_adapter is invalid. Received: " + tag);
      }
      case  234: {
        // Differs from case 233's tag only by "_wf". A view inflated from one layout must never be
        // routed to the other's binding.
        if ("layout/module_home_omquery_image_wf_adapter_0".equals(tag)) {
          return new ModuleHomeOmqueryImageWfAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_omquery_image_wf_adapter is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/module_home_payment_apply_act_0".equals(tag)) {
          return new ModuleHomePaymentApplyActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_payment_apply_act is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/module_home_query_image_detail_0".equals(tag)) {
          return new ModuleHomeQueryImageDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_query_image_detail is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/module_home_recoverable_apply_act_0".equals(tag)) {
          return new ModuleHomeRecoverableApplyActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_recoverable_apply_act is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/module_home_related_expenses_act_0".equals(tag)) {
          return new ModuleHomeRelatedExpensesActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_related_expenses_act is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/module_home_related_loan_act_0".equals(tag)) {
          return new ModuleHomeRelatedLoanActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_related_loan_act is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/module_home_repayment_apply_act_0".equals(tag)) {
          return new ModuleHomeRepaymentApplyActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_repayment_apply_act is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/module_home_sales_approval_all_jw_act_0".equals(tag)) {
          return new ModuleHomeSalesApprovalAllJwActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_approval_all_jw_act is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/module_home_sales_approval_all_jw_frg_0".equals(tag)) {
          return new ModuleHomeSalesApprovalAllJwFrgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_approval_all_jw_frg is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/module_home_sales_approval_detail_act_0".equals(tag)) {
          return new ModuleHomeSalesApprovalDetailActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_approval_detail_act is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/module_home_sales_approval_frg_0".equals(tag)) {
          return new ModuleHomeSalesApprovalFrgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_approval_frg is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/module_home_sales_authorization_list_item_0".equals(tag)) {
          return new ModuleHomeSalesAuthorizationListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_authorization_list_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/module_home_sales_head_adapter_0".equals(tag)) {
          return new ModuleHomeSalesHeadAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_head_adapter is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/module_home_sales_profit_adpter_0".equals(tag)) {
          // "adpter" is spelled this way in the tag, the message and the class name alike.
          // Changing the spelling in only one of them stops this case from matching.
          return new ModuleHomeSalesProfitAdpterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_profit_adpter is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/module_home_sales_profit_chart_0".equals(tag)) {
          return new ModuleHomeSalesProfitChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_profit_chart is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/module_home_sales_profit_data_0".equals(tag)) {
          return new ModuleHomeSalesProfitDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_profit_data is invalid. Received: " + tag);
      }
      case  250: {
        // Last handled id. A layout added after this one needs its own case, or its id falls
        // through to return null.
        if ("layout/module_home_sales_profit_img_adapter_0".equals(tag)) {
          return new ModuleHomeSalesProfitImgAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_profit_img_adapter is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 201 to 250. Callers must treat null as "no binding here"
    // rather than as a failure. For example, id 251 or 0 returns null whatever the tag holds.
    return null;
  }

}
