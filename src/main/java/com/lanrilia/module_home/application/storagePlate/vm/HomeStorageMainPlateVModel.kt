/*
 * Backs a paged list of incoming-check records: queryIncomingCheckList fetches a page through
 * NetRequest and fills a shared recordList, and the adapter built by loadStoragePictureAdapter
 * renders rows straight from that same list. Each fetch also posts the new page, or null, to
 * liveData. The adapter is not notified here, so observers of liveData must refresh it after each
 * post. A refresh replaces the list; any other call appends a page to it.
 */
package com.lanrilia.module_home.application.storagePlate.vm

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.entity.IncomingCheckRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R

class HomeStorageMainPlateVModel : BaseViewModel() {

    /**
     * The adapter receives this same instance as mList, so any change made here shows up in the
     * rows the next time the adapter is notified.
     */
    private val recordList = arrayListOf<IncomingCheckRecord>()

    /**
     * Carries only the latest page, not the whole list, and carries null when a page is empty or
     * the request fails.
     */
    val liveData = MutableLiveData<List<IncomingCheckRecord>>()

    //入库列表
    fun loadStoragePictureAdapter(act: AppCompatActivity): BaseDelegateAdapter<IncomingCheckRecord> {
        return object : BaseDelegateAdapter<IncomingCheckRecord>(
            context = act,
            layoutHelper = LinearLayoutHelper(),
            layoutId = R.layout.module_home_adapter_storage_picture,
            mList = recordList,
            1
        ) {
            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Every row gets an 8dp bottom margin, and only the first row also gets an 8dp top
                // margin, so rows sit 8dp apart rather than 16dp.
                val layoutParams = holder.itemView.layoutParams
                if (layoutParams is RecyclerView.LayoutParams) {
                    val dp2px = SizeUtils.dp2px(8f)
                    layoutParams.apply {
                        topMargin = if (position == 0) dp2px else 0
                        bottomMargin = dp2px
                    }
                    holder.itemView.layoutParams = layoutParams
                }
                // Reads by adapter position, so recordList must not shrink before the adapter is
                // told about the change.
                val record = recordList[position]
                holder.setText(R.id.tv_title, "总库库位：${record.locName ?: ""}")
                    .setText(R.id.tv_category, record.category ?: "")
                    .setText(R.id.tv_bar_code, record.number ?: "")
                    .setText(R.id.tv_supplier, "供应商：${record.supName}")
                    .setText(R.id.tv_time, record.createTime)
                    .getView<TextView>(R.id.tv_bar_code).setOnLongClickListener {
                        CopyNumberUtil.showCopyNumberPop(act, it, record.number ?: "")
                        // Returning false leaves the long press unconsumed.
                        false
                    }
                // Builds text such as "已拍照/条码数：3/5", with the photo count and the barcode count
                // drawn in different colors.
                SpanUtils.with(
                    holder.getView<AppCompatTextView>(R.id.tv_picture_code)
                ).append("已拍照/条码数：").append(
                    "${URegex.convertInt(record.picCnt)}"
                ).setForegroundColor(
                    ColorUtils.getColor(R.color.color_00c490)
                ).append("/").append(
                    "${URegex.convertInt(record.numberCnt ?: "")}"
                ).setForegroundColor(
                    ColorUtils.getColor(R.color.color_323338)
                ).create()
                // Opens the picture page and passes the whole record under "KEY".
                holder.itemView.clickNoRepeat {
                    postRouterPage(
                        "/home/home_storage_picture_plate_path",
                        "KEY" to record
                    )
                }
            }
        }
    }


    //入库列表
    fun queryIncomingCheckList(
        isRefresh: Boolean,
        requestBean: IncomingCheckRequestBean
    ) {
        launchOnlyResult(
            {
                NetRequest.homeService.queryIncomingCheckList(RequestModel(requestBean))
            }, { data ->
                if (isRefresh) {
                    // On refresh the old rows are dropped before the new page is added; a
                    // load-more call keeps earlier pages and appends.
                    recordList.clear()
                }
                // A null or empty page adds nothing to the list, so after a refresh the list stays
                // empty.
                if (data == null || data.records.isNullOrEmpty()) {
                    liveData.postValue(null)
                } else {
                    recordList.addAll(data.records!!)
                    liveData.postValue(data.records)
                }
            }, {
                // The failure path mirrors success: a refresh still clears the list, and the
                // loading dialog is shown only for refreshes.
                if (isRefresh) {
                    recordList.clear()
                }
                ToastUtils.showShort(it.errMsg)
                liveData.postValue(null)
            }, {}, showDialog = isRefresh
        )

    }


}
