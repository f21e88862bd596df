package com.lanrilia.module_home.trafficregister

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.jqzproject.AppStart
import android.widget.ImageView
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.act.TrAddOrEditAct
import com.lanrilia.module_home.application.trafficregister.act.TrMainNewAct
import com.lanrilia.module_home.application.trafficregister.act.TrMemberQueryAct
import com.lanrilia.module_home.application.trafficregister.act.TrScreenAct
import com.lanrilia.module_home.application.trafficregister.frg.TrMainFrag
import com.lanrilia.module_home.application.trafficregister.frg.TrRecordFrag
import com.lanrilia.module_home.application.trafficregister.frg.TrRegistrationFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.lanrilia.core.http.LoadingDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** 客流登记 (/home/app_trafficregister), from the app's start as a logged-in user opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TrafficRegisterJobTest {

    private val page = "/erp-service/book/book/queryBookPage"
    private val addBook = "/erp-service/book/book/addBook"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
        MmkvUtils.put("trafficregister_fisrt_tips_dialog", 1) // the first-use tips were read before
        HomeBeanUtil.saveDist(Dist(distId = "d1", distName = "一号店", checked = true)) // the workbench's store
    }

    /** Closes what the job left open (the loading dialog, pick lists) so later tests start clean. */
    @After
    fun closeDialogs() {
        LoadingDialog.getInstance().onDestory()
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        AppStart.idle()
    }

    /** Today's visits are counted; a quick registration needs a handler, then is sent with them; the records list the visits. */
    @Test
    fun registersAVisitWithTheChosenHandler() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[{"id":"b1","createTime":"2026-01-05 10:00:00","memberName":"张三","handlerName":"王五","wxeAdded":"Y","mid":"m1"},{"id":"b2","createTime":"2026-01-05 10:30:00"}]}""")
        server.give("/erp-service/approval/shiftApproval/queryUserByDistId", """[{"id":"u2","name":"王五"},{"id":"u3","name":"赵六"}]""")
        server.give(addBook, "\"b3\"")
        val act = AppStart.open("/home/app_trafficregister") as TrMainNewAct
        val frag = act.supportFragmentManager.fragments.filterIsInstance<TrRegistrationFrag>().single()
        assertTrue(AppStart.waitFor { frag.mBinding.tvNum.text == "02" })
        assertTrue(AppStart.waitFor { frag.mBinding.tvUser.text == "接待人：请选择" })
        assertTrue(frag.mBinding.tvNum.isShown && frag.mBinding.btnFast.isShown && frag.mBinding.btnFast.height > 0)

        frag.mBinding.btnFast.performClick()
        AppStart.idle(300)
        assertTrue(server.requests(addBook).isEmpty())

        frag.mBinding.tvUser.performClick()
        val id = com.lanrilia.lib_common.R.id.rv_choose_store
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(id) != null })
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        AppStart.idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.idle()
        assertEquals("赵六", frag.mBinding.tvUser.text.toString())

        Thread.sleep(600) // a second tap on the same button, not a double tap
        frag.mBinding.btnFast.performClick()
        val body = server.await(addBook, 5000).bodyText()
        assertTrue(body, body.contains("\"handlerUid\":\"u3\"") && body.contains("\"distId\":\"d1\"") && body.contains("\"enterTime\"") && body.contains("\"leaveTime\""))
        assertTrue(AppStart.waitFor { frag.mBinding.tvNum.text == "03" })

        // 登记记录, by finger from the bottom bar, whose labels read on it (dark grey on white, not the black bar):
        // the visits are listed, under tabs that read in the app's colours (the library's are white).
        val recordTab = act.mBinding.navigation.findViewById<android.view.ViewGroup>(R.id.v_tr_record)
        fun labels(v: android.view.View): List<android.widget.TextView> = if (v is android.widget.TextView) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { labels(g.getChildAt(it)) } } ?: emptyList()
        assertTrue(labels(recordTab).filter { it.isShown }.all { it.currentTextColor == act.getColor(R.color.color_323338) })
        AppStart.fingerTap(recordTab)
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三", "接待人：王五  2026-01-05 10:00:00")) })
        val record = act.supportFragmentManager.fragments.filterIsInstance<TrRecordFrag>().single()
        assertEquals(act.getColor(R.color.color_323338), record.mBinding.tabMain.getTitleView(1).currentTextColor)
        // 筛选, shown on the records, is the title bar's 24dp picture; a finger opens the filter.
        val filter = act.mBinding.titleLayout.titleBar.rightTextView
        assertEquals(72, filter.compoundDrawables[2].bounds.width())
        AppStart.fingerTap(filter)
        (AppStart.startNext() as TrScreenAct).finish()
        // Each record shows its three tags by name: 企业微信 added (blue), 公众号 not followed (grey), 会员 linked (yellow).
        val rows = record.childFragmentManager.fragments.filterIsInstance<TrMainFrag>().map { it.mBinding.rvMain }.first { it.getGlobalVisibleRect(android.graphics.Rect()) }
        var row: android.view.View? = null
        assertTrue(AppStart.waitFor { row = rows.findViewHolderForAdapterPosition(0)?.itemView; row != null })
        listOf(Triple(R.id.tv_qywx, "企业微信", R.color.color_5d9aff), Triple(R.id.tv_wx, "公众号", R.color.color_7b7d85),
            Triple(R.id.tv_vip, "会员", R.color.color_f3ac37)).forEach { (id, word, colour) ->
            val tag = row!!.findViewById<android.widget.TextView>(id)
            val at = IntArray(2).also { tag.getLocationOnScreen(it) }
            assertTrue(word, tag.text.toString() == word && tag.isShown && tag.width > 0 && tag.height > 0 &&
                at[1] + tag.height <= act.window.decorView.height && tag.currentTextColor == act.getColor(colour))
        }
    }

    /** With the right to delete, a finger on a quick visit's delete mark asks, then deletes it. */
    @Test
    fun aQuickVisitIsDeletedAfterAsking() {
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_trafficregister", features = listOf(Features("Y", "deletePermission", "app_trafficregister"))))))
        AppStart.server().give(page, """{"curPage":1,"records":[{"id":"b1","createTime":"2026-01-05 10:00:00"},{"id":"b2","createTime":"2026-01-05 10:30:00"}]}""")
        val act = AppStart.open("/home/app_trafficregister") as TrMainNewAct
        val frag = act.supportFragmentManager.fragments.filterIsInstance<TrRegistrationFrag>().single()
        assertTrue(AppStart.waitFor { frag.mBinding.rvMain.findViewHolderForAdapterPosition(0) != null })
        val delete = frag.mBinding.rvMain.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_del)
        assertTrue(delete.height >= dp(20) && delete.width >= dp(20)) // big enough for a finger
        AppStart.fingerTap(delete)
        AppStart.fingerTap(ShadowDialog.getLatestDialog().findViewById(com.lanrilia.lib_common.R.id.tv_bt))
        assertTrue(AppStart.server().await("/erp-service/book/book/deleteBookById", 5000).bodyText().contains("b1"))
    }

    /**
     * A visit's form: the minute buttons step the stay by finger; 关联会员 lists members by their
     * pictures under the search box, where a name is typed; the member picked fills the form.
     */
    @Test
    fun aMemberFoundByNameIsLinkedToTheVisit() {
        val server = AppStart.server()
        val members = "/erp-service/book/book/queryMemberPage"
        val member = """{"id":"m1","name":"李美华","phone":"13800001111","levelName":"钻石会员","sex":{"code":"F","name":"女"}}"""
        server.give(members, """{"curPage":1,"records":[${List(6) { member }.joinToString(",")}]}""")
        val act = AppStart.open("/home/app_trafficregister") as TrMainNewAct
        act.supportFragmentManager.fragments.filterIsInstance<TrRegistrationFrag>().single().mBinding.btnForm.performClick()
        val form = (AppStart.startNext() as TrAddOrEditAct).mBinding
        assertTrue(form.ivMinuteAdd.height >= dp(20) && form.ivMinuteReduce.height >= dp(20))
        AppStart.fingerTap(form.ivMinuteAdd) // from the 5 minutes of a new visit
        assertEquals("6", form.etMinute.text.toString())
        AppStart.fingerTap(form.ivMinuteReduce)
        assertEquals("5", form.etMinute.text.toString())

        AppStart.fingerTap(form.tvAddmember)
        val query = (AppStart.startNext() as TrMemberQueryAct).mBinding
        val list = query.rlLayout.recyclerView
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)?.itemView }
        assertTrue(AppStart.waitFor { row(1)?.findViewById<ImageView>(R.id.iv_head)?.drawable != null })
        assertTrue(row(1)!!.bottom <= list.height) // the pictures are avatars: rows stand whole
        AppStart.fingerTap(query.etNumber)
        query.etNumber.setText("李美华")
        server.give(members, """{"curPage":1,"records":[$member]}""")
        AppStart.fingerTap(query.tvQuery)
        assertTrue(AppStart.waitFor { server.requests(members).last().bodyText().contains("李美华") && list.adapter?.itemCount == 1 && row(0) != null })
        AppStart.fingerTap(row(0)!!)
        assertTrue(AppStart.waitFor { form.etName.text.toString() == "李美华" })
    }

    private fun dp(n: Int) = n * RuntimeEnvironment.getApplication().resources.displayMetrics.density
}
