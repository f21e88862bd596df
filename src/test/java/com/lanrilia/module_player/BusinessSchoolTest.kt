package com.lanrilia.module_player

import com.lanrilia.jqzproject.AppStart
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.module_player.act.BusinessSchoolCourseDetailAct
import com.lanrilia.module_player.act.BusinessSchoolMainAct
import com.lanrilia.module_player.frag.BusinessSchoolHomeItemFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The business school as the workbench's school panel opens it: the home page's course tabs. */
@RunWith(RobolectricTestRunner::class)
class BusinessSchoolTest {

    @Test
    fun homePageListsTheServersCourses() {
        val server = AppStart.server().reset()
        server.give(
            "/third-party-sys/app/edu/queryHomepageCourse",
            """{"courseCategoryList":[{"id":"c1","name":"销售"}],
                "recommendList":[{"id":"k1","title":"黄金知识","studyCnt":12},{"id":"k2","title":"接待礼仪","studyCnt":30000}],
                "newestList":[{"id":"k3","title":"新品"}],"hottestList":[]}"""
        )
        server.give("/gshld-platform/bas/banner/queryBannerOnShelfListByCondition", "[]")

        val act = (AppStart.open("/player/business_school_main_act") as BusinessSchoolMainAct)
        fun tab(code: Int) = act.supportFragmentManager.fragments
            .filterIsInstance<BusinessSchoolHomeItemFrag>()[code].requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        AppStart.waitFor { act.supportFragmentManager.fragments.filterIsInstance<BusinessSchoolHomeItemFrag>().size == 3 &&
            tab(0).adapter?.itemCount == 2 }

        assertEquals(2, tab(0).adapter!!.itemCount)
        assertEquals(1, tab(1).adapter!!.itemCount)
        assertEquals(1, server.requests("/third-party-sys/app/edu/queryHomepageCourse").size)

        // A tap on the second course opens its page, which asks the server for that course.
        server.give("/third-party-sys/app/edu/getCourseDetail", """{"id":"k2","title":"接待礼仪"}""")
        val list = tab(0)
        list.measure(0, 0); list.layout(0, 0, 480, 1600)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BusinessSchoolCourseDetailAct::class.java.name, next.component!!.className)
        Robolectric.buildActivity(BusinessSchoolCourseDetailAct::class.java, next).setup()
        AppStart.waitFor { server.requests("/third-party-sys/app/edu/getCourseDetail").isNotEmpty() }
        assertTrue(server.requests("/third-party-sys/app/edu/getCourseDetail")[0].bodyText().contains("k2"))
    }
}
