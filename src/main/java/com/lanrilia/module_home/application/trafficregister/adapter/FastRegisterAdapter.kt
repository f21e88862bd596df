/*
 * Binds each registration entry of a quick-register list row by row. Its creation time is shown as
 * hours and minutes, and the delete icon appears only when the user holds the delete permission of
 * the traffic-register function. The row height follows the size of the list, and deleting itself
 * is left to the owner through the constructor callback.
 */
package com.lanrilia.module_home.application.trafficregister.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.QueryBookPageRsp
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R

class FastRegisterAdapter(activity: Context, private var callback:(position:Int,id:String)->Unit) :
    BaseAdapter<QueryBookPageRsp>(activity, LinearLayoutHelper(), R.layout.module_home_trafficregister_adapter_fastrg, 0) {
    /**
     * Nullable copy of the constructor context, read with !! when row heights are converted from
     * dp to pixels.
     */
    private var activity:Context?=null
    init {
        this.activity = activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = mList!![position]
        holder.setText(R.id.tv_datetime, DateUtil.StringToString(item.createTime, DateStyle.HH_MM))
        val canDelete = UserUtil.checkHasFuncPermission("app_trafficregister", "deletePermission")
        holder.setVisibleOrInvisible(R.id.iv_del, canDelete)
        holder.getView<View>(R.id.iv_del).clickNoRepeat {
            // Passes the position as it was when the row was bound, and an empty string when the
            // entry has no id.
            callback.invoke(position, item.id ?: "")
        }
        val mainLayout = holder.getView(R.id.layout_main) as LinearLayout
        val scanList = list
        // a single entry gets the taller row
        val layoutParams = if (scanList != null && scanList.size == 1) {
            val dp2px = activity!!.dp2px(117)
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px
            )
        } else {
            val mdp2px = activity!!.dp2px(39)
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mdp2px
            )
        }
        // Set on every bind in both branches, so a recycled row never keeps the height it had for
        // an earlier list size.
        mainLayout.layoutParams = layoutParams
    }
}
