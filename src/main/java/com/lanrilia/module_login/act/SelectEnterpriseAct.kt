/*
 * Enterprise picker that needs no network call. getBundleExtras stores the LoginBean. initView
 * builds the adapter over enterpriseList and then calls loadData, which copies the bean's
 * enterpriceList into that list. For rows to appear, loginBean must already be set when initView
 * runs. A tap passes the LoginBean and the tapped enterprise to LoginVModel.chooseUserRole. The
 * errCode observer is what closes this screen and the login screen.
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
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginActSelectqyBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

/**
 * Enterprise choice after a login whose account belongs to several enterprises and none matched
 * the last one used. A tap goes on to the role choice (LoginVModel.chooseUserRole).
 */
@Route(path = "/login/act_selectenterp")
class SelectEnterpriseAct : BaseActivity<ModuleLoginActSelectqyBinding, LoginVModel>(), RefreshPresenter {

    /**
     * Only read from the extras. It is null when the key is missing, in which case the list is
     * empty and taps do nothing.
     */
    private var loginBean: LoginBean? = null
    /**
     * The instance the adapter receives. loadData clears and refills it rather than replacing it.
     */
    private val enterpriseList = mutableListOf<EnterPriceBean>()

    override fun getContentViewLayoutID(): Int = R.layout.module_login_act_selectqy

    override fun getBundleExtras(extras: Bundle?) {
        loginBean = extras?.getParcelable("SP_LOGINBEAM")
    }

    override fun ModuleLoginActSelectqyBinding.initView() {
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_login_selectqy_title)
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        rlLayout.setRefreshPresenter(this@SelectEnterpriseAct)
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(false)
        rlLayout.recyclerView.layoutManager = VirtualLayoutManager(this@SelectEnterpriseAct)
        rlLayout.recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        rlLayout.recyclerView.adapter = object : BaseDelegateAdapter<EnterPriceBean>(
            this@SelectEnterpriseAct, LinearLayoutHelper(), R.layout.module_login_item_select, enterpriseList, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // With a null mList the row keeps the binding done by super and gets no click
                // handler.
                val bean = mList?.get(position) ?: return
                holder.setText(R.id.tv_name, bean.name ?: "")
                holder.itemView.clickNoRepeat {
                    // Without a LoginBean the tap is ignored. Otherwise the chosen enterprise goes
                    // on with the login data.
                    loginBean?.let { mViewModel.chooseUserRole(it, bean) }
                }
            }
        }
        // Called only after the adapter is set, so the notifyDataSetChanged inside loadData
        // reaches it. This is the only place the list is filled.
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // Clearing first means a missing bean or a null enterpriceList leaves an empty list, not
        // rows from an earlier load.
        enterpriseList.clear()
        loginBean?.enterpriceList?.let { enterpriseList.addAll(it) }
        mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Only CODE_LOGIN_FINISH leads to any action here; every other code is ignored.
     */
    override fun initLiveDataObserve() {
        // 123456: the login went on to the main page or the first password page; the login screen
        // under this one closes with it (after a choice among several roles, the role screen closes both).
        mViewModel.errCode.observe(this) { if (it == AppConstants.Login.CODE_LOGIN_FINISH) { ActivityUtils.finishActivity(LoginAct::class.java); finish() } }
    }

    /**
     * Empty, because the list comes straight from the extras and is shown during initView.
     */
    override fun initRequestData() {
    }
}
