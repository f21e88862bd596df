/*
 * Runs the inventory count step of a shift handover: it takes a handover record from the launch
 * extras, fills the header fields, and asks the view model for the people who can be picked for
 * the record's distributor. When that list arrives, each detail row gets its own copy of it in the
 * adapter, and hash codes of the adapter's selection and quantity maps are saved as a baseline.
 * Back, the title bar's left button and the exit dialog compare against that baseline to decide
 * whether to warn before leaving. Submitting builds a FROM or TO request, checks that every row
 * has a person and a quantity, confirms, then reloads the handover and opens its detail page.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.FinishInventoryReq
import com.lanrilia.lib_common.entity.GetHandoverByIdResp
import com.lanrilia.lib_common.entity.UpdateHandoverDetailList
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.adapter.CSInventoryAdapter
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActInventoryBinding
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.HashMap

@Route(path = "/home/app_changeshifts_inventory")
class CSInventoryAct : BaseActivity<ModuleHomeChangeshiftsActInventoryBinding, ChangeShiftsVModel>() {
    /**
     * Read from the "KEY" extra; if it is null, no people are requested and the list is never
     * filled.
     */
    private var handoverResp: GetHandoverByIdResp? = null
    private var adapter: CSInventoryAdapter? = null
    /**
     * Baseline hashes taken right after the list is loaded; they stay 0 until then, and
     * hasNoChanges compares against them.
     */
    private var allPdrMapsHash = 0
    private var allPdNumMapsHash = 0
    override fun getBundleExtras(extras: Bundle?) {
        handoverResp = extras?.getParcelable("KEY")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_act_inventory
    }

    override fun initRequestData() {
        handoverResp?.let {
            // A missing distId is sent as an empty string, and missing header values show as a
            // single space.
            mViewModel.queryUserByDistIdJieB(it.distId ?: "")
            mBinding.stFxs.setSelTitle(it.distName ?: " ")
            mBinding.stJiaobfzr.setSelTitle(it.fromName ?: " ")
            mBinding.stJiebfzr.setSelTitle(it.toName ?: " ")
            mBinding.stTime.setSelTitle(it.bizTime ?: " ")
            // isFrom and isTo are checked separately, so if both are true the TO texts win because
            // they are set last; if neither is true, the title set in initView stays.
            if (it.isFrom) {
                mBinding.titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_changeshifts_jbpd)
                mBinding.tvBz.text = getString(R.string.module_home_changeshifts_jiaobanbz)
                mBinding.etBz.setHint(R.string.module_home_changeshifts_jbbzhint)
            }
            if (it.isTo) {
                mBinding.titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_changeshifts_jiebpd)
                mBinding.tvBz.text = getString(R.string.module_home_changeshifts_jiebanbz)
                mBinding.etBz.setHint(R.string.module_home_changeshifts_jiebbzhint)
            }
        }
    }

    override fun initLiveDataObserve() {
        mViewModel.baseListDialogJieBFzr.observe(this@CSInventoryAct,
                { baseBeanList -> //选择交班人，或接班人请求数据成功
                    if (!baseBeanList.isNullOrEmpty()) {
                        if (handoverResp != null) {
                            val allPdrMaps = HashMap<Int, MutableList<BaseListDialogBean>>()
                            // Row 0 gets the received list itself and every other row gets a deep
                            // copy, so ticking a person on one row does not tick the same bean on
                            // another row.
                            handoverResp!!.handoverDetailRspVoList?.forEachIndexed{position, handoverRspVo ->
                                if(position==0){
                                    allPdrMaps[position]= baseBeanList as MutableList
                                }else{
                                    allPdrMaps[position]= deepCopy(baseBeanList)?.toMutableList()?: mutableListOf()
                                }
                            }
                            adapter?.allPdrMaps = allPdrMaps
                            adapter?.appendToList(handoverResp!!.handoverDetailRspVoList)
                            // Taken after appendToList, so an untouched screen hashes equal to
                            // this snapshot and can be left without the exit dialog.
                            allPdrMapsHash = adapter?.allPdrMaps?.hashCode() ?: 0
                            allPdNumMapsHash = adapter?.allPdNumMaps?.hashCode() ?: 0

                        }
                    }
                })
        mViewModel.finishInventorySuccess.observe(this@CSInventoryAct, {
            //完成接收完成交班成功，刷新交接班详情数据 ，刷新首页待办
            if (TextUtils.equals("0", it)) {
                // The reloaded record arrives in the getHandoverByIdResp observer below, which
                // refreshes the handover list, opens the detail page and closes this one.
                mViewModel.getHandoverById(handoverResp?.id ?: "", this@CSInventoryAct, false)
                FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
            }
        })
        mViewModel.getHandoverByIdResp.observe(this@CSInventoryAct, {
            if (it != null) {
                //保存交班信息成功，刷新交接班列表，进入交接班详情页面
                FlowEventBus.with<String>("HOME_CHANGESHIFTS_SUCCESSLIST").post("")
                ARouter.getInstance().build("/home/app_changeshifts_detail").with(Bundle().apply {
                    putParcelable("KEY", it)
                }).navigation()
                finish()
            }
        })
    }

    /**
     * True only when both maps still hash to the loaded baseline and the remark field is blank
     * after trimming.
     */
    private fun hasNoChanges():Boolean{
      return  (adapter?.allPdrMaps?.hashCode() ?: 0) == allPdrMapsHash &&
                (adapter?.allPdNumMaps?.hashCode() ?: 0) == allPdNumMapsHash &&
                TextUtils.isEmpty(mBinding.etBz.text.toString().trim())
    }

    private fun submitInventory() {
        //盘点完成，接班人盘点点
        val finishInventoryReq = FinishInventoryReq()
        finishInventoryReq.id = handoverResp?.id
        val handoverDetailParamRspToList = mutableListOf<UpdateHandoverDetailList>()
        // Set when any built row has an empty person id; it blocks submission before the quantity
        // check.
        var toUidIsNullElse=false
        handoverResp?.let {
            if(it.isFrom){//交班人详情盘点
                finishInventoryReq.type ="FROM"//FROM出交班、TO接班
                finishInventoryReq.fromRemark = mBinding.etBz.text.toString().trim()
                it.handoverDetailRspVoList?.forEachIndexed { index, it2 ->
                    var uid = ""
                    val allPdrMap = adapter?.allPdrMaps?.get(index)
                    // If several beans are checked, the last one wins; if none are, uid stays
                    // empty and the row is flagged below.
                    allPdrMap?.forEach { data ->
                        if (data.checked) {
                            uid = data.id ?: ""
                        }
                    }
                    // FROM rows fill the first two slots. For example, row 1 with quantity "5" and
                    // checked bean id "u7" becomes (quantity "5", "u7", row id, "", "").
                    handoverDetailParamRspToList.add(
                        UpdateHandoverDetailList(adapter?.allPdNumMaps?.get(index),uid,it2.id,"","")
                    )
                }
                finishInventoryReq.list =handoverDetailParamRspToList
                // For FROM rows, the person is checked through fromUid.
                handoverDetailParamRspToList.forEach {  if(TextUtils.isEmpty(it.fromUid)){toUidIsNullElse =true } }
            }
            // TO mirrors the FROM branch but puts the row id third and the quantity and person in
            // the last two slots, then checks toUid.
            if(it.isTo){
                finishInventoryReq.type ="TO"//FROM出交班、TO接班
                finishInventoryReq.toRemark =mBinding.etBz.text.toString().trim()
                it.handoverDetailRspVoList?.forEachIndexed { index, it2 ->
                    var uid = ""
                    val allPdrMap = adapter?.allPdrMaps?.get(index)
                    allPdrMap?.forEach { data ->
                        if (data.checked) {
                            uid = data.id ?: ""
                        }
                    }
                    handoverDetailParamRspToList.add(
                        UpdateHandoverDetailList("","",it2.id,adapter?.allPdNumMaps?.get(index),uid)
                    )
                }
                finishInventoryReq.list =handoverDetailParamRspToList
                handoverDetailParamRspToList.forEach {  if(TextUtils.isEmpty(it.toUid)){toUidIsNullElse =true } }
            }
        }
        if (toUidIsNullElse) {
            ToastUtils.showShort(R.string.module_home_changeshifts_pdrnull)
            return
        }
         var validateFinish =false
         // A quantity entry counts as missing if it is empty.
         adapter?.allPdNumMaps?.forEach { entry -> if (TextUtils.isEmpty(entry.value)) { validateFinish=true } }
        // A row that was never edited has no entry, so the sizes differ. For example, with 3 rows
        // and quantities entered on 2, the sizes are 2 against 3 and the toast is shown.
        if (adapter?.allPdNumMaps?.size != adapter?.list?.size|| validateFinish==true) {
            //盘点数量未填写完整时提示
            ToastUtils.showShort(R.string.module_home_changeshifts_jsnull)
            return
        }
        // The request is sent only from the confirm callback; cancelling leaves the screen open
        // with its edits.
        DialogUtils.showTipDialog(this,
                getString(R.string.module_home_changeshifts_surefinishpdtitle),
                getString(R.string.module_home_changeshifts_surefinishpdcontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { dialog, v -> mViewModel.finishInventory(finishInventoryReq);false }) { dialog, v -> false }
    }
    /**
     * Back is handled here without calling super, either closing at once when nothing changed or
     * asking first.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击手机的返回按钮
        if(keyCode == KeyEvent.KEYCODE_BACK){//点击返回键退出盘点时，如果有编辑了数据，需要弹框提示
            if(hasNoChanges()){
                finish()
            }else{
                showExitDialog()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sets the FROM title as a default, which initRequestData replaces for the TO role once the
     * record is read.
     */
    override fun ModuleHomeChangeshiftsActInventoryBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@CSInventoryAct)
        mBinding?.let{
            it.titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_changeshifts_jbpd)
            it.titleLayout.titleBar.leftTextView.setOnClickListener{
                if(hasNoChanges()){
                    finish()
                }else{
                    showExitDialog()
                }
            }
            setTitleBar(it.titleLayout.titleBar)
            // The adapter's second argument is true only when shopkpCheckStock equals
            // OnOffEnum.OPEN.value.
            adapter = CSInventoryAdapter(this@CSInventoryAct,handoverResp?.shopkpCheckStock ==ChangeShiftsVModel.OnOffEnum.OPEN.value)
            it.rvMain.adapter =adapter
            // The finish button goes through submitInventory, which does all validation before any
            // request.
            it.btnFinish.clickNoRepeat {
               submitInventory()
            }
        }
    }

    /**
     * Confirming this dialog closes the screen and discards unsaved edits; cancelling keeps it
     * open.
     */
    private fun showExitDialog(){
        DialogUtils.showTipDialog(this,
                getString(R.string.module_home_changeshifts_sureexittitle),
                getString(R.string.module_home_changeshifts_sureexitcontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
                false,
                { dialog, v ->  finish();false }) { dialog, v -> false }
    }
    /**
     * Copies by serializing the list to bytes and reading it back, so the result shares no element
     * objects with src; every element must be Serializable, otherwise the write throws.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class, ClassNotFoundException::class)
    fun <T> deepCopy(src: List<T>?): List<T>? {
        val byteOut = ByteArrayOutputStream()
        ObjectOutputStream(byteOut).writeObject(src)
        val byteIn = ByteArrayInputStream(byteOut.toByteArray())
        val objectIn = ObjectInputStream(byteIn)
        return objectIn.readObject() as List<T>
    }
}
