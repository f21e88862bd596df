package com.lanrilia.module_home.trafficregister

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.application.trafficregister.act.TrMainNewAct
import com.lanrilia.module_home.application.trafficregister.frg.TrRegistrationFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.lanrilia.core.http.LoadingDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        server.give(page, """{"curPage":1,"records":[{"id":"b1","createTime":"2026-01-05 10:00:00","memberName":"张三","handlerName":"王五"},{"id":"b2","createTime":"2026-01-05 10:30:00"}]}""")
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

        // 登记记录: the visits are listed.
        act.mBinding.navigation.selectedItemId = com.lanrilia.module_home.R.id.v_tr_record
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三", "接待人：王五  2026-01-05 10:00:00")) })
    }
}
