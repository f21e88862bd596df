package com.lanrilia.module_player

import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.module_login.LoginMyApp
import com.lanrilia.module_player.act.BusinessSchoolMainAct
import com.lanrilia.module_player.frag.BusinessSchoolHomeItemFrag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The business school as the workbench's school panel opens it: the home page's course tabs. */
@RunWith(RobolectricTestRunner::class)
class BusinessSchoolTest {

    @Test
    fun homePageListsTheServersCourses() {
        val server = LoginMyApp.start()
        server.give(
            "/third-party-sys/app/edu/queryHomepageCourse",
            """{"courseCategoryList":[{"id":"c1","name":"销售"}],
                "recommendList":[{"id":"k1","title":"黄金知识","studyCnt":12},{"id":"k2","title":"接待礼仪","studyCnt":30000}],
                "newestList":[{"id":"k3","title":"新品"}],"hottestList":[]}"""
        )
        server.give("/gshld-platform/bas/banner/queryBannerOnShelfListByCondition", "[]")

        val act = LoginMyApp.open<BusinessSchoolMainAct>("/player/business_school_main_act")
        fun tab(code: Int) = act.supportFragmentManager.fragments
            .filterIsInstance<BusinessSchoolHomeItemFrag>()[code].requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        LoginMyApp.waitFor { act.supportFragmentManager.fragments.filterIsInstance<BusinessSchoolHomeItemFrag>().size == 3 &&
            tab(0).adapter?.itemCount == 2 }

        assertEquals(2, tab(0).adapter!!.itemCount)
        assertEquals(1, tab(1).adapter!!.itemCount)
        assertEquals(1, server.requests("/third-party-sys/app/edu/queryHomepageCourse").size)
    }
}
