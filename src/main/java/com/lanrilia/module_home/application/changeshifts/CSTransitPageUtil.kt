/*
 * Decides which handover page to open for a handover id. goPage stores the calling activity, a new
 * ChangeShiftsVModel, the id and the finish flag in this object's shared fields. observeHandover
 * then requests the handover and observes the result on the activity's lifecycle.
 * routeByHandoverStatus picks a page from the status, the user's isFrom/isTo roles, whether
 * fromTime and toTime are filled, and the shopkpCheckFrom switch. Each goTo method passes the
 * whole response under "KEY". Because these fields are shared, a later goPage call replaces the
 * values an earlier pending call uses.
 */
package com.lanrilia.module_home.application.changeshifts

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.lib_common.entity.GetHandoverByIdResp
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel

/**
 * @Description 换班->交接单 工具类
 */
object CSTransitPageUtil {
    private var pageId: String? = null
    private var activity: Activity? = null
    private var viewModel: ChangeShiftsVModel? = null
    private var finishAfterNav = false

    fun goPage(context: Activity, id: String, finish: Boolean) {
        // context must be an AppCompatActivity. Otherwise the lifecycle hook is skipped, and the
        // cast passed to observeHandover throws.
        activity=context;
        (context as? AppCompatActivity)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && activity === context) {
                activity = null
                viewModel = null
            }
        })
        viewModel = ChangeShiftsVModel()
        pageId = id
        finishAfterNav = finish
        observeHandover(context as AppCompatActivity)
    }

    private fun observeHandover(owner: AppCompatActivity) {
        if (TextUtils.isEmpty(pageId)) {
            //无交接单id
            return
        }
        viewModel?.getHandoverById(pageId ?: "", activity, true)
        val lv = viewModel?.getHandoverByIdResp
        // Observed with owner, so delivery stops once that activity is destroyed.
        lv?.observe(owner, { resp -> routeByHandoverStatus(resp) })
    }

    private fun routeByHandoverStatus(resp: GetHandoverByIdResp?) {

        // A null response, or a status not listed below, causes no navigation.
        when (resp?.status) {
            ChangeShiftsVModel.HandoverStatusEnum.NEW.value -> {
                //无跳转
            }

            ChangeShiftsVModel.HandoverStatusEnum.PENDING.value -> {
                val isNullFrom = TextUtils.isEmpty(resp.fromTime)
                val isNullTo = TextUtils.isEmpty(resp.toTime)
                // The three flags split by emptiness: both times empty; fromTime filled and toTime
                // empty; fromTime empty and toTime filled.
                val isFromAndToBothIsNull = isNullFrom && isNullTo
                val isFromIsNullAndToIsNotNull = !isNullFrom && isNullTo
                val isFromIsNotNullAndToIsNull = isNullFrom && !isNullTo
                // When the user holds neither role, only whether both times are empty decides the
                // page.
                if (!resp.isFrom!! && !resp.isTo!!) {
                    //当前业务员既不是交班人也不是接管人
                    if (isFromAndToBothIsNull) {
                        //跳转相应页面 无字段 交接确认页（无盘点）
                        goToDetailNotPd(resp)
                    } else {
                        //跳转相应页面 有字段 交接单有则跳交接确认页（无盘点）
                        goToTableDetail(resp)
                    }
                    return
                }
                // A receiving user goes to the inventory page whatever the switch says.
                if (isFromAndToBothIsNull) {
                    if (resp.isTo == true) {
                        //盘点 开关不用管
                        goToPd(resp)
                    }
                    if (resp.isFrom == true) {
                        //跳转相应页面 无字段 交接确认页（无盘点）if(开关确认){盘点}else{交接确认页（无盘点）}
                        if (TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value, resp.shopkpCheckFrom))
                            goToPd(resp)
                        else
                            goToDetailNotPd(resp)
                    }
                }
                if (isFromIsNullAndToIsNotNull) {
                    if (resp.isTo == true) {
                        //盘点 开关不用管
                        goToPd(resp)
                    }
                    if (resp.isFrom == true) {
                        //跳转相应页面 有字段 交接单有则跳交接确认页（有盘点）
                        goToTableDetail(resp)
                    }
                }
                // Example: fromTime "" and toTime filled give isNullFrom true and isNullTo false,
                // so this branch runs. A user handing over with shopkpCheckFrom OPEN goes to
                // inventory; otherwise they go to the detail page.
                if (isFromIsNotNullAndToIsNull) {
                    if (resp.isTo == true) {
                        //跳转相应页面 有字段 交接单有则跳交接确认页（有盘点）
                        goToTableDetail(resp)
                    }
                    if (resp.isFrom == true) {
                        //跳转相应页面 有字段 交接单有则跳交接确认页（有盘点）if(开关确认){盘点}else{交接确认页（有盘点）}
                        if (TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value, resp.shopkpCheckFrom))
                            goToPd(resp)
                        else
                            goToTableDetail(resp)
                    }
                }
            }

            // Finished and abnormal handovers open the detail page for every role.
            ChangeShiftsVModel.HandoverStatusEnum.FIN.value -> {
                goToTableDetail(resp)
            }

            ChangeShiftsVModel.HandoverStatusEnum.ABNORMAL.value -> {
                goToTableDetail(resp)
            }
        }
    }

    /*
        跳转到 交接确认页
        参数:交接单全部字段
     */
    fun goToDetailNotPd(bean: GetHandoverByIdResp?) {
        //跳转到 交接确认页（无盘点）
        val bundle = Bundle()
        // The target page reads the whole response from "KEY", which needs GetHandoverByIdResp to
        // be Parcelable.
        bundle.putParcelable("KEY", bean)
        ARouter.getInstance()
            .build("/home/app_changeshifts_detail_otherper").with(bundle)
            .navigation()
        // Finishing removes the caller from the back stack. If ON_DESTROY has already cleared
        // activity, nothing is finished.
        if (finishAfterNav) {
            activity?.finish()
        }
    }

    /*
        跳转到 盘点页
        参数:交接单全部字段
     */
    fun goToPd(bean: GetHandoverByIdResp?) {
        //跳转到 盘点页
        val bundle = Bundle()
        // The inventory page receives the same full response under "KEY".
        bundle.putParcelable("KEY", bean)
        ARouter.getInstance()
            .build("/home/app_changeshifts_inventory").with(bundle)
            .navigation()
        if (finishAfterNav) {
            activity?.finish()
        }
    }

    /*
        跳转到 交接确认页
        参数:交接单实体类
     */
    fun goToTableDetail(bean: GetHandoverByIdResp?) {
        val bundle = Bundle()
        // The detail page with inventory receives the same full response under "KEY".
        bundle.putParcelable("KEY", bean)
        ARouter.getInstance()
            .build("/home/app_changeshifts_detail").with(bundle)
            .navigation()
        if (finishAfterNav) {
            activity?.finish()
        }
    }
}
