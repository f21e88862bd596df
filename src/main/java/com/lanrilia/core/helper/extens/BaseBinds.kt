package com.lanrilia.core.helper.extens

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.ImageHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Binding adapters the layouts' bindings call, and their Kotlin forms.
 */
object BaseBinds {

    /** Pull-down reloads (loadData(true)), pull-up loads the next page (loadData(false)). */
    @JvmStatic
    @BindingAdapter("refreshPresenter")
    fun bindOnRefresh(refreshLayout: SmartRefreshLayout, presenter: RefreshPresenter?) {
        refreshLayout.setOnRefreshListener { presenter?.loadData(true) }
        refreshLayout.setOnLoadMoreListener { presenter?.loadData(false) }
    }

    /** Visible when true, otherwise gone. */
    @JvmStatic
    @BindingAdapter("viewIsGone")
    fun bindVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Visible when true, otherwise invisible. */
    @JvmStatic
    @BindingAdapter("viewInVisible")
    fun bindViewInVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Loads the image at url; the error image shows when there is none or it fails. */
    @JvmStatic
    @BindingAdapter("imageUrl", "imageError")
    fun imageUrlDef(view: ImageView, url: String?, errorRes: Int) {
        ImageHelper.obtainImage(view.context, url, view, errorRes)
    }

    /** A click listener that ignores repeated taps (see clickNoRepeat). */
    @JvmStatic
    fun setOnClick(view: View, block: () -> Unit) {
        view.clickNoRepeat { block() }
    }

    /** Calls action with the new text after each change of the field. */
    @JvmStatic
    fun afterTextChanged(editText: EditText, action: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                action(s?.toString() ?: "")
            }
        })
    }

    /** The same as [afterTextChanged] on the field itself. */
    @JvmName("afterTextChangedOf")
    fun EditText.afterTextChanged(action: (String) -> Unit) {
        afterTextChanged(this, action)
    }
}
