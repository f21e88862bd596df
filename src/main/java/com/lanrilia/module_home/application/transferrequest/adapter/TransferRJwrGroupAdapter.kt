/*
 * Shows transfer jewelry grouped under a heading, and each group row hosts its own nested
 * TransferRJwrDetailAdapter, built fresh on every bind and filled from groupList. The showDel and
 * edit flags are passed straight through to the nested adapter. Tapping a child opens the jewelry
 * detail screen. Deleting a child removes it from the nested list, also removes the group row once
 * that list is empty, and posts the deleted item on "transferrequest_delete_jwr".
 */
package com.lanrilia.module_home.application.transferrequest.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.TrJwrList
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct

class TransferRJwrGroupAdapter(activity: Context,showDel:Boolean,edit:Boolean) : BaseEmptyAdapter<
        TrJwrListGroupBean>(activity, LinearLayoutHelper(), R.layout.module_home_transferr_adapter_jwgroup, 0) {
    private var context: Context? = activity
    private var showDelete = showDel
    private var editable = edit
    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val data=getItem(position)
        holder.setText(R.id.tv_groupname,data?.groupName)
        val rvMain=holder.getView<RecyclerView>(R.id.rv_main)
        val adapter=TransferRJwrDetailAdapter(context!!,showDelete,editable)
        rvMain.adapter=adapter
        adapter.appendToList(data?.groupList)
        adapter.setOnSRItemClickListener(object : TransferRJwrDetailAdapter.OnSRItemClickListener{
            override fun onItemClick(view: View, data: TrJwrList, position: Int) {
                // Opens the detail screen with the item number, quantity and 4-decimal weight,
                // using "" and 0 for nulls and the DEFAULT detail mode.
                OuchJewelryDetailAct.goOuchJewelryDetailDetail(data.number?:"",data.quantity?:0,StringUtilExt.getWith4Decimal(data.weight),
                    InventoryJewelryDetailEnum.DEFAULT.value)
            }

            override fun onItemDelete(view: View, data: TrJwrList, childPosition: Int) {
                adapter.removieByIndex(childPosition)
                // drop the whole group once its last item is gone
                if(adapter.list?.size == 0){
                    // position is the group index captured when this group row was bound, not
                    // childPosition.
                    removieByIndex(position)
                }
                FlowEventBus.with("transferrequest_delete_jwr").post(data)

            }

        })
    }


}
