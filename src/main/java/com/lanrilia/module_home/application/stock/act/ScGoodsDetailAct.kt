/*
 * Shows the detail of one inventory bill: four counts (total, counted, loss, profit) and, below
 * them, a list fragment for whichever count was tapped. Intent extras supply the check type, the
 * bill id and a bill bean whose counts are displayed first. initView then asks AddStockCheckVM for
 * fresh counts, and the observer writes them to the screen and rebroadcasts them. Tapping a count
 * area calls changeFragment, which hides every fragment and then shows or adds the one for that
 * tag. initView builds the counts and fragments from the fields that getBundleExtras fills.
 */
package com.lanrilia.module_home.application.stock.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.AppInventoryBillRspVo
import com.lanrilia.lib_common.entity.AppLocInventoryBillRspVo
import com.lanrilia.lib_common.entity.CountInventoryBillResp
import com.lanrilia.lib_common.enum_.StockCheckEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.frg.ScGoodsDetailFrg
import com.lanrilia.module_home.application.stock.vm.AddStockCheckVM
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckGoodsdetailBinding

/**
 * 扫描详情
 */
@Route(path = "/home/STOCKCHECK_GOODSDETAIL")
class ScGoodsDetailAct :
    BaseActivity<ModuleHomeStockCheckGoodsdetailBinding, AddStockCheckVM>() {
    /**
     * One list fragment per count, created in initView and added to framelayout_main by
     * changeFragment the first time its count is selected; after that it is found again by tag.
     */
    private var totalNumFragment: Fragment? = null//总数的 -》 商品列表fragment
    private var pdNumFragment: Fragment? = null // 盘点数的fragment
    private var pkNumFragment: Fragment? = null // 盘亏数的fragment
    private var pyNumFragment: Fragment? = null // 盘盈数的fragment

    private var storeBillBean : AppInventoryBillRspVo? = null
    private var zkBillBean : AppLocInventoryBillRspVo? = null
    private var checkType = ""
    private var billId = "" // 单据id

    /**
     * The tags are the keys for findFragmentByTag and the selector in changeFragment; any other
     * value is ignored there.
     */
    private val tagTotalNum = "tag_1" // 标记
    private val tagPdNum = "tag_2" // 标记
    private val tagPkNum = "tag_3" // 标记
    private val tagPyNum = "tag_4" // 标记

    /**
     * Fragments this activity has added; hideAllFragments hides all of them before one is shown,
     * so at most one list is visible.
     */
    private var shownFragments: ArrayList<Fragment> = ArrayList<Fragment>()


    /**
     * Also hides any fragment already registered under one of the four tags but missing from the
     * list, so nothing stays visible over the chosen one. The commit is asynchronous and is
     * carried out by executePendingTransactions at the end of changeFragment.
     */
    private fun hideAllFragments(){
        val ft = supportFragmentManager.beginTransaction()
        for (f in shownFragments){
           ft.hide(f)
        }
        for (t in arrayOf(tagTotalNum, tagPdNum, tagPkNum, tagPyNum)) {
            supportFragmentManager.findFragmentByTag(t)?.let { if (!shownFragments.contains(it)) ft.hide(it) }
        }
        ft.commit()
    }

    /**
     * 更新数量
     */
    private fun updateCounts(resp: CountInventoryBillResp?){
        // A null response is ignored and the previous counts stay. The response is also posted on
        // the event bus under this key, so subscribers refresh with the same numbers.
        resp?.let {
            FlowEventBus.with<CountInventoryBillResp>("event_tag_refresh_sc_goodsdetail_num").post(resp)
            mBinding.tvTotalnum.text = "" + resp.total // 总数
            mBinding.tvPdnum.text = "" + resp.normalNum // 盘点数
            mBinding.tvPknum.text = "" + resp.loseNum // 盘亏数
            mBinding.tvPynum.text = "" + resp.profitNum // 盘盈数
        }
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    /**
     * The first selection of a tag adds its fragment; later selections only show the existing
     * instance, so each list keeps its state. An unknown tag returns after the hide has already
     * been committed, which leaves every fragment hidden.
     */
    fun changeFragment(tag: String) {
        hideAllFragments()
        val ft = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            ft.show(fragment)
        } else {
            var f : Fragment? = null
            if (tag == tagTotalNum) { // 总数
                f = totalNumFragment
            } else if (tag == tagPdNum) { // 已盘点包裹数
                f = pdNumFragment
            } else if (tag == tagPkNum) { // 盘亏
                f = pkNumFragment
            } else if (tag == tagPyNum) { // 盘盈
                f = pyNumFragment
            }
            if (f == null) {
                return
            }
            shownFragments.add(f)
            ft.add(R.id.framelayout_main, f!!, tag)
        }
        // Running the pending transactions at once makes the new fragment findable by tag on the
        // next tap, so the same instance is not added a second time.
        ft.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }


    /**
     * Missing string extras become empty strings; later, only the bean that matches checkType is
     * read.
     */
    override fun getBundleExtras(extras: Bundle?) {
        checkType = extras?.getString("KEY")?:""
        billId = extras?.getString("STOCK_BILLID")?:""
        storeBillBean = extras?.getParcelable("STOCK_STORE_BILL_BEAN")
        zkBillBean = extras?.getParcelable("STOCK_ZK_BILL_BEAN")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_stock_check_goodsdetail
    }

    override fun initLiveDataObserve() {
        mViewModel.countInventoryBillByIdBean.observe(this){
            updateCounts(it)
        }
    }

    override fun initRequestData() {
    }

    /**
     * Store checks request counts with the JPD type, and every other checkType uses JKP. The
     * result comes back through countInventoryBillByIdBean to updateCounts.
     */
    fun refreshNum(){
        if(TextUtils.equals(checkType,AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value)){
            // 门店盘点
            mViewModel.countInventoryBillById(id = billId,type = StockCheckEnum.JPD.value)
        }else{
            //中转盘点
            mViewModel.countInventoryBillById(id = billId,type = StockCheckEnum.JKP.value)
        }
    }

    override fun ModuleHomeStockCheckGoodsdetailBinding.initView() {
        mBinding?.let {
            it.titleLayout.titleBar.getCenterTextView().setText(getString(R.string.module_home_storereturns_mx))
            it.titleLayout.titleBar.getLeftTextView().setOnClickListener(::closeOnClick)
            val isStoreCheck = TextUtils.equals(checkType,AddStockCheckVM.StockCheckTypeEnum.STORE_CHECK.value)
            if(isStoreCheck){
                // The counts passed in with the bill appear at once and are replaced when the
                // refresh started below returns.
                it.tvTotalnum.text = "" + (storeBillBean?.total) // 总数
                it.tvPdnum.text = "" + (storeBillBean?.normalNum) // 盘点数
                it.tvPknum.text = "" + (storeBillBean?.loseNum) // 盘亏数
                it.tvPynum.text = "" + (storeBillBean?.profitNum ) // 盘盈数
            }else{
                it.tvTotalnum.text = "" + (zkBillBean?.total) // 总数
                it.tvPdnum.text = "" + (zkBillBean?.normalNum) // 盘点数
                it.tvPknum.text = "" + (zkBillBean?.loseNum) // 盘亏数
                it.tvPynum.text = "" + (zkBillBean?.profitNum ) // 盘盈数
            }
            refreshNum()
            // All four fragments get the same checkType and billId; they differ only in the query
            // type that selects their list.
            totalNumFragment = ScGoodsDetailFrg(checkType,AddStockCheckVM.QuryGoodsTypeEnum.TOTALNUM.value,billId)
            pdNumFragment = ScGoodsDetailFrg(checkType,AddStockCheckVM.QuryGoodsTypeEnum.PDNUM.value,billId)
            pkNumFragment = ScGoodsDetailFrg(checkType,AddStockCheckVM.QuryGoodsTypeEnum.PKNUM.value,billId)
            pyNumFragment = ScGoodsDetailFrg(checkType,AddStockCheckVM.QuryGoodsTypeEnum.PYNUM.value,billId)

            it.layoutTotalnum.clickNoRepeat {
                changeFragment(tagTotalNum)
            }
            it.layoutPdnum.clickNoRepeat {
                changeFragment(tagPdNum)
            }
            it.layoutPknum.clickNoRepeat {
                changeFragment(tagPkNum)
            }
            it.layoutPynum.clickNoRepeat {
                changeFragment(tagPyNum)
            }
            // The screen opens on the total list.
            changeFragment(tagTotalNum)
        }
    }
}
