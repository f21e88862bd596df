package com.lanrilia.module_player

import com.lanrilia.jqzproject.AppStart
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.module_player.act.BusinessSchoolCourseDetailAct
import com.lanrilia.module_player.act.BusinessSchoolLikeCollectionAct
import com.lanrilia.module_player.act.BusinessSchoolPlayerAct
import com.lanrilia.module_player.act.BusinessSchoolSearchAct
import android.view.View
import com.lanrilia.lib_common.router.postRouterPage
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.lanrilia.module_player.act.BusinessSchoolMainAct
import com.lanrilia.module_player.frag.BusinessSchoolHomeItemFrag
import com.lanrilia.module_player.frag.BusinessSchoolStudyFrag
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The business school as the workbench's school panel opens it: the home page's course tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class BusinessSchoolTest {

    @Test
    fun homePageListsTheServersCourses() {
        val server = AppStart.server().reset()
        server.give(
            "/third-party-sys/app/edu/queryHomepageCourse",
            """{"courseCategoryList":[{"id":"c1","name":"销售技巧"},{"id":"c2","name":"珠宝知识"},{"id":"c3","name":"服务礼仪"}],
                "recommendList":[{"id":"k1","title":"黄金知识","studyCnt":12},{"id":"k4","title":"钻石分级入门"},{"id":"k5","title":"彩宝鉴赏基础"},
                    {"id":"k6","title":"珍珠保养知识"},{"id":"k2","title":"接待礼仪","studyCnt":30000}],
                "newestList":[{"id":"k3","title":"新品"}],"hottestList":[]}"""
        )
        server.give("/gshld-platform/bas/banner/queryBannerOnShelfListByCondition", """[{"id":"b1","imgUrl":""}]""")

        val act = (AppStart.open("/player/business_school_main_act") as BusinessSchoolMainAct)
        // The home page's tabs are its own children, not the activity's.
        fun tabs() = act.supportFragmentManager.fragments.filterIsInstance<com.lanrilia.module_player.frag.BusinessSchoolHomeFrag>()
            .single().childFragmentManager.fragments
        fun tab(code: Int) = tabs()
            .filterIsInstance<BusinessSchoolHomeItemFrag>()[code].requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        AppStart.waitFor { tabs().filterIsInstance<BusinessSchoolHomeItemFrag>().size == 3 &&
            tab(0).adapter?.itemCount == 5 }

        assertEquals(5, tab(0).adapter!!.itemCount)
        assertEquals(1, tab(1).adapter!!.itemCount)
        assertEquals(1, server.requests("/third-party-sys/app/edu/queryHomepageCourse").size)
        tabsInTheAppsColours(act)
        // A finger pulls the page down from the banner: the courses are asked for again.
        drag(act.findViewById(R.id.view_top), 400f)
        // ... and their answer is handled (the pull ends) before the lists are used again.
        val refresh = act.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)
        assertTrue(AppStart.waitFor { server.requests("/third-party-sys/app/edu/queryHomepageCourse").size == 2 &&
            refresh.state == com.scwang.smartrefresh.layout.constant.RefreshState.None })
        // A category opens its courses, whose tabs read alike.
        AppStart.idle(100)
        AppStart.fingerTap(findText("销售技巧"))
        AppStart.startNext()!!.also { tabsInTheAppsColours(it) }.finish()

        // A tap on a course (接待礼仪) opens its page, which asks the server for that course.
        server.give(
            "/third-party-sys/app/edu/getCourseDetail",
            """{"id":"k2","title":"接待礼仪","videoCnt":2,"teacher":{"name":"王老师"},"videoList":[{"id":"v1","title":"第一节","duration":60},{"id":"v2","title":"第二节","duration":90}]}"""
        )
        // A finger scrolls the course list (no reload) to the last course, whole above the school's tabs; a tap opens it.
        val list = tab(0)
        drag(list, -list.height / 2f)
        assertTrue(list.canScrollVertically(-1))
        assertEquals(2, server.requests("/third-party-sys/app/edu/queryHomepageCourse").size)
        list.scrollToPosition(4)
        AppStart.idle()
        val last = list.findViewHolderForAdapterPosition(4)!!.itemView
        AppStart.fingerTap(last)
        assertTrue(bottom(last) <= IntArray(2).also { act.findViewById<View>(R.id.rg_tab).getLocationInWindow(it) }[1])
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BusinessSchoolCourseDetailAct::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(BusinessSchoolCourseDetailAct::class.java, next).setup().get()
        AppStart.waitFor { server.requests("/third-party-sys/app/edu/getCourseDetail").isNotEmpty() }
        assertTrue(server.requests("/third-party-sys/app/edu/getCourseDetail")[0].bodyText().contains("k2"))

        // The course is not started yet: its start button starts it and opens the player on it.
        assertTrue(AppStart.waitFor { detail.findViewById<TextView>(R.id.tv_user_name).text.toString() == "王老师" })
        tabsInTheAppsColours(detail)
        // The bottom bar stands on screen under a banner of a banner's height.
        assertTrue(detail.findViewById<View>(R.id.banner).height in 1..detail.window.decorView.height / 2)
        val collect = detail.findViewById<TextView>(R.id.tv_collection)
        onScreen(collect); onScreen(detail.findViewById(R.id.tv_service)); onScreen(findText("开始学习"))
        // The teacher row (to the teacher's page) holds the teacher's name.
        assertTrue((detail.findViewById<View>(R.id.tv_user_name).parent as View).let { it.hasOnClickListeners() && it.height > 0 })
        collect.performClick()
        assertTrue(AppStart.waitFor { collect.text.toString() == "已收藏" })
        assertTrue(server.requests("/third-party-sys/app/edu/addCollect")[0].bodyText().contains("k2"))
        tapText("咨询老师")
        val counsel = AppStart.windows().last()
        counsel.findViewById<EditText>(R.id.et_input).setText("金价怎么算")
        counsel.findViewById<View>(R.id.tv_sub).performClick()
        assertTrue(AppStart.waitFor { server.requests("/third-party-sys/app/edu/addSeekAdvice").isNotEmpty() })
        assertTrue(server.requests("/third-party-sys/app/edu/addSeekAdvice")[0].bodyText().contains("金价怎么算"))
        tapText("开始学习")
        assertTrue(AppStart.waitFor { server.requests("/third-party-sys/app/edu/addStudy").isNotEmpty() })
        assertTrue(server.requests("/third-party-sys/app/edu/addStudy")[0].bodyText().contains("v1"))
        assertTrue(AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val player = AppStart.startNext()!!
        assertEquals(BusinessSchoolPlayerAct::class.java, player.javaClass)
        val teacher = player.findViewById<TextView>(R.id.tv_teacher_name)
        assertTrue(AppStart.waitFor { teacher.text.toString() == "王老师" })
        assertEquals("接待礼仪", player.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(player.findViewById<View>(R.id.vio_player).height > 0)
        tabsInTheAppsColours(player)

        // The catalog's second chapter is switched to by its player row; the progress of the first goes to the server.
        val catalog = player.findViewById<ViewGroup>(R.id.vp_content)
        lateinit var row: View
        assertTrue(AppStart.waitFor {
            val rows = (0 until catalog.childCount).map { catalog.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerView) }.first { it.isShown }
            rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.cl_player_item)?.also { row = it } != null
        })
        AppStart.idle()
        onScreen(row)
        row.performClick()
        assertTrue(AppStart.waitFor { server.requests("/third-party-sys/app/edu/addStudy").size == 2 })
        assertTrue(server.requests("/third-party-sys/app/edu/addStudy")[1].bodyText().let { it.contains("v1") && it.contains("k2") })
    }

    /** The school's My page opens the favourites; the home page opens the course search; the My page's back arrow leaves the school. */
    @Test
    fun favouritesAndSearch() {
        val server = AppStart.server().reset()
        server.give("/third-party-sys/app/edu/queryFavoritePage", """{"records":[{"courseId":"k1","title":"黄金知识","videoCnt":3}]}""")
        server.give("/third-party-sys/app/edu/queryCourse", """{"records":[{"id":"k1","title":"黄金知识"},{"id":"k2","title":"黄金鉴定"}]}""")
        server.give("/gshld-platform/app/user/getUserInfo", """{"id":"u-1","nickName":"张三"}""")
        server.give("/gshld-platform/app/user/aboutUs", """{"customerServicePhone":"400-800-1234"}""")
        server.give("/third-party-sys/app/edu/queryHomepageCourse", """{"courseCategoryList":[],"recommendList":[],"newestList":[],"hottestList":[]}""")
        server.give("/gshld-platform/bas/banner/queryBannerOnShelfListByCondition", "[]")
        val main = AppStart.open("/player/business_school_main_act")
        main.findViewById<android.widget.RadioButton>(R.id.rb_my).performClick()
        tapText("我的收藏")
        val favourites = AppStart.startNext() as BusinessSchoolLikeCollectionAct
        val list = favourites.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 1 })
        assertTrue(AppStart.screenTexts().containsAll(listOf("我的收藏", "黄金知识")))
        favourites.finish()

        main.findViewById<android.widget.RadioButton>(R.id.rb_home).performClick()
        AppStart.idle()
        tapText("搜索课程")
        val search = AppStart.startNext() as BusinessSchoolSearchAct
        val field = search.findViewById<EditText>(R.id.et_search)
        field.setText("黄金")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { results.adapter?.itemCount == 2 })
        assertTrue(server.requests("/third-party-sys/app/edu/queryCourse")[0].bodyText().contains("黄金"))
        search.finish()

        // The My tab's title bar reads 商学院 as the study tab's does, and its back arrow leaves the school.
        AppStart.fingerTap(main.findViewById(R.id.rb_my))
        val bar = (main as BusinessSchoolMainAct).supportFragmentManager.fragments.filterIsInstance<com.lanrilia.module_player.frag.BusinessSchoolMyFrag>()
            .single().requireView().findViewById<com.lanrilia.lib_common.widget.JqzCommonTitleBar>(R.id.title_layout)
        assertEquals("商学院", bar.centerTextView.text.toString())
        AppStart.fingerTap(bar.leftTextView)
        assertTrue(main.isFinishing)
    }

    /** 学习: the 继续学习 bar stands below the list, so its last course (已学完) shows whole and a finger opens it. */
    @Test
    fun studyListEndsAboveTheContinueBar() {
        val server = AppStart.server().reset()
        server.give("/third-party-sys/app/edu/queryHomepageCourse", """{"courseCategoryList":[],"recommendList":[],"newestList":[],"hottestList":[]}""")
        server.give("/gshld-platform/bas/banner/queryBannerOnShelfListByCondition", "[]")
        val rows = (1..6).joinToString(",") { """{"courseId":"k$it","title":"黄金首饰销售技巧第${it}讲","videoCnt":12,"prog":${if (it == 6) 100 else it * 10},"teacher":{"name":"王老师"}}""" }
        server.give("/third-party-sys/app/edu/queryStudyPage", """{"records":[$rows]}""")
        BusinessSchoolMainAct.USER_ENTER_CODE = 0 // the app's first entry into the school
        val main = AppStart.open("/player/business_school_main_act") as BusinessSchoolMainAct
        AppStart.fingerTap(main.findViewById(R.id.rb_study))
        val list = main.supportFragmentManager.fragments.filterIsInstance<BusinessSchoolStudyFrag>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 6 })
        val bar = main.findViewById<View>(R.id.cl_lately)
        assertTrue(bar.isShown)
        list.scrollToPosition(5)
        AppStart.idle()
        val status = list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<TextView>(R.id.tv_study_status)
        assertEquals("已学完", status.text.toString())
        AppStart.fingerTap(status)
        assertTrue(bottom(status) <= IntArray(2).also { bar.getLocationInWindow(it) }[1])
        assertEquals("k6", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("KEY"))
    }

    /** A course's page, rebuilt by the system (the phone turned): its 课程目录 tab still lists the chapters. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheCoursePageStillListsTheChapters() {
        givesCourseK2()
        postRouterPage("/player/business_school_course_detail_act", "KEY" to "k2")
        AppStart.idle()
        val screen = Robolectric.buildActivity(BusinessSchoolCourseDetailAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { chapterRows(screen.get(), 1) == 2 })
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { chapterRows(screen.get(), 1) == 2 })
    }

    /** The player, rebuilt by the system (the phone turned): its 课程目录 tab still lists the chapters. */
    @Test
    fun rebuiltWhenThePhoneTurnsThePlayerStillListsTheChapters() {
        givesCourseK2()
        postRouterPage("/player/business_school_player_act", "KEY" to "k2")
        AppStart.idle()
        val screen = Robolectric.buildActivity(BusinessSchoolPlayerAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { chapterRows(screen.get(), 0) == 2 })
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { chapterRows(screen.get(), 0) == 2 })
    }

    private fun givesCourseK2() {
        AppStart.server().reset().give(
            "/third-party-sys/app/edu/getCourseDetail",
            """{"id":"k2","title":"接待礼仪","videoCnt":2,"teacher":{"name":"王老师"},"videoList":[{"id":"v1","title":"第一节","duration":60},{"id":"v2","title":"第二节","duration":90}]}"""
        )
    }

    /** The rows the chapter list shows once the screen's tab [tab] (its 课程目录) is chosen. */
    private fun chapterRows(screen: android.app.Activity, tab: Int): Int? {
        val pages = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_content)
        pages.currentItem = tab
        return (0 until pages.childCount).map { pages.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerView) }
            .firstOrNull { it.isShown }?.adapter?.itemCount
    }

    /** The screen's course tabs read in the app's colours: the chosen one green, the others dark grey. */
    private fun tabsInTheAppsColours(screen: android.app.Activity) {
        val tabs = screen.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.stl_title)
        assertEquals(0xFF00C490.toInt(), tabs.getTitleView(tabs.currentTab).currentTextColor)
        assertEquals(0xFF323338.toInt(), tabs.getTitleView(1 - tabs.currentTab).currentTextColor)
    }

    /** A finger's drag from the centre of [view] by [dy] px (down when positive). */
    private fun drag(view: View, dy: Float) {
        AppStart.idle(100)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy / 2, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy).forEachIndexed { i, (action, d) ->
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * i, action, at[0] + view.width / 2f, at[1] + view.height / 2f + d, 0))
        }
        AppStart.idle()
    }

    private fun bottom(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height

    /** The shown view whose text is [text], top window first. */
    private fun findText(text: String): View {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return AppStart.windows().reversed().firstNotNullOf { find(it) }
    }

    /** [view] shows with a size, inside its window. */
    private fun onScreen(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue("$view", view.isShown && view.width > 0 && view.height > 0 && at[1] + view.height <= view.rootView.height)
    }

    /** Taps the shown view whose text is [text] (or its clickable parent), as a user does. */
    private fun tapText(text: String) {
        AppStart.idle()
        var view = findText(text)
        onScreen(view)
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        AppStart.idle()
    }
}
