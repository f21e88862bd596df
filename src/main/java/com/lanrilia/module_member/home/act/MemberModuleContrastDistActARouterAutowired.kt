/*
 * When ARouter calls inject with the activity, this copies the three route extras from the
 * activity's intent into its autowired fields.
 */
package com.lanrilia.module_member.home.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the activity's name plus "$$ARouter$$Autowired"
class `MemberModuleContrastDistAct$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MemberModuleContrastDistAct
        // A missing int extra keeps the field's current value (-1 by default), while missing
        // string extras become empty strings instead of null.
        substitute.pageType =
            substitute.intent.getIntExtra("MEMBER_CODE_PAGE_TYPE", substitute.pageType)
        substitute.scmId = substitute.intent.getStringExtra("MEMBER_CODE_SCM_ID") ?: ""
        substitute.distId = substitute.intent.getStringExtra("MEMBER_CODE_DIST_ID") ?: ""
    }
}
