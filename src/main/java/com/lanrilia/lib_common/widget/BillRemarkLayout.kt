/*
 * Shows a tappable remark row whose title can be swapped for picked remarks and brought back
 * later. The constructor inflates the row and puts the remark_title attribute in the title, and
 * click attaches a tap handler to the whole row.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R

class BillRemarkLayout : FrameLayout {
    private var root: RelativeLayout? = null
    private var tvTitle: AppCompatTextView? = null
    private var ivIcon: ImageView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        LayoutInflater.from(context).inflate(R.layout.common_layout_billremark, this)


        root = findViewById(R.id.root)
        tvTitle = findViewById(R.id.tv_title)
        ivIcon = findViewById(R.id.iv_icon)
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // The attribute array is recycled right after reading; without remark_title the title
        // starts empty.
        val array = context.obtainStyledAttributes(attrs, R.styleable.BillRemarkLayout)
        val title = array.getString(R.styleable.BillRemarkLayout_remark_title)
        array.recycle()
        tvTitle?.text = title ?: ""
    }

    /** Shows the bill's current remark in place of the title; an empty one brings the title back. */
    fun setVisibleText(text: String) {
        // The title is saved on the first call only, so it can be restored: with title Remark,
        // setVisibleText("urgent") shows urgent and setVisibleText("") shows Remark again.
        if (defaultTitle == null) defaultTitle = tvTitle?.text?.toString() ?: ""
        tvTitle?.text = if (text.isEmpty()) defaultTitle else text
    }

    private var defaultTitle: String? = null

    /** The remarks picked last through [setRemarkList], or null (data modification bills). */
    private var remarkContent: String? = null

    fun getRemarkContent(): String? = remarkContent

    /** Keeps the picked remarks and shows them in place of the title. */
    fun setRemarkList(text: String) {
        // Stored even when empty, so getRemarkContent then returns an empty string, not null.
        remarkContent = text
        setVisibleText(text)
    }

    fun click(click: () -> Unit) {
        // Attached to the root, so the handler fires on a tap anywhere in the row.
        root?.clickNoRepeat {
            click.invoke()
        }
    }
}
