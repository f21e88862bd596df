/*
 * Exercises the barcode-registration screens: a barcode search from the workbench grid, a
 * style-number search whose photos are replaced, and a photo preview surviving recreation. Each
 * test logs in itself. The two search tests reset the stub server and grant camera and storage
 * permissions before any screen opens, so the screens start with those rights already held. Data
 * reach the screens only through give stubs. The tests then read back the request bodies that were
 * sent, or the texts, fields and drawables the screens hold.
 */
package com.lanrilia.module_home.upcodescan

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.application.upcodescan.UpCodeBySearchAct
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.upcodescan.UpCodeScanMainAct
import com.lanrilia.module_home.application.upcodescan.UpImgAct
import com.lanrilia.module_home.application.upcodescan.UpImgPreviewCuttingAct
import com.lanrilia.lib_common.router.postRouterPage
import android.graphics.Bitmap
import android.widget.ImageView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** 上码 (/home/app_trans) from the workbench's app grid: a typed barcode lists the matching pieces. */
@RunWith(RobolectricTestRunner::class)
class UpCodeSearchJobTest {

    /**
     * The search endpoint. Its stub answers with two pieces, JW001 and JW0012, and both numbers
     * contain the typed code.
     */
    private val query = "/erp-service/app/codeQuery/queryJewelryByNumberOrOrigNo"

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's window: both matches' rows are laid out
    fun aTypedBarcodeListsTheMatchingPieces() {
        AppStart.logIn()
        // reset returns the server itself, so the handle kept here is the cleared one.
        val server = AppStart.server().reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The two matches differ in type and fields, so rows built from both kinds of data must
        // show their names.
        server.give(query, """[
            {"id":"j1","number":"JW001","name":"足金手镯","category":"手镯","type":"JW","status":"在库","metWt":"10","mstnWt":"0"},
            {"id":"j2","number":"JW0012","name":"足金戒指","category":"戒指","type":"JWR","status":"在库","quantity":2,"weight":"3"}]""")

        // launch supplies the workbench activity the grid click starts from.
        HomeAppClickImp.onAppClick("/home/app_trans", AppStart.launch())
        val scan = AppStart.startNext() as UpCodeScanMainAct
        // The three ways in are labelled.
        assertTrue(AppStart.screenTexts().containsAll(listOf("按条码查询", "按款号查询", "按图片查询")))
        scan.mBinding.layoutBysearch.performClick()
        val search = AppStart.startNext() as UpCodeBySearchAct

        // Two characters are too few: the keyboard's search asks nothing of the server.
        search.mBinding.etBarCode.setText("JW")
        // onEditorAction fires the keyboard's search action directly. The 200 ms idle gives any
        // request it might start time to reach the server before the emptiness check.
        search.mBinding.etBarCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.idle(200)
        assertTrue(server.requests(query).isEmpty())

        search.mBinding.etBarCode.setText("JW001")
        search.mBinding.tvSearch.performClick()
        // The button path is expected to send the number and type SCAN_CODE; await blocks up to
        // 5000 ms for that request.
        val sent = server.await(query, 5000).bodyText()
        assertTrue(sent, sent.contains("\"number\":\"JW001\"") && sent.contains("\"type\":\"SCAN_CODE\""))
        // texts reads only this window's visible views, and its list is printed as the failure
        // message.
        val shown = AppStart.waitFor { texts(search.window.decorView).containsAll(listOf("足金手镯", "足金戒指")) }
        assertTrue(texts(search.window.decorView).toString(), shown)
    }

    /** A style-number search's photo upload (replacing its photos) is bound to the searched code. */
    @Test
    fun photosUploadedFromAStyleSearchGoToItsCode() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Both the style search and the image lookup for K001 are stubbed, so the search screen
        // can hold a result and its image list.
        server.give("/erp-service/app/codeQuery/queryJewelryStyleNo", """{"records":[{"id":"s1","number":"K001","name":"足金吊坠"}]}""")
        server.give("/erp-service/app/codeQuery/queryImgUrlByNumber", """{"imgUrlList":["http://127.0.0.1/img/k.jpg"],"number":"K001"}""")
        HomeAppClickImp.onAppClick("/home/app_trans", AppStart.launch())
        (AppStart.startNext() as UpCodeScanMainAct).mBinding.layoutBykhct.performClick()
        val search = AppStart.startNext() as UpCodeBySearchAct
        search.mBinding.etBarCode.setText("K001")
        search.mBinding.tvSearch.performClick()
        // The activity's private imgUrlRsp field is read by reflection and taken as the sign that
        // the image lookup has answered before the upload buttons are used.
        assertTrue(AppStart.waitFor { ReflectionHelpers.getField<Any?>(search, "imgUrlRsp") != null })

        search.mBinding.btnUppicpl.performClick()
        AppStart.idle()
        // The chooser is the last window opened, and its tv_updateimg item leads to UpImgAct.
        AppStart.windows().last().findViewById<View>(R.id.tv_updateimg).performClick()
        val up = AppStart.startNext() as UpImgAct
        up.mBinding.btnUppic.performClick()
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/codeQuery/updateImage").isNotEmpty() })
        val sent = server.requests("/erp-service/app/codeQuery/updateImage")[0].bodyText()
        // The upload body must name K001, the code that was searched.
        assertTrue(sent, sent.contains("\"number\":\"K001\""))
    }

    /** Rebuilt by the system (the phone turned), the full-screen preview of a photo still shows it. */
    @Test
    fun rebuiltWhenThePhoneTurnsThePreviewStillShowsThePhoto() {
        AppStart.logIn()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "up1.png")
        // An 8x8 PNG written to the cache dir gives the preview a real file to load.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Posting by route only queues the intent. buildActivity below runs that intent, so the
        // screen gets the position and the path list.
        postRouterPage("/home/upcode_upimgpreviewcutting_page", "IMAGE_PREVIEW_POSITION" to 0, "IMAGE_PREVIEW_DATA" to arrayListOf(photo.path))
        AppStart.idle()
        val screen = Robolectric.buildActivity(UpImgPreviewCuttingAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { screen.get().findViewById<ImageView>(R.id.pv_image)?.drawable != null })
        // recreate destroys and rebuilds the activity, so the image must come back from the intent
        // or the saved state.
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { screen.get().findViewById<ImageView>(R.id.pv_image)?.drawable != null })
    }

    /**
     * Collects text from visible views only, descending through groups. A group that is not
     * VISIBLE hides all of its children's text.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
