package com.lanrilia.module_home.trafficregister

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import com.lanrilia.module_home.application.trafficregister.act.TrAddOrEditAct
import com.lanrilia.module_home.application.trafficregister.act.TrMainNewAct
import com.lanrilia.module_home.application.trafficregister.frg.TrAddGoodsFrag
import com.lanrilia.module_home.application.trafficregister.frg.TrRegistrationFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** 客流登记: trial-wear goods added to a new visit on the add-goods page, by the camera and typed barcodes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TrAddGoodsJobTest {

    private val jewel = "/erp-service/app/inventory/queryInventoryJewelInfoVo"
    private val addBook = "/erp-service/book/book/addBook"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
        MmkvUtils.put("trafficregister_fisrt_tips_dialog", 1) // the first-use tips were read before
        MmkvUtils.put("HOME_TRAFFICREGISTER_HANDLERID", "u2") // the handler the user chose last time
        HomeBeanUtil.saveDist(Dist(distId = "d1", distName = "一号店", checked = true))
        resetScanGuard()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun closeDialogs() {
        LoadingDialog.getInstance().onDestory()
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        AppStart.idle()
        resetScanGuard()
    }

    /**
     * The scanner's repeat guard keeps its last scan time in a static, timed by the clock
     * Robolectric starts again for each test: a fresh process starts with none.
     */
    private fun resetScanGuard() = ReflectionHelpers.setStaticField(MyTimeUtils::class.java, "lastClickTime", 0L)

    /** Two pieces are added (a repeat is refused without asking the server) and go out with the visit. */
    @Test
    fun twoPiecesAreAddedToANewVisitAndSentWithIt() {
        val server = AppStart.server()
        server.give("/erp-service/approval/shiftApproval/queryUserByDistId", """[{"id":"u2","name":"王五"},{"id":"u3","name":"赵六"}]""")
        server.give(addBook, "\"b3\"")
        val main = AppStart.open("/home/app_trafficregister") as TrMainNewAct
        val reg = main.supportFragmentManager.fragments.filterIsInstance<TrRegistrationFrag>().single()
        assertTrue(AppStart.waitFor { reg.mBinding.tvUser.text == "王五" })
        reg.mBinding.btnForm.performClick()
        val form = AppStart.startNext() as TrAddOrEditAct
        // The tag dialog is titled with what it lists.
        server.give("/erp-service/book/book/queryBookTagList", """[{"id":"t1","name":"送礼"}]""")
        assertTrue(form.mBinding.ivMask.height >= 20 * form.resources.displayMetrics.density) // big enough for a finger
        AppStart.fingerTap(form.mBinding.ivMask)
        val title = com.lanrilia.lib_common.R.id.tv_choose_store
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(title)?.text == "客户标签" })
        ShadowDialog.getLatestDialog().dismiss()
        form.mBinding.tvAddgoods.performClick()
        val page = AppStart.startNext() as ContainerFmActivity
        val goods = page.supportFragmentManager.fragments.filterIsInstance<TrAddGoodsFrag>().single()

        AppStart.idle(1100) // the camera starts reading codes a second after the page shows
        scan(page, "JW001", """{"id":"j1","number":"JW001","name":"足金手镯","distId":"d1","price":"3200"}""")
        assertTrue(AppStart.waitFor { goods.mBinding.tvName.text == "足金手镯" })
        typeCode(goods, "JW002", """{"id":"j2","number":"JW002","name":"足金戒指","distId":"d1","price":"1800"}""")
        assertTrue(AppStart.waitFor { goods.mBinding.tvName.text == "足金戒指" })
        assertTrue(server.requests(jewel).last().bodyText().contains("JW002"))
        typeCode(goods, "jw001", null) // the first piece again: refused as a repeat
        AppStart.idle(300)
        assertEquals(2, server.requests(jewel).size)
        assertTrue(goods.mBinding.tvStockCheckedTitle.text.toString().endsWith(" 2"))

        goods.mBinding.tvSubmit.performClick()
        assertTrue(AppStart.waitFor { form.mBinding.stGoodssize.visibility == View.VISIBLE })
        form.mBinding.btnSave.performClick()
        val body = server.await(addBook, 5000).bodyText()
        assertTrue(body, body.contains("\"goodList\":[{\"id\":\"j2\",\"type\":\"JW\"},{\"id\":\"j1\",\"type\":\"JW\"}]"))
        assertTrue(body, body.contains("\"handlerUid\":\"u2\"") && body.contains("\"distId\":\"d1\""))
    }

    /** The page's camera sees a printed barcode [code], the server answering [answer] for the piece. */
    private fun scan(page: ContainerFmActivity, code: String, answer: String) {
        AppStart.server().give(jewel, answer)
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 360, 120)
        val pixels = IntArray(matrix.width * matrix.height) { i -> if (matrix.get(i % matrix.width, i / matrix.width)) -0x1000000 else -0x1 }
        val camera = page.supportFragmentManager.fragments.filterIsInstance<CommonScanFrg>().single().getMBinding().barcodeView
        assertTrue(camera.barcodeView.previewFrame(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)))
    }

    /** Types [code] into the page's barcode dialog, the server answering [answer] for the piece. */
    private fun typeCode(goods: TrAddGoodsFrag, code: String, answer: String?) {
        answer?.let { AppStart.server().give(jewel, it) }
        goods.mBinding.titleBarLayout.titleBar.rightTextView.performClick()
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_name)?.isShown == true })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(code)
        dialog.findViewById<View>(R.id.tv_save).performClick()
    }
}
