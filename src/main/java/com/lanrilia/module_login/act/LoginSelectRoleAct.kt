/*
 * Role picker for one enterprise. Both beans come in through getBundleExtras. initRequestData
 * calls loadData, which asks LoginVModel.queryUserRoleList for the roles under the enterprise euid
 * and refills roleList, the list the adapter was built with. A tap on a row passes the login bean,
 * the enterprise bean and the tapped role to chooseEnterprise. Refresh and load-more are switched
 * off, so loadData is reached only through initRequestData here.
 */
package com.lanrilia.module_login.act

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginActSelectRoleBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

/**
 * Role choice after the enterprise is known and the user holds several roles in it. A tap sends
 * the enterprise and role choice (LoginVModel.chooseEnterprise), which then opens the main page.
 */
@Route(path = "/login/act_login_select_role")
class LoginSelectRoleAct : BaseActivity<ModuleLoginActSelectRoleBinding, LoginVModel>(), RefreshPresenter {

    /**
     * Both beans are nullable because the extras may be absent. Row taps check both beans and do
     * nothing if either is null.
     */
    private var loginBean: LoginBean? = null
    private var enterPriceBean: EnterPriceBean? = null
    /**
     * Handed to the adapter when it is created. loadData refills this same instance in place
     * rather than assigning a new list.
     */
    private val roleList = mutableListOf<RoleSimpleResponse>()

    override fun getContentViewLayoutID(): Int = R.layout.module_login_act_select_role

    override fun getBundleExtras(extras: Bundle?) {
        loginBean = extras?.getParcelable("SP_LOGINBEAM")
        enterPriceBean = extras?.getParcelable("SP_ENTERPRICEBEAN")
    }

    override fun ModuleLoginActSelectRoleBinding.initView() {
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_login_select_role_title)
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        rlLayout.setRefreshPresenter(this@LoginSelectRoleAct)
        setRefreshLayout(rlLayout.refreshLayout)
        // Both gestures are disabled, so the list shows the result of the single fetch made at
        // start.
        setEnableLoadMore(false)
        setEnableRefresh(false)
        rlLayout.recyclerView.layoutManager = VirtualLayoutManager(this@LoginSelectRoleAct)
        rlLayout.recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        rlLayout.recyclerView.adapter = object : BaseDelegateAdapter<RoleSimpleResponse>(
            this@LoginSelectRoleAct, LinearLayoutHelper(), R.layout.module_login_item_select, roleList, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // With a null mList the row keeps whatever super bound and gets no click handler.
                val bean = mList?.get(position) ?: return
                // A role without a name shows as an empty row rather than the text "null".
                holder.setText(R.id.tv_name, bean.name ?: "")
                holder.itemView.clickNoRepeat {
                    // If either bean is missing from the extras, the tap does nothing and no
                    // request is sent.
                    val login = loginBean ?: return@clickNoRepeat
                    val enterprise = enterPriceBean ?: return@clickNoRepeat
                    mViewModel.chooseEnterprise(login, enterprise, bean)
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Without an enterprise or its euid, no request is made and the list stays empty.
        val euid = enterPriceBean?.euid ?: return
        mViewModel.queryUserRoleList(euid) {
            // Clearing comes before the null check, so a null or empty reply shows no rows instead
            // of a stale list.
            roleList.clear()
            if (!it.isNullOrEmpty()) roleList.addAll(it)
            // The list was changed in place, so the adapter must be told to redraw every row.
            mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun initLiveDataObserve() {
        // 123456: the login went on; the enterprise and login screens under this one close with it.
        mViewModel.errCode.observe(this) {
            // Other error codes are not handled on this screen.
            if (it == AppConstants.Login.CODE_LOGIN_FINISH) {
                // ActivityUtils closes any open instance of each class. The screens underneath go
                // first, and this one goes last.
                ActivityUtils.finishActivity(SelectEnterpriseAct::class.java)
                ActivityUtils.finishActivity(LoginAct::class.java)
                finish()
            }
        }
    }

    override fun initRequestData() {
        // The true flag is passed through, but loadData does not read it.
        loadData(true)
    }
}
