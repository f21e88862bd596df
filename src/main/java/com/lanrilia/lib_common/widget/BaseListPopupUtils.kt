/*
 * Shows a single-choice list popup under a view and keeps a text view's arrow and colour in step
 * with it. showPopWindow creates the window once through PopupUtils, handing setPopWindow the
 * inflated layout to fill its RecyclerView with the beans; later calls show that same window
 * again. Tapping an unchecked row unchecks every bean, checks the tapped one, reports it through
 * the callback and closes the popup. The shared change flag tells the dismiss listener whether to
 * reset the text view to its idle arrow and grey colour.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.PopupUtils
import razerdp.basepopup.BasePopupWindow

class BaseListPopupUtils {
    /**
     * Created on the first showPopWindow call and reused after it, so the rows keep the list and
     * callback passed on that first call.
     */
    private var mPopWindow: JqzPopupWindow? = null

    /**
     * Set true when a new row is picked; while true, dismissing leaves the text view's highlighted
     * arrow and colour in place.
     */
    private var change = false
    /**
     * Binds the beans to the popup's RecyclerView; the adapter reads mBaseList itself, so the
     * checked flags changed on a tap show after notifyDataSetChanged.
     */
    private fun setPopWindow(
        activity: AppCompatActivity,
        tvType: AppCompatTextView,
        view: View,
        mBaseList: List<BaseListDialogBean>?,
        callback: (Int, BaseListDialogBean) -> Unit
    ) {

        val manager = VirtualLayoutManager(activity)
        //列表
        val rvChooseStore = view.findViewById<RecyclerView>(R.id.selector_recyclerview)
        rvChooseStore.layoutManager = manager
        rvChooseStore?.let {
            val helper = LinearLayoutHelper()
            it.adapter = object :
                BaseDelegateAdapter<BaseListDialogBean>(
                    activity,
                    helper,
                    R.layout.common_dialog_item_choose_storeline,
                    mBaseList,
                    1
                ) {
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val bean = mList?.get(position)
                    //最后一项 不显示分隔线
                    if (position == mList?.size!! - 1) {
                        holder.setVisible(R.id.view_line, false)
                    } else {
                        holder.setVisible(R.id.view_line, true)
                    }
                    holder.setText(R.id.tv_store_name, bean?.name)
                    if (bean?.checked!!) {
                        holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                            .setVisible(R.id.iv_store_checked, true)
                    } else {
                        holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                            .setVisible(R.id.iv_store_checked, false)
                    }
                    holder.itemView.clickNoRepeat {
                        //点击选中项 关闭弹框
                        if (bean.checked) {
                            mPopWindow?.dismiss()
                            return@clickNoRepeat
                        }
                        //取消全部选中
                        mBaseList!!.forEach {
                            it.checked = false
                        }
                        change = true
                        bean.checked = true
                        callback.invoke(position, bean)
                        rvChooseStore?.adapter?.notifyDataSetChanged()
                        mPopWindow?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Puts the drawable to the right of the text at its minimum size with 4 dp padding, replacing
     * any right drawable already set.
     */
    fun setDrawBle(activity: Activity, anchor: TextView, res: Int) {
        var drawable = activity.resources.getDrawable(res)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        anchor.compoundDrawablePadding = dp2px(activity, 4)
        anchor.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * @param isChange 指示ui变化 指示ui变化为了箭头方向处理
     */
    fun showPopWindow(
        activity: AppCompatActivity,
        tvType: AppCompatTextView,
        showView: View,
        isChange: Boolean,
        mBaseList: List<BaseListDialogBean>?,
        callback: (Int, BaseListDialogBean) -> Unit
    ) {
        // Stored before showing, so this show's dismiss listener reads the caller's value until a
        // new pick sets it true.
        this.change = isChange
        if (mPopWindow == null) {
            mPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity, R.layout.module_common_popup_list, showView
            ) { view, _ ->
                setPopWindow(activity, tvType, view, mBaseList, callback)
            }

        }
        mPopWindow?.showPopupWindow(showView)
        // Highlights the arrow and text when the popup appears; the other overload sets no show
        // listener.
        mPopWindow?.setOnPopupWindowShowListener {
            setDrawBle(activity, tvType, R.mipmap.module_home_triangle_click)
            tvType.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }

        // Set on every call with this call's activity and text view; restores the idle arrow and
        // grey text only when no new row was picked.
        mPopWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (!change) {
                    setDrawBle(activity, tvType, R.mipmap.module_common_triangle_no)
                    tvType.setTextColor(ColorUtils.getColor(R.color.color_323338))
                }
            }
        })
    }

    /**
     * Same as the overload above, but leaves change as it stands and does not highlight the text
     * view on show.
     */
    fun showPopWindow(
        activity: AppCompatActivity,
        tvType: AppCompatTextView,
        showView: View,
        mBaseList: List<BaseListDialogBean>?,
        callback: (Int, BaseListDialogBean) -> Unit
    ) {
        if (mPopWindow == null) {
            mPopWindow = PopupUtils.getLocalCoveragePopWindow(
                activity, R.layout.module_common_popup_list, showView
            ) { view, _ ->
                setPopWindow(activity, tvType, view, mBaseList, callback)
            }

        }
        mPopWindow?.showPopupWindow(showView)

        mPopWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (!change) {
                    setDrawBle(activity, tvType, R.mipmap.module_common_triangle_no)
                    tvType.setTextColor(ColorUtils.getColor(R.color.color_323338))
                }
            }
        })
    }
}
