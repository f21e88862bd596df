/*
 * Shows three member counts in a section. The data and the view holder can arrive in either order,
 * so setData and onBindViewHolder each store their part and call updateViews, which writes
 * whatever is present. Before the first bind, holder is null, so setData only stores the data; the
 * next bind then renders it.
 */
package com.lanrilia.module_member.home.adapter

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.MemberDataCountInfoBean
import com.lanrilia.module_member.R

/**
 * 会员数据-MemberSurvey
 */
class MemberSurveyAdapter(act: Activity, viewType: Int) :
    BaseDelegateAdapter<MemberDataCountInfoBean>(
        act, LinearLayoutHelper(), R.layout.module_member_home_member_survey,
        1,
        viewType
    ) {

    /**
     * Holds the holder from the most recent bind; updateViews writes through it.
     */
    private var holder:BaseViewHolder? = null
    private var data: MemberDataCountInfoBean? = null

    /**
     * 更新条目内view的内容
     */
    private fun updateViews(){
        val tvTotal =  holder?.getView<AppCompatTextView>(R.id.tv_member_total)
        val tvOnlineActivation =  holder?.getView<AppCompatTextView>(R.id.tv_online_activation)
        val tvNotActivated =  holder?.getView<AppCompatTextView>(R.id.tv_not_activated)
        // A null count inside the bean shows as 0, and a null bean shows all three fields as "0",
        // so stale numbers are overwritten.
        data?.let {
            tvTotal?.text = "${it.memberCount?:0}"
            tvOnlineActivation?.text = "${it.onlineActivation?:0}"
            tvNotActivated?.text = "${it.notActivation?:0}"
        }?: let {
            tvTotal?.text = "0"
            tvOnlineActivation?.text = "0"
            tvNotActivated?.text = "0"
        }
        val tvClick = holder?.getView<AppCompatTextView>(R.id.tv_click)
        tvClick?.clickNoRepeat {

        }
    }


    fun setData(it: MemberDataCountInfoBean?) {
        this.data = it
        updateViews()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder must be stored before updateViews, or that call would write to the previously
        // bound views or do nothing.
        this.holder = holder
        updateViews()
    }


}
