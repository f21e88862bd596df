/*
 * Starts the shell's activities directly for a logged-in user, each with the intent extras its
 * route would carry, and checks what they show. AppStart.start builds an activity with the given
 * extras, and the server records the requests. The tab test checks which fragment, found by its
 * route tag, is visible after each tap. The preview tests check the pager position, and that the
 * image survives the activity being recreated.
 */
package com.lanrilia.jqzproject

import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanrilia.jqzproject.act.BrowserActivity
import com.lanrilia.jqzproject.act.ImagePreviewActivity
import com.lanrilia.jqzproject.act.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The shell's screens for a logged-in user, each started with the extras its route carries (the
 * "main" route table comes into the build with the splash).
 */
@RunWith(RobolectricTestRunner::class)
class ShellScreensTest {

    @Test
    fun theTabsOpenOnMainIndexSwitchAndCheckTheVersion() {
        // The server is reset before the activity starts, so the version-check request seen
        // afterwards comes from this main screen.
        val server = AppStart.server().reset()
        AppStart.logIn()
        // MAIN_INDEX 4 selects the "my" tab at start, so its radio button is checked and its page
        // fragment is visible.
        val main = AppStart.start(MainActivity::class.java, "MAIN_INDEX" to 4)
        val pages = main.supportFragmentManager
        assertTrue(main.findViewById<RadioButton>(R.id.rb_my).isChecked)
        assertTrue(pages.findFragmentByTag("/my/my_page")!!.isVisible)
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/checkVersion").isNotEmpty() })

        main.findViewById<RadioButton>(R.id.rb_home).performClick()
        AppStart.idle()

        assertTrue(pages.findFragmentByTag("/home/working_page")!!.isVisible)
        assertFalse(pages.findFragmentByTag("/my/my_page")!!.isVisible)
        // The operation and consultation tabs are checked in a loop, each route passed as the
        // assertion message.
        for ((tab, page) in listOf(R.id.rb_operation to "/OPERATION/operation_page", R.id.rb_consultation to "/consultation/consultation_page")) {
            main.findViewById<RadioButton>(tab).performClick()
            AppStart.idle()
            assertTrue(page, pages.findFragmentByTag(page)!!.isVisible)
        }
    }

    @Test
    fun theBrowserOpensThePageUnderItsTitle() {
        AppStart.logIn()
        // The address is on the local test server, and the load is checked through the web view's
        // last loaded URL.
        val url = AppStart.server().url() + "agreement.html"
        val browser = AppStart.start(
            BrowserActivity::class.java, "BROWSER_URL" to url, "BROWSER_TITLE" to "隐私政策"
        )

        assertTrue(AppStart.screenTexts().contains("隐私政策"))
        assertEquals(url, shadowOf(browser.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun thePreviewShowsTheImageAtTheGivenPosition() {
        AppStart.logIn()
        val images = listOf("a.png", "b.png", "c.png").map { AppStart.server().url() + it }
        val preview = AppStart.start(
            ImagePreviewActivity::class.java,
            "IMAGE_PREVIEW_POSITION" to 1, "IMAGE_PREVIEW_DATA" to ArrayList(images)
        )

        assertEquals(1, preview.findViewById<ViewPager>(R.id.vp_image).currentItem)
        // Position 1 of three images shows as 2/3, because the indicator counts from one.
        assertEquals("2/3", preview.findViewById<TextView>(R.id.tv_indicator).text.toString())
    }

    /** Rebuilt by the system (the phone turned), the full-screen preview still shows the picture. */
    @Test
    fun rebuiltWhenThePhoneTurnsThePreviewStillShowsTheImage() {
        AppStart.logIn()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "preview1.png")
        // An 8x8 PNG is written to the cache directory, giving the preview a local file to decode.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java)
            .putExtra("IMAGE_PREVIEW_POSITION", 0).putExtra("IMAGE_PREVIEW_DATA", arrayListOf(photo.path))
        val screen = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup()
        assertTrue(AppStart.waitFor { screen.get().findViewById<ImageView>(R.id.pv_image)?.drawable != null })
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        // screen.get() now returns the rebuilt activity, whose image view must load the picture
        // again.
        assertTrue(AppStart.waitFor { screen.get().findViewById<ImageView>(R.id.pv_image)?.drawable != null })
    }
}
