/*
 * Lists the goods of a store return that arrive in the intent bundle, with or without per-row
 * delete. initView relies on the fields that getBundleExtras fills. A non-empty jewel list is
 * shown with SRJewelDetailAdapter; otherwise the jewelry list is shown with
 * SRJewelryDetailAdapter. Tapping a row opens a detail page. A delete is honoured only when
 * showDel is true: it drops the row, passes the item to the matching view model's deleteCache, and
 * posts the remaining list on a FlowEventBus tag.
 */
package com.lanrilia.module_home.application.storereturns

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.ui.act.BaseNotMVVMActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct
import com.lanrilia.module_home.application.storereturns.adapter.SRJewelDetailAdapter
import com.lanrilia.module_home.application.storereturns.adapter.SRJewelryDetailAdapter
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActGoodslistBinding

@Route(path = "/home/storereturns_detail_list")
class SRGoodsListAct :
    BaseNotMVVMActivity<ModuleHomeStorereturnsActGoodslistBinding>() {
    var jewelList: List<JewelList>? = null
    var jewelryList: List<JewelryList>? = null
    /**
     * This is null only when no extras arrived. The adapters then receive false through the elvis
     * fallback.
     */
    var showDel: Boolean? = null
    var mJwAdapter: SRJewelDetailAdapter? = null
    var mJwrAdapter: SRJewelryDetailAdapter? = null

    override fun getBundleExtras(extras: Bundle?) {
        jewelList = extras?.getParcelableArrayList("storereturns_detail_list_jw")
        jewelryList = extras?.getParcelableArrayList("storereturns_detail_list_jwr")
        // Bundle.getBoolean returns false for an absent key, so with extras present, showDel is
        // true or false and never null.
        showDel = extras?.getBoolean("storereturns_detail_list_showdelete")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_storereturns_act_goodslist
    }

    override fun ModuleHomeStorereturnsActGoodslistBinding.initView() {
        mBinding?.run {
            titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_storereturns_mx)
            titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
            // Only jewelList is tested here. When it is null or empty, the jewelry adapter is used
            // even if jewelryList is also null or empty.
            if (!jewelList.isNullOrEmpty()) {
                mJwAdapter = SRJewelDetailAdapter(this@SRGoodsListAct, showDel ?: false)
                rvDetail.adapter = mJwAdapter
                mJwAdapter?.appendToList(jewelList)
                mJwAdapter?.setOnSRItemClickListener(object : SRJewelDetailAdapter.OnSRItemClickListener{
                    override fun onItemClick(view: View, data: JewelList, position: Int) {
                        val bundle = Bundle()
                        // The jewel number and the DEFAULT detail type are the only data handed to
                        // the routed detail page.
                        bundle.putString("barcode_query_scan_jw_number", data.jwNo)
                        bundle.putInt("inventory_jw_detail_type", InventoryJewelryDetailEnum.DEFAULT.value )//默认详情
                        ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page")
                            .with(bundle)
                            .navigation()
                    }

                    override fun onItemDelete(view: View, data: JewelList, position: Int) {
                        // A null showDel behaves like false, so taps on delete do nothing. The row
                        // is removed before the post, so the posted list no longer holds the
                        // deleted item.
                        if(showDel != null && showDel as Boolean){
                            mJwAdapter?.removieByIndex(position)
                            AddInventoryJwVM.deleteCache(data)
                            //通知刷新列表数据
                            FlowEventBus.with<MutableList<JewelList>>("event_tag_refresh_jw_list").post(mJwAdapter?.list!! as MutableList<JewelList>)
                        }
                    }
                })
            } else {
                mJwrAdapter = SRJewelryDetailAdapter(this@SRGoodsListAct, showDel ?: false)
                rvDetail.adapter = mJwrAdapter
                mJwrAdapter?.appendToList(jewelryList)

                mJwrAdapter?.setOnSRItemClickListener(object : SRJewelryDetailAdapter.OnSRItemClickListener{
                    override fun onItemClick(view: View, data: JewelryList, position: Int) {
                        // Quantity text is turned into an int: null or "" gives 0 and "3" gives 3,
                        // while non-numeric text throws NumberFormatException. A null jwrNo is
                        // passed as "".
                        OuchJewelryDetailAct.goOuchJewelryDetailDetail(data.jwrNo ?: "",
                            if(data.quantity.isNullOrEmpty()) 0 else data.quantity!!.toInt(), data.weight(), InventoryJewelryDetailEnum.DEFAULT.value)
                    }

                    override fun onItemDelete(view: View, data: JewelryList, position: Int) {
                        // This mirrors the jewel branch. It removes the row first, then clears the
                        // item through AddInventoryJwrVM, then posts the remaining jewelry list on
                        // its own tag.
                        if(showDel != null && showDel as Boolean){
                            mJwrAdapter?.removieByIndex(position)
                            AddInventoryJwrVM.deleteCache(data)
                            //通知刷新列表数据
                            FlowEventBus.with<MutableList<JewelryList>>("event_tag_refresh_jwr_list").post(mJwrAdapter?.list!! as MutableList<JewelryList>)
                        }
                    }
                })

            }
        }
    }

    override fun initRequestData() {
    }
}
