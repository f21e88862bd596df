/*
 * Drives the store write-off screens through Robolectric. The first test searches a typed code,
 * reads the listed prizes, opens a finished prize and then reaches the records' filter. The second
 * rebuilds the records screen while its filter is open and checks that a phone search still
 * reaches the server. Both tests log in, reset the server helper and grant permissions before
 * opening the app from its grid. Each screen is taken in turn from AppStart.startNext, so every
 * step relies on the tap before it having started the next activity.
 */
package com.lanrilia.module_home.storeWriteOff

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.application.storeWriteOff.StoreCodeQueryBySearchFrg
import com.lanrilia.module_home.application.storeWriteOff.StoreCodeWriteOffRecordFrag
import com.lanrilia.module_home.application.storeWriteOff.StoreCodeWriteOffScanMainAct
import com.lanrilia.module_home.application.storeWriteOff.StoreWirteoffRecordFilterFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** 门店核销 (/home/app_write) from the workbench's app grid: a typed code lists the prizes to hand out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StoreWriteOffJobTest {

    /**
     * The one query path for both the manual search list and the records list; each test checks
     * the request bodies sent to it.
     */
    private val page = "/emp-base/prize/memberPrize/queryAppVerifyPage"

    @Test
    fun aTypedCodeListsThePrizesWithTheirStatus() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        // Granted before the scan screen opens, so the flow below finds these permissions already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Both records share one status and differ only in kind, so the different status labels
        // asserted below can come only from the kind.
        server.give(page, """{"curPage":1,"totalPage":1,"totalRecord":2,"records":[
            {"id":"p1","kind":"JFB","status":"CONFIRMERD","prizeName":"积分金豆","userName":"张三","phone":"13800000001","distName":"一号店","quantity":"1","createTime":"2026-12-01 10:00"},
            {"id":"p2","kind":"PRZ","status":"CONFIRMERD","prizeName":"银手链","userName":"李四","phone":"13800000002","distName":"一号店","quantity":"2","createTime":"2026-12-02 11:00"}]}""")

        HomeAppClickImp.onAppClick("/home/app_write", AppStart.launch())
        val scan = AppStart.startNext() as StoreCodeWriteOffScanMainAct
        scan.mBinding.layoutBysearch.performClick()
        val manual = AppStart.startNext() as ContainerFmActivity
        val search = manual.supportFragmentManager.fragments.filterIsInstance<StoreCodeQueryBySearchFrg>().single()

        // Two characters are too few: the keyboard's search asks nothing of the server.
        search.mBinding.etBarCode.setText("12")
        search.mBinding.etBarCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The idle gives a request time to go out before the empty check, so the check cannot pass
        // just by being too early.
        AppStart.idle(200)
        assertTrue(server.requests(page).isEmpty())

        // This time five characters are sent with the search button rather than the keyboard
        // action, so both triggers are covered.
        search.mBinding.etBarCode.setText("JF123")
        search.mBinding.tvSearch.performClick()
        val sent = server.await(page, 5000).bodyText()
        assertTrue(sent, sent.contains("\"appManualQryCode\":\"JF123\"") && sent.contains("\"curPage\":1"))
        // A points order is always "to collect"; a confirmed prize waits for confirmation.
        val shown = AppStart.waitFor { texts(manual.window.decorView).containsAll(listOf("积分金豆", "银手链", "x2", "待领取", "待确认")) }
        // The waitFor result is asserted apart from the wait, with the collected texts as the
        // message, so a failure prints what the screen showed.
        assertTrue(texts(manual.window.decorView).toString(), shown)

        // A prize already handed out opens with its write-off facts and no write-off button.
        server.give("/emp-base/prize/memberPrize/queryMemberPrizeId", """{"id":"p2","status":{"code":"FINISHED","name":"已领取"},
            "prizeName":"银手链","auditUsername":"王五","vdistName":"一号店","recvTime":"2026-12-05 10:00","from":0,"kind":"PRZ"}""")
        // Child 1 is the second laid-out row, p2, which is the record the detail reply describes;
        // this needs both rows on screen.
        search.mBinding.rlLayout.recyclerView.getChildAt(1).performClick()
        assertTrue(AppStart.waitFor { texts(manual.window.decorView).containsAll(listOf("已领取", "王五", "2026-12-05 10:00")) })
        // isShown is false when the button or any of its parents is not visible, so a hidden
        // container also passes.
        assertTrue(!manual.findViewById<View>(com.lanrilia.module_home.R.id.submit_btn).isShown)

        // 核销记录's 筛选, the title bar's 24dp picture, opens the filter by finger.
        AppStart.fingerTap(scan.mBinding.titleBar.rightTextView)
        // The scan screen's title bar can still be tapped here because that activity stayed open
        // beneath the manual search.
        val record = (AppStart.startNext() as ContainerFmActivity).supportFragmentManager.fragments.filterIsInstance<StoreCodeWriteOffRecordFrag>().single()
        val filter = record.mBinding.layoutTitleBar.titleBar.rightTextView
        // At the xxhdpi qualifier (3x), 24dp comes to 72 pixels.
        assertEquals(72, filter.compoundDrawables[2].bounds.width())
        AppStart.fingerTap(filter)
        // The filter is looked for among the record fragment's siblings, because it opens in the
        // same container activity and not as a new one.
        assertTrue(AppStart.waitFor { record.parentFragmentManager.fragments.any { it is StoreWirteoffRecordFilterFrag } })
    }

    /** Rebuilt by the system (the phone turned) while the records' filter is open, a phone number searched in it still filters the records. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheRecordsFilterStillFiltersThem() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        HomeAppClickImp.onAppClick("/home/app_write", AppStart.launch())
        AppStart.fingerTap((AppStart.startNext() as StoreCodeWriteOffScanMainAct).mBinding.titleBar.rightTextView)
        AppStart.idle()
        // The started intent is built with buildActivity so that the test holds a controller that
        // can recreate the screen.
        val screen = Robolectric.buildActivity(ContainerFmActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val record = screen.get().supportFragmentManager.fragments.filterIsInstance<StoreCodeWriteOffRecordFrag>().single()
        AppStart.fingerTap(record.mBinding.layoutTitleBar.titleBar.rightTextView)
        assertTrue(AppStart.waitFor { screen.get().supportFragmentManager.fragments.any { it is StoreWirteoffRecordFilterFrag } })
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        AppStart.idle()
        // The filter is found again after the rebuild because the earlier instance belonged to the
        // destroyed activity; single() fails unless exactly one came back.
        val filter = screen.get().supportFragmentManager.fragments.filterIsInstance<StoreWirteoffRecordFilterFrag>().single()
        // Requests up to this point come from the rebuilt list's own load; dropping them leaves
        // only those made by the filter search.
        val asked = server.requests(page).size
        filter.mBinding.memberPhoneEd.setText("13800000001")
        AppStart.fingerTap(filter.mBinding.searchBtn)
        assertTrue(AppStart.waitFor { server.requests(page).drop(asked).any { it.bodyText().contains("\"phone\":\"13800000001\"") } })
    }

    private fun texts(v: View): List<String> = when {
        // Visibility is checked first, so a hidden group is skipped together with all of its
        // children.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
