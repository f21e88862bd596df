package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.PeopleFormVo
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R

/**
 * 人员（8）
 */
class HomePeopleFormItemAdapter(val activity: Activity, viewType: Int) :
    BaseExaminationAdapter<Any>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_examination_8, 1, viewType) {

    private var formVo: PeopleFormVo? = null

    /**
     * Null until onBindViewHolder, so refreshView before binding only runs the touch check.
     */
    private var viewHolder: BaseDelegateAdapter.BaseViewHolder? = null

    //单据类型，ATE/AOE 时默认选中当前用户
    private var billKind: String? = null

    private fun refreshView() {
        //可触
        checkViewTouch(formVo?.permission, viewHolder?.itemView)

        if (viewHolder != null) {
            val viewHolder = viewHolder!!
            val tvTitle = viewHolder.getView<AppCompatTextView>(R.id.tv_title)
            val tvRedPoint = viewHolder.getView<AppCompatTextView>(R.id.tv_red_point)
            val tvName = viewHolder.getView<AppCompatTextView>(R.id.tv_name)

            tvTitle.text = formVo?.name ?: ""

            tvRedPoint.visibility = if (formVo?.required == true) View.VISIBLE else View.GONE

            val sb = StringBuffer()
            // Selected names are joined with "、"; a null name adds an empty string but still adds
            // a separator.
            formVo?.defaultValue?.forEach {
                sb.append(it.name ?: "")
                sb.append("、")
            }
            if (sb.endsWith("、")) {
                tvName.text = sb.substring(0, sb.length - 1)
            } else {
                tvName.text = sb.toString()
            }

            //未填写时默认选中当前用户
            if (sb.toString().isEmpty() && (billKind == "ATE" || billKind == "AOE")) {
                //当前用户是否在可选列表中
                val index = formVo?.input?.selected?.indexOfFirst {
                    (UserUtil.enterPriceBean?.euid ?: "") == it.id
                }

                if (index != -1) {
                    // If the current user appears more than once in selected, the last match
                    // supplies the name.
                    val deptFormDefaultValueVo = formVo?.input?.selected?.lastOrNull {
                        (UserUtil.enterPriceBean?.euid ?: "") == it.id
                    }
                    tvName.text = deptFormDefaultValueVo?.name

                    // defaultValue is replaced by a single current-user entry, so the next refresh
                    // finds a non-empty value and skips this default.
                    formVo?.defaultValue?.clear()
                    formVo?.defaultValue?.add(
                        DeptFormDefaultValueVo(
                            UserUtil.enterPriceBean?.euid ?: "",
                            name = deptFormDefaultValueVo?.name
                        )
                    )
                } else {
                    // When the current user is not selectable, the field is emptied, shows the
                    // placeholder hint, and defaultValue is cleared.
                    tvName.text = ""
                    val placeholder = formVo?.placeholder ?: "请选择"
                    tvName.hint = placeholder

                    formVo?.defaultValue?.clear()
                }
            }

            tvName.setOnClickListener {
                //选择
                formVo?.input?.selected?.let {
                    // With no selectable people, tapping does nothing.
                    if (it.isNotEmpty()) {
                        showSelectDialog(it)
                    }
                }
            }
        }
    }

    /**
     * 弹出选择弹框
     */
    private fun showSelectDialog(list: MutableList<DeptFormDefaultValueVo>) {
        // The current ids are passed to the dialog; a null id is passed as "".
        val contrastList = arrayListOf<String>()
        formVo?.defaultValue?.forEach {
            contrastList.add(it.id ?: "")
        }

        showSelectFromDialog(
            formVo?.name,
            formVo?.input?.multiple,
            activity as AppCompatActivity, contrastList, list
        ) { selectList ->
            //选择
            formVo?.defaultValue?.clear()
            // Returned ids with no match in selected are dropped, and defaultValue receives the
            // matching objects from selected.
            selectList?.forEach { id ->
                val name = formVo?.input?.selected?.firstOrNull { it.id == id }
                name?.let {
                    formVo?.defaultValue?.add(it)
                }
            }

            //刷新对应Form
            toRefresh(formVo?.id)

            //刷新自己
            refreshView()
        }
    }

    /**
     * 数据有变更刷新使用
     */
    override fun notifyData() {

    }

    /**
     * billKind defaults to "", which turns off the current-user default.
     */
    fun setData(formVo: PeopleFormVo, billKind: String = ""): HomePeopleFormItemAdapter {
        this.formVo = formVo
        this.billKind = billKind
        setKindAndName(formVo.kind ?: "", formVo.name ?: "")
        refreshView()
        return this
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        viewHolder = holder
        refreshView()
    }

}
