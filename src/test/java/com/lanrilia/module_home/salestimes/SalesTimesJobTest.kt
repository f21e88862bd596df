package com.lanrilia.module_home.salestimes

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.NewSalesTimesAct
import com.lanrilia.module_home.application.salestimes.NewSalesTimesDetailAct
import com.lanrilia.module_home.application.salestimes.NewSalesTimesRankingAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 销售时光 (/home/home_newsalestimes_path): the feed, a like, a sale's detail and the rankings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SalesTimesJobTest {

    private val feed = "/erp-service/app/salesTimes/queryBillSaleTimes"
    private val like = "/erp-service/app/salesTimes/addOrDeleteCommentLike"
    private val byId = "/erp-service/app/salesTimes/queryBillSaleTimesById"

    @Test
    fun theFeedShowsTheSalesAndOpensOne() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        server.give(feed, """{"records":[
            {"id":"b1","slpName":"冯世杰","distName":"杭州滨江宝龙旗舰店","createTime":"2026-12-01 10:00","saleAmt":"1200.00","likeCnt":2,"replyCnt":0,"type":"jw","isLike":"N"},
            {"id":"b2","slpName":"王晓燕","distName":"宁波鄞州万达二号店","createTime":"2026-12-02 11:00","saleAmt":"800.00","likeCnt":0,"replyCnt":1,"type":"jw","isLike":"N"}],"total":2}""")
        server.give(byId, """{"id":"b1","slpName":"冯世杰","distName":"杭州滨江宝龙旗舰店","createTime":"2026-12-01 10:00","saleAmt":"1200.00","likeCnt":2,"replyCnt":0,"type":"jw","isLike":"N"}""")

        val list = AppStart.open("/home/home_newsalestimes_path") as NewSalesTimesAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("冯世杰(杭州滨江宝龙旗舰店)", "王晓燕(宁波鄞州万达二号店)")) })

        // The seller's name and the date stand beside the avatar.
        val first = row(list, "冯世杰(杭州滨江宝龙旗舰店)")
        val avatar = first.findViewById<ImageView>(R.id.iv_user_avatar)
        assertTrue(AppStart.waitFor { avatar.drawable != null })
        val name = first.findViewById<View>(R.id.tv_nameanddistname)
        val date = first.findViewById<View>(R.id.tv_date)
        assertTrue(name.width > 0 && name.left >= avatar.right && date.right <= first.width)
        // A like on the first sale is sent with its id, and its count goes up.
        AppStart.fingerTap(first.findViewById(R.id.layout_like))
        assertTrue(AppStart.waitFor { server.requests(like).isNotEmpty() })
        val sent = server.requests(like)[0].bodyText()
        assertTrue(sent, sent.contains("b1") && sent.contains("LIKE"))
        assertTrue(AppStart.waitFor { row(list, "冯世杰(杭州滨江宝龙旗舰店)").findViewById<TextView>(R.id.tv_likecount).text.toString() == "3" })

        // The sale opens its detail, which asks for it by id.
        AppStart.fingerTap(row(list, "冯世杰(杭州滨江宝龙旗舰店)"))
        val detail = AppStart.startNext() as NewSalesTimesDetailAct
        assertTrue(AppStart.waitFor { server.requests(byId).isNotEmpty() })
        assertTrue(server.requests(byId)[0].bodyText().contains("b1"))
        assertTrue(AppStart.waitFor { detail.mBinding.tvLikecount.text.toString() == "2" })

        // The title's ranking button opens the rankings, which ask for the big orders.
        list.mBinding.titleBar.rightImageButton.performClick()
        val ranking = AppStart.startNext() as NewSalesTimesRankingAct
        // Its tabs read in the app's colours on the light page (the library's are white).
        assertEquals(ranking.getColor(R.color.color_323338), ranking.mBinding.tabRanking.getTitleView(1).currentTextColor)
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/salesTimes/queryBillSaleRanking").isNotEmpty() })
    }

    private fun row(act: NewSalesTimesAct, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var v: View = find(act.mBinding.rlLayout.recyclerView)!!
        while (v.id != R.id.layout_main) v = v.parent as View
        return v
    }
}
