/*
 * Shows a section holding a five-column grid of member-management apps taken from the cached home
 * data, or an empty-state view when none match. onBindViewHolder reads the app list from
 * HomeBeanUtil, keeps only entries accepted by isManagerApp, and hands the result to the inner
 * adapter built by loadMemberItemManagerAdapter. That inner adapter binds each entry's name and
 * icon. On click, it resolves a router path from prodCode, opens it through HomeAppClickImp, then
 * calls the itemClick callback given to the constructor.
 */
package com.lanrilia.module_member.home.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.RouterConstant
import com.lanrilia.module_member.R

/**
 * 会员管理Adapter
 */
class MemberManagerAdapter(val act: Activity, viewType: Int, val itemClick:()->Unit) :
    BaseDelegateAdapter<Any>(
        act, LinearLayoutHelper(),
        R.layout.module_member_home_manager_item,
        1,
        viewType
    )
{
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val rv_member_manager = holder.getView<AutoSizeRecyclerView>(R.id.rv_member_manager)
        val ll_empty = holder.getView<LinearLayoutCompat>(R.id.ll_empty)
        // A new five-column GridLayoutManager is set on every bind, so rebinding replaces any
        // earlier one.
        rv_member_manager.layoutManager = GridLayoutManager(act, 5)
        // The safe calls make list null when the home bean or its app list is null; otherwise it
        // holds only the matching entries, possibly none.
        val list: List<AppFrontRspVo>? =
            HomeBeanUtil.getHomeBean()?.appFrontRspVoList?.filter { isManagerApp(it) }
        // Null and empty lead to the same empty state, for example when the home data holds apps
        // but none with one of the three codes.
        if (list == null || list.isEmpty()) {
            ll_empty.visibility = View.VISIBLE
            rv_member_manager.visibility = View.GONE
        } else {
            ll_empty.visibility = View.GONE
            rv_member_manager.visibility = View.VISIBLE
            rv_member_manager.adapter = loadMemberItemManagerAdapter(list)
        }
    }

    /**
     * Matches prodCode exactly and case-sensitively against three fixed codes; any other or null
     * code is left out.
     */
    private fun isManagerApp(vo: AppFrontRspVo): Boolean {
        return vo.prodCode == "app_query" || vo.prodCode == "app_count" || vo.prodCode == "app_analyze"
    }

    private fun loadMemberItemManagerAdapter(list: List<AppFrontRspVo>?): BaseDelegateAdapter<Any> {
        return object : BaseDelegateAdapter<Any>(
            act,
            LinearLayoutHelper(),
            R.layout.module_member_manager_item_adapter,
            list,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val iv_icon =
                    holder.getView<CustomImageView>(R.id.iv_icon)

                // Guards the list[position] lookup below; with an empty list this adapter binds no
                // name or icon.
                if (list.isNullOrEmpty()) return
                val vo = list[position]
                val iconUrl = vo?.imgUrl ?: ""
                var name = ""
                // prodName is preferred; if it is null or empty, pname is used; if both are empty,
                // the name stays "". For example, prodName "" and pname "Query" gives "Query".
                if (vo?.prodName.isNullOrEmpty()) {
                    if (!vo?.pname.isNullOrEmpty()) {
                        name = vo?.pname ?: ""
                    }
                } else {
                    name = vo?.prodName ?: ""
                }
                holder.setText(R.id.tv_name, name)

                ImageHelper.obtainImage(
                    mContext!!,
                    iconUrl,
                    iv_icon,
                    R.mipmap.module_member_app_icon_index
                )
                holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
                    override fun onViewClick(v: View?, position: Int) {
                        // vo is captured from this bind, so the click opens the app for the entry
                        // shown at that position when it was bound.
                        val appPath: String = RouterConstant.returnToAppPath(vo.prodCode)
                        HomeAppClickImp.onAppClick(appPath, mContext as Activity)
                        // The callback runs only after the navigation call has returned.
                        itemClick()
                    }
                })
            }
        }
    }
}
