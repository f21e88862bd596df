package com.lanrilia.module_home.oldmaterialquery

import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryNetVModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The old-material query's opening state: the saved dimension and time range, read back on each visit. */
@RunWith(RobolectricTestRunner::class)
class OldMaterialQueryRulesTest {

    private fun firstOfMonth(monthsBack: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.MONTH, -monthsBack)
        return String.format("%04d-%02d-01 00:00:00", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)
    }

    // The stored choices outlive a test: put back what a first visit finds (by store, this month).
    @After
    fun restoreTheDefaults() {
        MmkvUtils.put("HOME_OM_QUERY_SELECT_DIMENSION", 0)
        MmkvUtils.put("HOME_OLDMATERIALQUERY_TIME_CODE", 2)
    }

    @Test
    fun theSavedDimensionAndLastMonthAreRestored() {
        MmkvUtils.put("HOME_OM_QUERY_SELECT_DIMENSION", 1)
        MmkvUtils.put("HOME_OLDMATERIALQUERY_TIME_CODE", 6)
        OldMaterialQueryNetVModel.clearSelectData()
        assertEquals(1, OldMaterialQueryNetVModel.mSelectDimension)
        assertEquals(6, OldMaterialQueryNetVModel.mBizTimeX.timeType)
        assertEquals(firstOfMonth(1), OldMaterialQueryNetVModel.mBizTimeX.begin)
    }

    @Test
    fun aCustomRangeIsNotRestoredAndFallsBackToThisMonth() {
        MmkvUtils.put("HOME_OLDMATERIALQUERY_TIME_CODE", 3)
        OldMaterialQueryNetVModel.clearSelectData()
        assertEquals(firstOfMonth(0), OldMaterialQueryNetVModel.mBizTimeX.begin)
    }
}
