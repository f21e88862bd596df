package com.lanrilia.module_home.memberAppointment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.application.memberAppointment.act.HomeMemberAppointmentAct
import com.lanrilia.module_home.application.memberAppointment.act.HomeMemberAppointmentDetailAct
import com.lanrilia.module_home.application.memberAppointment.frag.MemberAppointmentChildFrag
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 会员预约 from the workbench: the bookings by status; a to-do's booking the server no longer has. */
@RunWith(RobolectricTestRunner::class)
class MemberAppointmentJobTest {

    @Test
    fun appointmentsAreListedAndAGoneOneShowsTheNotice() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        server.give(
            "/emp-base/bookserv/book/queryBookPage/app",
            """{"curPage":1,"records":[
                {"id":"a1","number":"YY001","membName":"张三","servName":"清洗保养","distName":"一店","guide":"小李","status":{"code":"NEW"}},
                {"id":"a2","number":"YY002","membName":"李四","servName":"改圈","distName":"一店","guide":"小王","status":{"code":"FTF"}}]}"""
        )
        val act = AppStart.open("/home/app_appointment") as HomeMemberAppointmentAct
        assertTrue(server.await("/emp-base/bookserv/book/queryBookPage/app", 5000).bodyText().contains("\"curPage\":1"))
        val all = act.supportFragmentManager.fragments.filterIsInstance<MemberAppointmentChildFrag>().first { it.status == "" }
        val list = all.mBinding.rlLayout.recyclerView
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 2 })
        list.measure(0, 0); list.layout(0, 0, 480, 8000)
        val rows = (0..1).flatMap { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertTrue(rows.toString(), rows.containsAll(listOf("张三", "清洗保养", "李四", "改圈")))

        server.fail("/emp-base/bookserv/book/getBookRecDetailsByNumber", "6021", "预约已删除")
        val gone = AppStart.open("/home/app_member_appointment_detail_page", "KEY" to "YY009") as HomeMemberAppointmentDetailAct
        assertTrue(server.await("/emp-base/bookserv/book/getBookRecDetailsByNumber", 5000).bodyText().contains("YY009"))
        assertTrue(AppStart.waitFor { gone.mBinding.nsvContent.visibility == View.GONE && gone.mBinding.tvDataDeleted.visibility == View.VISIBLE })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
