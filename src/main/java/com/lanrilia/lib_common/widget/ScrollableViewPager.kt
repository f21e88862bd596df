/*
 * Makes swipe paging switchable: while scrollable is false, both touch hooks return false without
 * calling ViewPager, so swipes never change pages; false is the default.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ScrollableViewPager : ViewPager {
    /**
     * Gives the getter the Java name isScrollable(); returning false from both hooks passes
     * touches on to parent views.
     */
    @get:JvmName("isScrollable")
    var scrollable: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollable) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollable) false else super.onTouchEvent(ev)
    }

}
