/*
 * Drives the native scan and photo-upload pages that FlutterBoost opens for a Flutter route,
 * checking what reaches the server and what result goes back to Flutter. Each test logs in and
 * opens the Flutter entry page through flutterPage. It then calls pushNativeRouteFromDart as Dart
 * code would, with the route's arguments and a request code. AppStart steps through the started
 * activities, and its server records requests and answers given paths. typeCode and scan play the
 * user typing a code and the camera seeing a barcode.
 */
package com.lanrilia.jqzproject

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.flutter.FlutterScanAct
import com.lanrilia.module_home.flutter.FlutterUpImgAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The native pages a Flutter page opens through the app's FlutterBoost delegate: the Flutter entry
 * page is opened from the app as a user does, then this test plays its Dart side.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterNativePagesJobTest {

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        // A workbench still open from an earlier test asks for its unread count: it needs a number.
        AppStart.server().give("/erp-service/app/userMessage/getNotReadCount", "0")
        // The scan page drops a code read within 500 ms of the last (a static time, on a clock that starts again each test).
        com.lanrilia.lib_common.util.MyTimeUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Camera and storage are granted up front, so the scan and upload pages need no runtime
        // prompt; one test denies the camera again to reach the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** The Flutter entry page, opened from the app with the logged-in user's token. */
    private fun flutterPage(): FlutterBoostActivity {
        // The click handler gets the main activity just started. The page it opens is taken from
        // the started activities and must be the entry route carrying the login token.
        HomeAppClickImp.onAppClick("/member/app_pre", AppStart.start(MainActivity::class.java))
        val page = AppStart.startNext() as FlutterBoostActivity
        assertEquals("/entry_page", page.url)
        assertEquals("test-token", page.urlParams["token"])
        return page
    }

    private fun typeCode(code: String) {
        // Takes the newest window holding the code field, since earlier dialogs can still be open;
        // idling after the save tap lets the click's queued work run.
        val dialog = AppStart.windows().last { it.findViewById<EditText>(R.id.et_name) != null }
        dialog.findViewById<EditText>(R.id.et_name).setText(code)
        dialog.findViewById<TextView>(R.id.tv_save).performClick()
        AppStart.idle()
    }

    @Test
    fun aTypedJewelCodeOpensItsLabelPricePage() {
        val server = AppStart.server()
        val lookup = "/erp-service/app/inventory/queryInventoryJewelInfoVoForSale"
        server.give(lookup, """{"number":"J0002","distId":"d1","status":"已调柜","saleManner":"LAB"}""")
        flutterPage()
        FlutterBoost.instance().pushNativeRouteFromDart("/scan_page", mapOf(
            "scan_type" to "jw", "dist_id" to "d1", "biz_time" to "2026-12-16 10:30", "goods_num_list" to listOf("J0001")), 9)
        val scan = AppStart.startNext() as FlutterScanAct
        assertEquals("条码查询", scan.mBinding.titleBar.centerTextView.text.toString())

        // A code already on the Flutter page's bill is refused without asking the server.
        scan.findViewById<View>(R.id.tv_input_bar_code).performClick()
        AppStart.idle()
        typeCode("J0001")
        // A toast with zero lookup requests shows the refusal was decided on the device.
        assertTrue(AppStart.waitFor { ShadowToast.getLatestToast() != null })
        assertEquals(0, server.requests(lookup).size)

        typeCode("J0002")
        assertTrue(AppStart.waitFor { server.requests(lookup).isNotEmpty() })
        val body = server.requests(lookup)[0].bodyText()
        // The body must carry the code as jwNo, the dist id, and the biz time with ":00" seconds
        // appended to its minute-precision value.
        assertTrue(body, body.contains("\"jwNo\":\"J0002\"") && body.contains("\"distId\":\"d1\"") && body.contains("2026-12-16 10:30:00"))
        assertTrue(AppStart.waitFor { scan.isFinishing })
        val price = AppStart.startNext() as FlutterBoostActivity
        assertEquals("/jw_label_price_page", price.url)
        assertEquals("J0002", price.urlParams["number"])
    }

    /**
     * Depth-first search of the view tree; returns the first view of the given type, or null if
     * none matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The scan page's camera sees a printed barcode; true when it read it. */
    private fun scan(page: Activity, code: String): Boolean {
        // Encodes the code as a CODE_128 bit matrix and paints it row by row. Index i is column i
        // % width and row i / width, so with width 360, index 361 is (1, 1). Set modules become
        // opaque black (0xFF000000) and the rest white.
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 360, 120)
        val pixels = IntArray(matrix.width * matrix.height) { i -> if (matrix.get(i % matrix.width, i / matrix.width)) -0x1000000 else -0x1 }
        val camera = find(page.window.decorView, DecoratedBarcodeView::class.java)!!
        // The bitmap goes to previewFrame in place of a camera frame, and its result is what scan
        // returns; waitFor retries until it is true.
        return camera.barcodeView.previewFrame(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
    }

    @Test
    fun aScannedMemberCardGoesBackToFlutterAsThePhoneNumber() {
        val server = AppStart.server()
        val member = "/emp-base/member/member/getMemberInfo"
        flutterPage()
        FlutterBoost.instance().pushNativeRouteFromDart("/scan_page", mapOf("scan_type" to "member", "scm_id" to "m1"), 7)
        val scan = AppStart.startNext() as FlutterScanAct
        assertEquals("会员条形码", scan.mBinding.titleBar.centerTextView.text.toString())

        // An unknown card is refused and the camera scans on.
        assertTrue(AppStart.waitFor { scan(scan, "8800001") })
        assertTrue(AppStart.waitFor { server.requests(member).isNotEmpty() })
        // The lookup body must carry both the scm_id sent with the route and the scanned card
        // number.
        assertTrue(server.requests(member)[0].bodyText().let { it.contains("\"scmId\":\"m1\"") && it.contains("8800001") })
        assertTrue(AppStart.waitFor { ShadowToast.getLatestToast() != null })
        assertTrue(!scan.isFinishing)

        server.give(member, """{"phone":"13900000001"}""")
        // Idles five seconds of the test clock before the next read, past the scan page's
        // repeat-read guard.
        AppStart.idle(5000)
        assertTrue(AppStart.waitFor { scan(scan, "8800002") })
        assertTrue(AppStart.waitFor { scan.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("13900000001", shadowOf(scan).resultIntent.getStringExtra("phone"))
    }

    /** On a first launch the camera is allowed in the system's prompt; its scans are then read. */
    @Test
    fun aMemberCardIsScannedOnceTheCameraIsAllowedInThePrompt() {
        val server = AppStart.server()
        val member = "/emp-base/member/member/getMemberInfo"
        server.give(member, """{"phone":"13900000001"}""")
        flutterPage()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Denying the camera before the page opens makes it ask; the prompt is the fragment tagged
        // RxPermissions.
        app.denyPermissions(Manifest.permission.CAMERA)
        FlutterBoost.instance().pushNativeRouteFromDart("/scan_page", mapOf("scan_type" to "member", "scm_id" to "m1"), 7)
        val scan = AppStart.startNext() as FlutterScanAct
        val prompt = scan.supportFragmentManager.findFragmentByTag("RxPermissions")!!
        // Granting the permission and then handing the fragment a granted result plays the user
        // allowing it; 42 is just the request code passed along.
        app.grantPermissions(Manifest.permission.CAMERA)
        @Suppress("DEPRECATION")
        prompt.onRequestPermissionsResult(42, arrayOf(Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        AppStart.idle()

        assertTrue(AppStart.waitFor { scan(scan, "8800002") })
        assertTrue(AppStart.waitFor { scan.isFinishing })
        assertEquals("13900000001", shadowOf(scan).resultIntent.getStringExtra("phone"))
    }

    @Test
    fun theGoodsPhotosAreUploadedAndTheirAddressesGoBackToFlutter() {
        val server = AppStart.server()
        val upload = "/upload/uploadImageFile"
        server.give(upload, """{"fullPathUrl":"http://127.0.0.1/img/a.jpg","pathUrl":"img/a.jpg"}""")
        flutterPage()
        // Two three-byte files are written to the cache directory, and their paths are sent as the
        // image list.
        val photos = listOf("a.jpg", "b.jpg").map { File(RuntimeEnvironment.getApplication().cacheDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        FlutterBoost.instance().pushNativeRouteFromDart("/up_img_page", mapOf("upcode_upimg_imglist" to photos), 11)
        val up = AppStart.startNext() as FlutterUpImgAct

        up.mBinding.btnUppic.performClick()
        assertTrue(AppStart.waitFor { server.requests(upload).size == 2 })
        // Each photo is one upload request with the category header OMAT. Both get the same
        // answer, so the returned list holds that full URL twice.
        assertEquals("OMAT", server.requests(upload)[0].header("category"))
        assertTrue(AppStart.waitFor { up.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(up).resultCode)
        assertEquals(listOf("http://127.0.0.1/img/a.jpg", "http://127.0.0.1/img/a.jpg"), shadowOf(up).resultIntent.getStringArrayListExtra("img_List"))
    }
}
