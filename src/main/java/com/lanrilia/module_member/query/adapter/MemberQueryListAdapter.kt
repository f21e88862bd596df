/*
 * Shows member search results as tappable rows in a vlayout linear section, each with name, source
 * app, level, guide, phone, scmName and avatar. The adapter keeps its own reference to the data
 * list and binds from it by position, while the base class receives the same list. Tapping a row
 * opens the member detail route with the member id and scm id.
 */
package com.lanrilia.module_member.query.adapter

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.MemberQueryBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_member.R

class MemberQueryListAdapter : BaseDelegateAdapter<MemberQueryBean> {

    /**
     * onBindViewHolder indexes this list, so each bound position must be valid for it.
     */
    val data: List<MemberQueryBean>
    val context: Context

    constructor(
        context: Context, data: List<MemberQueryBean>

    ) : super(
        context, LinearLayoutHelper(), R.layout.module_member_query_item_layout,
        data, 1
    ) {
        this.context = context
        this.data = data
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data: MemberQueryBean = data[position]
        // A null belongUser renders as "导购：--" and a null phone as empty text; the other fields
        // are set as they are.
        holder.setText(R.id.tv_name, data.name).setText(R.id.tv_source, data.activeAppName)
            .setText(R.id.tv_level, data.levelName).setText(R.id.tv_guild, "导购：" + (data.belongUser ?: "--"))
            .setText(R.id.tv_phone, (data.phone ?: "")).setText(R.id.tv_scm_name, data.scmName)
        // Both branches set the head image, so a recycled row never keeps the previous avatar; the
        // default head image is also passed to the remote load.
        if (!TextUtils.isEmpty(data.avatarUrl)) {
            ImageHelper.obtainImage(
                mContext!!, data.avatarUrl,
                holder.getView<AppCompatImageView>(R.id.iv_head),
                R.mipmap.common_default_head_img
            )
        } else {
            ImageHelper.obtainResourceImage(
                mContext!!,
                R.mipmap.common_default_head_img, holder.getView<AppCompatImageView>(R.id.iv_head)
            )
        }
        // The lambda captures this row's bean, so a tap routes with the id and scmId bound here,
        // passing the id under "KEY".
        holder.itemView.clickNoRepeat {
            postRouterPage(
                "/member/app_member_detail_page",
                "KEY" to data.id,
                "member_scm_id" to data.scmId
            )
        }
    }

}
