/*
 * Lists the trial-wear jewelry passed in the bundle, using TrTrialWearAdapter. Tapping a row opens
 * the jewelry detail for its jwNo in DEFAULT mode. When deletion is enabled, deleting a row
 * removes it from the adapter, drops it from TrafficRegisterVM's cache and posts the remaining
 * list on "TRAFFICREGISTER_ADDGOODS_LIST". getBundleExtras has to run before initView, which reads
 * both fields.
 */
package com.lanrilia.module_home.application.trafficregister.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.InventoryJewelryDetailAct
import com.lanrilia.module_home.application.storereturns.adapter.SRJewelDetailAdapter
import com.lanrilia.module_home.application.trafficregister.adapter.TrTrialWearAdapter
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActTrialwearBinding

/**
 * 试戴的饰品详情列表
 */
@Route(path = "/home/TRAFFICREGISTER_TRIALWEAR")
class TrTrialWearAct : BaseActivity<ModuleHomeTrafficregisterActTrialwearBinding, TrafficRegisterVM>() {
    /**
     * Null when the list extra is missing; appendToList then receives null.
     */
    private var jewelList:List<JewelList>? = null
    /**
     * getBoolean gives false for a missing key, so this is null only when the whole bundle is
     * null; later code treats null as false.
     */
    private var showDelete:Boolean? = null
    private  var adapter: TrTrialWearAdapter?=null

    override fun getBundleExtras(extras: Bundle?) {
        jewelList = extras?.getParcelableArrayList<JewelList>("storereturns_detail_list_jw")
        showDelete = extras?.getBoolean("storereturns_detail_list_showdelete")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_trafficregister_act_trialwear
    }

    override fun ModuleHomeTrafficregisterActTrialwearBinding.initView() {
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_tr_trialwear_title)
        titleLayout.titleBar.leftTextView.setOnClickListener {
            finish()
        }

        //adapter赋予数据
        adapter = TrTrialWearAdapter(this@TrTrialWearAct,showDelete ?: false)
        rvMain.adapter=adapter
        adapter?.appendToList(jewelList)

        adapter?.setOnSRItemClickListener(object : SRJewelDetailAdapter.OnSRItemClickListener {
            override fun onItemClick(view: View, data: JewelList, position: Int) {
                //查看饰品
                InventoryJewelryDetailAct.goInventoryJewelryDetail(data.jwNo,
                    InventoryJewelryDetailEnum.DEFAULT.value)
            }

            override fun onItemDelete(view: View, data: JewelList, position: Int) {
                // Deletion is ignored unless the flag is exactly true.
                if(showDelete!=true)return
                adapter?.removieByIndex(position)

                // Called on the view-model class, not on mViewModel, so the cache change is not
                // tied to this screen's instance.
                TrafficRegisterVM.deleteCache(data)

                // Subscribers receive the adapter's list after the row has been removed.
                FlowEventBus.with<MutableList<JewelList>>("TRAFFICREGISTER_ADDGOODS_LIST").post(adapter?.list as MutableList<JewelList>)
            }


        })
    }

    /**
     * No request is made; all the data comes from the bundle.
     */
    override fun initRequestData() {

    }


    override fun initLiveDataObserve() {

    }
}
