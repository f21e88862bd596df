package com.lanrilia.module_home;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.databinding.ModuleHomeActAppMoreBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActApplicationDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActBatchPersonnelBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanylocoutAddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanylocoutDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanylocoutMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanylocoutScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyloctransferAddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyloctransferDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyloctransferMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyloctransferScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyshAddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyshDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyshMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyshScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActDataModifyAddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActDataModifyDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActDatapenetrationBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActDatapenetrationbykindBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActDetailCommissionBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActExaminationApprovalBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActExpensesAddBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActExpensesDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActExpensesScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActGiftDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActGoldPriceMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActIeselhandledbyBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActIntellScheduleBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActInventoryCostBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActInventoryQueryBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveListBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveManagememtBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveRegistrationBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActLoginApvBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActMemberAppointmentBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActMmAddbillBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActMmAddgoodsBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActMmDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActMmGoodsDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActMmMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActMmScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActMmSearchBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActNewsalestimesBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActNewsalestimesDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActNewsalestimesRankingBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActOldmaterialDetailBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActOldmaterialDpBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeActOmrecyclingqueryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GROUP_1 = 1;

  // Maps layout ids 1 to 50 to their generated bindings after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int mLayoutId, Object tag) {
    switch(mLayoutId) {
      case 1: {
        if ("layout/module_home_act_app_more_0".equals(tag)) {
          return new ModuleHomeActAppMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_app_more is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/module_home_act_application_detail_0".equals(tag)) {
          return new ModuleHomeActApplicationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_application_detail is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/module_home_act_batch_personnel_0".equals(tag)) {
          return new ModuleHomeActBatchPersonnelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_batch_personnel is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/module_home_act_companylocout_add_0".equals(tag)) {
          return new ModuleHomeActCompanylocoutAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companylocout_add is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/module_home_act_companylocout_detail_0".equals(tag)) {
          return new ModuleHomeActCompanylocoutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companylocout_detail is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/module_home_act_companylocout_main_0".equals(tag)) {
          return new ModuleHomeActCompanylocoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companylocout_main is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/module_home_act_companylocout_screen_0".equals(tag)) {
          return new ModuleHomeActCompanylocoutScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companylocout_screen is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/module_home_act_companyloctransfer_add_0".equals(tag)) {
          return new ModuleHomeActCompanyloctransferAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companyloctransfer_add is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/module_home_act_companyloctransfer_detail_0".equals(tag)) {
          return new ModuleHomeActCompanyloctransferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companyloctransfer_detail is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/module_home_act_companyloctransfer_main_0".equals(tag)) {
          return new ModuleHomeActCompanyloctransferMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companyloctransfer_main is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/module_home_act_companyloctransfer_screen_0".equals(tag)) {
          return new ModuleHomeActCompanyloctransferScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companyloctransfer_screen is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/module_home_act_companysh_add_0".equals(tag)) {
          return new ModuleHomeActCompanyshAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companysh_add is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/module_home_act_companysh_detail_0".equals(tag)) {
          return new ModuleHomeActCompanyshDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companysh_detail is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/module_home_act_companysh_main_0".equals(tag)) {
          return new ModuleHomeActCompanyshMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companysh_main is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/module_home_act_companysh_screen_0".equals(tag)) {
          return new ModuleHomeActCompanyshScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_companysh_screen is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/module_home_act_data_modify_add_0".equals(tag)) {
          return new ModuleHomeActDataModifyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_data_modify_add is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/module_home_act_data_modify_detail_0".equals(tag)) {
          return new ModuleHomeActDataModifyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_data_modify_detail is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/module_home_act_datapenetration_0".equals(tag)) {
          return new ModuleHomeActDatapenetrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_datapenetration is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/module_home_act_datapenetrationbykind_0".equals(tag)) {
          return new ModuleHomeActDatapenetrationbykindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_datapenetrationbykind is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/module_home_act_detail_commission_0".equals(tag)) {
          return new ModuleHomeActDetailCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_detail_commission is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/module_home_act_examination_approval_0".equals(tag)) {
          return new ModuleHomeActExaminationApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_examination_approval is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/module_home_act_expenses_add_0".equals(tag)) {
          return new ModuleHomeActExpensesAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_expenses_add is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/module_home_act_expenses_detail_0".equals(tag)) {
          return new ModuleHomeActExpensesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_expenses_detail is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/module_home_act_expenses_screen_0".equals(tag)) {
          return new ModuleHomeActExpensesScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_expenses_screen is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/module_home_act_gift_detail_0".equals(tag)) {
          return new ModuleHomeActGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_gift_detail is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/module_home_act_gold_price_main_0".equals(tag)) {
          return new ModuleHomeActGoldPriceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_gold_price_main is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/module_home_act_ieselhandledby_0".equals(tag)) {
          return new ModuleHomeActIeselhandledbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_ieselhandledby is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/module_home_act_intell_schedule_0".equals(tag)) {
          return new ModuleHomeActIntellScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_intell_schedule is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/module_home_act_inventory_cost_0".equals(tag)) {
          return new ModuleHomeActInventoryCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_inventory_cost is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/module_home_act_inventory_query_0".equals(tag)) {
          return new ModuleHomeActInventoryQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_inventory_query is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/module_home_act_leave_detail_0".equals(tag)) {
          return new ModuleHomeActLeaveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_leave_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/module_home_act_leave_list_0".equals(tag)) {
          return new ModuleHomeActLeaveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_leave_list is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/module_home_act_leave_managememt_0".equals(tag)) {
          return new ModuleHomeActLeaveManagememtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_leave_managememt is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/module_home_act_leave_registration_0".equals(tag)) {
          return new ModuleHomeActLeaveRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_leave_registration is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/module_home_act_leave_screen_0".equals(tag)) {
          return new ModuleHomeActLeaveScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_leave_screen is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/module_home_act_login_apv_0".equals(tag)) {
          return new ModuleHomeActLoginApvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_login_apv is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/module_home_act_member_appointment_0".equals(tag)) {
          return new ModuleHomeActMemberAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_member_appointment is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/module_home_act_mm_addbill_0".equals(tag)) {
          return new ModuleHomeActMmAddbillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_mm_addbill is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/module_home_act_mm_addgoods_0".equals(tag)) {
          return new ModuleHomeActMmAddgoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_mm_addgoods is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/module_home_act_mm_detail_0".equals(tag)) {
          return new ModuleHomeActMmDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_mm_detail is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/module_home_act_mm_goods_detail_0".equals(tag)) {
          return new ModuleHomeActMmGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_mm_goods_detail is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/module_home_act_mm_main_0".equals(tag)) {
          return new ModuleHomeActMmMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_mm_main is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/module_home_act_mm_screen_0".equals(tag)) {
          return new ModuleHomeActMmScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_mm_screen is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/module_home_act_mm_search_0".equals(tag)) {
          return new ModuleHomeActMmSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_mm_search is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/module_home_act_newsalestimes_0".equals(tag)) {
          return new ModuleHomeActNewsalestimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_newsalestimes is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/module_home_act_newsalestimes_detail_0".equals(tag)) {
          return new ModuleHomeActNewsalestimesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_newsalestimes_detail is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/module_home_act_newsalestimes_ranking_0".equals(tag)) {
          return new ModuleHomeActNewsalestimesRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_newsalestimes_ranking is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/module_home_act_oldmaterial_detail_0".equals(tag)) {
          return new ModuleHomeActOldmaterialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_oldmaterial_detail is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/module_home_act_oldmaterial_dp_0".equals(tag)) {
          return new ModuleHomeActOldmaterialDpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_oldmaterial_dp is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/module_home_act_omrecyclingquery_0".equals(tag)) {
          return new ModuleHomeActOmrecyclingqueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_omrecyclingquery is invalid. Received: " + tag);
      }
    }
    return null;
  }
}
