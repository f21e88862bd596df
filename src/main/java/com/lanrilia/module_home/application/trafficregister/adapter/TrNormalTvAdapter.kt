/*
 * Shows rows of title and content pairs in a vlayout linear section. Each TrTvBean's tvTitle and
 * tvContent go into the row's two text views, and a null value is shown as empty text.
 */
package com.lanrilia.module_home.application.trafficregister.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.module_home.R

class TrNormalTvAdapter(activity: Context) :
    BaseAdapter<TrNormalTvAdapter.TrTvBean>(activity, LinearLayoutHelper(),
        R.layout.module_home_trafficregister_adapter_tv, 0
    ) {

    private var context: Context? = null

    init {
        context = activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // UI和绑定数据
        val bean = mList[position]
        // Null fields are turned into empty strings, so a recycled row is always given a value and
        // never keeps text from an earlier bean.
        holder.setText(R.id.tv_title, bean.tvTitle ?: "")
        holder.setText(R.id.tv_content, bean.tvContent ?: "")
    }

    //数据类
    data class TrTvBean(var tvTitle: String? = null, var tvContent: String? = null)
}
