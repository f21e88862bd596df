/*
 * Starts NotificationCommonAct with a push bean and reads the intent it fires through ARouter,
 * checking the target class, the KEY extra and that the push activity finishes. ARouter's static
 * state is wiped before and after each test, and one route group registers the four home paths
 * against empty activities.
 */
package com.lanrilia.lib_common.ui.act

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.lib_common.enum_.MESSAGETYPE
import com.lanrilia.lib_common.util.UMUtil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A tapped push message opens the screen of its type with the key that screen reads. The home
 * module's screens are stood for by the activities below, registered under the real paths.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCommonActTest {

    /**
     * The test reads only the class name and KEY extra of the intent, so these activities need no
     * body.
     */
    class ApprovalScreen : Activity()
    class SalesApprovalScreen : Activity()
    class ShiftScreen : Activity()
    class AppointmentScreen : Activity()

    private val screens = mapOf(
            "/home/approval_detail_page" to ApprovalScreen::class.java,
            "/home/sales_approval_detail_page" to SalesApprovalScreen::class.java,
            "/home/app_shift" to ShiftScreen::class.java,
            "/home/app_member_appointment_detail_page" to AppointmentScreen::class.java
    )

    /** ARouter keeps static state across Robolectric tests: start it afresh, as the app does. */
    @Before
    fun startRouter() {
        /**
         * Wiping at the start as well means setup does not depend on how an earlier test left
         * ARouter.
         */
        resetRouter()
        RouteRegistry.loadRouterMap()
        ARouter.init(RuntimeEnvironment.getApplication())
        /**
         * Each path goes straight into the atlas that ARouter looks routes up in, in group home,
         * with no parameter types, and with -1 and Int.MIN_VALUE as priority and extra.
         */
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            screens.forEach { (path, cls) ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path, "home", null, -1, Int.MIN_VALUE)
            }
        })
    }

    @After
    fun resetRouter() {
        // Setting hasInit to false by reflection on both ARouter and its internal _ARouter lets
        // the next init run in full.
        for (cls in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            cls.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        // Warehouse.clear drops the routes and groups loaded so far, so no route survives into the
        // next test.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    @Test
    fun eachMessageTypeOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The shift case has no id; its key is year:month, so 2024 and 5 give 2024:5.
        val cases = listOf(
            Triple(UMUtil.PushBean(messageType = MESSAGETYPE.APV.value, relatedId = "A1"), ApprovalScreen::class.java, "A1"),
            Triple(UMUtil.PushBean(messageType = MESSAGETYPE.SALE_APV.value, relatedId = "S1"), SalesApprovalScreen::class.java, "S1"),
            Triple(UMUtil.PushBean(messageType = MESSAGETYPE.SHIFT.value, year = 2024, month = 5), ShiftScreen::class.java, "2024:5"),
            Triple(UMUtil.PushBean(messageType = MESSAGETYPE.MEMBER_APPOINTMENT.value, relatedNo = "M1"), AppointmentScreen::class.java, "M1")
        )
        cases.forEach { (bean, screen, key) ->
            val intent = Intent(app, NotificationCommonAct::class.java).putExtra("push_bean", bean)
            val push = Robolectric.buildActivity(NotificationCommonAct::class.java, intent).setup().get()

            // nextStartedActivity removes what it returns, so each case sees only the intent its
            // own activity fired.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, opened.component?.className)
            assertEquals(key, opened.getStringExtra("KEY"))
            assertEquals(true, push.isFinishing)
        }
    }
}
