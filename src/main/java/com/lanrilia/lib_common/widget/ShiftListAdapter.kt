/*
 * Shows UserByDistIdByRankResp entries as a single-choice list inside a dialog and passes the pick
 * to callback. Each bind sets the row's name, then its colour and check icon from the checked
 * flag, and attaches a click handler. Tapping the entry whose id equals id only shows a toast.
 * Tapping the checked entry just dismisses. Any other tap resets the flags in mBaseList and sets
 * the tapped one, calls back, redraws rvChooseStore and closes the dialog.
 */
package com.lanrilia.lib_common.widget

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.UserByDistIdByRankResp
import com.kongzue.dialog.v3.CustomDialog

/**
 * Single-choice picker in a dialog; the entry whose id equals id cannot be picked.
 */
class ShiftListAdapter(
    activity: AppCompatActivity,
    private var mBaseList: MutableList<UserByDistIdByRankResp>?,
    private val id: String,
    private val dialog: CustomDialog,
    private val callback: (Int, UserByDistIdByRankResp) -> Unit,
    private val rvChooseStore: RecyclerView?,
    helper: LinearLayoutHelper,
    viewType: Int
) : BaseDelegateAdapter<UserByDistIdByRankResp>(activity, helper, viewType, mBaseList, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {//绑定数据
        super.onBindViewHolder(holder, position)
        val bean: UserByDistIdByRankResp? = mList?.get(position)
        holder.setText(R.id.tv_store_name, bean?.name)
        // bean and its checked flag must be non-null here, because !! throws otherwise.
        if (bean?.checked!!) {
            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                .setVisible(R.id.iv_store_checked, true)
        } else {
            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                .setVisible(R.id.iv_store_checked, false)
        }
        holder.itemView.clickNoRepeat {
            //是否可选
            if (TextUtils.equals(id, bean!!.id)) {
                // The dialog stays open and no flag changes, so this entry can never become
                // checked by a tap.
                ToastUtils.showShort(R.string.module_home_cs_dialog_ts)
            } else {
                // Re-tapping the current choice just closes the dialog without calling back.
                if (bean.checked) {
                    dialog.doDismiss()
                } else {
                    // Reset all flags so exactly one stays checked before the callback and the
                    // redraw.
                    mBaseList?.forEach {
                        it.checked = false
                    }
                    bean.checked = true
                    // position is the index captured when this row was bound.
                    callback.invoke(position, bean)
                    rvChooseStore?.adapter?.notifyDataSetChanged()
                    dialog.doDismiss()
                }
            }
        }
    }
}
