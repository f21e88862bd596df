/*
 * Shows a bottom-aligned dialog with the name and number fields of a QueryLogisticsRspVo, a copy
 * button for the number, and a list built from its data entries. show() opens the dialog through
 * DialogUtils when there is either a response object or a non-blank number. Inside the dialog, the
 * list is built only when the response has data; otherwise an empty-state layout is shown instead.
 * The list adapter reads queryLogisticsRspVo each time a row binds, styles the first row
 * differently from the rest, and hides the connector line under the last row.
 */
package com.lanrilia.lib_common.widget

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.LogisticsDetailRspVo
import com.lanrilia.lib_common.entity.QueryLogisticsRspVo
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.JqzLinkifyCompat
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

import java.util.regex.Pattern

class JqzExpressInfoDialog(activity: AppCompatActivity, num: String, vo: QueryLogisticsRspVo?) {

    internal val act: AppCompatActivity = activity
    /**
     * Used only by show() to decide whether to open the dialog; the number that is displayed and
     * copied comes from queryLogisticsRspVo.
     */
    private var number: String = ""
    internal var queryLogisticsRspVo: QueryLogisticsRspVo? = vo

    private val mViewModel = JqzExpressInfoDialogVModel()

    inner class JqzExpressInfoDialogVModel() :
        BaseViewModel()

    init {
        this.number = num
    }

    /**
     * Called from show() only when the response has a non-empty data list, so the adapter always
     * has at least one row.
     */
    private fun initDialogView(dialog: CustomDialog?, view: View?) {

        view?.apply {
            val recycler = findViewById<RecyclerView>(R.id.rv_express)
            recycler.layoutManager = LinearLayoutManager(act)
            val adapter = loadExpressItemAdapter()
            recycler.adapter = adapter

        }
    }

    // 物流
    private fun loadExpressItemAdapter(): BaseDelegateAdapter<LogisticsDetailRspVo> {

        // The row count is fixed when the adapter is built; a null response or a null data list
        // gives 0 rows.
        val size = queryLogisticsRspVo?.data?.size ?: 0

        return object : BaseDelegateAdapter<LogisticsDetailRspVo>(act, LinearLayoutHelper(),
            R.layout.lib_common_dialog_express_item, size, 1) {

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val line = holder.getView<View>(R.id.v_express_line)
                val img = holder.getView<AppCompatImageView>(R.id.iv_express_icon)
                val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_express_title)
                val vTitle = holder.getView<View>(R.id.v_express_title)
                val tvInfo = holder.getView<AppCompatTextView>(R.id.tv_express_info)
                val tvTime = holder.getView<AppCompatTextView>(R.id.tv_express_time)

                // The first row gets the dark text colour and icon_2, and every later row is
                // greyed and uses icon_3.
                if (position == 0) {
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_323338))
                    tvInfo.setTextColor(ColorUtils.getColor(R.color.color_323338))
                    tvTime.setTextColor(ColorUtils.getColor(R.color.color_323338))
                } else {
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                    tvInfo.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                    tvTime.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                }

                val vo = queryLogisticsRspVo?.data!![position]

                img.setImageResource(
                    if (position == 0) R.mipmap.module_common_express_icon_2
                    else R.mipmap.module_common_express_icon_3
                )

                // ischeck is compared with the string "1"; the label and its marker view are shown
                // only for that value and only on row 0.
                tvTitle.text = if (queryLogisticsRspVo?.ischeck == "1") "已签收" else ""

                // 已签收 && position == 0
                tvTitle.visibility =
                    if (queryLogisticsRspVo?.ischeck == "1" && position == 0) View.VISIBLE else View.GONE
                vTitle.visibility =
                    if (queryLogisticsRspVo?.ischeck == "1" && position == 0) View.VISIBLE else View.GONE

                // The text must be set before addLinks runs, because links are applied to the text
                // already in tvInfo; the pattern also counts hyphens, so "12345-678" (9
                // characters) becomes one link.
                tvInfo.text = vo.context

                // 将5~16位的数字串转为链接
                JqzLinkifyCompat.addLinks(
                    tvInfo,
                    Pattern.compile("[0-9-]{5,16}", Pattern.CASE_INSENSITIVE),
                    null,
                    null,
                    null,
                    null
                )

                tvTime.text = vo.time

                // INVISIBLE hides the connector under the last row but keeps its space; for
                // example, with 3 rows only position 2 loses the line.
                line.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
            }

        }
    }

    fun show() {
        // With a null response and a number made only of spaces, trim() leaves it empty and no
        // dialog opens; a non-blank number with a null response still opens the dialog, which then
        // shows the empty layout.
        if (queryLogisticsRspVo != null || number.trim().toString().isNotEmpty()) {

            DialogUtils.showCustomDialog(
                act,
                R.layout.lib_common_dialog_express_info,
                BaseDialog.ALIGN.BOTTOM,
                true,
                true,

                ) { dialog, view ->

                val tvName = view.findViewById<AppCompatTextView>(R.id.tv_express_name)
                val tvCopy = view.findViewById<AppCompatTextView>(R.id.tv_copy)

                val scrollView = view.findViewById<NestedScrollView>(R.id.sv_layout)
                val ll = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)

                // Tapping the backdrop view closes the dialog.
                view.findViewById<View>(R.id.v_bg).setOnClickListener {
                    dialog.doDismiss()
                }

                // A missing name or number becomes an empty string, so a null response shows just
                // a single space.
                tvName.text =
                    "${queryLogisticsRspVo?.name ?: ""} ${queryLogisticsRspVo?.number ?: ""}"
                // INVISIBLE rather than GONE keeps the copy button's space in the layout when
                // there is no number.
                tvCopy.visibility =
                    if (queryLogisticsRspVo?.number.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                tvCopy.clickNoRepeat {
                    // The number is checked again at click time because queryLogisticsRspVo is a
                    // var that can be reassigned after the dialog opens.
                    if (!queryLogisticsRspVo?.number.isNullOrEmpty()) {
                        CopyNumberUtil.copyNumber(
                            act,
                            queryLogisticsRspVo?.number ?: ""
                        )
                        ToastUtils.showShort("复制成功")
                    }
                }

                // The scroll list and the empty layout are toggled as a pair, so exactly one of
                // them is visible.
                if (queryLogisticsRspVo != null && !queryLogisticsRspVo?.data.isNullOrEmpty()) {
                    scrollView.visible()
                    ll.gone()

                    initDialogView(dialog, view)
                } else {
                    ll.visible()
                    scrollView.gone()
                }

            }
        }
    }
}
