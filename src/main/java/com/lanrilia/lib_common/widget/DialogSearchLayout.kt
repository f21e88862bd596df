/*
 * A white search box that inflates its own layout, holding an EditText and a clear icon. Tapping
 * the icon empties the field. The text watcher then shows the icon only while there is text.
 * Callers reach the field through getEditText or the editText property, which return the same
 * view.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrInvisible
import com.lanrilia.lib_common.R

class DialogSearchLayout : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        LayoutInflater.from(context).inflate(R.layout.common_layout_dialogsearch, this)
        etSearch = findViewById(R.id.et_search)
        ivClose = findViewById(R.id.iv_close)
        // Clearing the text fires the watcher below, which hides the icon again.
        ivClose?.clickNoRepeat {
            etSearch?.setText("")
        }
        etSearch?.afterTextChanged {
            ivClose?.visibleOrInvisible(it.isNotEmpty())
        }
    }

    /**
     * These null initializers run before the secondary constructor's body, so they do not
     * overwrite the views that it finds.
     */
    private var etSearch: EditText? = null
    private var ivClose: ImageView? = null

    /** Property form of [getEditText], as the query popups read it. */
    val editText: EditText? @JvmName("editTextOf") get() = etSearch

    /**
     * The property's getter is renamed on the JVM, so it and this method do not clash on one
     * signature.
     */
    fun getEditText(): EditText? {
        return etSearch
    }
}
