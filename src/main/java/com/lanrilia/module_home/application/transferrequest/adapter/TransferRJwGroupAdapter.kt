/*
 * Shows groups of TrJwList items, each as a row with a group name and a nested list driven by its
 * own TransferRJwDetailAdapter. Tapping a child opens a detail page through ARouter with the
 * item's number. Deleting a child removes it from the nested list, drops the whole group when that
 * list becomes empty, and posts the deleted item on the "transferrequest_delete_jw" event bus
 * channel.
 */
package com.lanrilia.module_home.application.transferrequest.adapter

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.TrJwList
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.module_home.R

class TransferRJwGroupAdapter(activity: Context, private var showDel: Boolean) :
    BaseEmptyAdapter<TrJwListGroupBean>(
        activity, LinearLayoutHelper(),
        R.layout.module_home_transferr_adapter_jwgroup, 0
    ) {

    private var context: Context? = activity

    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val data = getItem(position)

        holder.setText(R.id.tv_groupname, data?.groupName)
        val rvMain = holder.getView<RecyclerView>(R.id.rv_main)
        // A fresh child adapter is created on every bind, so the nested list is rebuilt from
        // groupList each time the row is bound.
        val adapter =
            TransferRJwDetailAdapter(context!!, showDel)
        rvMain.adapter = adapter
        adapter.appendToList(data?.groupList)
        adapter.setOnSRItemClickListener(object : TransferRJwDetailAdapter.OnSRItemClickListener {
            override fun onItemClick(view: View, data: TrJwList, position: Int) {
                val bundle = Bundle()
                // These bundle keys must match what the target route reads.
                bundle.putString("barcode_query_scan_jw_number", data.number)
                bundle.putInt("inventory_jw_detail_type", InventoryJewelryDetailEnum.DEFAULT.value)
                ARouter.getInstance()
                    .build("/home/bar_code_query_inventory_jewelry_detail_page")
                    .with(bundle).navigation()
            }

            // childPosition indexes the nested list, while position is the group index captured
            // when this row was bound.
            override fun onItemDelete(view: View, data: TrJwList, childPosition: Int) {
                adapter?.removieByIndex(childPosition)
                // An emptied group is removed from this adapter so no group row is left without
                // items.
                if (adapter?.list?.size == 0) {
                    removieByIndex(position)
                }

                // The event is posted for every delete, whether or not the group itself was
                // removed.
                FlowEventBus.with<TrJwList>("transferrequest_delete_jw").post(data)
            }
        })
    }

}
