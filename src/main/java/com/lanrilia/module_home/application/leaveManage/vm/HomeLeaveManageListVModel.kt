/*
 * Holds the state and logic for a paged list of leave records. setRequestListData copies filter
 * values into netBean, and queryShopkpLeavePage then requests one page of 20. The results go into
 * listData, and each page's records are posted to liveData. The adapter from loadLeaveListAdapter
 * reads listData by position. Long-pressing a row can open a delete confirmation, and a successful
 * delete reloads the list from page one.
 */
package com.lanrilia.module_home.application.leaveManage.vm

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MediatorLiveData

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R

class HomeLeaveManageListVModel : BaseViewModel() {
    /**
     * Page number of the last request. It starts at 1, is reset to 1 on refresh, goes up by one on
     * load-more and goes back down if that load fails.
     */
    var curPage: Int = 1
    /**
     * A single request object reused for every query. setRequestListData fills its filter fields,
     * and queryShopkpLeavePage overwrites curPage and pageSize on each call.
     */
    var netBean = ShopkpLeavePageReqVo()
    /**
     * Receives only the latest page's records, or null on failure, never the accumulated list.
     */
    val liveData = MediatorLiveData<List<ShopkpLeavePageReqVo>>()
    /**
     * Rows gathered across pages. The adapter is built on this same list and indexes into it, so
     * rows change only through changes made here.
     */
    val listData = ArrayList<ShopkpLeavePageReqVo>()

    /**
     * A null id is sent as an empty string. On success the list is reloaded from page one so the
     * deleted row disappears. Failures are only reported through a toast.
     */
    private fun deleteById(vo: ShopkpLeavePageReqVo) {
        launchOnlyResult(
            {
                NetRequest.homeService.deleteLeaveById(HomeHttpModel.buildSignArgumentsBody(vo.id ?: ""))
            },
            {
                defUI.toastEvent.postValue("删除成功")
                queryShopkpLeavePage(true)
            },
            {
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true
        )
    }


    /**
     * Only the confirm button calls deleteById.
     */
    fun showDeleteDialog(vo: ShopkpLeavePageReqVo, activity: AppCompatActivity) {
        DialogUtils.showNoTipDialog(
            activity, "确认要删除请假记录吗？", "取消", "确认",
            { dialog, view ->
                deleteById(vo)
                false
            },
            { dialog, view -> false }
        )

    }

    fun loadLeaveListAdapter(act: AppCompatActivity): BaseDelegateAdapter<ShopkpLeavePageReqVo> {
        return object : BaseDelegateAdapter<ShopkpLeavePageReqVo>(
            act, LinearLayoutHelper(),
            R.layout.module_home_adapter_leave_item, listData, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val vLine = holder.getView<View>(R.id.v_line)
                val img = holder.getView<CustomImageView>(R.id.iv_image)
                val name = holder.getView<AppCompatTextView>(R.id.tv_name)
                val type = holder.getView<AppCompatTextView>(R.id.tv_tab)
                val time = holder.getView<AppCompatTextView>(R.id.tv_time)
                val startTime = holder.getView<AppCompatTextView>(R.id.tv_start_time)
                val endTime = holder.getView<AppCompatTextView>(R.id.tv_end_time)
                val content = holder.getView<AppCompatTextView>(R.id.tv_subject)


                // Records whose allDay is "Y" show the date alone; all others also show hour and
                // minute.
                val vo = listData[position]
                val pattern =
                    if (vo.allDay == "Y") "yyyy/MM/dd" else "yyyy/MM/dd HH:mm"
                ImageHelper.obtainImage(act, vo.avatarUrl, img)
                name.text = vo.username
                type.text = vo.kind
                time.text = vo.createTime
                // A null time becomes an empty string before parsing. The text is parsed with
                // TimeUtils' default format and formatted again with pattern.
                val start = TimeUtils.date2String(
                    TimeUtils.string2Date(vo.beginTime ?: ""),
                    pattern
                )
                val end =
                    TimeUtils.date2String(TimeUtils.string2Date(vo.endTime ?: ""), pattern)
                content.text =
                    vo.reason
                // The separator line shows only on the first row.
                vLine.visibility = if (position == 0) View.VISIBLE else View.GONE
                SpanUtils.with(startTime).append("开始时间：").append(start)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).create()
                SpanUtils.with(endTime).append("结束时间：").append(end)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).create()
                // Opens the detail page and passes the record id under "KEY", or an empty string
                // if the id is null.
                holder.itemView.clickNoRepeat {
                    postRouterPage(
                        "/home/home_leave_manage_detail_path",
                        "KEY" to (vo.id ?: "")
                    )
                }
                // The delete dialog opens only when the user holds the delete permission for the
                // leave function.
                holder.itemView.setOnLongClickListener {
                    if (UserUtil.checkHasFuncPermission(
                            "app_askleave",
                            "deletePermission"
                        )
                    ) {
                        showDeleteDialog(vo, act)
                    }
                    //返回true,不会执行点击
                    return@setOnLongClickListener true
                }

            }

        }
    }

    fun queryShopkpLeavePage(refresh: Boolean) {
        // For example, with curPage at 2, a call with refresh false requests page 3, while a call
        // with refresh true requests page 1.
        if (refresh) curPage = 1 else curPage += 1
        netBean.curPage = curPage
        netBean.pageSize = 20
        val reqBody = RequestModel(netBean)
        launchOnlyResult(
            {
                NetRequest.homeService.queryShopkpLeavePage(reqBody)

            },
            {
                // A refresh replaces the rows and a load-more appends to them. Null or empty
                // records leave listData as it was, but liveData still gets that value.
                if (refresh) {
                    listData.clear()
                }
                if (!it?.records.isNullOrEmpty()) {
                    listData.addAll(it?.records!!)
                }
                liveData.postValue(it?.records)
            },
            {
                // A failed load-more rolls curPage back so the next attempt asks for the same
                // page. A failed refresh empties the list instead.
                if (!refresh) {
                    curPage--
                } else {
                    listData.clear()
                }
                liveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, false
        )
    }


    /**
     * Takes filter values from HomeLeaveManagementVModel.shopkpLeaveVo and resets to page 1.
     * kindId is copied only when non-empty, so an earlier kindId stays in netBean otherwise.
     */
    fun setRequestListData() {
        netBean.curPage = 1
        netBean.pageSize = 20
        netBean.distId = HomeLeaveManagementVModel.shopkpLeaveVo.distId
        netBean.beginTime = HomeLeaveManagementVModel.shopkpLeaveVo.beginTime
        netBean.endTime = HomeLeaveManagementVModel.shopkpLeaveVo.endTime
        val kindId = HomeLeaveManagementVModel.shopkpLeaveVo.kindId
        if (!kindId.isNullOrEmpty())
            netBean.kindId = kindId
    }
}
