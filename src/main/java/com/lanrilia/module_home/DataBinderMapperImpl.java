package com.lanrilia.module_home;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Binding mapper for this module's layouts. All state is the static table below, filled once
 * during class initialization. The JVM finishes class initialization before any thread can read
 * the field, and nothing in this class writes to the table afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its internal binding index.
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(310);

  static {
    // Indices start at 1, not 0. SparseIntArray.get returns 0 for a key that was never put, so 0
    // stays free to mean "this layout is not in the table". Giving a real layout index 0 would
    // make it look absent.
    layoutIdLookup.put(R.layout.module_home_act_app_more, 1);
    // Each index is exactly one more than the one before. The indices are dense and follow the
    // order of the layout names, so the nth put in this block carries index n.
    layoutIdLookup.put(R.layout.module_home_act_application_detail, 2);
    layoutIdLookup.put(R.layout.module_home_act_batch_personnel, 3);
    layoutIdLookup.put(R.layout.module_home_act_companylocout_add, 4);
    layoutIdLookup.put(R.layout.module_home_act_companylocout_detail, 5);
    layoutIdLookup.put(R.layout.module_home_act_companylocout_main, 6);
    layoutIdLookup.put(R.layout.module_home_act_companylocout_screen, 7);
    layoutIdLookup.put(R.layout.module_home_act_companyloctransfer_add, 8);
    layoutIdLookup.put(R.layout.module_home_act_companyloctransfer_detail, 9);
    layoutIdLookup.put(R.layout.module_home_act_companyloctransfer_main, 10);
    layoutIdLookup.put(R.layout.module_home_act_companyloctransfer_screen, 11);
    layoutIdLookup.put(R.layout.module_home_act_companysh_add, 12);
    layoutIdLookup.put(R.layout.module_home_act_companysh_detail, 13);
    layoutIdLookup.put(R.layout.module_home_act_companysh_main, 14);
    layoutIdLookup.put(R.layout.module_home_act_companysh_screen, 15);
    layoutIdLookup.put(R.layout.module_home_act_data_modify_add, 16);
    layoutIdLookup.put(R.layout.module_home_act_data_modify_detail, 17);
    layoutIdLookup.put(R.layout.module_home_act_datapenetration, 18);
    layoutIdLookup.put(R.layout.module_home_act_datapenetrationbykind, 19);
    layoutIdLookup.put(R.layout.module_home_act_detail_commission, 20);
    layoutIdLookup.put(R.layout.module_home_act_examination_approval, 21);
    layoutIdLookup.put(R.layout.module_home_act_expenses_add, 22);
    layoutIdLookup.put(R.layout.module_home_act_expenses_detail, 23);
    layoutIdLookup.put(R.layout.module_home_act_expenses_screen, 24);
    layoutIdLookup.put(R.layout.module_home_act_gift_detail, 25);
    layoutIdLookup.put(R.layout.module_home_act_gold_price_main, 26);
    layoutIdLookup.put(R.layout.module_home_act_ieselhandledby, 27);
    layoutIdLookup.put(R.layout.module_home_act_intell_schedule, 28);
    layoutIdLookup.put(R.layout.module_home_act_inventory_cost, 29);
    layoutIdLookup.put(R.layout.module_home_act_inventory_query, 30);
    layoutIdLookup.put(R.layout.module_home_act_leave_detail, 31);
    layoutIdLookup.put(R.layout.module_home_act_leave_list, 32);
    layoutIdLookup.put(R.layout.module_home_act_leave_managememt, 33);
    layoutIdLookup.put(R.layout.module_home_act_leave_registration, 34);
    layoutIdLookup.put(R.layout.module_home_act_leave_screen, 35);
    layoutIdLookup.put(R.layout.module_home_act_login_apv, 36);
    layoutIdLookup.put(R.layout.module_home_act_member_appointment, 37);
    layoutIdLookup.put(R.layout.module_home_act_mm_addbill, 38);
    layoutIdLookup.put(R.layout.module_home_act_mm_addgoods, 39);
    layoutIdLookup.put(R.layout.module_home_act_mm_detail, 40);
    layoutIdLookup.put(R.layout.module_home_act_mm_goods_detail, 41);
    layoutIdLookup.put(R.layout.module_home_act_mm_main, 42);
    layoutIdLookup.put(R.layout.module_home_act_mm_screen, 43);
    layoutIdLookup.put(R.layout.module_home_act_mm_search, 44);
    layoutIdLookup.put(R.layout.module_home_act_newsalestimes, 45);
    layoutIdLookup.put(R.layout.module_home_act_newsalestimes_detail, 46);
    layoutIdLookup.put(R.layout.module_home_act_newsalestimes_ranking, 47);
    layoutIdLookup.put(R.layout.module_home_act_oldmaterial_detail, 48);
    layoutIdLookup.put(R.layout.module_home_act_oldmaterial_dp, 49);
    layoutIdLookup.put(R.layout.module_home_act_omrecyclingquery, 50);
    layoutIdLookup.put(R.layout.module_home_act_performanceobjectives, 51);
    layoutIdLookup.put(R.layout.module_home_act_performanceobjectives_detail, 52);
    layoutIdLookup.put(R.layout.module_home_act_performanceobjectives_new, 53);
    layoutIdLookup.put(R.layout.module_home_act_picture_big_preview, 54);
    layoutIdLookup.put(R.layout.module_home_act_ranking_commission, 55);
    layoutIdLookup.put(R.layout.module_home_act_ranking_performance, 56);
    layoutIdLookup.put(R.layout.module_home_act_receipt_company_detail, 57);
    layoutIdLookup.put(R.layout.module_home_act_receipt_detail, 58);
    layoutIdLookup.put(R.layout.module_home_act_receive_screen, 59);
    layoutIdLookup.put(R.layout.module_home_act_sales_cate, 60);
    layoutIdLookup.put(R.layout.module_home_act_sales_inquiry, 61);
    layoutIdLookup.put(R.layout.module_home_act_sales_profit, 62);
    layoutIdLookup.put(R.layout.module_home_act_salestimes, 63);
    layoutIdLookup.put(R.layout.module_home_act_schedule_shift, 64);
    layoutIdLookup.put(R.layout.module_home_act_schedule_shift_apply, 65);
    layoutIdLookup.put(R.layout.module_home_act_schedule_shift_chat, 66);
    layoutIdLookup.put(R.layout.module_home_act_schedule_shift_manager, 67);
    layoutIdLookup.put(R.layout.module_home_act_schedule_shift_new, 68);
    layoutIdLookup.put(R.layout.module_home_act_selectbillerr, 69);
    layoutIdLookup.put(R.layout.module_home_act_storage_picture, 70);
    layoutIdLookup.put(R.layout.module_home_act_storage_plate, 71);
    layoutIdLookup.put(R.layout.module_home_act_transferr_add, 72);
    layoutIdLookup.put(R.layout.module_home_act_transferr_addjw, 73);
    layoutIdLookup.put(R.layout.module_home_act_transferr_addjwr, 74);
    layoutIdLookup.put(R.layout.module_home_act_transferr_detail, 75);
    layoutIdLookup.put(R.layout.module_home_act_transferr_jwdetail, 76);
    layoutIdLookup.put(R.layout.module_home_act_transferr_screen, 77);
    layoutIdLookup.put(R.layout.module_home_act_transferrequest_main, 78);
    // The names are ordered by character code. That is why every module_home_act_ name (indices 1
    // to 78) comes before module_home_activity_ (79 onward): the underscore after "act" has a
    // lower code than the "i" in "activity".
    layoutIdLookup.put(R.layout.module_home_activity_bar_code_query, 79);
    layoutIdLookup.put(R.layout.module_home_activity_sales_authorization_list, 80);
    layoutIdLookup.put(R.layout.module_home_activity_st_selecte_sheet, 81);
    layoutIdLookup.put(R.layout.module_home_activity_today_gold_price, 82);
    // Plain alphabetical order continues here. "adapter" follows "activity" because the fourth
    // letter "p" comes after "i".
    layoutIdLookup.put(R.layout.module_home_adapter_chart_item, 83);
    layoutIdLookup.put(R.layout.module_home_adapter_chart_item_giftquery, 84);
    layoutIdLookup.put(R.layout.module_home_adapter_chart_item_omquery, 85);
    layoutIdLookup.put(R.layout.module_home_adapter_pop, 86);
    layoutIdLookup.put(R.layout.module_home_adapter_receipt_item, 87);
    layoutIdLookup.put(R.layout.module_home_adapter_to_be_item, 88);
    // Inserting a new layout in the middle of this list, to keep the name order, shifts the index
    // of every entry after it by one. For example, one new name placed before this line would make
    // this entry 90 instead of 89, and the last entry 311. Anything that relies on these numbers
    // has to move with them.
    layoutIdLookup.put(R.layout.module_home_add_inventory_jw_frg, 89);
    layoutIdLookup.put(R.layout.module_home_add_inventory_jwr_frg, 90);
    layoutIdLookup.put(R.layout.module_home_app_act_likecomment_detail, 91);
    layoutIdLookup.put(R.layout.module_home_app_act_messagenotify, 92);
    layoutIdLookup.put(R.layout.module_home_app_act_messagenotify_detail, 93);
    layoutIdLookup.put(R.layout.module_home_app_act_sysmessage_detail, 94);
    layoutIdLookup.put(R.layout.module_home_app_colum_setting_act, 95);
    layoutIdLookup.put(R.layout.module_home_app_data_modify, 96);
    layoutIdLookup.put(R.layout.module_home_app_data_modify_frg, 97);
    layoutIdLookup.put(R.layout.module_home_app_pq_act_businessmsgdetail, 98);
    layoutIdLookup.put(R.layout.module_home_app_pq_act_detail, 99);
    layoutIdLookup.put(R.layout.module_home_app_pq_act_main, 100);
    layoutIdLookup.put(R.layout.module_home_app_pq_act_messagecenter, 101);
    layoutIdLookup.put(R.layout.module_home_app_pq_act_storereceivings, 102);
    layoutIdLookup.put(R.layout.module_home_app_pq_bill_frag, 103);
    layoutIdLookup.put(R.layout.module_home_app_pq_frag_businessmsg, 104);
    layoutIdLookup.put(R.layout.module_home_app_pq_frag_systemmsg, 105);
    layoutIdLookup.put(R.layout.module_home_app_pq_statistics_frag, 106);
    layoutIdLookup.put(R.layout.module_home_app_pq_storerd_frag, 107);
    layoutIdLookup.put(R.layout.module_home_app_pq_storers_frag, 108);
    layoutIdLookup.put(R.layout.module_home_app_receipt, 109);
    layoutIdLookup.put(R.layout.module_home_app_receipt_frg, 110);
    layoutIdLookup.put(R.layout.module_home_app_receipt_incomingcheck, 111);
    layoutIdLookup.put(R.layout.module_home_app_storecode_write_off_scan_main_act, 112);
    layoutIdLookup.put(R.layout.module_home_app_upcodescan_bysearch_act, 113);
    layoutIdLookup.put(R.layout.module_home_app_upcodescan_detail_act, 114);
    layoutIdLookup.put(R.layout.module_home_app_upcodescan_main_act, 115);
    layoutIdLookup.put(R.layout.module_home_app_upcodescan_previewcutting_act, 116);
    layoutIdLookup.put(R.layout.module_home_app_upcodescan_previewcutting_frag, 117);
    layoutIdLookup.put(R.layout.module_home_app_upcodescan_upimg_act, 118);
    layoutIdLookup.put(R.layout.module_home_app_upcodescan_upimg_pop2, 119);
    layoutIdLookup.put(R.layout.module_home_app_upcodescan_upimghistory_act, 120);
    layoutIdLookup.put(R.layout.module_home_approval_detail_act, 121);
    layoutIdLookup.put(R.layout.module_home_approval_filter_act, 122);
    layoutIdLookup.put(R.layout.module_home_approval_more_dialog, 123);
    layoutIdLookup.put(R.layout.module_home_barcode_check_frg, 124);
    layoutIdLookup.put(R.layout.module_home_batch_operation_act, 125);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_detail, 126);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_detail_otherper, 127);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_inventory, 128);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_ivradd, 129);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_ivrmain, 130);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_ivrmain_nodata, 131);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_launch, 132);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_main, 133);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_recordmain, 134);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_screen, 135);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_setting, 136);
    layoutIdLookup.put(R.layout.module_home_changeshifts_act_transitpage, 137);
    layoutIdLookup.put(R.layout.module_home_changeshifts_frag_ivrbygroup, 138);
    layoutIdLookup.put(R.layout.module_home_changeshifts_frag_ivrbytype, 139);
    layoutIdLookup.put(R.layout.module_home_changeshifts_frag_record, 140);
    // Each resource id appears only once. SparseIntArray.put silently replaces the value of an
    // existing key, so a layout listed twice would keep only its later index and leave a gap in
    // the numbering.
    layoutIdLookup.put(R.layout.module_home_colum_setting_frg, 141);
    layoutIdLookup.put(R.layout.module_home_data_modify_filter_act, 142);
    layoutIdLookup.put(R.layout.module_home_data_modify_jw_edit, 143);
    layoutIdLookup.put(R.layout.module_home_dialog_today_gold_price_store_list, 144);
    layoutIdLookup.put(R.layout.module_home_dpbykind_adapter, 145);
    layoutIdLookup.put(R.layout.module_home_enterprise_lickey_act, 146);
    layoutIdLookup.put(R.layout.module_home_enterprise_lickey_detail_act, 147);
    layoutIdLookup.put(R.layout.module_home_enterprise_lickey_list_item, 148);
    layoutIdLookup.put(R.layout.module_home_expenseslist_act, 149);
    layoutIdLookup.put(R.layout.module_home_expenseslist_frg, 150);
    layoutIdLookup.put(R.layout.module_home_filter_frag, 151);
    layoutIdLookup.put(R.layout.module_home_frag_approval_child, 152);
    layoutIdLookup.put(R.layout.module_home_frag_bar_code_query_by_input, 153);
    layoutIdLookup.put(R.layout.module_home_frag_bill_detail, 154);
    layoutIdLookup.put(R.layout.module_home_frag_copy_to_my, 155);
    layoutIdLookup.put(R.layout.module_home_frag_gold_price, 156);
    layoutIdLookup.put(R.layout.module_home_frag_intell_schedule, 157);
    layoutIdLookup.put(R.layout.module_home_frag_inventory_jw_detail, 158);
    layoutIdLookup.put(R.layout.module_home_frag_jw_bill_layout, 159);
    layoutIdLookup.put(R.layout.module_home_frag_jw_header_layout, 160);
    layoutIdLookup.put(R.layout.module_home_frag_mm_child, 161);
    layoutIdLookup.put(R.layout.module_home_frag_my_application, 162);
    layoutIdLookup.put(R.layout.module_home_frag_my_approve, 163);
    layoutIdLookup.put(R.layout.module_home_frag_new_application, 164);
    layoutIdLookup.put(R.layout.module_home_frag_ouch_jw_detail, 165);
    layoutIdLookup.put(R.layout.module_home_frag_receipt_list, 166);
    layoutIdLookup.put(R.layout.module_home_frag_sales_authorization_child, 167);
    layoutIdLookup.put(R.layout.module_home_frag_sales_category, 168);
    layoutIdLookup.put(R.layout.module_home_frag_scan_login, 169);
    layoutIdLookup.put(R.layout.module_home_frag_scan_login_choose_enterprise, 170);
    layoutIdLookup.put(R.layout.module_home_frag_scan_login_confirm, 171);
    layoutIdLookup.put(R.layout.module_home_frag_schedule_model, 172);
    layoutIdLookup.put(R.layout.module_home_frag_selling_gold, 173);
    layoutIdLookup.put(R.layout.module_home_frag_stock_detail, 174);
    layoutIdLookup.put(R.layout.module_home_frag_store_code_query_by_input, 175);
    layoutIdLookup.put(R.layout.module_home_frag_store_code_write_off_record, 176);
    layoutIdLookup.put(R.layout.module_home_frag_to_be_calendar, 177);
    layoutIdLookup.put(R.layout.module_home_frag_to_be_list, 178);
    layoutIdLookup.put(R.layout.module_home_frag_today_gold_price, 179);
    layoutIdLookup.put(R.layout.module_home_frag_working, 180);
    layoutIdLookup.put(R.layout.module_home_frg_companylocout_main, 181);
    layoutIdLookup.put(R.layout.module_home_frg_companyloctransfer_main, 182);
    layoutIdLookup.put(R.layout.module_home_frg_companysh_main, 183);
    layoutIdLookup.put(R.layout.module_home_frg_newsalestimes_bigorder, 184);
    layoutIdLookup.put(R.layout.module_home_frg_newsalestimes_products, 185);
    layoutIdLookup.put(R.layout.module_home_frg_omrecyclingquery_chart, 186);
    layoutIdLookup.put(R.layout.module_home_frg_omrecyclingquery_data, 187);
    layoutIdLookup.put(R.layout.module_home_frg_transferrequest_main, 188);
    layoutIdLookup.put(R.layout.module_home_giftquery, 189);
    layoutIdLookup.put(R.layout.module_home_giftquery_chart, 190);
    layoutIdLookup.put(R.layout.module_home_giftquery_data, 191);
    layoutIdLookup.put(R.layout.module_home_giftquery_dist_adapter, 192);
    layoutIdLookup.put(R.layout.module_home_giftquery_head_adapter, 193);
    layoutIdLookup.put(R.layout.module_home_giftquery_image_adapter, 194);
    layoutIdLookup.put(R.layout.module_home_giftquery_image_wf_adapter, 195);
    layoutIdLookup.put(R.layout.module_home_groupallocation_act_add, 196);
    layoutIdLookup.put(R.layout.module_home_groupallocation_act_confirmeddetail, 197);
    layoutIdLookup.put(R.layout.module_home_groupallocation_act_main, 198);
    layoutIdLookup.put(R.layout.module_home_groupallocation_act_screen, 199);
    layoutIdLookup.put(R.layout.module_home_groupallocation_frg_main, 200);
    // Keys are resource ids, not indices. The table is sorted internally by those ids, so the
    // order of these put calls does not have to match the order of the ids. The calls only fix
    // which index each layout receives.
    layoutIdLookup.put(R.layout.module_home_home_frag_hook_content, 201);
    layoutIdLookup.put(R.layout.module_home_home_frag_performancerewards, 202);
    layoutIdLookup.put(R.layout.module_home_home_frag_salescommission, 203);
    layoutIdLookup.put(R.layout.module_home_ieselhandledby_frg, 204);
    layoutIdLookup.put(R.layout.module_home_incomelist_act, 205);
    layoutIdLookup.put(R.layout.module_home_incoming_check_detail_act, 206);
    layoutIdLookup.put(R.layout.module_home_incoming_check_filter_act, 207);
    layoutIdLookup.put(R.layout.module_home_inquiry_head_adapter, 208);
    layoutIdLookup.put(R.layout.module_home_inquiry_img_adapter, 209);
    layoutIdLookup.put(R.layout.module_home_inquiry_img_adapter_wf, 210);
    layoutIdLookup.put(R.layout.module_home_inventory_cost_adapter_chart_item, 211);
    layoutIdLookup.put(R.layout.module_home_inventory_cost_data, 212);
    layoutIdLookup.put(R.layout.module_home_inventory_cost_type_dimen_adpter, 213);
    layoutIdLookup.put(R.layout.module_home_inventory_data, 214);
    layoutIdLookup.put(R.layout.module_home_inventory_detail_k, 215);
    layoutIdLookup.put(R.layout.module_home_item_colum_setting, 216);
    layoutIdLookup.put(R.layout.module_home_item_data_modify, 217);
    layoutIdLookup.put(R.layout.module_home_item_data_modify_list, 218);
    layoutIdLookup.put(R.layout.module_home_item_incoming_check_list, 219);
    layoutIdLookup.put(R.layout.module_home_item_member_appointment_list, 220);
    layoutIdLookup.put(R.layout.module_home_item_operation_list, 221);
    layoutIdLookup.put(R.layout.module_home_item_shift_apply_list, 222);
    layoutIdLookup.put(R.layout.module_home_item_stock_list, 223);
    layoutIdLookup.put(R.layout.module_home_loan_apply_act, 224);
    layoutIdLookup.put(R.layout.module_home_member_appointment_detail_act, 225);
    layoutIdLookup.put(R.layout.module_home_member_appointment_filter_act, 226);
    layoutIdLookup.put(R.layout.module_home_modify_img_area_dailog, 227);
    layoutIdLookup.put(R.layout.module_home_oldmaterialquery, 228);
    layoutIdLookup.put(R.layout.module_home_omquery_chart, 229);
    layoutIdLookup.put(R.layout.module_home_omquery_data, 230);
    layoutIdLookup.put(R.layout.module_home_omquery_dist_adapter, 231);
    layoutIdLookup.put(R.layout.module_home_omquery_head_adapter, 232);
    layoutIdLookup.put(R.layout.module_home_omquery_image_adapter, 233);
    layoutIdLookup.put(R.layout.module_home_omquery_image_wf_adapter, 234);
    layoutIdLookup.put(R.layout.module_home_payment_apply_act, 235);
    layoutIdLookup.put(R.layout.module_home_query_image_detail, 236);
    layoutIdLookup.put(R.layout.module_home_recoverable_apply_act, 237);
    layoutIdLookup.put(R.layout.module_home_related_expenses_act, 238);
    layoutIdLookup.put(R.layout.module_home_related_loan_act, 239);
    layoutIdLookup.put(R.layout.module_home_repayment_apply_act, 240);
    layoutIdLookup.put(R.layout.module_home_sales_approval_all_jw_act, 241);
    layoutIdLookup.put(R.layout.module_home_sales_approval_all_jw_frg, 242);
    layoutIdLookup.put(R.layout.module_home_sales_approval_detail_act, 243);
    layoutIdLookup.put(R.layout.module_home_sales_approval_frg, 244);
    layoutIdLookup.put(R.layout.module_home_sales_authorization_list_item, 245);
    layoutIdLookup.put(R.layout.module_home_sales_head_adapter, 246);
    layoutIdLookup.put(R.layout.module_home_sales_profit_adpter, 247);
    layoutIdLookup.put(R.layout.module_home_sales_profit_chart, 248);
    layoutIdLookup.put(R.layout.module_home_sales_profit_data, 249);
    layoutIdLookup.put(R.layout.module_home_sales_profit_img_adapter, 250);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_act_detail, 251);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_act_goodsdetail, 252);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_act_main, 253);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_act_screen, 254);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_frag_oldmaterials, 255);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_frag_sajewel, 256);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_frag_sajewelry, 257);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_frag_srtjewel, 258);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_frag_srtjewelry, 259);
    layoutIdLookup.put(R.layout.module_home_salesantithesis_frg_main, 260);
    layoutIdLookup.put(R.layout.module_home_samequery_act_main, 261);
    layoutIdLookup.put(R.layout.module_home_samequery_pop_screen, 262);
    layoutIdLookup.put(R.layout.module_home_scan_frg, 263);
    layoutIdLookup.put(R.layout.module_home_shift_apply_detail_frg, 264);
    layoutIdLookup.put(R.layout.module_home_shift_apply_filter_act, 265);
    layoutIdLookup.put(R.layout.module_home_shift_apply_frg, 266);
    layoutIdLookup.put(R.layout.module_home_stock_check, 267);
    layoutIdLookup.put(R.layout.module_home_stock_check_addbill, 268);
    layoutIdLookup.put(R.layout.module_home_stock_check_billdetail, 269);
    layoutIdLookup.put(R.layout.module_home_stock_check_goodsdetail, 270);
    layoutIdLookup.put(R.layout.module_home_stock_check_goodsdetail_frg, 271);
    layoutIdLookup.put(R.layout.module_home_stock_check_new_sheet_frg, 272);
    layoutIdLookup.put(R.layout.module_home_stock_check_offline_frg, 273);
    layoutIdLookup.put(R.layout.module_home_stock_check_offlinesubmit_act, 274);
    layoutIdLookup.put(R.layout.module_home_stock_check_online_frg_t, 275);
    layoutIdLookup.put(R.layout.module_home_stock_check_select_sheet_frg, 276);
    layoutIdLookup.put(R.layout.module_home_stock_check_setting_frg, 277);
    layoutIdLookup.put(R.layout.module_home_stock_check_settingscope, 278);
    layoutIdLookup.put(R.layout.module_home_stock_check_submit_result_frg, 279);
    layoutIdLookup.put(R.layout.module_home_stock_sheet_list_act, 280);
    layoutIdLookup.put(R.layout.module_home_stock_sheet_list_filter_act, 281);
    layoutIdLookup.put(R.layout.module_home_store_write_off_detail, 282);
    layoutIdLookup.put(R.layout.module_home_store_write_off_record_item, 283);
    layoutIdLookup.put(R.layout.module_home_storeallocation_act_add, 284);
    layoutIdLookup.put(R.layout.module_home_storeallocation_act_confirmeddetail, 285);
    layoutIdLookup.put(R.layout.module_home_storeallocation_act_main, 286);
    layoutIdLookup.put(R.layout.module_home_storeallocation_act_screen, 287);
    layoutIdLookup.put(R.layout.module_home_storeallocation_frg_main, 288);
    layoutIdLookup.put(R.layout.module_home_storereturns_act_add, 289);
    layoutIdLookup.put(R.layout.module_home_storereturns_act_confirmeddetail, 290);
    layoutIdLookup.put(R.layout.module_home_storereturns_act_goodsdetail, 291);
    layoutIdLookup.put(R.layout.module_home_storereturns_act_goodslist, 292);
    layoutIdLookup.put(R.layout.module_home_storereturns_act_main, 293);
    layoutIdLookup.put(R.layout.module_home_storereturns_act_screen, 294);
    layoutIdLookup.put(R.layout.module_home_storereturns_frg_main, 295);
    layoutIdLookup.put(R.layout.module_home_team_schedule_shift_act, 296);
    layoutIdLookup.put(R.layout.module_home_to_be_done, 297);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_addoredit, 298);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_detail, 299);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_memberquery, 300);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_newmain, 301);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_relevancesalesbill, 302);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_screen, 303);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_trialwear, 304);
    layoutIdLookup.put(R.layout.module_home_trafficregister_frg_addgoods, 305);
    layoutIdLookup.put(R.layout.module_home_trafficregister_frg_main, 306);
    layoutIdLookup.put(R.layout.module_home_trafficregister_frg_record, 307);
    layoutIdLookup.put(R.layout.module_home_trafficregister_frg_registration, 308);
    // The name fragment "adpter" is kept as written. The key must refer to the layout exactly as
    // it is named, so the spelling here has to match that name.
    layoutIdLookup.put(R.layout.module_home_type_dimen_adpter, 309);
    // This is the one layout without the module_home_ prefix. It still sorts last because
    // "module_p" comes after "module_h". Its index of 310 is both the highest value and the
    // capacity given to the table above.
    layoutIdLookup.put(R.layout.module_popup_down_selector, 310);
  }
}
