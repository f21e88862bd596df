/*
 * Drives the gold price maintenance screen under Robolectric. Each test resets the stub server,
 * logs in and gives the package list answer, then reaches HomeGoldPriceMaintainAct from the home
 * screen through the app-grid click handler. The first test empties and then edits the first sale
 * price and checks what the save sends. The other two rebuild the activity with recreate: one
 * checks that the rebuilt screen still prompts on back, the other that it still asks for both SALE
 * and RECYCLE lists. Two helpers walk the view tree, one collecting edit texts by id and one
 * reading the latest toast text.
 */
package com.lanrilia.module_home.goldMaintain

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.goldMaintain.HomeGoldPriceMaintainAct
import com.lanrilia.module_home.application.goldMaintain.frag.HomeGoldPriceMaintainFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Gold price maintenance (金价维护) from the workbench's app grid: the packages' prices, edited and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class GoldPriceJobTest {

    /**
     * Two rows, used as both the sale list and the recycle list of the first package: s1 is the
     * row the first test edits, and s2 must stay out of the saved body.
     */
    private val rows = """[
        {"saleId":"s1","met":"足金","metCtn":"999","salePropName":"足金999","price":"560.00","laborFee":"20.00","recycleId":"r1","recKindName":"黄金","laborPrice":"5"},
        {"saleId":"s2","met":"铂金","metCtn":"950","salePropName":"PT950","price":"300.00","laborFee":"30.00","recycleId":"r2","recKindName":"铂金","laborPrice":"6"}]"""
    /**
     * Two packages give two tabs, and the first test reads exactly two tab colours; only the first
     * package carries rows, the second has empty lists.
     */
    private val packages = """[
        {"id":"p1","name":"春节金价方案","saleList":$rows,"recycleList":$rows},
        {"id":"p2","name":"日常金价方案","saleList":[],"recycleList":[]}]"""

    @Test
    fun aChangedSalePriceIsSavedAndAnEmptyOneIsRefused() {
        // The server is reset before logging in, so the requests recorded from here on belong to
        // this test alone.
        val server = AppStart.server().reset()
        AppStart.logIn()
        server.give("/erp-service/package/package/queryPackageList", packages)

        val home = AppStart.launch()
        // Behaves like a tap on the grid's "/home/app_defend" entry; startNext then starts the
        // activity that this click queued.
        HomeAppClickImp.onAppClick("/home/app_defend", home)
        val act = AppStart.startNext() as HomeGoldPriceMaintainAct
        // waitFor polls until the text shows; "铂金950" is the second row's met "铂金" followed by its
        // metCtn "950".
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("铂金950") })
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().containsAll(listOf("春节金价方案", "足金999", "PT950")))
        // The tabs read on the light page: the chosen one green, the other dark grey.
        val tabs = (act.mBinding.stlTab.getChildAt(0) as ViewGroup).let { strip -> (0 until strip.childCount).map { strip.getChildAt(it).findViewById<TextView>(R.id.tv_tab_title) } }
        // The colours are compared as ARGB ints; the 0xFF prefix is full opacity. The first colour
        // is the chosen tab's, the second the other tab's.
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), tabs.map { it.currentTextColor })
        // Takes the first maintenance fragment the manager holds, whose rows carry the first
        // package's prices.
        val page = act.supportFragmentManager.fragments.filterIsInstance<HomeGoldPriceMaintainFrag>().first()
        // The search is depth first, so index 0 is the first row on the page: s1, priced 560.00.
        val prices = editTexts(page.requireView(), R.id.et_gold_price)
        assertEquals("560.00", prices[0].text.toString())

        // An emptied price is not sent.
        prices[0].setText("")
        // performClick goes straight to the click listener, without a touch event.
        act.mBinding.tvSaveEdit.performClick()
        assertTrue(AppStart.waitFor { latestToast() == "金价和工费不能为空" })
        // No updatePriceSale request is recorded, so the empty check ran before any network call.
        assertTrue(server.requests("/erp-service/package/package/updatePriceSale").isEmpty())

        // Without this pause the next click would fall inside the guard's window and be dropped.
        Thread.sleep(600) // the save button ignores a second tap within half a second
        // The edit text is looked up again from the page's current view tree.
        editTexts(page.requireView(), R.id.et_gold_price)[0].setText("588")
        act.mBinding.tvSaveEdit.performClick()
        assertTrue(AppStart.waitFor { server.requests("/erp-service/package/package/updatePriceSale").isNotEmpty() })
        val body = server.requests("/erp-service/package/package/updatePriceSale").last().bodyText()
        // The body must carry the new price for s1 and nothing of s2, so only the changed row is
        // sent.
        assertTrue(body, body.contains("\"price\":\"588\"") && body.contains("\"saleId\":\"s1\"") && !body.contains("s2"))
    }

    /** Rebuilt by the system (the phone turned) and then edited, the screen still asks before leaving without saving. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheScreenStillAsksBeforeDroppingAnEditedPrice() {
        // Same setup as the first test, so the package list answer is in place before the screen
        // asks for it.
        val server = AppStart.server().reset()
        AppStart.logIn()
        server.give("/erp-service/package/package/queryPackageList", packages)

        val home = AppStart.launch()
        HomeAppClickImp.onAppClick("/home/app_defend", home)
        AppStart.idle()
        // The grid click only queues the intent; it is taken here instead of being started by
        // AppStart.
        val intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        // The activity is built through a controller rather than started directly, so the test can
        // call recreate on it later.
        val screen = org.robolectric.Robolectric.buildActivity(HomeGoldPriceMaintainAct::class.java, intent).setup()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("铂金950") })
        // recreate destroys the activity and builds a new one from its saved state.
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        // After recreate, get returns the new instance; the earlier one is destroyed.
        val act = screen.get()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("铂金950") })
        // The current fragment of the pager's adapter is the page the rebuilt screen shows.
        val page = (act.mBinding.vpContent.adapter as com.lanrilia.lib_common.ui.adapter.FragmentAdapter).currentFragment!!
        editTexts(page.requireView(), R.id.et_gold_price)[0].setText("588")

        // Back is delivered as a key-down event straight to onKeyDown.
        act.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        AppStart.idle()
        // Any shown text containing "未保存" passes; the first argument prints the screen's texts
        // when the check fails.
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().any { it.contains("未保存") } })
        // The activity is not finishing, so the back press was held for the prompt.
        assertTrue(!act.isFinishing)
    }

    /** Rebuilt by the system (the phone turned), the old-price page still asks for the recycle prices. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheOldPricePageStillAsksForRecyclePrices() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        val list = "/erp-service/package/package/queryPackageList"
        server.give(list, packages)

        HomeAppClickImp.onAppClick("/home/app_defend", AppStart.launch())
        AppStart.idle()
        val intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = org.robolectric.Robolectric.buildActivity(HomeGoldPriceMaintainAct::class.java, intent).setup()
        // Waits for the first round of list requests (two or more), so the count taken before the
        // rebuild is settled.
        assertTrue(AppStart.waitFor { server.requests(list).size >= 2 })
        val before = server.requests(list).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        // The rebuilt screen must send at least two more list requests of its own.
        assertTrue(AppStart.waitFor { server.requests(list).size >= before + 2 })
        // drop(before) keeps only the requests made after recreate.
        val kinds = server.requests(list).drop(before).map { it.bodyText() }
        assertTrue(kinds.toString(), kinds.any { it.contains("\"kind\":\"SALE\"") } && kinds.any { it.contains("\"kind\":\"RECYCLE\"") })
    }

    /**
     * A depth-first search that returns matches in child order. A matching edit text is returned
     * without searching inside it.
     */
    private fun editTexts(root: View, id: Int): List<AppCompatEditText> = when {
        root.id == id && root is AppCompatEditText -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { editTexts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /** The text of the last toast (the app's ToastUtils shows its text in a view of its own). */
    private fun latestToast(): String? {
        // If Robolectric recorded a text for the toast, that text is used.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Otherwise takes the first non-blank text in the toast's custom view, depth first; the
        // result is null when there is no toast or no view.
        return texts(ShadowToast.getLatestToast()?.view).firstOrNull { it.isNotBlank() }
    }
}
