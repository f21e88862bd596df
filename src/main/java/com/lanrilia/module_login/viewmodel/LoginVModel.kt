/*
 * Drives the login screens. Registration, SMS-code login and password login share one success
 * path: it stores the returned token and login bean in MMKV, then picks an enterprise or, when
 * there is none, clears the enterprise keys and routes to the first-password page or the main
 * page. Once an enterprise is picked, chooseUserRole stores its ids and asks queryUserRoleList for
 * the user's roles. With exactly one role it calls chooseEnterprise, which confirms the choice
 * with the server, saves the login and enterprise data and routes onward. The other requests
 * publish their results through LiveData, and failures show a toast through defUI. The class also
 * builds a bottom dialog that hands an environment index from 0 to 3 to a caller's callback.
 */
package com.lanrilia.module_login.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.EulaBean
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.LoginHttpModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * Each public LiveData is a read-only view of a private MutableLiveData. Values are set with
 * postValue, which may be called from any thread, so the request's result blocks can publish
 * directly.
 */
class LoginVModel : BaseViewModel() {

    /**
     * Receives CODE_LOGIN_FINISH once a login path has routed to its next page. loginByPwd also
     * posts the server's error code here, so observers must tell the two apart by value.
     */
    private val mutableErrCode = MutableLiveData<Int>()
    val errCode: LiveData<Int> = mutableErrCode

    /**
     * Holds the result of sendSms.
     */
    private val mutableSmssCode = MutableLiveData<String>()
    val smssCode: LiveData<String> = mutableSmssCode

    /**
     * Holds the agreement list fetched by getEula.
     */
    private val mutableEula = MutableLiveData<List<EulaBean>>()
    val getEula: LiveData<List<EulaBean>> = mutableEula

    /**
     * Shared by verifyForGetSms and setPwd, so an observer cannot tell from the value alone which
     * call produced it.
     */
    private val mutableSetPwdBean = MutableLiveData<String>()
    val setPwdBean: LiveData<String> = mutableSetPwdBean

    /**
     * Holds the result of forgetPwd.
     */
    private val mutableChangePwdSuccess = MutableLiveData<String>()
    val changePwdSuccess: LiveData<String> = mutableChangePwdSuccess

    /**
     * Holds the server's answer from checkIsSetPwd.
     */
    private val mutableCheckIsSetPwd = MutableLiveData<Boolean>()
    val checkIsSetPwd: LiveData<Boolean> = mutableCheckIsSetPwd


    private val mutableCheckIsSetPwdFailed = MutableLiveData<Boolean>()
    val checkIsSetPwdFailed: LiveData<Boolean> = mutableCheckIsSetPwdFailed

    /**
     * 注册（短信验证登录）
     */
    fun regist(phone: String, smsCode: String) {
        // The success block receives the parsed login response as it. The error block receives an
        // object carrying errMsg. The trailing block is empty.
        launchOnlyResult(
            { NetRequest.loginService.regist(LoginHttpModel.loginBySmsCode(phone, smsCode)) },
            {
                // The response is stored under SP_NEW_LOGINBEAN before any branch runs.
                // SP_LOGINBEAM is written later, either on the no-enterprise path below or in
                // chooseEnterprise.
                it?.let { bean ->
                    MmkvUtils.putObject("SP_NEW_LOGINBEAN", it)
                }
                MmkvUtils.put("SP_TOKEN", it!!.token)
                // Enterprises are tried in this order. First comes the one whose id equals
                // lastLoginEpid; next, the only entry when the list has exactly one; otherwise the
                // selection page opens. For example, [A, B] with lastLoginEpid B picks B, [A] with
                // lastLoginEpid C picks A, and [A, B] with no match opens the selection page.
                if (it.enterpriceList != null) {
                    if (it!!.enterpriceList!!.size > 0) {
                        it!!.enterpriceList?.forEach { enterprise ->
                            if (enterprise.id == it.lastLoginEpid) {
                                chooseUserRole(it, enterprise)
                                // This label returns from the whole success lambda, not just the
                                // forEach. Later entries and the single-entry fallback are
                                // therefore skipped.
                                return@launchOnlyResult
                            }
                        }
                        if (it.enterpriceList!!.size == 1) {
                            chooseUserRole(it, it.enterpriceList!![0])
                            return@launchOnlyResult
                        }
                        postRouterPage(
                            "/login/act_selectenterp",
                            Pair("SP_LOGINBEAM", it)
                        )
                        return@launchOnlyResult
                    }
                }
                // Reached when the enterprise list is null or empty. The enterprise keys are reset
                // so that no earlier enterprise stays selected.
                MmkvUtils.put("home_notjobtips_show", true)
                MmkvUtils.put("SP_EPID", "")
                MmkvUtils.put("SP_EMPAPPID", "")
                MmkvUtils.removeKey("SP_ENTERPRICEBEAN")
                MmkvUtils.putObject("SP_LOGINBEAM", it!!)
                MmkvUtils.put("SP_LOGINACCOUNT", it!!.account)
                // An account without a password goes to the first-password page with its account
                // name. CODE_LOGIN_FINISH is posted on this branch and on the main-page branch
                // alike.
                if (!it?.isSetPwd!!) {
                    postRouterPage(
                        "/login/act_firstsetpwd",
                        Pair("SP_FIRSTSETPWD_ACCOUNT", it?.account)
                    )
                    mutableErrCode.postValue(AppConstants.Login.CODE_LOGIN_FINISH)
                    return@launchOnlyResult
                }
                postRouterPage("/main/main_path")
                mutableErrCode.postValue(AppConstants.Login.CODE_LOGIN_FINISH)
            },
            {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {

            }, isShowToast = true
        )
    }

    /**
     * 选择企业
     */
    fun chooseEnterprise(
        loginBean: LoginBean,
        enterPriceBean: EnterPriceBean,
        role: RoleSimpleResponse
    ) {
        // The request body carries the enterprise id, its euid, UserUtil.umToken and the role id,
        // with "" sent when the role id is null.
        val body =
            LoginHttpModel.chooseEnterprise(
                enterPriceBean.id,
                enterPriceBean.euid,
                UserUtil.umToken,
                role.id ?: ""
            )
        launchOnlyResult(
            { NetRequest.loginService.chooseEnterprise(body) },
            {
                // The login bean and account are persisted only after the server accepts the
                // choice. On failure this block writes nothing, although chooseUserRole has
                // already stored SP_EPID and SP_EMPAPPID.
                MmkvUtils.putObject("SP_LOGINBEAM", loginBean)
                MmkvUtils.put("SP_LOGINACCOUNT", loginBean.account)
                // With an empty empAppId, SP_ENTERPRICEBEAN is removed, so no earlier record stays.
                if (!TextUtils.isEmpty(enterPriceBean.empAppId))
                    MmkvUtils.putObject("SP_ENTERPRICEBEAN", enterPriceBean)
                else
                    MmkvUtils.removeKey("SP_ENTERPRICEBEAN")
                // The chosen role id and the picLimit from the response are kept in UserUtil for
                // later screens.
                UserUtil.chooseRoleId = role.id ?: ""
                UserUtil.picLimit = it?.picLimit!!
                // The routing matches the no-enterprise path of the login methods, but it uses the
                // isSetPwd flag of the loginBean that was passed in.
                if (!loginBean.isSetPwd) {
                    postRouterPage(
                        "/login/act_firstsetpwd",
                        Pair("SP_FIRSTSETPWD_ACCOUNT", loginBean.account)
                    )
                    mutableErrCode.postValue(AppConstants.Login.CODE_LOGIN_FINISH)
                    return@launchOnlyResult
                }
                postRouterPage("/main/main_path")
                mutableErrCode.postValue(AppConstants.Login.CODE_LOGIN_FINISH)
            },
            {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {

            },
            isShowToast = true
        )
    }

    /**
     * 选择角色
     */
    fun chooseUserRole(loginBean: LoginBean, enterPriceBean: EnterPriceBean) {
        // Both ids are written before the role query. They therefore stay in MMKV even if the
        // query fails or returns no roles.
        MmkvUtils.put("SP_EPID", enterPriceBean.id)
        MmkvUtils.put("SP_EMPAPPID", enterPriceBean.empAppId ?: "")
        queryUserRoleList(enterPriceBean.euid) {
            // A null or empty role list shows a toast and routes nowhere. More than one role opens
            // the role selection page with the login bean and enterprise. Exactly one role is
            // passed straight to chooseEnterprise.
            if (it == null || it.size <= 0) {
                defUI.toastEvent.postValue("暂无角色信息")
                return@queryUserRoleList
            }
            if (it.size > 1) {
                postRouterPage(
                    "/login/act_login_select_role",
                    Pair("SP_LOGINBEAM", loginBean),
                    Pair("SP_ENTERPRICEBEAN", enterPriceBean)
                )
                return@queryUserRoleList
            }
            chooseEnterprise(loginBean, enterPriceBean, it!![0])
        }
    }

    /**
     * 登录(短信验证)
     */
    fun loginBySmsCode(phone: String, smsCode: String) {
        // Shares the success path of regist. Only the endpoint differs, while the request body is
        // built with the same loginBySmsCode helper.
        launchOnlyResult(
            { NetRequest.loginService.loginBySmsCode(LoginHttpModel.loginBySmsCode(phone, smsCode)) },
            {
                it?.let { bean ->
                    MmkvUtils.putObject("SP_NEW_LOGINBEAN", it)
                }
                MmkvUtils.put("SP_TOKEN", it!!.token)
                if (it.enterpriceList != null) {
                    if (it!!.enterpriceList!!.size > 0) {
                        it!!.enterpriceList?.forEach { enterprise ->
                            if (enterprise.id == it.lastLoginEpid) {
                                chooseUserRole(it, enterprise)
                                return@launchOnlyResult
                            }
                        }
                        if (it.enterpriceList!!.size == 1) {
                            chooseUserRole(it, it.enterpriceList!![0])
                            return@launchOnlyResult
                        }
                        postRouterPage(
                            "/login/act_selectenterp",
                            Pair("SP_LOGINBEAM", it)
                        )
                        return@launchOnlyResult
                    }
                }
                // Same no-enterprise path as regist and loginByPwd.
                MmkvUtils.put("home_notjobtips_show", true)
                MmkvUtils.put("SP_EPID", "")
                MmkvUtils.put("SP_EMPAPPID", "")
                MmkvUtils.removeKey("SP_ENTERPRICEBEAN")
                MmkvUtils.putObject("SP_LOGINBEAM", it!!)
                MmkvUtils.put("SP_LOGINACCOUNT", it!!.account)
                if (!it?.isSetPwd!!) {
                    postRouterPage(
                        "/login/act_firstsetpwd",
                        Pair("SP_FIRSTSETPWD_ACCOUNT", it?.account)
                    )
                    mutableErrCode.postValue(AppConstants.Login.CODE_LOGIN_FINISH)
                    return@launchOnlyResult
                }
                postRouterPage("/main/main_path")
                mutableErrCode.postValue(AppConstants.Login.CODE_LOGIN_FINISH)
            },
            {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {

            }, isShowToast = true
        )
    }

    /**
     * 查询当前用户拥有的角色
     */
    fun queryUserRoleList(
        euid: String,
        callbacks: (ArrayList<RoleSimpleResponse>?) -> Unit
    ) {
        // The callback runs only on success. On a request error only the toast appears, so
        // chooseUserRole neither routes nor shows its no-role toast.
        launchOnlyResult(
            { NetRequest.loginService.queryUserRoleList(LoginHttpModel.buildSignArgumentsBody(euid)) },
            {
                callbacks.invoke(it)
            },
            {
                // errMsg is posted as is here, without the toString used by the other error
                // blocks.
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            isShowToast = true
        )
    }

    /**
     * 登录(密码)
     */
    fun loginByPwd(tel: String, pwd: String) {
        // Shares the success path of regist, but its error block also reports the failure code.
        launchOnlyResult(
            { NetRequest.loginService.loginByPwd(LoginHttpModel.pwdLogin(tel, pwd)) },
            {
                it?.let { bean ->
                    MmkvUtils.putObject("SP_NEW_LOGINBEAN", it)
                }
                MmkvUtils.put("SP_TOKEN", it!!.token)
                if (it.enterpriceList != null) {
                    if (it!!.enterpriceList!!.size > 0) {
                        it!!.enterpriceList?.forEach { enterprise ->
                            if (enterprise.id == it.lastLoginEpid) {
                                chooseUserRole(it, enterprise)
                                return@launchOnlyResult
                            }
                        }
                        if (it.enterpriceList!!.size == 1) {
                            chooseUserRole(it, it.enterpriceList!![0])
                            return@launchOnlyResult
                        }
                        postRouterPage(
                            "/login/act_selectenterp",
                            Pair("SP_LOGINBEAM", it)
                        )
                        return@launchOnlyResult
                    }
                }
                MmkvUtils.put("home_notjobtips_show", true)
                MmkvUtils.put("SP_EPID", "")
                MmkvUtils.put("SP_EMPAPPID", "")
                MmkvUtils.removeKey("SP_ENTERPRICEBEAN")
                MmkvUtils.putObject("SP_LOGINBEAM", it!!)
                MmkvUtils.put("SP_LOGINACCOUNT", it!!.account)
                if (!it?.isSetPwd!!) {
                    postRouterPage(
                        "/login/act_firstsetpwd",
                        Pair("SP_FIRSTSETPWD_ACCOUNT", it?.account)
                    )
                    mutableErrCode.postValue(AppConstants.Login.CODE_LOGIN_FINISH)
                    return@launchOnlyResult
                }
                postRouterPage("/main/main_path")
                mutableErrCode.postValue(AppConstants.Login.CODE_LOGIN_FINISH)
            },
            {
                defUI.toastEvent.postValue(it.errMsg.toString())
                // The server's error code is converted with toInt and posted to errCode. A failed
                // password login therefore reaches errCode observers as well as the toast.
                mutableErrCode.postValue(it.code!!.toInt())
            },
            {

            }, isShowToast = true
        )
    }

    /**
     * 验证能否获取短信
     * [account] 账号
     * [smsCode] 验证码
     */
    fun verifyForGetSms(
        account: String,
        smsCode: String
    ) {
        // Posts to the same LiveData as setPwd.
        launchOnlyResult(
            { NetRequest.loginService.verifyForGetSms(LoginHttpModel.verifyForGetSms(account, smsCode)) },
            {
                mutableSetPwdBean.postValue(it)
            },
            {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {

            }, isShowToast = true
        )
    }

    /**
     * 发送短信验证码
     * [phone] 手机号
     */
    fun sendSms(phone: String) {
        // The string returned by the server is published through smssCode.
        launchOnlyResult(
            { NetRequest.loginService.sendSms(LoginHttpModel.sendSms(phone)) },
            {
                mutableSmssCode.postValue(it)
            },
            {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {

            }, isShowToast = true
        )
    }

    /**
     * 获取隐私协议
     */
    fun getEula() {
        // The returned list is posted through getEula, replacing any earlier value.
        launchOnlyResult(
            { NetRequest.loginService.getEula(LoginHttpModel.noArgumentsBody()) },
            {
                mutableEula.postValue(it)
            },
            {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {

            }, isShowToast = true
        )
    }

    /**
     * 检查当前账号是否已设置密码
     */
    fun checkIsSetPwd() {
        // Reads UserUtil.loginAccount with a non-null assertion, so it must be set before this is
        // called.
        launchOnlyResult(
            { NetRequest.loginService.checkIsSetPwd(LoginHttpModel.checkIsSetPwd(UserUtil.loginAccount!!)) },
            {
                mutableCheckIsSetPwd.postValue(it)
            },
            {
                // A failure posts true to checkIsSetPwdFailed, kept apart from checkIsSetPwd, which
                // carries only the server's answer.
                mutableCheckIsSetPwdFailed.postValue(true)
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {

            }, isShowToast = true
        )
    }

    /**
     * 设置密码
     * [account] 账号
     * [pwd] 新密码
     */
    fun setPwd(account: String, pwd: String) {
        // The server's string result goes to setPwdBean, the LiveData also used by
        // verifyForGetSms.
        launchOnlyResult(
            { NetRequest.loginService.setPwd(LoginHttpModel.setPwd(account, pwd)) },
            {
                mutableSetPwdBean.postValue(it)
            },
            {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {

            }, isShowToast = true
        )
    }

    /**
     * 重置密码
     * [account]  账号
     * [pwd] 新密码
     * [smsCode] 验证码
     */
    fun forgetPwd(
        account: String,
        pwd: String,
        smsCode: String
    ) {
        // On success, the server's string result is posted to changePwdSuccess.
        launchOnlyResult(
            { NetRequest.loginService.forgetPwd(LoginHttpModel.forgetPwd(account, pwd, smsCode)) },
            {
                mutableChangePwdSuccess.postValue(it)
            },
            {
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {

            }, isShowToast = true
        )
    }

    /**
     * Used by the cancel button; closes the dialog without invoking the caller's callback.
     */
    private fun dismissDialog(
        dialog: CustomDialog,
    ) {
        dialog.doDismiss()
    }


    /**
     * 切换至测试环境
     */
    private fun onTestClick(
        callbacks: (Int) -> Unit,
        dialog: CustomDialog,
        view: View,
    ) {
        // Index 0 stands for the test environment, 1 for dev, 2 for pre-production and 3 for
        // production. The callback runs before the dialog is dismissed.
        callbacks.invoke(0)
        dialog.doDismiss()
    }

    /**
     * 切换至开发环境
     */
    private fun onDevClick(
        callbacks: (Int) -> Unit,
        dialog: CustomDialog,
        view: View,
    ) {
        callbacks.invoke(1)
        dialog.doDismiss()
    }

    /**
     * 切换至预生产环境
     */
    private fun onUatClick(
        callbacks: (Int) -> Unit,
        dialog: CustomDialog,
        view: View
    ) {
        callbacks.invoke(2)
        dialog.doDismiss()
    }

    /**
     * 切换至生产环境
     */
    private fun onOnlineClick(
        callbacks: (Int) -> Unit,
        dialog: CustomDialog,
        view: View
    ) {
        callbacks.invoke(3)
        dialog.doDismiss()
    }

    /**
     * 切换BaseUrl
     */
    fun showChangeBaseUrlDialog(
        activity: Activity,
        callbacks: (Int) -> Unit
    ) {
        // The activity is cast to AppCompatActivity, so callers must pass one.
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_login_dialog_change_base_url,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                // Cancel closes the dialog without calling the callback, so the environment stays
                // as it is.
                dismissDialog(dialog)
            }
            // Each environment button forwards the same callback and dialog to its handler, which
            // passes its fixed index and then dismisses the dialog.
            view.findViewById<TextView>(R.id.tv_online).setOnClickListener {
                onOnlineClick(callbacks, dialog, it)
            }
            view.findViewById<TextView>(R.id.tv_uat).setOnClickListener {
                onUatClick(callbacks, dialog, it)
            }
            view.findViewById<TextView>(R.id.tv_dev).setOnClickListener {
                onDevClick(callbacks, dialog, it)
            }
            view.findViewById<TextView>(R.id.tv_test).setOnClickListener {
                onTestClick(callbacks, dialog, it)
            }
        }
    }
}
