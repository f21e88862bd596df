package com.lanrilia.module_home.application.trafficregister.act

import android.view.View
import com.lanrilia.lib_common.router.postRouterPage

internal object TrAddOrEditActLambda2 : (View) -> Unit {
    override fun invoke(it: View) {
        // Opens the member query page by route, and the clicked view is ignored.
        postRouterPage("/home/TRAFFICREGISTER_MEMBERQUERY")
    }
}
