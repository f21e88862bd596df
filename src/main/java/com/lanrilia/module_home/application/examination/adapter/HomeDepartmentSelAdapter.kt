/*
 * Shows a single "所在部门" row whose text is the chosen department, and lets the user change it
 * through a single-choice dialog over items. setData fills items, onBindViewHolder caches the
 * holder, and refreshView draws from that cached holder, so nothing is drawn or reported until the
 * row has been bound. Each selection change, including the automatic default, is passed to
 * callBack.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.module_home.R

/**
 * 选择所在部门
 */
class HomeDepartmentSelAdapter(
    val activity: Activity,
    viewType: Int,
    val callBack: ((DeptFormDefaultValueVo?) -> Unit)
) : BaseExaminationAdapter<Any>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_examination_14,
        1,
        viewType
) {

    private var viewHolder: BaseDelegateAdapter.BaseViewHolder? = null
    /**
     * Stays null until the first bound refresh or a dialog choice; setData does not reset it.
     */
    internal var selectedItem: DeptFormDefaultValueVo? = null

    internal val items = ArrayList<DeptFormDefaultValueVo>()

    fun setData(basApprovalFlowList: ArrayList<DeptFormDefaultValueVo>): HomeDepartmentSelAdapter {
        items.clear()
        if (basApprovalFlowList.isNotEmpty()) {
            items.addAll(basApprovalFlowList)
        }
        // Does nothing before the row is bound; the later bind draws the row instead.
        refreshView()
        return this
    }

    internal fun refreshView() {
        viewHolder?.apply {
            val tv_title = this.getView<AppCompatTextView>(R.id.tv_title)
            val tv_red_point = this.getView<AppCompatTextView>(R.id.tv_red_point)
            val tv_name = this.getView<AppCompatTextView>(R.id.tv_name)
            tv_title.text = "所在部门"
            tv_red_point.visibility = View.GONE
            if (selectedItem == null) {
                // Defaults to the first item, e.g. [A, B] gives A; with no items it stays null, so
                // callBack(null) fires again on every refresh while the list is empty.
                selectedItem = if (items.isEmpty()) null else items[0]
                callBack.invoke(selectedItem)
            }
            tv_name.text = selectedItem?.name

            tv_name.clickNoRepeat {
                // With nothing selected, the dialog is given an empty id, so no entry starts as
                // chosen.
                val id = selectedItem?.id ?: ""
                showSelectFromDialog("所在部门", false, activity as AppCompatActivity, arrayListOf(id), items) {
                    // Keeps the items whose id appears in the returned id list; if none matches,
                    // the previous selection stays but callBack still fires.
                    val filterList = items.filter { bean -> it?.contains(bean.id ?: "") ?: false }
                    if (filterList.isNotEmpty()) {
                        selectedItem = filterList[0]
                    }

                    callBack.invoke(selectedItem)

                    // Redrawing also attaches a new click listener in place of the old one.
                    refreshView()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.viewHolder = holder
        refreshView()
    }

    override fun notifyData() {

    }
}
