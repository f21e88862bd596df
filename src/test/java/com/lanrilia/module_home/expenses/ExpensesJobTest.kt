package com.lanrilia.module_home.expenses

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.application.expenses.ExpensesListAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 费用开支 from the workbench's app grid: the list asks for expense bills and shows them. */
@RunWith(RobolectricTestRunner::class)
class ExpensesJobTest {

    private val page = "/erp-service/expenses/expenses/queryExpensesPage"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    @Test
    fun theExpenseListShowsTheBillsAndIgnoresATapOnAnUnknownStatus() {
        val server = AppStart.server()
        server.give(
            page,
            """{"records":[{"id":"b1","number":"PYO0001","status":"CFD","distName":"一店","amount":"120.50","bizTime":"2026-12-01 10:00:00","handlerName":"张三"},
               {"id":"b2","number":"PYO0002","status":"OTHER","distName":"二店","amount":"8.00","bizTime":"2026-12-02 09:30:00","handlerName":"李四"}]}"""
        )
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java)
        HomeAppClickImp.onAppClick("/home/app_expenses", main)
        val act = AppStart.startNext() as ExpensesListAct
        assertTrue(server.await(page, 5000).bodyText().contains("\"kind\":\"PYO\""))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("PYO0001", "门店：一店", "支出金额：120.50", "经手人：张三", "确认", "PYO0002")) })

        // A bill in a status the list does not handle opens nothing: no detail is asked for.
        val list = act.supportFragmentManager.fragments.first().view!!
            .findViewById<androidx.recyclerview.widget.RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.idle(500)
        assertEquals(0, server.requests("/erp-service/expenses/expenses/getExpensesById").size)
    }

    /** A new expense with no store chosen is refused before anything is sent. */
    @Test
    fun aNewExpenseWithoutAStoreIsNotSent() {
        val list = AppStart.open("/home/app_expenses") as ExpensesListAct
        AppStart.idle()
        list.supportFragmentManager.fragments.first().view!!
            .findViewById<android.view.View>(com.lanrilia.module_home.R.id.btn_add).performClick()
        val add = AppStart.startNext() as com.lanrilia.module_home.application.expenses.ExpensesAddAct
        add.mBinding.btnSave.performClick()
        AppStart.idle(500)
        assertEquals("门店不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(0, AppStart.server().requests("/erp-service/expenses/expenses/addExpenses").size)
    }
}
