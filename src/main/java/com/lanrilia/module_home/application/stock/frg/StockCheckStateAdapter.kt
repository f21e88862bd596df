/*
 * Binds each StockCheckState in the list into a grid cell of the fragment's list. Each cell's look
 * and label depend on the record's status, and a highlight overlay appears based on the fragment's
 * lastNumber. Tapping a barcode sets the fragment's pendingState. For NOT_EXIST it stores the
 * number in lastNumber and shows a failure toast; for any other status it clears lastNumber and
 * asks the view model for jewelry info. A rebind then follows. The close icon passes the record to
 * the view model's delete reminder through DeleteBarCodeCallback.
 */
package com.lanrilia.module_home.application.stock.frg

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.lib_common.enum_.StockCheckStateEnum
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.module_home.R

/**
 * @Desc 盘点列表
 */
class StockCheckStateAdapter(
    helper: GridLayoutHelper,
    private val list: MutableList<StockCheckState>,
    itemCount: Int,
    private val frg: StockCheckOnlineFrg, context: Context,
    viewType: Int
) : BaseDelegateAdapter<StockCheckState>(context, helper, viewType, list, itemCount) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val state = mList!![position]
        val item = holder.getView<ConstraintLayout>(R.id.item)
        val tvBarCode = holder.getView<TextView>(R.id.tv_bar_code)
        val ivClose = holder.getView<ImageView>(R.id.iv_close)
        val bgSelected = holder.getView<View>(R.id.bg_selected)
        // Posted so that it runs after layout, when measuredHeight holds the real height; each
        // bind overwrites the fragment's scrollStep with the height of the latest item.
        item.post { frg.scrollStep = item.measuredHeight }
        when {
            // Numbered labels count down from the list size. With 5 items, position 0 shows "5.
            // number" and position 4 shows "1. number".
            state.status == StockCheckStateEnum.NOT_EXIST.value || state.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value -> {//不存在
                tvBarCode.background = frg.activity?.getDrawable(R.drawable.module_home_stock_check_state_not_exit_bg)
                tvBarCode.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                ivClose.visibility = View.VISIBLE
                tvBarCode.text = "${list.size - position}. ${state.number}"
            }
            // Unchecked and submitted rows show the bare number. Their close icon is INVISIBLE
            // rather than GONE, so it still takes up its space.
            state.status == StockCheckStateEnum.UNCHECK.value -> {//待盘点
                tvBarCode.background = frg.activity?.getDrawable(R.drawable.module_home_stock_check_state_submit_bg)
                tvBarCode.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                ivClose.visibility = View.INVISIBLE
                tvBarCode.text = "${state.number}"
            }
            state.status == StockCheckStateEnum.SUBMITTED.value -> {//已提交
                tvBarCode.background = frg.activity?.getDrawable(R.drawable.module_home_stock_check_state_submit_bg)
                tvBarCode.setTextColor(ColorUtils.getColor(R.color.color_323338))
                ivClose.visibility = View.INVISIBLE
                tvBarCode.text = "${state.number}"
            }
            else -> {//已盘点
                // Any status not matched above gets the checked styling and a numbered label.
                tvBarCode.background = frg.activity?.getDrawable(R.drawable.module_home_stock_check_state_checked_bg)
                tvBarCode.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                ivClose.visibility = View.VISIBLE
                tvBarCode.text = "${list.size - position}. ${state.number}"
            }
        }

        //显示悬浮框
        if (state.check) {//已盘点
            // The overlay on checked rows shows only while lastNumber is null or empty; once a
            // NOT_EXIST barcode is tapped, they all hide it.
            if (frg.lastNumber.isNullOrEmpty()) bgSelected.visible() else bgSelected.invisible()
        } else bgSelected.invisible()

        //点击条码高亮
        if (state.status == StockCheckStateEnum.NOT_EXIST.value || state.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value) {//不存在的

            // Runs after the block above, so a not-found row whose number equals lastNumber gets
            // the overlay even though it was just made invisible.
            if (state.number == frg.lastNumber) {
                bgSelected.visible()
            }
        }
        tvBarCode.setOnClickListener {
            // Tapping the barcode that is already pending does nothing, which avoids repeating the
            // query or toast.
            if (frg.pendingState?.number == state.number) return@setOnClickListener
            frg.pendingState = state
            when {
                // Only NOT_EXIST shows the toast; NOT_EXITS_IN_CURRENT_SHEET falls to the else
                // branch and is queried like the others.
                state.status == StockCheckStateEnum.NOT_EXIST.value -> {
                    frg.mBinding.clJwInfo.gone()
                    frg.lastNumber = state.number
                    LightToastUtil.getInstance().showFailureToastTips(StringUtils.getString(R.string.module_home_stock_not_exists_tips2), frg.activity!!)
                }
                else -> {
                    // Clearing lastNumber lets the overlay on checked rows show again on the next
                    // bind.
                    frg.lastNumber = null
                    frg.canAddNew = false
                    frg.mViewModel.queryJewelryInfo(frg.bizType, state.number)

                }
            }
            // Rebinds every row so that the overlays reflect the new lastNumber.
            notifyDataSetChanged()
        }
        ivClose.setOnClickListener {
            // The callback gets the record, the fragment and the backing list.
            frg.mViewModel.remindDeleteBarCode(frg.activity, DeleteBarCodeCallback(state, frg, list))
        }
    }
}
