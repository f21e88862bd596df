/*
 * Checks under Robolectric that a ScrollSmartTable with vertical scrolling turned off keeps
 * horizontal drags but gives vertical ones back, so that the list around it can scroll.
 */
package com.lanrilia.module_home

import android.view.MotionEvent
import android.widget.FrameLayout
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules that shift handover and store returns rest on: tables inside lists. */
@RunWith(RobolectricTestRunner::class)
class ShiftsReturnsRulesTest {

    @Test
    fun aTableInAListLeavesVerticalDragsToTheList() {
        // The table is added to a parent view group so that it sits inside a container, as it does
        // inside a list.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val table = ScrollSmartTable<String>(RuntimeEnvironment.getApplication())
        parent.addView(table)
        table.canVerticalScroll = false
        assertTrue(table.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
        // This move from (10,10) to (12,80) is 2 px across and 70 px down, so it counts as
        // vertical and must return false. The next move to (80,12) is 70 px across and 2 px down,
        // so the table keeps it.
        assertFalse(table.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 12f, 80f, 0)))
        assertTrue(table.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 80f, 12f, 0)))
    }
}
