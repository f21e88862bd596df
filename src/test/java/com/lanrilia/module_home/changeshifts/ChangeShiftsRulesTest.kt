package com.lanrilia.module_home.changeshifts

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.application.changeshifts.CSDetailAct
import com.lanrilia.module_home.application.changeshifts.CSDetailOtherPerAct
import com.lanrilia.module_home.application.changeshifts.CSInventoryAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of the shift handover: which page a handover opens from a message, by status and role. */
@RunWith(RobolectricTestRunner::class)
class ChangeShiftsRulesTest {

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    @Test
    fun aHandoverFromAMessageOpensThePageItsStatusAndTheUsersRoleCallFor() {
        val cases = listOf(
            // waiting, the user takes over, nobody has counted yet: the count
            """{"id":"h1","status":"PENDING","isTo":true}""" to CSInventoryAct::class.java,
            // waiting, the user gives it, counting on handing over is off: the confirmation without count
            """{"id":"h1","status":"PENDING","isFrom":true,"shopkpCheckFrom":"N"}""" to CSDetailOtherPerAct::class.java,
            // ... and on: the count
            """{"id":"h1","status":"PENDING","isFrom":true,"shopkpCheckFrom":"Y"}""" to CSInventoryAct::class.java,
            // waiting, the giver has counted, the user gives it: the table of the counts
            """{"id":"h1","status":"PENDING","isFrom":true,"fromTime":"2026-12-01 10:00:00"}""" to CSDetailAct::class.java,
            // the user has no part in it and nobody has counted: the confirmation without count
            """{"id":"h1","status":"PENDING"}""" to CSDetailOtherPerAct::class.java,
            // finished or abnormal: the table of the counts
            """{"id":"h1","status":"FIN"}""" to CSDetailAct::class.java,
            """{"id":"h1","status":"ABNORMAL"}""" to CSDetailAct::class.java
        )
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for ((handover, page) in cases) {
            AppStart.server().give("/erp-service/handover/handover/getHandoverById", handover)
            val transit = AppStart.open("/home/app_changeshifts_transitpage", "KEY" to "h1")
            assertTrue(handover, AppStart.waitFor { app.peekNextStartedActivity() != null })
            assertEquals(handover, page.name, app.nextStartedActivity.component!!.className)
            assertTrue(handover, transit.isFinishing)
        }
    }
}
