package com.lanrilia.jqzproject

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.router.postRouterPage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.server.BackOfficeServer
import java.io.File
import java.io.FileOutputStream

/**
 * Starting the app in a Robolectric test the way a user does. The Application (the manifest's,
 * see TestJqzApplication) is already up when a test runs; then:
 * - [server] before anything talks to the network: the server stand-in, with the app pointed at it;
 * - [logIn] for a logged-in user, stored the way the login screen stores it, and
 *   [acceptAgreement] to skip the first-launch agreement;
 * - [launch] for the launcher (the splash), or [open] for any route: it returns the screen.
 */
object AppStart {

    fun server(): BackOfficeServer = BackOfficeServer.shared()

    /** The login screen's storing of a successful login (LoginVModel): token, user, account. */
    fun logIn(account: String = "13800000000", token: String = "test-token") {
        val bean = LoginBean(isSetPwd = true, account = account, token = token)
        MmkvUtils.put("SP_TOKEN", token)
        MmkvUtils.put("SP_EPID", "")
        MmkvUtils.put("SP_EMPAPPID", "")
        MmkvUtils.putObject("SP_LOGINBEAM", bean)
        MmkvUtils.put("SP_LOGINACCOUNT", account)
    }

    /** The user's choice of an enterprise (as the enterprise and role screens store it). */
    fun chooseEnterprise(id: String = "e1", name: String = "测试企业") {
        UserUtil.setEnterPriceBean(EnterPriceBean(null, null, "app1", id, id, id, name, null, null))
    }

    /** What accepting the splash's agreement dialog stores. */
    fun acceptAgreement() {
        MmkvUtils.put("APP_FISRT_INSTALL_TS", true)
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0)
            ?: throw IllegalStateException("no launcher activity in the manifest")
        intent.setClassName(app, info.activityInfo.name)
        return start(intent)
    }

    /**
     * Starts the launcher and returns the main screen its splash opens; the splash is then ended as
     * the system would end it, or each later update check would send it to the main screen again.
     */
    fun launchToMain(): Activity {
        val splash = launch()
        idle(1500)
        var main: Activity? = null
        org.junit.Assert.assertTrue(waitFor { main = startNext(); main != null })
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(splash); callActivityOnStop(splash); callActivityOnDestroy(splash) }
        return main!!
    }

    /** Waits (at most 10 s) until the server stand-in has had no new request for 1 s: a screen's chain of requests has run to its end. */
    fun awaitServerQuiet() {
        var seen = -1
        var quiet = 0
        val end = System.currentTimeMillis() + 10_000
        while (quiet < 25 && System.currentTimeMillis() < end) {
            idle(20)
            Thread.sleep(20)
            val count = server().requests().size
            if (count == seen) quiet++ else { seen = count; quiet = 0 }
        }
    }

    /** Opens a route (ARouter path and extras, as the app's callers do) and returns its screen. */
    fun open(path: String, vararg params: Pair<String, Any?>): Activity {
        postRouterPage(path, *params)
        return startNext() ?: throw IllegalStateException("$path opened no screen")
    }

    /** Builds the screen the app asked for last (its next started activity), or null. */
    fun startNext(): Activity? {
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(intent)
    }

    /**
     * Starts the screen a route names, with the route's extras, as ARouter would (for screens
     * whose route table is not in the build yet).
     */
    fun <T : Activity> start(screen: Class<T>, vararg params: Pair<String, Any?>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        params.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is java.io.Serializable -> intent.putExtra(key, value)
                is android.os.Parcelable -> intent.putExtra(key, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return start(intent) as T
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** Runs what is due on the main thread, also what background work posts there meanwhile. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /**
     * Waits (up to 10 s) for background work such as requests to the server to make [done] true;
     * the main thread's clock moves on meanwhile, so delayed posts run as they would.
     */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle(20)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The shown windows (activities and dialogs), top last. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = ReflectionHelpers.callStaticMethod<Any>(global, "getInstance")
        val views = ReflectionHelpers.callInstanceMethod<List<View>>(instance, "getWindowViews")
        return views.filter { it.isShown }
    }

    /** The texts of the visible text views of the shown windows, in window and layout order. */
    fun screenTexts(): List<String> {
        val texts = ArrayList<String>()
        windows().forEach { collectTexts(it, texts) }
        return texts
    }

    /** The shown text view that reads [text], in the top window that shows one. */
    fun shownText(text: String): TextView {
        fun find(v: View): TextView? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return windows().asReversed().firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no \"$text\" shown in ${screenTexts()}")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    /** A finger swipes [row] from its right edge leftwards (opening a swipe menu). */
    fun swipeLeft(row: View) {
        val t = android.os.SystemClock.uptimeMillis()
        fun ev(action: Int, x: Float) = android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), action, x, row.height / 2f, 0)
        row.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_DOWN, row.width - 10f))
        listOf(0.8f, 0.6f, 0.4f, 0.2f).forEach { row.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_MOVE, row.width * it)) }
        row.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_UP, row.width * 0.2f))
        idle(500)
    }

    /**
     * A finger on [view]: scrolled to as a user scrolls, it must show with a size inside its
     * window; then a touch down and up at its centre (or at [x], [y] of it) goes to the window, so
     * whatever covers the view there takes the tap, as on a phone.
     */
    fun fingerTap(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        idle(100)
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        check(view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= root.width && at[1] + view.height <= root.height) { "$view is not on the screen (at ${at.toList()}, ${view.width}x${view.height})" }
        val t = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0))
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0))
        // The main thread's clock moves on, so the frame that lays out what the tap changed runs.
        idle(100)
    }

    /**
     * A finger on [view]'s line past its end, halfway to its parent's end: a number that takes only
     * its width (long-pressed to copy) leaves that tap to the row it stands in.
     */
    fun fingerTapPast(view: View) {
        val parent = view.parent as View
        val end = parent.width - parent.paddingRight - view.left
        check(end - view.width >= 20 * view.resources.displayMetrics.density) { "$view takes its whole line (${view.width} of ${end} px)" }
        fingerTap(view, (view.width + end) / 2f)
    }

    /** Draws the top window into a PNG file; false when the graphics in use cannot draw. */
    fun savePng(file: File): Boolean {
        val view = windows().lastOrNull() ?: return false
        if (view.width <= 0 || view.height <= 0) return false
        return try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            false
        }
    }
}
