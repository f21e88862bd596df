/*
 * Lists handover inventory scopes by name, each with a delete icon. Only the first row shows
 * v_index, and the last row hides its divider. Tapping delete opens a tip dialog. Its first
 * callback forwards the bound position and the item id to delListener. The adapter never removes
 * the item itself; that is left to the listener.
 */
package com.lanrilia.module_home.application.changeshifts.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.QueryHandoverScopeListResp
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R

/**
 * 交接班盘点范围列表适配器
 */
class CSInventoryRangeMainAdapter(activity: Context, listener: DoDelListener) :
    BaseAdapter<QueryHandoverScopeListResp>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_changeshifts_adapter_csinventoryrangemainitem,
        0
    ) {

    /**
     * At click time this is cast to AppCompatActivity, so the adapter must be built with an
     * AppCompatActivity or tapping delete throws ClassCastException.
     */
    private var context: Context? = activity

    /**
     * Public and settable. While it is null, the dialog's first callback does nothing.
     */
    var delListener: DoDelListener? = listener

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.getView<View>(R.id.v_index).visibility = if (position == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val item = mList[position] as QueryHandoverScopeListResp
        val deleteIv = holder.getView<ImageView>(R.id.iv_delete)
        val view_line = holder.getView<View>(R.id.view_line)

        if (position == mList.size - 1) {
            view_line.visibility = View.GONE
        } else {
            view_line.visibility = View.VISIBLE
        }

        holder.setText(
            R.id.tv_name, item.name
        )
        deleteIv.clickNoRepeat {
            // The message is formatted with the item's name. The first callback passes the
            // position captured at bind time and the id, or an empty string when the id is null.
            // The second callback does nothing.
            DialogUtils.showTipDialog(
                context as AppCompatActivity,
                StringUtils.getString(R.string.module_home_warm_tips),
                StringUtils.getString(R.string.module_home_changeshifts_deletetgroupts, item.name),
                StringUtils.getString(com.lanrilia.lib_common.R.string.cancel),
                StringUtils.getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { dialog, which ->
                    delListener?.doDel(position, item.id ?: "")
                    false
                },
                { dialog, which ->
                    false
                }
            )
        }

    }


    /**
     * Implementers receive the list position and the scope id, and handle the deletion and any
     * refresh of mList.
     */
    interface DoDelListener {

        fun doDel(position: Int, id: String)
    }

}
