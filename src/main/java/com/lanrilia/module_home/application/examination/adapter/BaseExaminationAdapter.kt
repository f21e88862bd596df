/*
 * Base class for the form adapters on the approval screens, built on the vlayout delegate adapter.
 * It holds an optional click callback, which onCallBack sets fluently, and a kind and name pair,
 * which are always set together. It also gives subclasses three helpers. One blocks touches on a
 * JqzLinearLayout root when the field is read-only. One shows a bottom dialog that picks option
 * ids and hands them back. One is a throttled refresh that asks the shared view model to notify
 * the flow. Each subclass must implement notifyData and may override expressionCalculation, which
 * does nothing by default.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.core.widget.layout.JqzLinearLayout
import com.lanrilia.lib_common.entity.ApprovalFlowPermissionEnum
import com.lanrilia.lib_common.entity.ApprovalFormRspVo
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.vm.NewApplicationDetailViewModel
import com.kongzue.dialog.util.BaseDialog

abstract class BaseExaminationAdapter<T>(
    context: Context?,
    layoutHelper: LayoutHelper?,
    layoutId: Int,
    count: Int,
    viewTypeItem: Int
) : BaseDelegateAdapter<T>(context, layoutHelper, layoutId, count, viewTypeItem) {
    companion object {
        const val EDIT_CODE_NUM = 10
    }
    var mCallBack: ((clickType: Int) -> Unit)? = null
    var mKind = ""
    var mName = ""

    /**
     * Returns this so the callback can be chained straight after constructing the adapter.
     */
    fun onCallBack(callBack: ((clickType: Int) -> Unit)): BaseExaminationAdapter<T> {
        mCallBack = callBack
        return this
    }

    fun setKindAndName(kind: String, name: String) {
        mKind = kind
        mName = name
    }

    /**
     * Only a JqzLinearLayout root is affected, and other views are left alone. Interception turns
     * on exactly when permission equals the RO key, and any other value, null included, turns it
     * off, so a recycled root is reset on every call.
     */
    protected fun checkViewTouch(permission: String?, rootView: View?) {
        if (rootView is JqzLinearLayout) {
            rootView.setIntercept(permission == ApprovalFlowPermissionEnum.RO.key)
        }
    }

    protected fun showSelectFromDialog(
        name: String?,
        multiple: Boolean?,
        activity: AppCompatActivity,
        defaultValue: ArrayList<String>?,
        options: List<DeptFormDefaultValueVo>,
        onSelect: (list: ArrayList<String>) -> Unit
    ) {
        // Closes the soft keyboard first so it is not left open beneath the bottom-aligned dialog.
        KeyboardUtils.hideSoftInput(activity)

        // This is a working copy, so toggling rows never touches the caller's defaultValue. Cancel
        // throws the copy away, and only confirm hands it to onSelect.
        val list = ArrayList<String>()
        defaultValue?.let {
            list.addAll(defaultValue)
        }

        DialogUtils.showCustomDialog(activity, R.layout.common_dialog_select_item_list, BaseDialog.ALIGN.BOTTOM,
            true, false) { dialog, view ->

            view.findViewById<AppCompatImageView>(R.id.cancel_button).setOnClickListener {
                dialog.doDismiss()
            }

            view.findViewById<AppCompatTextView>(R.id.confirm_button).setOnClickListener {
                // Confirm passes the working list even when nothing changed. Cancel never calls
                // onSelect.
                onSelect.invoke(list)
                dialog.doDismiss()
            }

            // The title is a fixed prefix followed by name, and a null name leaves only the
            // prefix.
            view.findViewById<TextView>(R.id.tv_title).text = "请选择${name?: ""}"
            // If the layout has no such RecyclerView, the dialog still opens but shows no options.
            view.findViewById<RecyclerView>(R.id.rv_choose_store)?.let { rvChooseStore ->
                rvChooseStore.adapter = object : BaseDelegateAdapter<DeptFormDefaultValueVo>(activity, LinearLayoutHelper(),
                    R.layout.common_item_choose_store, options, 1) {
                    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                        super.onBindViewHolder(holder, position)

                        mList?.get(position)?.let { item ->
                            holder.setText(R.id.tv_store_name, item.name ?: "")

                            // The checked look is worked out from the working list on every bind,
                            // which is why a full refresh after a tap redraws the marks.
                            if (list.contains(item.id)) {
                                holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                                holder.setVisible(R.id.iv_store_checked, true)
                            } else {
                                holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                                holder.setVisible(R.id.iv_store_checked, false)
                            }

                            holder.itemView.clickNoRepeat {
                                // When multiple is true a tap toggles the id, and null or false
                                // means single choice. For example, from [a], tapping b gives [b]
                                // in single mode and [a, b] in multiple mode, and tapping a again
                                // then leaves [b].
                                if (multiple == true) {
                                    if (list.contains(item.id)) {
                                        list.remove(item.id ?: "")
                                    } else {
                                        list.add(item.id ?: "")
                                    }
                                } else {
                                    list.clear()
                                    list.add(item.id ?: "")
                                }

                                // Rebinds every row so both the old and the new selection marks
                                // update.
                                rvChooseStore.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 数据刷新（流程）
     */
    protected fun toRefresh(stringPair: String?) {
        // Calls that follow too quickly are dropped.
        if (RepetitionCheckUtil.isFastDoubleClick()) {
            return
        }
        // The flow notification goes out only when the shared basFlowIdList holds at least one id.
        if (NewApplicationDetailViewModel.basFlowIdList.isNullOrEmpty().not()) {
            NewApplicationDetailViewModel.notifyNewApplicationFlow()
        }
    }

    open fun expressionCalculation(approvalFormRspVo: ApprovalFormRspVo?) { }

    abstract fun notifyData()
}
