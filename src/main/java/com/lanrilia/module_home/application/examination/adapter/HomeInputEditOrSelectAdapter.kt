/*
 * Renders one form row that is either a checkbox toggle backed by an AccountingAndCashierFormVo or
 * a text, multiline or money input backed by an EditFormVo. Each setData overload stores its form
 * and rebinds, and onBindViewHolder keeps the latest holder and rebinds too, so the row redraws
 * whichever of the two arrives last. bindHolder hides all four sections, then shows and fills
 * exactly one. Edits are written back into the form's defaultValue right away, and each edit
 * invokes mCallBack with 10.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.AccountingAndCashierFormVo
import com.lanrilia.lib_common.entity.EditFormInputVo
import com.lanrilia.lib_common.entity.EditFormVo
import com.lanrilia.lib_common.util.ConvertUpMoney
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R

/**
 * 文本框适配器
 */
class HomeInputEditOrSelectAdapter(
    activity: Activity,
    viewType: Int
) : BaseExaminationAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_examination_1,
    1,
    viewType
) {
    /**
     * When set, this form wins over accountingForm in bindHolder, and the text watchers write user
     * input into its defaultValue.
     */
    internal var editForm: EditFormVo? = null
    private var accountingForm: AccountingAndCashierFormVo? = null
    /**
     * Holder from the most recent onBindViewHolder; it stays null until the first bind, so setData
     * calls before that skip all view work.
     */
    private var holder: BaseDelegateAdapter.BaseViewHolder? = null
    /**
     * Starts as false on every adapter instance and is read from
     * accountingForm.defaultValue when that form is set.
     */
    private var checked: Boolean = false

    /**
     * The checkbox state comes from the first entry of defaultValue: ["Y", ...] gives true, and an
     * empty or null list, or any other first value, gives false.
     */
    fun setData(formVo: AccountingAndCashierFormVo): HomeInputEditOrSelectAdapter {
        accountingForm = formVo
        checked = formVo.defaultValue?.firstOrNull() == "Y"
        setKindAndName(formVo.kind ?: "", formVo.name ?: "")
        bindHolder()
        return this
    }

    /**
     * The holder is kept so that later setData calls and click handlers can redraw this row
     * without waiting for another bind.
     */
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.holder = holder
        bindHolder()
    }

    /**
     * Sets the input form; its kind and name go to setKindAndName, then the row is rebound.
     */
    fun setData(formVo: EditFormVo): HomeInputEditOrSelectAdapter {
        editForm = formVo
        setKindAndName(formVo.kind ?: "", formVo.name ?: "")
        bindHolder()
        return this
    }

    /**
     * Left empty, because redrawing happens through bindHolder instead.
     */
    override fun notifyData() {
    }

    /**
     * 绑定数据到界面
     */
    private fun bindHolder() {
        // All sections are hidden first, so a reused holder shows only the section that the bind
        // method below makes visible.
        holder?.setVisible(R.id.ll_sel, false)
            ?.setVisible(R.id.ll_input_1, false)
            ?.setVisible(R.id.ll_input_2, false)
            ?.setVisible(R.id.ll_input_3, false)
        // The edit form is checked first, so the accounting form is drawn only while editForm is
        // null.
        editForm?.run {
            checkViewTouch(this.permission, holder?.itemView)
            bindEditForm(this)
        } ?: run {
            accountingForm?.run {
                checkViewTouch(this.permission, holder?.itemView)
                bindSelectForm(this)
            }
        }
    }

    /**
     * 绑定点击类型到页面
     */
    private fun bindSelectForm(vo: AccountingAndCashierFormVo) {
        holder?.run {
            val llSel = this.getView<LinearLayoutCompat>(R.id.ll_sel)
            val tvSelName = this.getView<AppCompatTextView>(R.id.tv_sel_name)
            val ivSelImage = this.getView<AppCompatImageView>(R.id.iv_sel_image)
            val tvRedPoint = this.getView<AppCompatTextView>(R.id.tv_red_point_1)
            llSel.visibility = View.VISIBLE
            tvRedPoint.visibility = if (vo.required == true) View.VISIBLE else View.GONE
            tvSelName.text = vo.name ?: ""
            ivSelImage.setImageResource(
                if (checked) R.mipmap.module_my_checkbox_open
                else R.mipmap.module_my_checkbox_close
            )
            // The handler flips the state and replaces the whole defaultValue list with a single
            // "Y" or "N". It then calls this method again so the icon matches, and the rebind also
            // sets a fresh listener.
            ivSelImage.setOnClickListener { view ->
                checked = !checked
                accountingForm?.defaultValue?.clear()
                accountingForm?.defaultValue?.add(if (checked) "Y" else "N")
                bindSelectForm(vo)
            }
        }
    }

    /**
     * 绑定编辑类型到页面
     */
    private fun bindEditForm(vo: EditFormVo) {
        // Multiline is tested before kind, so a multiline MONEY input gets the plain multiline
        // layout with no amount-in-words line.
        if (vo.input?.multiline == true) {
            /**
             * 表明是多行
             */
            bindMultilineEditForm(vo)
        } else if (vo.input?.kind == "MONEY") {
            /**
             * 表明是金额
             */
            bindMoneyEditForm(vo)
        } else {
            bindTextEditForm(vo)
        }
    }

    /**
     * 绑定文本类
     */
    private fun bindTextEditForm(vo: EditFormVo) {
        holder?.run {
            val llInput = this.getView<LinearLayoutCompat>(R.id.ll_input_1)
            val tvInputName = this.getView<AppCompatTextView>(R.id.tv_input_name_1)
            val tvRedPoint = this.getView<AppCompatTextView>(R.id.tv_red_point_2)
            val etInput = this.getView<AppCompatEditText>(R.id.et_input_1)
            // This moves the cursor to the end of the text the field holds before the default
            // value below is applied.
            etInput.setSelection(etInput.text?.length ?: 0)
            llInput.visibility = View.VISIBLE
            tvRedPoint.visibility = if (vo.required == true) View.VISIBLE else View.GONE
            tvInputName.text = vo.name
            // A null or empty default leaves any existing text in place rather than clearing it.
            vo.defaultValue?.takeIf { it.isNotEmpty() }?.let { value ->
                etInput.setText(value)
            }
            vo.placeholder?.takeIf { it.isNotEmpty() }?.let { value ->
                etInput.hint = value
            }
            vo.input?.let { input ->
                configureInput(etInput, input)
            }
            (etInput.tag as? TextWatcher)?.let { previous ->
                etInput.removeTextChangedListener(previous)
            }
            // The watcher is kept in the field's tag so the next bind of this recycled view can
            // remove it. Without that, watchers would pile up and each edit would write and call
            // back once per old watcher.
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    /**
                     * 当内容发生变化，内容赋值给对象
                     */
                    editForm?.defaultValue = if (vo.input?.kind == "NUMBER") {
                        // For NUMBER inputs the raw text is first turned into a double and then
                        // formatted, so the stored value can differ from what is shown. For
                        // example, typing "3." stores the formatted form of 3.0.
                        StringUtilExt.price1Format(URegex.convertDouble(s.toString()))
                    } else {
                        s.toString()
                    }
                    // This runs on every keystroke, not only when editing ends.
                    mCallBack?.invoke(10)
                }
            }
            etInput.addTextChangedListener(textWatcher)
            etInput.tag = textWatcher
        }
    }

    /**
     * 绑定多行类型
     */
    private fun bindMultilineEditForm(vo: EditFormVo) {
        holder?.run {
            val llInput = this.getView<LinearLayoutCompat>(R.id.ll_input_2)
            val tvInputName = this.getView<AppCompatTextView>(R.id.tv_input_name_2)
            val etInput = this.getView<AppCompatEditText>(R.id.et_input_2)
            etInput.setSelection(etInput.text?.length ?: 0)
            llInput.visibility = View.VISIBLE
            // The multiline section has no separate red-dot view. A required field instead gets a
            // trailing "*", which setForegroundColor colours because it is the last span appended.
            SpanUtils.with(tvInputName)
                .append(vo.name ?: "")
                .append(" ")
                .apply {
                    if (vo.required == true) {
                        append("*")
                        setForegroundColor(ColorUtils.getColor(R.color.color_ff6757))
                    }
                }
                .create()
            vo.defaultValue?.takeIf { it.isNotEmpty() }?.let { value ->
                etInput.setText(value)
            }
            vo.placeholder?.takeIf { it.isNotEmpty() }?.let { value ->
                etInput.hint = value
            }
            vo.input?.let { input ->
                configureInput(etInput, input)
            }
            (etInput.tag as? TextWatcher)?.let { previous ->
                etInput.removeTextChangedListener(previous)
            }
            // This watcher stores the text unchanged, with no numeric formatting.
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    /**
                     * 当内容发生变化，内容赋值给对象
                     */
                    editForm?.defaultValue = s.toString()
                    mCallBack?.invoke(10)
                }
            }
            etInput.addTextChangedListener(textWatcher)
            etInput.tag = textWatcher
        }
    }

    /**
     * 绑定金额类型
     */
    private fun bindMoneyEditForm(vo: EditFormVo) {
        holder?.run {
            val llInput = this.getView<LinearLayoutCompat>(R.id.ll_input_3)
            val tvInputName = this.getView<AppCompatTextView>(R.id.tv_input_name_3)
            val tvRedPoint = this.getView<AppCompatTextView>(R.id.tv_red_point_3)
            val etInput = this.getView<AppCompatEditText>(R.id.et_input_3)
            val tvPriceUp = this.getView<AppCompatTextView>(R.id.tv_price_up)
            llInput.visibility = View.VISIBLE
            tvInputName.text = vo.name ?: ""
            tvRedPoint.visibility = if (vo.required == true) View.VISIBLE else View.GONE
            // The amount written in Chinese is filled in only when a default exists. Otherwise it
            // keeps whatever the recycled view last showed until the user types.
            vo.defaultValue?.takeIf { it.isNotEmpty() }?.let { value ->
                etInput.setText(value)
                tvPriceUp.text = ConvertUpMoney.toChinese(value)
            }
            vo.placeholder?.takeIf { it.isNotEmpty() }?.let { value ->
                etInput.hint = value
            }
            vo.input?.let { input ->
                configureInput(etInput, input)
            }
            (etInput.tag as? TextWatcher)?.let { previous ->
                etInput.removeTextChangedListener(previous)
            }
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Empty, non-numeric or zero text shows a fixed string instead of calling
                    // toChinese, which is only given amounts above zero.
                    if (URegex.convertDouble(s.toString()) > 0.0) {
                        tvPriceUp.text = ConvertUpMoney.toChinese(s.toString())
                    } else {
                        tvPriceUp.text = "零元"
                    }
                    /**
                     * 当内容发生变化，内容赋值给对象
                     */
                    editForm?.defaultValue = StringUtilExt.price1Format(URegex.convertDouble(s.toString()))
                    mCallBack?.invoke(10)
                }
            }
            etInput.addTextChangedListener(textWatcher)
            etInput.tag = textWatcher
        }
    }

    /**
     * Sets the keyboard, allowed characters, decimal limits and focus/done handling for one input.
     * Any kind other than NUMBER or MONEY keeps the field's existing input type and key listener.
     */
    private fun configureInput(etInput: AppCompatEditText, input: EditFormInputVo) {
        val kind = input.kind
        val precision = input.precision
        // Every input shows a Done action, including multiline ones.
        etInput.imeOptions = EditorInfo.IME_ACTION_DONE
        if (kind == "NUMBER") {
            etInput.inputType = InputType.TYPE_CLASS_NUMBER
            if (precision != null && precision > 0) {
                // A decimal point is accepted only when precision is above zero. With null or 0
                // precision, "12.5" cannot be typed at all.
                etInput.keyListener = DigitsKeyListener.getInstance("0123456789.")
            } else {
                etInput.keyListener = DigitsKeyListener.getInstance("0123456789")
            }
        } else if (kind == "MONEY") {
            etInput.inputType = InputType.TYPE_CLASS_NUMBER
            if (precision != null && precision > 0) {
                etInput.keyListener = DigitsKeyListener.getInstance("0123456789.")
            } else {
                etInput.keyListener = DigitsKeyListener.getInstance("0123456789")
            }
        }
        // setting filters replaces the field's whole filter array, so any filters from the layout
        // are dropped. With null or 0 precision the filters are left unchanged.
        when (kind) {
            "MONEY" -> if (precision != null && precision > 0) {
                // This allows up to precision decimal places; Long.MAX_VALUE serves as a ceiling
                // that is practically never reached.
                etInput.filters =
                    arrayOf(MoneyInputFilter(precision, Long.MAX_VALUE.toDouble()))
            }

            "NUMBER" -> if (precision != null && precision > 0) {
                etInput.filters =
                    arrayOf(MoneyInputFilter(precision, Long.MAX_VALUE.toDouble()))
            }
        }
        // Losing focus asks for a refresh keyed by the current edit form's id, which is null for a
        // checkbox row.
        etInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                toRefresh(editForm?.id)
            }
            if (kind == "MONEY" && hasFocus) {
                // The cursor move is posted with a 20 ms delay so it runs after the focus change
                // has been handled.
                etInput.postDelayed({
                    etInput.setSelection(etInput.text?.length ?: 0)
                }, 20)
            }
        }
        // For single-line inputs, Done clears focus and then refreshes. The clearFocus call also
        // fires the focus listener above if the field had focus.
        etInput.setOnEditorActionListener { v, actionId, event ->
            if (input.multiline != true) {
                etInput.clearFocus()
                toRefresh(editForm?.id)
            }
            // Returning false leaves the editor action to the default handling as well.
            false
        }
    }

}
