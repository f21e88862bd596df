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
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.UserUtil
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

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
        // The rows show their words and open their pages when tapped.
        assertTrue(AppStart.screenTexts().containsAll(listOf("设置", "客服电话", "版本更新", "关于我们")))
        val setting = act.findViewById<android.view.View>(R.id.setting_layout)
        assertTrue(setting.height > 0)
        setting.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("/my/my_setting", next.getStringExtra("fragment"))
    }

    /** Name and avatar change on the profile page: both reach the server for the logged-in account. */
    @Test
    fun profileNameAndAvatarReachTheServer() {
        val server = AppStart.server().reset()
        AppStart.logIn("13700000000")
        server.give("/gshld-platform/app/user/getUserInfo", """{"id":"u-1","nickName":"张三","phone":"13700000000"}""")
        server.give("/upload/uploadImageFile", """{"fullPathUrl":"http://img.test/a.jpg"}""")
        val act = openContainer("/my/user_info")

        act.findViewById<android.view.View>(R.id.cl_name).performClick()
        AppStart.idle()
        val dialog = AppStart.windows().last()
        dialog.findViewById<EditText>(R.id.et_name).setText("李四")
        dialog.findViewById<android.view.View>(R.id.tv_save).performClick()
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/updateNickName").isNotEmpty() })
        val name = server.requests("/gshld-platform/app/user/updateNickName")[0].bodyText()
        assertTrue(name, name.contains("13700000000") && name.contains("李四"))

        // The avatar sheet: its album row opens the album (not the camera); the picked picture is uploaded and saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*EasyPermissionHelper.GROUP_STORAGE)
        act.findViewById<android.view.View>(R.id.cl_head).performClick()
        AppStart.idle()
        assertTrue(AppStart.screenTexts().containsAll(listOf("相机", "相册", "取消")))
        AppStart.windows().last().findViewById<android.view.View>(R.id.tv_from_album).performClick()
        AppStart.idle()
        assertEquals(false, PictureSelectionConfig.getInstance().isCamera)
        val picture = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { cutPath = picture.path; realPath = picture.path }))
        assertTrue(AppStart.waitFor { server.requests("/emp-base/sys/users/updateAvatarUrl").isNotEmpty() })
        val avatar = server.requests("/emp-base/sys/users/updateAvatarUrl")[0].bodyText()
        assertTrue(avatar, avatar.contains("13700000000") && avatar.contains("http://img.test/a.jpg"))
    }

    /** Switching to an enterprise with several roles: the role page works on the new enterprise. */
    @Test
    fun switchToEnterpriseWithSeveralRoles() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.chooseEnterprise("e7", "七店")
        server.give(
            "/gshld-platform/app/user/queryEnterpriseListByPhone",
            """[{"id":"e7","euid":"u7","name":"七店","empAppId":"a7"},{"id":"e8","euid":"u8","name":"八店","empAppId":"a8"}]"""
        )
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r1","name":"店长"},{"id":"r2","name":"店员"}]""")
        server.give("/erp-service/app/homePage/chooseEnterprise", "{}")
        val act = openContainer("/my/change_enterprise")
        val list = act.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 2 })
        list.measure(0, 0); list.layout(0, 0, 480, 1600)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue(AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        assertEquals("e8", UserUtil.getEnterPriceBean()!!.id)
        assertEquals("u8", UserUtil.getEnterPriceBean()!!.euid)
        val roles = AppStart.startNext()!!
        val roleList = roles.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { roleList.adapter?.itemCount == 2 })
        roleList.measure(0, 0); roleList.layout(0, 0, 480, 1600)
        roleList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/homePage/chooseEnterprise").isNotEmpty() })
        val choose = server.requests("/erp-service/app/homePage/chooseEnterprise")[0].bodyText()
        assertTrue(choose, choose.contains("e8") && choose.contains("u8") && choose.contains("r2"))
        // Back on the role page puts the enterprise held on entry back.
        roles.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK))
        assertEquals("e7", UserUtil.getEnterPriceBean()!!.id)
    }

    private fun openContainer(route: String) = Robolectric.buildActivity(
        ContainerFmActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ContainerFmActivity::class.java).putExtra("fragment", route)
    ).setup().get().also { AppStart.idle() }
}
