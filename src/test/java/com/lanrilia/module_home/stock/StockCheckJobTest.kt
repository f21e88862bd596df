/*
 * Drives the store stock check end to end on a phone-sized Robolectric screen, against the test
 * server from AppStart: from the workbench app entry through the sheet picker to the online or
 * blind counting screen. Each test first gives the server its answers for the sheet page, the
 * sheet's code list and the single-code lookup. Only then does it choose the enterprise and open
 * screens, and it asserts on the request bodies sent and the texts shown. Barcodes are
 * ZXing-encoded into a bitmap and handed to the on-screen DecoratedBarcodeView, so the screen's
 * own scan handling runs. Two tests rebuild a screen with recreate to check that the sheet list
 * and the counts come back.
 */
package com.lanrilia.module_home.stock

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.AppRolePrivilege
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 门店库存盘点, 在线盘: pick a sheet, scan its goods with the camera; a scanned or typed code is counted. */
// A phone: title, scan area, the scanned goods, the counts and the list stand one under another.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StockCheckJobTest {

    /**
     * Paged check-sheet list, asked by the online picker, the blind submit's target list and the
     * rebuilt list.
     */
    private val sheets = "/erp-service/app/inventory/queryInventoryBillPage"
    /**
     * The picked sheet's codes with their statuses; asked once the picker's confirm is tapped,
     * with the sheet id in the body.
     */
    private val goods = "/erp-service/app/inventory/queryInventoryBillJewNoList"
    /**
     * One code's details, asked for each newly scanned or typed code; a repeated code must not
     * reach it.
     */
    private val lookup = "/erp-service/app/inventory/queryJewelInfoVoOfPermit"

    /**
     * Runs before each test: the server is reset right after login, so every test starts with no
     * answers given. The saved HomeBean sets pdBarcodeInputable, which the typed-code steps rely
     * on. The camera and storage grants let the scan screens open without a permission prompt.
     */
    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
        HomeBeanUtil.saveHomeBean(HomeBean(appRolePrivilegeRspVo = AppRolePrivilege(pdBarcodeInputable = "Y"))) // may type codes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Depth-first search for the first view of the given class: the view itself first, then each
     * child in order. Returns null when nothing in the tree matches. Used both for the scanner
     * inside a window and for the picker's RecyclerView.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        // The ?.let returns as soon as a child's subtree yields a match, so later siblings are not
        // searched.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The camera sees a printed barcode. */
    private fun scan(code: String) {
        // Asks for a CODE_128 barcode at 360 by 120; the matrix's own width and height are read
        // back below rather than assumed.
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 360, 120)
        // One pixel per matrix cell, in row-major order: index i is column i % width of row i /
        // width. For a width of 360, i = 365 is column 5 of row 1. Set and unset cells get the two
        // different colour values.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) -0x1000000 else -0x1
        }
        // ARGB_8888 reads the int array as packed colour values, in the same row-major order the
        // array was filled.
        val frame = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        // firstNotNullOf throws if no open window holds a DecoratedBarcodeView, so scanning fails
        // the test unless a scan screen is up.
        val camera = AppStart.windows().firstNotNullOf { find(it, DecoratedBarcodeView::class.java) }
        // The frame goes to the scanner's barcodeView as a preview frame; the test fails unless
        // that call returns true.
        assertTrue(camera.barcodeView.previewFrame(frame))
        // Leaves 600 ms for the read code to reach the screen before the caller asserts.
        AppStart.idle(600)
    }

    /**
     * The shown counts trace the path: 已盘 0 / 待盘 2 after the sheet loads, 1 / 1 after A0001 is
     * scanned, still 1 / 1 after the repeat, and 2 / 0 once A0002 is typed.
     */
    @Test
    fun aScannedCodeOfTheSheetIsCountedAndScanningItAgainOnlyWarns() {
        val server = AppStart.server()
        server.give(
            sheets,
            """{"records":[{"id":"s1","billNo":"PD0001","distId":"d1","distName":"一店","status":"NEW","bizTime":"2026-12-01 10:00:00"},
               {"id":"s2","billNo":"PD0002","distId":"d2","distName":"二店","status":"NEW","bizTime":"2026-12-02 10:00:00"}]}"""
        )
        // Both codes start with status L, which the screen shows as pending: 待盘 2.
        server.give(goods, """[{"number":"A0001","status":"L"},{"number":"A0002","status":"L"}]""")
        // The lookup answer carries store d1, the same store as sheet s1 in the page answer.
        server.give(lookup, """{"number":"A0001","name":"足金手镯","distId":"d1","price":"1999"}""")
        // All answers are given before the enterprise is chosen and before any screen opens.
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java)
        // Enters the stock-check home through the same click handler the workbench app grid uses
        // for this route.
        HomeAppClickImp.onAppClick("/home/app_take_dist", main)
        val home = AppStart.startNext() as HomeStockCheckAct
        AppStart.fingerTap(home.mBinding.tvInventoryOnline)
        // Only the fact that a next activity started is asserted, not its class.
        val picker = AppStart.startNext()!!
        val rows = find(picker.window.decorView, RecyclerView::class.java)!!
        // itemCount 2 matches the two records given above; the texts show that the first row bound
        // its number and store.
        assertTrue(AppStart.waitFor { rows.adapter?.itemCount == 2 && AppStart.screenTexts().containsAll(listOf("PD0001", "一店")) })

        // Pick the first sheet and start checking it.
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        val confirm = picker.findViewById<TextView>(R.id.tv_confirm)
        // Confirm starts disabled; the tap on row 0 below enables it.
        assertFalse(confirm.isEnabled) // no sheet chosen yet
        assertEquals("确定", confirm.text.toString())
        AppStart.fingerTap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(confirm.isEnabled)
        AppStart.fingerTap(confirm)
        // Confirm sends the goods request, and its body must carry s1, the id of row 0.
        assertTrue(AppStart.waitFor { server.requests(goods).isNotEmpty() })
        assertTrue(server.requests(goods)[0].bodyText().contains("s1"))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("A0001", "A0002", "已盘 0", "待盘 2")) })

        AppStart.idle(1000) // the camera reads codes a second after the screen shows
        scan("A0001")
        // The scan sets off exactly one lookup, and its body carries the scanned code.
        assertTrue(AppStart.waitFor { server.requests(lookup).isNotEmpty() })
        assertTrue(server.requests(lookup)[0].bodyText().contains("A0001"))
        // "1. A0001" is the first line of the counted list, and 足金手镯 comes from the lookup answer.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("已盘 1", "待盘 1", "1. A0001", "足金手镯")) })

        // The same code again is a repeat: it is not counted twice and nothing is asked.
        AppStart.idle(3500)
        // The repeat scan comes 3.5 s after the first.
        scan("A0001")
        // The repeat shows a warning with the code in brackets instead of being counted.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("条码[A0001]已经盘点过了") })
        // The counts are unchanged by the repeat.
        assertTrue(AppStart.screenTexts().containsAll(listOf("已盘 1", "待盘 1")))
        // Still one lookup: the repeat is caught before any request goes out.
        assertEquals(1, server.requests(lookup).size)

        // A code of the sheet typed by hand is counted as the scanned one is.
        val typeIn = AppStart.windows().flatMap { texts(it) }.first { it.text.toString() == "手动输入" }
        // 手动输入 is found by its text among the shown TextViews of every open window, not by a view
        // id.
        AppStart.fingerTap(typeIn)
        // Waits until the typing dialog's et_name field is shown before writing to it.
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_name)?.isShown == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定", dialog.findViewById<TextView>(R.id.tv_save).text.toString())
        // A0002 is the sheet's other pending code, so counting it empties 待盘.
        dialog.findViewById<EditText>(R.id.et_name).setText("A0002")
        AppStart.fingerTap(dialog.findViewById<View>(R.id.tv_save))
        val counted = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("已盘 2", "待盘 0")) }
        // On failure, the message lists every text on screen.
        assertTrue(AppStart.screenTexts().toString(), counted)
    }

    /** 盲盘: the counted codes are submitted to a sheet picked from the store's blind-check sheets. */
    @Test
    fun theBlindCheckSubmitOpensTheSheetsToUploadTo() {
        // Only the sheet page and the lookup get answers here; no sheet is picked before counting
        // starts.
        val server = AppStart.server()
        server.give(sheets, """{"records":[{"id":"s3","billNo":"PD0003","distId":"d1","distName":"一店","status":"NEW","bizTime":"2026-12-03 10:00:00"}]}""")
        server.give(lookup, """{"number":"A0001","name":"足金手镯","distId":"d1","price":"1999"}""")
        AppStart.chooseEnterprise()
        HomeAppClickImp.onAppClick("/home/app_take_dist", AppStart.start(MainActivity::class.java))
        // tvInventoryOffline opens the blind counting screen instead of the online picker.
        AppStart.fingerTap((AppStart.startNext() as HomeStockCheckAct).mBinding.tvInventoryOffline)
        val offline = AppStart.startNext()!!
        // The same one-second pause before the first scan as in the online test.
        AppStart.idle(1000)
        val submit = offline.findViewById<View>(R.id.tv_submit)
        // Submit stays disabled until at least one code is counted.
        assertFalse(submit.isEnabled) // nothing counted yet
        scan("A0001")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("1. A0001") })
        // Submit must also be shown and laid out with a size, so the finger tap lands on it.
        assertTrue(submit.isEnabled && submit.isShown && submit.width > 0 && submit.height > 0)
        AppStart.fingerTap(submit)
        // Submitting opens the sheet list to choose the upload target.
        assertTrue(AppStart.waitFor { server.requests(sheets).isNotEmpty() && AppStart.screenTexts().contains("PD0003") })
        // That list asks for sheets with isPrepared N.
        assertTrue(server.requests(sheets)[0].bodyText().contains("\"isPrepared\":\"N\""))
    }

    /** Rebuilt by the system (the phone turned), the online check's sheet list comes back and still shows each sheet's count so far, as an online check does. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheOnlineSheetListStillShowsTheCounts() {
        // The sheet page is the only answer given; the test never picks a sheet.
        val server = AppStart.server()
        server.give(sheets, """{"records":[{"id":"s1","billNo":"PD0001","distId":"d1","distName":"一店","status":"NEW","bizTime":"2026-12-01 10:00:00"}]}""")
        AppStart.chooseEnterprise()
        HomeAppClickImp.onAppClick("/home/app_take_dist", AppStart.start(MainActivity::class.java))
        AppStart.fingerTap((AppStart.startNext() as HomeStockCheckAct).mBinding.tvInventoryOnline)
        AppStart.idle()
        // The next started activity is built by hand with Robolectric, so the test holds its
        // controller and can recreate it. The sheet list is hosted in a ContainerFmActivity.
        val screen = Robolectric.buildActivity(ContainerFmActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(sheets).isNotEmpty() })
        // Waits for the first load's requests to finish before recording the count, so a late one
        // is not taken for the rebuild's.
        AppStart.awaitServerQuiet()
        val before = server.requests(sheets).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        // The rebuild must send a new page request and show PD0001 again.
        assertTrue(AppStart.waitFor { server.requests(sheets).size > before && AppStart.screenTexts().contains("PD0001") })
        // tv_check_result is looked up on the rebuilt activity, which screen.get() returns after
        // recreate.
        assertTrue(AppStart.waitFor { screen.get().findViewById<View>(R.id.tv_check_result)?.isShown == true })
    }

    /** Rebuilt by the system (the phone turned) during an online check, the same sheet comes back with the codes counted so far. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheOnlineCheckStillShowsTheSheetAndItsCounts() {
        val server = AppStart.server()
        server.give(sheets, """{"records":[{"id":"s1","billNo":"PD0001","distId":"d1","distName":"一店","status":"NEW","bizTime":"2026-12-01 10:00:00"}]}""")
        // Both codes start as pending, so the sheet opens at 待盘 2.
        server.give(goods, """[{"number":"A0001","status":"L"},{"number":"A0002","status":"L"}]""")
        server.give(lookup, """{"number":"A0001","name":"足金手镯","distId":"d1","price":"1999"}""")
        AppStart.chooseEnterprise()
        HomeAppClickImp.onAppClick("/home/app_take_dist", AppStart.start(MainActivity::class.java))
        AppStart.fingerTap((AppStart.startNext() as HomeStockCheckAct).mBinding.tvInventoryOnline)
        AppStart.idle()
        // The screen is built by hand so that the sheet picked in it can be carried through a
        // recreate.
        val screen = Robolectric.buildActivity(ContainerFmActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val rows = find(screen.get().window.decorView, RecyclerView::class.java)!!
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        // Row 0 is picked and confirmed inside the same container activity, before any rebuild.
        AppStart.fingerTap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        AppStart.fingerTap(screen.get().findViewById<TextView>(R.id.tv_confirm))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("A0001", "A0002", "待盘 2")) })
        // A0001 is entered through the typing dialog, which gets it counted without the camera.
        AppStart.fingerTap(AppStart.windows().flatMap { texts(it) }.first { it.text.toString() == "手动输入" })
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_name)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_name).setText("A0001")
        AppStart.fingerTap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_save))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("已盘 1", "待盘 1")) })
        // Waits for the count's requests to finish so the rebuild starts from a settled state.
        AppStart.awaitServerQuiet()
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        // After the rebuild, the counted code, the still-pending code and the 1 / 1 counts must
        // all show.
        val counted = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("1. A0001", "A0002", "已盘 1", "待盘 1")) }
        assertTrue(AppStart.screenTexts().toString(), counted)
    }

    /**
     * Collects the shown TextViews of a tree depth-first. A shown TextView is taken without
     * looking inside it, a hidden one yields nothing, and any other non-group view yields nothing.
     */
    private fun texts(v: View): List<TextView> = when {
        v is TextView && v.isShown -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
