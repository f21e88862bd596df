package com.lanrilia.module_home.application.distDataModify

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.DataModifyDetailBean
import com.lanrilia.lib_common.entity.DataModifyJwBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseNotMVVMActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.distDataModify.adapter.JwListAdapter
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActGoodslistBinding

/**
 * The goods of a data modification bill ("KEY"). Opened from the bill being edited, a row opens
 * its edit page and can be deleted (the rest of the list goes back on "event_tag_refresh_jw_list");
 * opened read only ("data_modify_jw_list_showdelete" false), it only lists them.
 */
@Route(path = "/home/data_modify_jw_list")
class JwListAct : BaseNotMVVMActivity<ModuleHomeStorereturnsActGoodslistBinding>() {

    private var items = ArrayList<DataModifyJwBean>()
    private var showDel = true
    private var adapter: JwListAdapter? = null

    override fun getBundleExtras(extras: Bundle?) {
        extras?.getParcelable<DataModifyDetailBean>("KEY")?.modDetailRspVoList?.let { items = ArrayList(it) }
        showDel = extras?.getBoolean("data_modify_jw_list_showdelete", true) ?: true
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_storereturns_act_goodslist

    override fun ModuleHomeStorereturnsActGoodslistBinding.initView() {
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_storereturns_mx)
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        adapter = JwListAdapter(this@JwListAct, showDel)
        rvDetail.adapter = adapter
        adapter?.appendToList(items)
        adapter?.setOnSRItemClickListener(object : JwListAdapter.OnSRItemClickListener {
            override fun onItemClick(view: View, data: DataModifyJwBean, position: Int) {
                if (showDel) postRouterPage("/home/jw_edit_page", "dataModifyJwBean" to data, "edit" to true)
            }

            override fun onItemDelete(view: View, data: DataModifyJwBean, position: Int) {
                if (!showDel || position !in items.indices) return
                items.removeAt(position)
                adapter?.removieByIndex(position)
                FlowEventBus.with<List<DataModifyJwBean>>("event_tag_refresh_jw_list").post(ArrayList(items))
            }
        })
        // An edited row comes back from its edit page: it replaces the row with its number.
        FlowEventBus.with<DataModifyJwBean>("event_tag_data_modify_jw_list").register(this@JwListAct) { bean ->
            val index = items.indexOfFirst { it.jwNo == bean.number || it.number == bean.number }
            if (index >= 0) {
                items[index] = bean
                adapter?.replaceItem(index, bean)
                adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun initRequestData() {
    }
}
