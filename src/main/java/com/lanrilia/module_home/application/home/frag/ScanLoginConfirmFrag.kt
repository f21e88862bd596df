/*
 * Shows a confirmation screen for a login started by scanning a QR code and then carries out or
 * cancels that login. The scan result, token and enterprise list come from the arguments in
 * getBundleExtras, which must run before initView, because initView picks the prompt text by
 * substrings of the scan result. Cancel, title-bar back and system back each report a cancel for
 * the scan result before leaving. Confirm packs the token and enterprise list into a bean, and
 * loginWithCompany branches on how many enterprises and roles exist. It logs in directly, opens
 * the enterprise chooser, or uses the no-enterprise login. Every server call builds a fresh
 * ScanLoginChooseEnterpriseVM.
 */
package com.lanrilia.module_home.application.home.frag

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.ScanLoginCompanyBean
import com.lanrilia.lib_common.ui.frag.BaseNotMVVMFragment
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.ScanLoginChooseEnterpriseVM
import com.lanrilia.module_home.databinding.ModuleHomeFragScanLoginConfirmBinding

/**
 * 扫码登录确认
 */
@Route(path = "/home/scan_login_confirm")
class ScanLoginConfirmFrag : BaseNotMVVMFragment<ModuleHomeFragScanLoginConfirmBinding>() {

    private var mConfirmClick: Boolean = false
    /**
     * Raw scanned content, passed to every cancel and login call; it stays empty when the argument
     * is missing.
     */
    private var mScanResult: String = ""
    /**
     * Token copied into the bean on confirm and sent with whichever login request follows.
     */
    private var mToken: String = ""

    /**
     * May be null; a null or empty list sends confirm down the no-enterprise login path.
     */
    private var mEnterPriceList: ArrayList<EnterPriceBean>? = null

    override fun getContentViewLayoutID() = R.layout.module_home_frag_scan_login_confirm


    override fun getBundleExtras(extras: Bundle?) {
        // Missing string arguments fall back to empty strings, so the later contains() checks and
        // server calls never receive null.
        mScanResult = extras?.getString("scan_result") ?: ""
        mToken = extras?.getString("token") ?: ""
        mEnterPriceList = extras?.getParcelableArrayList<EnterPriceBean>("enterPriceList")
        logD("mScanResult: $mScanResult,mToken=$mToken,mEnterPriceList=$mEnterPriceList")
    }

    override fun ModuleHomeFragScanLoginConfirmBinding.initView() {
        mConfirmClick = false
        // The first matching substring wins, so a result containing both "tk=emp" and "pad" gets
        // the emp prompt.
        mBinding.tvScanLoginConfirm.text = if (mScanResult.contains("tk=emp")) {
            getString(R.string.module_home_emp_login_confirm)
        } else  if (mScanResult.contains("pad")) {
            "示例HD系统确认登录"
        } else if (mScanResult.contains("jms")) {
            getString(R.string.module_home_jmp_login_confirm)
        } else {
            getString(R.string.module_home_other_login_confirm)
        }
        mBinding.layoutTitleBar.titleBar.centerTextView.text = getString(R.string.module_home_scan_login_authorized_login)
        mBinding.layoutTitleBar.titleBar.leftTextView.setOnClickListener { onTitleBarBackClick(it) }
        mBinding.tvLoginCancel.setOnClickListener { onCancelButtonClick(it) }
        mBinding.tvLoginConfirm.setOnClickListener { onConfirmButtonClick(it) }
    }

    override fun initRequestData() {
    }


    override fun onBackPressedSupport(): Boolean {
        // Sends the cancel before the default back handling runs, the same as the title-bar back
        // and cancel buttons do.
        ScanLoginChooseEnterpriseVM().qrCodeCancel(mScanResult)
        return super.onBackPressedSupport()
    }

    private fun onTitleBarBackClick(view: View) {
        ScanLoginChooseEnterpriseVM().qrCodeCancel(mScanResult)
        // Finishes the whole hosting activity instead of popping only this fragment.
        activity?.finish()
    }

    /**
     * 取消按钮点击
     */
    private fun onCancelButtonClick(view: View) {
        ScanLoginChooseEnterpriseVM().qrCodeCancel(mScanResult)
        //关闭扫码识别页面
        activity?.finish()
    }

    /**
     * Only the enterprise list and token are filled in; the other bean fields are empty strings or
     * false.
     */
    private fun onConfirmButtonClick(view: View) {
        mConfirmClick = true
        loginWithCompany(
            ScanLoginCompanyBean(
                "",
                "",
                mEnterPriceList,
                false,
                "",
                "",
                mToken
            )
        )
    }

    /**
     * 选择企业后执行的登录操作
     */
    private fun loginWithCompany(bean: ScanLoginCompanyBean?) {
        // A null bean or an empty enterprise list skips all enterprise handling and goes to the
        // no-enterprise login below.
        if (null != bean && !CollectionUtils.isEmpty(bean.enterpriceList)) {
            val size = bean.enterpriceList!!.size
            // With exactly one enterprise no choice is needed; with two or more the chooser opens
            // without roles.
            if (size == 1) {
                // Stores the single enterprise's id only when nothing was chosen before, so an
                // earlier choice is kept.
                if (UserUtil.getChooseEpid().isNullOrEmpty()) {//未选择企业时默认选中唯一企业
                    bean.enterpriceList?.get(0)?.id?.let { UserUtil.setChooseEpid(it) }
                }
                // Roles are fetched for the single enterprise's euid, and the callback receives
                // the role list.
                ScanLoginChooseEnterpriseVM().queryUserRoleList(bean.enterpriceList!![0].euid) {
                    if (it.isNullOrEmpty()) {
                        requireActivity().toast("暂无角色信息")
                    } else {
                        // One role logs in at once with its id, or "" if the id is null; several
                        // roles open the chooser with the roles and this enterprise.
                        if (it.size == 1) {
                            val roleId = it[0].id ?: ""
                            ScanLoginChooseEnterpriseVM().chooseEnterpriseToLogin(
                                "EMP",
                                bean.token,
                                mScanResult,
                                bean.enterpriceList!![0].id,
                                bean.enterpriceList!![0].euid,
                                roleId
                            ) {
                                // The activity finishes whether or not login succeeded; the
                                // success toast appears only when it did.
                                if (it) {
                                    requireActivity().finish()
                                    ToastUtils.showShort(getString(R.string.module_home_scan_qrcode_success))
                                } else {
                                    requireActivity().finish()
                                }
                            }
                        } else {
                            start(
                                ScanLoginChooseEnterpriseFrag(
                                    bean,
                                    mScanResult,
                                    it,
                                    bean.enterpriceList!![0]
                                )
                            )
                        }
                    }
                }
            } else {
                // With several enterprises the chooser gets null roles and a null enterprise, so
                // both are picked there.
                start(
                    ScanLoginChooseEnterpriseFrag(
                        bean,
                        mScanResult,
                        null,
                        null
                    )
                )
            }
        } else {
            // The token falls back to "" when the bean is null; the outcome is handled the same
            // way as the enterprise login above.
            ScanLoginChooseEnterpriseVM().qrCodeLoginNoEnterprise(
                bean?.token ?: "",
                mScanResult
            ) {
                if (it) {
                    requireActivity().finish()
                    ToastUtils.showShort(getString(R.string.module_home_scan_qrcode_success))
                } else {
                    requireActivity().finish()
                }
            }
        }
    }


}
