/*
 * Binds column settings into rows of a vlayout linear section and lets the user edit them in
 * place. A tap on the eye icon flips the bean's colSwitch, a long press hands the holder to the
 * onLongClick callback, and the width field is checked when it loses focus. All edits are written
 * into the beans of data, so the caller reads the results from that list. When the width field
 * gains focus, the row is scrolled above the keyboard after a short delay.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.ColumnSettingListBean
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.module_home.R

class ColumSettingAdapter(
    val context: Context,
    val recyclerView: RecyclerView,
    val data: MutableList<ColumnSettingListBean>,
    private val onLongClick: (BaseDelegateAdapter.BaseViewHolder) -> Unit
) :
    BaseDelegateAdapter<ColumnSettingListBean>(
        context,
        LinearLayoutHelper(),
        R.layout.module_home_item_colum_setting,
        data,
        1
    ) {

    /**
     * 处理编辑框被输入法遮挡的问题
     */
    private fun scrollItemIntoView(
        view: View,
        recyclerView: RecyclerView,
        activity: Activity
    ) {
        // The 200 ms delay lets the keyboard open and the visible window frame shrink before the
        // position is measured; measuring at once could still see the full-height frame.
        view.postDelayed({
            scrollToVisibleArea(
                view,
                activity,
                recyclerView
            )
        }, 200)
    }

    /**
     * 滚动到可见区域
     */
    private fun scrollToVisibleArea(
        v: View,
        activity: Activity,
        recyclerView: RecyclerView
    ) {
        // Compares the view's screen top with the visible frame height. Example at 3x density: top
        // 1400 and visible height 1200 give 1400 + 96 > 1200, so the list scrolls by 1400 - 1200 +
        // 195 = 395 px.
        val arr = IntArray(2)
        v.getLocationOnScreen(arr)
        val top = arr[1]
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val keyboardHeight = rect.height()
        if (top + SizeUtils.dp2px(32f) > keyboardHeight) {
            val len = top - keyboardHeight + SizeUtils.dp2px(65f )
            recyclerView.scrollBy(0, len)
        }
    }


    /**
     * Holders are recycled, so every bind resets the icons and replaces or clears the listeners;
     * otherwise a reused row could flip a previous row's bean.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = data[position]
        holder.setText(R.id.tv_title, bean.name)
            .setText(R.id.et_width, bean.colWidth)
            .setVisibleOrInvisible(R.id.driver, position != data.size - 1)
        // Only the exact value "N" locks a row; any other value, null included, is treated as
        // editable.
        if (bean.edit == "N") {
            //不可编辑
            holder.setImageResource(R.id.iv_show, R.mipmap.column_uneditable)
                .setImageResource(R.id.drag, R.mipmap.column_drag_uneditable)
            holder.getView<ImageView>(R.id.iv_show).setOnClickListener(null)
            holder.getView<ConstraintLayout>(R.id.item).setOnLongClickListener(null)
        } else {
            //可编辑
            holder.setImageResource(
                R.id.iv_show,
                if (bean.colSwitch == "Y") {
                    R.mipmap.column_show
                } else {
                    R.mipmap.column_hide
                }
            )
                .setImageResource(R.id.drag, R.mipmap.column_drag_icon)
            holder.getView<ImageView>(R.id.iv_show)
                .setOnClickListener {
                    // Anything other than "Y" flips to "Y", and the icon is redrawn on this holder
                    // directly without notifying the adapter.
                    bean.colSwitch = if (bean.colSwitch == "Y") {
                        "N"
                    } else {
                        "Y"
                    }
                    holder.setImageResource(
                        R.id.iv_show,
                        if (bean.colSwitch == "Y") {
                            R.mipmap.column_show
                        } else {
                            R.mipmap.column_hide
                        }
                    )
                }


            holder.getView<ConstraintLayout>(R.id.item).setOnLongClickListener {
                onLongClick.invoke(holder)
                //返回true 拦截事件
                return@setOnLongClickListener false
            }
        }
        val etWidth = holder.getView<EditText>(R.id.et_width)
        InputKeyUtil.setEditTextFocusable(etWidth)
        etWidth.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                etWidth.background =
                    ResourceUtils.getDrawable(R.drawable.common_solid_00c49010_4dp)
                etWidth.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                // The context must be an Activity, or this cast throws when the field gains focus.
                scrollItemIntoView(v, recyclerView, context as Activity)
            } else {
                // Example: "300" is rejected with a toast, "20" likewise, and "100" is stored as
                // typed; blank or non-numeric text restores the old width silently.
                val width = etWidth.text.toString().toIntOrNull()
                if (width == null) {
                    // 输入为空或非数字时恢复原列宽
                    etWidth.setText(bean.colWidth)
                } else if (width > 225) {
                    ToastUtils.showShort("最大列宽为225")
                    etWidth.setText(bean.colWidth)
                    // Out-of-range input also posts false on the saveColumSettingData bus key,
                    // which the blank case does not do.
                    FlowEventBus.with<Boolean>("saveColumSettingData").post(false)
                } else
                    if (width < 25) {
                        ToastUtils.showShort("最小列宽为25")
                        etWidth.setText(bean.colWidth)
                        FlowEventBus.with<Boolean>("saveColumSettingData").post(false)
                    } else {
                        bean.colWidth = etWidth.text.toString()
                    }
                // Normal styling is restored whichever branch ran.
                etWidth.background =
                    ResourceUtils.getDrawable(R.drawable.common_solid_ebedf0_4dp)
                etWidth.setTextColor(ColorUtils.getColor(R.color.color_323338))
            }
        }
    }
}
