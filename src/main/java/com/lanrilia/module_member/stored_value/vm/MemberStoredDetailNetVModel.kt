/*
 * Holds the state and network calls behind a member stored-value bill screen: loading a bill's
 * detail, choosing an account, activity and recharge condition, matching the bill on the server,
 * validating and saving it, and the audit, cancel-audit, return and payment-edit actions. Lookups
 * chain through callbacks: the account list writes rsq.acctId, then the activity list writes
 * rsq.actId, the condition list runs for some activities, and every outcome of the activity step
 * ends in queryMemberBillDepositMatchResult. That match step refreshes the account parameters
 * first, then syncs the result into mBillDepositVo, requestBean and, for NEW bills, the detail.
 * Saving runs confirmMemberBillDepositMatchResult, then checkAndSaveBillDeposit, which uploads any
 * picked images and re-enters itself. Results reach the screen through LiveData, defUI toasts and
 * refreshData codes, and a FlowEventBus post follows each successful save, audit, cancel audit and
 * return.
 */
package com.lanrilia.module_member.stored_value.vm

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ActivityRechargeConditionParam
import com.lanrilia.lib_common.entity.BasMemberAccountDepositParamRspVo
import com.lanrilia.lib_common.entity.MemberAccountDepositRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositActivityRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositAttachmentReqVo
import com.lanrilia.lib_common.entity.MemberBillDepositDetailRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositMatchReqVo
import com.lanrilia.lib_common.entity.MemberBillDepositMatchRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositSaveOrUpdateReqVo
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.stored_value.MemberStoredDetailTypeEnum
import com.luck.picture.lib.entity.LocalMedia

/**
 * Several ...HashCode fields are captured only while they are still 0, so they keep the value from
 * the first load. In Kotlin a null object's hashCode is 0, so a null first result leaves the field
 * open to be set on a later load.
 */
open class MemberStoredDetailNetVModel : BaseViewModel() {

    var selectImaListHashCode = 0///多图片的hashCode

    //客户储值账户详情需要的数据
    var mMemberBillDepositDetailRspVo: MemberBillDepositDetailRspVo? = null
    /**
     * Set from the detail's hashCode after the detail loads and again after every match sync.
     */
    var mMemberBillDepositDetailRspVoHashCode = 0
    /**
     * Account deposit parameters; its acctDepBillPaynoRequired and acctDepBillPayvchRequired flags
     * decide whether a pay number and a payment voucher are required for recharge. It becomes null
     * after a failed fetch, and then neither is required.
     */
    var mBasMemberAccountDepositParamRspVo: BasMemberAccountDepositParamRspVo? = null

    var refreshAcctId = 0
        private set

    val refreshActId = 1
    val refreshActComId = 2

    /**
     * refreshData value posted after a save with code 0.
     */
    val finishCode = 101///完成事件

    /**
     * refreshData value posted after a save with any code other than 0.
     */
    val refreshCode = 102///需要退出提示事件

    /**
     * Posted after a return with a nonzero code and after every payment edit response, success or
     * failure.
     */
    val refreshLayoutCode = 103

    /**
     * Reset to 0 whenever updateMemberBillDepositPayment gets any response.
     */
    var editCodePer = 0

    /**
     * Receives bonus and amount from each match sync, and the new bill id returned by a successful
     * save.
     */
    var requestBean: MemberBillDepositMatchReqVo? = null//临时
    var requestBeanHashCode = 0

    val communalList = arrayListOf<BaseListDialogBean>()

    //通用的刷新页面，用于保存完成退出页面，保存需要提示性退出页面
    val refreshData = MutableLiveData<Int>()
    /**
     * The bill being edited and saved; validation reads it and match syncs write acctId, actId,
     * amount and bonus into it. Its saved acctId and actId also choose the default account and
     * activity when those lists load.
     */
    var mBillDepositVo: MemberBillDepositSaveOrUpdateReqVo? = null
    var hashCodeByBean = 0//对比页面的bean对象ID

    //新增储值、充值的储值单的导购
    val mDepositUserList = arrayListOf<BaseListDialogBean>()
    /**
     * Cached payment choices, filled only while the list is empty; see
     * queryMemberBillDepositPaymentList.
     */
    val mDepositPaymentList = arrayListOf<BaseListDialogBean>()

    /**
     * Last match response; set to null after a failed match.
     */
    internal var mMemberBillDepositMatchRspVo: MemberBillDepositMatchRspVo? = null
    val depositMatchResultLiveData = MutableLiveData<MemberBillDepositMatchRspVo>()

    val mMemberAccountDepositList = arrayListOf<MemberAccountDepositRspVo>()
    var mSelMemberAccountDeposit: MemberAccountDepositRspVo? = null
    var mSelMemberAccountDepositHashCode = 0

    val mMemberBillDepositActivityList = arrayListOf<MemberBillDepositActivityRspVo>()
    var mSelMemberBillDepositActivityRsp: MemberBillDepositActivityRspVo? = null
    var mSelMemberBillDepositActivityRspHashCode = 0

    ///支付凭证
    val selectImaList = arrayListOf<LocalMedia>()
    /**
     * Server URLs of uploaded voucher images. Uploads append to this list and clear selectImaList,
     * and saves turn the URLs into attachments in list order.
     */
    val urlImaList = arrayListOf<String>()

    val mActivityRechargeConditionList = arrayListOf<ActivityRechargeConditionParam>()
    var mActivityRechargeConditionParam: ActivityRechargeConditionParam? = null
    var mActivityRechargeConditionParamHashCode = 0

    /**
     * Four fixed deduction reason choices, all with null ids.
     */
    val deductionList = arrayListOf<BaseListDialogBean>(
        BaseListDialogBean(null, "余额消费"),
        BaseListDialogBean(null, "协商退款"),
        BaseListDialogBean(null, "手动调账"),
        BaseListDialogBean(null, "其他")
    )

    val depositDetailLiveData = MutableLiveData<MemberBillDepositDetailRspVo>()

    //客户储值账户参数
    val memberAccountDepositLiveData = MutableLiveData<BasMemberAccountDepositParamRspVo>()

    /**
     * Sends the same request as queryBasMemberAccountDepositParameter, but runs onCall after both
     * success and failure, so matching always goes ahead. On failure the parameters become null
     * and null is posted.
     */
    private fun queryDepositParameterThen(acctId: String, onCall: () -> Unit) {

        val requestBody = MemberHttpModel.buildBasMemberAccountDepositParameter(acctId)
        launchOnlyResult({ basHttpApi.queryBasMemberAccountDepositParamete(requestBody!!) }, {
            mBasMemberAccountDepositParamRspVo = it
            memberAccountDepositLiveData.postValue(mBasMemberAccountDepositParamRspVo)
            onCall()
        }, {

            mBasMemberAccountDepositParamRspVo = null
            memberAccountDepositLiveData.postValue(mBasMemberAccountDepositParamRspVo)
            onCall()

        }, {}, false)
    }

    /**
     * Loads the activities for the chosen account, picks one, writes its actId into rsq, then
     * continues to the condition list or straight to matching.
     */
    private fun queryMemberBillDepositActivityList(opsId: String, rsq: MemberBillDepositMatchReqVo) {

        val requestBody = MemberHttpModel.buildBillDepositActivity(opsId, rsq.distId, rsq.acctId)

        launchOnlyResult({ memberHttpApi.queryMemberBillDepositActivityList(requestBody!!) }, {

            // The selection and rsq.actId are reset first, so an empty list leaves both null and
            // matching runs without an activity.
            mSelMemberBillDepositActivityRsp = null
            rsq.actId = null
            mMemberBillDepositActivityList.clear()
            if (!it.isNullOrEmpty()) {
                mMemberBillDepositActivityList.addAll(it)
                ///添加本地的数据
                if (!mBillDepositVo?.actId.isNullOrEmpty()) {

                    // An actId already on the bill is matched by id. If it is not in the list,
                    // find returns null and no activity is selected; the account list, by
                    // contrast, falls back to its first entry.
                    mSelMemberBillDepositActivityRsp =
                        mMemberBillDepositActivityList.find { memberBillDepositActivityRspVo -> memberBillDepositActivityRspVo.actId == mBillDepositVo?.actId }

                } else {
                    // With no saved actId, the first activity becomes the default.
                    mSelMemberBillDepositActivityRsp = mMemberBillDepositActivityList[0]
                }

                if (mSelMemberBillDepositActivityRspHashCode == 0) {
                    mSelMemberBillDepositActivityRspHashCode =
                        mSelMemberBillDepositActivityRsp.hashCode()
                }
                ///刷新
                rsq.actId = mSelMemberBillDepositActivityRsp?.actId
            }

            // Conditions from a previous activity are dropped before any new lookup.
            mActivityRechargeConditionList.clear()
            mActivityRechargeConditionParam = null

            // Only an activity with strategy type MN needs a condition lookup before matching. A
            // null selection or any other type goes straight to matching, and both paths end in
            // queryMemberBillDepositMatchResult.
            if (mSelMemberBillDepositActivityRsp?.param?.strategyType == "MN") {

                queryMemberBillDepositActivityConditionList(
                    opsId,
                    rsq,
                    mSelMemberBillDepositActivityRsp?.actId ?: ""
                )

            } else {
                queryMemberBillDepositMatchResult(rsq)
            }

        }, {
            // Matching still runs after a failure, with rsq.actId left as it was before this call.
            queryMemberBillDepositMatchResult(rsq)

            mSelMemberBillDepositActivityRsp = null
            mMemberBillDepositActivityList.clear()

            defUI.toastEvent.postValue(it.errMsg)
        }, {}, false)

    }

    ///同步确认匹配到的数据
    internal fun syncBillDepositFromMatchResult() {

        // Copies the match result onto the bill; a null match result writes nulls into these four
        // fields.
        mBillDepositVo?.acctId = mMemberBillDepositMatchRspVo?.acctId
        mBillDepositVo?.actId = mMemberBillDepositMatchRspVo?.actId
        mBillDepositVo?.amount = mMemberBillDepositMatchRspVo?.amount
        mBillDepositVo?.bonus = mMemberBillDepositMatchRspVo?.bonus
        //考虑到临时bean的存在给它赋值
        requestBean?.bonus = mMemberBillDepositMatchRspVo?.bonus
        requestBean?.amount = mMemberBillDepositMatchRspVo?.amount

        // Captured only once. A null requestBean gives 0, so the capture is tried again on the
        // next sync.
        if(requestBeanHashCode==0){
            requestBeanHashCode  =  requestBean.hashCode()
        }

        // Detail fields are overwritten only for bills still in NEW status. A null detail is
        // skipped because the comparison is false.
        if (mMemberBillDepositDetailRspVo?.status?.code == "NEW") {

            mMemberBillDepositDetailRspVo?.acctId = mMemberBillDepositMatchRspVo?.acctId
            mMemberBillDepositDetailRspVo?.actId = mMemberBillDepositMatchRspVo?.actId
            mMemberBillDepositDetailRspVo?.amount = mMemberBillDepositMatchRspVo?.amount
            mMemberBillDepositDetailRspVo?.bonus = mMemberBillDepositMatchRspVo?.bonus

            mMemberBillDepositDetailRspVo?.couponList = mMemberBillDepositMatchRspVo?.couponList
            mMemberBillDepositDetailRspVo?.depositList = mMemberBillDepositMatchRspVo?.depositList
            mMemberBillDepositDetailRspVo?.growthList = mMemberBillDepositMatchRspVo?.growthList
            mMemberBillDepositDetailRspVo?.pointList = mMemberBillDepositMatchRspVo?.pointList
            mMemberBillDepositDetailRspVo?.prizeList = mMemberBillDepositMatchRspVo?.prizeList

        }
        // Both hashes are taken after the sync, so they reflect the synced values.
        hashCodeByBean = mBillDepositVo.hashCode()

        mMemberBillDepositDetailRspVoHashCode = mMemberBillDepositDetailRspVo.hashCode()
    }

    /**
     * Second validation stage, reached after the server confirms the match. It checks account,
     * rule, amounts, payment, pay number, reason, cashier and vouchers, then saves. Each failed
     * check posts one toast and stops. If no bill object exists yet, it creates an empty one and
     * returns without saving.
     */
    private fun checkAndSaveBillDeposit(
        detailTypeEnum: String,
        code: Int,
        act: AppCompatActivity
    ) {

        if (mBillDepositVo == null) {
            mBillDepositVo = MemberBillDepositSaveOrUpdateReqVo()
            return
        }
        //新增储值是充值，否则是减扣
        val isRecharge = detailTypeEnum == MemberStoredDetailTypeEnum.NEW_STORED.type

        if (mBillDepositVo?.acctId.isNullOrEmpty()) {
            defUI.toastEvent.postValue("请选择储值账户")
            return
        }

        if (mBillDepositVo?.actId.isNullOrEmpty() && isRecharge) {
            defUI.toastEvent.postValue("请选择储值规则")
            return
        }

        // Fails only when amount and bonus are both 0 or less, with null read as 0. For example,
        // amount 0 with bonus 20 passes, and amount null with bonus null fails.
        if ((mBillDepositVo?.amount ?: 0.0) <= 0 && (mBillDepositVo?.bonus ?: 0.0) <= 0) {
            if (isRecharge) {
                defUI.toastEvent.postValue("充值金额不能为空！")
            } else {
                defUI.toastEvent.postValue("减扣金额不能为空！")
            }
            return
        }

        if (mBillDepositVo?.payment.isNullOrEmpty()) {
            defUI.toastEvent.postValue("支付方式不能为空")
            return
        }

        val payNoProof = mBillDepositVo?.payNo
        // A pay number is required only for recharge, and only when the parameters say Y. Null
        // parameters never require it.
        if ((payNoProof.isNullOrEmpty()) && isRecharge && mBasMemberAccountDepositParamRspVo?.acctDepBillPaynoRequired == "Y") {
            defUI.toastEvent.postValue("支付单号不能为空")
            return
        }
        ///扣减的时候弹出的协商信息
        if ((mBillDepositVo?.reason.isNullOrEmpty()) && (detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type)) {
            // Only the NEW_BALANCE type requires a reason; other deduction types skip this check.
            defUI.toastEvent.postValue("扣减原因不能为空")
            return
        }

        if (mBillDepositVo?.slpUid.isNullOrEmpty()) {
            defUI.toastEvent.postValue("请选择收银导购")
            return
        }

        // Picked images are uploaded first. The upload callback clears selectImaList and calls
        // this method again, so the second pass reaches the else branch with the URLs ready.
        if (!selectImaList.isNullOrEmpty()) {

            //说明有选择图片验证
            uploadSelectedImages(detailTypeEnum, code, 0, act)

        } else {

            if (!urlImaList.isNullOrEmpty()) {

                // Attachments are rebuilt from the URLs in order, with the list index as first
                // argument. If the bill's attachments list is null, nothing is added.
                mBillDepositVo?.attachments?.clear()
                urlImaList.forEachIndexed { index, s ->
                    mBillDepositVo?.attachments?.add(MemberBillDepositAttachmentReqVo(index, s))
                }

            } else {
                //看看是否是必填
                if (mBasMemberAccountDepositParamRspVo?.acctDepBillPayvchRequired == "Y" && isRecharge) {
                    // A voucher is required only for recharge when the parameter flag is Y.
                    defUI.toastEvent.postValue("请上传支付凭证")
                    return
                } else {
                    mBillDepositVo?.attachments?.clear()
                }
            }
            // Recharge is saved with kind CGI, everything else with CGO. Code 0 saves as NEW and
            // any other code as CFD; only code 1 also records the current enterprise user's euid
            // as confirmUid.
            mBillDepositVo?.kind = if (isRecharge) "CGI" else "CGO"
            mBillDepositVo?.status = if (code == 0) "NEW" else "CFD"
            if (code == 1) {
                mBillDepositVo?.confirmUid = UserUtil.enterPriceBean?.euid
            }
            saveOrUpdateMemberBillDeposit(mBillDepositVo!!, code)
        }

    }

    /**
     * Sends the bill. On success it stores the returned id on requestBean, broadcasts the refresh
     * event, and posts finishCode for code 0 or refreshCode otherwise. A failure only shows a
     * toast.
     */
    private fun saveOrUpdateMemberBillDeposit(
        vo: MemberBillDepositSaveOrUpdateReqVo,
        code: Int
    ) {

        val requestModel = RequestModel(vo)

        launchOnlyResult({ memberHttpApi.saveOrUpdateMemberBillDeposit(requestModel) }, {

            //赋值下新增储值单id
            requestBean?.id = it
            FlowEventBus.with<String>("MEMBER_APP_STORED_REFRESH_DATA").post("MEMBER_APP_STORED_REFRESH_DATA")
            if (code == 0) {
                refreshData.postValue(finishCode)
            } else {
                refreshData.postValue(refreshCode)
            }

        }, {

            defUI.toastEvent.postValue(it.errMsg)

        }, {}, true)

    }

    /**
     * Uploads each picked image, using compressPath when present and path otherwise. The callback
     * appends the URLs, clears the selection, and re-enters checkAndSaveBillDeposit for type 0 or
     * updateMemberBillDepositPayment for type 1. Any other type stops after the upload.
     */
    private fun uploadSelectedImages(
        detailTypeEnum: String,
        code: Int,
        type: Int,
        act: AppCompatActivity
    ) {
        val stringList = arrayListOf<String>()
        selectImaList.forEach {
            stringList.add(it.compressPath ?: it.path)
        }

        UploadImageFileUtil.upload(
            act,
            UploadFileCategoryEnum.COMM.value,
            "",
            stringList,
            {
                it.forEach { s ->
                    urlImaList.add(s)
                }

                selectImaList.clear()
                //表示是保存
                if (type == 0) {
                    checkAndSaveBillDeposit(detailTypeEnum, code, act)
                } else if (type == 1) {
                    updateMemberBillDepositPayment(detailTypeEnum, code, act)
                }
            })
    }

    ///确认匹配的储值单信息
    fun confirmMemberBillDepositMatchResult(
        rsq: MemberBillDepositMatchReqVo,
        detailTypeEnum: String,
        code: Int,
        act: AppCompatActivity
    ) {

        // First validation stage: the same account, rule and amount checks as
        // checkAndSaveBillDeposit. The match request rsq is then confirmed on the server, and only
        // a successful confirmation continues to the full check and save.
        if (mBillDepositVo == null) {
            mBillDepositVo = MemberBillDepositSaveOrUpdateReqVo()
            return
        }
        //新增储值是充值，否则是减扣
        val isRecharge = detailTypeEnum == MemberStoredDetailTypeEnum.NEW_STORED.type

        if (mBillDepositVo?.acctId.isNullOrEmpty()) {
            defUI.toastEvent.postValue("请选择储值账户")
            return
        }

        if (mBillDepositVo?.actId.isNullOrEmpty() && isRecharge) {
            defUI.toastEvent.postValue("请选择储值规则")
            return
        }

        if ((mBillDepositVo?.amount ?: 0.0) <= 0 && (mBillDepositVo?.bonus ?: 0.0) <= 0) {
            if (isRecharge) {
                defUI.toastEvent.postValue("充值金额不能为空！")
            } else {
                defUI.toastEvent.postValue("减扣金额不能为空！")
            }
            return
        }

        val requestModel = RequestModel(rsq)

        launchOnlyResult({ memberHttpApi.confirmMemberBillDepositMatchResult(requestModel) }, {

            //验证符合后保存
            checkAndSaveBillDeposit(detailTypeEnum, code, act)

        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, false)
    }

    ///储值归属客户
    fun queryBasMemberAccountDepositList(opsId: String, rsq: MemberBillDepositMatchReqVo) {

        // Starts the lookup chain: it loads the accounts using opsId, selects one, then continues
        // with parameters and activities.
        val requestBody = MemberHttpModel.buildMemberBillDepositDistSalerList(opsId)

        launchOnlyResult({ basHttpApi.queryBasMemberAccountDepositList(requestBody!!) }, {
            //获取到储值账户之后，默认请求参数设置
            mMemberAccountDepositList.clear()
            if (!it.isNullOrEmpty()) {

                mMemberAccountDepositList.addAll(it)

                ///添加本地的数据
                if (!mBillDepositVo?.acctId.isNullOrEmpty()) {

                    // A saved acctId is matched against each account's id.
                    mSelMemberAccountDeposit =
                        mMemberAccountDepositList.find { memberAccountDepositRspVo -> memberAccountDepositRspVo.id == mBillDepositVo?.acctId }

                }

                // Falls back to the first account when nothing matched. If the bill has no acctId,
                // a selection left from an earlier load is kept as is.
                if (mSelMemberAccountDeposit == null) {
                    mSelMemberAccountDeposit = mMemberAccountDepositList[0]
                }

                if (mSelMemberAccountDepositHashCode == 0) {
                    mSelMemberAccountDepositHashCode = mSelMemberAccountDeposit.hashCode()
                }

                // rsq carries the chosen account into the parameter, activity and match requests.
                rsq.acctId = mSelMemberAccountDeposit!!.id

                ///刷新选择的账户的对象参数配置
                queryBasMemberAccountDepositParameter(rsq.acctId ?: "")
                // Parameters are fetched above and again inside queryMemberBillDepositMatchResult;
                // the two requests run independently.
                queryMemberBillDepositActivityList(opsId, rsq)

            } else {

                // With no accounts there is nothing to match, so the screen receives null.
                depositMatchResultLiveData.postValue(null)
            }

        }, {
            depositMatchResultLiveData.postValue(null)

            mMemberAccountDepositList.clear()

            defUI.toastEvent.postValue(it.errMsg)
        }, {}, false)
    }

    /**
     * 查询储值账户参数
     */
    fun queryBasMemberAccountDepositParameter(acctId: String) {

        // Fetches the parameters for one account with no continuation; a failure sets them to null
        // and posts null.
        val requestBody = MemberHttpModel.buildBasMemberAccountDepositParameter(acctId)
        launchOnlyResult({ basHttpApi.queryBasMemberAccountDepositParamete(requestBody!!) }, {

            mBasMemberAccountDepositParamRspVo = it
            memberAccountDepositLiveData.postValue(mBasMemberAccountDepositParamRspVo)
        }, {
            mBasMemberAccountDepositParamRspVo = null
            memberAccountDepositLiveData.postValue(mBasMemberAccountDepositParamRspVo)

        }, {}, false)
    }

    fun queryMemberBillDepositActivityConditionList(
        opsId: String,
        rsq: MemberBillDepositMatchReqVo,
        actId: String
    ) {

        // Builds the request body from actId; the returned list replaces the old conditions.
        val requestBody = MemberHttpModel.buildMemberBillDepositDistSalerList(actId)

        launchOnlyResult(
            { memberHttpApi.queryMemberBillDepositActivityConditionList(requestBody!!) },
            {

                mActivityRechargeConditionList.clear()
                if (!it.isNullOrEmpty()) {

                    mActivityRechargeConditionList.addAll(it)

                }

                // A condition is selected only when the loaded detail already has an actCondId.
                // Otherwise mActivityRechargeConditionParam stays null from the activity step.
                if (!mMemberBillDepositDetailRspVo?.actCondId.isNullOrEmpty()) {

                    mActivityRechargeConditionParam =
                        mActivityRechargeConditionList.find { activityRechargeConditionParam -> activityRechargeConditionParam.actCondId == mMemberBillDepositDetailRspVo?.actCondId }
                }

                if (mActivityRechargeConditionParamHashCode == 0) {
                    mActivityRechargeConditionParamHashCode = mActivityRechargeConditionParam.hashCode()
                }

                //储值单匹配
                queryMemberBillDepositMatchResult(rsq)

            }, {
                // Matching still runs after a failure.
                queryMemberBillDepositMatchResult(rsq)

                defUI.toastEvent.postValue(it.errMsg)
            }, {}, false)
    }


    ///根据储值单id查询对象
    fun queryMemberBillDepositDetail(id: String) {
        // Loads one bill by id and records its hash. A failure posts a null detail and a toast.
        val requestBody = MemberHttpModel.buildMemberBillDepositDistSalerList(id)
        launchOnlyResult(
            { memberHttpApi.queryMemberBillDepositDetail(requestBody!!) },
            {
                mMemberBillDepositDetailRspVo = it
                mMemberBillDepositDetailRspVoHashCode = mMemberBillDepositDetailRspVo.hashCode()

                depositDetailLiveData.postValue(it)

            },
            {

                depositDetailLiveData.postValue(null)

                defUI.toastEvent.postValue(it.errMsg)
            },
            {}, false)
    }

    ////查询新充值储值单导购员
    fun queryMemberBillDepositDistSalerList(distId: String, result: () -> Unit) {

        // Sellers are fetched only while the cached list is empty. result runs after a successful
        // fetch, or right away from the cache, but not after a failed request. An empty server
        // answer leaves the cache empty, so the next call asks again.
        if (mDepositUserList.isNullOrEmpty()) {

            val requestBody = MemberHttpModel.buildMemberBillDepositDistSalerList(distId)
            launchOnlyResult({ memberHttpApi.queryMemberBillDepositDistSalerList(requestBody!!) },
                {
                    mDepositUserList.clear()
                    if (!it.isNullOrEmpty()) {

                        it.forEach { memberBillDepositUserRspVo ->
                            val baseListDialogBean = BaseListDialogBean(
                                memberBillDepositUserRspVo.userId,
                                memberBillDepositUserRspVo.userName
                            )
                            mDepositUserList.add(baseListDialogBean)
                        }
                    }
                    result()
                },
                {
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {}, false)
        } else {
            result()
        }
    }

    ///订单匹配详情
    fun queryMemberBillDepositMatchResult(
        rsq: MemberBillDepositMatchReqVo
    ) {

        //获取对象参数配置
        queryDepositParameterThen(rsq.acctId ?: "") {

            // A bill that exists and is no longer NEW is not matched again; null is posted
            // instead. A missing detail counts as a new bill and is matched.
            if (mMemberBillDepositDetailRspVo != null
                    && mMemberBillDepositDetailRspVo?.status?.code != "NEW"
            ) {

                depositMatchResultLiveData.postValue(null)
                return@queryDepositParameterThen

            } else {

                val requestModel = RequestModel(rsq)

                launchOnlyResult({ memberHttpApi.queryMemberBillDepositMatchResult(requestModel) },
                    {
                        // The result is stored before the sync, because
                        // syncBillDepositFromMatchResult reads mMemberBillDepositMatchRspVo.
                        mMemberBillDepositMatchRspVo = it
                        syncBillDepositFromMatchResult()
                        depositMatchResultLiveData.postValue(it)
                    },
                    {
                        mMemberBillDepositMatchRspVo = null
                        depositMatchResultLiveData.postValue(null)
                    },
                    {}, false)

            }
        }
    }

    ////查询储值单支付方式
    fun queryMemberBillDepositPaymentList(distId: String, result: () -> Unit) {

        // Uses the same caching rule as the seller list, here for payment choices.
        if (mDepositPaymentList.isNullOrEmpty()) {

            val requestBody = MemberHttpModel.buildMemberBillDepositDistSalerList(distId)

            launchOnlyResult({ memberHttpApi.queryMemberBillDepositPaymentList(requestBody!!) },
                {
                    mDepositPaymentList.clear()
                    if (!it.isNullOrEmpty()) {
                        it.forEach { memberBillDepositPaymentRspVo ->
                            val baseListDialogBean = BaseListDialogBean(
                                memberBillDepositPaymentRspVo.paymentId,
                                memberBillDepositPaymentRspVo.paymentName
                            )
                            mDepositPaymentList.add(baseListDialogBean)
                        }
                    }
                    result()
                },
                {
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {}, false)
        } else {
            result()
        }
    }

    /**
     * 审核成功
     */
    fun updateBillStatusForAudit(
        id: String,
        reason: String?,
        act: AppCompatActivity
    ) {

        // On success the activity returns RESULT_OK and finishes, and then the refresh event is
        // posted. Failures show a Toast on the activity directly instead of going through defUI.
        val requestBody = MemberHttpModel.updateBillStatusForAudit(id, reason)
        launchOnlyResult({ memberHttpApi.updateBillStatusForAudit(requestBody!!) },
            {
                act.setResult(Activity.RESULT_OK, Intent())
                act.finish()

                FlowEventBus.with<String>("MEMBER_APP_STORED_REFRESH_DATA")
                        .post("MEMBER_APP_STORED_REFRESH_DATA")
            },
            {
                Toast.makeText(act, it.errMsg, Toast.LENGTH_SHORT).show()
            },
            {}, true)

    }

    //撤销审核的接口
    fun updateBillStatusForCancelAudit(
        id: String,
        remark: String,
        act: AppCompatActivity
    ) {

        // Same flow as the audit call, here for cancelling an audit with a remark.
        val requestBody = MemberHttpModel.updateBillStatusForCancelAudit(id, remark)
        launchOnlyResult({ memberHttpApi.updateBillStatusForCancelAudit(requestBody!!) },
            {
                act.setResult(Activity.RESULT_OK, Intent())
                act.finish()

                FlowEventBus.with<String>("MEMBER_APP_STORED_REFRESH_DATA")
                        .post("MEMBER_APP_STORED_REFRESH_DATA")
            },
            {
                Toast.makeText(act, it.errMsg, Toast.LENGTH_SHORT).show()
            },
            {}, true)

    }


    fun updateBillStatusForReturn(
        id: String,
        reason: String,
        act: AppCompatActivity,
        code: Int
    ) {
        val requestBody =
            MemberHttpModel.updateBillStatusForReturn(id, reason)

        launchOnlyResult({ memberHttpApi.updateBillStatusForReturn(requestBody!!) },
            {

                // Code 0 closes the screen. Any other code keeps it open, marks the local detail
                // status CCD and asks for a layout refresh. The refresh event is posted in both
                // cases.
                if (code == 0) {
                    act.setResult(Activity.RESULT_OK, Intent())
                    act.finish()
                }else{
                    //改成已取消
                    mMemberBillDepositDetailRspVo?.status?.code = "CCD"
                    mMemberBillDepositDetailRspVo?.status?.name = "已取消"

                    refreshData.postValue(refreshLayoutCode)
                }

                FlowEventBus.with<String>("MEMBER_APP_STORED_REFRESH_DATA")
                        .post("MEMBER_APP_STORED_REFRESH_DATA")

            },
            {
                Toast.makeText(act, it.errMsg, Toast.LENGTH_SHORT).show()
            },
            {}, true)
    }

    //如果不是确认支付需要编辑的时候需要重新刷新界面
    fun updateMemberBillDepositPayment(detailTypeEnum: String, code: Int, act: AppCompatActivity) {

        // Payment edit path: picked images are uploaded first, then this method runs again with
        // type 1.
        if (!selectImaList.isNullOrEmpty()) {

            //说明有选择图片验证
            uploadSelectedImages(detailTypeEnum, code, 1, act)

        } else {

            // attList is what the request sends. When urlImaList is empty, attList stays empty and
            // the bill's attachments are left untouched.
            val attList = arrayListOf<MemberBillDepositAttachmentReqVo>()

            if (!urlImaList.isNullOrEmpty()) {

                mBillDepositVo?.attachments?.clear()
                urlImaList.forEachIndexed { index, s ->
                    mBillDepositVo?.attachments?.add(MemberBillDepositAttachmentReqVo(index, s))
                    attList.add(MemberBillDepositAttachmentReqVo(index, s))
                }
            }

            // A missing detail sends an empty id.
            val billDepositId = mMemberBillDepositDetailRspVo?.id ?: ""
            val payNo = mBillDepositVo?.payNo
            val reason = mBillDepositVo?.reason

            val requestBody = MemberHttpModel.updateMemberBillDepositPayment(
                billDepositId,
                payNo,
                reason,
                mBillDepositVo?.remark,
                attList
            )

            launchOnlyResult(
                {
                    memberHttpApi.updateMemberBillDepositPayment(requestBody!!)
                },
                {
                    //清空所有的编辑模式
                    editCodePer = 0

                    // Edit mode is reset and the layout refreshed whether the update succeeds or
                    // fails; a failure also shows a toast.
                    refreshData.postValue(refreshLayoutCode)

                },
                {
                    //清空所有的编辑模式
                    editCodePer = 0

                    defUI.toastEvent.postValue(it.errMsg)
                    refreshData.postValue(refreshLayoutCode)
                },
                {}, true)

        }
    }


}
