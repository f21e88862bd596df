/*
 * Picks the binding class for a view inflated from one of this module's data-bound layouts, and
 * answers reverse lookups from a root tag to a layout id and from a binding-variable id to its
 * name. getDataBinder turns the layout id into a local index from 1 to 310 through layoutIdLookup,
 * then divides (index - 1) by 50 to choose one of seven switch helpers. Each helper confirms the
 * view's tag before it constructs the binding. getLayoutId and convertBrIdToString read the two
 * nested holder tables, and collectDependencies supplies three mappers from other packages. All
 * tables are filled once in static initializers and only read afterwards, so call order does not
 * matter.
 */
package com.lanrilia.module_home;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActNewmainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActRelevancesalesbillBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActTrialwearBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgAddgoodsBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgRecordBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgRegistrationBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTypeDimenAdpterBindingImpl;
import com.lanrilia.module_home.databinding.ModulePopupDownSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module's layouts. All state is the static table below, filled once
 * during class initialization. The JVM finishes class initialization before any thread can read
 * the field, and nothing in this class writes to the table afterwards.
 *
 * Holds this module's two binding lookup tables in nested holder classes. Each table is built only
 * when its own class is first touched, not when DataBinderMapperImpl itself loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 310 matches the highest local id used in getDataBinder's dispatch.
   */
  // Maps each layout resource to its internal binding index.
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(310);

  static {
    // Local indexes start at 1 and rise by one with no gaps up to 310, and both facts matter.
    // SparseIntArray.get answers 0 for a key that was never put, and getDataBinder treats any
    // index that is not above 0 as a layout it does not own, so 0 must stay unused. The gapless
    // run lets getDataBinder find the right helper by arithmetic alone. SparseIntArray keeps its
    // keys sorted, so each later lookup is a binary search: with 310 keys that takes at most nine
    // probes, since 2^9 = 512 exceeds 310.
    layoutIdLookup.put(R.layout.module_home_act_app_more, 1);
    layoutIdLookup.put(R.layout.module_home_act_application_detail, 2);
    layoutIdLookup.put(R.layout.module_home_act_batch_personnel, 3);
    // Indexes 4 to 7 hold the companylocout layouts, which differ only in their last word (add,
    // detail, main, screen). Each index is bound to exactly one layout constant here, and the same
    // index reappears as a case label whose tag string repeats that layout's full name. Giving two
    // of these siblings the same index would send both to one case, and the tag check there would
    // reject whichever view did not match.
    layoutIdLookup.put(R.layout.module_home_act_companylocout_add, 4);
    layoutIdLookup.put(R.layout.module_home_act_companylocout_detail, 5);
    layoutIdLookup.put(R.layout.module_home_act_companylocout_main, 6);
    layoutIdLookup.put(R.layout.module_home_act_companylocout_screen, 7);
    // Indexes 8 to 11 carry the companyloctransfer layouts in the same add, detail, main, screen
    // order as the family just above. Grouping by name does not affect dispatch: all four fall in
    // block 0, because (8 - 1) / 50 through (11 - 1) / 50 all truncate to 0, so
    // createLayoutBinding serves them together with every other index up to 50.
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
    // Indexes 31 to 35 are the leave layouts. The table's only job is to translate a layout id
    // into a small dense number, so the value stored here has no meaning beyond choosing a helper
    // and then a case inside it. For index 33, (33 - 1) / 50 = 0, so createLayoutBinding receives
    // 33 and matches it against its own case 33.
    layoutIdLookup.put(R.layout.module_home_act_leave_detail, 31);
    layoutIdLookup.put(R.layout.module_home_act_leave_list, 32);
    layoutIdLookup.put(R.layout.module_home_act_leave_managememt, 33);
    layoutIdLookup.put(R.layout.module_home_act_leave_registration, 34);
    layoutIdLookup.put(R.layout.module_home_act_leave_screen, 35);
    layoutIdLookup.put(R.layout.module_home_act_login_apv, 36);
    layoutIdLookup.put(R.layout.module_home_act_member_appointment, 37);
    // Indexes 38 to 44 hold the seven mm layouts, the largest family in the first block. Every
    // member's tag starts with "layout/module_home_act_mm_", which is harmless because the helpers
    // compare whole tag strings with equals rather than checking prefixes.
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
    // Index 50 is the last one createLayoutBinding owns: getDataBinder computes (50 - 1) / 50,
    // which integer division truncates to 0. Without the minus one, the result would be 50 / 50 =
    // 1. That would send this layout to createLayoutBinding2, which has no case 50 and would hand
    // back null in place of a binding. The subtraction in getDataBinder and the block edges in
    // this table have to agree.
    layoutIdLookup.put(R.layout.module_home_act_omrecyclingquery, 50);
    // Index 51 opens the second block of fifty: (51 - 1) / 50 = 1 selects createLayoutBinding2,
    // whose switch begins at case 51. The number written in this table alone decides which switch
    // getDataBinder consults. If a layout's index moves across this edge, its case has to move
    // from one helper to the other as well, or the helper that is reached will find no case and
    // return null.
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
    // Indexes 64 to 68 are the schedule_shift layouts. Index 64 has the bare name and 65 to 68 add
    // suffixes. Their tags differ from one another only after "schedule_shift", and each case
    // accepts just its own exact string.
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
    layoutIdLookup.put(R.layout.module_home_activity_bar_code_query, 79);
    layoutIdLookup.put(R.layout.module_home_activity_sales_authorization_list, 80);
    layoutIdLookup.put(R.layout.module_home_activity_st_selecte_sheet, 81);
    layoutIdLookup.put(R.layout.module_home_activity_today_gold_price, 82);
    layoutIdLookup.put(R.layout.module_home_adapter_chart_item, 83);
    layoutIdLookup.put(R.layout.module_home_adapter_chart_item_giftquery, 84);
    layoutIdLookup.put(R.layout.module_home_adapter_chart_item_omquery, 85);
    layoutIdLookup.put(R.layout.module_home_adapter_pop, 86);
    layoutIdLookup.put(R.layout.module_home_adapter_receipt_item, 87);
    layoutIdLookup.put(R.layout.module_home_adapter_to_be_item, 88);
    layoutIdLookup.put(R.layout.module_home_add_inventory_jw_frg, 89);
    layoutIdLookup.put(R.layout.module_home_add_inventory_jwr_frg, 90);
    layoutIdLookup.put(R.layout.module_home_app_act_likecomment_detail, 91);
    layoutIdLookup.put(R.layout.module_home_app_act_messagenotify, 92);
    layoutIdLookup.put(R.layout.module_home_app_act_messagenotify_detail, 93);
    layoutIdLookup.put(R.layout.module_home_app_act_sysmessage_detail, 94);
    layoutIdLookup.put(R.layout.module_home_app_colum_setting_act, 95);
    layoutIdLookup.put(R.layout.module_home_app_data_modify, 96);
    layoutIdLookup.put(R.layout.module_home_app_data_modify_frg, 97);
    // Indexes 98 to 108 are the app_pq layouts, and they straddle the second and third blocks. 98,
    // 99 and 100 give (index - 1) / 50 = 1, while 101 to 108 give 2. So three of them are bound in
    // createLayoutBinding2 and the rest in createBinding, purely by number and not by family.
    layoutIdLookup.put(R.layout.module_home_app_pq_act_businessmsgdetail, 98);
    layoutIdLookup.put(R.layout.module_home_app_pq_act_detail, 99);
    // Index 100 still belongs to the second block, because (100 - 1) / 50 = 1 after truncation.
    // Its case therefore sits at the end of createLayoutBinding2, not at the start of
    // createBinding. The same off-by-one rule puts the last member of every block at a multiple of
    // fifty.
    layoutIdLookup.put(R.layout.module_home_app_pq_act_main, 100);
    // Index 101 gives (101 - 1) / 50 = 2, so getDataBinder routes it to createBinding, whose cases
    // run from 101 to 150. If the same layout constant were ever put twice, SparseIntArray.put
    // would replace the earlier value. Only the later index would then be reachable, and the case
    // written for the earlier one would never run.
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
    // Indexes 113 to 120 are the upcodescan layouts. All eight fall in block 2, since (113 - 1) /
    // 50 and (120 - 1) / 50 both truncate to 2, so createBinding holds every one of their cases.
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
    // Indexes 126 to 140 are the fifteen changeshifts layouts, the longest run in block 2. The act
    // layouts come first and the frag layouts from 138 on. Each is a separate entry with its own
    // case; nothing in the lookup treats the family as a unit.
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
    layoutIdLookup.put(R.layout.module_home_colum_setting_frg, 141);
    layoutIdLookup.put(R.layout.module_home_data_modify_filter_act, 142);
    layoutIdLookup.put(R.layout.module_home_data_modify_jw_edit, 143);
    layoutIdLookup.put(R.layout.module_home_dialog_today_gold_price_store_list, 144);
    layoutIdLookup.put(R.layout.module_home_dpbykind_adapter, 145);
    layoutIdLookup.put(R.layout.module_home_enterprise_lickey_act, 146);
    layoutIdLookup.put(R.layout.module_home_enterprise_lickey_detail_act, 147);
    layoutIdLookup.put(R.layout.module_home_enterprise_lickey_list_item, 148);
    layoutIdLookup.put(R.layout.module_home_expenseslist_act, 149);
    // Index 150 ends the third block: (150 - 1) / 50 = 2 once the remainder is dropped, so
    // createBinding handles it. The local index has no link to the numeric value of the layout
    // constant. The dispatch is unaffected by what numbers those constants carry, as long as each
    // constant stays paired with its own index here.
    layoutIdLookup.put(R.layout.module_home_expenseslist_frg, 150);
    // Index 151 gives (151 - 1) / 50 = 3, which getDataBinder sends to internalGetViewDataBinding;
    // that helper's switch starts here and runs to 200. The helper names follow no numbering
    // pattern, so the pairing of block number to method exists only in getDataBinder's switch.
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
    // Indexes 196 to 200 are the groupallocation layouts, ending exactly at a block edge. 200
    // gives (200 - 1) / 50 = 3 and so stays in internalGetViewDataBinding with the other four,
    // instead of spilling into the next helper.
    layoutIdLookup.put(R.layout.module_home_groupallocation_act_add, 196);
    layoutIdLookup.put(R.layout.module_home_groupallocation_act_confirmeddetail, 197);
    layoutIdLookup.put(R.layout.module_home_groupallocation_act_main, 198);
    layoutIdLookup.put(R.layout.module_home_groupallocation_act_screen, 199);
    // Index 200 is the upper edge of the fourth block: (200 - 1) / 50 = 3, so
    // internalGetViewDataBinding owns it. The initial capacity of 310 matches the number of puts,
    // so the backing arrays hold at least that many entries from the start and need not grow while
    // this initializer fills them.
    layoutIdLookup.put(R.layout.module_home_groupallocation_frg_main, 200);
    // Index 201 gives (201 - 1) / 50 = 4 and is routed to createLayoutBinding3. Because
    // getDataBinder checks the index before it reads the view's tag, an untagged view inflated
    // from a layout that has no entry in this table returns null rather than raising the "view
    // must have a tag" error.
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
    // Index 250 closes the fifth block: (250 - 1) / 50 = 4, so createLayoutBinding3 keeps it.
    // Every block holds exactly fifty indexes except the last, which is what the fixed divisor of
    // 50 in getDataBinder assumes.
    layoutIdLookup.put(R.layout.module_home_sales_profit_img_adapter, 250);
    // Index 251 gives (251 - 1) / 50 = 5 and so reaches internalGetViewDataBinding2, which covers
    // 251 to 300. An index mapped here without a matching case in that helper would fall out of
    // the switch and return null, and getDataBinder passes that null to its caller unchanged.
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
    // Index 267 is the bare stock_check layout, and 268 to 279 extend the same name with suffixes.
    // Since its tag ends "stock_check_0", it cannot equal any of the longer tags, so the twelve
    // longer names never reach the case for 267.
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
    // Indexes 284 to 288 are the storeallocation layouts and 289 to 295 the storereturns layouts.
    // Both families sit entirely inside block 5: (284 - 1) / 50 and (295 - 1) / 50 both truncate
    // to 5, so internalGetViewDataBinding2 serves all twelve.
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
    // Indexes 298 to 308 are the trafficregister layouts, and the block edge at 300 cuts through
    // them. 298, 299 and 300 give (index - 1) / 50 = 5, while 301 to 308 give 6. The family's
    // cases are therefore split between internalGetViewDataBinding2 and createModuleHomeBinding.
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_addoredit, 298);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_detail, 299);
    // Index 300 is the last that divides into block 5: (300 - 1) / 50 = 5. Blocks are cut purely
    // by number. Renumbering any layout before this point would shift which helper its successors
    // belong to, so each moved index needs its case moved to match.
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_memberquery, 300);
    // Index 301 gives (301 - 1) / 50 = 6, the highest block getDataBinder's switch handles. It
    // goes to createModuleHomeBinding, which holds only the ten indexes 301 to 310.
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_newmain, 301);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_relevancesalesbill, 302);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_screen, 303);
    layoutIdLookup.put(R.layout.module_home_trafficregister_act_trialwear, 304);
    layoutIdLookup.put(R.layout.module_home_trafficregister_frg_addgoods, 305);
    layoutIdLookup.put(R.layout.module_home_trafficregister_frg_main, 306);
    layoutIdLookup.put(R.layout.module_home_trafficregister_frg_record, 307);
    layoutIdLookup.put(R.layout.module_home_trafficregister_frg_registration, 308);
    layoutIdLookup.put(R.layout.module_home_type_dimen_adpter, 309);
    // Index 310 is the last entry and the only layout here whose name does not begin with
    // module_home_. The lookup never inspects names, so the prefix makes no difference. A layout
    // given 311 would compute (311 - 1) / 50 = 6 and still reach createModuleHomeBinding, as would
    // every index up to 350. Index 351 would compute 7, which getDataBinder's switch has no branch
    // for, so such a layout would get null.
    layoutIdLookup.put(R.layout.module_popup_down_selector, 310);
  }

  private static final int LAYOUT_GROUP_1 = 1;

  // Maps layout ids 1 to 50 to their generated bindings after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int mLayoutId, Object tag) {
    // The cases are keyed on the local index from layoutIdLookup, not on the layout id, because
    // getDataBinder has already done that translation and passes the index through unchanged. Each
    // case body either returns a new binding or throws, so execution leaves the switch only for an
    // index that has no case. For this helper that means anything outside 1 to 50.
    switch(mLayoutId) {
      // Index 1 is tied to module_home_act_app_more in three places that must stay in step: the
      // put in layoutIdLookup, the expected tag string, and the binding class constructed here.
      // Every case is a braced block that ends in return or throw, so no case can fall through
      // into the one below it.
      case 1: {
        // The literal is the receiver of equals, so a tag of another type simply compares false
        // and is never cast; getDataBinder has already rejected a null tag before this point. The
        // expected string is exactly the key InnerLayoutIdLookup stores for the same layout.
        // Calling getLayoutId on this tag therefore returns the layout id that layoutIdLookup maps
        // back to index 1.
        if ("layout/module_home_act_app_more_0".equals(tag)) {
          // Each call constructs a new binding object. Nothing in this class caches one, so two
          // calls for the same view produce two distinct bindings. The component and view come
          // straight from getDataBinder's arguments.
          return new ModuleHomeActAppMoreBindingImpl(component, view);
        }
        // Reached when the index says app_more but the tag names another layout or is not a
        // String. For a tag "layout/module_home_act_batch_personnel_0" the message reads "The tag
        // for module_home_act_app_more is invalid. Received:
        // layout/module_home_act_batch_personnel_0". String concatenation renders any tag through
        // String.valueOf. Throwing here keeps a view from being wrapped by a binding that expects
        // another layout's view tree.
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
      // Index 4 is the first of the four companylocout cases. The tag and the class both spell
      // companylocout exactly as the layout name does. Changing the spelling in one of the three
      // places (table, tag string, class) would make this check fail for every view of the layout.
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
      // The companyloctransfer tags share "layout/module_home_act_companyloc" with the
      // companylocout tags above, yet they diverge before the _0 ending. Full-string equals keeps
      // indexes 4 to 7 and 8 to 11 from accepting each other's views.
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
      // Index 12 starts the companysh family. Its name is shorter than the companyloc families,
      // and its tag "layout/module_home_act_companysh_add_0" matches only this layout, however
      // similar the surrounding names look.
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
      // The tag must match in full, so index 19's tag,
      // "layout/module_home_act_datapenetrationbykind_0", fails this test even though it starts
      // with the same characters. A prefix comparison here would let index 18 accept the wrong
      // view.
      case 18: {
        if ("layout/module_home_act_datapenetration_0".equals(tag)) {
          return new ModuleHomeActDatapenetrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_datapenetration is invalid. Received: " + tag);
      }
      // Index 19 carries the longer sibling name. Only its exact tag selects this binding. A view
      // tagged with index 18's name that arrived here with index 19 would throw below instead of
      // being bound.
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
      // Index 31 opens the leave cases, which run to 35. All five sit in this helper because (35 -
      // 1) / 50 = 0. Their order follows the table, but a Java switch matches by value, so the
      // order of the cases carries no meaning for matching.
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
      // Index 38 opens the mm cases, 38 to 44. The tag begins "layout/module_home_act_mm_" for all
      // seven, and only the word before _0 tells them apart, which equals checks exactly.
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
      // Index 50 is the highest case this helper owns, reached because (50 - 1) / 50 = 0. A case
      // 51 added here could never run, because getDataBinder sends 51 to createLayoutBinding2. A
      // case must live in the helper that its index's block selects.
      case 50: {
        if ("layout/module_home_act_omrecyclingquery_0".equals(tag)) {
          return new ModuleHomeActOmrecyclingqueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_act_omrecyclingquery is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case above. getDataBinder calls this helper only when
    // (index - 1) / 50 is 0, meaning indexes 1 to 50, and every one of those has a case. Null can
    // come back here only if layoutIdLookup and the cases no longer match. The caller then
    // receives it exactly as if the layout were unknown.
    return null;
  }

  private static final int BINDER_VERSION = 2;
  // Maps internal layout ids 51 to 100 to their generated binding implementations,
  // checking the root view's layout tag first.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View root,
      int internalId, Object tag) {
    // Indexes are not rebased within the block: getDataBinder passes 73 unchanged, so the case
    // reads 73 and not 23. The cases run from 51 to 100, and an index outside that range leaves
    // the switch with no match.
    switch (internalId) {
      // Indexes 51, 52 and 53 share the performanceobjectives stem and differ only in suffix.
      // Because the tag comparison is a full-string equals, a view carrying the _detail or _new
      // tag cannot be accepted here. The mismatch raises the exception below instead of producing
      // a wrong binding.
      case 51: {
        if ("layout/module_home_act_performanceobjectives_0".equals(tag)) {
          return new ModuleHomeActPerformanceobjectivesBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_performanceobjectives is invalid. Received: " + tag);
      }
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
      // Index 64 is the bare schedule_shift layout, and cases 65 to 68 follow with suffixes. Its
      // tag ends "schedule_shift_0", which none of the four longer tags equal, so each view
      // reaches only its own binding class.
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
      // Indexes 72, 73 and 74 all begin with transferr_add. This tag ends "addjw_0", which equals
      // neither "add_0" nor "addjwr_0", so each of the three views is accepted only by its own
      // case.
      case 73: {
        if ("layout/module_home_act_transferr_addjw_0".equals(tag)) {
          return new ModuleHomeActTransferrAddjwBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_act_transferr_addjw is invalid. Received: " + tag);
      }
      // Index 74 is the longest of the transferr_add family. Its class name,
      // ModuleHomeActTransferrAddjwrBindingImpl, is the layout name in camel case with BindingImpl
      // appended, the rule the cases in this file follow. That rule helps confirm that a tag and a
      // class belong together when a case is edited.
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
      // Indexes 83, 84 and 85 share the adapter_chart_item stem, and index 83 has the bare name.
      // Its tag, "layout/module_home_adapter_chart_item_0", does not equal the _giftquery or
      // _omquery variants, so the three are told apart by the full tag and not by any prefix.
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
      // Index 98 is the first app_pq layout, but only 98 to 100 are cased in this helper. The
      // remaining app_pq cases continue from 101 in createBinding, because the block boundary at
      // 100 falls in the middle of the family.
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
      // Index 100 is this helper's last case, since (100 - 1) / 50 = 1. Index 101 truncates to 2
      // and belongs to createBinding.
      case 100: {
        if ("layout/module_home_app_pq_act_main_0".equals(tag)) {
          return new ModuleHomeAppPqActMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_app_pq_act_main is invalid. Received: " + tag);
      }
    }
    // Null here means an index between 51 and 100 with no case, which cannot occur while
    // layoutIdLookup and these cases agree. getDataBinder forwards the null unchanged.
    return null;
  }

      private static final int LAYOUT_GROUP_3 = 3;
    
  /**
   * Turns a view inflated from one of this module's data-bound layouts into the binding class for
   * that layout. Every case follows the same pattern: match the id, confirm the view's tag, then
   * build the binding.
   */
        // Maps layout ids 101 to 150 to their generated binding classes, checking the view's tag first.
        private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // getDataBinder reaches this switch for block 2, indexes 101 to 150. The method's name
        // says nothing about which block it serves; the only link is the case 2 branch in
        // getDataBinder. Renaming the helper, or moving cases between helpers, has to be mirrored
        // there.
        switch(localizedLayoutId) {
          // Index 101 is the first case of the block. The tag is read once in getDataBinder and
          // passed in, so this helper never calls getTag itself. The value it compares is the one
          // getDataBinder already confirmed is not null.
          case  101: {
            if ("layout/module_home_app_pq_act_messagecenter_0".equals(tag)) {
              return new ModuleHomeAppPqActMessagecenterBindingImpl(bindingComponent, view);
            }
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
            if ("layout/module_home_app_storecode_write_off_scan_main_act_0".equals(tag)) {
              return new ModuleHomeAppStorecodeWriteOffScanMainActBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_app_storecode_write_off_scan_main_act is invalid. Received: " + tag);
          }
          // Index 113 opens the upcodescan cases, which run to 120 and all live in this helper.
          // The names mix act, frag and pop endings, but the tag check treats them all the same
          // way: exact string or exception.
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
          // The 2 in upimg_pop2 is part of the layout name. The tag adds the separate _0 ending,
          // giving "..._upimg_pop2_0", and the class name keeps the digit as Pop2. Each tag in
          // this file is the word layout, a slash, the full layout name and then _0.
          case  119: {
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
          // Index 126 begins the fifteen changeshifts cases, 126 to 140, the longest family in
          // this helper. All of them are reached through (index - 1) / 50 = 2. Adding a sixteenth
          // member with a new index would not extend this run but take the next free number, 311.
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
          // Index 130's tag ends "ivrmain_0", while index 131's ends "ivrmain_nodata_0".
          // Full-string equals keeps a view of one layout from passing the other's check, even
          // though one name contains the other.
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
          // Index 150 is this helper's last case: (150 - 1) / 50 = 2. Index 151 truncates to 3 and
          // is served by internalGetViewDataBinding instead.
          case  150: {
            if ("layout/module_home_expenseslist_frg_0".equals(tag)) {
              return new ModuleHomeExpenseslistFrgBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_home_expenseslist_frg is invalid. Received: " + tag);
          }
        }
        // Returned only for an index between 101 and 150 that has no case above. With the table
        // and the cases in agreement, every such index has one, so this null reaches the caller
        // only if they differ.
        return null;
    }

  private static final int BINDING_GROUP = 4;

  /**
   * Maps a layout id and root-view tag to the binding class for one of this module's layouts. Each
   * id from 151 to 200 is paired with exactly one tag string and one binding class. The three must
   * change together, or a view could be handed to a binding built for a different layout.
   */
  // Creates the bindings for layout ids 151 to 200, checking each view's tag first.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Serves block 3, indexes 151 to 200. Each branch compares the exact tag before it constructs
    // anything. A view whose tag belongs to a different layout fails with an exception instead of
    // being bound by a class that expects another view tree.
    switch(internalId) {
      // Index 151 opens the block. The tag and the class both name module_home_filter_frag,
      // matching the put that assigned 151 to that layout.
      case  151: {
        if ("layout/module_home_filter_frag_0".equals(tag)) {
          return new ModuleHomeFilterFragBindingImpl(component, view);
        }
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
      // Indexes 169 to 171 are the frag_scan_login layouts. Index 169 has the bare name, and its
      // tag "layout/module_home_frag_scan_login_0" equals neither the _choose_enterprise nor the
      // _confirm variant.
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
      // Indexes 181 to 188 are the frg layouts, whose names begin module_home_frg_ rather than
      // module_home_frag_. The tag strings keep that difference verbatim, so a frg tag cannot
      // satisfy a frag case or the reverse.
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
      // Index 189 has the bare giftquery name, and indexes 190 to 195 extend it with chart, data
      // and adapter suffixes. This case accepts only "layout/module_home_giftquery_0", so none of
      // those six tags can reach this binding.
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
      // Index 196 starts the groupallocation cases, which end at 200, exactly the block's upper
      // edge. All five are therefore in this helper and none spill into createLayoutBinding3.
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
      // Index 200 is the last case here, since (200 - 1) / 50 = 3. Index 201 moves to
      // createLayoutBinding3.
      case  200: {
        if ("layout/module_home_groupallocation_frg_main_0".equals(tag)) {
          return new ModuleHomeGroupallocationFrgMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_groupallocation_frg_main is invalid. Received: " + tag);
      }
    }
    // A null from getDataBinder is also what a caller gets for a layout this module does not map
    // at all. A missing case and a foreign layout therefore look the same from outside, and only
    // the table and the cases staying aligned keeps this branch unreachable.
    return null;
  }

  private static final int BINDING_VERSION = 5;

  /**
   * Turns a layout id and a view tag into the binding class for that layout, for the module_home
   * layouts listed in the switch. In the shown code the case ids rise in the same order as the
   * layout names sort alphabetically, from hook_content at 201 to sales_profit_img_adapter at 250.
   */
  // Maps an internal layout id and its tag to the matching generated binding
  // for the module_home layouts.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Serves block 4, indexes 201 to 250. The cases are listed in ascending order, but Java
    // matches a switch by value, so the order is for reading only. What matters is that each index
    // appears once, in the helper its block selects; a duplicated case label would not compile.
    switch(localizedLayoutId) {
      // The layout name repeats home after the module_home prefix. Both the tag and the class
      // name, ModuleHomeHomeFragHookContentBindingImpl, carry that repetition verbatim, so
      // shortening it in just one place would make the tag check fail.
      case  201: {
        if ("layout/module_home_home_frag_hook_content_0".equals(tag)) {
          return new ModuleHomeHomeFragHookContentBindingImpl(bindingComponent, view);
        }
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
        if ("layout/module_home_inquiry_img_adapter_0".equals(tag)) {
          return new ModuleHomeInquiryImgAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_inquiry_img_adapter is invalid. Received: " + tag);
      }
      case  210: {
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
        if ("layout/module_home_item_data_modify_0".equals(tag)) {
          return new ModuleHomeItemDataModifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_item_data_modify is invalid. Received: " + tag);
      }
      // Index 218 extends index 217's name with _list. Because the check is a full-string equals,
      // a view tagged "layout/module_home_item_data_modify_0" sent here with index 218 is rejected
      // with the exception below.
      case  218: {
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
      // Indexes 229 to 234 are the omquery layouts. They parallel the giftquery names cased in the
      // previous helper, but their tags differ in the stem, so neither family's case accepts the
      // other's views.
      case  229: {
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
        if ("layout/module_home_omquery_image_adapter_0".equals(tag)) {
          return new ModuleHomeOmqueryImageAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_omquery_image_adapter is invalid. Received: " + tag);
      }
      case  234: {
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
      // Indexes 247 to 250 are the sales_profit layouts. They are the last four of this block,
      // since (250 - 1) / 50 = 4, and the following index, 251, belongs to a different helper.
      case  247: {
        if ("layout/module_home_sales_profit_adpter_0".equals(tag)) {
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
      // Index 250 is the last case here, because (250 - 1) / 50 = 4. Index 251 gives 5 and is
      // handled by internalGetViewDataBinding2.
      case  250: {
        if ("layout/module_home_sales_profit_img_adapter_0".equals(tag)) {
          return new ModuleHomeSalesProfitImgAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_home_sales_profit_img_adapter is invalid. Received: " + tag);
      }
    }
    // Null only for an index from 201 to 250 without a case. getDataBinder passes it through,
    // where it cannot be told apart from the result for an unmapped layout.
    return null;
  }

  private static final int LAYOUT_GROUP_6 = 6;

  // Layout ids 251..300: checks the root tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Serves block 5, indexes 251 to 300, reached when (index - 1) / 50 is 5. Like the other
    // helpers, it receives the untranslated local index and the tag already read from the view.
    switch(internalId) {
      // Indexes 251 to 260 are the salesantithesis layouts, and all ten fall inside this block.
      // Each still needs its own tag string and class, because the lookup has no notion of a
      // family.
      case 251: {
        if ("layout/module_home_salesantithesis_act_detail_0".equals(tag)) {
          return new ModuleHomeSalesantithesisActDetailBindingImpl(component, view);
        }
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
      // Indexes 256 and 257 differ only in the trailing ry: "sajewel_0" and "sajewelry_0". With
      // the full tag compared, each case accepts only its own layout, and a view of the other
      // throws below.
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
      // Index 267's tag, "layout/module_home_stock_check_0", is the shortest in the stock_check
      // family. It equals none of the twelve longer tags from 268 to 279, so those views never
      // pass this check.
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
      // Index 284 begins the storeallocation cases, 284 to 288. The storereturns cases follow from
      // 289 to 295, all in this same helper.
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
      // Index 289 starts storereturns. Its tag ends "act_add_0", like 284's, and only the family
      // word before it differs, which equals checks along with everything else.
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
      // Index 298 is the first trafficregister case, and only 298 to 300 live in this helper. The
      // rest of the family continues from 301 in createModuleHomeBinding, because the block edge
      // at 300 splits it.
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
      // Index 300 is the last case here: (300 - 1) / 50 = 5. The trafficregister layouts continue
      // at 301 in createModuleHomeBinding.
      case 300: {
        if ("layout/module_home_trafficregister_act_memberquery_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActMemberqueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_memberquery is invalid. Received: " + tag);
      }
    }
    // Null only for an index from 251 to 300 that has no case, which cannot occur while the table
    // and this switch agree; getDataBinder returns it unchanged.
    return null;
  }

  private static final int FIRST_LAYOUT_ID = 1;
  private static final int SECOND_LAYOUT_ID = 2;
  private static final int THIRD_LAYOUT_ID = 3;
  private static final int FOURTH_LAYOUT_ID = 4;
  private static final int FIFTH_LAYOUT_ID = 5;
  private static final int SIXTH_LAYOUT_ID = 6;
  private static final int SEVENTH_LAYOUT_ID = 7;

  private final ViewDataBinding createModuleHomeBinding(DataBindingComponent bindingComponent,
      View root, int localizedLayoutId, Object tag) {
    // Block 6 holds only indexes 301 to 310, yet getDataBinder sends every index from 301 to 350
    // here, because (350 - 1) / 50 is still 6. An index from 311 to 350 put in layoutIdLookup
    // without a case here falls out of this switch and returns null.
    switch(localizedLayoutId) {
      // Index 301 resumes the trafficregister family that began at 298 in the previous helper. The
      // split is by index only, so the members in one helper have nothing in common with the
      // others except the pattern of their tag strings.
      case  301: {
        if ("layout/module_home_trafficregister_act_newmain_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActNewmainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_newmain is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/module_home_trafficregister_act_relevancesalesbill_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActRelevancesalesbillBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_relevancesalesbill is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/module_home_trafficregister_act_screen_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActScreenBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_screen is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/module_home_trafficregister_act_trialwear_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActTrialwearBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_trialwear is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/module_home_trafficregister_frg_addgoods_0".equals(tag)) {
          return new ModuleHomeTrafficregisterFrgAddgoodsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_frg_addgoods is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/module_home_trafficregister_frg_main_0".equals(tag)) {
          return new ModuleHomeTrafficregisterFrgMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_frg_main is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/module_home_trafficregister_frg_record_0".equals(tag)) {
          return new ModuleHomeTrafficregisterFrgRecordBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_frg_record is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/module_home_trafficregister_frg_registration_0".equals(tag)) {
          return new ModuleHomeTrafficregisterFrgRegistrationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_frg_registration is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/module_home_type_dimen_adpter_0".equals(tag)) {
          return new ModuleHomeTypeDimenAdpterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_type_dimen_adpter is invalid. Received: " + tag);
      }
      // Index 310's layout name lacks the module_home_ prefix, and its tag is
      // "layout/module_popup_down_selector_0". Nothing in the lookup inspects the prefix, so it is
      // handled exactly like every other case, by index and then by exact tag.
      case  310: {
        if ("layout/module_popup_down_selector_0".equals(tag)) {
          return new ModulePopupDownSelectorBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_popup_down_selector is invalid. Received: " + tag);
      }
    }
    // Null only for an index from 301 to 350 without a case. In this block that includes 311 to
    // 350, which have no cases but are still dispatched here.
    return null;
  }

  /**
   * Returns the mappers this one depends on, as a new mutable list built on every call, in the
   * order base adapters, core, lib_common. Nothing in this class keeps the returned list or its
   * elements, so a caller may hold or alter them without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper comes from the androidx data binding library itself; the two added
    // after it belong to the core and lib_common packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These are fully qualified because they share the simple name DataBinderMapperImpl with this
    // class. An import of either would clash with this class's own name, so the package prefix is
    // the only way to refer to them here.
    result.add(new com.lanrilia.core.DataBinderMapperImpl());
    result.add(new com.lanrilia.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup. The first call loads that
   * holder class and runs its static initializer; later calls only read the finished table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. Ids 0 to 12 give names, and any
    // other id, such as 13 or -1, gives null; id 0 yields "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No fallback string is substituted. The null for an unknown id goes straight back to the
    // caller.
    return tmpVal;
  }

  /**
   * Resolves a view and its layout id to a binding in three steps: layout id to local index
   * through layoutIdLookup, index to helper by (index - 1) / 50, then the helper's tag check and
   * constructor. It returns null for a layout id this module never registered. It throws
   * RuntimeException when a registered layout's view has no tag, and lets the helper's
   * IllegalArgumentException through when the tag names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // find which method will have it. -1 is necessary because first id starts with 1;
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A layout id missing from layoutIdLookup reads back as 0, so this test separates this
    // module's layouts from everything else. For the others, the method goes straight to the final
    // return without touching the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read once into a final local and handed to the helper, so the helper compares
      // exactly the value tested for null here, with no second getTag call.
      final Object tag = view.getTag();
      // The null check runs only after the index has shown that the layout belongs to this module,
      // so a tagless view from any other layout is not rejected here.
      if(tag == null) {
        // A registered layout whose root has no tag cannot be matched to a binding. The call fails
        // outright instead of returning null, which would look the same as an unregistered layout.
        throw new RuntimeException("view must have a tag");
      }
      // Block numbers for sample indexes: 1 and 50 give 0, 51 gives 1, 150 gives 2, 151 gives 3,
      // 250 gives 4, 251 gives 5, and 310 gives 6. Subtracting one before dividing puts each
      // multiple of fifty at the top of its block instead of the bottom of the next, which is
      // where the helpers place their cases.
      switch((localizedLayoutId-1)/50) {
        // Block 0, indexes 1 to 50. Each branch returns the helper's result directly, including
        // any null the helper gives, so nothing is post-processed here.
        case 0:  {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2, indexes 101 to 150, goes to createBinding. That helper's name carries no block
        // number, so this branch is the only record of the pairing.
        case 2:  {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4:  {
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5:  {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 6 is the last one with a branch and covers 301 to 350, of which 301 to 310 are in
        // use. An index of 351 or more would compute 7, match no branch, and fall through to the
        // final null.
        case 6:  {
          return createModuleHomeBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout id this module does not map, and for a computed block above 6. Both
    // cases end as null, so a caller cannot tell them apart from the return value.
    return null;
  }

  /**
   * The reverse of the tag check. Given a root tag such as "layout/module_home_act_app_more_0", it
   * returns R.layout.module_home_act_app_more, the same kind of id getDataBinder accepts. It
   * returns 0 for a null or unknown tag, the same 0 that layoutIdLookup yields for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null keeps this call from loading InnerLayoutIdLookup. HashMap would
    // accept a null key but would answer null for it, so the outcome, 0, is the same either way.
    if (tag == null) {
      return 0;
    }
    // The first lookup with a non-null tag triggers InnerLayoutIdLookup's static initializer,
    // which builds the map of all 310 tags before the get runs. The result is boxed, and it is
    // null for any string not among the keys, including strings that differ only in letter case.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test has to come
    // before the conversion to int. An unknown tag therefore yields 0 instead of an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding whose root is several views. It constructs nothing: it either throws for
   * a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The conditions run left to right and stop at the first false one. A null or empty array
    // returns before views[0] is indexed, and only layouts present in layoutIdLookup have their
    // first view's tag examined. Views after the first are never checked.
    if(views != null && views.length != 0 && layoutIdLookup.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Uses the same message as the single-view method. It is raised only when all four
      // conditions hold, for example two views of a mapped layout whose first element has no tag.
      throw new RuntimeException("view must have a tag");
    }
    // Reached for null or empty arrays, for unmapped layouts, and for mapped layouts whose first
    // view has a tag. None of them yields a binding from this method.
    return null;
  }

    /**
     * As a static nested holder, its map is built only when the class is first used, on the first
     * getLayoutId call with a non-null tag.
     */
    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 310 makes HashMap round its table up to the next power of two,
         * 512 buckets, with a resize threshold of 0.75 × 512 = 384. The 310 puts below stay under
         * that threshold, so the map is never rehashed while it is filled.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(310);

        static {
            // Keys are the full root tags, and values are R.layout constants, not the local
            // indexes 1 to 310. A tag looked up here and passed on to getDataBinder travels from
            // tag to layout id to index through layoutIdLookup, and ends at the case that checks
            // this same tag.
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
            // This is the last of 310 entries, one for each layout put in layoutIdLookup.
            // HashMap.put replaces the value for a key already present, so a repeated tag string
            // would keep only its last layout id and leave fewer than 310 entries.
            sKeys.put("layout/module_popup_down_selector_0", R.layout.module_popup_down_selector);
        }
    }

    // Maps binding variable ids to their names.
    private static class InnerBrLookup {
        /**
         * A capacity of 13 fits ids 0 to 12, all put below. In the code shown, this table is first
         * touched, and so built, only through convertBrIdToString.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(13);

        static {
            // Id 0 maps to "_all". Ids 1 to 12 follow in ascending order, and as listed their
            // names also run in ascending character order, so numbering and names sort the same
            // way here.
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
            // Twelve named ids plus _all make thirteen entries, the capacity given above. Each
            // convertBrIdToString call is a binary search over these thirteen sorted keys, and any
            // id above 12 finds no entry.
            sKeys.put(12, "viewIsGone");
        }
    }
}
