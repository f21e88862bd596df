/*
 * Backs the account screens: SMS codes, password reset, phone change, user and enterprise lookups,
 * logout and account removal, about and EULA pages, enterprise choice and role lookup. Each public
 * method builds a request from LoginHttpModel or MyHttpModel and runs it through the inherited
 * launchOnlyResult with showDialog set to true. On success the response is posted into a private
 * MutableLiveData, which the screen observes through a read-only LiveData field. Most errors only
 * post errMsg to defUI.toastEvent. Logout, the enterprise list, enterprise choice and role lookup
 * also change state on error.
 */
package com.lanrilia.module_my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.EnterpriseRspVo
import com.lanrilia.lib_common.entity.EulaBean
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.entity.UserMesBeanNoEmpId
import com.lanrilia.lib_common.http.bean.LoginHttpModel
import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.UserUtil

class MyVModel : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class, and the public LiveData
     * beside it is the same object under a read-only type, so observers can watch it but cannot
     * post to it.
     */
    private val smsSendResult = MutableLiveData<String>()
    val smssCode: LiveData<String> = smsSendResult
    private val verifySmsResult = MutableLiveData<String>()
    val verifySuccess: LiveData<String> = verifySmsResult
    private val forgetPwdResult = MutableLiveData<String>()
    val changePwdSuccess: LiveData<String> = forgetPwdResult

    private val verifyOriginalPhoneResult = MutableLiveData<String>()
    val verifyOriginalPhoneSuccess: LiveData<String> = verifyOriginalPhoneResult
    private val verifyNewPhoneResult = MutableLiveData<String>()
    val verifyNewPhoneSuccess: LiveData<String> = verifyNewPhoneResult

    /**
     * Two user-info streams are kept apart: getUserInfo, looked up by phone, fills the NoEmpId
     * one, and getUserById, looked up by euid, fills the HadEmpId one.
     */
    private val userInfoNoEmpIdResult = MutableLiveData<UserMesBeanNoEmpId>()
    val userMesBeanNoEmpId: LiveData<UserMesBeanNoEmpId> = userInfoNoEmpIdResult

    private val userInfoHadEmpIdResult = MutableLiveData<UserMesBeanHadEmpId>()
    val userMesBeanHadEmpId: LiveData<UserMesBeanHadEmpId> = userInfoHadEmpIdResult

    private val logoutResult = MutableLiveData<String>()
    val logout: LiveData<String> = logoutResult

    private val aboutUsResult = MutableLiveData<AboutUsBean>()
    val aboutUs: LiveData<AboutUsBean> = aboutUsResult

    private val eulaListResult = MutableLiveData<List<EulaBean>>()
    val getEula: LiveData<List<EulaBean>> = eulaListResult

    private val logoffResult = MutableLiveData<String>()
    val logoff: LiveData<String> = logoffResult

    private val enterpriseByIdResult = MutableLiveData<EnterpriseRspVo>()
    val getEnterpriseById: LiveData<EnterpriseRspVo> = enterpriseByIdResult

    private val enterpriseHiddenResult = MutableLiveData<Boolean>()
    val updateEnterpriseHidden: LiveData<Boolean> = enterpriseHiddenResult

    private val homeBeanResult = MutableLiveData<HomeBean>()
    val homeBean: LiveData<HomeBean> = homeBeanResult

    /**
     * These hold the enterprise and role that were selected before a switch and are only read in
     * this class. When mlastEpBean is null, a failed switch restores nothing. When it is set,
     * mLastRoleId is written back even if it is empty.
     */
    var mlastEpBean: EnterPriceBean? = null
    var mLastRoleId: String = ""

    fun sendSms(phone: String) {
        val body = LoginHttpModel.sendSms(phone)
        // The string the server returns is posted as the SMS result. Because postValue hands
        // delivery to the main thread, two quick calls may reach observers as only the last value.
        launchOnlyResult({
            body.sendSmsRequest()
        }, success = {
            smsSendResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    //忘记密码接口
    fun forgetPwd(account: String, pwd: String, smsCode: String) {
        // The account, new password and SMS code go into one request. Observers of
        // changePwdSuccess only hear about success, because errors go to the toast alone.
        val body = LoginHttpModel.forgetPwd(account, pwd, smsCode)
        launchOnlyResult({
            body.forgetPwdRequest()
        }, success = {
            forgetPwdResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    /**
     *
     * desc: 验证码登录
     * @param account
     * @param smsCode
     *
     */
    fun verifySms(account: String, smsCode: String) {
        // The account and SMS code are checked by the server, and the returned string reaches
        // observers through verifySuccess.
        val body = LoginHttpModel.verifySms(account, smsCode)
        launchOnlyResult({
            body.verifySmsRequest()
        }, success = {
            verifySmsResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    /**
     * The old number is checked here and the new one in verifyNewPhone, and each writes its own
     * stream. Callers decide the order of the two steps, since this class does not enforce it.
     */
    fun verifyOriginalPhone(phone: String, smsCode: String) {
        val body = LoginHttpModel.verifyOriginalPhone(phone, smsCode)
        launchOnlyResult({
            body.verifyOriginalPhoneRequest()
        }, success = {
            verifyOriginalPhoneResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }


    fun verifyNewPhone(phone: String, smsCode: String) {
        val body = LoginHttpModel.verifyNewPhone(phone, smsCode)
        launchOnlyResult({
            body.verifyNewPhoneRequest()
        }, success = {
            verifyNewPhoneResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    fun getUserInfo(phone: String) {
        val userInfo = MyHttpModel.getUserInfo(phone)
        launchOnlyResult({
            userInfo.getUserInfoRequest()
        }, success = {
            userInfoNoEmpIdResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    /**
     * The lookup is by euid, not by phone, and the result goes to the stream that includes the
     * employee id.
     */
    fun getUserById(euid: String) {
        val userById = MyHttpModel.getUserById(euid)
        launchOnlyResult({
            userById.getUserByIdRequest()
        }, success = {
            userInfoHadEmpIdResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    fun logout() {
        val body = MyHttpModel.logout()
        launchOnlyResult({
            body.logoutRequest()
        }, success = {
            logoutResult.postValue(it)
        }, error = {
            logoutResult.postValue("")
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    fun aboutUs() {
        val body = MyHttpModel.aboutUs()
        launchOnlyResult({
            body.aboutUsRequest()
        }, success = {
            aboutUsResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    fun getEula() {
        // The EULA request takes no arguments, so an empty body is built, and a successful reply
        // replaces the whole list.
        val body = LoginHttpModel.noArgumentsBody()
        launchOnlyResult({
            body.getEulaRequest()
        }, success = {
            eulaListResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    /**
     * The server checks the SMS code before it removes the account, and the returned string is
     * posted to logoff.
     */
    fun logoff(account: String, smsCode: String) {
        val body = MyHttpModel.logoff(account, smsCode)
        launchOnlyResult({
            body.logoffRequest()
        }, success = {
            logoffResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    //拉取企业信息  获取当前登录
    fun getEnterpriseById() {
        // The id sent is UserUtil.chooseEpid, so the result follows the enterprise currently
        // chosen. When nothing has been chosen, an empty id is sent.
        val userById = MyHttpModel.getUserById(
            UserUtil.chooseEpid ?: ""
        )
        launchOnlyResult({
            userById.getEnterpriseByIdRequest()
        }, success = {
            enterpriseByIdResult.postValue(it)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    //更新企业工作圈是否隐藏
    fun updateEnterpriseHidden(hidden: Boolean) {
        // The flag is sent as "Y" for true and "N" for false. Success posts the requested value
        // rather than one read back from the server.
        val body = MyHttpModel.buildUpdateEnterpriseHiddenParam(if (hidden) "Y" else "N")
        launchOnlyResult({
            body.updateEnterpriseHiddenRequest()
        }, success = {
            enterpriseHiddenResult.postValue(hidden)
        }, error = {
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    /**
     * This stream is public and mutable and can carry null. Null is the only error signal, because
     * no toast is posted for this request.
     */
    val enterPriceLiveData = MutableLiveData<ArrayList<EnterPriceBean>?>()

    //通过手机号获取企业list，失败时发送null
    fun getEnterpriseListByPhone() {
        // The phone comes from the stored login bean. With no login bean, an empty phone is sent.
        val body = MyHttpModel.buildEnterpriseListByPhone(UserUtil.getLoginBean()?.phone ?: "")
        launchOnlyResult({
            body.getEnterpriseListByPhoneRequest()

        }, success = {
            enterPriceLiveData.postValue(it)
        }, error = {
            enterPriceLiveData.postValue(null)
        }, complete = {
        }, showDialog = true)
    }

    /**
     * On success the HomeBean is posted and the picture limit is stored. The limit falls back to
     * AppConstants.Main.IMAGE_DEFAULT_LIMIT when the reply or its picLimit is null.
     */
    fun chooseEnterprise(epid: String, euid: String, imei: String, rid: String) {
        val body = LoginHttpModel.chooseEnterprise(epid, euid, imei, rid)
        launchOnlyResult({
            body.chooseEnterpriseRequest()
        }, success = {
            homeBeanResult.postValue(it)
            UserUtil.setPicLimit(it?.picLimit ?: AppConstants.Main.IMAGE_DEFAULT_LIMIT)
        }, error = {
            // 失败时恢复上一次选择的企业和角色
            mlastEpBean?.let { epBean ->
                UserUtil.setEnterPriceBean(epBean)
                // The rollback writes the enterprise bean, its id, the previous role id and its
                // empAppId under "SP_EMPAPPID", stored as an empty string when absent. The same
                // four writes appear in queryUserRoleList, and the two blocks must stay alike.
                UserUtil.setChooseEpid(epBean.id)
                UserUtil.setChooseRoleId(mLastRoleId)
                MmkvUtils.put("SP_EMPAPPID", epBean.empAppId ?: "")
            }
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    /**
     * Roles are returned through the callback, not through LiveData. The callback is not called on
     * error, so the caller sees a failure only as the toast and the rollback.
     */
    fun queryUserRoleList(
        euid: String,
        callbacks: (ArrayList<RoleSimpleResponse>?) -> Unit
    ) {
        launchOnlyResult({
            // The request is built inside the block, so building it happens in launchOnlyResult
            // and not before the call.
            MyHttpModel.queryUserRoleListRoleSimpleResponse(euid).queryUserRoleListRequest()
        }, success = {
            callbacks.invoke(it)
        }, error = {
            // 失败时恢复上一次选择的企业和角色
            mlastEpBean?.let { epBean ->
                UserUtil.setEnterPriceBean(epBean)
                UserUtil.setChooseEpid(epBean.id)
                UserUtil.setChooseRoleId(mLastRoleId)
                MmkvUtils.put("SP_EMPAPPID", epBean.empAppId ?: "")
            }
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, showDialog = true)
    }

    // 选择角色选择单个角色或者无角色的判断
    fun chooseUserRole(
        epid: String,
        euid: String,
        imei: String,
        epBean: EnterPriceBean
    ) {
        // Any failure in the role query writes mlastEpBean and mLastRoleId back into UserUtil.
        // ChooseUserRoleCallback stores the new enterprise before the role page opens and passes
        // the one held on entry (mlastEpBean), which the role page restores on back.
        queryUserRoleList(euid, ChooseUserRoleCallback(epBean, this, epid, euid, imei))
    }
}
