package com.lanrilia.module_home;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqActMessagecenterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqActStorereceivingsBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqBillFragBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqFragBusinessmsgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqFragSystemmsgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqStatisticsFragBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqStorerdFragBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppPqStorersFragBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppReceiptBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppReceiptFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppReceiptIncomingcheckBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppStorecodeWriteOffScanMainActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanBysearchActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanDetailActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanMainActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanPreviewcuttingActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanPreviewcuttingFragBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanUpimgActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanUpimgPop2BindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanUpimghistoryActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeApprovalDetailActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeApprovalFilterActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeApprovalMoreDialogBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeBarcodeCheckFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeBatchOperationActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActDetailOtherperBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActInventoryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActIvraddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActIvrmainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActIvrmainNodataBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActLaunchBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActRecordmainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActSettingBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActTransitpageBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsFragIvrbygroupBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsFragIvrbytypeBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsFragRecordBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeColumSettingFrgBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeDataModifyFilterActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeDataModifyJwEditBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeDialogTodayGoldPriceStoreListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeDpbykindAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeEnterpriseLickeyActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeEnterpriseLickeyDetailActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeEnterpriseLickeyListItemBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeExpenseslistActBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeExpenseslistFrgBindingImpl;

/**
 * Turns a view inflated from one of this module's data-bound layouts into the binding class for
 * that layout. Every case follows the same pattern: match the id, confirm the view's tag, then
 * build the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
      private static final int LAYOUT_GROUP_3 = 3;
    
        // Maps layout ids 101 to 150 to their generated binding classes, checking the view's tag first.
        private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Ids 101 to 150 each map to exactly one layout name. The cases run in alphabetical order
        // of that name. The id picks the expected layout, and the tag then confirms that the view
        // really came from it.
        switch(localizedLayoutId) {
          case  101: {
            // The string literal is the receiver of equals, so a null or non-String tag simply
            // fails the match instead of throwing a NullPointerException. The comparison is exact:
            // only the tag ending in "_0" is accepted, and any other suffix or prefix falls
            // through to the exception.
            if ("layout/module_home_app_pq_act_messagecenter_0".equals(tag)) {
              // Construction happens only after the tag matches. A binding class built over a view
              // from another layout would look up child views that are not there.
              return new ModuleHomeAppPqActMessagecenterBindingImpl(bindingComponent, view);
            }
            // A known id with a wrong tag always throws and never returns null. That keeps "wrong
            // view for this layout" separate from "id not handled here". The message prints the
            // received tag, so a null tag shows up as "Received: null".
            throw new IllegalArgumentException("The tag for module_home_app_pq_act_messagecenter is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/module_home_app_pq_act_storereceivings_0".equals(tag)) {
              return new ModuleHomeAppPqActStorereceivingsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_pq_act_storereceivings is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/module_home_app_pq_bill_frag_0".equals(tag)) {
              return new ModuleHomeAppPqBillFragBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_pq_bill_frag is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/module_home_app_pq_frag_businessmsg_0".equals(tag)) {
              return new ModuleHomeAppPqFragBusinessmsgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_pq_frag_businessmsg is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/module_home_app_pq_frag_systemmsg_0".equals(tag)) {
              return new ModuleHomeAppPqFragSystemmsgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_pq_frag_systemmsg is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/module_home_app_pq_statistics_frag_0".equals(tag)) {
              return new ModuleHomeAppPqStatisticsFragBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_pq_statistics_frag is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/module_home_app_pq_storerd_frag_0".equals(tag)) {
              return new ModuleHomeAppPqStorerdFragBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_pq_storerd_frag is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/module_home_app_pq_storers_frag_0".equals(tag)) {
              return new ModuleHomeAppPqStorersFragBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_pq_storers_frag is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/module_home_app_receipt_0".equals(tag)) {
              return new ModuleHomeAppReceiptBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_receipt is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/module_home_app_receipt_frg_0".equals(tag)) {
              return new ModuleHomeAppReceiptFrgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_receipt_frg is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/module_home_app_receipt_incomingcheck_0".equals(tag)) {
              return new ModuleHomeAppReceiptIncomingcheckBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_receipt_incomingcheck is invalid. Received: " + tag);
          }
          case  112: {
            // The tag literal, the binding class and the layout name in the message all refer to
            // the same layout. When renaming one, keep all three matching, or every view from this
            // layout will hit the exception.
            if ("layout/module_home_app_storecode_write_off_scan_main_act_0".equals(tag)) {
              return new ModuleHomeAppStorecodeWriteOffScanMainActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_storecode_write_off_scan_main_act is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/module_home_app_upcodescan_bysearch_act_0".equals(tag)) {
              return new ModuleHomeAppUpcodescanBysearchActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_upcodescan_bysearch_act is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/module_home_app_upcodescan_detail_act_0".equals(tag)) {
              return new ModuleHomeAppUpcodescanDetailActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_upcodescan_detail_act is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/module_home_app_upcodescan_main_act_0".equals(tag)) {
              return new ModuleHomeAppUpcodescanMainActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_upcodescan_main_act is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/module_home_app_upcodescan_previewcutting_act_0".equals(tag)) {
              return new ModuleHomeAppUpcodescanPreviewcuttingActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_upcodescan_previewcutting_act is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/module_home_app_upcodescan_previewcutting_frag_0".equals(tag)) {
              return new ModuleHomeAppUpcodescanPreviewcuttingFragBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_upcodescan_previewcutting_frag is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/module_home_app_upcodescan_upimg_act_0".equals(tag)) {
              return new ModuleHomeAppUpcodescanUpimgActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_upcodescan_upimg_act is invalid. Received: " + tag);
          }
          case  119: {
            // This layout name ends in a digit before the "_0" suffix. The literal must keep both,
            // "pop2" followed by "_0", to match.
            if ("layout/module_home_app_upcodescan_upimg_pop2_0".equals(tag)) {
              return new ModuleHomeAppUpcodescanUpimgPop2BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_upcodescan_upimg_pop2 is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/module_home_app_upcodescan_upimghistory_act_0".equals(tag)) {
              return new ModuleHomeAppUpcodescanUpimghistoryActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_upcodescan_upimghistory_act is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/module_home_approval_detail_act_0".equals(tag)) {
              return new ModuleHomeApprovalDetailActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_approval_detail_act is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/module_home_approval_filter_act_0".equals(tag)) {
              return new ModuleHomeApprovalFilterActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_approval_filter_act is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/module_home_approval_more_dialog_0".equals(tag)) {
              return new ModuleHomeApprovalMoreDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_approval_more_dialog is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/module_home_barcode_check_frg_0".equals(tag)) {
              return new ModuleHomeBarcodeCheckFrgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_barcode_check_frg is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/module_home_batch_operation_act_0".equals(tag)) {
              return new ModuleHomeBatchOperationActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_batch_operation_act is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/module_home_changeshifts_act_detail_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_detail is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/module_home_changeshifts_act_detail_otherper_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActDetailOtherperBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_detail_otherper is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/module_home_changeshifts_act_inventory_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActInventoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_inventory is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/module_home_changeshifts_act_ivradd_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActIvraddBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_ivradd is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/module_home_changeshifts_act_ivrmain_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActIvrmainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_ivrmain is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/module_home_changeshifts_act_ivrmain_nodata_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActIvrmainNodataBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_ivrmain_nodata is invalid. Received: " + tag);
          }
          case  132: {
            if ("layout/module_home_changeshifts_act_launch_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActLaunchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_launch is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/module_home_changeshifts_act_main_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_main is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/module_home_changeshifts_act_recordmain_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActRecordmainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_recordmain is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/module_home_changeshifts_act_screen_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActScreenBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_screen is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/module_home_changeshifts_act_setting_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActSettingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_setting is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/module_home_changeshifts_act_transitpage_0".equals(tag)) {
              return new ModuleHomeChangeshiftsActTransitpageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_act_transitpage is invalid. Received: " + tag);
          }
          case  138: {
            if ("layout/module_home_changeshifts_frag_ivrbygroup_0".equals(tag)) {
              return new ModuleHomeChangeshiftsFragIvrbygroupBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_frag_ivrbygroup is invalid. Received: " + tag);
          }
          case  139: {
            if ("layout/module_home_changeshifts_frag_ivrbytype_0".equals(tag)) {
              return new ModuleHomeChangeshiftsFragIvrbytypeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_frag_ivrbytype is invalid. Received: " + tag);
          }
          case  140: {
            if ("layout/module_home_changeshifts_frag_record_0".equals(tag)) {
              return new ModuleHomeChangeshiftsFragRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_changeshifts_frag_record is invalid. Received: " + tag);
          }
          case  141: {
            if ("layout/module_home_colum_setting_frg_0".equals(tag)) {
              return new ModuleHomeColumSettingFrgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_colum_setting_frg is invalid. Received: " + tag);
          }
          case  142: {
            if ("layout/module_home_data_modify_filter_act_0".equals(tag)) {
              return new ModuleHomeDataModifyFilterActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_data_modify_filter_act is invalid. Received: " + tag);
          }
          case  143: {
            if ("layout/module_home_data_modify_jw_edit_0".equals(tag)) {
              return new ModuleHomeDataModifyJwEditBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_data_modify_jw_edit is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/module_home_dialog_today_gold_price_store_list_0".equals(tag)) {
              return new ModuleHomeDialogTodayGoldPriceStoreListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_dialog_today_gold_price_store_list is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/module_home_dpbykind_adapter_0".equals(tag)) {
              return new ModuleHomeDpbykindAdapterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_dpbykind_adapter is invalid. Received: " + tag);
          }
          case  146: {
            if ("layout/module_home_enterprise_lickey_act_0".equals(tag)) {
              return new ModuleHomeEnterpriseLickeyActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_enterprise_lickey_act is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout/module_home_enterprise_lickey_detail_act_0".equals(tag)) {
              return new ModuleHomeEnterpriseLickeyDetailActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_enterprise_lickey_detail_act is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/module_home_enterprise_lickey_list_item_0".equals(tag)) {
              return new ModuleHomeEnterpriseLickeyListItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_enterprise_lickey_list_item is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout/module_home_expenseslist_act_0".equals(tag)) {
              return new ModuleHomeExpenseslistActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_expenseslist_act is invalid. Received: " + tag);
          }
          // To add a layout, give it a new case with its own id, the same tag check, and its own
          // throw. Reusing an id would make Java reject the switch as a duplicate case label.
          case  150: {
            if ("layout/module_home_expenseslist_frg_0".equals(tag)) {
              return new ModuleHomeExpenseslistFrgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_expenseslist_frg is invalid. Received: " + tag);
          }
        }
        // Reached only for ids outside 101 to 150, because every case inside that range either
        // returns a binding or throws. Callers must therefore handle null, which means "not
        // handled by this method", and must not treat it as a failed tag check.
        return null;
    }
}
