/*
 * Shows home-page dialogs that explain sales indicators. They come in three forms: title-and-text
 * tip dialogs, custom layouts, or lists of lines passed to HomeStateDialogUtil. The object holds
 * no state, and every public method takes the hosting activity and builds its content at call
 * time. Only the store-visitor dialog has logic: its buttons run openTrafficRegister, which reads
 * the cached home bean and either routes to the traffic-register page or shows a toast.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesinquiry.HomeStateDialogUtil
import com.kongzue.dialog.v3.CustomDialog

/**
 * Stateless singleton, so any screen holding an AppCompatActivity can call its methods directly.
 */
object HomeDialogPromptStatementVM {
    /**
     * 首页 - 指标说明 - 提示语句（弹窗）
     */
    fun showUserTopTips(activity: AppCompatActivity) {
        // The tip lines are rebuilt on each call rather than kept in a field.
        HomeStateDialogUtil.showStateDialog(
            activity,
            buildUserTopTips()
        )
    }

    /**
     * 首页 - 复购会员说明 - 提示语句（弹窗）
     */
    fun showHomeRepurchaseMemberTips(activity: AppCompatActivity) {
        // The click callback ignores both arguments and returns false, and every tip-sign dialog
        // below repeats this pattern.
        DialogUtils.showTipsSignDialog(activity, "复购会员", "有购买记录，再次购买即为复购", "我知道了") { v, view ->
            false
        }
    }

    /**
     * 首页 - 复购率说明 - 提示语句（弹窗）
     */
    fun showHomeRepurchaseRateTips(activity: AppCompatActivity) {
        DialogUtils.showTipsSignDialog(activity, "复购率", "复购人数/总购买人数*100%", "我知道了") { v, view ->
            false
        }
    }

    /**
     * 首页 - 到店客说明 - 提示语句（弹窗）
     */
    fun showHomeStoreNumTips(activity: AppCompatActivity) {
        DialogUtils.showCustomDialog(
            activity,
            R.layout.module_home_dialog_store_num
        ) { dialog: CustomDialog, view: View ->
            val tv_sign = view.findViewById<AppCompatTextView>(R.id.tv_sign)
            // The custom layout must contain tv_sign, tv_go_to and tv_ok, because the lookups
            // below are used without null checks.
            val tv_go_to = view.findViewById<AppCompatTextView>(R.id.tv_go_to)
            val tv_ok = view.findViewById<AppCompatTextView>(R.id.tv_ok)
            // tv_sign and tv_go_to both lead to the same check-and-route step, while tv_ok only
            // closes the dialog.
            tv_sign.setOnClickListener { v: View ->
                openTrafficRegister(activity, dialog)

            }
            tv_go_to.setOnClickListener { v: View? ->
                openTrafficRegister(activity, dialog)
            }
            tv_ok.setOnClickListener { v: View? -> dialog.doDismiss() }
        }
    }

    /**
     * 首页 - cashier数据解释 - 提示语句（弹窗）
     */
    fun showHomeCashierDataTips(activity: AppCompatActivity) {
        DialogUtils.showCustomDialog(
            activity,
            R.layout.module_home_dialog_cashier_data
        ) { dialog: CustomDialog, view: View ->
            val tv_ok = view.findViewById<AppCompatTextView>(R.id.tv_ok)
            // This layout wires only a close button, so its explanatory text comes entirely from
            // the layout resource.
            tv_ok.setOnClickListener { v: View? -> dialog.doDismiss() }
        }
    }

    /**
     * 首页 - 毛利说明 - 提示语句（弹窗）
     */
    fun showHomeGrossProfitTips(activity: AppCompatActivity) {
        DialogUtils.showTipsSignDialog(
            activity,
            "毛利",
            "毛利 = 实售金额-抹零金额-积分兑现-折后卡券优惠-其他优惠-成本金额(包含首饰和饰品)",
            "我知道了"
        ) { v, view ->
            false
        }
    }

    /**
     * 首页 - 毛利率说明 - 提示语句（弹窗）
     */
    fun showHomeGrossProfitRateTips(activity: AppCompatActivity) {
        DialogUtils.showTipsSignDialog(
            activity,
            "毛利率",
            "毛利率 = 毛利/(实售金额-抹零金额-积分兑现-折后卡券优惠-其他优惠)",
            "我知道了"
        ) { v, view ->
            false
        }
    }

    /**
     * 首页 - 净利说明 - 提示语句（弹窗）
     */
    fun showHomeNetProfitTips(activity: AppCompatActivity) {
        DialogUtils.showTipsSignDialog(
            activity,
            "净利",
            "净利 = 毛利+旧料毛利+旧料工费",
            "我知道了"
        ) { v, view ->
            false
        }
    }

    /**
     * 首页 - 净利率说明 - 提示语句（弹窗）
     */
    fun showHomeNetProfitRateTips(activity: AppCompatActivity) {
        DialogUtils.showTipsSignDialog(
            activity,
            "净利率",
            "净利率 = 净利/(实售金额-折后优惠-积分兑现-储值抵现-抹零)",
            "我知道了"
        ) { v, view ->
            false
        }
    }

    /**
     * 客流登记说明 - 提示语句（弹窗）
     */
    fun showTrafficRegisterTips(activity: AppCompatActivity) {
        // Unlike showUserTopTips, this passes an explicit "说明" title as a third argument.
        HomeStateDialogUtil.showStateDialog(activity, buildTrafficRegisterTips(), "说明")
    }

    /**
     * 进入客流登记
     */
    private fun openTrafficRegister(activity: AppCompatActivity, dialog: CustomDialog) {
        // flag has three states: null when no home bean or no app list is available, -1 when the
        // list exists but has no traffic-register entry, or the index of the matching entry.
        var flag: Int? = null
        val homeBean = HomeBeanUtil.getHomeBean()
        if (homeBean != null) {
            val list = homeBean.appFrontRspVoList
            //判断是否拥有 客流登记 权限
            if (list != null) {
                // Starting at -1 makes a list with no match, including an empty list, end in the
                // denied branch.
                flag = -1
                for (i in list.indices) {
                    if ("app_trafficregister" == list[i].prodCode) {
                        flag = i
                        break
                    }
                }
            }
        }

        // Routing proceeds for null and for any found index, and only -1 is refused. For example,
        // a list whose entry at index 2 has prodCode "app_trafficregister" sets flag to 2 and
        // routes.
        if (flag == null || flag != -1) {
            postRouterPage("/home/app_trafficregister")
            // The dialog is dismissed only after routing, and in the denied branch it stays open
            // while the toast shows.
            dialog.doDismiss()
        } else {
            activity.toast("没有客流登记权限，请联系管理员配置应用权限！")
        }
    }

    /**
     * 首页 - 指标说明列表
     */
    private fun buildUserTopTips(): ArrayList<String> {
        // One entry per home indicator. The repurchase texts repeat those in
        // showHomeRepurchaseMemberTips and showHomeRepurchaseRateTips, so edits must be kept in
        // step.
        val stringList = ArrayList<String>()
        stringList.add("销售额：取首饰和饰品的实售金额（扣除销退）")
        stringList.add("新增会员：新注册的会员，包括手动创建的会员")
        stringList.add("复购会员：有购买记录，再次购买即为复购")
        stringList.add("复购率：复购人数/总购买人数*100%")
        stringList.add("到店客：取客流登记应用中，登记的客户数量")
        stringList.add("成交客：购买首饰或饰品的客户数量")
        stringList.add("成交率：成交客/到店客*100%")
        return stringList
    }

    /**
     * 客流登记说明列表
     */
    private fun buildTrafficRegisterTips(): ArrayList<String> {
        // Each line carries its own numeric prefix, 1 to 3, inside the string, so reordering the
        // adds also means renumbering the text.
        val stringList = ArrayList<String>()
        stringList.add("1.公众号、会员：不可修改，系统自动判断客户是否关注公众号、是否注册会员。")
        stringList.add("2.是否加企微：是否已经添加客户微信。")
        stringList.add("3.是否成交：是否关联系统销售订单。")
        return stringList
    }

}
