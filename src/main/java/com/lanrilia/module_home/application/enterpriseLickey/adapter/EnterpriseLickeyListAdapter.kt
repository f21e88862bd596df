/*
 * Binds each EnterpriseLickey in data to one row of a single-column vlayout list, showing its sn,
 * department names, last login user, online state and an enabled toggle icon. Tapping the toggle
 * flips the bean's enabled code in place, asks the EnterpriseLickeyVM to save it, and redraws that
 * row. Tapping elsewhere on the row opens the detail page with the bean's id. The same data list
 * is handed to BaseDelegateAdapter, so bean changes show on the next bind.
 */
package com.lanrilia.module_home.application.enterpriseLickey.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.EnterpriseLickey
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.enterpriseLickey.vm.EnterpriseLickeyVM

class EnterpriseLickeyListAdapter(
    private val context: Context, private val data: MutableList<EnterpriseLickey>, private val vm: EnterpriseLickeyVM
) :
    BaseDelegateAdapter<EnterpriseLickey>(
        context, LinearLayoutHelper(), R.layout.module_home_enterprise_lickey_list_item, data, 1
    ) {


    fun  getContext():Context{
        return  context
    }
    fun  getData():MutableList<EnterpriseLickey>{
        return  data
    }
    fun  getVm():EnterpriseLickeyVM{
        return  vm
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean: EnterpriseLickey = data[position]
        // Joins department names with 、 and then drops the last character: [A, B] folds to A、B、
        // and becomes A、B. An empty list stays an empty string, and a null list also gives an
        // empty string.
        val departname =
            bean.belongDeptList?.let { it.fold("") { e1, e2 ->  "$e1$e2、" } }?.run {
                if (this == "") this
                else this.substring(0, this.length - 1)
            } ?: ""
        holder.setText(R.id.tv_number, bean.sn)
            .setText(R.id.tv_department, "使用部门：$departname")
            .setText(R.id.tv_last_login, "最后登录用户：${bean.lastUsername ?: ""}")
            .setText(R.id.tv_status, bean.getOnline())
            .setTextColor(R.id.tv_status, if (bean.onlined?.code == "ONLINE") R.color.color_00c490 else R.color.color_9697A2)
        val ivChangeStatus = holder.getView<ImageView>(R.id.iv_change_status)
        val civStatlickusue = holder.getView<ImageView>(R.id.civ_status)
        ivChangeStatus.setImageResource(
            if (bean.enabled?.code == "Y") R.mipmap.module_my_checkbox_open else R.mipmap.module_my_checkbox_close
        )
        civStatlickusue.setImageResource(
            if (bean.onlined?.code == "ONLINE") R.color.color_00c490 else R.color.color_9697A2
        )

        // position is captured when the row is bound and is passed on for the row refresh.
        ivChangeStatus.setOnClickListener { onToggleEnabled(bean, this, position, it) }
        holder.itemView.clickNoRepeat {

            postRouterPage(
                "/home/enterprise_lickey_detail_page",
                "KEY" to bean.id
            )
        }
    }
    // 切换启用状态
    companion object {
        private fun onToggleEnabled(
            bean: EnterpriseLickey,
            adapter: EnterpriseLickeyListAdapter,
            position: Int,
            view: View
        ) {
            // Only Y flips to N; N, any other code or a null enabled all produce Y. When enabled
            // is null the assignment is skipped, so the row keeps the closed icon while Y is still
            // sent.
            val newCode = if (bean.enabled?.code == "Y") "N" else "Y"
            bean.enabled?.code = newCode
            adapter.getVm().updateEnterpriseLickeyEnabled(
                enabled = newCode,
                idList = arrayListOf(bean.id),
            ) {}
            // Redraws the row so the toggle icon is rebound from the changed code.
            adapter.notifyItemChanged(position)
        }
    }
}
