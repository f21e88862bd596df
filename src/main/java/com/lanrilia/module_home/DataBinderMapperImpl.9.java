package com.lanrilia.module_home;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds this module's two binding lookup tables in nested holder classes. Each table is built only
 * when its own class is first touched, not when DataBinderMapperImpl itself loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity 310 equals the number of puts in the initializer below. HashMap
         * rounds it up to a 512-slot table with a resize threshold of 0.75 × 512 = 384, so all 310
         * entries fit without rehashing, and 74 more could be added before the first resize. A
         * smaller value still works but makes the map resize while the class is being initialized.
         * The field is final, so the reference cannot change, but the map's contents can.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(310);

        static {
            // This initializer runs once, the first time InnerLayoutIdLookup is used. The JVM's
            // class-initialization rules make the filled map visible to any thread that reads
            // sKeys afterwards. HashMap has no locking of its own, and every put in this file
            // happens inside this block. Each key is "layout/" + resource name + "_0", and each
            // value is the matching R.layout id. For example, "layout/module_home_scan_frg_0" maps
            // to R.layout.module_home_scan_frg. A get for any string not listed here returns null,
            // and unboxing that null to an int throws NullPointerException.
            sKeys.put("layout/module_home_act_app_more_0", R.layout.module_home_act_app_more);
            sKeys.put("layout/module_home_act_application_detail_0", R.layout.module_home_act_application_detail);
            sKeys.put("layout/module_home_act_batch_personnel_0", R.layout.module_home_act_batch_personnel);
            sKeys.put("layout/module_home_act_companylocout_add_0", R.layout.module_home_act_companylocout_add);
            sKeys.put("layout/module_home_act_companylocout_detail_0", R.layout.module_home_act_companylocout_detail);
            sKeys.put("layout/module_home_act_companylocout_main_0", R.layout.module_home_act_companylocout_main);
            sKeys.put("layout/module_home_act_companylocout_screen_0", R.layout.module_home_act_companylocout_screen);
            sKeys.put("layout/module_home_act_companyloctransfer_add_0",
                    R.layout.module_home_act_companyloctransfer_add);
            sKeys.put("layout/module_home_act_companyloctransfer_detail_0",
                    R.layout.module_home_act_companyloctransfer_detail);
            sKeys.put("layout/module_home_act_companyloctransfer_main_0",
                    R.layout.module_home_act_companyloctransfer_main);
            sKeys.put("layout/module_home_act_companyloctransfer_screen_0",
                    R.layout.module_home_act_companyloctransfer_screen);
            sKeys.put("layout/module_home_act_companysh_add_0", R.layout.module_home_act_companysh_add);
            sKeys.put("layout/module_home_act_companysh_detail_0", R.layout.module_home_act_companysh_detail);
            sKeys.put("layout/module_home_act_companysh_main_0", R.layout.module_home_act_companysh_main);
            sKeys.put("layout/module_home_act_companysh_screen_0", R.layout.module_home_act_companysh_screen);
            sKeys.put("layout/module_home_act_data_modify_add_0", R.layout.module_home_act_data_modify_add);
            sKeys.put("layout/module_home_act_data_modify_detail_0", R.layout.module_home_act_data_modify_detail);
            sKeys.put("layout/module_home_act_datapenetration_0", R.layout.module_home_act_datapenetration);
            sKeys.put("layout/module_home_act_datapenetrationbykind_0", R.layout.module_home_act_datapenetrationbykind);
            sKeys.put("layout/module_home_act_detail_commission_0", R.layout.module_home_act_detail_commission);
            sKeys.put("layout/module_home_act_examination_approval_0", R.layout.module_home_act_examination_approval);
            sKeys.put("layout/module_home_act_expenses_add_0", R.layout.module_home_act_expenses_add);
            sKeys.put("layout/module_home_act_expenses_detail_0", R.layout.module_home_act_expenses_detail);
            sKeys.put("layout/module_home_act_expenses_screen_0", R.layout.module_home_act_expenses_screen);
            sKeys.put("layout/module_home_act_gift_detail_0", R.layout.module_home_act_gift_detail);
            sKeys.put("layout/module_home_act_gold_price_main_0", R.layout.module_home_act_gold_price_main);
            sKeys.put("layout/module_home_act_ieselhandledby_0", R.layout.module_home_act_ieselhandledby);
            sKeys.put("layout/module_home_act_intell_schedule_0", R.layout.module_home_act_intell_schedule);
            sKeys.put("layout/module_home_act_inventory_cost_0", R.layout.module_home_act_inventory_cost);
            sKeys.put("layout/module_home_act_inventory_query_0", R.layout.module_home_act_inventory_query);
            sKeys.put("layout/module_home_act_leave_detail_0", R.layout.module_home_act_leave_detail);
            sKeys.put("layout/module_home_act_leave_list_0", R.layout.module_home_act_leave_list);
            // The key keeps the resource name's spelling "managememt". Changing the spelling in
            // only the key or only the layout name leaves the two unmatched, and the get returns
            // null.
            sKeys.put("layout/module_home_act_leave_managememt_0", R.layout.module_home_act_leave_managememt);
            sKeys.put("layout/module_home_act_leave_registration_0", R.layout.module_home_act_leave_registration);
            sKeys.put("layout/module_home_act_leave_screen_0", R.layout.module_home_act_leave_screen);
            sKeys.put("layout/module_home_act_login_apv_0", R.layout.module_home_act_login_apv);
            sKeys.put("layout/module_home_act_member_appointment_0", R.layout.module_home_act_member_appointment);
            sKeys.put("layout/module_home_act_mm_addbill_0", R.layout.module_home_act_mm_addbill);
            sKeys.put("layout/module_home_act_mm_addgoods_0", R.layout.module_home_act_mm_addgoods);
            sKeys.put("layout/module_home_act_mm_detail_0", R.layout.module_home_act_mm_detail);
            sKeys.put("layout/module_home_act_mm_goods_detail_0", R.layout.module_home_act_mm_goods_detail);
            sKeys.put("layout/module_home_act_mm_main_0", R.layout.module_home_act_mm_main);
            sKeys.put("layout/module_home_act_mm_screen_0", R.layout.module_home_act_mm_screen);
            sKeys.put("layout/module_home_act_mm_search_0", R.layout.module_home_act_mm_search);
            sKeys.put("layout/module_home_act_newsalestimes_0", R.layout.module_home_act_newsalestimes);
            sKeys.put("layout/module_home_act_newsalestimes_detail_0", R.layout.module_home_act_newsalestimes_detail);
            sKeys.put("layout/module_home_act_newsalestimes_ranking_0", R.layout.module_home_act_newsalestimes_ranking);
            sKeys.put("layout/module_home_act_oldmaterial_detail_0", R.layout.module_home_act_oldmaterial_detail);
            sKeys.put("layout/module_home_act_oldmaterial_dp_0", R.layout.module_home_act_oldmaterial_dp);
            sKeys.put("layout/module_home_act_omrecyclingquery_0", R.layout.module_home_act_omrecyclingquery);
            sKeys.put("layout/module_home_act_performanceobjectives_0", R.layout.module_home_act_performanceobjectives);
            sKeys.put("layout/module_home_act_performanceobjectives_detail_0",
                    R.layout.module_home_act_performanceobjectives_detail);
            sKeys.put("layout/module_home_act_performanceobjectives_new_0",
                    R.layout.module_home_act_performanceobjectives_new);
            sKeys.put("layout/module_home_act_picture_big_preview_0", R.layout.module_home_act_picture_big_preview);
            sKeys.put("layout/module_home_act_ranking_commission_0", R.layout.module_home_act_ranking_commission);
            sKeys.put("layout/module_home_act_ranking_performance_0", R.layout.module_home_act_ranking_performance);
            sKeys.put("layout/module_home_act_receipt_company_detail_0",
                    R.layout.module_home_act_receipt_company_detail);
            sKeys.put("layout/module_home_act_receipt_detail_0", R.layout.module_home_act_receipt_detail);
            sKeys.put("layout/module_home_act_receive_screen_0", R.layout.module_home_act_receive_screen);
            sKeys.put("layout/module_home_act_sales_cate_0", R.layout.module_home_act_sales_cate);
            sKeys.put("layout/module_home_act_sales_inquiry_0", R.layout.module_home_act_sales_inquiry);
            sKeys.put("layout/module_home_act_sales_profit_0", R.layout.module_home_act_sales_profit);
            sKeys.put("layout/module_home_act_salestimes_0", R.layout.module_home_act_salestimes);
            sKeys.put("layout/module_home_act_schedule_shift_0", R.layout.module_home_act_schedule_shift);
            sKeys.put("layout/module_home_act_schedule_shift_apply_0", R.layout.module_home_act_schedule_shift_apply);
            sKeys.put("layout/module_home_act_schedule_shift_chat_0", R.layout.module_home_act_schedule_shift_chat);
            sKeys.put("layout/module_home_act_schedule_shift_manager_0",
                    R.layout.module_home_act_schedule_shift_manager);
            sKeys.put("layout/module_home_act_schedule_shift_new_0", R.layout.module_home_act_schedule_shift_new);
            sKeys.put("layout/module_home_act_selectbillerr_0", R.layout.module_home_act_selectbillerr);
            sKeys.put("layout/module_home_act_storage_picture_0", R.layout.module_home_act_storage_picture);
            sKeys.put("layout/module_home_act_storage_plate_0", R.layout.module_home_act_storage_plate);
            sKeys.put("layout/module_home_act_transferr_add_0", R.layout.module_home_act_transferr_add);
            sKeys.put("layout/module_home_act_transferr_addjw_0", R.layout.module_home_act_transferr_addjw);
            sKeys.put("layout/module_home_act_transferr_addjwr_0", R.layout.module_home_act_transferr_addjwr);
            sKeys.put("layout/module_home_act_transferr_detail_0", R.layout.module_home_act_transferr_detail);
            sKeys.put("layout/module_home_act_transferr_jwdetail_0", R.layout.module_home_act_transferr_jwdetail);
            sKeys.put("layout/module_home_act_transferr_screen_0", R.layout.module_home_act_transferr_screen);
            sKeys.put("layout/module_home_act_transferrequest_main_0", R.layout.module_home_act_transferrequest_main);
            // Entries are listed in ASCII order of their keys, which is why "activity_" follows
            // "act_": '_' (95) sorts before 'i' (105). HashMap ignores insertion order. A repeated
            // key would silently replace the earlier value, though, and the sorted listing makes a
            // repeat easy to spot.
            sKeys.put("layout/module_home_activity_bar_code_query_0", R.layout.module_home_activity_bar_code_query);
            sKeys.put("layout/module_home_activity_sales_authorization_list_0",
                    R.layout.module_home_activity_sales_authorization_list);
            sKeys.put("layout/module_home_activity_st_selecte_sheet_0", R.layout.module_home_activity_st_selecte_sheet);
            sKeys.put("layout/module_home_activity_today_gold_price_0", R.layout.module_home_activity_today_gold_price);
            sKeys.put("layout/module_home_adapter_chart_item_0", R.layout.module_home_adapter_chart_item);
            sKeys.put("layout/module_home_adapter_chart_item_giftquery_0",
                    R.layout.module_home_adapter_chart_item_giftquery);
            sKeys.put("layout/module_home_adapter_chart_item_omquery_0",
                    R.layout.module_home_adapter_chart_item_omquery);
            sKeys.put("layout/module_home_adapter_pop_0", R.layout.module_home_adapter_pop);
            sKeys.put("layout/module_home_adapter_receipt_item_0", R.layout.module_home_adapter_receipt_item);
            sKeys.put("layout/module_home_adapter_to_be_item_0", R.layout.module_home_adapter_to_be_item);
            sKeys.put("layout/module_home_add_inventory_jw_frg_0", R.layout.module_home_add_inventory_jw_frg);
            sKeys.put("layout/module_home_add_inventory_jwr_frg_0", R.layout.module_home_add_inventory_jwr_frg);
            sKeys.put("layout/module_home_app_act_likecomment_detail_0",
                    R.layout.module_home_app_act_likecomment_detail);
            sKeys.put("layout/module_home_app_act_messagenotify_0", R.layout.module_home_app_act_messagenotify);
            sKeys.put("layout/module_home_app_act_messagenotify_detail_0",
                    R.layout.module_home_app_act_messagenotify_detail);
            sKeys.put("layout/module_home_app_act_sysmessage_detail_0", R.layout.module_home_app_act_sysmessage_detail);
            sKeys.put("layout/module_home_app_colum_setting_act_0", R.layout.module_home_app_colum_setting_act);
            sKeys.put("layout/module_home_app_data_modify_0", R.layout.module_home_app_data_modify);
            sKeys.put("layout/module_home_app_data_modify_frg_0", R.layout.module_home_app_data_modify_frg);
            sKeys.put("layout/module_home_app_pq_act_businessmsgdetail_0",
                    R.layout.module_home_app_pq_act_businessmsgdetail);
            sKeys.put("layout/module_home_app_pq_act_detail_0", R.layout.module_home_app_pq_act_detail);
            sKeys.put("layout/module_home_app_pq_act_main_0", R.layout.module_home_app_pq_act_main);
            sKeys.put("layout/module_home_app_pq_act_messagecenter_0", R.layout.module_home_app_pq_act_messagecenter);
            sKeys.put("layout/module_home_app_pq_act_storereceivings_0",
                    R.layout.module_home_app_pq_act_storereceivings);
            sKeys.put("layout/module_home_app_pq_bill_frag_0", R.layout.module_home_app_pq_bill_frag);
            sKeys.put("layout/module_home_app_pq_frag_businessmsg_0", R.layout.module_home_app_pq_frag_businessmsg);
            sKeys.put("layout/module_home_app_pq_frag_systemmsg_0", R.layout.module_home_app_pq_frag_systemmsg);
            sKeys.put("layout/module_home_app_pq_statistics_frag_0", R.layout.module_home_app_pq_statistics_frag);
            sKeys.put("layout/module_home_app_pq_storerd_frag_0", R.layout.module_home_app_pq_storerd_frag);
            sKeys.put("layout/module_home_app_pq_storers_frag_0", R.layout.module_home_app_pq_storers_frag);
            sKeys.put("layout/module_home_app_receipt_0", R.layout.module_home_app_receipt);
            sKeys.put("layout/module_home_app_receipt_frg_0", R.layout.module_home_app_receipt_frg);
            sKeys.put("layout/module_home_app_receipt_incomingcheck_0", R.layout.module_home_app_receipt_incomingcheck);
            sKeys.put("layout/module_home_app_storecode_write_off_scan_main_act_0",
                    R.layout.module_home_app_storecode_write_off_scan_main_act);
            sKeys.put("layout/module_home_app_upcodescan_bysearch_act_0",
                    R.layout.module_home_app_upcodescan_bysearch_act);
            sKeys.put("layout/module_home_app_upcodescan_detail_act_0", R.layout.module_home_app_upcodescan_detail_act);
            sKeys.put("layout/module_home_app_upcodescan_main_act_0", R.layout.module_home_app_upcodescan_main_act);
            sKeys.put("layout/module_home_app_upcodescan_previewcutting_act_0",
                    R.layout.module_home_app_upcodescan_previewcutting_act);
            sKeys.put("layout/module_home_app_upcodescan_previewcutting_frag_0",
                    R.layout.module_home_app_upcodescan_previewcutting_frag);
            sKeys.put("layout/module_home_app_upcodescan_upimg_act_0", R.layout.module_home_app_upcodescan_upimg_act);
            sKeys.put("layout/module_home_app_upcodescan_upimg_pop2_0", R.layout.module_home_app_upcodescan_upimg_pop2);
            sKeys.put("layout/module_home_app_upcodescan_upimghistory_act_0",
                    R.layout.module_home_app_upcodescan_upimghistory_act);
            sKeys.put("layout/module_home_approval_detail_act_0", R.layout.module_home_approval_detail_act);
            sKeys.put("layout/module_home_approval_filter_act_0", R.layout.module_home_approval_filter_act);
            sKeys.put("layout/module_home_approval_more_dialog_0", R.layout.module_home_approval_more_dialog);
            sKeys.put("layout/module_home_barcode_check_frg_0", R.layout.module_home_barcode_check_frg);
            sKeys.put("layout/module_home_batch_operation_act_0", R.layout.module_home_batch_operation_act);
            sKeys.put("layout/module_home_changeshifts_act_detail_0", R.layout.module_home_changeshifts_act_detail);
            sKeys.put("layout/module_home_changeshifts_act_detail_otherper_0",
                    R.layout.module_home_changeshifts_act_detail_otherper);
            sKeys.put("layout/module_home_changeshifts_act_inventory_0",
                    R.layout.module_home_changeshifts_act_inventory);
            sKeys.put("layout/module_home_changeshifts_act_ivradd_0", R.layout.module_home_changeshifts_act_ivradd);
            sKeys.put("layout/module_home_changeshifts_act_ivrmain_0", R.layout.module_home_changeshifts_act_ivrmain);
            sKeys.put("layout/module_home_changeshifts_act_ivrmain_nodata_0",
                    R.layout.module_home_changeshifts_act_ivrmain_nodata);
            sKeys.put("layout/module_home_changeshifts_act_launch_0", R.layout.module_home_changeshifts_act_launch);
            sKeys.put("layout/module_home_changeshifts_act_main_0", R.layout.module_home_changeshifts_act_main);
            sKeys.put("layout/module_home_changeshifts_act_recordmain_0",
                    R.layout.module_home_changeshifts_act_recordmain);
            sKeys.put("layout/module_home_changeshifts_act_screen_0", R.layout.module_home_changeshifts_act_screen);
            sKeys.put("layout/module_home_changeshifts_act_setting_0", R.layout.module_home_changeshifts_act_setting);
            sKeys.put("layout/module_home_changeshifts_act_transitpage_0",
                    R.layout.module_home_changeshifts_act_transitpage);
            sKeys.put("layout/module_home_changeshifts_frag_ivrbygroup_0",
                    R.layout.module_home_changeshifts_frag_ivrbygroup);
            sKeys.put("layout/module_home_changeshifts_frag_ivrbytype_0",
                    R.layout.module_home_changeshifts_frag_ivrbytype);
            sKeys.put("layout/module_home_changeshifts_frag_record_0", R.layout.module_home_changeshifts_frag_record);
            sKeys.put("layout/module_home_colum_setting_frg_0", R.layout.module_home_colum_setting_frg);
            sKeys.put("layout/module_home_data_modify_filter_act_0", R.layout.module_home_data_modify_filter_act);
            sKeys.put("layout/module_home_data_modify_jw_edit_0", R.layout.module_home_data_modify_jw_edit);
            sKeys.put("layout/module_home_dialog_today_gold_price_store_list_0",
                    R.layout.module_home_dialog_today_gold_price_store_list);
            sKeys.put("layout/module_home_dpbykind_adapter_0", R.layout.module_home_dpbykind_adapter);
            sKeys.put("layout/module_home_enterprise_lickey_act_0", R.layout.module_home_enterprise_lickey_act);
            sKeys.put("layout/module_home_enterprise_lickey_detail_act_0",
                    R.layout.module_home_enterprise_lickey_detail_act);
            sKeys.put("layout/module_home_enterprise_lickey_list_item_0",
                    R.layout.module_home_enterprise_lickey_list_item);
            sKeys.put("layout/module_home_expenseslist_act_0", R.layout.module_home_expenseslist_act);
            sKeys.put("layout/module_home_expenseslist_frg_0", R.layout.module_home_expenseslist_frg);
            sKeys.put("layout/module_home_filter_frag_0", R.layout.module_home_filter_frag);
            sKeys.put("layout/module_home_frag_approval_child_0", R.layout.module_home_frag_approval_child);
            sKeys.put("layout/module_home_frag_bar_code_query_by_input_0",
                    R.layout.module_home_frag_bar_code_query_by_input);
            sKeys.put("layout/module_home_frag_bill_detail_0", R.layout.module_home_frag_bill_detail);
            sKeys.put("layout/module_home_frag_copy_to_my_0", R.layout.module_home_frag_copy_to_my);
            sKeys.put("layout/module_home_frag_gold_price_0", R.layout.module_home_frag_gold_price);
            sKeys.put("layout/module_home_frag_intell_schedule_0", R.layout.module_home_frag_intell_schedule);
            sKeys.put("layout/module_home_frag_inventory_jw_detail_0", R.layout.module_home_frag_inventory_jw_detail);
            sKeys.put("layout/module_home_frag_jw_bill_layout_0", R.layout.module_home_frag_jw_bill_layout);
            sKeys.put("layout/module_home_frag_jw_header_layout_0", R.layout.module_home_frag_jw_header_layout);
            sKeys.put("layout/module_home_frag_mm_child_0", R.layout.module_home_frag_mm_child);
            sKeys.put("layout/module_home_frag_my_application_0", R.layout.module_home_frag_my_application);
            sKeys.put("layout/module_home_frag_my_approve_0", R.layout.module_home_frag_my_approve);
            sKeys.put("layout/module_home_frag_new_application_0", R.layout.module_home_frag_new_application);
            sKeys.put("layout/module_home_frag_ouch_jw_detail_0", R.layout.module_home_frag_ouch_jw_detail);
            sKeys.put("layout/module_home_frag_receipt_list_0", R.layout.module_home_frag_receipt_list);
            sKeys.put("layout/module_home_frag_sales_authorization_child_0",
                    R.layout.module_home_frag_sales_authorization_child);
            sKeys.put("layout/module_home_frag_sales_category_0", R.layout.module_home_frag_sales_category);
            sKeys.put("layout/module_home_frag_scan_login_0", R.layout.module_home_frag_scan_login);
            sKeys.put("layout/module_home_frag_scan_login_choose_enterprise_0",
                    R.layout.module_home_frag_scan_login_choose_enterprise);
            sKeys.put("layout/module_home_frag_scan_login_confirm_0", R.layout.module_home_frag_scan_login_confirm);
            sKeys.put("layout/module_home_frag_schedule_model_0", R.layout.module_home_frag_schedule_model);
            sKeys.put("layout/module_home_frag_selling_gold_0", R.layout.module_home_frag_selling_gold);
            sKeys.put("layout/module_home_frag_stock_detail_0", R.layout.module_home_frag_stock_detail);
            sKeys.put("layout/module_home_frag_store_code_query_by_input_0",
                    R.layout.module_home_frag_store_code_query_by_input);
            sKeys.put("layout/module_home_frag_store_code_write_off_record_0",
                    R.layout.module_home_frag_store_code_write_off_record);
            sKeys.put("layout/module_home_frag_to_be_calendar_0", R.layout.module_home_frag_to_be_calendar);
            sKeys.put("layout/module_home_frag_to_be_list_0", R.layout.module_home_frag_to_be_list);
            sKeys.put("layout/module_home_frag_today_gold_price_0", R.layout.module_home_frag_today_gold_price);
            sKeys.put("layout/module_home_frag_working_0", R.layout.module_home_frag_working);
            sKeys.put("layout/module_home_frg_companylocout_main_0", R.layout.module_home_frg_companylocout_main);
            sKeys.put("layout/module_home_frg_companyloctransfer_main_0",
                    R.layout.module_home_frg_companyloctransfer_main);
            sKeys.put("layout/module_home_frg_companysh_main_0", R.layout.module_home_frg_companysh_main);
            sKeys.put("layout/module_home_frg_newsalestimes_bigorder_0",
                    R.layout.module_home_frg_newsalestimes_bigorder);
            sKeys.put("layout/module_home_frg_newsalestimes_products_0",
                    R.layout.module_home_frg_newsalestimes_products);
            sKeys.put("layout/module_home_frg_omrecyclingquery_chart_0",
                    R.layout.module_home_frg_omrecyclingquery_chart);
            sKeys.put("layout/module_home_frg_omrecyclingquery_data_0", R.layout.module_home_frg_omrecyclingquery_data);
            sKeys.put("layout/module_home_frg_transferrequest_main_0", R.layout.module_home_frg_transferrequest_main);
            sKeys.put("layout/module_home_giftquery_0", R.layout.module_home_giftquery);
            sKeys.put("layout/module_home_giftquery_chart_0", R.layout.module_home_giftquery_chart);
            sKeys.put("layout/module_home_giftquery_data_0", R.layout.module_home_giftquery_data);
            sKeys.put("layout/module_home_giftquery_dist_adapter_0", R.layout.module_home_giftquery_dist_adapter);
            sKeys.put("layout/module_home_giftquery_head_adapter_0", R.layout.module_home_giftquery_head_adapter);
            sKeys.put("layout/module_home_giftquery_image_adapter_0", R.layout.module_home_giftquery_image_adapter);
            sKeys.put("layout/module_home_giftquery_image_wf_adapter_0",
                    R.layout.module_home_giftquery_image_wf_adapter);
            sKeys.put("layout/module_home_groupallocation_act_add_0", R.layout.module_home_groupallocation_act_add);
            sKeys.put("layout/module_home_groupallocation_act_confirmeddetail_0",
                    R.layout.module_home_groupallocation_act_confirmeddetail);
            sKeys.put("layout/module_home_groupallocation_act_main_0", R.layout.module_home_groupallocation_act_main);
            sKeys.put("layout/module_home_groupallocation_act_screen_0",
                    R.layout.module_home_groupallocation_act_screen);
            sKeys.put("layout/module_home_groupallocation_frg_main_0", R.layout.module_home_groupallocation_frg_main);
            sKeys.put("layout/module_home_home_frag_hook_content_0", R.layout.module_home_home_frag_hook_content);
            sKeys.put("layout/module_home_home_frag_performancerewards_0",
                    R.layout.module_home_home_frag_performancerewards);
            sKeys.put("layout/module_home_home_frag_salescommission_0", R.layout.module_home_home_frag_salescommission);
            sKeys.put("layout/module_home_ieselhandledby_frg_0", R.layout.module_home_ieselhandledby_frg);
            sKeys.put("layout/module_home_incomelist_act_0", R.layout.module_home_incomelist_act);
            sKeys.put("layout/module_home_incoming_check_detail_act_0", R.layout.module_home_incoming_check_detail_act);
            sKeys.put("layout/module_home_incoming_check_filter_act_0", R.layout.module_home_incoming_check_filter_act);
            sKeys.put("layout/module_home_inquiry_head_adapter_0", R.layout.module_home_inquiry_head_adapter);
            sKeys.put("layout/module_home_inquiry_img_adapter_0", R.layout.module_home_inquiry_img_adapter);
            sKeys.put("layout/module_home_inquiry_img_adapter_wf_0", R.layout.module_home_inquiry_img_adapter_wf);
            sKeys.put("layout/module_home_inventory_cost_adapter_chart_item_0",
                    R.layout.module_home_inventory_cost_adapter_chart_item);
            sKeys.put("layout/module_home_inventory_cost_data_0", R.layout.module_home_inventory_cost_data);
            sKeys.put("layout/module_home_inventory_cost_type_dimen_adpter_0",
                    R.layout.module_home_inventory_cost_type_dimen_adpter);
            sKeys.put("layout/module_home_inventory_data_0", R.layout.module_home_inventory_data);
            sKeys.put("layout/module_home_inventory_detail_k_0", R.layout.module_home_inventory_detail_k);
            sKeys.put("layout/module_home_item_colum_setting_0", R.layout.module_home_item_colum_setting);
            sKeys.put("layout/module_home_item_data_modify_0", R.layout.module_home_item_data_modify);
            sKeys.put("layout/module_home_item_data_modify_list_0", R.layout.module_home_item_data_modify_list);
            sKeys.put("layout/module_home_item_incoming_check_list_0", R.layout.module_home_item_incoming_check_list);
            sKeys.put("layout/module_home_item_member_appointment_list_0",
                    R.layout.module_home_item_member_appointment_list);
            sKeys.put("layout/module_home_item_operation_list_0", R.layout.module_home_item_operation_list);
            sKeys.put("layout/module_home_item_shift_apply_list_0", R.layout.module_home_item_shift_apply_list);
            sKeys.put("layout/module_home_item_stock_list_0", R.layout.module_home_item_stock_list);
            sKeys.put("layout/module_home_loan_apply_act_0", R.layout.module_home_loan_apply_act);
            sKeys.put("layout/module_home_member_appointment_detail_act_0",
                    R.layout.module_home_member_appointment_detail_act);
            sKeys.put("layout/module_home_member_appointment_filter_act_0",
                    R.layout.module_home_member_appointment_filter_act);
            sKeys.put("layout/module_home_modify_img_area_dailog_0", R.layout.module_home_modify_img_area_dailog);
            sKeys.put("layout/module_home_oldmaterialquery_0", R.layout.module_home_oldmaterialquery);
            sKeys.put("layout/module_home_omquery_chart_0", R.layout.module_home_omquery_chart);
            sKeys.put("layout/module_home_omquery_data_0", R.layout.module_home_omquery_data);
            sKeys.put("layout/module_home_omquery_dist_adapter_0", R.layout.module_home_omquery_dist_adapter);
            sKeys.put("layout/module_home_omquery_head_adapter_0", R.layout.module_home_omquery_head_adapter);
            sKeys.put("layout/module_home_omquery_image_adapter_0", R.layout.module_home_omquery_image_adapter);
            sKeys.put("layout/module_home_omquery_image_wf_adapter_0", R.layout.module_home_omquery_image_wf_adapter);
            sKeys.put("layout/module_home_payment_apply_act_0", R.layout.module_home_payment_apply_act);
            sKeys.put("layout/module_home_query_image_detail_0", R.layout.module_home_query_image_detail);
            sKeys.put("layout/module_home_recoverable_apply_act_0", R.layout.module_home_recoverable_apply_act);
            sKeys.put("layout/module_home_related_expenses_act_0", R.layout.module_home_related_expenses_act);
            sKeys.put("layout/module_home_related_loan_act_0", R.layout.module_home_related_loan_act);
            sKeys.put("layout/module_home_repayment_apply_act_0", R.layout.module_home_repayment_apply_act);
            sKeys.put("layout/module_home_sales_approval_all_jw_act_0", R.layout.module_home_sales_approval_all_jw_act);
            sKeys.put("layout/module_home_sales_approval_all_jw_frg_0", R.layout.module_home_sales_approval_all_jw_frg);
            sKeys.put("layout/module_home_sales_approval_detail_act_0", R.layout.module_home_sales_approval_detail_act);
            sKeys.put("layout/module_home_sales_approval_frg_0", R.layout.module_home_sales_approval_frg);
            sKeys.put("layout/module_home_sales_authorization_list_item_0",
                    R.layout.module_home_sales_authorization_list_item);
            sKeys.put("layout/module_home_sales_head_adapter_0", R.layout.module_home_sales_head_adapter);
            sKeys.put("layout/module_home_sales_profit_adpter_0", R.layout.module_home_sales_profit_adpter);
            sKeys.put("layout/module_home_sales_profit_chart_0", R.layout.module_home_sales_profit_chart);
            sKeys.put("layout/module_home_sales_profit_data_0", R.layout.module_home_sales_profit_data);
            sKeys.put("layout/module_home_sales_profit_img_adapter_0", R.layout.module_home_sales_profit_img_adapter);
            sKeys.put("layout/module_home_salesantithesis_act_detail_0",
                    R.layout.module_home_salesantithesis_act_detail);
            sKeys.put("layout/module_home_salesantithesis_act_goodsdetail_0",
                    R.layout.module_home_salesantithesis_act_goodsdetail);
            sKeys.put("layout/module_home_salesantithesis_act_main_0", R.layout.module_home_salesantithesis_act_main);
            sKeys.put("layout/module_home_salesantithesis_act_screen_0",
                    R.layout.module_home_salesantithesis_act_screen);
            sKeys.put("layout/module_home_salesantithesis_frag_oldmaterials_0",
                    R.layout.module_home_salesantithesis_frag_oldmaterials);
            sKeys.put("layout/module_home_salesantithesis_frag_sajewel_0",
                    R.layout.module_home_salesantithesis_frag_sajewel);
            sKeys.put("layout/module_home_salesantithesis_frag_sajewelry_0",
                    R.layout.module_home_salesantithesis_frag_sajewelry);
            sKeys.put("layout/module_home_salesantithesis_frag_srtjewel_0",
                    R.layout.module_home_salesantithesis_frag_srtjewel);
            sKeys.put("layout/module_home_salesantithesis_frag_srtjewelry_0",
                    R.layout.module_home_salesantithesis_frag_srtjewelry);
            sKeys.put("layout/module_home_salesantithesis_frg_main_0", R.layout.module_home_salesantithesis_frg_main);
            sKeys.put("layout/module_home_samequery_act_main_0", R.layout.module_home_samequery_act_main);
            sKeys.put("layout/module_home_samequery_pop_screen_0", R.layout.module_home_samequery_pop_screen);
            sKeys.put("layout/module_home_scan_frg_0", R.layout.module_home_scan_frg);
            sKeys.put("layout/module_home_shift_apply_detail_frg_0", R.layout.module_home_shift_apply_detail_frg);
            sKeys.put("layout/module_home_shift_apply_filter_act_0", R.layout.module_home_shift_apply_filter_act);
            sKeys.put("layout/module_home_shift_apply_frg_0", R.layout.module_home_shift_apply_frg);
            sKeys.put("layout/module_home_stock_check_0", R.layout.module_home_stock_check);
            sKeys.put("layout/module_home_stock_check_addbill_0", R.layout.module_home_stock_check_addbill);
            sKeys.put("layout/module_home_stock_check_billdetail_0", R.layout.module_home_stock_check_billdetail);
            sKeys.put("layout/module_home_stock_check_goodsdetail_0", R.layout.module_home_stock_check_goodsdetail);
            sKeys.put("layout/module_home_stock_check_goodsdetail_frg_0",
                    R.layout.module_home_stock_check_goodsdetail_frg);
            sKeys.put("layout/module_home_stock_check_new_sheet_frg_0", R.layout.module_home_stock_check_new_sheet_frg);
            sKeys.put("layout/module_home_stock_check_offline_frg_0", R.layout.module_home_stock_check_offline_frg);
            sKeys.put("layout/module_home_stock_check_offlinesubmit_act_0",
                    R.layout.module_home_stock_check_offlinesubmit_act);
            sKeys.put("layout/module_home_stock_check_online_frg_t_0", R.layout.module_home_stock_check_online_frg_t);
            sKeys.put("layout/module_home_stock_check_select_sheet_frg_0",
                    R.layout.module_home_stock_check_select_sheet_frg);
            sKeys.put("layout/module_home_stock_check_setting_frg_0", R.layout.module_home_stock_check_setting_frg);
            sKeys.put("layout/module_home_stock_check_settingscope_0", R.layout.module_home_stock_check_settingscope);
            sKeys.put("layout/module_home_stock_check_submit_result_frg_0",
                    R.layout.module_home_stock_check_submit_result_frg);
            sKeys.put("layout/module_home_stock_sheet_list_act_0", R.layout.module_home_stock_sheet_list_act);
            sKeys.put("layout/module_home_stock_sheet_list_filter_act_0",
                    R.layout.module_home_stock_sheet_list_filter_act);
            sKeys.put("layout/module_home_store_write_off_detail_0", R.layout.module_home_store_write_off_detail);
            sKeys.put("layout/module_home_store_write_off_record_item_0",
                    R.layout.module_home_store_write_off_record_item);
            sKeys.put("layout/module_home_storeallocation_act_add_0", R.layout.module_home_storeallocation_act_add);
            sKeys.put("layout/module_home_storeallocation_act_confirmeddetail_0",
                    R.layout.module_home_storeallocation_act_confirmeddetail);
            sKeys.put("layout/module_home_storeallocation_act_main_0", R.layout.module_home_storeallocation_act_main);
            sKeys.put("layout/module_home_storeallocation_act_screen_0",
                    R.layout.module_home_storeallocation_act_screen);
            sKeys.put("layout/module_home_storeallocation_frg_main_0", R.layout.module_home_storeallocation_frg_main);
            sKeys.put("layout/module_home_storereturns_act_add_0", R.layout.module_home_storereturns_act_add);
            sKeys.put("layout/module_home_storereturns_act_confirmeddetail_0",
                    R.layout.module_home_storereturns_act_confirmeddetail);
            sKeys.put("layout/module_home_storereturns_act_goodsdetail_0",
                    R.layout.module_home_storereturns_act_goodsdetail);
            sKeys.put("layout/module_home_storereturns_act_goodslist_0",
                    R.layout.module_home_storereturns_act_goodslist);
            sKeys.put("layout/module_home_storereturns_act_main_0", R.layout.module_home_storereturns_act_main);
            sKeys.put("layout/module_home_storereturns_act_screen_0", R.layout.module_home_storereturns_act_screen);
            sKeys.put("layout/module_home_storereturns_frg_main_0", R.layout.module_home_storereturns_frg_main);
            sKeys.put("layout/module_home_team_schedule_shift_act_0", R.layout.module_home_team_schedule_shift_act);
            sKeys.put("layout/module_home_to_be_done_0", R.layout.module_home_to_be_done);
            sKeys.put("layout/module_home_trafficregister_act_addoredit_0",
                    R.layout.module_home_trafficregister_act_addoredit);
            sKeys.put("layout/module_home_trafficregister_act_detail_0",
                    R.layout.module_home_trafficregister_act_detail);
            sKeys.put("layout/module_home_trafficregister_act_memberquery_0",
                    R.layout.module_home_trafficregister_act_memberquery);
            sKeys.put("layout/module_home_trafficregister_act_newmain_0",
                    R.layout.module_home_trafficregister_act_newmain);
            sKeys.put("layout/module_home_trafficregister_act_relevancesalesbill_0",
                    R.layout.module_home_trafficregister_act_relevancesalesbill);
            sKeys.put("layout/module_home_trafficregister_act_screen_0",
                    R.layout.module_home_trafficregister_act_screen);
            sKeys.put("layout/module_home_trafficregister_act_trialwear_0",
                    R.layout.module_home_trafficregister_act_trialwear);
            sKeys.put("layout/module_home_trafficregister_frg_addgoods_0",
                    R.layout.module_home_trafficregister_frg_addgoods);
            sKeys.put("layout/module_home_trafficregister_frg_main_0", R.layout.module_home_trafficregister_frg_main);
            sKeys.put("layout/module_home_trafficregister_frg_record_0",
                    R.layout.module_home_trafficregister_frg_record);
            sKeys.put("layout/module_home_trafficregister_frg_registration_0",
                    R.layout.module_home_trafficregister_frg_registration);
            sKeys.put("layout/module_home_type_dimen_adpter_0", R.layout.module_home_type_dimen_adpter);
            // This is the one key without the "module_home_" prefix. It still follows its own
            // resource name exactly. It sorts last because "module_p" comes after "module_h".
            sKeys.put("layout/module_popup_down_selector_0", R.layout.module_popup_down_selector);
        }
    }

    // Maps binding variable ids to their names.
    private static class InnerBrLookup {
        /**
         * Capacity 13 matches the 13 ids, 0 through 12, put below, so the backing arrays never
         * need to grow. SparseArray keeps its keys sorted and finds them by binary search. Putting
         * the ids in ascending order places each new one at the end, so no earlier entry is
         * shifted. A get for any id outside 0–12 returns null.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(13);

        static {
            // Ids run from 0 with no gaps and follow the ASCII order of the names. "_all" takes 0
            // because '_' (95) sorts before every lowercase letter.
            // "refPresenterTrafficRegisterMain" (10) comes before "refreshPresenter" (11) because
            // 'P' (80) sorts before 'r' (114). Each id must stay paired with exactly one name,
            // since a second put with the same id replaces the earlier name.
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "clickVm");
            sKeys.put(3, "isGroup");
            sKeys.put(4, "mode");
            sKeys.put(5, "model");
            sKeys.put(6, "onClick");
            sKeys.put(7, "position");
            sKeys.put(8, "refPresenterGoodsDetail");
            sKeys.put(9, "refPresenterMain");
            sKeys.put(10, "refPresenterTrafficRegisterMain");
            sKeys.put(11, "refreshPresenter");
            sKeys.put(12, "viewIsGone");
        }
    }
}
