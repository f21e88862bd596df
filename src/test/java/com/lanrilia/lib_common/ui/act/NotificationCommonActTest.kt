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

    /**
     * ARouter's tables outlive a test in Robolectric's sandbox: take the stand-in screens out and
     * give the home module's own table back, when it is in the build.
     */
    @After
    @Suppress("UNCHECKED_CAST")
    fun forgetStandInScreens() {
        val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
        routes.isAccessible = true
        (routes.get(null) as MutableMap<String, Any?>).keys.removeAll(screens.keys)
        RouteRegistry.register("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$module_home")
    }

    @Test
    fun eachMessageTypeOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // As the app's start does (a second init is ignored).
        RouteRegistry.loadRouterMap()
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            screens.forEach { (path, cls) ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path, "home", null, -1, Int.MIN_VALUE)
            }
        })
        val cases = listOf(
            Triple(UMUtil.PushBean(messageType = MESSAGETYPE.APV.value, relatedId = "A1"), ApprovalScreen::class.java, "A1"),
            Triple(UMUtil.PushBean(messageType = MESSAGETYPE.SALE_APV.value, relatedId = "S1"), SalesApprovalScreen::class.java, "S1"),
            Triple(UMUtil.PushBean(messageType = MESSAGETYPE.SHIFT.value, year = 2024, month = 5), ShiftScreen::class.java, "2024:5"),
            Triple(UMUtil.PushBean(messageType = MESSAGETYPE.MEMBER_APPOINTMENT.value, relatedNo = "M1"), AppointmentScreen::class.java, "M1")
        )
        cases.forEach { (bean, screen, key) ->
            val intent = Intent(app, NotificationCommonAct::class.java).putExtra("push_bean", bean)
            val push = Robolectric.buildActivity(NotificationCommonAct::class.java, intent).setup().get()

            val opened = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, opened.component?.className)
            assertEquals(key, opened.getStringExtra("KEY"))
            assertEquals(true, push.isFinishing)
        }
    }
}
