/*
 * Hand-off screen with no content of its own. It reads a handover id from the "KEY" extra and
 * passes it to CSTransitPageUtil.goPage with finish set to true. The util then routes to the
 * matching handover page and closes this activity after navigating.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActTransitpageBinding

/**
 * @Description 换班->交接单 中转页
 */
@Route(path = "/home/app_changeshifts_transitpage")
class CSTransitPageAct : BaseActivity<ModuleHomeChangeshiftsActTransitpageBinding, ChangeShiftsVModel>() {

    var relatedId: String? = null

    override fun getBundleExtras(extras: Bundle?) {
        // A missing extra becomes an empty string. goPage then returns without a request, and this
        // page stays open.
        relatedId = extras?.getString("KEY", "")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_act_transitpage
    }

    override fun ModuleHomeChangeshiftsActTransitpageBinding.initView() {
    }

    override fun initRequestData() {
        CSTransitPageUtil.goPage(this, relatedId ?: "", true)
    }

    override fun initLiveDataObserve() {
    }
}
