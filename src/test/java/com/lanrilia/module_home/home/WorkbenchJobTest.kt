/*
 * Runs the workbench tab of the main screen against the stub server. Each test starts with
 * loggedInToAnEnterprise, which resets the server, logs in, sets enterprise ep-1 and role r-1, and
 * gives default answers for roles, unread count and panels. Tests then give their own answers
 * before workbench launches. Screens opened from the workbench are found through the intents they
 * queue: asked pops started intents until one names the wanted class, and AppStart.start or a
 * Robolectric controller starts it. shown lays the window out on a 1080 by 8000 canvas before
 * searching its texts; sized and fingerSized then check the laid-out geometry, and settle cleans
 * up after each test.
 */
package com.lanrilia.module_home.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.act.HomeApplicationMoreAct
import com.lanrilia.module_home.application.home.act.HomeRankingCommissionAct
import com.lanrilia.module_home.application.home.act.LoginApvAct
import com.lanrilia.module_home.application.home.act.HomeToBeDoneAct
import com.lanrilia.module_home.application.home.frag.HomeToBeDoneCalendarFrag
import com.lanrilia.module_home.application.home.act.TodayGoldPriceActivity
import com.lanrilia.module_home.application.home.act.ScanLoginAct
import com.lanrilia.module_home.application.examination.act.ApprovalDetailAct
import com.lanrilia.module_home.application.messagecenter.MessageNotifyAct
import com.lanrilia.module_home.application.storereturns.StoreReturnsAct
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.lib_common.widget.BaseListDialogBean
import android.content.Intent
import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackOfficeServer

/** The workbench tab of a user logged in to an enterprise, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class WorkbenchJobTest {

    /**
     * The workbench's chain of requests runs to its end (1 s without a new one) before the next
     * test starts, and what it left open is closed.
     */
    @After
    fun settle() {
        // Lets the request chain finish, so a late answer cannot reach the next test.
        AppStart.awaitServerQuiet()
        // LoadingDialog is reached through getInstance, so one left open would carry over into the
        // next test.
        LoadingDialog.getInstance().onDestory()
        // The loop runs over a copy of the shown dialogs while each one is dismissed.
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        // Runs the work that the dismissals posted.
        AppStart.idle()
    }

    /** Logged in and in enterprise ep-1 with role r-1, the way the login screen leaves it. */
    private fun loggedInToAnEnterprise(): BackOfficeServer {
        // The reset comes first, so the answers given below and the requests recorded later belong
        // to this test.
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.acceptAgreement()
        // The enterprise id and role set here are what the first test finds in the
        // chooseEnterprise body.
        MmkvUtils.put("SP_EPID", "ep-1")
        UserUtil.setEnterPriceBean(EnterPriceBean(null, null, "a1", null, "eu-1", "ep-1", "一店", null, null))
        UserUtil.chooseRoleId = "r-1"
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r-1","name":"店长"}]""")
        server.give("/erp-service/app/userMessage/getNotReadCount", "2")
        // Default panels: page 1 holds 常用应用 and page 2 holds 云学堂. The two apps in
        // appFrontRspVoList fill the common-apps panel. Tests that need other panels give this
        // path again after calling this.
        server.give(
            "/erp-service/app/homePage/chooseEnterprise",
            """{"picLimit":300,
               "appFrontRspVoList":[{"prodCode":"app_rejected","prodName":"门店退货"},{"prodCode":"app_cloud","prodName":"交接班"}],
               "panelFrontRspVoList":[{"page":"1","prodCode":"app_used","prodName":"常用应用","seq":1},
                                      {"page":"2","prodCode":"app_college","prodName":"云学堂","seq":2}]}"""
        )
        return server
    }

    private fun workbench(): MainActivity {
        // Launches through the splash and returns the main screen.
        val main = AppStart.launchToMain()
        // The splash may ask for the (single-task) main screen more than once: one is enough.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        return main as MainActivity
    }

    /** The view showing [text] (in part), after laying [main] out tall enough for every panel. */
    private fun shown(main: Activity, text: String): View? {
        val root = main.window.decorView
        // An exact 1080 by 8000 measure gives every panel a place, even panels that would sit
        // below a real screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 8000)
        // The match is on part of the text. Callers that only need the layout step ignore the
        // result.
        return find(root) { it.contains(text) }
    }

    private fun find(view: View, matches: (String) -> Boolean): View? {
        // Pre-order search, depth first; only shown text views can match.
        if (view is TextView && view.isShown && matches(view.text.toString())) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), matches)?.let { return it }
        return null
    }

    /** Taps the row a view is in (its nearest clickable parent). */
    private fun tapRow(view: View) {
        var row: View = view
        // Climbs to the nearest ancestor that has a click listener and clicks it.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppStart.idle()
    }

    /**
     * Unlike the overload above, this one matches whole text and ignores visibility.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun theWorkbenchShowsTheServersPanelsFromTheStart() {
        val server = loggedInToAnEnterprise()
        workbench()

        // The common-apps panel lists the enterprise's apps and the "more" entry.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("门店退货", "交接班", "更多")) })
        // The last chooseEnterprise request must name both the enterprise and the role.
        val choose = server.requests("/erp-service/app/homePage/chooseEnterprise").last().bodyText()
        assertTrue(choose, choose.contains("ep-1") && choose.contains("r-1"))
        // A panel of another page (page 2) is not on the workbench.
        assertFalse(AppStart.screenTexts().contains("云学堂"))
    }

    @Test
    fun theSettingsKeptOnTheServerAreTakenAtTheStart() {
        val server = loggedInToAnEnterprise()
        // The answer is a JSON string that holds JSON: outer quotes and escaped inner quotes, so
        // the app receives the text {"kOpenPushKey":false}.
        server.give("/erp-service/app/homePage/getAppUserStorage", "\"{\\\"kOpenPushKey\\\":false}\"")
        // push_onoff starts as true, so reading false afterwards shows that the server's setting
        // was applied.
        MmkvUtils.put("push_onoff", true)
        workbench()

        AppStart.awaitServerQuiet()
        assertEquals("{\"kOpenPushKey\":false}", MmkvUtils.getString("kPushSetNotify"))
        assertFalse(MmkvUtils.getBooleanDef("push_onoff", true))
    }

    @Test
    fun theTopPanelNamesItsFiguresAndTheSalesReportKeepsNamesClearOfAmounts() {
        val server = loggedInToAnEnterprise()
        // statBoard Y and a DIST_LEADER duty, with only 销售时报 among the panels.
        server.give("/erp-service/app/homePage/chooseEnterprise",
            """{"basicBoardVo":{"statBoard":"Y"},"appUserPosiRspVo":{"dutyList":[{"code":"DIST_LEADER","level":3}],"dists":[{"distId":"d1","distName":"杭州滨江宝龙旗舰店"}]},
               "panelFrontRspVoList":[{"page":"1","prodCode":"app_sales_times","prodName":"销售时报","seq":1}]}""")
        // consumerCustomers 30 is what tv_trader must show. monthonmonth 0.12 is expected to end
        // as "12.00%", that is 0.12 times 100 with two decimals.
        server.give("/erp-service/app/homePage/getWorkSpaceInfo", """{"consumerFlow":120,"consumerCustomers":30,"turnoverrate":0.25,"newMembers":4,"monthonmonth":0.12}""")
        // A store long enough to reach the amount with the test graphics' 1 px characters.
        val store = "宁波鄞州万达二号店".repeat(60)
        server.give("/erp-service/app/salesTimes/queryBillSaleTimes", """{"curPage":1,"records":[{"slpName":"冯世杰","distName":"$store","saleAmt":"2200.00","createTime":"2026-12-16 10:00:00"}]}""")
        val main = workbench()
        var name: TextView? = null
        // shown runs on every poll, so the layout is redone while the answers arrive. name is kept
        // outside the lambda for the checks further down.
        assertTrue(AppStart.waitFor { shown(main, ""); name = main.window.decorView.findViewById(R.id.tv_distname)
            name?.text?.contains(store) == true && main.window.decorView.findViewById<TextView>(R.id.tv_trader).text.toString() == "30" })
        // 成交客, 成交率 and 新增会员 each stand above their figure.
        listOf(R.id.tv_trader to "成交客", R.id.tv_transaction_rate to "成交率", R.id.tv_new_members to "新增会员").forEach { (id, label) ->
            val figure = main.window.decorView.findViewById<View>(id)
            val column = figure.parent as ViewGroup
            // The label is the sibling just before the figure in the same column.
            val above = column.getChildAt(column.indexOfChild(figure) - 1)
            assertTrue(label, above is TextView && above.text.toString() == label && sized(above))
        }
        // The comparison figure, painted white, reads on the sale block's green card.
        val figure = main.window.decorView.findViewById<TextView>(R.id.tv_contrast_tips)
        assertTrue(figure.text.toString(), sized(figure) && figure.text.endsWith("12.00%"))
        // Walks up from the figure's parent to the first ancestor with a background; that
        // background must be a ColorDrawable, or the cast below throws.
        val card = generateSequence(figure.parent as View) { it.parent as? View }.first { it.background != null }
        assertEquals(main.getColor(R.color.color_00c490), (card.background as android.graphics.drawable.ColorDrawable).color)
        // 销售时报: the seller and store end (in an ellipsis) before the amount, which shows whole.
        val amount = main.window.decorView.findViewById<TextView>(R.id.tv_amount)
        // The store name's right edge must be at or before the amount's left edge, on one line and
        // cut at the end.
        assertTrue(name!!.right <= amount.left && name!!.lineCount == 1 && name!!.ellipsize == android.text.TextUtils.TruncateAt.END)
        // The amount's width must be at least the width its whole text needs, so no part of it is
        // cut off.
        assertTrue(amount.text.toString() == "¥2200.00" && amount.width >= android.text.Layout.getDesiredWidth(amount.text, amount.paint))
    }

    @Test
    fun aTapInTheAppGridOpensItsPage() {
        val server = loggedInToAnEnterprise()
        // Each category has one app. The second names its app through display rather than pname.
        server.give(
            "/erp-service/app/solution/queryApplicationCategoryList",
            """[{"id":"c-1","seq":1,"name":"库存管理","applicationRspVoList":[{"list":[{"prodCode":"app_rejected","pname":"门店退货"}]}]},
               {"id":"c-2","seq":2,"name":"门店管理","applicationRspVoList":[{"list":[{"prodCode":"app_cloud","display":"交接班"}]}]}]"""
        )
        val main = workbench()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("更多") })

        // The "more" cell goes through the grid's click handler to the all-apps page.
        (find(main.window.decorView, "更多")!!.parent as View).performClick()
        AppStart.idle()
        var next: Activity? = null
        // startNext is retried until it returns an activity, which next then holds.
        assertTrue(AppStart.waitFor { next = AppStart.startNext(); next != null })

        assertTrue(next is HomeApplicationMoreAct)
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("库存管理", "门店管理")) })

        // Each category shows its apps; a tap on one opens its feature's route.
        val list = (next as HomeApplicationMoreAct).mBinding.rvContent
        // Measured at most 4000 pixels high and laid out at its own measured height, so every row
        // is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // 常用应用 holds the enterprise's apps (no order saved yet), and their category lists them again.
        val apps = all(list, "门店退货")
        // Each app appears twice: once in 常用应用 and once in its category.
        assertTrue(AppStart.screenTexts().toString(), apps.size == 2 && all(list, "交接班").size == 2)
        (apps.last().parent as View).performClick()
        // The route of the app_rejected feature starts StoreReturnsAct.
        assertTrue(opens(StoreReturnsAct::class.java))

        // 编辑 puts a remove mark on each common app, big enough for a finger: a tap takes the app off.
        shown(next!!, "") // the list, laid out alone above, goes back under the title bar
        // The title bar's right text is 编辑.
        AppStart.fingerTap((next as HomeApplicationMoreAct).mBinding.titleLayout.titleBar.rightTextView)
        var mark: View? = null
        // The mark is looked up in the cell of the first 门店退货 text, the grandparent of that text.
        assertTrue(AppStart.waitFor { mark = (all(list, "门店退货").first().parent.parent as View).findViewById(R.id.iv_min_icon); mark!!.isShown })
        // Under the xxhdpi qualifier the density is 3, so 20dp is 60 pixels each way.
        assertTrue(fingerSized(mark!!))
        AppStart.fingerTap(mark!!)
        // Only one 门店退货 cell is left.
        assertTrue(AppStart.waitFor { all(list, "门店退货").size == 1 })
    }

    @Test
    fun theGoldPricePanelShowsTodaysPricesAndOpensTheirHistory() {
        val server = loggedInToAnEnterprise()
        // app_gold is the only panel, with a single store.
        server.give(
            "/erp-service/app/homePage/chooseEnterprise",
            """{"appUserPosiRspVo":{"dists":[{"distId":"d1","distName":"一号店"}]},
               "panelFrontRspVoList":[{"page":"1","prodCode":"app_gold","prodName":"当日金价","seq":1}]}"""
        )
        // 560.5 must show as "¥560.5" and 320 as "¥320", each after met and metCtn joined.
        server.give(
            "/emp-base/erp/metalPrice/queryHistoryMetalPricePage",
            """{"curPage":1,"records":[{"met":"足金","metCtn":"999","price":560.5},{"met":"铂金","metCtn":"950","price":320}]}"""
        )
        val main = workbench()
        var panel: View? = null
        // A single text view holds both prices.
        assertTrue(AppStart.waitFor { panel = shown(main, "足金999：¥560.5"); panel != null })
        assertTrue((panel as TextView).text.contains("铂金950：¥320"))

        tapRow(panel!!)
        // The recycling answer is given after the tap, before the history screen starts; only its
        // second tab uses it.
        server.give("/emp-base/erp/oldmatMetalPrice/queryHistoryOldmatMetalPricePage", """{"curPage":1,"records":[{"met":"旧金","metCtn":"990","price":480}]}""")
        // asked pops intents until TodayGoldPriceActivity, and AppStart.start starts it.
        val prices = AppStart.start(asked(TodayGoldPriceActivity::class.java)!!) as TodayGoldPriceActivity
        // Both tabs show above the pages, which keep their room; the second shows the recycling prices.
        var tabs: List<View> = emptyList()
        // Both tab titles are found by whole text after the layout step.
        assertTrue(AppStart.waitFor { shown(prices, ""); tabs = listOfNotNull(find(prices.window.decorView, "销售金价"), find(prices.window.decorView, "旧料金价")); tabs.size == 2 })
        // The tabs must sit inside the title bar, and the pager must keep a height above zero.
        assertTrue(tabs.all(::sized) && prices.mBinding.vpTodayGoldPrice.height > 0)
        tapRow(tabs[1])
        assertTrue(AppStart.waitFor { shown(prices, "旧金990") != null })
    }

    /** Whether [screen] is asked for (the splash may still ask for the main screen meanwhile). */
    private fun opens(screen: Class<*>): Boolean = asked(screen) != null

    /** The intent that asks for [screen], once it is asked for. */
    private fun asked(screen: Class<*>): Intent? {
        var intent: Intent? = null
        // Intents that do not match are taken from the queue and dropped, so a splash asking for
        // the main screen meanwhile does not block the wait. The result is null when waitFor gives
        // up.
        AppStart.waitFor { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == screen.name }; intent != null }
        return intent
    }

    /** Whether [view] is shown with a size, and inside the title bar it stands in, if any (after [shown] laid the window out). */
    private fun sized(view: View): Boolean {
        // The nearest ancestor with id rl_main is taken as the title bar.
        val bar = generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.id == R.id.rl_main }
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val barAt = IntArray(2).also { bar?.getLocationOnScreen(it) }
        // Example: with the bar at y 100 and height 150, a view at y 120 with height 60 ends at
        // 180, which is within 250, so it passes. A view at 230 ends at 290 and fails. With no
        // bar, only visibility and a non-zero size count.
        return view.isShown && view.width > 0 && view.height > 0 && (bar == null || at[1] >= barAt[1] && at[1] + view.height <= barAt[1] + bar.height)
    }

    /** Whether [view] stands 20dp or more each way, as a finger needs. */
    private fun fingerSized(view: View): Boolean = (20 * view.resources.displayMetrics.density).let { view.width >= it && view.height >= it }

    @Test
    fun anArticleOfTheWorkbenchOpensInFull() {
        val server = loggedInToAnEnterprise()
        // Two categories; the first article request must name the first one, HOT.
        server.give("/erp-service/app/homePage/queryContentCategoryListByCode", """[{"code":"HOT","name":"行业资讯"},{"code":"NEWS","name":"公司新闻"}]""")
        server.give(
            "/erp-service/app/homePage/queryArticlePage",
            """{"curPage":1,"records":[
               {"number":"a1","title":"金价走势","cateName":"行业资讯","author":"张三","source":"本店","validTime":"2026-01-05 10:00:00","content":"<p>今日金价上涨</p>"},
               {"number":"a2","title":"新品上市","cateName":"行业资讯","validTime":"2026-01-04 09:00:00","content":"<p>秋季新品</p>"}]}"""
        )
        val main = workbench()
        var article: View? = null
        assertTrue(AppStart.waitFor { article = shown(main, "金价走势"); article != null && shown(main, "新品上市") != null })
        assertTrue(server.requests("/erp-service/app/homePage/queryArticlePage")[0].bodyText().contains("HOT"))
        // The category chips stand side by side: the second one is inside the row too.
        val news = shown(main, "公司新闻")!!
        val at = IntArray(2).also { news.getLocationOnScreen(it) }
        // The second chip's right edge must be within the 1080-pixel width.
        assertTrue(news.width > 0 && at[0] + news.width <= 1080)

        tapRow(article!!)
        // await waits up to 5000 ms for the request and returns it.
        val read = server.await("/erp-service/app/homePage/getArticleByNumber", 5000).bodyText()
        // The request must name the article a1 and its category.
        assertTrue(read, read.contains("a1") && read.contains("HOT"))
        var detail: Activity? = null
        assertTrue(AppStart.waitFor { detail = AppStart.startNext(); detail != null })
        assertTrue(AppStart.screenTexts().contains("行业资讯"))
        var page = ""
        // Reads the data of the WebView's last loadDataWithBaseURL through its shadow; orEmpty
        // keeps the wait polling until a page is loaded.
        assertTrue(AppStart.waitFor { page = findWeb(detail!!.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty(); page.isNotEmpty() })
        // The loaded HTML must hold the title, the author, the date and the content.
        assertTrue(page, page.contains("金价走势") && page.contains("张三") && page.contains("2026-01-05") && page.contains("今日金价上涨"))
    }

    @Test
    fun theToDoPanelOpensItsItemAndListAndTheCalendarGoesBackToToday() {
        val server = loggedInToAnEnterprise()
        server.give(
            "/erp-service/app/homePage/chooseEnterprise",
            """{"panelFrontRspVoList":[{"page":"1","prodCode":"app_needs","prodName":"待办","seq":1}]}"""
        )
        // A single APV item with two form modules, given both to the home panel and to the to-do
        // page.
        val leave = """{"id":"t1","kind":{"code":"APV","name":"审批管理"},"relatedId":"ap-1","createTime":"2026-12-16 10:00:00",
            "userTodoParamRspVo":{"content":"请假申请待审批","list":[{"moduleName":"请假类型","dataArr":[{"name":"年假"}]},{"moduleName":"天数","dataArr":[{"name":"2"}]}]}}"""
        server.give("/erp-service/app/userTodo/getHomePageInfo", """{"count":1,"infos":[$leave]}""")
        server.give("/erp-service/app/userTodo/queryUserTodoPage", """{"curPage":1,"records":[$leave]}""")
        val main = workbench()
        var item: View? = null
        // (shown lays the workbench out, so its panels are bound)
        assertTrue(AppStart.waitFor { item = shown(main, "请假申请待审批"); item != null })
        // The panel's item holds its words and opens its approval.
        val row = main.window.decorView.findViewById<View>(R.id.ll_be_done_1)
        // The item's text sits directly in ll_be_done_1, which must be laid out within any bar.
        assertTrue(sized(row) && (item!!.parent as View) == row)
        row.performClick()
        assertTrue(opens(ApprovalDetailAct::class.java))
        val panel = main.window.decorView.findViewById<View>(R.id.ll_be_done)
        assertTrue(sized(panel))
        // The panel itself opens HomeToBeDoneAct.
        panel.performClick()
        val todo = AppStart.start(asked(HomeToBeDoneAct::class.java)!!) as HomeToBeDoneAct
        // The tabs leave the pages their room; each form line of the approval is one line of the list.
        var line: View? = null
        assertTrue(AppStart.waitFor { line = shown(todo, "请假类型"); line != null })
        // The row must be less than three line heights tall, so each form line takes one line of
        // the list.
        assertTrue(todo.mBinding.vpContent.height > 0 && sized(line!!.parent as View) && (line!!.parent as View).height < 3 * (line as TextView).lineHeight)
        tapRow(line!!)
        assertTrue(opens(ApprovalDetailAct::class.java))
        // Page 1 of the pager is the calendar; it is switched to without animation.
        todo.mBinding.vpContent.setCurrentItem(1, false)
        AppStart.idle()
        // single fails unless there is exactly one calendar fragment.
        val page = todo.supportFragmentManager.fragments.filterIsInstance<HomeToBeDoneCalendarFrag>().single().mBinding

        // Moved to another month, the calendar offers 今天; a tap brings it back to the current day.
        val now = java.util.Calendar.getInstance()
        // Scrolls to day 15 of month 1 of the previous year, which is never the current month.
        page.calendarView.scrollToCalendar(now.get(java.util.Calendar.YEAR) - 1, 1, 15)
        assertEquals(View.VISIBLE, page.tvToday.visibility)
        val byDate = "/erp-service/app/userTodo/queryUserTodoByDate"
        // The count is taken before the tap, so only the requests that follow it are looked at.
        val asked = server.requests(byDate).size
        page.tvToday.performClick()
        assertTrue(page.calendarView.selectedCalendar.isCurrentDay && page.tvToday.visibility == View.GONE)
        // MONTH + 1 because Calendar months start at 0; %02d pads a month such as 3 to 03.
        assertEquals(String.format("%d年%02d月", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1), page.tvTimeTips.text.toString())
        // %tF formats the date as year-month-day with hyphens, as the request body is expected to
        // hold it.
        val today = String.format("%tF", now)
        assertTrue(AppStart.waitFor { server.requests(byDate).drop(asked).any { it.bodyText().contains(today) } })
        // The top row's toggle folds the month to its week.
        shown(todo, "")
        // The full month height, recorded after the layout step.
        val month = page.calendarView.height
        // The toggle sits in the first row of rvContent.
        val fold = page.rvContent.getChildAt(0).findViewById<View>(R.id.iv_status)
        assertTrue(sized(fold) && fingerSized(fold))
        AppStart.fingerTap(fold)
        AppStart.idle()
        shown(todo, "")
        // Folded, the calendar must be shorter than the month but still shown.
        assertTrue(page.calendarView.height in 1 until month)
    }

    /**
     * Whole-text matches in depth-first order, shown or not.
     */
    private fun all(view: View, text: String): List<View> = when {
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The text view showing [text] in any shown window (pop-ups included), laid out first. */
    private fun inWindows(text: String): View? = AppStart.windows().firstNotNullOfOrNull { root ->
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // Each window is laid out 1080 wide and at most 4000 high, then searched; the first window
        // with a match wins.
        root.layout(0, 0, 1080, root.measuredHeight)
        find(root, text)
    }

    @Test
    fun theIdentitySwitchReloadsThePanelsAsTheChosenDuty() {
        val server = loggedInToAnEnterprise()
        // A store name longer than the bar (long enough for the test graphics' 1 px characters).
        val store = "杭州滨江宝龙旗舰店".repeat(100)
        server.give(
            "/erp-service/app/homePage/chooseEnterprise",
            """{"appUserPosiRspVo":{"dutyList":[{"code":"DIST_LEADER","level":3},{"code":"SALER","level":1}],"dists":[{"distId":"d1","distName":"$store"}]},
               "panelFrontRspVoList":[{"page":"1","prodCode":"app_used","prodName":"常用应用","seq":1}]}"""
        )
        val main = workbench()
        val choose = "/erp-service/app/homePage/chooseEnterprise"
        var switch: TextView? = null
        // Waits until the switch shows text.
        assertTrue(AppStart.waitFor { shown(main, ""); switch = main.window.decorView.findViewById(R.id.tv_identity_sel); switch?.text?.isNotEmpty() == true })
        assertTrue(sized(switch!!))
        // The store name is cut short on one line, so 切换身份 stays clear of the scan and message icons.
        val dist = main.window.decorView.findViewById<TextView>(R.id.tv_dist)
        // The store name must stay on one line, end in an ellipsis, and stop at or before the
        // switch's left edge.
        assertTrue(dist.text.toString() == store && dist.lineCount == 1 && dist.ellipsize == android.text.TextUtils.TruncateAt.END && dist.right <= switch!!.left)
        val scan = main.window.decorView.findViewById<View>(R.id.iv_scan_code)
        // The switch's right edge on screen must be at or before the scan icon's left edge.
        assertTrue(IntArray(2).also { switch!!.getLocationOnScreen(it) }[0] + switch!!.width <= IntArray(2).also { scan.getLocationOnScreen(it) }[0])
        // 切换身份 lists the user's duties; 个人 is taken.
        var personal: View? = null
        // The tap repeats on each poll until the pop-up shows both 个人 and 门店.
        assertTrue(AppStart.waitFor { AppStart.fingerTap(switch!!); personal = inWindows("个人"); personal != null && inWindows("门店") != null })
        val asked = server.requests(choose).size
        personal!!.performClick()
        // Choosing sends another chooseEnterprise request, and the switch then reads 个人.
        assertTrue(AppStart.waitFor { server.requests(choose).size > asked && switch!!.text.toString() == "个人" })
    }

    @Test
    fun theTitleBarsScanAndMessageIconsOpenTheirPages() {
        val server = loggedInToAnEnterprise()
        server.give("/erp-service/app/userMessage/queryPlatformMessagePushRecordNoticeList", """[{"id":"n1","notice":"今日起黄金饰品工费八折"}]""")
        val main = workbench()
        // The broadcast under the bar closes by finger (its mark stands big enough for one) and says so.
        val close = main.window.decorView.findViewById<View>(R.id.iv_broadcast_close)
        // The close mark must be shown and big enough for a finger.
        assertTrue(AppStart.waitFor { close.isShown } && fingerSized(close))
        AppStart.fingerTap(close)
        // The broadcast hides as soon as it is tapped.
        assertFalse(close.isShown)
        // The server is told that notice n1 was closed.
        assertTrue(server.await("/erp-service/app/userMessage/updatePlatformMessagePushRecordUserNoticeEnabled", 5000).bodyText().contains("n1"))
        var scan: View? = null
        assertTrue(AppStart.waitFor { shown(main, ""); scan = main.window.decorView.findViewById(R.id.iv_scan_code); scan?.isShown == true })
        val message = main.window.decorView.findViewById<View>(R.id.iv_msg_icon)
        assertTrue(sized(scan!!) && sized(message))
        message.performClick()
        assertTrue(opens(MessageNotifyAct::class.java))
        // With camera permission granted, the scan icon opens its page without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        scan!!.performClick()
        assertTrue(opens(ScanLoginAct::class.java))
    }

    @Test
    fun aPictureMessageClosedWithDontRemindTickedIsRecordedAsSeen() {
        val server = loggedInToAnEnterprise()
        // One picture pop-up with forceWarning set.
        server.give("/erp-service/app/userMessage/queryPlatformMessagePushRecordPopList",
            """[{"id":"p1","popKind":"IMG","forceWarning":"Y","popUrlList":["http://127.0.0.1/p1.png"]}]""")
        workbench()
        var remind: View? = null
        // The latest dialog must show the remind check box.
        assertTrue(AppStart.waitFor { remind = ShadowDialog.getLatestDialog()?.findViewById(R.id.cb_remind); remind?.isShown == true })
        AppStart.fingerTap(remind!!)
        AppStart.fingerTap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close))
        // The status update must name pop-up p1.
        assertTrue(server.await("/erp-service/app/userMessage/updatePlatformMessagePushRecordPopStatus", 5000).bodyText().contains("p1"))
    }

    @Test
    fun aPendingWebLoginOpensItsApprovalFromTheWorkbench() {
        val server = loggedInToAnEnterprise()
        server.give("/erp-service/app/homePage/queryAppAuthWait", """{"channel":"web-7"}""")
        workbench()
        var intent: Intent? = null
        assertTrue(AppStart.waitFor {
            // Pops intents until one names LoginApvAct.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == LoginApvAct::class.java.name }
            intent != null
        })
        val approval = AppStart.start(intent!!) as LoginApvAct
        approval.mBinding.tvLoginConfirm.performClick()
        val sent = server.await("/erp-service/app/homePage/updateAppAuthStatus", 5000).bodyText()
        // The channel and the status "S" must be sent.
        assertTrue(sent, sent.contains("web-7") && sent.contains("\"S\""))
    }

    @Test
    fun anEnterpriseIsChosenAfterAScan() {
        val server = loggedInToAnEnterprise()
        // The app is launched first; the confirm page is then opened directly.
        AppStart.launch()
        // What the scanner hands the confirm page for a code of two enterprises.
        val scanned = Bundle().apply {
            putString("scan_result", "https://w.example/login?tk=emp&key=q-1")
            putString("token", "t-9")
            putParcelableArrayList("enterPriceList", arrayListOf(
                EnterPriceBean(null, null, "a1", null, "eu-1", "ep-1", "一店", null, null),
                EnterPriceBean(null, null, "a2", null, "eu-2", "ep-2", "二店", null, null)))
        }
        // ContainerFmActivity hosts the route named in "fragment" and passes it the "bundle"
        // extras.
        val page = AppStart.start(Intent(RuntimeEnvironment.getApplication(), ContainerFmActivity::class.java)
            .putExtra("fragment", "/home/scan_login_confirm").putExtra("bundle", scanned))
        // Confirming lists the scanned enterprises.
        page.findViewById<View>(R.id.tv_login_confirm).performClick()
        var second: View? = null
        assertTrue(AppStart.waitFor { second = shown(page, "二店"); second != null && shown(page, "一店") != null })
        tapRow(second!!)
        // (the role list's answer comes back on the main thread, so it is let run meanwhile)
        assertTrue(AppStart.waitFor { server.requests("/emp-base/sys/user/chooseEnterprise").isNotEmpty() })
        val login = server.requests("/emp-base/sys/user/chooseEnterprise")[0].bodyText()
        // The login must name ep-2, the token t-9 and the role r-1 set by loggedInToAnEnterprise.
        assertTrue(login, login.contains("ep-2") && login.contains("t-9") && login.contains("r-1"))
    }

    /** Rebuilt by the system (the phone turned) while the enterprises are listed, the page still logs in to the one tapped. */
    @Test
    fun theEnterpriseChoiceOutlivesTheScreenBeingRebuilt() {
        val server = loggedInToAnEnterprise()
        AppStart.launch()
        val scanned = Bundle().apply {
            putString("scan_result", "https://w.example/login?tk=emp&key=q-1")
            putString("token", "t-9")
            putParcelableArrayList("enterPriceList", arrayListOf(
                EnterPriceBean(null, null, "a1", null, "eu-1", "ep-1", "一店", null, null),
                EnterPriceBean(null, null, "a2", null, "eu-2", "ep-2", "二店", null, null)))
        }
        // Built through a controller so that recreate can be called on it.
        val screen = Robolectric.buildActivity(ContainerFmActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ContainerFmActivity::class.java)
            .putExtra("fragment", "/home/scan_login_confirm").putExtra("bundle", scanned)).setup()
        AppStart.idle()
        screen.get().findViewById<View>(R.id.tv_login_confirm).performClick()
        assertTrue(AppStart.waitFor { shown(screen.get(), "二店") != null })
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        // After recreate, get returns the rebuilt instance.
        val page = screen.get()
        var second: View? = null
        assertTrue(AppStart.waitFor { second = shown(page, "二店"); second != null && shown(page, "一店") != null })
        tapRow(second!!)
        assertTrue(AppStart.waitFor { server.requests("/emp-base/sys/user/chooseEnterprise").isNotEmpty() })
        val login = server.requests("/emp-base/sys/user/chooseEnterprise")[0].bodyText()
        // Besides the enterprise, token and role, the login must carry q-1, the key from
        // scan_result.
        assertTrue(login, login.contains("ep-2") && login.contains("t-9") && login.contains("q-1") && login.contains("r-1"))
    }

    @Test
    fun theRankingsOpenWithThePanelsChoice() {
        val server = loggedInToAnEnterprise()
        // The performance flag is set before the workbench starts.
        MmkvUtils.put("HOME_PERFORMANCEOBJECTIVES_VERSION", true)
        server.give("/erp-service/app/homePage/chooseEnterprise", """{"appUserPosiRspVo":{"dutyList":[{"code":"DIST_LEADER","level":3}],"dists":[{"distId":"d1","distName":"一号店"}]}}""")
        server.give("/emp-base/app/newPerformance/app/queryCommissionRecordPage",
            """{"curPage":1,"records":[{"userName":"张三","amount":1200,"distName":"一号店","distId":"d1","deptId":"","deptName":""}]}""")
        workbench()
        // The commission ranking's 查看全部, for the panel's identity.
        val commission = AppStart.open("/home/home_ranking_commission_path", "KEY" to BaseListDialogBean("SALER", "个人"))
        assertTrue(AppStart.waitFor { shown(commission, "张三") != null })
        assertTrue((commission as HomeRankingCommissionAct).mBinding.tvScreendate.text.isNotBlank())
        // The last commission request must name SALER.
        assertTrue(server.requests("/emp-base/app/newPerformance/app/queryCommissionRecordPage").last().bodyText().contains("SALER"))
        // The store ranking's 查看全部, for the panel's category.
        AppStart.open("/home/home_more_ranking_performance_path", "RANKING_PERFORMANCE_STORE_ENBLED" to true, "KEY" to BaseListDialogBean("c-1", "黄金"))
        val asked = server.await("/emp-base/app/newPerformance/queryPerformanceObjectPage", 5000).bodyText()
        // The request must name the DIST kind and category c-1.
        assertTrue(asked, asked.contains("\"DIST\"") && asked.contains("c-1"))
    }

    @Test
    fun theObjectivesAndTheCommissionDetailShowTheirRows() {
        val server = loggedInToAnEnterprise()
        MmkvUtils.put("HOME_PERFORMANCEOBJECTIVES_VERSION", true)
        server.give("/erp-service/app/homePage/chooseEnterprise", """{"appUserPosiRspVo":{"dutyList":[{"code":"DIST_LEADER","level":3}],"dists":[{"distId":"d1","distName":"一号店"}]}}""")
        // An empty period list.
        server.give("/emp-base/app/newPerformance/queryPerformancePeriodList", "[]")
        server.give("/emp-base/app/newPerformance/queryPerformanceList", """[{"name":"黄金","startDate":"2026-12-01","endDate":"2026-12-31","perc":"50"}]""")
        server.give("/emp-base/app/newPerformance/countCommission", """{"commissionAmount":"300.00"}""")
        server.give("/emp-base/app/newPerformance/queryCommissionPage", """{"curPage":1,"records":[{"number":"B001","name":"足金手镯","no":"T01","bizTime":"2026-12-02 10:00:00"}]}""")
        server.give("/emp-base/app/newPerformance/queryPerformanceRewardDetailList", """[{"name":"月度冲刺","kind":"MONTH","startDate":"2026-12-01","endDate":"2026-12-15"}]""")
        workbench()
        val objectives = AppStart.open("/home/home_more_performanceobjectives_new_path", "home_queryperformance_duty" to "DIST_LEADER")
        // The objective's start and end dates are shown joined by a tilde.
        assertTrue(AppStart.waitFor { shown(objectives, "2026-12-01~2026-12-31") != null })
        assertTrue(server.requests("/emp-base/app/newPerformance/queryPerformanceList").last().bodyText().contains("DIST_LEADER"))
        // 提成明细: sales commission and rewards pages.
        val detail = AppStart.open("/home/home_more_commission_detail_path")
        // Both pages are bound: the commission number and the reward's date range.
        assertTrue(AppStart.waitFor { shown(detail, "单号：B001") != null && shown(detail, "2026-12-01~2026-12-15") != null })
        // The tabs read on the light page: the chosen one green, the other dark grey.
        val tabs = listOf("销售提成", "业绩奖励").map { find(detail.window.decorView, it) as TextView }
        // The first colour is the chosen tab's, the second the other tab's.
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), tabs.map { it.currentTextColor })
    }

    @Test
    fun theSalesCategoryPanelOpensItsAnalysisForAUserWithoutPositions() {
        val server = loggedInToAnEnterprise()
        // The enterprise names no stores or positions for this user.
        server.give("/erp-service/app/homePage/chooseEnterprise",
            """{"panelFrontRspVoList":[{"page":"1","prodCode":"app_analysis","prodName":"品类销售","seq":1}]}""")
        val main = workbench()
        var all: View? = null
        assertTrue(AppStart.waitFor { all = shown(main, "查看全部"); all != null })
        all!!.performClick()
        // The analysis opens in ContainerFmActivity, found by its queued intent.
        val page = AppStart.start(asked(ContainerFmActivity::class.java)!!)
        assertTrue(AppStart.waitFor { shown(page, "销售品类分析") != null })
    }

    @Test
    fun theCloudSchoolPanelListsTheCoursesThatCameWhileAnotherTabWasShown() {
        val server = loggedInToAnEnterprise()
        server.give("/erp-service/app/homePage/chooseEnterprise",
            """{"panelFrontRspVoList":[{"page":"1","prodCode":"app_college","prodName":"云学堂","seq":1}]}""")
        server.give("/third-party-sys/app/edu/queryNavigationCourse", """[{"id":"k1","title":"古法金手镯的讲解与成交","videoCnt":12,"studyCnt":30}]""")
        server.give("/emp-base/sys/user/app/getUserById", """{"id":"u-1","name":"张三","rid":"r-1"}""")
        val main = workbench()
        // 我的 is chosen while the workbench still loads; the courses come in meanwhile.
        AppStart.fingerTap(main.findViewById(com.lanrilia.jqzproject.R.id.rb_my))
        // No course request has been made yet when 我的 is tapped.
        assertTrue(server.requests("/third-party-sys/app/edu/queryNavigationCourse").isEmpty())
        assertTrue(AppStart.waitFor { server.requests("/third-party-sys/app/edu/queryNavigationCourse").isNotEmpty() })
        // The course answer is left to finish before going back to the workbench.
        AppStart.awaitServerQuiet()
        AppStart.fingerTap(main.findViewById(com.lanrilia.jqzproject.R.id.rb_home))
        // Back on the workbench, the course that arrived meanwhile is listed.
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { shown(main, "古法金手镯的讲解与成交") != null })
    }

    @Test
    fun theSalesCategoryAnalysisStillNamesItsDateRangeWhenRebuilt() {
        val server = loggedInToAnEnterprise()
        server.give("/erp-service/app/homePage/chooseEnterprise",
            """{"panelFrontRspVoList":[{"page":"1","prodCode":"app_analysis","prodName":"品类销售","seq":1}]}""")
        val main = workbench()
        var all: View? = null
        assertTrue(AppStart.waitFor { all = shown(main, "查看全部"); all != null })
        all!!.performClick()
        // Built through a controller so that recreate can be called on it.
        val screen = Robolectric.buildActivity(ContainerFmActivity::class.java, asked(ContainerFmActivity::class.java)!!).setup()
        // The workbench starts the analysis at today.
        assertTrue(AppStart.waitFor { (screen.get().window.decorView.findViewById<TextView>(R.id.tv_screendate))?.text.toString() == "今日" })
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { (screen.get().window.decorView.findViewById<TextView>(R.id.tv_screendate))?.text.toString() == "今日" })
    }

    /**
     * Depth first, returns the first WebView found, or null.
     */
    private fun findWeb(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findWeb(view.getChildAt(i))?.let { return it }
        return null
    }
}
