/*
 * Lets the user pick an enterprise from a scanned QR login payload, then a role, and completes the
 * scan login with that pair. The same fragment runs in two modes: with no role list it lists the
 * enterprises in scanLoginCompanyBean, and with a role list it lists those roles for the already
 * selected enterprise. Tapping an enterprise asks the view model for its roles: none shows a
 * toast, one logs in at once, and several push a new instance of this fragment carrying the roles
 * and the selected enterprise. Role lookup and login each switch the stored chosen enterprise id
 * to the tapped one and restore the previous id in their callbacks.
 */
package com.lanrilia.module_home.application.home.frag

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.logE
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.entity.ScanLoginCompanyBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.ScanLoginChooseEnterpriseVM
import com.lanrilia.module_home.databinding.ModuleHomeFragScanLoginChooseEnterpriseBinding

/**
 * 描述：扫描登录，二维码中包含多个企业，展示列表选择
 */
@Route(path = "/home/scan_login_choose_company")
class ScanLoginChooseEnterpriseFrag() : BaseFragment<ModuleHomeFragScanLoginChooseEnterpriseBinding, ScanLoginChooseEnterpriseVM>() {

    /**
     * Set only in getBundleExtras, so initView fails if the arguments lack this bean.
     */
    private lateinit var scanLoginCompanyBean: ScanLoginCompanyBean
    private var qrCodeKey: String = ""
    /**
     * Null selects enterprise mode. A non-empty list selects role mode. An empty list leaves the
     * list without an adapter and only logs.
     */
    var roleList: ArrayList<RoleSimpleResponse>? = null
        private set
    var selectedEnterprise: EnterPriceBean? = null

    /**
     * Values go through arguments rather than fields so that a copy rebuilt by the framework with
     * the no-argument constructor still gets them.
     */
    constructor(
        scanLoginCompanyBean: ScanLoginCompanyBean,
        qrCodeKey: String,
        roleList: ArrayList<RoleSimpleResponse>?,
        selectedEnterprise: EnterPriceBean?
    ) : this() {
        arguments = Bundle().apply {
            putParcelable("scanLoginCompanyBean", scanLoginCompanyBean)
            putString("qrCodeKey", qrCodeKey)
            putParcelableArrayList("roleList", roleList)
            putParcelable("selectedEnterprise", selectedEnterprise)
        }
    }

    override fun getContentViewLayoutID(): Int =
        R.layout.module_home_frag_scan_login_choose_enterprise


    override fun ModuleHomeFragScanLoginChooseEnterpriseBinding.initView() {

        // Null and empty both get the enterprise title, but the adapter choice below treats them
        // differently.
        if (roleList.isNullOrEmpty()) {
            mBinding.layoutTitleBar.titleBar.centerTextView.text =
                getString(R.string.module_home_scan_login_choose_company)
            mBinding.tvScanLoginChooseCompany.text = "选择你要进入的企业"
        } else {
            mBinding.layoutTitleBar.titleBar.centerTextView.text =
                "选择角色"
            mBinding.tvScanLoginChooseCompany.text = ""
        }
        mBinding.layoutTitleBar.titleBar.leftTextView.setOnClickListener {
            pop()
        }

        if (roleList == null) {
            mBinding.rvScanLoginChooseCompany.adapter =
                buildEnterpriseAdapter(scanLoginCompanyBean.enterpriceList!!)
        } else if (roleList!!.isNotEmpty()) {
            mBinding.rvScanLoginChooseCompany.adapter = buildRoleAdapter()
        } else {
            logE("roleList is empty")
        }
    }

    override fun initRequestData() {}
    override fun getBundleExtras(extras: Bundle?) {
        extras?.getParcelable<ScanLoginCompanyBean>("scanLoginCompanyBean")?.let { scanLoginCompanyBean = it }
        qrCodeKey = extras?.getString("qrCodeKey") ?: qrCodeKey
        // When a key is missing, the current value is kept instead of being overwritten with null.
        roleList = extras?.getParcelableArrayList("roleList") ?: roleList
        selectedEnterprise = extras?.getParcelable("selectedEnterprise") ?: selectedEnterprise
    }

    override fun initLiveDataObserve() {}

    private fun buildEnterpriseAdapter(list: MutableList<EnterPriceBean>): BaseDelegateAdapter<EnterPriceBean> {
        return object : BaseDelegateAdapter<EnterPriceBean>(
            requireActivity(),
            LinearLayoutHelper(),
            R.layout.module_home_item_scan_login_choose_company,
            list,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Hides the divider on the last row only, so with 3 items row 2 has no line.
                holder.setVisible(R.id.line, position != mList!!.size - 1)
                val bean = mList?.get(position)
                holder.setText(
                    R.id.tv_scan_login_company_name,
                    if (!bean?.alias.isNullOrEmpty()) bean?.alias else bean?.name
                )

                holder.itemView.clickNoRepeat {
                    // The role query reads the chosen enterprise id, so the tapped enterprise's id
                    // is stored first. The old id comes back only when the callback runs.
                    val oldEpId = UserUtil.getChooseEpid()
                    UserUtil.setChooseEpid(bean!!.id)
                    mViewModel.queryUserRoleList(bean.euid) { roles ->
                        selectedEnterprise = bean
                        UserUtil.setChooseEpid(oldEpId ?: "")

                        // The enterprise is recorded before branching so that a pushed role list
                        // can log in with it.
                        if (roles.isNullOrEmpty()) {
                            requireActivity().toast("暂无角色信息")
                        } else if (roles.size == 1) {
                            // With exactly one role there is nothing to choose, so login starts
                            // directly.
                            loginWithEnterprise(bean, roles[0])
                        } else {
                            openRoleChooser(roles)
                        }
                    }
                }
            }
        }
    }

    private fun buildRoleAdapter(): BaseDelegateAdapter<RoleSimpleResponse> {
        return object : BaseDelegateAdapter<RoleSimpleResponse>(
            requireActivity(),
            LinearLayoutHelper(),
            R.layout.module_home_item_scan_login_choose_company,
            roleList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.setVisible(R.id.line, position != mList!!.size - 1)

                val roleItem = roleList?.get(position)
                holder.setText(R.id.tv_scan_login_company_name, roleItem?.name ?: "")
                holder.itemView.clickNoRepeat {
                    val enterprise = selectedEnterprise
                    // If no enterprise was passed in, a tap on a role does nothing.
                    roleItem?.let { role ->
                        enterprise?.let { ep -> loginWithEnterprise(ep, role) }
                    }
                }
            }
        }
    }

    /**
     * 使用指定角色登录
     */
    private fun loginWithEnterprise(bean: EnterPriceBean, response: RoleSimpleResponse) {
        /*临时切换chooseEpId，登录回调后还原*/
        val oldEpId = UserUtil.getChooseEpid()
        // The login call depends on the stored id matching this enterprise.
        UserUtil.setChooseEpid(bean.id)
        mViewModel.chooseEnterpriseToLogin(
            "EMP",
            scanLoginCompanyBean.token,
            qrCodeKey,
            bean.id,
            bean.euid,
            response.id ?: ""
        ) {
            // The activity finishes only on success. On failure the user stays on this list.
            if (it) {
                requireActivity().finish()
                ToastUtils.showShort(getString(R.string.module_home_scan_qrcode_success))
            }
            // Restored on both success and failure, after the finish request.
            UserUtil.setChooseEpid(oldEpId ?: "")
        }
    }

    /**
     * 打开角色选择页面
     */
    private fun openRoleChooser(list: ArrayList<RoleSimpleResponse>?) {

        // The new instance gets a non-null role list, so it opens in role mode.
        start(
            ScanLoginChooseEnterpriseFrag(
                scanLoginCompanyBean,
                qrCodeKey,
                list,
                selectedEnterprise
            )
        )
    }
}
