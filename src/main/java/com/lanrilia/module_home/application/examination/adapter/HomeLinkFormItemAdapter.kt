/*
 * Renders the linked-application row: a title, a required marker, a placeholder hint and a summary
 * of the entries stored in NewApplicationDetailAct.hashMap under mName. Tapping the summary opens
 * the associated-application page and passes the link key, the multiple flag and mName. setData
 * stores the LinkFormVo and onBindViewHolder stores the holder, and both then call refreshView.
 * refreshView writes to the views only after a holder has been bound. notifyData redraws the row
 * only when the map holds an entry for mName.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.LinkFormVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.act.NewApplicationDetailAct

/**
 * 关联申请（7）
 */
class HomeLinkFormItemAdapter(activity: Activity, viewType: Int) :
    BaseExaminationAdapter<Any>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_examination_7, 1, viewType) {

    /**
     * Holder from the most recent bind, null until onBindViewHolder runs, so refreshView skips all
     * view updates before that.
     */
    private var viewHolder: BaseDelegateAdapter.BaseViewHolder? = null

    private var linkFormVo: LinkFormVo? = null


    private fun refreshView() {
        //可触
        checkViewTouch(linkFormVo?.permission, viewHolder?.itemView)

        if (viewHolder != null) {
            val viewHolder = viewHolder!!
            val tvTitle = viewHolder.getView<AppCompatTextView>(R.id.tv_title)
            val tvRePoint = viewHolder.getView<AppCompatTextView>(R.id.tv_red_point)
            val tvName = viewHolder.getView<AppCompatTextView>(R.id.tv_name)

            tvTitle.text = linkFormVo?.name ?: ""
            tvRePoint.visibility = if (linkFormVo?.required == true) View.VISIBLE else View.GONE
            // When the placeholder is null or empty, the hint is left as it is, keeping whatever
            // the layout or an earlier bind set.
            if(!linkFormVo?.placeholder.isNullOrEmpty()){
                tvName.hint = linkFormVo?.placeholder ?: ""
            }
            // Entries (A, Leave) and (B, Trip) build "A的Leave、B的Trip、", and the trailing "、" is
            // then cut below.
            val sb = StringBuffer()
            if (!NewApplicationDetailAct.hashMap[mName].isNullOrEmpty()) {
                NewApplicationDetailAct.hashMap[mName]?.let { approvalList ->
                    for (i in approvalList) {
                        sb.append(i.reqName + "的" + i.formName)
                        sb.append("、")
                    }
                }
            }

            if (sb.endsWith("、")) {
                tvName.text = sb.substring(0, sb.length - 1)
            } else {
                tvName.text = sb.toString()
            }

            // The listener is set again on every refresh, so a tap reads the current linkFormVo
            // and does nothing when input.linkForm is null.
            tvName.setOnClickListener {
                //打开关联申请
                linkFormVo?.input?.linkForm?.let { key ->
                    postRouterPage(
                        "/home/home_associated_application_page",
                        "KEY" to key,
                        "NEW_APPLICATION_TAG_TYPE" to 1,
                        "approval_name_key" to mName,
                        "APPROVAL_MULTIPLE_KEY" to (linkFormVo?.input?.multiple ?: false)
                    )
                }
            }
        }
    }

    /**
     * 数据有变更刷新使用
     */
    override fun notifyData() {
        //有关联的值时刷新自己
        NewApplicationDetailAct.hashMap[mName]?.apply {
            // apply runs for any non-null list, including an empty one, so clearing the entry
            // still redraws the row.
            toRefresh(linkFormVo?.id)
            refreshView()
        }
    }

    fun setData(formVo: LinkFormVo): HomeLinkFormItemAdapter {
        this.linkFormVo = formVo
        // A null kind or linkName is passed on as "".
        setKindAndName(formVo.kind ?: "", formVo.linkName ?: "")
        refreshView()
        return this
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        viewHolder = holder
        refreshView()
    }


}
