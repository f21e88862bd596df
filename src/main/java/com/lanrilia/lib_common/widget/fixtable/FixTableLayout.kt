/*
 * Renders a table with a fixed header row and a fixed first column around a two-way scrolling
 * grid. The constructor reads divider settings, inflates the layout and wires up the views. Only
 * the grid scrolls on its own: touches on the header and the left column are forwarded to it. Its
 * scroll listener moves the other two by the same deltas and adds them to mScrollWidth and
 * mScrollHeight. moveItemViewVisible uses those totals to scroll a cell into view, and
 * updateScroll resets them. setAdapter must be called before notifyDataSetChanged or update do
 * anything.
 */
package com.lanrilia.lib_common.widget.fixtable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.widget.fixtable.adapter.IDataAdapter
import com.lanrilia.lib_common.widget.fixtable.adapter.TableAdapter
import com.lanrilia.lib_common.widget.fixtable.widget.SingleLineItemDecoration
import com.lanrilia.lib_common.widget.fixtable.widget.TableLayoutManager
import me.jessyan.autosize.utils.AutoSizeUtils

class FixTableLayout : FrameLayout {

    var recyclerView: RecyclerView? = null
    var titleView: HorizontalScrollView? = null
    var leftViews: RecyclerView? = null
    var leftTopView: TextView? = null

    private var mTableAdapter: TableAdapter? = null

    /**
     * Set from XML before initView runs, because the shared divider decoration copies them when it
     * is built; later changes do not reach that decoration.
     */
    var dividerHeight: Int = 0
    var dividerColor: Int = 0


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FixTableLayout)
        dividerHeight = ta.getDimensionPixelOffset(
            R.styleable.FixTableLayout_fixtable_divider_height,
            SizeUtils.dp2px(1f)
        )
        dividerColor = ta.getColor(
            R.styleable.FixTableLayout_fixtable_divider_color,
            ColorUtils.getColor(R.color.color_ebedf0)
        )
        ta.recycle()

        val view = inflate(context, R.layout.module_comm_layout_table_view, this)
        initView(view)
    }


    private var mDataAdapter: IDataAdapter? = null
    /**
     * Callbacks run on the main thread. Once onDestroy sets this to null, moveItemViewVisible and
     * updateScroll no longer post anything.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Running totals of the grid's dx and dy since the last reset, in pixels. They are taken as
     * the grid's current content offset.
     */
    private var mScrollHeight: Int = 0//滚动的高度
    private var mScrollWidth: Int = 0//滚动的宽度

    fun getTabLeftTopView() = leftTopView

    /**
     * Links the header and left column to the data adapter, so each setAdapter call builds and
     * attaches a new adapter.
     */
    private fun initRecyclerViewAdapter() {
        mTableAdapter = TableAdapter.Builder()
            .setTitleView(titleView)
            .setLeftViews(leftViews)
            .setDataAdapter(mDataAdapter)
            .create()
        recyclerView!!.adapter = mTableAdapter
    }

    /**
     * 初始化组件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View?) {
        recyclerView = view!!.findViewById(R.id.recyclerView)
        titleView = view.findViewById(R.id.titleView)
        leftViews = view.findViewById(R.id.leftViews)
        leftTopView = view.findViewById(R.id.left_top_view)

        // Each list needs its own manager instance, because a RecyclerView layout manager cannot
        // be attached to two lists at once.
        val layoutManager1 = TableLayoutManager()
        val layoutManager2 = TableLayoutManager()
        recyclerView?.layoutManager = layoutManager1
        leftViews?.layoutManager = layoutManager2

        //设置TouchEvent监听器
        leftViews?.setOnTouchListener(OnChildTouchListener())
        titleView?.setOnTouchListener(OnChildTouchListener())

        //分割线
        val singleLine = SingleLineItemDecoration(dividerHeight, dividerColor)
        leftViews?.addItemDecoration(singleLine)
        recyclerView?.addItemDecoration(singleLine)

        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mScrollHeight += dy
                mScrollWidth += dx
                //同步标题和第一列的滑动
                titleView?.scrollBy(dx, 0)
                leftViews?.scrollBy(0, dy)
            }
        })

    }

    /**
     * 获取当前布局高度, 最多为屏幕高度的一半
     *
     * @param count 数据数目
     */
    fun getLayoutHeight(count: Int): Int {
        // Needs leftViews to have at least one laid-out child. Example: header 40 px, row 50 px,
        // count 10 gives 540, which is kept when half the screen is 960.
        val height = titleView!!.measuredHeight + count * leftViews!![0].measuredHeight
        return if (height > DisplayUtils.getScreenHeight() / 2) DisplayUtils.getScreenHeight() / 2 else height
    }

    /**
     * 判断该View是否完全可见
     */
    fun isCompletelyVisible(view: View): Boolean {
        // True only if some part is on screen and the visible height is at least the full view
        // height.
        val globalRect = Rect()
        return view.getGlobalVisibleRect(globalRect)
                && globalRect.bottom - globalRect.top >= view.height
    }

    /**
     * 延时将选中的表格移动到可见区域
     */
    fun moveItemViewVisible(
        vPosition: Int,
        hPosition: Int
    ) {
        if (mHandler != null) {
            mHandler!!.postDelayed({
                val recyclerWidth = this.mScrollWidth
                val recyclerHeight = this.mScrollHeight
                // The visible window in content coordinates runs from the scroll total to the
                // scroll total plus the grid size.
                val hScreenWidth =
                    recyclerWidth + recyclerView!!.width
                val vScreenHeight =
                    mScrollHeight + recyclerView!!.height

                val dipValue = 46
                val dipWidth = 54
                val width = AutoSizeUtils.dp2px(context, dipValue.toFloat())
                val height =
                    AutoSizeUtils.dp2px(context, dipWidth.toFloat())
                // Rows and columns both step by the 46 dp value. y is the bottom of row vPosition
                // and y - width its top, so row 0 spans 0 to width. x - width is the column's left
                // edge, and its right edge is x plus the 54 dp value.
                val y = (vPosition + 1) * width
                val x = (hPosition + 1) * width
                val right = x + height
                var remX = 0
                var remY = 0

                //表格在水平或竖直方向上不完全可见时才移动
                if (!(hScreenWidth > right && x - width >= recyclerWidth)
                    || !(vScreenHeight > y && y - width > recyclerHeight)
                ) {
                    //处理y坐标
                    if (y > vScreenHeight) {//在下面不可见
                        // Example: cell bottom 300 and window bottom 250 scroll down by 50; the
                        // branch below gives a negative amount for a cell above the window.
                        remY = y - vScreenHeight
                    } else if (y - width < recyclerHeight) {//在上面不可见
                        remY = y - width - recyclerHeight
                    }

                    //处理x坐标
                    if (right > hScreenWidth) {//在右边不可见
                        // Shifts just enough to bring the right edge to the window edge; the
                        // branch below moves the left edge to the window start.
                        remX = x - hScreenWidth + height
                    } else if (x - width < recyclerWidth) {//在左边
                        remX = x - width - recyclerWidth
                    }

                    if (recyclerView != null) {
                        recyclerView!!.scrollBy(remX, remY)
                    }
                }

            }, 20)
        }
    }

    /**
     * Does nothing until setAdapter has built the table adapter; the left column's own adapter is
     * refreshed as well.
     */
    fun notifyDataSetChanged() {
        if (mTableAdapter != null) {
            mTableAdapter?.notifyDataSetChanged()
            if (leftViews != null && leftViews!!.adapter != null) {
                leftViews!!.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun onDestroy() {
        if (mHandler != null) {
            mHandler = null
        }
    }

    /**
     * Call after construction, since the adapter is built from views that initView looked up.
     */
    fun setAdapter(dataAdapter: IDataAdapter) {
        this.mDataAdapter = dataAdapter
        initRecyclerViewAdapter()
    }

    fun setLeftTopViewText(text: String): Unit? = leftTopView?.setText(text)

    private inner class OnChildTouchListener :
        View.OnTouchListener {
        // Always consumes the event, so the header and left column never scroll by themselves.
        override fun onTouch(
            v: View?,
            event: MotionEvent?
        ): Boolean {
            recyclerView?.onTouchEvent(event)
            return true
        }
    }

    /**
     * Re-attaches the existing adapter to the grid before notifyDataTitleLayout is called.
     */
    fun update() {
        if (mTableAdapter != null) {
            recyclerView!!.adapter = mTableAdapter
            mTableAdapter!!.notifyDataTitleLayout()
        }
    }

    /**
     * Zeroes both scroll totals 40 ms later, so later moveItemViewVisible calls treat the grid as
     * scrolled back to its origin.
     */
    fun updateScroll() {
        if (mHandler != null) {
            mHandler!!.postDelayed({
                mScrollWidth = 0
                mScrollHeight = 0
            }, 40)
        }
    }
}
