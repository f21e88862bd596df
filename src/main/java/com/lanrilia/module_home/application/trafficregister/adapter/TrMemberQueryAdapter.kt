/*
 * Binds member search results with name, level name, phone and sex name, and an avatar loaded from
 * its URL, or a default icon when that URL is null or empty. Tapping a row posts the member on the
 * FlowEventBus channel keyed TRAFFICREGISTER_MEMBERQUERY_DATA and finishes the hosting activity,
 * so the adapter needs an Activity as its context.
 */
package com.lanrilia.module_home.application.trafficregister.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.MemberPageRsp
import com.lanrilia.module_home.R

class TrMemberQueryAdapter(val context: Context, val data:List<MemberPageRsp>) : BaseDelegateAdapter<MemberPageRsp>(
    context, LinearLayoutHelper(), R.layout.module_home_trafficregister_adapter_memberquery,data,1
) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = data[position]
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_vip, item.levelName)
            .setText(R.id.tv_telandsex,item.phone+" "+item.sex?.name)
        if (!TextUtils.isEmpty(item.avatarUrl)) {
            ImageHelper.obtainImage(mContext!!, item.avatarUrl,
                holder.getView(R.id.iv_head) as AppCompatImageView)
        } else {
            ImageHelper.obtainResourceImage(mContext!!, R.mipmap.common_default_big_icon,
                holder.getView(R.id.iv_head) as AppCompatImageView)
        }
        // picking a member hands it back and closes the query screen
        holder.itemView.clickNoRepeat {
            if (item != null){
                // The string key is the only link to the receiver, so it must equal the key the
                // receiving screen collects on, and the member is posted before this screen is
                // finished.
                FlowEventBus.with<MemberPageRsp>("TRAFFICREGISTER_MEMBERQUERY_DATA").post(item)
                (mContext as Activity).finish()
            }
        }

    }
}
