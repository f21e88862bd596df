package com.lanrilia.module_home.oldmaterialquery

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.oldmaterialquery.OldMaterialQueryAct
import com.lanrilia.module_home.application.omrecyclingquery.OmRecyclingQueryAct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 门店旧料库存 (/home/app_omquery) from the workbench, and the recycling query its header opens. */
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class OldMaterialQueryJobTest {

    private val stock = "/erp-service/app/salesQuery/queryRecycleStatistics"
    private val recycled = "/erp-service/app/salesQuery/queryReclaimStatistics"

    private val stores = """{"realAmt":1500.0,"quantity":3,"metWt":12.5,"laborAmt":30.0,
        "recycleListRspVo":{"quantity":3,"realAmt":1500.0,"metWt":12.5,"laborAmt":30.0,"list":[]},
        "recycleListRspVoList":[
          {"distId":"d1","distName":"东门店","quantity":2,"realAmt":1000.0,"metWt":8.0,"laborAmt":20.0,"list":[]},
          {"distId":"d2","distName":"西门店","quantity":1,"realAmt":500.0,"metWt":4.5,"laborAmt":10.0,"list":[]}]}"""

    @Test
    fun oldMaterialByStoreAndTheRecyclingQuery() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        server.give(stock, stores)
        server.give(recycled, stores)

        HomeAppClickImp.onAppClick("/home/app_omquery", AppStart.launch())
        val query = AppStart.startNext() as OldMaterialQueryAct
        assertTrue(AppStart.waitFor { server.requests(stock).isNotEmpty() })
        // With no store chosen, the all-stores summary row comes first.
        assertTrue(texts(query).toString(), AppStart.waitFor { texts(query).containsAll(listOf("门店旧料", "东门店", "西门店")) })

        find(query.window.decorView) { it.id == R.id.tv_recyclingpage && it.isShown }!!.performClick()
        val recycling = AppStart.startNext() as OmRecyclingQueryAct
        assertTrue(AppStart.waitFor { server.requests(recycled).isNotEmpty() })
        assertTrue(texts(recycling).toString(), AppStart.waitFor { texts(recycling).containsAll(listOf("东门店", "西门店")) })
    }

    private fun texts(screen: Activity): List<String> {
        val out = ArrayList<String>()
        find(screen.window.decorView) { if (it is TextView && it.isShown) out.add(it.text.toString()); false }
        return out
    }

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }
}
