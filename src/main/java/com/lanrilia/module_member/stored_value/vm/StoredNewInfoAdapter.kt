/*
 * Binds one section that shows either the new-entry layout (newCode == 1) or the detail layout,
 * then passes the holder to the model's matching bind method. Before that, it rebuilds
 * model.urlImaList from the attachment URLs of model.mBillDepositVo.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.module_member.R

import android.view.View

/**
 * 新增 编辑内容
 */
class StoredNewInfoAdapter(
    private val act: AppCompatActivity,
    private val newCode: Int,
    private val model: MemberStoredDetailVModel,
    private val type: Int,
    linearLayoutHelper: LinearLayoutHelper,
    viewTypeNew: Int
) : BaseDelegateAdapter<Any>(act, linearLayoutHelper, viewTypeNew, 1, 3) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val llNew: LinearLayoutCompat = holder.getView(R.id.ll_new)
        val llDetail: LinearLayoutCompat = holder.getView(R.id.ll_detail)
        // Any newCode other than 1 shows the detail layout.
        llNew.visibility = if (newCode == 1) View.VISIBLE else View.GONE
        llDetail.visibility = if (newCode == 1) View.GONE else View.VISIBLE
        // The list is cleared on every bind so that rebinding doesn't add URLs twice; an
        // attachment with a null url adds an empty string.
        model.urlImaList.clear()
        if (model.mBillDepositVo?.attachments.isNullOrEmpty().not()) {
            model.mBillDepositVo?.attachments?.forEach {
                model.urlImaList.add(it.url.orEmpty())
            }
        }
        if (newCode == 1) {
            model.bindNewViewHolder(holder, act, type, this)
        } else {
            model.bindDetailViewHolder(holder, act, type, this)
        }
    }
}
