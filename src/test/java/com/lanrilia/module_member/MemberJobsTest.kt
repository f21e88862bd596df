package com.lanrilia.module_member

import com.lanrilia.jqzproject.AppStart
import android.view.inputmethod.EditorInfo
import com.google.gson.Gson
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.SlidingTabLayout
import com.lanrilia.lib_common.widget.JqzCommonTitleBar
import com.lanrilia.lib_common.widget.PieChartView
import com.lanrilia.module_member.query.act.MemberDetailAct
import com.lanrilia.module_member.home.act.MemberModuleContrastDistAct
import com.lanrilia.module_member.analyze.act.MemberAppAnalyzeAct
import com.lanrilia.module_member.query.act.MemberCouponMoreAct
import com.lanrilia.module_member.query.act.MemberDetailMoreAct
import com.lanrilia.module_member.query.frag.AssetsMoreFrag
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_member.query.act.MemberEditAct
import com.lanrilia.module_member.stored_value.act.MemberStoredValueAct
import com.lanrilia.module_member.query.act.MemberQueryAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Member tab's jobs, each from the app's start as a logged-in user opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class MemberJobsTest {

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    /**
     * 会员查询: an empty search is refused; a search lists what the server finds; a finger on a
     * row opens 会员明细, whose tags stand under their titles, above 展开全部 and 资产信息.
     */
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
        assertTrue(AppStart.waitFor { act.mBinding.rlLayout.recyclerView.adapter?.itemCount == 2 && AppStart.screenTexts().contains("张三") })

        val tags = (1..7).joinToString(",") { """{"tagName":"老客户转介绍$it","tagId":"t$it","selected":false,"tempSelected":false}""" }
        server.give("/erp-service/app/member/getMemberById", """{"id":"m1","name":"张三","phone":"13800000001","tagList":[$tags],"autoTagList":[$tags]}""")
        AppStart.fingerTap(act.mBinding.rlLayout.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = (AppStart.startNext() as MemberDetailAct).mBinding
        assertTrue(AppStart.waitFor { listOf(detail.tvTagMore, detail.tvAutoTagMore).all { it.isShown && it.text == "展开全部" } })
        assertTrue(y(detail.flTag) >= bottom(detail.moduleMemberTextview3) && y(detail.tvTagMore) >= bottom(detail.flTag))
        assertTrue(y(detail.flAutoTag) >= bottom(detail.moduleMemberTextview11) && y(detail.moduleMemberTextview6) >= bottom(detail.flAutoTag))
        val collapsed = detail.flTag.height
        AppStart.fingerTap(detail.tvTagMore)
        assertTrue(AppStart.waitFor { detail.tvTagMore.text == "收起全部" && detail.flTag.height > collapsed && y(detail.tvTagMore) >= bottom(detail.flTag) })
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
        assertTabsRead(act.mBinding.tabMain)
    }

    /**
     * 会员详情's 资产信息 tab: a pull down after the member's last usable coupon went lists none and
     * counts 0, and the loading dialog closes.
     */
    @Test
    fun assetsRefreshedToNoCouponsCountsNone() {
        val server = AppStart.server()
        val coupons = "/erp-service/app/member/queryMyCouponListFront"
        server.give("/erp-service/app/member/getMemberById", """{"id":"m1","name":"张三"}""")
        server.give(coupons, """{"curPage":1,"totalRecord":2,"records":[{"couponId":"c1","couponName":"满减券"},{"couponId":"c2","couponName":"折扣券"}]}""")
        val act = AppStart.open("/member/app_member_query_detailmore_page", "member_detail_more_id" to "m1", "member_scm_id" to "s1",
            "member_detail_more_current_tab" to 1) as MemberDetailMoreAct
        val frag = act.supportFragmentManager.fragments.filterIsInstance<AssetsMoreFrag>().single()
        assertTrue(AppStart.waitFor { frag.mBinding.tvKy.text == "可用优惠券(2)" && frag.mBinding.rvCoupon.adapter?.itemCount == 2 })
        AppStart.awaitServerQuiet()
        val before = server.requests(coupons).size
        server.give(coupons, """{"curPage":1,"totalRecord":0,"records":[]}""")
        frag.mBinding.refreshLayout.autoRefresh()
        assertTrue(AppStart.waitFor { server.requests(coupons).size > before })
        assertTrue(AppStart.waitFor { frag.mBinding.rvCoupon.adapter?.itemCount == 0 && frag.mBinding.tvKy.text.toString() == "可用优惠券(0)" && !LoadingDialog.getInstance().isShowing() })
    }

    /** Rebuilt by the system (the phone turned), each coupon tab comes back and asks again for the member's coupons of its status. */
    @Test
    fun rebuiltWhenThePhoneTurnsEachCouponTabStillAsksForItsStatus() {
        val server = AppStart.server()
        val list = "/erp-service/app/member/queryMyCouponListFront"
        server.give(list, """{"curPage":1,"records":[]}""")
        postRouterPage("/member/app_member_query_detailmore_coupon_page", "KEY" to "m1")
        AppStart.idle()
        val screen = Robolectric.buildActivity(MemberCouponMoreAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(list).size >= 3 })
        AppStart.awaitServerQuiet()
        val before = server.requests(list).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(list).size >= before + 3 })
        val sent = server.requests(list).drop(before).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("EFFECTIVE", "USED", "EXPIRED").all { s -> sent.any { it.contains("\"couponStatus\":\"$s\"") && it.contains("\"mid\":\"m1\"") } })
    }

    /**
     * 会员 tab (a main tab): the dashboard shows the server's member counts; the briefing's
     * explanation, the store arrow and the growth chart's 查看更多 (to the chart page and its store
     * contrast) show to be tapped.
     */
    @Test
    fun theMemberTabShowsTheMemberCounts() {
        val server = AppStart.server()
        server.give("/emp-base/member/member/app/queryMemberDataCount", """{"memberCount":128,"onlineActivation":100,"notActivation":28}""")
        server.give("/emp-base/member/member/app/queryMemberChartData",
            """[{"name":"本周期","rate":"0","totalValue":"5","chartList":[{"countValue":5,"showTime":"2026-12-16"}]},{"name":"上周期","rate":"0","totalValue":"3"}]""")
        // A store manager of two stores whose member page holds the growth chart and the briefing.
        HomeBeanUtil.saveHomeBean(Gson().fromJson(
            """{"appUserPosiRspVo":{"dutyList":[{"code":"DIST_LEADER"}],"dists":[{"distId":"d1","distName":"一店","type":"1"},
               {"distId":"d2","distName":"二店","type":"1"}]},
               "panelFrontRspVoList":[{"page":"2","prodCode":"app_member_growth"},{"page":"2","prodCode":"app_briefings"}]}""", HomeBean::class.java))
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java, "MAIN_INDEX" to 1)
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("128", "100", "28", "查看更多")) })
        tapShown(main.findViewById(R.id.iv_brief_report))
        assertTrue(AppStart.waitFor { AppStart.windows().last().findViewById<View>(R.id.iv_clear) != null })
        tapShown(main.findViewById(R.id.iv_store))
        assertTrue(AppStart.screenTexts().contains("二店"))
        tapShown(main.findViewById(R.id.tv_look_more))
        val chart = AppStart.startNext()!!
        tapShown(chart.findViewById(R.id.tv_add_contrast))
        assertTrue(AppStart.startNext() is MemberModuleContrastDistAct)
    }

    private val page = "/emp-base/member/billDeposit/queryMemberBillDepositPage"

    @Test
    fun eachTabAsksForItsStatusAndListsTheBills() {
        val server = AppStart.server()
        server.give(
            page,
            """{"records":[
              {"id":"b1","memberName":"张三","amount":10.005,"bonus":0.5,"acctUnit":"元","kind":{"code":"CGI","name":"充值"}},
              {"id":"b2","memberName":"李四","amount":20,"bonus":0,"acctUnit":"元","kind":{"code":"CGI","name":"充值"}}]}"""
        )
        val list = AppStart.open("/member/app_recharge") as MemberStoredValueAct
        assertTrue(AppStart.waitFor { server.requests(page).size == 3 })
        assertTabsRead(list.findViewById(R.id.stl_tab))
        // The all, new and confirmed tabs: only the last two force a status.
        val statuses = server.requests(page).map { Regex("\"status\":\"(\\w+)\"").find(it.bodyText())?.groupValues?.get(1) }
        assertEquals(setOf(null, "NEW", "CFD"), statuses.toSet())
        // Amount and bonus are each rounded to cents before they are added.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().any { it.contains("10.51元") } })
        assertTrue(AppStart.screenTexts().any { it.contains("20.00元") })
    }

    /** Rebuilt by the system (the phone turned), each stored-value tab asks again for its own status, and a filter's search reloads them. */
    @Test
    fun rebuiltWhenThePhoneTurnsEachStoredValueTabStillAsksForItsStatus() {
        val server = AppStart.server()
        server.give(page, """{"records":[]}""")
        postRouterPage("/member/app_recharge")
        AppStart.idle()
        val screen = Robolectric.buildActivity(MemberStoredValueAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(page).size >= 3 })
        AppStart.awaitServerQuiet()
        val before = server.requests(page).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 3 })
        val statuses = server.requests(page).drop(before).map { Regex("\"status\":\"(\\w+)\"").find(it.bodyText())?.groupValues?.get(1) }
        assertEquals(listOf(null, "CFD", "NEW"), statuses.sortedBy { it ?: "" })
        AppStart.awaitServerQuiet()
        val filtered = server.requests(page).size
        AppStart.fingerTap(screen.get().mBinding.titleLayout.titleBar.rightTextView)
        AppStart.fingerTap(AppStart.startNext()!!.findViewById<View>(R.id.tv_search))
        assertTrue(AppStart.waitFor { server.requests(page).size >= filtered + 3 })
    }

    private val stores = "/emp-base/sys/user/app/getDistInfoList"
    private val twoStores = """[{"distId":"d1","distName":"一店","scmId":"s1"},{"distId":"d2","distName":"二店","scmId":"s1"}]"""

    /**
     * 会员统计 `/member/app_count`: the first store is chosen and its member profile shown; the
     * consumption tabs load that store when shown, and a store picked in the chooser reloads the tab.
     * The title bar names the screen; each donut shows its centre figure; the chosen distribution
     * pill reads on its tint; a store with empty answers reads 暂无数据 where each donut stood.
     */
    @Test
    fun memberStatisticsShowTheChosenStoresTabs() {
        val server = AppStart.server()
        server.give(stores, twoStores)
        server.give("/emp-base/member/member/app/memberTotal",
            """{"memberTotal":53,"activate":31,"notActivate":22,"consumeMember":41,"notConsumeMember":12}""")
        val cycle = "/emp-base/member/member/app/queryCountMemberDissipate"
        val frequency = "/emp-base/member/member/app/queryCountMemberConsumption"
        server.give(cycle, """{"within30Days":17,"thirtyToNinetyDays":3}""")
        server.give(frequency, """{"once":19,"twoToThreeTimes":4}""")
        server.give("/emp-base/member/member/app/countMemberSource", """[{"name":"门店开卡","num":30,"proportion":"56.6%"},{"name":"小程序","num":23,"proportion":"43.4%"}]""")
        val act = AppStart.open("/member/app_count")
        assertTrue(AppStart.waitFor { server.requests("/emp-base/member/member/app/memberTotal").any { it.bodyText().contains("\"distId\":\"d1\"") } })
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("一店", "31", "22", "41", "12")) })
        val title = act.findViewById<JqzCommonTitleBar>(R.id.title_bar).centerTextView
        assertTrue(title.text == "会员统计" && shown(title))
        assertTabsRead(act.findViewById(R.id.tab_status))
        assertTrue(centreShown(act.findViewById(R.id.profile_chart), "53人"))
        assertTrue(AppStart.waitFor { act.findViewById<View>(R.id.hyfb_chart).isShown } && shown(act.findViewById(R.id.hyfb_chart)))
        val pills = act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_hyfb_title)
        AppStart.fingerTap(pills.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(server.await("/emp-base/member/member/app/countMemberLevel", 5000) != null)
        val pill = pills.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_title)
        assertTrue(AppStart.waitFor { pill.currentTextColor == ContextCompat.getColor(act, R.color.color_00c490) })
        assertNotEquals(pill.currentTextColor, (pill.background as GradientDrawable).color!!.defaultColor)

        val pager = act.findViewById<ViewPager>(R.id.vp_shift_apply)
        // The chosen pill's members by level, age and sex; the count and each donut stand under their words.
        val split = """{"num":1100,"levelList":[{"name":"金卡","num":600},{"name":"银卡","num":500}],
            "ageList":[{"name":"30岁以下","num":1100}],"sexList":[{"name":"女","num":800},{"name":"男","num":300}]}"""
        server.give("/emp-base/member/member/app/countMemberDissipateDistribution", split)
        server.give("/emp-base/member/member/app/countMemberConsumption", split)
        pager.currentItem = 1
        assertTrue(AppStart.waitFor { server.requests(cycle).any { it.bodyText().contains("\"distId\":\"d1\"") } })
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("17", "3")) })
        assertTrue(centreShown(act.findViewById(R.id.zhxfhy_chart), "20人"))
        assertTitled(act.findViewById<View>(R.id.zhxfhy_chart).parent as ViewGroup, R.id.tv_zhxfhy_count)
        pager.currentItem = 2
        assertTrue(AppStart.waitFor { server.requests(frequency).any { it.bodyText().contains("\"distId\":\"d1\"") } })
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("19", "4")) })
        assertTrue(centreShown(act.findViewById(R.id.xfhy_chart), "23人"))
        assertTitled(act.findViewById<View>(R.id.xfhy_chart).parent as ViewGroup, R.id.tv_xfhy_count)

        act.findViewById<View>(R.id.tv_system).performClick()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("二店") })
        // The second store's answers hold nothing: each donut's place reads 暂无数据.
        listOf(cycle, frequency, "/emp-base/member/member/app/countMemberDissipateDistribution",
            "/emp-base/member/member/app/countMemberConsumption").forEach { server.give(it, "") }
        clickText("二店")
        assertTrue(AppStart.waitFor { server.requests(frequency).any { it.bodyText().contains("\"distId\":\"d2\"") } })
        assertEmpty(act.findViewById<View>(R.id.xfhy_chart).parent as ViewGroup, R.id.tv_xfhy_empty)
        pager.currentItem = 1
        assertEmpty(act.findViewById<View>(R.id.zhxfhy_chart).parent as ViewGroup, R.id.tv_zhxfhy_empty)
    }

    /**
     * 客流统计 `/member/app_trafficstatistics`: the counts, the first three of the reception ranking,
     * the analysis tabs, and 查看更多 to the ranking page.
     */
    @Test
    fun customerFlowShowsTheCountsAndTheTopThreeReceptions() {
        val server = AppStart.server()
        server.give(stores, twoStores)
        server.give("/erp-service/book/book/countBook",
            """{"total":57,"dealNum":13,"closeRate":"22.8%","registerMmberNum":9,"followedNum":4,"addedNum":6}""")
        server.give("/erp-service/book/book/queryReceptionRanking",
            """[{"name":"王一","num":9},{"name":"王二","num":7},{"name":"王三","num":5},{"name":"王四","num":1}]""")
        val act = AppStart.open("/member/app_trafficstatistics")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("57", "13", "22.8%")) })
        val ranking = act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_ranking)
        assertTrue(AppStart.waitFor { ranking.adapter?.itemCount == 3 })
        assertTrue(shown(ranking))
        // The analysis tabs ask for their figures, which show below them; 查看更多 opens the ranking.
        server.give("/erp-service/book/book/countBookBuyusage", """[{"name":"婚庆","num":3,"proportion":"100%"}]""")
        // (after the first tab's answer, here none, is handled)
        assertTrue(AppStart.waitFor { act.findViewById<View>(R.id.ll_purchasing_data).visibility == View.GONE })
        tapShown(act.findViewById(R.id.tv_purchase_purpose))
        val reasons = act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_reason)
        assertTrue(AppStart.waitFor { reasons.adapter?.itemCount == 1 } && shown(reasons))
        tapShown(act.findViewById(R.id.tv_age))
        assertTrue(AppStart.waitFor { server.requests("/erp-service/book/book/countBookAge").isNotEmpty() })
        tapShown(act.findViewById(R.id.tv_look_more))
        val rank = AppStart.startNext()!!
        val list = rank.findViewById<View>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { shown(list) })
        assertTrue(y(rank.findViewById(R.id.title_layout)) < y(list))
    }

    /**
     * 储值单详情, from the list: a confirmed bill shows 储值退账 and 审核 in its bottom bar, its
     * balances on the card's colour and a title on each row; in edit mode its voucher tile adds a
     * picture; an audited bill offers only 取消审核, whose reason is typed above 确定.
     */
    @Test
    fun aStoredBillShowsItsButtonsAndVoucherTile() {
        val server = AppStart.server()
        // A user who may return, audit and edit recharge bills.
        HomeBeanUtil.saveHomeBean(Gson().fromJson("""{"appFrontRspVoList":[{"prodCode":"app_recharge","features":[{"featCode":"chargebackPermission","enabled":"Y"},
            {"featCode":"examinePermission","enabled":"Y"},{"featCode":"editPermission","enabled":"Y"}]}]}""", HomeBean::class.java))
        server.give(page, """{"records":[{"id":"b1","memberName":"张三","amount":10,"bonus":0,"acctUnit":"元","kind":{"code":"CGI"},"status":{"code":"CFD"}}]}""")
        val detail = "/emp-base/member/billDeposit/queryMemberBillDepositDetail"
        server.give(detail, """{"id":"b1","memberName":"张三","amount":10,"bonus":0,"kind":{"code":"CGI"},"status":{"code":"CFD"},"currentTotal":9120.75,"acctUnit":"元",
            "acctName":"黄金储值账户","actName":"充一千送一百","payment":"微信支付","distName":"杭州滨江宝龙旗舰店","slpUidName":"李晓梅"}""")
        val list = AppStart.open("/member/app_recharge")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("张三") })
        clickText("张三")
        val bill = AppStart.startNext()!!
        val left = bill.findViewById<TextView>(R.id.tv_left)
        assertTrue(AppStart.waitFor { left.text == "储值退账" } && shown(left))
        assertTrue(!bill.findViewById<View>(R.id.tv_clear).isShown)
        val card = bill.findViewById<View>(R.id.tv_stored_balance).parent as View
        assertEquals(ContextCompat.getColor(bill, R.color.color_00c490), (card.background as ColorDrawable).color)
        // The current balance reads with its word above it.
        val total = bill.findViewById<TextView>(R.id.tv_total_price)
        val word = (card as ViewGroup).let { it.getChildAt(it.indexOfChild(total) - 1) } as TextView
        assertTrue(AppStart.waitFor { total.text == "9120.75" } && bill.findViewById<TextView>(R.id.tv_total_price_rmb).text == "元")
        assertTrue(word.text == "当前余额" && shown(word) && shown(total) && bottom(word) <= y(total))
        listOf(R.id.tv_stored_account to "储值账户", R.id.tv_stored_rule to "储值活动", R.id.stl_detail_pay_type to "支付方式",
            R.id.stl_detail_store to "收银门店", R.id.stl_detail_sales to "收银导购").forEach { (row, name) ->
            val rowTitle = bill.findViewById<View>(row).findViewById<TextView>(R.id.tv_title)
            assertTrue(name, rowTitle.text == name && shown(rowTitle))
        }
        tapShown(bill.findViewById(R.id.tv_right))
        assertTrue(AppStart.screenTexts().contains("确认审核"))
        tapShown(bill.findViewById(R.id.tv_edit))
        assertTrue(AppStart.waitFor { bill.findViewById<View>(R.id.fl_item)?.isShown == true })
        tapShown(bill.findViewById(R.id.fl_item))
        assertTrue(AppStart.windows().last().findViewById<View>(R.id.tv_from_album) != null)

        server.give(detail, """{"id":"b1","memberName":"张三","amount":10,"bonus":0,"kind":{"code":"CGI"},"status":{"code":"ADT"}}""")
        bill.finish()
        Thread.sleep(600) // the row's tap guard ignores a second tap within 500 ms
        clickText("张三", list.window.decorView)
        val audited = AppStart.startNext()!!
        val clear = audited.findViewById<TextView>(R.id.tv_clear)
        assertTrue(AppStart.waitFor { clear.text == "取消审核" })
        assertTrue(!audited.findViewById<View>(R.id.tv_left).isShown && !audited.findViewById<View>(R.id.tv_right).isShown)
        tapShown(clear)
        assertTrue(AppStart.screenTexts().contains("取消说明"))
        val dialog = AppStart.windows().last()
        val reason = dialog.findViewById<EditText>(R.id.et_reason)
        val ok = dialog.findViewById<View>(R.id.tv_action)
        assertTrue(reason.hint == "请输入说明" && shown(reason) && bottom(reason) <= y(ok))
        reason.setText("会员要求重新核对")
        AppStart.fingerTap(ok)
        assertTrue(server.await("/emp-base/member/billDeposit/updateBillStatusForCancelAudit", 5000).bodyText().contains("会员要求重新核对"))
    }

    /** A stored bill whose sums come with more than two decimals shows them rounded to two. */
    @Test
    fun aStoredBillRoundsItsSumsToTwoDecimals() {
        val server = AppStart.server()
        server.give(page, """{"records":[{"id":"b1","memberName":"张三","amount":10.005,"bonus":0.125,"acctUnit":"元","kind":{"code":"CGI"},"status":{"code":"CFD"}}]}""")
        server.give("/emp-base/member/billDeposit/queryMemberBillDepositDetail", """{"id":"b1","memberName":"张三","amount":10.005,"bonus":0.125,
            "kind":{"code":"CGI"},"status":{"code":"CFD"},"currentTotal":9120.755,"currentAmount":8000.125,"currentBonus":1120.63,"acctUnit":"元"}""")
        AppStart.open("/member/app_recharge")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("张三") })
        clickText("张三")
        val bill = AppStart.startNext()!!
        assertTrue(AppStart.waitFor { bill.findViewById<TextView>(R.id.tv_total_price)?.text == "9120.76" })
        assertTrue(AppStart.waitFor { bill.findViewById<TextView>(R.id.tv_charge_price)?.text?.contains("10.01") == true })
        assertTrue(bill.findViewById<TextView>(R.id.tv_present_price).text.toString(), bill.findViewById<TextView>(R.id.tv_present_price).text.contains("0.13"))
    }

    /** 会员分析 `/member/app_analyze`: its three pages ask for their charts of the user's first store. */
    @Test
    fun memberAnalysisChartsTheFirstOfTheUsersStores() {
        val server = AppStart.server()
        // What the workbench stored from the server: a store manager's stores (type "0" ones and repeats are not listed).
        HomeBeanUtil.saveHomeBean(Gson().fromJson(
            """{"appUserPosiRspVo":{"dutyList":[{"code":"DIST_LEADER"}],"dists":[{"distId":"d0","distName":"总部","type":"0"},
               {"distId":"d1","distName":"一店","type":"1"},{"distId":"d1","distName":"一店","type":"1"},
               {"distId":"d2","distName":"二店","type":"1"}]}}""", HomeBean::class.java))
        val charts = listOf("queryMemberSaleChartData", "queryActiveMemberChartData", "queryMemberChartData")
            .map { "/emp-base/member/member/app/$it" }
        charts.forEach { server.give(it, "[]") }
        val act = AppStart.open("/member/app_analyze")
        assertTrue(AppStart.waitFor { charts.all { server.requests(it).isNotEmpty() } })
        charts.forEach { assertTrue(server.requests(it).last().bodyText().contains("d1")) }
        // The store selector shows the store and lists the others to pick from.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("一店") })
        assertTabsRead(act.findViewById(R.id.stl_title))
        act.findViewById<View>(R.id.tv_select_shop).performClick()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("二店") })
        clickText("二店")
        assertTrue(AppStart.waitFor { charts.all { c -> server.requests(c).any { it.bodyText().contains("d2") } } })
    }

    /** Rebuilt by the system (the phone turned), each 会员分析 page asks again for its own chart, and a store picked then reaches all three. */
    @Test
    fun rebuiltWhenThePhoneTurnsEachAnalysisPageStillAsksForItsOwnChart() {
        val server = AppStart.server()
        HomeBeanUtil.saveHomeBean(Gson().fromJson(
            """{"appUserPosiRspVo":{"dutyList":[{"code":"DIST_LEADER"}],"dists":[{"distId":"d1","distName":"一店","type":"1"},
               {"distId":"d2","distName":"二店","type":"1"}]}}""", HomeBean::class.java))
        val charts = listOf("queryMemberSaleChartData", "queryActiveMemberChartData", "queryMemberChartData")
            .map { "/emp-base/member/member/app/$it" }
        charts.forEach { server.give(it, "[]") }
        postRouterPage("/member/app_analyze")
        AppStart.idle()
        val screen = Robolectric.buildActivity(MemberAppAnalyzeAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { charts.all { server.requests(it).isNotEmpty() } })
        AppStart.awaitServerQuiet()
        val before = charts.map { server.requests(it).size }
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { charts.indices.all { server.requests(charts[it]).size > before[it] } })
        AppStart.awaitServerQuiet()
        screen.get().findViewById<View>(R.id.tv_select_shop).performClick()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("二店") })
        clickText("二店")
        assertTrue(AppStart.waitFor { charts.all { c -> server.requests(c).any { it.bodyText().contains("d2") } } })
    }

    /** 会员编辑, from the member's details: the inputs show the member, and 完成 saves the edit. */
    @Test
    fun memberEditIsSaved() {
        val server = AppStart.server()
        server.give("/erp-service/app/member/getMemberById", """{"name":"张三","alias":"小张","sexStr":"男","address":"一路1号"}""")
        val more = AppStart.open("/member/app_member_query_detailmore_page", "member_detail_more_id" to "m1", "member_scm_id" to "s1")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("张三") })
        assertTabsRead(more.findViewById(R.id.tab_main))
        more.findViewById<View>(R.id.iv_userinfo_edit).performClick()
        val edit = AppStart.startNext() as MemberEditAct
        assertTrue(AppStart.screenTexts().containsAll(listOf("姓名", "张三", "备注名", "小张", "详细地址", "一路1号")))
        edit.mBinding.stName.getRightEdit()!!.setText("张三丰")
        edit.mBinding.titleLayout.titleBar.rightTextView.performClick()
        val saved = server.await("/erp-service/app/member/updateWxMember", 5000).bodyText()
        assertTrue(saved, saved.contains("张三丰") && saved.contains("一路1号"))
    }

    /** Whether the view shows with a size inside its window, scrolled to as the user would. */
    private fun shown(view: View): Boolean {
        AppStart.idle(100)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppStart.idle(100)
        return view.isShown && view.width > 0 && view.height > 0 && y(view) >= 0 && y(view) + view.height <= view.rootView.height
    }

    private fun y(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    private fun bottom(view: View) = y(view) + view.height

    /** The donut shows its centre figure with a width, as the chart's first layout sized it. */
    private fun centreShown(chart: PieChartView, figure: String): Boolean =
        AppStart.waitFor { chart.tvCenterTitle.text.toString() == figure } && chart.height > 0 && chart.tvCenterTitle.width > 0

    /** A consumption tab: 会员总数 over the chosen pill's count, and each donut under its word. */
    private fun assertTitled(page: ViewGroup, count: Int) {
        val figure = page.findViewById<TextView>(count)
        assertTrue(AppStart.waitFor { figure.text == "1100" })
        val words = listOf(R.id.module_member_textview4 to "会员总数", R.id.module_member_textview5 to "会员等级",
            R.id.module_member_textview6 to "会员年龄", R.id.module_member_textview7 to "会员性别", R.id.tv_05 to "会员分布").map { (id, text) ->
            page.findViewById<TextView>(id).also { assertTrue(text, it.text == text && shown(it)) }
        }
        assertTrue(shown(figure) && bottom(words[0]) <= y(figure))
        listOf(R.id.level_chart, R.id.age_chart, R.id.sex_chart).forEachIndexed { i, chart ->
            val donut = page.findViewById<View>(chart)
            assertTrue(shown(donut) && bottom(words[i + 1]) <= y(donut))
        }
    }

    /** A consumption tab on an empty answer: 暂无数据 shows for the page's donut and each distribution. */
    private fun assertEmpty(page: ViewGroup, first: Int) {
        val empties = listOf(first, R.id.tv_level_empty, R.id.tv_age_empty, R.id.tv_sex_empty).map { page.findViewById<TextView>(it) }
        assertTrue(AppStart.waitFor { empties.all { it.isShown } })
        empties.forEach { assertTrue(it.text == "暂无数据" && shown(it)) }
    }

    /** A tab bar's labels read on the light page: the chosen one green, another dark grey. */
    private fun assertTabsRead(tabs: View) {
        val (chosen, other) = when (tabs) {
            is CommonTabLayout -> tabs.getTitleView(tabs.currentTab) to tabs.getTitleView(if (tabs.currentTab == 0) 1 else 0)
            is SlidingTabLayout -> tabs.getTitleView(tabs.currentTab) to tabs.getTitleView(if (tabs.currentTab == 0) 1 else 0)
            else -> throw AssertionError("$tabs is no tab bar")
        }
        assertEquals(ContextCompat.getColor(tabs.context, R.color.color_00c490), chosen.currentTextColor)
        assertEquals(ContextCompat.getColor(tabs.context, R.color.color_323338), other.currentTextColor)
    }

    /** Taps the view as the user does, once it shows with a size. */
    private fun tapShown(view: View) {
        assertTrue(view.resources.getResourceEntryName(view.id) + " is not shown", shown(view))
        view.performClick()
        AppStart.idle()
    }

    /**
     * Clicks the shown text (or the row holding it) in [window], else in the top window holding
     * it, as the user taps it.
     */
    private fun clickText(text: String, window: View? = null) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view: View = (window?.let { listOf(it) } ?: AppStart.windows().reversed()).firstNotNullOf { find(it) }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        AppStart.idle()
    }
}
