package com.lanrilia.module_home;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.databinding.ModuleHomeFilterFragBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragApprovalChildBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragBarCodeQueryByInputBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragBillDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragCopyToMyBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragGoldPriceBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragIntellScheduleBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragInventoryJwDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragJwBillLayoutBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragJwHeaderLayoutBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragMmChildBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragMyApplicationBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragMyApproveBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragNewApplicationBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragOuchJwDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragReceiptListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragSalesAuthorizationChildBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragSalesCategoryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragScanLoginBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragScanLoginChooseEnterpriseBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragScanLoginConfirmBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragScheduleModelBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragSellingGoldBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragStockDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragStoreCodeQueryByInputBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragStoreCodeWriteOffRecordBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragToBeCalendarBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragToBeListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragTodayGoldPriceBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFragWorkingBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFrgCompanylocoutMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFrgCompanyloctransferMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFrgCompanyshMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFrgNewsalestimesBigorderBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFrgNewsalestimesProductsBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFrgOmrecyclingqueryChartBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFrgOmrecyclingqueryDataBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeFrgTransferrequestMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryChartBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryDataBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryDistAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryHeadAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryImageAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryImageWfAdapterBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationActAddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationActConfirmeddetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationActMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationActScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationFrgMainBindingImpl;

/**
 * Maps a layout id and root-view tag to the binding class for one of this module's layouts. Each
 * id from 151 to 200 is paired with exactly one tag string and one binding class. The three must
 * change together, or a view could be handed to a binding built for a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_GROUP = 4;

  // Creates the bindings for layout ids 151 to 200, checking each view's tag first.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // An id outside 151 to 200 matches no case and ends in the null return below, while a known id
    // with a wrong tag throws. Callers therefore see two different outcomes: null for an id this
    // method does not cover, an exception for a mismatched view. The ids follow the alphabetical
    // order of the layout names, as the cases show.
    switch(internalId) {
      // The id picks the case before any tag is examined, so a tag is only ever compared with the
      // single layout its id names. A valid tag arriving under the wrong id still throws.
      case  151: {
        // The literal is the receiver of equals, so a null or non-String tag fails the match and
        // reaches the throw below rather than raising a NullPointerException. Only the tag ending
        // in "_0" is accepted. A tag for the same layout with any other suffix is rejected here
        // like a foreign tag.
        if ("layout/module_home_filter_frag_0".equals(tag)) {
          // Each case ends in a return or a throw, so control never falls through into the next
          // case. A new case must keep that shape, or a mismatched tag would be tried against the
          // following layout.
          return new ModuleHomeFilterFragBindingImpl(component, view);
        }
        // The message repeats the received tag. For example, it ends in "Received: null" when the
        // root view carried no tag, which tells a missing tag apart from one that belongs to
        // another layout.
        throw new IllegalArgumentException("The tag for module_home_filter_frag is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/module_home_frag_approval_child_0".equals(tag)) {
          return new ModuleHomeFragApprovalChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_approval_child is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/module_home_frag_bar_code_query_by_input_0".equals(tag)) {
          return new ModuleHomeFragBarCodeQueryByInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_bar_code_query_by_input is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/module_home_frag_bill_detail_0".equals(tag)) {
          return new ModuleHomeFragBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_bill_detail is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/module_home_frag_copy_to_my_0".equals(tag)) {
          return new ModuleHomeFragCopyToMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_copy_to_my is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/module_home_frag_gold_price_0".equals(tag)) {
          return new ModuleHomeFragGoldPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_gold_price is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/module_home_frag_intell_schedule_0".equals(tag)) {
          return new ModuleHomeFragIntellScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_intell_schedule is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/module_home_frag_inventory_jw_detail_0".equals(tag)) {
          return new ModuleHomeFragInventoryJwDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_inventory_jw_detail is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/module_home_frag_jw_bill_layout_0".equals(tag)) {
          return new ModuleHomeFragJwBillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_jw_bill_layout is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/module_home_frag_jw_header_layout_0".equals(tag)) {
          return new ModuleHomeFragJwHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_jw_header_layout is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/module_home_frag_mm_child_0".equals(tag)) {
          return new ModuleHomeFragMmChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_mm_child is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/module_home_frag_my_application_0".equals(tag)) {
          return new ModuleHomeFragMyApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_my_application is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/module_home_frag_my_approve_0".equals(tag)) {
          return new ModuleHomeFragMyApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_my_approve is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/module_home_frag_new_application_0".equals(tag)) {
          return new ModuleHomeFragNewApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_new_application is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/module_home_frag_ouch_jw_detail_0".equals(tag)) {
          return new ModuleHomeFragOuchJwDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_ouch_jw_detail is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/module_home_frag_receipt_list_0".equals(tag)) {
          return new ModuleHomeFragReceiptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_receipt_list is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/module_home_frag_sales_authorization_child_0".equals(tag)) {
          return new ModuleHomeFragSalesAuthorizationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_sales_authorization_child is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/module_home_frag_sales_category_0".equals(tag)) {
          return new ModuleHomeFragSalesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_sales_category is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/module_home_frag_scan_login_0".equals(tag)) {
          return new ModuleHomeFragScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_scan_login is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/module_home_frag_scan_login_choose_enterprise_0".equals(tag)) {
          return new ModuleHomeFragScanLoginChooseEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_scan_login_choose_enterprise is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/module_home_frag_scan_login_confirm_0".equals(tag)) {
          return new ModuleHomeFragScanLoginConfirmBindingImpl(component, view);
        }
        // Ids 189 to 195 share the stem "module_home_giftquery", yet each case needs its full tag.
        // A tag that matches only the shared stem, or another layout's name, fails equals and
        // throws.
        throw new IllegalArgumentException("The tag for module_home_frag_scan_login_confirm is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/module_home_frag_schedule_model_0".equals(tag)) {
          return new ModuleHomeFragScheduleModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_schedule_model is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/module_home_frag_selling_gold_0".equals(tag)) {
          return new ModuleHomeFragSellingGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_selling_gold is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/module_home_frag_stock_detail_0".equals(tag)) {
          return new ModuleHomeFragStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_stock_detail is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/module_home_frag_store_code_query_by_input_0".equals(tag)) {
          return new ModuleHomeFragStoreCodeQueryByInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_store_code_query_by_input is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/module_home_frag_store_code_write_off_record_0".equals(tag)) {
          return new ModuleHomeFragStoreCodeWriteOffRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_store_code_write_off_record is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/module_home_frag_to_be_calendar_0".equals(tag)) {
          return new ModuleHomeFragToBeCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_to_be_calendar is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/module_home_frag_to_be_list_0".equals(tag)) {
          return new ModuleHomeFragToBeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_to_be_list is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/module_home_frag_today_gold_price_0".equals(tag)) {
          return new ModuleHomeFragTodayGoldPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_today_gold_price is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/module_home_frag_working_0".equals(tag)) {
          return new ModuleHomeFragWorkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frag_working is invalid. Received: " + tag);
      }
      // From here the names use the prefix "module_home_frg_" rather than "module_home_frag_". The
      // tag must repeat the exact prefix, since the check is a plain whole-string equality with no
      // normalising.
      case  181: {
        if ("layout/module_home_frg_companylocout_main_0".equals(tag)) {
          return new ModuleHomeFrgCompanylocoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frg_companylocout_main is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/module_home_frg_companyloctransfer_main_0".equals(tag)) {
          return new ModuleHomeFrgCompanyloctransferMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frg_companyloctransfer_main is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/module_home_frg_companysh_main_0".equals(tag)) {
          return new ModuleHomeFrgCompanyshMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frg_companysh_main is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/module_home_frg_newsalestimes_bigorder_0".equals(tag)) {
          return new ModuleHomeFrgNewsalestimesBigorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frg_newsalestimes_bigorder is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/module_home_frg_newsalestimes_products_0".equals(tag)) {
          return new ModuleHomeFrgNewsalestimesProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frg_newsalestimes_products is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/module_home_frg_omrecyclingquery_chart_0".equals(tag)) {
          return new ModuleHomeFrgOmrecyclingqueryChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frg_omrecyclingquery_chart is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/module_home_frg_omrecyclingquery_data_0".equals(tag)) {
          return new ModuleHomeFrgOmrecyclingqueryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frg_omrecyclingquery_data is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/module_home_frg_transferrequest_main_0".equals(tag)) {
          return new ModuleHomeFrgTransferrequestMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_frg_transferrequest_main is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/module_home_giftquery_0".equals(tag)) {
          return new ModuleHomeGiftqueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_giftquery is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/module_home_giftquery_chart_0".equals(tag)) {
          return new ModuleHomeGiftqueryChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_giftquery_chart is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/module_home_giftquery_data_0".equals(tag)) {
          return new ModuleHomeGiftqueryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_giftquery_data is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/module_home_giftquery_dist_adapter_0".equals(tag)) {
          return new ModuleHomeGiftqueryDistAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_giftquery_dist_adapter is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/module_home_giftquery_head_adapter_0".equals(tag)) {
          return new ModuleHomeGiftqueryHeadAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_giftquery_head_adapter is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/module_home_giftquery_image_adapter_0".equals(tag)) {
          return new ModuleHomeGiftqueryImageAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_giftquery_image_adapter is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/module_home_giftquery_image_wf_adapter_0".equals(tag)) {
          return new ModuleHomeGiftqueryImageWfAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_giftquery_image_wf_adapter is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/module_home_groupallocation_act_add_0".equals(tag)) {
          return new ModuleHomeGroupallocationActAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_groupallocation_act_add is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/module_home_groupallocation_act_confirmeddetail_0".equals(tag)) {
          return new ModuleHomeGroupallocationActConfirmeddetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_groupallocation_act_confirmeddetail is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/module_home_groupallocation_act_main_0".equals(tag)) {
          return new ModuleHomeGroupallocationActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_groupallocation_act_main is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/module_home_groupallocation_act_screen_0".equals(tag)) {
          return new ModuleHomeGroupallocationActScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_groupallocation_act_screen is invalid. Received: " + tag);
      }
      // Case 200 is the top of this range. An id of 201 or more matches nothing here and returns
      // null.
      case  200: {
        if ("layout/module_home_groupallocation_frg_main_0".equals(tag)) {
          return new ModuleHomeGroupallocationFrgMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_groupallocation_frg_main is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, since every case either returns or throws. The null
    // goes back to the caller as-is and means this id is not covered by this method. It is not an
    // error raised here.
    return null;
  }

}
