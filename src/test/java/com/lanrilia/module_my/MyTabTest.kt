package com.lanrilia.module_my

import com.lanrilia.jqzproject.AppStart
import android.content.Intent
import android.widget.TextView
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The My tab of a logged-in user without an enterprise: the user and the service phone. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {

    @Test
    fun myTabShowsTheUser() {
        val server = AppStart.server().reset()
        // Logged in the way LoginVModel stores a login without an enterprise.
        val bean = LoginBean(isSetPwd = true, phone = "13800000000", token = "tk-1", account = "13800000000")
        MmkvUtils.put("SP_TOKEN", bean.token)
        MmkvUtils.putObject("SP_NEW_LOGINBEAN", bean)
        MmkvUtils.putObject("SP_LOGINBEAM", bean)
        MmkvUtils.put("SP_LOGINACCOUNT", bean.account)
        server.give("/gshld-platform/app/user/getUserInfo", """{"id":"u-1","nickName":"张三","phone":"13800000000"}""")
        server.give("/gshld-platform/app/user/aboutUs", """{"customerServicePhone":"400-800-1234"}""")

        // The tab's route, in the container the app opens routed pages in.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerFmActivity::class.java)
            .putExtra("fragment", "/my/my_page")
        val act = Robolectric.buildActivity(ContainerFmActivity::class.java, intent).setup().get()
        val name = act.findViewById<TextView>(R.id.tv_user_name_no_entry)
        val phone = act.findViewById<TextView>(R.id.phone_num)
        AppStart.waitFor { name.text.toString() == "张三" && phone.text.toString() == "400-800-1234" }

        assertTrue(server.requests("/gshld-platform/app/user/getUserInfo")[0].bodyText().contains("13800000000"))
        // No enterprise in the stored login: the switch-enterprise row stays hidden.
        assertEquals(android.view.View.GONE, act.findViewById<android.view.View>(R.id.ll_change_entry).visibility)
    }
}
