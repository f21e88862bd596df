/*
 * ViewPager that ignores touch while noScroll is true, so pages change only through setCurrentItem
 * and switch without animation.
 */
package com.lanrilia.core.widget.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

//禁止ViewPage左右滑动
class NoScrollViewPager : ViewPager {

    /**
     * Nothing in this class changes it, so swiping stays disabled.
     */
    private var noScroll = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * The && short-circuits, so while noScroll is true the ViewPager handler never runs and false
     * is returned.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !noScroll && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return !noScroll && super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, !noScroll)
    }
}
