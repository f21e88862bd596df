/*
 * Acts on a fetched role list for an enterprise by taking one of three paths. With no roles, it
 * restores the view model's last enterprise and role into UserUtil and MMKV and then posts a
 * toast. With several roles, it opens the role-choice page and passes it the ids. With exactly one
 * role, it switches enterprise directly using that role's id.
 */
package com.lanrilia.module_my.viewmodel

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.util.UserUtil

internal class ChooseUserRoleCallback(
    private val epBean: EnterPriceBean,
    private val viewModel: MyVModel,
    private val epid: String,
    private val euid: String,
    private val imei: String,
) :
    (ArrayList<RoleSimpleResponse>?) -> Unit {

    override fun invoke(roles: ArrayList<RoleSimpleResponse>?) {
        // A null list and an empty list take the same path; if mlastEpBean is null, nothing is
        // restored, but the toast is still posted.
        if (roles.isNullOrEmpty()) {
            viewModel.mlastEpBean?.let {
                UserUtil.setEnterPriceBean(it)
                UserUtil.setChooseEpid(it.id)
                UserUtil.setChooseRoleId(viewModel.mLastRoleId)
                MmkvUtils.put("SP_EMPAPPID", it.empAppId ?: "")
            }
            viewModel.defUI.toastEvent.postValue("暂无角色信息")
        } else {
            if (roles.size > 1) {
                //跳转到选择角色页面
                UserUtil.setEnterPriceBean(epBean)
                val bundle = Bundle()
                // The bundle carries the view model's last enterprise bean, not epBean; epBean is
                // only stored in UserUtil just above.
                bundle.putParcelable("ROLE_ENTER_PRICE_BEAN", viewModel.mlastEpBean)
                bundle.putString("ROLE_EP_ID", epid)
                bundle.putString("ROLE_EU_ID", euid)
                bundle.putString("ROLE_IMEI", imei)
                bundle.putString("ROLE_LAST_ROLE_ID", viewModel.mLastRoleId)
                ARouter.getInstance().build("/my/my_change_user_role").with(bundle)
                    .navigation()
            } else {
                UserUtil.setChooseRoleId(viewModel.mLastRoleId)
                //只有一个角色,直接用该角色id切换企业
                val id = roles[0].id
                viewModel.chooseEnterprise(
                    epid,
                    euid,
                    imei,
                    id ?: ""
                )
            }
        }
    }

}
