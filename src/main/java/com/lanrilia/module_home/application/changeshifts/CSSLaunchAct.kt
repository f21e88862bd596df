/*
 * Lets the user start a shift handover: they pick a distributor, a handover time, and the
 * handing-over and taking-over persons, then check the SKU scope for that distributor and submit.
 * Clicks and pickers call requests on ChangeShiftsVModel, and the results come back through the
 * observers registered in initLiveDataObserve. Those observers update the row widgets, fill the
 * person lists and pass the chosen persons into the view model's handover parameters. The fields
 * distId, selectedDate, fromUserId, toUserId and the two cached person lists are written by the
 * dialogs and pickers and read when the submit click builds mViewModel.reqBean. After a successful
 * submit, the handover is fetched by its id and the screen routes to a detail page and finishes.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.AddShiftRequestParamBean
import com.lanrilia.lib_common.entity.GetHandoverByIdResp
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.UserByDistIdByRankResp
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.adapter.CSSLaunchPdAdapter
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActLaunchBinding
import java.util.ArrayList
import java.util.Calendar

/**
 * @Description 交接班-发起交接
 */
@Route(path = "/home/app_changeshifts_launch")
class CSSLaunchAct : BaseActivity<ModuleHomeChangeshiftsActLaunchBinding, ChangeShiftsVModel>() {
    /**
     * Filled once by initDistList from the distributor list callback; the entry whose id matches
     * HomeBeanUtil.homeDist starts checked.
     */
    private val distBeans = ArrayList<BaseListDialogBean>()//当前用户的所有经销商
    /**
     * Rebuilt on every click of the time row, so the confirm and cancel buttons in the custom
     * layout reach the current picker through this field.
     */
    var timePickerView: TimePickerView? = null
    /**
     * Text in DateStyle.YYYY_MM_DD_HH_MM form. initView sets it to the current time, the time
     * picker replaces it, and submit appends seconds to it for bizTime.
     */
    private var selectedDate = ""

    //交班负责人的数据集合
    private var fromUserList: List<UserByDistIdByRankResp>? = null

    //接班负责人的数据集合
    private var toUserList: List<UserByDistIdByRankResp>? = null
    /**
     * Starts from HomeBeanUtil.homeDist in initRequestData and is replaced by the distributor
     * dialog. While it is null or empty, person queries are not sent and checkInput rejects
     * submit.
     */
    private var distId: String? = null//选中的DISTID
    /**
     * Created in initView and holds the SKU scope rows that checkInput requires to be non-empty.
     */
    private var adapter: CSSLaunchPdAdapter? = null

    //交班负责人的userId
    private var fromUserId: String? = null
    /**
     * Taking-over person's id. It becomes "" when the distributor changes or when the selection
     * observer receives null, and either case blocks submit.
     */
    private var toUserId: String? = null

    /**
     * Layout inflated for this screen through the base activity.
     */
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_act_launch
    }


    override fun initLiveDataObserve() {
        //上个班次
        mViewModel.getLastRank.observe(this) {
       // Result of getLastRank after a time change. Only users already chosen as from or to are
       // looked up by id, so their shift tag and handover parameters refresh while the names stay
       // as they are.
       if(it!=null){
           // A chosen user who is missing from the new list gets no match, and that row is left
           // unchanged.
           val toUserInfoBean = it.firstOrNull { user -> user.id == toUserId }
           val fromUserInfoBean = it.firstOrNull { user -> user.id == fromUserId }
           if(toUserInfoBean!=null){
               mBinding.stJiebfzr.setRightTagText(toUserInfoBean.shiftName ?: ChangeShiftsVModel.NOSCHEDULINGTXT)
               var shiftRGB : String?=null
               val shiftParamBean = toUserInfoBean.shiftParam
               // With no shiftParam, the tag uses NOSCHEDULINGCOLOR. Otherwise shiftParam is
               // parsed as JSON into AddShiftRequestParamBean and its color is used; the same rule
               // is repeated for every person row below.
               shiftRGB = if(shiftParamBean.isNullOrEmpty()){
                   ChangeShiftsVModel.NOSCHEDULINGCOLOR
               }else{
                   GsonUtils.fromJson(toUserInfoBean.shiftParam, AddShiftRequestParamBean::class.java).color
               }
               mBinding.stJiebfzr.setRightTagBackground(shiftRGB)
               // Keeps the view model's handover parameters in step with the user's shift for the
               // new date.
               mViewModel.setHandoverParamByTo(toUserInfoBean)
           }
           if(fromUserInfoBean!=null){
               mBinding.stJiaobfzr.setRightTagText(fromUserInfoBean.shiftName ?: ChangeShiftsVModel.NOSCHEDULINGTXT)
               var shiftRGB : String?=null
               val shiftParamBean = fromUserInfoBean.shiftParam
               shiftRGB = if(shiftParamBean.isNullOrEmpty()){
                   ChangeShiftsVModel.NOSCHEDULINGCOLOR
               }else{
                   GsonUtils.fromJson(fromUserInfoBean.shiftParam, AddShiftRequestParamBean::class.java).color
               }
               mBinding.stJiaobfzr.setRightTagBackground(shiftRGB)
               mViewModel.setHandoverParamByFrom(fromUserInfoBean)
           }
       }
        }
        //接班人
        mViewModel.getJieBNameSuccessRank.observe(
            this
        ) { userByDistIdResp ->
            mBinding.stJiebfzr.setSelTitle(if (userByDistIdResp?.name == null) " " else userByDistIdResp.name!!)
            // A null response stores "" rather than null. checkInput treats both as missing, so
            // submit stays blocked until a receiver is picked.
            toUserId = userByDistIdResp?.id ?: ""

            mBinding.stJiebfzr.setRightTagText(userByDistIdResp?.shiftName
                ?: ChangeShiftsVModel.NOSCHEDULINGTXT)
            var shiftRGB : String?=null
            val shiftParamBean = userByDistIdResp?.shiftParam
            shiftRGB = if(shiftParamBean.isNullOrEmpty()){
                ChangeShiftsVModel.NOSCHEDULINGCOLOR
            }else{
                GsonUtils.fromJson(userByDistIdResp?.shiftParam, AddShiftRequestParamBean::class.java).color
            }
            mBinding.stJiebfzr.setRightTagBackground(shiftRGB)
            // Passes the possibly-null response on, so the view model's taking-over parameters
            // follow whatever this observer shows.
            mViewModel.setHandoverParamByTo(userByDistIdResp)
        }

        //查询改经销商下所有绑定范围的SKU
        mViewModel.queryHandoverScope.observe(this) { skuList ->
            if (skuList.isNullOrEmpty()) {
                // With no SKU in scope, the no-data layout is shown. Submit is also refused later,
                // because the adapter list stays empty.
                mBinding.layoutRange.gone()
                mBinding.layoutRangeNodata.visible()
            } else {
                mBinding.layoutRange.visible()
                mBinding.layoutRangeNodata.gone()
            }
            // Clearing before appending makes a distributor change or a scope refresh replace the
            // rows instead of adding to them.
            adapter?.clear()
            adapter?.appendToList(skuList ?: ArrayList())
        }

        //发起交接
        mViewModel.addHandoverSuccess.observe(this) {
            // The value is the new handover id; if it is empty, nothing is fetched and nothing is
            // announced.
            if (!TextUtils.isEmpty(it)) {
                // The full handover arrives in the getHandoverByIdResp observer, which decides
                // where to navigate.
                mViewModel.getHandoverById(it!!, this@CSSLaunchAct, false)
                FlowEventBus.with("HOME_CONFIRM_DOCUMENT_SUCCESS")
                    .post("通知首页代办")
            }
        }

        //根据交接ID得到数据
        mViewModel.getHandoverByIdResp.observe(this) { getHandoverByIdRespBean: GetHandoverByIdResp? ->
            if (getHandoverByIdRespBean != null) {
                // Tells listeners on this event key to reload their handover lists before this
                // screen leaves.
                FlowEventBus.with("HOME_CHANGESHIFTS_SUCCESSLIST").post("")
                // If isTo is set, the inventory detail opens. If isFrom is set, the inventory
                // detail opens only when shopkpCheckFrom equals OPEN, else the non-inventory
                // detail. If neither flag is set, the non-inventory detail opens. For example,
                // isFrom true, isTo false and shopkpCheckFrom not OPEN leads to goToDetailNotPd.
                if (getHandoverByIdRespBean.isFrom || getHandoverByIdRespBean.isTo) {//身份是否被包含在盘点信息中
                    if (getHandoverByIdRespBean.isTo) {
                        //进入盘点详情
                        CSTransitPageUtil.goToPd(getHandoverByIdRespBean)
                        finish()
                    }
                    if (getHandoverByIdRespBean.isFrom) {
                        if (TextUtils.equals(
                                ChangeShiftsVModel.OnOffEnum.OPEN.value,
                                getHandoverByIdRespBean.shopkpCheckFrom
                            )
                        ) {
                            //进入盘点详情
                            CSTransitPageUtil.goToPd(getHandoverByIdRespBean)
                            finish()
                        } else {
                            //进入无盘点交接详情
                            CSTransitPageUtil.goToDetailNotPd(getHandoverByIdRespBean)
                            finish()
                        }
                    }
                } else {
                    //进入无盘点交接详情
                    CSTransitPageUtil.goToDetailNotPd(getHandoverByIdRespBean)
                    finish()
                }
            }
        }

        //交班负责人列表
        mViewModel.baseListDialogJiaoBFzrRank.observe(this) {
            //如果交接班数据集合不为空把他刷新为不为空了
            if (!it.isNullOrEmpty()) {
                // Caching the list lets later clicks open the dialog without a new request. The
                // entry matching the current fromUserId is pre-checked. An empty result keeps the
                // earlier cache, but the dialog still opens.
                fromUserList = it
                it.forEach {
                    if (TextUtils.equals(fromUserId, it.id)) {
                        it.checked = true
                    }
                }
            }
            //弹出交班负责人的弹窗
            showJiaoBDialog()
        }

        //接班负责人列表
        mViewModel.baseListDialogJieBFzrRank.observe(this) {
            //如果交接班数据集合不为空把他刷新为不为空了
            if (!it.isNullOrEmpty()) {
                // Mirrors the handing-over list: caches the list and pre-checks the entry matching
                // toUserId.
                toUserList = it
                it.forEach {
                    if (TextUtils.equals(toUserId, it.id)) {
                        it.checked = true
                    }
                }
            }
            //弹出接班负责人的弹窗
            showJieBDialog()
        }
    }

    override fun initRequestData() {
        // The home distributor is the default; without one, distId stays null and the requests
        // below are sent with "".
        if (HomeBeanUtil.homeDist != null) {
            mBinding.stFxs.setSelTitle(HomeBeanUtil.homeDist?.distName ?: "")
            distId = HomeBeanUtil.homeDist?.distId ?: ""

        }
        // Uses only the day part of selectedDate, because person shifts are looked up per day.
        mViewModel.getUserByIdRank(
            distId ?: "",
            DateUtil.StringToString(selectedDate, DateStyle.YYYY_MM_DD)
        )
        mViewModel.queryHandoverScopeList(distId ?: "")
    }

    override
    /**
     * Wires every row, button and event subscription, then sets the default time to now.
     */
    fun ModuleHomeChangeshiftsActLaunchBinding.initView() {
        //初始化标题
        mBinding.titleLayout.titleBar.centerTextView
            .text = getString(R.string.module_home_changeshifts_add)
        //初始化返回
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener {
            // The title back button goes through the same exit confirmation as the hardware back
            // key.
            showExitDialog()
        }

        //初始化列表
        adapter = CSSLaunchPdAdapter(this@CSSLaunchAct)
        mBinding.rvMain.setAdapter(adapter)

        //初始化经销商列表
        initDistList()

        //弹出经销商选择的dialog
        mBinding.stFxs.rightTextClick {
            showFxsDialog()
        }

        //弹出交班负责人选择的dialog
        mBinding.stJiaobfzr.rightTextClick {
            // The person query runs only when no list is cached. Its observer caches the result
            // and opens the dialog, so the dialog appears only after the data has loaded.
            if (fromUserList.isNullOrEmpty()) {
                if (!distId.isNullOrEmpty()) {
                    mViewModel.queryUserByDistIdJiaoBRank(
                        distId ?: "",
                        DateUtil.StringToString(selectedDate, DateStyle.YYYY_MM_DD)
                    )
                } else {
                    ToastUtils.showShort(getString(R.string.module_home_salesantithesis_errts1))
                }
            } else {
                showJiaoBDialog()
            }
        }

        //弹出接班负责人选择的dialog
        mBinding.stJiebfzr.rightTextClick {
            // Same flow as the handing-over row, but for the taking-over list and query.
            if (toUserList.isNullOrEmpty()) {
                if (!distId.isNullOrEmpty()) {
                    mViewModel.queryUserByDistIdJieBRank(
                        distId ?: "",
                        DateUtil.StringToString(selectedDate, DateStyle.YYYY_MM_DD)
                    )
                } else {
                    ToastUtils.showShort(getString(R.string.module_home_salesantithesis_errts1))
                }
            } else {
                showJieBDialog()
            }
        }

        //弹出时间选择的dialog
        mBinding.stTime.rightTextClick {
            // Upper bound of the picker: now, parsed back from a string so it is cut to the
            // minute. The lower bound is the start of the current year.
            val cl = Calendar.getInstance()
            cl.time = DateUtil.StringToDate(TimeUtils.getNowString(), DateStyle.YYYY_MM_DD_HH_MM)
            val curr = Calendar.getInstance()
            //可选时间范围为今年年初到当前时间
            curr.time = com.lanrilia.lib_common.util.TimeUtils.getBeginDayOfYear()
            val select = Calendar.getInstance()
            // Opens the picker on the time currently shown rather than on now.
            select.time = DateUtil.StringToDate(selectedDate, DateStyle.YYYY_MM_DD_HH_MM)
            timePickerView =
                TimePickerBuilder(this@CSSLaunchAct, OnTimeSelectListener { date, v ->

                    val selectedDate =
                        DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM)
                    // The local val shadows the field, so the field must be written explicitly
                    // here.
                    this@CSSLaunchAct.selectedDate = selectedDate
                    // Person rank data depends on the date, so both caches are dropped and the
                    // next row click queries again for the new time.
                    fromUserList = null
                    toUserList = null
                    mBinding.stTime.setSelTitle(selectedDate)
                    // Refreshes the shift tags of persons already chosen, through the getLastRank
                    // observer, for the newly picked day.
                    mViewModel.getLastRank(
                        distId ?: "",
                        DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
                    )
                }).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2){

                    val tvSubmit = it.findViewById<TextView>(R.id.confirm_button)
                    val ivCancel = it.findViewById<TextView>(R.id.cancel_button)
                    val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                    tvTitle.text =getString(R.string.module_home_changeshifts_xzjbtime)
                    tvSubmit.setOnClickListener {
                        // returnData hands the wheel's date to the OnTimeSelectListener above
                        // before the picker is dismissed.
                        timePickerView?.returnData()
                        timePickerView?.dismiss()
                    }
                    ivCancel.setOnClickListener {
                        timePickerView?.dismiss()
                    }

                }
                    .setType(booleanArrayOf(false, true, true, true, true, false)) //依次对应年月日时分秒，只显示月日时分

                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都有label。
                .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                .setRangDate(curr,cl)
                .setDate(select)
                .setLineSpacingMultiplier(2.5f)
                .build()
            // Shows the picker that was just built.
            timePickerView?.show()
        }

        //交接范围刷新
        FlowEventBus.with("HOME_CHANGESHIFTS_RANGE_REFRESH").register(this@CSSLaunchAct) {
            // Another screen posts this key after the range settings change, and the scope is then
            // reloaded for the current distId.
            mViewModel.queryHandoverScopeList(distId ?: "")
        }

        //立即交接
        mBinding.btnLaunch.clickNoRepeat {
            // selectedDate only goes down to minutes, so ":00" supplies the seconds part.
            mViewModel.reqBean.bizTime = "$selectedDate:00"
            mViewModel.reqBean.distId = distId
            mViewModel.reqBean.fromUid = fromUserId
            mViewModel.reqBean.toUid = toUserId

            // reqBean is filled before validation, so it keeps these values even when checkInput
            // rejects the submit.
            if (checkInput()) {
                mViewModel.addHandover(
                    mViewModel.reqBean
                )
            }
        }

        //默认时间选择的是当前时间
        selectedDate = TimeUtils.getNowString(
            TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM.value)
        )
        // Shows the default time before any picker use.
        mBinding.stTime.setSelTitle(selectedDate)

        //弹出交班范围的设置
        mBinding.btnSetting.clickNoRepeat {
            // Without the settingPermission function under app_cloud, only a toast is shown and no
            // navigation happens.
            if (!UserUtil.checkHasFuncPermission("app_cloud","settingPermission")) {
                (toast("没有交接班设置权限，请联系管理员配置权限！"))
            }else{
                val bundle = Bundle()
                // Sends distId under "KEY", and a flag telling the range settings screen it was
                // opened from this launch screen.
                bundle.putString("KEY", distId)
                bundle.putBoolean("changeshifts_launch_setting_range",true)
                ARouter.getInstance().build("/home/app_changeshifts_setinventoryrange_home")
                    .with(bundle).navigation()
            }
        }
    }

    //弹出选择经销商的弹窗
    private fun showFxsDialog() {
        //弹出选择经销商的dialog
        BaseListDialog().showSearch(
            this,
            getString(R.string.module_home_storereturns_dialog_xzfxs), distBeans,
            { position: Int, dataBean: BaseListDialogBean? ->
                distId = dataBean?.id
                // Only the tapped entry is marked; the checked flags of other entries are not
                // cleared here.
                distBeans[position].checked = true
                mBinding.stFxs.setSelTitle(dataBean?.name ?: "")

                // Person data and SKU scope are reloaded for the newly chosen distributor.
                mViewModel.getUserByIdRank(
                    distId ?: "",
                    DateUtil.StringToString(selectedDate, DateStyle.YYYY_MM_DD)
                )

                mViewModel.queryHandoverScopeList(distId!!)

                // Persons belong to a distributor, so both choices and their titles are cleared.
                this.fromUserId = ""
                this.toUserId = ""

                //清除交班人的信息
                mBinding.stJiaobfzr.setSelTitle("")
                //清除接班人的信息
                mBinding.stJiebfzr.setSelTitle("")

                //将交班人和接班人集合清空
                this.fromUserList = ArrayList()
                // Empty lists still count as isNullOrEmpty, so the next person-row click queries
                // again for the new distributor.
                this.toUserList = ArrayList()
            })
    }

    //初始化经销商数据集合
    private fun initDistList() {
        // Each result is appended to distBeans; initView is the only caller here.
        mDistViewModel.getDistInfoList { distList ->
            distList?.forEach { resp ->
                distBeans.add(
                    BaseListDialogBean(
                        resp.distId, resp.distName, TextUtils.equals(
                            HomeBeanUtil.homeDist?.distId, resp.distId
                        )
                    )
                )
            }
        }
    }

    //校验交班信息
    private fun checkInput(): Boolean {
        // Checks run in order, and the first failing one shows its message and returns false.
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort(R.string.module_home_salesantithesis_errts1)
            return false
        }

        if (TextUtils.isEmpty(fromUserId)) {
            ToastUtils.showShort(R.string.module_home_changeshifts_launch_inputts1)
            return false
        }

        if (TextUtils.isEmpty(toUserId)) {
            ToastUtils.showShort(R.string.module_home_changeshifts_launch_inputts2)
            return false
        }

        // At least one SKU must be in the handover scope.
        if (adapter?.list.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.module_home_changeshifts_launch_inputts3)
            return false
        }

        return true
    }

    //弹出交班负责人选择的弹窗
    private fun showJiaoBDialog() {
        // Passes a copy of the cached list together with the current receiver's id, or "" if none.
        BaseListDialog().showByChangeShifts(
            this,
            getString(R.string.module_home_changeshifts_css_jiaob), fromUserList?.toMutableList(), toUserId ?: "",
        ) { position: Int, dataBean: UserByDistIdByRankResp? ->
            fromUserId = dataBean?.id!!
            // Only the tapped entry is marked; earlier marks in the cached list stay as they were.
            fromUserList?.get(position)?.checked = true
            mBinding.stJiaobfzr.setSelTitle(dataBean?.name ?: "")
            mBinding.stJiaobfzr.setRightTagText(dataBean.shiftName ?: ChangeShiftsVModel.NOSCHEDULINGTXT)
            var shiftRGB : String?=null
            val shiftParamBean = dataBean.shiftParam
            shiftRGB = if(shiftParamBean.isNullOrEmpty()){
                ChangeShiftsVModel.NOSCHEDULINGCOLOR
            }else{
                GsonUtils.fromJson(dataBean.shiftParam, AddShiftRequestParamBean::class.java).color
            }
            mBinding.stJiaobfzr.setRightTagBackground(shiftRGB)
            // The view model's handing-over parameters now follow the chosen person.
            mViewModel.setHandoverParamByFrom(dataBean)
        }
    }

    //弹出接班负责人选择的弹窗
    private fun showJieBDialog() {
        // Mirror of showJiaoBDialog, passing the handing-over person's id alongside the
        // taking-over list.
        BaseListDialog().showByChangeShifts(
            this,
            getString(R.string.module_home_changeshifts_css_jieb), toUserList?.toMutableList(), fromUserId ?: ""
        ) { position: Int, dataBean: UserByDistIdByRankResp? ->
            toUserId = dataBean?.id!!
            toUserList?.get(position)?.checked = true
            mBinding.stJiebfzr.setSelTitle(dataBean?.name ?: "")
            mBinding.stJiebfzr.setRightTagText(dataBean.shiftName ?: ChangeShiftsVModel.NOSCHEDULINGTXT)
            var shiftRGB : String?=null
            val shiftParamBean = dataBean.shiftParam
            shiftRGB = if(shiftParamBean.isNullOrEmpty()){
                ChangeShiftsVModel.NOSCHEDULINGCOLOR
            }else{
                GsonUtils.fromJson(dataBean.shiftParam, AddShiftRequestParamBean::class.java).color
            }
            mBinding.stJiebfzr.setRightTagBackground(shiftRGB)
            // The view model's taking-over parameters now follow the chosen person.
            mViewModel.setHandoverParamByTo(dataBean)
        }
    }

    // 退出界面
    private fun showExitDialog() {
        // Asks before leaving: one callback finishes the activity and the other only closes the
        // dialog. Both return false.
        DialogUtils.showTipDialog(this, getString(R.string.module_home_storereturns_dialogexittitle),
            getString(R.string.module_home_storereturns_dialogexitcontent),
            getString(com.lanrilia.lib_common.R.string.cancel), getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
            false,
            { dialog, v ->
                finish()
                false
            },
            { dialog, v ->
                false
            })
    }

    /**
     * Intercepts the back key so that leaving always goes through the confirmation dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            // super is skipped, so the default back action does not run for this key.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This screen reads no launch extras; distributor and time come from HomeBeanUtil and the
     * pickers.
     */
    override fun getBundleExtras(extras: Bundle?) {
    }
}
