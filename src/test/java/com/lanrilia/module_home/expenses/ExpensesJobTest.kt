/*
 * Tests the expense bill screens opened from the workbench. It covers the list request and its
 * rows, taps on rows by status, the add screen's amount and store check, deleting a picture while
 * editing, and keeping typed figures when detail rows are removed and added. The @Before logs in
 * and resets the server for every test. Each test then gives answers for the paths it needs and
 * asserts on screen texts, recorded requests, toasts or the adapter's data.
 */
package com.lanrilia.module_home.expenses

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.expenses.ExpensesListAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 费用开支 from the workbench's app grid: the list asks for expense bills and shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ExpensesJobTest {

    /**
     * Page endpoint of the expense list; the first test checks that its request body carries kind
     * PYO.
     */
    private val page = "/erp-service/expenses/expenses/queryExpensesPage"

    @Before
    fun logIn() {
        // Runs before every test, so each one starts logged in with no earlier answers or requests
        // recorded.
        AppStart.logIn(); AppStart.server().reset()
    }

    @Test
    fun theExpenseListShowsTheBillsAndIgnoresATapOnAnUnknownStatus() {
        val server = AppStart.server()
        // Two bills: b1 in status CFD, whose row shows 确认, and b2 in OTHER, a status the list does
        // not handle.
        server.give(
            page,
            """{"records":[{"id":"b1","number":"PYO0001","status":"CFD","distName":"一店","amount":"120.50","bizTime":"2026-12-01 10:00:00","handlerName":"张三"},
               {"id":"b2","number":"PYO0002","status":"OTHER","distName":"二店","amount":"8.00","bizTime":"2026-12-02 09:30:00","handlerName":"李四"}]}"""
        )
        // An enterprise is chosen before MainActivity is started directly, without the launch
        // helper.
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java)
        HomeAppClickImp.onAppClick("/home/app_expenses", main)
        val act = AppStart.startNext() as ExpensesListAct
        // Waits up to 5000 ms for the page request, whose body must ask for kind PYO.
        assertTrue(server.await(page, 5000).bodyText().contains("\"kind\":\"PYO\""))
        // Each field shows with its label, for example 支出金额：120.50 from amount and 门店：一店 from
        // distName.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("PYO0001", "门店：一店", "支出金额：120.50", "经手人：张三", "确认", "PYO0002")) })

        // A bill in a status the list does not handle opens nothing: no detail is asked for.
        val list = act.supportFragmentManager.fragments.first().view!!
            .findViewById<androidx.recyclerview.widget.RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        // Row 1 is b2, the bill with the unknown status.
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.idle(500)
        // No detail request was recorded, so the click on that status did nothing.
        assertEquals(0, server.requests("/erp-service/expenses/expenses/getExpensesById").size)

        // A finger on a confirmed bill's store line, beside the store (long-pressed to copy the number), asks for its detail.
        com.lanrilia.core.util.RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        AppStart.fingerTapPast(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(com.lanrilia.module_home.R.id.tv_fxs))
        // A detail request naming b1 shows that the confirmed bill's row opened.
        assertTrue(AppStart.waitFor { server.requests("/erp-service/expenses/expenses/getExpensesById").any { it.bodyText().contains("b1") } })
    }

    /** A new expense's detail takes 单位, 数量 and 单价 by finger; with no store chosen it is refused before anything is sent. */
    @Test
    fun aNewExpenseTakesItsDetailAndIsNotSentWithoutAStore() {
        // Opened by route, with no main screen and no given answers.
        val list = AppStart.open("/home/app_expenses") as ExpensesListAct
        AppStart.idle()
        list.supportFragmentManager.fragments.first().view!!
            .findViewById<android.view.View>(com.lanrilia.module_home.R.id.btn_add).performClick()
        val add = AppStart.startNext() as com.lanrilia.module_home.application.expenses.ExpensesAddAct
        val rows = add.mBinding.rvDetail
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // Types unit, quantity and unit price into row 0, tapping each field before its text is
        // set.
        listOf(R.id.st_unit to "件", R.id.st_number to "3", R.id.st_unitprice to "12.5").forEach { (id, text) ->
            val input = row.findViewById<HomeScreenTitleLayout>(id).getRightEdit()!!
            AppStart.fingerTap(input)
            input.setText(text)
        }
        // The amount is quantity times unit price to two places: 3 × 12.5 = 37.50.
        assertEquals("37.50", row.findViewById<HomeScreenTitleLayout>(R.id.st_amount).getSelTitle())
        // No store was picked, so save must stop at validation.
        add.mBinding.btnSave.performClick()
        AppStart.idle(500)
        // The refusal is shown as a toast.
        assertEquals("门店不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // No add request is recorded.
        assertEquals(0, AppStart.server().requests("/erp-service/expenses/expenses/addExpenses").size)
    }

    /** A new bill opened for editing: its only picture is deleted, and the saved bill no longer carries it. */
    @Test
    fun aPictureDeletedFromAnEditedExpenseIsNotSavedAgain() {
        val server = AppStart.server()
        val update = "/erp-service/expenses/expenses/updateExpenses"
        // Stores home data that gives app_expenses the editPermission feature with Y. The test
        // relies on it for the row tap to open the edit screen.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_expenses", features = listOf(Features("Y", "editPermission", "app_expenses"))))))
        // One bill, in status NEW.
        server.give(page, """{"records":[{"id":"b1","number":"PYO0001","status":"NEW","distName":"一店","amount":"120.50","bizTime":"2026-12-01 10:00:00","handlerName":"张三"}]}""")
        // Its detail has isEditBill true, one picture in urlList and one detail row.
        server.give("/erp-service/expenses/expenses/getExpensesById", """{"id":"b1","number":"PYO0001","status":"NEW","isEditBill":true,"kind":"PYO",
            "distId":"d1","distName":"一店","bizTime":"2026-12-01 10:00:00","paymentList":["现金"],"urlList":["https://img.example/receipt1.jpg"],
            "expensesDetailRspVoList":[{"cateName":"房租","name":"一月房租","quantity":"1","price":"120.50","amount":"120.50"}]}""")
        // Answer for the bill lock path, with lockResult true.
        server.give("/erp-service/allot/distIn/addBillLock", """{"lockResult":true}""")
        // The update is answered with the bill id as a JSON string.
        server.give(update, "\"b1\"")

        val act = AppStart.open("/home/app_expenses") as ExpensesListAct
        val list = act.supportFragmentManager.fragments.first().view!!
            .findViewById<androidx.recyclerview.widget.RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        com.lanrilia.core.util.RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        AppStart.fingerTapPast(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_fxs))
        // The edit screen does not start at the tap itself, so the test waits on the shadow
        // application until a start is queued and only then takes it.
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val add = AppStart.startNext() as com.lanrilia.module_home.application.expenses.ExpensesAddAct
        val pictures = add.mBinding.rvUpimg
        // Waits until the first picture's delete control is shown.
        assertTrue(AppStart.waitFor { pictures.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.ll_del)?.isShown == true })
        AppStart.fingerTap(pictures.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll_del))
        Thread.sleep(600) // past the save button's double-tap guard
        // Saves once the picture is gone.
        AppStart.fingerTap(add.mBinding.tvSave)
        assertTrue(AppStart.waitFor { server.requests(update).isNotEmpty() })
        val body = server.requests(update).first().bodyText()
        assertTrue(body, body.contains("\"id\":\"b1\""))
        // The update must name b1 and no longer carry the deleted picture's file name.
        assertFalse(body, body.contains("receipt1.jpg"))
    }

    /** Two details, the first deleted and a new one added: the figures typed into the other stay with it. */
    @Test
    fun aDetailKeepsItsFiguresWhenTheRowsAreDrawnAgain() {
        val list = AppStart.open("/home/app_expenses") as ExpensesListAct
        AppStart.idle()
        list.supportFragmentManager.fragments.first().view!!
            .findViewById<android.view.View>(com.lanrilia.module_home.R.id.btn_add).performClick()
        val add = AppStart.startNext() as com.lanrilia.module_home.application.expenses.ExpensesAddAct
        val rows = add.mBinding.rvDetail
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        // Adds a second detail row beside the one the screen starts with.
        AppStart.fingerTap(add.mBinding.tvAdddetail)
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(1) != null })
        // The figures go into row 1.
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        listOf(R.id.st_unit to "件", R.id.st_number to "3", R.id.st_unitprice to "12.5").forEach { (id, text) ->
            val input = row.findViewById<HomeScreenTitleLayout>(id).getRightEdit()!!
            AppStart.fingerTap(input)
            input.setText(text)
        }
        // Deleting row 0 moves the filled row up to position 0.
        AppStart.fingerTap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_del))
        AppStart.idle(1000)
        Thread.sleep(600) // past the add button's double-tap guard
        // Adding a new empty row draws the list again.
        AppStart.fingerTap(add.mBinding.tvAdddetail)
        AppStart.idle(1000)
        // Reads the adapter's list rather than the views, so the check is on the data the rows
        // bind from.
        val details = (rows.adapter as com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter).list
        assertEquals(2, details.size)
        // The remaining detail keeps 件, 3 and 12.5 as typed.
        assertEquals(listOf("件", "3", "12.5"), details[0].let { listOf(it.unit, it.quantity, it.price) })
    }
}
