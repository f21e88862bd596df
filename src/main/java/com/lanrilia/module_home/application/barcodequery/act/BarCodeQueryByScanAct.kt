/*
 * Scan screen for looking up jewellery by barcode: a CommonScanFrg fills the container, each
 * decoded code is sent to the view model, and the lookup result decides where to go next. initView
 * must call addScanFrag before initLiveDataObserve runs, because that method reads the lateinit
 * scanFrg to observe its results. The last scanned code is kept in a shared holder so the result
 * observer can pass it to the search page. Scanning restarts after a lookup finds nothing and each
 * time the screen resumes.
 */
package com.lanrilia.module_home.application.barcodequery.act

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import com.lanrilia.module_home.application.barcodequery.vm.BarCodeQueryVM
import com.lanrilia.module_home.databinding.ModuleHomeActivityBarCodeQueryBinding

import kotlin.jvm.internal.Ref

@Route(path = "/home/app_barcode")
class BarCodeQueryByScanAct : BaseActivity<ModuleHomeActivityBarCodeQueryBinding, BarCodeQueryVM>() {

    /**
     * Set only in addScanFrag; reading it earlier throws, which is why onResume checks
     * isInitialized first.
     */
    private lateinit var scanFrg: CommonScanFrg

    override fun getContentViewLayoutID(): Int = R.layout.module_home_activity_bar_code_query

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        // Mutable holder shared by both observers, starting as an empty string. The scan observer
        // writes each code, and the data observer reads it when it builds the search-page bundle.
        val jwNumber = Ref.ObjectRef<String>().apply { element = "" }
        scanFrg.scanResult.observe(this) {
            jwNumber.element = it
            // Every decoded code triggers a query with second argument 1, and its outcome arrives
            // through mViewModel.data below.
            mViewModel.queryJewelryInfo(it, 1)
        }
        mViewModel.data.observe(this) {
            // Null data and a null or empty records list both fall through to the not-found
            // branch.
            if (null != it && !it.records.isNullOrEmpty()) {
                if (it.records.size > 1) {//多个情况
                    startContainerActivity(
                        "/home/bar_code_query_by_search_page",
                        Bundle().apply {
                            putString("barcode_query_scan_jw_number", jwNumber.element)
                            putSerializable("barcode_query_scan_jw_list", it.records)
                        }
                    )
                } else {//单个情况
                    // Exactly one record reaches here, so index 0 is safe. Its type picks the
                    // detail screen, and either screen gets APP_BARCODE as the entry source.
                    val jewelryInfoRecord = it.records[0]
                    if (jewelryInfoRecord.type == JewelryEnum.INVENTORY_JEWELRY.value) {//库存
                        InventoryJewelryDetailAct.goInventoryJewelryDetail(
                            jewelryInfoRecord.number,
                            InventoryJewelryDetailEnum.APP_BARCODE.value
                        )
                    } else { //出库情况
                        OuchJewelryDetailAct.goOuchJewelryDetailDetail(
                            jewelryInfoRecord.number,
                            jewelryInfoRecord.quantity,
                            jewelryInfoRecord.weight(),
                            InventoryJewelryDetailEnum.APP_BARCODE.value
                        )
                    }
                }
            } else {
                ToastUtils.showShort("未找到对应商品")
                // Nothing matched, so decoding restarts with the same 5000 argument that onResume
                // uses, letting the user scan again.
                scanFrg.startParseCode(5000)
            }
        }
    }

    private fun addScanFrag() {
        // The trailing callback is empty; results are taken from scanResult instead.
        scanFrg = CommonScanFrg(StringUtils.getString(R.string.module_home_bar_code_query), true) {
        }
        // Replaces the camera a rebuilt screen (phone turned) restored, so only the observed one runs.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                scanFrg
            )
            .commit()
    }

    override fun onResume() {
        super.onResume()
        if (::scanFrg.isInitialized)
            // Restarts decoding whenever the screen comes back, for example after returning from a
            // detail or search page that a result opened.
            scanFrg.startParseCode(5000)
    }

    override fun initRequestData() {
    }

    override fun ModuleHomeActivityBarCodeQueryBinding.initView() {
        mBinding.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_bar_code_query)
        mBinding.titleBar.leftTextView.setOnClickListener {
            finish()
        }
        addScanFrag()
        // Opens the search page with no extras, for typing a code by hand instead of scanning.
        mBinding.tvInputBarCode.setOnClickListener {
            startContainerActivity("/home/bar_code_query_by_search_page")
        }


    }
}
