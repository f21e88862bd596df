/*
 * Lets the user edit a purchase search filter (a HomeDistPurchaseRequestBean received under "KEY")
 * in receive mode (viewType 0) or return mode (viewType 1), and sends it back to the caller.
 * initView fills the rows from the bean and wires each row: store and location rows ask the view
 * model for lists, which come back through LiveData into showDialogList, while status and kind are
 * picked from lists held in the view model. Every choice is written straight into requestBean.
 * viewType decides which time fields (begin/end or min/max), location field (locIdOut or locIdIn)
 * and rows are used. Search posts the bean on FlowEventBus and closes the page; reset clears the
 * bean and redraws the rows.
 */
package com.lanrilia.module_home.application.receiptShop

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.receiptShop.viewModel.HomeReceiveGoodsScreenViewModel
import com.lanrilia.module_home.databinding.ModuleHomeActReceiveScreenBinding
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

import kotlin.jvm.JvmField

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @ClassName HomeReceiveGoodsScreenAct
 * @description 收退货筛选页面
 */
@Route(path = "/home/home_receive_goods_path")
class HomeReceiveGoodsScreenAct :
    BaseActivity<ModuleHomeActReceiveScreenBinding, HomeReceiveGoodsScreenViewModel>(),
    View.OnClickListener {

    /**
     * Filled by ARouter and edited in place. Every write uses ?., so if no bean arrives, choices
     * are dropped and toSearch neither posts nor finishes.
     */
    @JvmField
    @Autowired(name = "KEY")
    var requestBean: HomeDistPurchaseRequestBean? = null

    // 0: 收货, 1: 退货
    @JvmField
    @Autowired(name = "GOODS_SCREEN_TYPE")
    var viewType: Int = 0

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_receive_screen
    }

    /**
     * Each list observer opens the picker that matches its source: the dist-in list goes to type 0
     * (distIdIn), the dist list to type 1 (distIdOut) and the location list to type 2.
     */
    override fun initLiveDataObserve() {
        mViewModel.distLiveData.observe(this) {
            showDistSelectDialog(it)
        }
        mViewModel.distInLiveData.observe(this) {
            showDistInSelectDialog(it)
        }
        mViewModel.getLocaLiveData().observe(this) {
            showLocationSelectDialog(it)
        }
        mBinding.ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            // type is stored as dayStatus, which updateFilterViews later passes back to the
            // picker. Return mode keeps the range in min/maxBizTime and receive mode keeps it in
            // begin/endBizTime.
            override fun onClick(startTime: String, endTime: String, type: Int) {
                requestBean?.dayStatus = type
                if (viewType == 1) {
                    requestBean?.minBizTime = startTime
                    requestBean?.maxBizTime = endTime
                } else {
                    requestBean?.beginBizTime = startTime
                    requestBean?.endBizTime = endTime
                }
            }
        })
    }

    /**
     * A null list still opens the dialog, with no entries. Type 0 makes a choice write distIdIn.
     */
    private fun showDistInSelectDialog(dist: List<Dist>?) {
        showDialogList(
            "\u8bf7\u9009\u62e9\u95e8\u5e97",
            dist ?: arrayListOf(),
            0
        )
    }

    /**
     * Type 1 makes a choice write distIdOut, shown on stOutDist or stReturnDist depending on
     * viewType.
     */
    private fun showDistSelectDialog(dist: List<Dist>?) {
        showDialogList(
            "\u8bf7\u9009\u62e9\u95e8\u5e97",
            dist ?: arrayListOf(),
            1
        )
    }

    /**
     * Type 2 reads each entry's id/name instead of distId/distName and sets the last flag of
     * showSelectDialogList.
     */
    private fun showLocationSelectDialog(loca: List<Dist>?) {
        showDialogList(
            "\u8bf7\u9009\u62e9\u5e93\u4f4d",
            loca ?: arrayListOf(),
            2
        )
    }

    /**
     * Ids and number are cleared to "" while status, kind, dayStatus and the times become null.
     * updateFilterViews then shows an empty title for a null status or kind and does not restore
     * the time picker.
     */
    private fun resetFilter() {
        mBinding.ftpTime.setCurSelectTime(-1, null, null)
        requestBean?.dayStatus = null
        requestBean?.endBizTime = null
        requestBean?.beginBizTime = null
        requestBean?.maxBizTime = null
        requestBean?.minBizTime = null
        requestBean?.distIdIn = ""
        requestBean?.distIdOut = ""
        requestBean?.kind = null
        requestBean?.locIdIn = ""
        requestBean?.locIdOut = ""
        requestBean?.number = ""
        requestBean?.status = null
        updateFilterViews(mBinding)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                resetFilter()
            }

            R.id.tv_search -> {
                toSearch()
            }
        }
    }

    /**
     * Only when the bean is non-null is it logged, posted to "HOME_RECEIVE_GOODS_SEARCH" and the
     * page closed, so listeners get the same instance this screen edited.
     */
    private fun toSearch() {
        //全部置为空
        if (requestBean?.status == "ALL") {
            requestBean?.status = ""
        }
        if (requestBean?.kind == "ALL") {
            requestBean?.kind = ""
        }
        // Both number fields are read, but only the one for the current viewType is used. A
        // viewType other than 0 or 1 leaves number unchanged.
        val goodsNum = mBinding.stOrderNum.getRightText()
        val goodsReturnNum = mBinding.stReturnNum.getRightText()
        // The number is taken from the field for the current mode. An empty field clears the
        // number the bean held.
        if (viewType == 0) {
            requestBean?.number = goodsNum ?: ""
        }else if(viewType == 1){
            requestBean?.number = goodsReturnNum ?: ""
        }
        requestBean?.let {
            JqzLogUtils.eTag("LogHttpInfo", "$it")
            FlowEventBus.with<HomeDistPurchaseRequestBean>("HOME_RECEIVE_GOODS_SEARCH")
                .post(it)
            ActivityUtils.finishActivity(this@HomeReceiveGoodsScreenAct)
        }

    }

    override fun ModuleHomeActReceiveScreenBinding.initView() {
        // click = this routes the binding's tv_reset and tv_search clicks to onClick.
        mDistViewModel.getDistInfoList()
        click = this@HomeReceiveGoodsScreenAct
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.getCenterTextView()
            .setText(StringUtils.getString(R.string.module_home_show_filter))
        //店内
        stInDist.rightTextClick {
            // Each row passes the id it currently holds. The list comes back through the LiveData
            // observers, not from this call.
            mViewModel.getDistInfoList(requestBean?.distIdIn, 0)
        }
        //店外
        stOutDist.rightTextClick {
            mViewModel.getDistInfoList(requestBean?.distIdOut, 1)
        }
        //位置
        stLocation.rightTextClick {
            mViewModel.getHomeLocation(requestBean?.locIdOut)
        }
        //商品类别
        stType.rightTextClick {
            showKindDialog(requestBean?.kind)
        }
        //退货门店
        stReturnDist.rightTextClick {
            // The return store row shares distIdOut and list type 1 with stOutDist. Only
            // showDialogList's viewType check decides which row shows the name.
            mViewModel.getDistInfoList(requestBean?.distIdOut, 1)
        }
        //退货位置
        stReturnLocation.rightTextClick {
            // In return mode the location is kept in locIdIn. stLocation uses locIdOut.
            mViewModel.getHomeLocation(requestBean?.locIdIn)
        }
        // 单据状态
        stStatus.rightTextClick {
            showStatusDialog(requestBean?.status)
        }
        // Runs once at start-up so the rows show what the incoming bean already holds, then hides
        // the rows for the other mode.
        updateFilterViews(this)
        updateViewVisibility(this)
    }

    /**
     * Titles are cleared first, then each stored id is handed to the view model with the extra
     * argument 1 and the row it belongs to.
     */
    private fun updateFilterViews(mBinding: ModuleHomeActReceiveScreenBinding) {
        //清空已选标题
        mBinding.stInDist.setSelTitle("")
        mBinding.stOutDist.setSelTitle("")
        mBinding.stReturnDist.setSelTitle("")
        mBinding.stLocation.setSelTitle("")
        mBinding.stReturnLocation.setSelTitle("")
        mViewModel.getDistInfoList(requestBean?.distIdIn, 0, 1, mBinding.stInDist)
        mViewModel.getDistInfoList(requestBean?.distIdOut, 1, 1,
            if (viewType == 0) mBinding.stOutDist else mBinding.stReturnDist
        )
        mViewModel.getHomeLocation(
            if (viewType == 0) requestBean?.locIdOut else requestBean?.locIdIn,
            1,
            if (viewType == 0) mBinding.stLocation else mBinding.stReturnLocation,
        )
        //全部
        val decpAll = "全部"
        // A null status shows blank. A key found in statusMap shows its label. Any other key, such
        // as the "" that toSearch leaves after "ALL", shows decpAll. kind follows the same rule
        // with typeMap.
        if (requestBean?.status == null) {
            mBinding.stStatus.setSelTitle("")
        } else {
            mBinding.stStatus.setSelTitle(
                mViewModel.statusMap.get(requestBean?.status) ?: decpAll
            )
        }
        if (requestBean?.kind == null) {
            mBinding.stType.setSelTitle("")
        } else {
            mBinding.stType.setSelTitle(mViewModel.typeMap.get(requestBean?.kind) ?: decpAll)
        }
        mBinding.stOrderNum.setEtTet(requestBean?.number ?: "")
        mBinding.stReturnNum.setEtTet(requestBean?.number ?: "")
        // Either mode's start field opens this branch, but the values are taken by viewType. For
        // example, with beginBizTime set, endBizTime empty and dayStatus 2 in receive mode, the
        // picker gets type 2 with both ends equal to beginBizTime.
        if (!requestBean?.beginBizTime.isNullOrEmpty() || !requestBean?.minBizTime.isNullOrEmpty()) {
            if (requestBean?.dayStatus != null) {
                var beginTime = if (viewType == 1) {
                    requestBean?.minBizTime
                } else {
                    requestBean?.beginBizTime
                }
                var endTime = if (viewType == 1) {
                    requestBean?.maxBizTime
                } else {
                    requestBean?.endBizTime
                }
                if (endTime.isNullOrEmpty()) {
                    endTime = beginTime
                }
                mBinding.ftpTime.setCurSelectTime(
                    requestBean?.dayStatus ?: -1,
                    TimeUtils.string2Date(beginTime),
                    TimeUtils.string2Date(endTime)
                )
            } else {
                // Without a dayStatus or start time, dayStatus is cleared so a type without a
                // range is not kept in the bean.
                requestBean?.dayStatus = null
            }
        } else {
            requestBean?.dayStatus = null
        }
    }

    /**
     * Type 0 lists statusList and writes status; any other type lists typeList and writes kind.
     * rightText is the stored key, not the displayed label.
     */
    private fun createSelectDialogAdapter(
        dialog: CustomDialog,
        rightText: String,
        type: Int,
    ): BaseDelegateAdapter<String> {
        val listData = if (type == 0) {
            mViewModel.statusList
        } else {
            mViewModel.typeList
        }
        return object :
            BaseDelegateAdapter<String>(
                this@HomeReceiveGoodsScreenAct, LinearLayoutHelper(),
                R.layout.module_home_item_choose_store, listData, 1
            ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val theRightText = if (rightText.isEmpty()) "" else rightText
                // The key is turned into its label so the check mark can be compared with the row
                // text. For example, stored key "A" with map A→"X" marks the row "X".
                val selectKey = if (type == 0) {
                    mViewModel.statusMap.get(theRightText)
                } else {
                    mViewModel.typeMap.get(theRightText)
                }
                val selectContent = listData[position]
                holder.setText(R.id.tv_store_name, selectContent)
                    .setTextColor(R.id.tv_store_name, R.color.color_323338)
                    .setVisible(R.id.iv_store_checked, selectContent == selectKey)
                holder.itemView.clickNoRepeat {
                    dialog.doDismiss()
                    val clickedContent = listData[position]
                    // 由显示文字反查对应的键
                    val clickedKey = (if (type == 0) mViewModel.statusMap else mViewModel.typeMap)
                        .entries.firstOrNull { entry -> entry.value == clickedContent }?.key
                    if (type == 0) {
                        requestBean?.status = clickedKey
                        mBinding.stStatus.setSelTitle(clickedContent)
                    } else {
                        requestBean?.kind = clickedKey
                        mBinding.stType.setSelTitle(clickedContent)
                    }
                }
            }
        }

    }

    /**
     * A null kind becomes "", so no key matches and no row is checked.
     */
    private fun showKindDialog(rightContent: String?) {
        showStoreListDialog(rightContent ?: "", type = 1)
    }

    private fun showStatusDialog(rightContent: String?) {
        showStoreListDialog(rightContent ?: "", type = 0)
    }

    /**
     * view is unused. Only the dialog is dismissed.
     */
    private fun dismissDialog(dialog: CustomDialog, view: View) {
        dialog.doDismiss()
    }

    /**
     * Opens a bottom-aligned custom dialog. Its contents are bound in the callback once the view
     * exists.
     */
    private fun showStoreListDialog(rightContent: String, type: Int) {
        val act = this
        DialogUtils.showCustomDialog(
            act, R.layout.module_home_dialog_today_gold_price_store_list,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog, view ->
            bindStoreListDialog(type, act, rightContent, dialog, view)
        }
    }

    /**
     * Status and time rows are left alone, so they show in both modes.
     */
    private fun updateViewVisibility(mBinding: ModuleHomeActReceiveScreenBinding) {
        mBinding.stInDist.visibility = if (viewType == 0) View.VISIBLE else View.GONE
        mBinding.stOutDist.visibility = if (viewType == 0) View.VISIBLE else View.GONE
        mBinding.stLocation.visibility = if (viewType == 0) View.VISIBLE else View.GONE
        mBinding.stOrderNum.visibility = if (viewType == 0) View.VISIBLE else View.GONE
        mBinding.stType.visibility = if (viewType == 0) View.VISIBLE else View.GONE
        mBinding.stReturnDist.visibility = if (viewType == 1) View.VISIBLE else View.GONE
        mBinding.stReturnLocation.visibility = if (viewType == 1) View.VISIBLE else View.GONE
        mBinding.stReturnNum.visibility = if (viewType == 1) View.VISIBLE else View.GONE
        mBinding.stOrderNum.setInputSize(30)
    }

    /**
     * Data loads are started from initView and the row clicks rather than here.
     */
    override fun initRequestData() {
    }

    private fun bindStoreListDialog(
        type: Int,
        act: HomeReceiveGoodsScreenAct,
        rightContent: String,
        dialog: CustomDialog,
        view: View
    ) {
        val txtTitle = if (type == 0) {
            StringUtils.getString(
                R.string.module_home_document_status
            )
        } else {
            StringUtils.getString(
                R.string.module_home_purchase_type
            )
        }
        val tvStoreTitle = view.findViewById<TextView>(R.id.tv_choose_store)
        tvStoreTitle.text = txtTitle
        val ivCloseIcon = view.findViewById<ImageView>(R.id.iv_close_dialog)
        ivCloseIcon.setOnClickListener { view -> dismissDialog(dialog, view) }
        val storeList: RecyclerView = view.findViewById(R.id.rv_choose_store)
        // A 20dp minimum and wrap-content height let the list size to its items.
        storeList.minimumHeight =
            AutoSizeUtils.dp2px(act, 20F)
        storeList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        storeList.adapter = act.createSelectDialogAdapter(dialog, rightContent, type)
    }

    private fun showDialogList(title: String, distList: List<Dist>, type: Int) {
        DialogUtils.showSelectDialogList(
            this@HomeReceiveGoodsScreenAct, title, distList.toMutableList(), 2 == type
        ) { d -> val (id, name) = if (2 == type) d.id to d.name else d.distId to d.distName
            when (type) {
                0 -> {
                    requestBean?.distIdIn = id
                    mBinding.stInDist.setSelTitle(name)
                }

                1 -> {
                    requestBean?.distIdOut = id
                    (if (viewType == 0) mBinding.stOutDist else mBinding.stReturnDist).setSelTitle(name)
                }

                else -> {
                    if (viewType == 0) {
                        requestBean?.locIdOut = id
                        mBinding.stLocation.setSelTitle(name)
                    } else {
                        requestBean?.locIdIn = id
                        mBinding.stReturnLocation.setSelTitle(name)
                    }
                }
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {

    }
}
