/*
 * Runs a camera barcode screen that gets its settings from a "bundle" extra and, depending on the
 * scan type, turns each scanned or typed code into either a member lookup or a jewelry lookup
 * whose result picks the next page. Codes come from the scan fragment's scanResult or from the
 * view model's manual-input dialog, and both lead to view-model queries. The jwInfo and jwrInfo
 * observers check the returned item and then either call goFlutterAddJwPage or chooseLocation, or
 * show a toast and resume or stop parsing. The manualInput flag is shared by all these paths and
 * decides whether a rejected code restarts camera parsing or leaves it stopped for the dialog. The
 * scan fragment exists only after camera permission is granted, so its observer is bound again
 * when it is added.
 */
package com.lanrilia.module_home.flutter

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.FlutterUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import com.lanrilia.module_home.databinding.ModuleHomeActivityBarCodeQueryBinding
import com.kongzue.dialog.v3.CustomDialog

class FlutterScanAct: BaseActivity<ModuleHomeActivityBarCodeQueryBinding, FlutterCodeQueryVM>() {
    var scanFragment: CommonScanFrg? = null
    /**
     * Barcodes the caller has already added, read from the "goods_num_list" extra; only JW mode
     * checks codes against it.
     */
    var goodsNumList:ArrayList<String>? = null

    private var manualInput = false//是否手动输入

    /**
     * The manual-input dialog and its views, stored by the inputBarCode callback so the query
     * observers can dismiss the dialog and re-enable its save button; all stay null until manual
     * input is first used.
     */
    var dialog: CustomDialog? = null
    var etName: EditText? = null
    var tvSave: TextView? = null

    /**
     * Set from the launch extras in initView; defaults to JW when the extra is missing.
     */
    var scanType = FlutterScanEnum.JW.value
    var bizTime = ""
    var distId = ""
    /**
     * Used only by the member lookup.
     */
    private var scmId = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_activity_bar_code_query
    }
    override fun initRequestData() {
    }
    override fun initLiveDataObserve() {
        observeScanResult()
        observeQueryResult()
    }

    private fun observeScanResult() {
        // This method runs from initLiveDataObserve and again from addScanFragment; removing this
        // activity's observers first keeps one scan from starting two queries.
        scanFragment?.scanResult?.removeObservers(this)
        scanFragment?.scanResult?.observe(this) {
            if (scanType == FlutterScanEnum.MEMBER.value) {
                // The callback gets an empty string when no member matches; otherwise the string
                // is returned to the caller as the "phone" extra.
                mViewModel.queryMemberInfo(scmId, it) {
                    if (it == "") {
                        scanFragment?.startParseCode(5000)
                        ToastUtils.showShort("未找到会员")
                    } else {
                        val intent = Intent()
                        intent.putExtra("phone", it)
                        FlutterUtils.goBackFlutterPage(this, intent)
                    }
                }
            } else if (scanType == FlutterScanEnum.JW.value) {
                // Results arrive through jwInfo for JW and through jwrInfo for JWR; any other scan
                // type ignores the scan.
                mViewModel.queryJewelryInfo(bizTime,it,distId)
            } else if (scanType == FlutterScanEnum.JWR.value) {
                mViewModel.queryOuchJewelryInfo(bizTime,it,distId)
            }
        }
    }

    private fun observeQueryResult() {
        mViewModel.jwInfo.observe(this) {
            // Re-enables the dialog's save button for every result. The button is only non-null
            // after manual input has opened the dialog.
            tvSave?.isEnabled = true

            // Every rejection below follows the same rule: after manual input parsing stays
            // stopped so the user can retype, and otherwise camera parsing restarts with
            // startParseCode(5000).
            if (it == null) {
                ToastUtils.showShort("未找到对应商品")
                if (manualInput) {
                    scanFragment?.stopParseCode()
                } else {
                    scanFragment?.startParseCode(5000)
                }
            } else {
                logD("status: ${it.status}")
                logD("saleManner: ${it.saleManner}")
                logD("number: ${it.number}")

                // Duplicate check for JW only. For example, if goods_num_list held "A1" and the
                // item's number is "A1", it is refused before any store or status check.
                if(scanType == FlutterScanEnum.JW.value && goodsNumList!!.contains(it.number)){
                    ToastUtils.showShort("条码号【${it.number}】已添加！")
                    if (manualInput) {
                        scanFragment?.stopParseCode()
                    } else {
                        scanFragment?.startParseCode(5000)
                    }
                } else {
                    // An item from another store is refused. An empty number on the result is
                    // treated as "not found" rather than as a store mismatch.
                    if (it.distId != distId) {
                        if (TextUtils.isEmpty(it.number)) {
                            ToastUtils.showShort("未找到对应商品")
                            if (manualInput) {
                                scanFragment?.stopParseCode()
                            } else {
                                scanFragment?.startParseCode(5000)
                            }
                        } else {
                            toast("条码号【${it.number}】与当前门店不一致，请重新输入条码！")
                            if (manualInput) {
                                scanFragment?.stopParseCode()
                            } else {
                                scanFragment?.startParseCode(5000)
                            }
                        }
                    } else {
                        // Only these six status values are accepted; any other status is refused
                        // as not for sale.
                        if (it.status == "已调柜" || it.status == "已发货"
                            || it.status == "已还货" || it.status == "已分改"
                            || it.status == "已销退" || it.status == "已截金") {
                            dialog?.doDismiss()
                            // saleManner picks the Flutter route: LAB opens the label-price page,
                            // CGD opens the conversion-price page, and every other manner is
                            // refused.
                            if (it.saleManner == "LAB"){
                                mViewModel.goFlutterAddJwPage(it.number, this, "",
                                    "/jw_label_price_page")
                            } else if (it.saleManner == "CGD"){
                                mViewModel.goFlutterAddJwPage(it.number, this, "",
                                    "/jw_conversion_price_page")
                            } else {
                                toast("变金石和变石价暂不能添加")
                                if (manualInput) {
                                    scanFragment?.stopParseCode()
                                } else {
                                    scanFragment?.startParseCode(5000)
                                }
                            }
                        }else{
                            toast("该商品不允许销售")
                            if (manualInput) {
                                scanFragment?.stopParseCode()
                            } else {
                                scanFragment?.startParseCode(5000)
                            }
                        }
                    }
                }
            }
        }

        mViewModel.jwrInfo.observe(this) {
            tvSave?.isEnabled = true

            if (it == null) {
                ToastUtils.showShort("条码号不存在")
                if (manualInput) {
                    scanFragment?.stopParseCode()
                } else {
                    scanFragment?.startParseCode(5000)
                }
            } else {
                // Stays -1 unless a stock entry's stockId equals distId.
                var index = -1
                if(it.stockInfo == null){
                    ToastUtils.showShort("未找到对应商品")
                    if (manualInput) {
                        scanFragment?.stopParseCode()
                    } else {
                        scanFragment?.startParseCode(5000)
                    }
                    return@observe
                }
                // 取第一个与当前门店匹配的库存
                it.stockInfo.forEachIndexed { i, stockInfo ->
                    if (index == -1 && stockInfo.stockId == distId) index = i
                }

                // The branch depends on the size of the matched entry's counterStock. With 3
                // counters a chooser lists them; with 0 or null the code is refused; with exactly
                // 1 it goes straight to the price page using that counter's id.
                if (index != -1) {
                    dialog?.doDismiss()
                    var check = false
                    if (it.stockInfo[index].counterStock != null && it.stockInfo[index].counterStock!!.size > 1) {
                        check = true

                        val items = arrayListOf<BaseListDialogBean>()
                        it.stockInfo[index].counterStock?.forEach { counterBean ->
                            items.add(BaseListDialogBean(
                                counterBean.counterId,
                                counterBean.counterName,
                            ))
                        }
                        // check marks that this result has been handled, so the single-counter
                        // navigation below is skipped.
                        mViewModel.chooseLocation(this, items, it.number)

                    } else if (it.stockInfo[index].counterStock == null || it.stockInfo[index].counterStock!!.size == 0) {
                        check = true
                        ToastUtils.showShort("条码号【${it.number}】,在柜组中不存在,请重新输入")
                        // Unlike the other rejections, this one always clears manual mode and
                        // restarts camera parsing, even after a typed code.
                        manualInput = false
                        scanFragment?.startParseCode(5000)
                    }

                    if (!check) {
                        // Reached only when counterStock has exactly one entry; a null counterId
                        // is sent as an empty string.
                        mViewModel.goFlutterAddJwPage(it.number, this, it.stockInfo[index].counterStock!![0].counterId?:"", "/jwr_price_page")
                    }
                } else {
                    ToastUtils.showShort("未找到对应商品")
                    if (manualInput) {
                        scanFragment?.stopParseCode()
                    } else {
                        scanFragment?.startParseCode(5000)
                    }
                }
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeActivityBarCodeQueryBinding.initView() {
        // Each extra is read from the nested "bundle" Bundle. Missing strings become "" (scan type
        // becomes JW), and a missing goods list stays null.
        scanType = intent.getBundleExtra("bundle")?.getString("scan_type")?: FlutterScanEnum.JW.value
        distId = intent.getBundleExtra("bundle")?.getString("dist_id")?:""
        bizTime = intent.getBundleExtra("bundle")?.getString("biz_time")?:""
        scmId = intent.getBundleExtra("bundle")?.getString("scm_id")?:""
        goodsNumList = intent.getBundleExtra("bundle")?.getStringArrayList("goods_num_list")

        logD("scan_type: ${intent.getBundleExtra("bundle")?.getString("scan_type")}")
        logD("dist_id: ${intent.getBundleExtra("bundle")?.getString("dist_id")}")
        logD("biz_time: ${intent.getBundleExtra("bundle")?.getString("biz_time")}")
        logD("scm_id: ${intent.getBundleExtra("bundle")?.getString("scm_id")}")
        logD("goodsNumList: ${goodsNumList}")

        mBinding.apply {
            // Member mode hides the manual-input button, so typed codes only ever use the JW or
            // JWR queries.
            if (scanType == FlutterScanEnum.MEMBER.value) {
                titleBar.centerTextView.text = "会员条形码"
                tvInputBarCode.gone()
            } else {
                titleBar.centerTextView.text = "条码查询"
            }

            titleBar.leftTextView.setOnClickListener {
                finish()
            }

            // The scan fragment is created only when the camera permission result is true.
            // Otherwise a dialog offers the settings page or closes the screen.
            EasyPermissionHelper.checkPermissionsWithFailCallBack(this@FlutterScanAct, true, { result ->
                if (result) {
                    addScanFragment()//加载扫码fragment
                } else {
                    showPermissionDeniedDialog(this@FlutterScanAct)
                }
            }, Manifest.permission.CAMERA)

            //手动输入条码
            mBinding.tvInputBarCode.setOnClickListener {
                // Camera parsing is stopped before the dialog opens, so a camera scan cannot run
                // at the same time as a typed query.
                scanFragment?.stopParseCode()
                manualInput = true
                mViewModel.inputBarCode(this@FlutterScanAct){ it: String, dialog: CustomDialog, etName: EditText, tvSave: TextView ->
                    this@FlutterScanAct.dialog = dialog
                    this@FlutterScanAct.etName = etName
                    this@FlutterScanAct.tvSave = tvSave

                    // A typed duplicate in JW mode is refused locally without a query, and save is
                    // re-enabled so the user can enter another code.
                    if(scanType == FlutterScanEnum.JW.value && goodsNumList!!.contains(it)){
                        ToastUtils.showShort("条码号【$it】已添加！")
                        tvSave.isEnabled = true
                    }else {
                        if (scanType == FlutterScanEnum.JW.value) {
                            mViewModel.queryJewelryInfo(bizTime, it, distId)
                        } else {
                            mViewModel.queryOuchJewelryInfo(bizTime, it, distId)
                        }
                    }
                }
            }
        }

        // Other screens can pause or resume scanning through this event. Resuming clears manual
        // mode and restarts with startParseCode(1000) instead of 5000.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").register(this@FlutterScanAct){ b ->
            if(b){
                manualInput = false
                scanFragment?.startParseCode(1000)
            }else{
                scanFragment?.stopParseCode()
            }
        }
    }

    private fun addScanFragment() {
        val title = StringUtils.getString(R.string.module_home_bar_code_query)
        // The light option is shown for both jewelry modes, which leaves it off only in member
        // mode.
        val showLightImg = scanType == FlutterScanEnum.JW.value || scanType == FlutterScanEnum.JWR.value
        scanFragment = CommonScanFrg(title, showLightImg) {}
        // Replaces the camera a rebuilt screen (phone turned) restored, so only the observed one runs.
        supportFragmentManager.beginTransaction().replace(R.id.container, scanFragment!!).commit()
        // Binds the scan observer to the new fragment; the earlier call from initLiveDataObserve
        // had no fragment to observe.
        observeScanResult()
    }

    // 相机权限被拒绝时提示去设置中手动开启
    private fun showPermissionDeniedDialog(activity: AppCompatActivity) {
        // When MyTimeUtils.isFastClick(500) returns true, nothing is shown, so repeated denials do
        // not stack dialogs.
        if (MyTimeUtils.isFastClick(500)) {
            return
        }

        DialogUtils.showNoTipDialog(activity,
            "存储或相机权限已被拒绝，需要手动开启",
            StringUtils.getString(com.lanrilia.lib_common.R.string.cancel),
            "去开启",
            { dialog, v ->
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.fromParts("package", activity.packageName, null)
                )
                // Opens this app's system details page so the user can grant the permission there.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                false
            },
            { dialog, v ->
                finish()
                false
            }
        )
    }
}
