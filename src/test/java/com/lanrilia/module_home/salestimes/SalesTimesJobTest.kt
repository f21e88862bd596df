package com.lanrilia.module_home.salestimes

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.NewSalesTimesAct
import com.lanrilia.module_home.application.salestimes.NewSalesTimesDetailAct
import com.lanrilia.module_home.application.salestimes.NewSalesTimesRankingAct
import com.lanrilia.module_home.application.salestimes.frg.NewSalesTimesBigOrderFrag
import com.lanrilia.module_home.application.salestimes.frg.NewSalesTimesProductsFrag
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.lanrilia.lib_common.widget.CommentDialog
import org.robolectric.annotation.Config

/** 销售时光 (/home/home_newsalestimes_path): the feed, a like, a sale's detail and the rankings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SalesTimesJobTest {

    private val feed = "/erp-service/app/salesTimes/queryBillSaleTimes"
    private val like = "/erp-service/app/salesTimes/addOrDeleteCommentLike"
    private val byId = "/erp-service/app/salesTimes/queryBillSaleTimesById"

    /** The workbench's chain of requests runs to its end before the next test starts. */
    @After
    fun settle() {
        AppStart.awaitServerQuiet()
        LoadingDialog.getInstance().onDestory()
        AppStart.idle()
    }

    private fun goods(n: Int) = (1..n).joinToString(",") {
        """{"id":"g$it","name":"足金古法传承龙凤呈祥手镯$it","cateName":"黄金手镯","number":"JZ2026120100$it","type":"JXS","metWt":"35.12","price":"28800.00","discSaleAmt":"26500.00","amtRate":"0.92"}"""
    }

    @Test
    fun theFeedShowsTheSalesAndOpensOne() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.acceptAgreement()
        MmkvUtils.put("SP_EPID", "ep-1")
        UserUtil.setEnterPriceBean(EnterPriceBean(null, null, "a1", null, "eu-1", "ep-1", "一店", null, null))
        UserUtil.chooseRoleId = "r-1"
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r-1","name":"店长"}]""")
        server.give("/erp-service/app/userMessage/getNotReadCount", "0")
        server.give("/erp-service/app/homePage/chooseEnterprise",
            """{"panelFrontRspVoList":[{"page":"1","prodCode":"app_sales_times","prodName":"销售时报","seq":1,"param":"{\"ext\":{\"Commission\":\"Y\"}}"}]}""")
        // Three sales of 1, 3 and 5 goods.
        server.give(feed, """{"records":[
            {"id":"b1","slpName":"冯世杰","distName":"杭州滨江宝龙旗舰店","createTime":"2026-12-01 10:00","saleAmt":"1200.00","likeCnt":2,"replyCnt":0,"type":"jw","isLike":"N","billSaleDetailRspVoList":[${goods(1)}]},
            {"id":"b2","slpName":"王晓燕","distName":"宁波鄞州万达二号店","createTime":"2026-12-02 11:00","saleAmt":"800.00","likeCnt":0,"replyCnt":1,"type":"jw","isLike":"N","billSaleDetailRspVoList":[${goods(3)}]},
            {"id":"b3","slpName":"欧阳子轩","distName":"温州鹿城五马街旗舰店","createTime":"2026-12-03 12:00","saleAmt":"132500.00","likeCnt":0,"replyCnt":0,"type":"jw","isLike":"N","billSaleDetailRspVoList":[${goods(5)}]}],"total":3}""")
        server.give(byId, """{"id":"b1","slpName":"冯世杰","distName":"杭州滨江宝龙旗舰店","createTime":"2026-12-01 10:00","saleAmt":"1200.00","likeCnt":2,"replyCnt":0,"type":"jw","isLike":"N","hide":false,"billSaleDetailRspVoList":[${goods(3)}]}""")

        // From the launcher: the workbench's 销售时报 panel opens the feed.
        val main = AppStart.launchToMain()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        var panel: View? = null
        assertTrue(AppStart.waitFor { panel = main.window.decorView.findViewById(R.id.svtv_content); panel?.isShown == true })
        AppStart.fingerTap(panel!!.parent as View)
        var opened: android.app.Activity? = null
        assertTrue(AppStart.waitFor { opened = AppStart.startNext(); opened != null })
        val list = opened as NewSalesTimesAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("冯世杰(杭州滨江宝龙旗舰店)", "王晓燕(宁波鄞州万达二号店)")) })

        // The seller's name and the date stand beside the avatar.
        val first = row(list, "冯世杰(杭州滨江宝龙旗舰店)")
        val avatar = first.findViewById<ImageView>(R.id.iv_user_avatar)
        assertTrue(AppStart.waitFor { avatar.drawable != null })
        val name = first.findViewById<View>(R.id.tv_nameanddistname)
        val date = first.findViewById<View>(R.id.tv_date)
        assertTrue(name.width > 0 && name.left >= avatar.right && date.right <= first.width)
        // The title reads 销售时报; the comment count has its picture, as the like count has.
        assertEquals("销售时报", list.mBinding.titleBar.centerTextView.text.toString())
        assertTrue(first.findViewById<TextView>(R.id.tv_commentcount).compoundDrawablesRelative[0] != null)
        // A like on the first sale is sent with its id, and its count goes up.
        AppStart.fingerTap(first.findViewById(R.id.layout_like))
        assertTrue(AppStart.waitFor { server.requests(like).isNotEmpty() })
        val sent = server.requests(like)[0].bodyText()
        assertTrue(sent, sent.contains("b1") && sent.contains("LIKE"))
        assertTrue(AppStart.waitFor { row(list, "冯世杰(杭州滨江宝龙旗舰店)").findViewById<TextView>(R.id.tv_likecount).text.toString() == "3" })

        // The sale opens its detail, which asks for it by id and lists its goods: each with a
        // thumbnail and its price tags.
        AppStart.fingerTap(row(list, "冯世杰(杭州滨江宝龙旗舰店)"))
        val detail = AppStart.startNext() as NewSalesTimesDetailAct
        assertTrue(AppStart.waitFor { server.requests(byId).isNotEmpty() })
        assertTrue(server.requests(byId)[0].bodyText().contains("b1"))
        assertTrue(AppStart.waitFor { detail.mBinding.tvLikecount.text.toString() == "2" })
        assertEquals("销售详情", detail.mBinding.titleBar.centerTextView.text.toString())
        assertTrue(detail.mBinding.tvCommentcount.compoundDrawablesRelative[0] != null)
        var goods: ViewGroup? = null
        assertTrue(AppStart.waitFor { goods = detail.mBinding.rlLayout.recyclerView.findViewById(R.id.rv_main); (goods?.childCount ?: 0) > 0 })
        val thumb = (64 * detail.resources.displayMetrics.density).toInt()
        val good = goods!!.getChildAt(0)
        val image = good.findViewById<View>(R.id.iv_img)
        assertTrue(onScreen(image) && image.width == thumb && image.height == thumb)
        val tags = good.findViewById<TagFlowLayout>(R.id.flowLayout_sales_info)
        assertTrue(tags.childCount > 0 && onScreen(tags) && tags.height > 0)
        assertTrue(onScreen(good.findViewById(R.id.tv_name)))

        // The title's ranking button opens the rankings, which ask for the big orders.
        server.give("/erp-service/app/salesTimes/queryBillSaleRanking", ranking())
        server.give("/erp-service/app/salesTimes/queryGoodsSaleRanking", ranking())
        server.give("/erp-service/app/salesTimes/queryJewelCategoryList", """[{"id":"c1","name":"黄金手镯"},{"id":"c2","name":"古法足金传承系列吊坠"}]""")
        AppStart.fingerTap(list.mBinding.titleBar.rightImageButton)
        val ranking = AppStart.startNext() as NewSalesTimesRankingAct
        // Its tabs read in the app's colours on the light page (the library's are white).
        assertEquals(ranking.getColor(R.color.color_323338), ranking.mBinding.tabRanking.getTitleView(1).currentTextColor)
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/salesTimes/queryBillSaleRanking").isNotEmpty() })
        val big = ranking.supportFragmentManager.fragments.filterIsInstance<NewSalesTimesBigOrderFrag>().single().mBinding
        assertTrue(AppStart.waitFor { big.rvMain.childCount == 2 })
        // The podium's like counts, painted white, stand on dark columns.
        listOf(big.layoutBgRankingleft to big.tvRanking2Likecount, big.layoutBgRankingcenter to big.tvRanking1Likecount,
            big.layoutBgRankingright to big.tvRanking3Likecount).forEach { (column, count) ->
            assertTrue(onScreen(count) && (column.background as ColorDrawable).color == ranking.getColor(R.color.color_323338))
        }
        rowsReadable(big.rvMain)
        notLiked(big.tvRanking1Likecount)
        podium(big.layoutBgRankingleft, big.tvRanking2Commentcount, "r2")
        podium(big.layoutBgRankingright, big.tvRanking3Commentcount, "r3")

        // 单品榜, by finger: its rows 4 and 5 read too.
        AppStart.fingerTap(ranking.mBinding.tabRanking.getTitleView(1))
        val products = ranking.supportFragmentManager.fragments.filterIsInstance<NewSalesTimesProductsFrag>().single().mBinding
        // (no frame is drawn here, so the pager's slide is moved on as each frame would)
        val pager = ranking.mBinding.vpRanking
        assertTrue(AppStart.waitFor { pager.computeScroll(); pager.currentItem == 1 && pager.scrollX == pager.width })
        assertTrue(AppStart.waitFor { products.rvMain.childCount == 2 && onScreen(products.rvMain) })
        rowsReadable(products.rvMain)
        // Its podium's white texts stand on dark columns too.
        listOf(products.layoutBgRankingleft, products.layoutBgRankingcenter, products.layoutBgRankingright).forEach {
            assertEquals(ranking.getColor(R.color.color_323338), (it.background as ColorDrawable).color)
        }
        // So do its white categories; the long names keep to the columns' heights.
        assertTrue(onScreen(products.rvType) && (products.rvType.background as ColorDrawable).color == ranking.getColor(R.color.color_323338))
        notLiked(products.tvRanking1Likecount)
        podium(products.layoutBgRankingleft, products.tvRanking2Commentcount, "d2")
        podium(products.layoutBgRankingright, products.tvRanking3Commentcount, "d3")
    }

    /** 销售时报's list (/home/home_salestimes_path): with commission shown, a sale's goods carry their price tags. */
    @Test
    fun theSalesReportListShowsEachGoodsPriceTags() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.acceptAgreement()
        MmkvUtils.put("home_salestimes_commission", true)
        server.give("/erp-service/app/member/queryBillSaleTimes", """{"records":[
            {"id":"b1","salerList":["冯世杰"],"distName":"杭州滨江宝龙旗舰店","createTime":"2026-12-01 10:00","saleAmt":"1200.00","hide":false,"billSaleDetailRspVoList":[${goods(1)}]}],"total":1}""")
        val list = AppStart.open("/home/home_salestimes_path")
        var tags: TagFlowLayout? = null
        assertTrue(AppStart.waitFor { tags = list.window.decorView.findViewById(R.id.flowLayout_sales_info); tags != null })
        assertTrue(AppStart.waitFor { tags!!.childCount == 3 })
        assertTrue(((tags!!.parent as View).findViewById<View>(R.id.view_line)).visibility == View.VISIBLE)
    }

    /** Five places, long names and amounts; #3 liked, #1 not. */
    private fun ranking() = (1..5).joinToString(",", "[", "]") {
        """{"id":"r$it","detailId":"d$it","ranking":$it,"likeCnt":${if (it == 2) 0 else it},"isLike":"${if (it == 3) "Y" else "N"}","replyCnt":${it % 2},"slpName":"欧阳子轩$it","distName":"温州鹿城五马街旗舰店","money":"1325${it}00.00","name":"足金古法传承龙凤呈祥雕花实心手镯$it","type":"jw"}"""
    }

    /** The texts stand inside the column's fixed height; a finger on 评论, beside its picture, opens that sale's comments. */
    private fun podium(column: ViewGroup, comment: TextView, id: String) {
        fun texts(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        val bottom = IntArray(2).also { column.getLocationInWindow(it) }[1] + column.height - column.paddingBottom
        texts(column).forEach { assertTrue("${it.text}", onScreen(it) && IntArray(2).also { at -> it.getLocationInWindow(at) }[1] + it.height <= bottom) }
        assertTrue(comment.compoundDrawables[1] != null)
        // Once its list is in, the page scrolls toward the asked ranking (a 250 ms scroll, even
        // when it stays at the top); a finger that lands while it scrolls only stops the scroll.
        AppStart.idle(300)
        AppStart.fingerTap(comment)
        assertTrue(AppStart.waitFor { AppStart.server().requests("/erp-service/app/salesTimes/queryCommentList").any { it.bodyText().contains(id) } })
        // The comment panel itself is closed: the list's loading dialog may be the latest one shown.
        ShadowDialog.getShownDialogs().filterIsInstance<CommentDialog>().forEach { it.dismiss() }
    }

    /** #1, not liked: its count stands under the not-liked picture, 24dp as the liked one. */
    private fun notLiked(count: TextView) {
        val top = count.compoundDrawables[1]
        assertEquals(R.mipmap.module_common_ic_like_w, shadowOf(top).createdFromResId)
        val size = (24 * count.resources.displayMetrics.density).toInt()
        assertTrue("${top.bounds}", top.bounds.width() == size && top.bounds.height() == size)
    }

    /** Rows 4 and 5: avatar a 64dp square, name and amount with a width, like and comment on the screen. */
    private fun rowsReadable(rows: ViewGroup) {
        AppStart.idle(100)
        for (i in 0 until rows.childCount) {
            val row = rows.getChildAt(i)
            val avatar = row.findViewById<View>(R.id.iv_user_avatar)
            assertEquals((64 * row.resources.displayMetrics.density).toInt(), avatar.width)
            listOf(R.id.tv_name, R.id.tv_amount, R.id.tv_like, R.id.tv_comment).forEach {
                val v = row.findViewById<TextView>(it)
                assertTrue("${v.text}", onScreen(v) && v.width > 0)
            }
            assertTrue(row.findViewById<TextView>(R.id.tv_comment).compoundDrawables[1] != null)
            val amount = row.findViewById<TextView>(R.id.tv_amount)
            assertTrue(amount.text.toString(), amount.width >= android.text.Layout.getDesiredWidth(amount.text, amount.paint))
        }
    }

    /** Shown with a size, inside its window's width. */
    private fun onScreen(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return v.isShown && v.width > 0 && v.height > 0 && at[0] >= 0 && at[0] + v.width <= v.rootView.width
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
