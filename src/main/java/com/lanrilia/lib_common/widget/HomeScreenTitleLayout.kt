/*
 * A white form row that shows a title on the left and, on the right, either a tappable selection
 * text when type is 0 or an editable input for any other type. The constructor inflates the layout
 * into itself, looks up the child views, adds a bottom divider and then applies the XML attributes
 * in initView. Chainable setters return this same view. getRightText and setSelTitle branch on the
 * stored type, and setList keeps the passed entries in dataList. For type 0, a tap on the right
 * text opens a list dialog, and the chosen entry's name is shown there.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.NameLengthFilter
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.InputKeyUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeScreenTitleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var root: LinearLayoutCompat? = null
    private var tvTitle: AppCompatTextView? = null
    /**
     * Right-side selection text. It is visible only while type is 0, and setList, rightTextClick
     * and the arrow setters all act on it.
     */
    internal var tvSel: AppCompatTextView? = null
    private var etInput: AppCompatEditText? = null
    private var ivIcon: AppCompatImageView? = null
    private var ivIconEdit: AppCompatImageView? = null
    private var tvTag: AppCompatTextView? = null
    private var tvTagRight: AppCompatTextView? = null
    private var viewZw: View? = null
    /**
     * Zero shows tvSel and hides etInput, and any other value does the reverse. It comes from the
     * XML type attribute or from setType, and only setType re-applies the visibility after
     * construction.
     */
    private var type = 0
    private var bottomLineView: View? = null
    private var tvHighlightRed: AppCompatTextView? = null

    init {
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        // Inflating with this as the parent attaches the layout's children, so the findViewById
        // calls below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.common_layout_screen_title, this)

        root = findViewById(R.id.root)
        tvTitle = findViewById(R.id.tv_title)
        tvSel = findViewById(R.id.tv_sel)
        etInput = findViewById(R.id.et_input)
        ivIcon = findViewById(R.id.iv_icon)
        ivIconEdit = findViewById(R.id.iv_iconedit)
        tvTag = findViewById(R.id.tv_tag)
        tvTagRight = findViewById(R.id.tv_tag_right)
        viewZw = findViewById(R.id.view_zw)
        tvHighlightRed = findViewById(R.id.tv_highlight_red)

        // The divider must exist before initView, because initView sets its visibility from
        // show_bottom_line.
        addBottomLine(context)
        initView(attrs)
    }

    fun getRightTView() = tvSel

    fun getRightEdit() = etInput

    /**
     * Type 0 reads tvSel and any other type reads etInput. A missing view gives null, whose
     * toString() is the string "null".
     */
    fun getRightText(): String {
        return if (type == 0) {
            tvSel?.text
        } else {
            etInput?.text
        }.toString()
    }

    fun getIvIcon() = ivIcon

    fun getIvIconEdit() = ivIconEdit

    private fun addBottomLine(context: Context) {
        bottomLineView = View(context)

        // The divider is 1dp tall and spans the width less 16dp on each side. It is pinned to the
        // bottom by FrameLayout gravity and starts hidden.
        val lineLp = LayoutParams(LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, 1F))
        lineLp.leftMargin = AutoSizeUtils.dp2px(context, 16F)
        lineLp.rightMargin = AutoSizeUtils.dp2px(context, 16F)
        lineLp.gravity = Gravity.BOTTOM

        bottomLineView?.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        addView(bottomLineView, lineLp)
        bottomLineView?.visibility = View.GONE
    }

    private fun initView(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeScreenTitleLayout)
        val title = typedArray.getString(R.styleable.HomeScreenTitleLayout_title)
        type = typedArray.getInt(R.styleable.HomeScreenTitleLayout_type, 0)
        val etMaxLength = typedArray.getInt(R.styleable.HomeScreenTitleLayout_et_max_length, 0)
        // This is read as a plain integer and applied unconverted to setMargins below, so it is a
        // pixel value.
        val marginLeft = typedArray.getInt(R.styleable.HomeScreenTitleLayout_sub_margin_left, 0)
        val subTitle = typedArray.getString(R.styleable.HomeScreenTitleLayout_sub_title)
        val etHint = typedArray.getString(R.styleable.HomeScreenTitleLayout_et_hint)
        val hint = typedArray.getString(R.styleable.HomeScreenTitleLayout_sub_title_hint)
        val etText = typedArray.getString(R.styleable.HomeScreenTitleLayout_et_text)
        val textArrow = typedArray.getBoolean(R.styleable.HomeScreenTitleLayout_sub_title_arrow, false)
        val showBottomLine = typedArray.getBoolean(R.styleable.HomeScreenTitleLayout_show_bottom_line, false)
        val subTitleSingleLine = typedArray.getBoolean(R.styleable.HomeScreenTitleLayout_sub_title_single_line, false)
        val etSingleLine = typedArray.getBoolean(R.styleable.HomeScreenTitleLayout_et_single_line, true)
        val subTitleColor =
            typedArray.getColor(R.styleable.HomeScreenTitleLayout_sub_title_color, ColorUtils.getColor(R.color.color_9697A2))
        val titleColor = typedArray.getColor(R.styleable.HomeScreenTitleLayout_title_color, ColorUtils.getColor(R.color.color_323338))
        val titleTagShow = typedArray.getBoolean(R.styleable.HomeScreenTitleLayout_title_tag_show, false)
        val titleTagRShow = typedArray.getBoolean(R.styleable.HomeScreenTitleLayout_title_tag_r_show, false)
        val highlightShow = typedArray.getBoolean(R.styleable.HomeScreenTitleLayout_highlight_show, false)

        tvTitle?.text = title ?: ""
        tvTitle?.setTextColor(titleColor)

        // Same type rule as setType: type 0 shows the selection text, and anything else shows the
        // input.
        tvSel?.visibility = if (getType() == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        etInput?.visibility = if (getType() == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        tvTag?.isVisible = titleTagShow
        tvTagRight?.isVisible = titleTagRShow

        tvSel?.text = subTitle ?: ""
        etInput?.setText(etText ?: "")
        etInput?.hint = etHint ?: ""
        // Caps the input's width at 11 ems. It does not limit how many characters can be typed.
        etInput?.setMaxEms(11)

        tvHighlightRed?.isVisible = highlightShow

        if (textArrow) {
            tvSel?.setCompoundDrawables(null, null, null, null)
        }

        tvSel?.setTextColor(subTitleColor)
        // Without sub_title_hint, the selection text falls back to the hint "请选择".
        tvSel?.hint = hint ?: "请选择"

        // A non-empty sub_title_hint also replaces the et_hint value on the input.
        if (!TextUtils.isEmpty(hint)) {
            etInput?.hint = hint
        }

        // tvSel's params are cast to LinearLayoutCompat params and changed in place, setting only
        // the left margin.
        val layoutParams = tvSel?.layoutParams as LinearLayoutCompat.LayoutParams
        layoutParams.setMargins(marginLeft, 0, 0, 0)
        etInput?.let {
            InputKeyUtil.setEditTextFocusable(it)
        }

        // An et_max_length of 0, the default, or a negative value leaves the input without a
        // length filter.
        if (etMaxLength > 0) {
            etInput?.filters = arrayOf(InputFilter.LengthFilter(etMaxLength))
        }

        bottomLineView?.visibility = if (!showBottomLine) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Single-line mode cuts the text with a trailing ellipsis. Otherwise the text can grow to
        // 10 lines.
        if (subTitleSingleLine) {
            tvSel?.maxLines = 1
            tvSel?.ellipsize = TextUtils.TruncateAt.END
        } else {
            tvSel?.maxLines = 10
        }

        // et_single_line defaults to true, so the input is one line unless the attribute sets it
        // false.
        if (!etSingleLine) {
            etInput?.maxLines = 10
            etInput?.isSingleLine = false
        } else {
            etInput?.maxLines = 1
            etInput?.isSingleLine = true
        }

    }

    fun setTitle(title: String): HomeScreenTitleLayout {
        return apply {
            tvTitle?.text = title
        }
    }

    fun setTagText(text: String): HomeScreenTitleLayout {
        return apply {
            tvTag?.text = text
        }
    }

    /**
     * An empty string hides the right tag, and any other text shows it.
     */
    fun setRightTagText(text: String): HomeScreenTitleLayout {
        return apply {
            tvTagRight?.text = text
            tvTagRight?.visibleOrGone(text.isNotEmpty())
        }
    }

    fun setEnable(enable: Boolean): HomeScreenTitleLayout {
        return apply {
            etInput?.isEnabled = enable
        }
    }

    /**
     * This replaces the whole filter array, dropping any earlier filter such as the one from
     * et_max_length or setInputSize. setInputSizeNormal does the same.
     */
    fun setInputLength(length: Int): HomeScreenTitleLayout {
        return apply {
            etInput?.filters = arrayOf(InputFilter.LengthFilter(length))
        }
    }

    fun setInputSizeNormal(size: Int): HomeScreenTitleLayout {
        return apply {
            etInput?.filters = arrayOf(InputFilter.LengthFilter(size))
        }
    }

    /**
     * Swaps every existing input filter for a single NameLengthFilter built with size.
     */
    fun setInputSize(size: Int): HomeScreenTitleLayout {
        return apply {
            etInput?.filters = arrayOf(NameLengthFilter(size))
        }
    }

    fun setInputType(type: Int): HomeScreenTitleLayout {
        return apply {
            etInput?.inputType = type
        }
    }

    /**
     * A null argument shows a single space here, whereas setSelTitle shows an empty string.
     */
    fun setDetailSelTitle(subTitle: String?): HomeScreenTitleLayout {
        return apply {
            tvSel?.text = subTitle ?: " "
        }
    }

    /**
     * The argument is a color resource id resolved through ColorUtils, unlike setSelTextColor,
     * which passes its argument straight through as a color int.
     */
    fun setDetailSelTitleColor(color: Int): HomeScreenTitleLayout {
        return apply {
            tvSel?.setTextColor(ColorUtils.getColor(color))
        }
    }

    /**
     * Only type 1 also copies the text into the input. Other non-zero types update just the hidden
     * selection text.
     */
    fun setSelTitle(subTitle: String?): HomeScreenTitleLayout {
        return apply {
            tvSel?.text = subTitle ?: ""
            if (1 == type) {
                etInput?.setText(subTitle ?: "")
            }
        }
    }

    /**
     * Always reads the selection text, whatever the type. Use getRightText for the type-aware
     * value.
     */
    fun getSelTitle(): String {
        return tvSel?.text.toString()
    }

    /**
     * Both null and "" fall back to default. For example, (null, "无") shows "无".
     */
    fun setSelTitleWithDefault(subTitle: String?, default: String): HomeScreenTitleLayout {
        return apply {
            tvSel?.text = if (subTitle.isNullOrEmpty()) default else subTitle
        }
    }


    fun setSubTitleHint(hint: String): HomeScreenTitleLayout {
        return apply {
            tvSel?.hint = hint
        }
    }

    fun setEtHint(hint: String): HomeScreenTitleLayout {
        return apply {
            etInput?.hint = hint
        }
    }

    fun setSelTextColor(colorId: Int): HomeScreenTitleLayout {
        return apply {
            tvSel?.setTextColor(colorId)
        }
    }

    fun setTvHint(hint: String): HomeScreenTitleLayout {
        return apply {
            tvSel?.hint = hint
        }
    }

    /**
     * Removes every compound drawable from the selection text. setJtShow adds the right arrow
     * back.
     */
    fun setJtHint(): HomeScreenTitleLayout {
        return apply {
            tvSel?.setCompoundDrawables(null, null, null, null)
        }
    }

    fun setEtTet(etText: String): HomeScreenTitleLayout {
        return apply {
            etInput?.setText(etText)
        }
    }

    fun getType() = type

    /**
     * Besides switching which right-side view is visible, each call resets the input hint to
     * "请输入", even for type 0.
     */
    fun setType(type: Int): HomeScreenTitleLayout {
        return apply {
            this.type = type
            tvSel?.visibility = if (type == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            etInput?.visibility = if (type == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            etInput?.hint = "请输入"
        }
    }

    /**
     * The entries are appended to dataList, so repeated calls accumulate them. type is checked at
     * call time, so the tap handler is attached only if the type is 0 then.
     */
    fun setList(
        activity: AppCompatActivity,
        title: String,
        list: ArrayList<BaseListDialogBean>
    ): HomeScreenTitleLayout {
        return apply {
            dataList.addAll(list)
            if (type == 0) {
                tvSel?.clickNoRepeat {
                    val selDialog = BaseListDialog()
                    // The callback's index refers to dataList. That entry is marked checked and
                    // its name becomes the selection text.
                    selDialog.show(activity, title, dataList) { index, bean ->
                        dataList[index].checked = true
                        tvSel?.text = dataList[index].name
                    }
                }
            }
        }
    }

    /**
     * Attaches the given action to the selection text through clickNoRepeat, the same view that
     * setList uses.
     */
    fun rightTextClick(click: () -> Unit) {
        tvSel?.clickNoRepeat {
            click()
        }
    }

    fun rightTextClickEnabled(enable: Boolean) {
        tvSel?.isEnabled = enable
    }

    /**
     * Holds the entries passed to setList. It is shared with the dialog, which receives this same
     * list.
     */
    private val dataList = arrayListOf<BaseListDialogBean>()

    /**
     * resId is used as a background resource for the root and the input, and it is also resolved
     * as a color through ColorUtils.getColor for this view. It therefore has to name a color
     * resource.
     */
    fun setRootViewBackground(resId: Int): HomeScreenTitleLayout {
        return apply {
            root?.setBackgroundResource(resId)
            etInput?.setBackgroundResource(resId)
            setBackgroundColor(ColorUtils.getColor(resId))
        }
    }

    fun setJtShow(): HomeScreenTitleLayout {
        return apply {
            val drawable = ResourceUtils.getDrawable(R.mipmap.common_grey_arrow_right)
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvSel?.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * 占位视图占满剩余宽度，右侧文本宽高置为WRAP_CONTENT、权重置为0
     */
    fun setRightTvCopyParam() {
        // The spacer gets zero width, 1px height and weight 1, which pushes the wrap-sized right
        // text to the far end.
        val zwParam = LinearLayoutCompat.LayoutParams(0, 1, 1f)
        viewZw?.layoutParams = zwParam
        val tvSelParam = LinearLayoutCompat.LayoutParams(-2, -2, 0F)
        tvSel?.layoutParams = tvSelParam
    }

    fun returnHighlightRed() = tvHighlightRed

    /**
     * showHighlightRed and goneHighlightRed toggle the marker whose initial state comes from
     * highlight_show.
     */
    fun showHighlightRed() {
        returnHighlightRed()?.isVisible = true
    }

    fun goneHighlightRed() {
        returnHighlightRed()?.isGone = true
    }

    /**
     * The background is the same color with "12" inserted right after "#": "#FF5500" becomes
     * "#12FF5500", a faint alpha, while the text keeps the full color. Without a "#", "12" is
     * prefixed and Color.parseColor throws. An 8-digit input such as "#80FF5500" also throws.
     * radius is in pixels, and an empty string leaves the tag unchanged.
     */
    fun setRightTagBackground(colorString: String, radius: Float = 4F): HomeScreenTitleLayout {
        return apply {
            if (colorString.isEmpty()) return@apply
            val colorStrb = StringBuffer(colorString)
            colorStrb.insert(colorString.indexOf("#") + 1, "12").toString()
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor(colorStrb.toString()))
            drawable.cornerRadius = radius
            tvTagRight?.background = drawable
            tvTagRight?.setTextColor(Color.parseColor(colorString))
        }
    }
}
