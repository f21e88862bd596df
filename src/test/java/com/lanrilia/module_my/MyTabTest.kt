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
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.contrarywind.view.WheelView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import android.graphics.Bitmap
import android.widget.ImageView

/** The My tab of a logged-in user without an enterprise: the user and the service phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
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

        // The column sits in the refresh layout: a pull down asks again, and the about-us answer ends the refresh.
        val refresh = act.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val about = act.findViewById<View>(R.id.about_layout)
        assertTrue(refresh.height > 0 && about.height > 0 && generateSequence(about.parent) { it.parent }.contains(refresh))
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f).forEach { (action, y) ->
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        assertEquals(RefreshState.Refreshing, refresh.state)
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/aboutUs").size == 2 && refresh.state == RefreshState.None })
    }

    /** The birthday row's picker: a turn of the year wheel, then 完成 sends the chosen day. */
    @Test
    fun birthdayIsChosenOnTheWheels() {
        val server = AppStart.server()
        val act = openProfileInEnterprise()
        tap(act.findViewById(R.id.cl_birthday))
        val picker = AppStart.windows().last()
        val year = picker.findViewById<WheelView>(R.id.year)
        listOf(R.id.year, R.id.month, R.id.day).forEach { onScreen(picker.findViewById(it)) }
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to year.height - 10f, MotionEvent.ACTION_UP to year.height - 10f).forEach { (action, y) ->
            year.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20f, y, 0))
        }
        tap(picker.findViewById(R.id.tv_finish))
        assertTrue(AppStart.waitFor { server.requests("/emp-base/sys/user/updateUserById").isNotEmpty() })
        val sent = Regex("(\\d{4})-\\d{2}-\\d{2}").find(server.requests("/emp-base/sys/user/updateUserById")[0].bodyText())!!
        assertTrue(sent.value, sent.groupValues[1].toInt() < Calendar.getInstance().get(Calendar.YEAR))
    }

    /** Settings → 修改密码: the SMS code, then the new password typed twice and 保存. */
    @Test
    fun setPasswordAfterTheSmsCode() {
        val server = AppStart.server().reset()
        AppStart.logIn("13700000000")
        MmkvUtils.put("SP_MY_USER_BEAN", """{"userPhone":"13700000000"}""")
        server.give("/gshld-platform/app/user/forgetPwd/verify", "\"ok\"")
        server.give("/gshld-platform/app/user/forgetPwd", "\"ok\"")
        val act = openContainer("/my/my_setting")
        tap(act.findViewById(R.id.layout_change_pwd))
        act.findViewById<EditText>(R.id.et_code).also(::onScreen).setText("246810")
        tap(act.findViewById(R.id.jump_next))
        assertTrue(AppStart.waitFor { act.findViewById<View>(R.id.save_pwd)?.isShown == true })
        val top = { id: Int -> IntArray(2).also { act.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertTrue(top(R.id.title_layout) < top(R.id.et_new_pwd) && top(R.id.et_new_pwd) < top(R.id.et_confirm) && top(R.id.et_confirm) < top(R.id.save_pwd))
        assertTrue(AppStart.screenTexts().containsAll(listOf("验证短信验证码", "设置新密码", "请输入8-20位密码")))
        // The settings page stays hidden under it: its rows don't print through, and a finger on 设置新密码 opens no 更换手机号.
        assertTrue(!act.findViewById<View>(R.id.layout_change_phone).isShown)
        AppStart.fingerTap(act.findViewById(R.id.tv_new_pwd))
        assertTrue((act as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.none { it is com.lanrilia.module_my.frag.VerifyOriginalPhoneCodeFrag })
        listOf(R.id.et_new_pwd, R.id.et_confirm).forEach { act.findViewById<EditText>(it).also(::onScreen).setText("abcd1234") }
        tap(act.findViewById(R.id.save_pwd))
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/forgetPwd").isNotEmpty() })
        val body = server.requests("/gshld-platform/app/user/forgetPwd")[0].bodyText()
        assertTrue(body, body.contains("13700000000") && body.contains("abcd1234") && body.contains("246810"))
    }

    /** 修改密码, rebuilt by the system (the phone turned) after the SMS code: 保存 still sends that code. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheNewPasswordStillCarriesTheSmsCode() {
        val server = AppStart.server().reset()
        AppStart.logIn("13700000000")
        MmkvUtils.put("SP_MY_USER_BEAN", """{"userPhone":"13700000000"}""")
        server.give("/gshld-platform/app/user/forgetPwd/verify", "\"ok\"")
        server.give("/gshld-platform/app/user/forgetPwd", "\"ok\"")
        val screen = containerScreen("/my/my_setting")
        tap(screen.get().findViewById(R.id.layout_change_pwd))
        screen.get().findViewById<EditText>(R.id.et_code).setText("246810")
        tap(screen.get().findViewById(R.id.jump_next))
        assertTrue(AppStart.waitFor { screen.get().findViewById<View>(R.id.save_pwd)?.isShown == true })
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        AppStart.idle()
        listOf(R.id.et_new_pwd, R.id.et_confirm).forEach { screen.get().findViewById<EditText>(it).setText("abcd1234") }
        tap(screen.get().findViewById(R.id.save_pwd))
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/forgetPwd").isNotEmpty() })
        val body = server.requests("/gshld-platform/app/user/forgetPwd")[0].bodyText()
        assertTrue(body, body.contains("abcd1234") && body.contains("246810"))
    }

    /** Settings → 更换手机号 by a user with a nickname: after both codes the stored login holds the new number and keeps the nickname. */
    @Test
    fun aUserWithANicknameChangesThePhoneAndTheLoginKeepsTheNewNumber() {
        val server = AppStart.server().reset()
        MmkvUtils.putObject("SP_LOGINBEAM", LoginBean(isSetPwd = true, phone = "13700000000", token = "tk-1", account = "13700000000", nickName = "张三"))
        MmkvUtils.put("SP_MY_USER_BEAN", """{"userPhone":"13700000000","userName":"张三"}""")
        server.give("/gshld-platform/app/user/changePhone/oldPhoneVerify", "\"ok\"")
        server.give("/gshld-platform/app/user/changePhone/newPhoneVerify", "\"ok\"")
        val act = openContainer("/my/my_setting")
        tap(act.findViewById(R.id.layout_change_phone))
        act.findViewById<EditText>(R.id.et_code).also(::onScreen).setText("246810")
        tap(act.findViewById(R.id.jump_next))
        assertTrue(AppStart.waitFor { act.findViewById<View>(R.id.et_phone)?.isShown == true })
        act.findViewById<EditText>(R.id.et_phone).setText("13900000000")
        act.findViewById<EditText>(R.id.et_code).setText("135790")
        tap(act.findViewById(R.id.jump_next))
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/changePhone/newPhoneVerify").isNotEmpty() })
        assertTrue(AppStart.waitFor { UserUtil.getLoginBean()!!.phone != "13700000000" })
        assertEquals("13900000000" to "张三", UserUtil.getLoginBean()!!.run { phone to nickName })
    }

    /** Settings → 扫码设置: the area choices, the scan example, and 条码长度设置's model 2 chosen by its box in place of model 1. */
    @Test
    fun scanSettingsAreasExampleAndBarcodeLength() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        // The rule stored from before (as the workbench stores the server's): length setting on, model 1.
        MmkvUtils.put("kStorageRangeKey", """{"kRangeEnableKey":true,"kRangePatternKey":"pattern1","kRangeDigitKey":"8","kRangeBeginDigitKey":"","kRangeEndDigitKey":""}""")
        val act = openContainer("/my/my_setting")
        tap(act.findViewById(R.id.layout_scan))
        listOf(R.id.cb_error_vibrate, R.id.tv_error_desc).forEach { onScreen(act.findViewById(it)); assertTrue(act.findViewById<TextView>(it).text.isNotEmpty()) }
        val imgArea = act.findViewById<TextView>(R.id.tv_update_img_area)
        tap(imgArea)
        val dialog = AppStart.windows().last()
        assertEquals(listOf("小", "中", "大"), listOf(R.id.tv_small, R.id.tv_middle, R.id.tv_big).map { dialog.findViewById<TextView>(it).also(::onScreen).text.toString() })
        tap(dialog.findViewById(R.id.tv_big))
        assertEquals("大", imgArea.text.toString())
        assertEquals("大", MmkvUtils.getString("inventory_img_area"))

        tap(act.findViewById(R.id.tv_scanarea_example))
        onScreen(AppStart.windows().last().findViewById(R.id.iv_example))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()

        tap(act.findViewById(R.id.layout_setting_numbersize))
        assertTrue(AppStart.screenTexts().contains("条码长度设置"))
        listOf(R.id.tv_model1, R.id.tv_model2, R.id.tv_model3, R.id.tv_model4, R.id.tv_model5).forEach { assertTrue(act.findViewById<TextView>(it).text.isNotEmpty()) }
        listOf(R.id.et_model5_start, R.id.et_model5_end).forEach { act.findViewById<EditText>(it).also { field -> assertTrue(field.width > 0 && field.height > 0) } }
        // A finger on model 2's box chooses model 2 (its row's choice): model 1's tick goes, and leaving saves model 2.
        val boxes = listOf(R.id.cb_model1, R.id.cb_model2, R.id.cb_model3, R.id.cb_model4, R.id.cb_model5).map { act.findViewById<android.widget.CheckBox>(it) }
        assertEquals(listOf(true, false, false, false, false), boxes.map { it.isChecked })
        AppStart.fingerTap(boxes[1])
        assertEquals(listOf(false, true, false, false, false), boxes.map { it.isChecked })
        act.findViewById<EditText>(R.id.et_model2).setText("10")
        act.onBackPressed()
        // The page's model, and the request it started, end on the main thread's next step: wait for the request before that step.
        val end = System.currentTimeMillis() + 10_000
        while (server.requests("/erp-service/app/homePage/setAppUserStorage").none { it.bodyText().contains("pattern2") } && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(server.requests("/erp-service/app/homePage/setAppUserStorage").any { it.bodyText().contains("pattern2") })
    }

    /** Settings → 企业管理: the hide-company switch shows only with the app_hidden entry; hiding asks first. */
    @Test
    fun hideCompanySwitchFollowsThePermission() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.chooseEnterprise()
        MmkvUtils.put("SP_EPID", "e1")
        server.give("/gshld-platform/enterprise/enterprise/getEnterpriseById", """{"hidden":"N"}""")
        MmkvUtils.put("SP_HOME_BEAN_DATA", """{"appFrontRspVoList":[{"prodCode":"app_lickey"}]}""")
        var act = openContainer("/my/my_setting")
        tap(act.findViewById(R.id.layout_company))
        assertTrue(!act.findViewById<View>(R.id.cb_open).isShown)
        act.finish()

        MmkvUtils.put("SP_HOME_BEAN_DATA", """{"appFrontRspVoList":[{"prodCode":"app_hidden"}]}""")
        act = openContainer("/my/my_setting")
        tap(act.findViewById(R.id.layout_company))
        tap(act.findViewById(R.id.cb_open))
        tap(AppStart.windows().last().findViewById(R.id.tv_bt))
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/enterprise/enterprise/updateEnterpriseHidden").isNotEmpty() })
    }

    /** My tab → 我的二维码: the whole card is saved; with no code the card and names give way to the notice. */
    @Test
    fun myQrCodeIsSavedOrMissing() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        MmkvUtils.put("SP_MY_USER_BEAN", """{"userName":"张三","userPosition":"店长"}""")
        MmkvUtils.put("SP_HOME_DIST_DATA", """{"distId":"d1","distName":"一店","checked":false}""")
        server.give("/emp-base/sys/user/app/getWxPromotion", "\"http://img.test/qr.png\"")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*EasyPermissionHelper.GROUP_STORAGE)
        var act = openContainer("/my/my_qr_code")
        AppStart.waitFor { server.requests("/emp-base/sys/user/app/getWxPromotion").isNotEmpty() }
        val card = act.findViewById<ViewGroup>(R.id.cl_person_info)
        onScreen(card)
        assertEquals(card, act.findViewById<View>(R.id.tv_person_name).parent)
        tap(act.findViewById(R.id.tv_save))
        assertEquals("保存成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        act.finish()

        MmkvUtils.removeKey("SP_HOME_DIST_DATA")
        act = openContainer("/my/my_qr_code")
        onScreen(act.findViewById(R.id.tv_no_qr_code))
        assertTrue(!act.findViewById<View>(R.id.tv_person_name).isShown && AppStart.screenTexts().contains("暂无个人二维码"))
    }

    /** [view] shows with a size, inside its window. */
    private fun onScreen(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue("$view", view.isShown && view.width > 0 && view.height > 0 && at[1] + view.height <= view.rootView.height)
    }

    /** A finger on [view]: it must show with a size; then the click and what it posts. */
    private fun tap(view: View) {
        AppStart.idle(100)
        onScreen(view)
        view.performClick()
        AppStart.idle()
    }

    /** Name and avatar change on the profile page: both reach the server for the logged-in account. */
    @Test
    fun profileNameAndAvatarReachTheServer() {
        val server = AppStart.server().reset()
        AppStart.logIn("13700000000")
        server.give("/gshld-platform/app/user/getUserInfo", """{"id":"u-1","nickName":"张三","phone":"13700000000"}""")
        server.give("/upload/uploadImageFile", """{"fullPathUrl":"http://img.test/a.jpg"}""")
        val act = openContainer("/my/user_info")

        AppStart.fingerTap(act.findViewById(R.id.cl_name))
        val dialog = AppStart.windows().last()
        // One name field with 取消 and 保存: the nickname field, its clear icon and 完成 (UserInfoVM's) don't show.
        assertTrue(listOf(R.id.et_nickname, R.id.iv_clear, R.id.tv_finish).none { dialog.findViewById<View>(it).isShown })
        dialog.findViewById<EditText>(R.id.et_name).setText("李四")
        AppStart.fingerTap(dialog.findViewById(R.id.tv_save))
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

    /** The profile's sex dialog shows 男, 女, 未知 once each (not UserInfoVM's radio buttons); a finger on 女 sends it. */
    @Test
    fun sexIsChosenInItsDialog() {
        val server = AppStart.server()
        val act = openProfileInEnterprise()
        AppStart.fingerTap(act.findViewById(R.id.cl_sex))
        val dialog = AppStart.windows().last()
        assertTrue(listOf(R.id.rb_male, R.id.rb_female).none { dialog.findViewById<View>(it).isShown })
        AppStart.fingerTap(dialog.findViewById(R.id.tv_woman))
        assertTrue(AppStart.waitFor { server.requests("/emp-base/sys/user/updateUserById").isNotEmpty() })
        assertTrue(server.requests("/emp-base/sys/user/updateUserById")[0].bodyText().contains("\"sex\":\"F\""))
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

    /** The profile page of a user logged in and in enterprise e1. */
    private fun openProfileInEnterprise(): android.app.Activity {
        AppStart.server().reset().give("/emp-base/sys/user/app/getUserById", """{"id":"u-1","name":"张三","rid":"r-1"}""")
        AppStart.logIn("13700000000")
        AppStart.chooseEnterprise()
        MmkvUtils.put("SP_EPID", "e1")
        MmkvUtils.put("SP_MY_USER_BEAN", "")
        // The page's changes need the user the server gives.
        return openContainer("/my/user_info").also { assertTrue(AppStart.waitFor { UserUtil.getPersonInfo()?.userId == "u-1" }) }
    }

    /** 关于我们 → 公司微信, rebuilt by the system (the phone turned): the page still shows the service QR code. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheCompanyWechatPageStillShowsItsCode() {
        rebuiltQrPageStillShowsItsCode(R.id.company_wechat_layout)
    }

    /** 关于我们 → 微信公众号, rebuilt by the system (the phone turned): the page still shows the account's QR code. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheWechatPublicPageStillShowsItsCode() {
        rebuiltQrPageStillShowsItsCode(R.id.wechat_public_num_layout)
    }

    /** My tab → 关于我们 → the QR page [row] opens: it shows the code from the about-us answer, also after a rebuild. */
    private fun rebuiltQrPageStillShowsItsCode(row: Int) {
        val server = AppStart.server().reset()
        AppStart.logIn()
        val qr = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        qr.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.give("/gshld-platform/app/user/getUserInfo", """{"id":"u-1","nickName":"张三","phone":"13800000000"}""")
        server.give("/gshld-platform/app/user/aboutUs", """{"customerServicePhone":"400-800-1234","customerServiceQrcode":"${qr.path}","companyWxAccount":"${qr.path}"}""")
        val my = openContainer("/my/my_page")
        assertTrue(AppStart.waitFor { my.findViewById<TextView>(R.id.phone_num).text.toString() == "400-800-1234" })
        tap(my.findViewById(R.id.about_layout))
        val screen = Robolectric.buildActivity(ContainerFmActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        AppStart.idle()
        tap(screen.get().findViewById(row))
        assertTrue(AppStart.waitFor { screen.get().findViewById<ImageView>(R.id.qr_img)?.drawable != null })
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { screen.get().findViewById<ImageView>(R.id.qr_img)?.drawable != null })
    }

    private fun containerScreen(route: String) = Robolectric.buildActivity(
        ContainerFmActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ContainerFmActivity::class.java).putExtra("fragment", route)
    ).setup().also { AppStart.idle() }

    private fun openContainer(route: String) = Robolectric.buildActivity(
        ContainerFmActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ContainerFmActivity::class.java).putExtra("fragment", route)
    ).setup().get().also { AppStart.idle() }

    @Test
    fun theMyTabRootShowsNoBackArrow() {
        AppStart.server().reset().give("/gshld-platform/app/user/getUserInfo", """{"id":"u-1","nickName":"冯世杰","phone":"13800000000"}""")
        AppStart.logIn()
        AppStart.acceptAgreement()
        val main = AppStart.launchToMain()
        AppStart.fingerTap(main.findViewById(com.lanrilia.jqzproject.R.id.rb_my))
        // A tab root has nothing to go back to: its title bar shows no back arrow.
        val pages = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager
        assertTrue(AppStart.waitFor { pages.findFragmentByTag("/my/my_page")?.view != null })
        val page = pages.findFragmentByTag("/my/my_page")!!
        val left = page.requireView().findViewById<com.lanrilia.lib_common.widget.JqzCommonTitleBar>(R.id.title_bar).leftTextView
        assertTrue(left.compoundDrawablesRelative.all { it == null } && left.compoundDrawables.all { it == null })
    }
}
