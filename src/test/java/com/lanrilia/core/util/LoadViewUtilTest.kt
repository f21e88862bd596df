/*
 * Registers a load service over a view placed inside a FrameLayout, then moves through the failed,
 * empty and success codes. At each step it checks the page's text and that the page's own reload
 * route bumps a shared counter.
 */
package com.lanrilia.core.util

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.lanrilia.core.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** LoadViewUtil's status codes: which page a code shows, and how each page asks for a reload. */
@RunWith(RobolectricTestRunner::class)
class LoadViewUtilTest {
    /**
     * The AppCompat theme lets the status pages' AppCompat views inflate.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    @Test
    fun statusCodesSwapThePagesAndEachPageReloadsItsOwnWay() {
        // The content needs a parent: registering puts a wrapper in its place, which the test
        // later reads as the parent's first child.
        val parent = FrameLayout(context)
        val content = View(context)
        parent.addView(content)
        var reloads = 0
        val service = LoadViewUtil.registerLoad(
            LoadViewUtil.buildLoad().build(), content, Callback.OnReloadListener { reloads++ }
        )!!

        service.showWithConvertor(LoadViewUtil.Type.TAG_ERROR_FAILED)
        val frame = parent.getChildAt(0) as FrameLayout
        assertEquals(View.INVISIBLE, content.visibility)
        assertEquals(context.getString(R.string.load_failed), frame.findViewById<TextView>(R.id.tv_tips).text.toString())
        // The failed page reloads through its button, so the count becomes 1.
        frame.findViewById<View>(R.id.tv_reload).performClick()
        assertEquals(1, reloads)

        service.showWithConvertor(LoadViewUtil.Type.TAG_EMPTY)
        assertEquals(context.getString(R.string.empty_data), frame.findViewById<TextView>(R.id.tv_empty).text.toString())
        // The empty page reloads through pull-to-refresh instead, so the count becomes 2.
        frame.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        assertEquals(2, reloads)

        service.showWithConvertor(LoadViewUtil.Type.TAG_SUCCESS)
        assertEquals(View.VISIBLE, content.visibility)
        // Success shows the content again and removes the empty page from the wrapper.
        assertEquals(null, frame.findViewById<View>(R.id.tv_empty))
    }
}
