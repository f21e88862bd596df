/*
 * Walks through barcode lookup end to end with AppStart's fake server and screen helpers. Each
 * test resets the server, logs in, grants the camera and storage permissions, and stubs the code
 * query with canned JSON before the action that sends it. It then opens the lookup from the
 * workbench and goes through the screens: scan screen, search fragment, result list, jewel detail
 * and bill list. Each new screen is taken from startNext. The last test builds the scan screen
 * itself, recreates it, and feeds a generated barcode image to its camera view.
 */
package com.lanrilia.module_home.barcodequery

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.BarCodeQueryByScanAct
import com.lanrilia.module_home.application.barcodequery.act.BillDetailAct
import com.lanrilia.module_home.application.barcodequery.act.InventoryJewelryDetailAct
import com.lanrilia.module_home.application.barcodequery.frg.BarCodeQueryBySearchFrg
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Barcode lookup (条码查询) from the workbench's app grid, by a typed code, to the jewel and its bills. */
@RunWith(RobolectricTestRunner::class)
class BarcodeLookupJobTest {

    /**
     * Two matching records: the first is a JW piece numbered JW001, the second a JWR line. The
     * search test expects both as rows and opens row 0.
     */
    private val found = """{"curPage":1,"totalPage":1,"totalRecord":2,"records":[
        {"number":"JW001","name":"足金手镯","type":"JW","status":"在库","category":"手镯","styleOutNo":"S-1","price":"3200","totalWt":"10.5","metWt":"10","mstnWt":"0","mstnWtUnit":"ct"},
        {"number":"JW0012","name":"足金戒指","type":"JWR","category":"戒指","styleOutNo":"S-2","totalWt":"3","quantity":2}]}"""
    /**
     * The jewel detail reply, with a store name and two bills. The first bill's kind must show on
     * the detail screen, and the second bill's kind and supplier must show on the bill list.
     */
    private val jewel = """{"number":"JW001","name":"足金手镯","distName":"东门店","bills":[
        {"billKind":"调拨单","bizTime":"2026-12-01","number":"B1","status":"CFD","distOut":"总仓","distIn":"东门店"},
        {"billKind":"采购入库单","bizTime":"2026-11-20","number":"B0","status":"ADT","suppName":"金源珠宝"}]}"""

    @Test
    fun aTypedCodeListsTheMatchesAndOpensTheJewelWithItsBills() {
        // reset returns the server, which is kept for stubbing and for reading the requests sent.
        val server = AppStart.server().reset()
        AppStart.logIn()
        // The user has let the app use the camera and storage (the lookup asks for them first).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The user may supplement goods data (货品补录资料), and has seen its tips once.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_barcode", features = listOf(Features("Y", "editPermission", "app_barcode"))))))
        MmkvUtils.put("SHOW_JW_ADD_TIPS", false)
        server.give("/erp-service/app/codeQuery/queryCodeFuzzy", found)
        server.give("/erp-service/app/inventory/queryInventoryJewelInfoVo", jewel)

        // launch returns the home screen, which is passed as the context for the app click.
        val home = AppStart.launch()
        HomeAppClickImp.onAppClick("/home/app_barcode", home)
        val scan = AppStart.startNext() as BarCodeQueryByScanAct
        scan.mBinding.tvInputBarCode.performClick()
        val container = AppStart.startNext() as ContainerFmActivity
        // The search screen is a fragment hosted in a ContainerFmActivity, so it is found among
        // that activity's fragments by its type.
        val search = container.supportFragmentManager.fragments.filterIsInstance<BarCodeQueryBySearchFrg>().first()

        // Two characters are too few: the keyboard's search asks nothing of the server.
        search.mBinding.etBarCode.setText("JW")
        // Sends the keyboard's search action. idle(200) then gives a request time to go out, and
        // none must have gone.
        search.mBinding.etBarCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.idle(200)
        assertTrue(server.requests("/erp-service/app/codeQuery/queryCodeFuzzy").isEmpty())

        search.mBinding.etBarCode.setText("JW001")
        // Five characters are searched with the search button, so the fuzzy query is sent.
        search.mBinding.tvSearch.performClick()
        val list: RecyclerView = search.mBinding.rlLayout.recyclerView!!
        // waitFor returns whether the text showed up in time; the screen's texts are the failure
        // message.
        val listed = AppStart.waitFor { AppStart.screenTexts().contains("足金手镯") }
        assertTrue(AppStart.screenTexts().toString(), listed)
        // Both records are listed, not only the one whose name was waited for.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(server.requests("/erp-service/app/codeQuery/queryCodeFuzzy").last().bodyText().contains("JW001"))

        // The stock piece opens the jewel detail, with where it is and its latest bill.
        list.getChildAt(0).performClick()
        // The cast checks that the tap on the JW row started the jewel detail screen.
        val detail = AppStart.startNext() as InventoryJewelryDetailAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("门店：东门店") })
        assertTrue(AppStart.screenTexts().contains("调拨单"))

        // 货品补录资料 names each field it asks for.
        detail.mBinding.tvAddInfo.performClick()
        // The add-info form opens in a window of its own, found by its inner style number field.
        // The last such window is taken as the one on top.
        assertTrue(AppStart.waitFor { AppStart.windows().any { it.findViewById<View>(R.id.et_inner) != null } })
        val add = AppStart.windows().last { it.findViewById<View>(R.id.et_inner) != null }
        assertEquals(listOf("请输入内部款号", "请输入外部款号", "请选择款式名称", "请选择系列名称"),
            listOf(R.id.et_inner, R.id.et_out, R.id.tv_style_value, R.id.tv_series_value).map { add.findViewById<TextView>(it).hint?.toString() })
        // Closes the form before the detail screen's "more" link is tapped.
        add.findViewById<View>(R.id.iv_close).performClick()

        // Two bills: "more" lists them all.
        detail.mBinding.tvBillMore.performClick()
        AppStart.startNext() as BillDetailAct
        val texts = AppStart.screenTexts()
        // The second bill's kind, its supplier and a status text must all be on the bill list.
        assertTrue(texts.toString(), texts.contains("采购入库单") && texts.contains("金源珠宝") && texts.contains("已审核"))
    }

    /** The jewel's remark shows whole, a colon in it and the text after it too. */
    @Test
    fun theJewelsRemarkShowsWhole() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        server.give("/erp-service/app/codeQuery/queryCodeFuzzy", found)
        // The remark holds a full-width colon. The detail must show the prefix followed by the
        // whole remark, text after the colon included.
        server.give("/erp-service/app/inventory/queryInventoryJewelInfoVo",
            """{"number":"JW001","name":"足金手镯","distName":"东门店","remark":"客户定制：内圈刻字"}""")

        HomeAppClickImp.onAppClick("/home/app_barcode", AppStart.launch())
        (AppStart.startNext() as BarCodeQueryByScanAct).mBinding.tvInputBarCode.performClick()
        val search = (AppStart.startNext() as ContainerFmActivity).supportFragmentManager.fragments
            .filterIsInstance<BarCodeQueryBySearchFrg>().first()
        search.mBinding.etBarCode.setText("JW001")
        search.mBinding.tvSearch.performClick()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("足金手镯") })
        // Row 0 is the JW001 piece, which opens the detail screen.
        search.mBinding.rlLayout.recyclerView!!.getChildAt(0).performClick()
        AppStart.startNext() as InventoryJewelryDetailAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("门店：东门店") })
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().contains("备注：客户定制：内圈刻字"))
    }

    /** Rebuilt by the system (the phone turned), the lookup shows its one camera again, and a code it sees is looked up. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheCameraStillLooksUpWhatItSees() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        server.give("/erp-service/app/codeQuery/queryCodeFuzzy", found)
        HomeAppClickImp.onAppClick("/home/app_barcode", AppStart.launch())
        AppStart.idle()
        // Builds the activity that the app click asked to start, from its intent, under a
        // Robolectric controller so that it can be recreated.
        val screen = Robolectric.buildActivity(BarCodeQueryByScanAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        // idle(600) lets the rebuilt screen set up its scan fragment before a frame is fed.
        AppStart.idle(600)
        val matrix = MultiFormatWriter().encode("JW001", BarcodeFormat.CODE_128, 360, 120)
        // Pixels are in row-major order: index i maps to x = i % width and y = i / width. For a
        // width of 360, i = 365 is (5, 1). Set modules become opaque black (-0x1000000, that is
        // 0xFF000000) and the rest opaque white (-0x1).
        val pixels = IntArray(matrix.width * matrix.height) { i -> if (matrix.get(i % matrix.width, i / matrix.width)) -0x1000000 else -0x1 }
        // single() fails unless the recreated screen holds exactly one CommonScanFrg.
        val camera = screen.get().supportFragmentManager.fragments.filterIsInstance<CommonScanFrg>().single().getMBinding().barcodeView
        // The camera view must accept the frame. The code decoded from it must then reach the
        // fuzzy query.
        assertTrue(camera.barcodeView.previewFrame(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)))
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/codeQuery/queryCodeFuzzy").any { it.bodyText().contains("JW001") } })
    }
}
