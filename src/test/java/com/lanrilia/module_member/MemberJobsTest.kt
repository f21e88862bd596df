package com.lanrilia.module_member

import com.lanrilia.jqzproject.AppStart
import android.view.inputmethod.EditorInfo
import com.lanrilia.module_member.query.act.MemberCouponMoreAct
import com.lanrilia.module_member.query.act.MemberQueryAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The Member tab's jobs, each from the app's start as a logged-in user opens it. */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    /** 会员查询: an empty search is refused; a search lists what the server finds. */
    @Test
    fun memberQueryListsTheMembersFound() {
        val server = AppStart.server()
        server.give(
            "/erp-service/app/member/queryAppMemberPage",
            """{"records":[{"id":"m1","scmId":"s1","name":"张三","phone":"13800000001","levelName":"金卡"},
               {"id":"m2","scmId":"s1","name":"李四","phone":"13800000002","levelName":"银卡"}]}"""
        )
        val act = AppStart.open("/member/app_query") as MemberQueryAct
        act.mBinding.etNumber.setText("  ")
        act.mBinding.etNumber.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.idle()
        assertEquals("最少输入1个字符", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests("/erp-service/app/member/queryAppMemberPage").isEmpty())

        act.mBinding.etNumber.setText("138")
        act.mBinding.tvQuery.performClick()
        assertTrue(server.await("/erp-service/app/member/queryAppMemberPage", 5000).bodyText().contains("\"search\":\"138\""))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三", "李四")) })
    }

    /** 优惠券列表: each status tab is titled with the member's count of it. */
    @Test
    fun memberCouponsAreCountedByStatus() {
        val server = AppStart.server()
        server.give("/erp-service/app/member/queryCouponNum", """{"availableNum":2,"usedNum":1,"expiredNum":0}""")
        server.give(
            "/erp-service/app/member/queryMyCouponListFront",
            """{"curPage":1,"records":[{"couponId":"c1","couponName":"满减券"},{"couponId":"c2","couponName":"折扣券"}]}"""
        )
        val act = AppStart.open("/member/app_member_query_detailmore_coupon_page", "KEY" to "m1") as MemberCouponMoreAct
        assertTrue(server.await("/erp-service/app/member/queryCouponNum", 5000).bodyText().contains("\"mid\":\"m1\""))
        assertTrue(AppStart.waitFor { act.mBinding.tabMain.getTitleView(0).text == "可用(2)" })
        assertEquals("已使用(1)", act.mBinding.tabMain.getTitleView(1).text)
    }
}
