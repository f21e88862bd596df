/*
 * Builds the home to-do list for a vlayout screen and pages its data from the home service. One
 * outer adapter is created once and cached. Each of its rows binds a to-do item and shows either a
 * plain layout or a nested list. A nested list gets its own child adapter, whose rows render form
 * fields as spanned text. queryUserTodoPage resets or advances the page number, posts the fetched
 * records or null to netListData, and steps the page back when a load-more fails.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.lib_common.entity.ExaminationFormTypeEnum
import com.lanrilia.lib_common.entity.FormDataRsp
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoItemBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoKeyBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.HomeToBeDoneClickViewModel
import com.lanrilia.module_home.databinding.ModuleHomeAdapterToBeItemBinding

class HomeToBeDoneListVModel : HomeToBeDoneClickViewModel(){

    /**
     * Cached outer adapter; built on the first loadToBeDoneItemAdapter call and returned unchanged
     * afterwards.
     */
    private var toBeDoneItemAdapter : BaseDataDelegateAdapter<HomePageUserTodoInfoItemBean,ModuleHomeAdapterToBeItemBinding>? = null
    /**
     * Number of the last requested page; starts at 1 and returns to 1 on each refresh.
     */
    private var pageIndex = 1
    /**
     * Receives each loaded page's records, or null when the response is null or the request fails.
     */
    val netListData = MutableLiveData<List<HomePageUserTodoInfoItemBean>>()

    fun loadToBeDoneItemAdapter(
        activity: Activity,
        userTodoInfoList: ArrayList<HomePageUserTodoInfoItemBean>
    ): BaseDataDelegateAdapter<HomePageUserTodoInfoItemBean, ModuleHomeAdapterToBeItemBinding> {
        // Only the first call builds the adapter, so activity and userTodoInfoList passed on later
        // calls are not used; rows read from the first list instance.
        if (toBeDoneItemAdapter == null){
            toBeDoneItemAdapter = object :
                BaseDataDelegateAdapter<HomePageUserTodoInfoItemBean, ModuleHomeAdapterToBeItemBinding>(
                    activity,
                    LinearLayoutHelper(),
                    R.layout.module_home_adapter_to_be_item,
                    userTodoInfoList,
                    1,
                ) {
                override fun onBindViewHolder(
                    holder: BaseDataViewHolder<ModuleHomeAdapterToBeItemBinding>,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)

                    val bean = userTodoInfoList[position]
                    // When true, the nested field list is shown and the plain layout hidden; when
                    // false, the reverse.
                    val toBeLayoutVisible = bean.isToBeLayoutVisible()

                    holder.dataBinding.llItem.setVisibility(if (toBeLayoutVisible) View.GONE else View.VISIBLE)
                    holder.dataBinding.rvItem.setVisibility(if (toBeLayoutVisible) View.VISIBLE else View.GONE)

                    holder.dataBinding.mode = bean

                    // A child adapter is attached only when the item carries form fields.
                    if (!bean.userTodoParamRspVo?.list.isNullOrEmpty()){
                        holder.dataBinding.rvItem.adapter = loadToBeDoneItemChildAdapter(activity,bean.userTodoParamRspVo?.list!!,bean)
                    }

                    // Items whose kind code equals the REQUEST status show a fixed pending-review
                    // label; all others show the status text from userTodoParamRspVo.
                    if (HomePageUserTodoInfoKeyBean.REQUEST.status == bean.kind?.code){
                        holder.setText(R.id.tv_status,"待审核")
                    }else{
                        holder.setText(R.id.tv_status,bean.userTodoParamRspVo?.getStatusType())
                    }

                    // Tapping anywhere on the row opens the item's detail through goDetail.
                    holder.itemView.clickNoRepeat {
                        goDetail(bean,activity)
                    }
                }
            }
        }
        return toBeDoneItemAdapter!!
    }

    /**
     * Builds a new adapter over one item's form fields; itemBean supplies the shared status text
     * and the click target for every child row.
     */
    protected fun loadToBeDoneItemChildAdapter(
        activity: Activity,
        it: ArrayList<FormDataRsp>,
        itemBean: HomePageUserTodoInfoItemBean
    ): BaseDelegateAdapter<FormDataRsp> {
        JqzLogUtils.eTag("LogHttpInfo","test = ${it.size} ; 1 = $it")
        return object : BaseDelegateAdapter<FormDataRsp>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_to_be_child,
            it,
            1,
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
                val tvStatus = holder.getView<AppCompatTextView>(R.id.tv_status)

                val rsp = it.get(position)

                JqzLogUtils.eTag("LogHttpInfo","test = ${position} ; 2 = $rsp")

                // Only the first field row shows the status and a larger bold name, so it reads as
                // the heading: position 0 gets 14sp bold, position 1 gets 13sp regular.
                tvStatus.setVisibility(if (position == 0) View.VISIBLE else View.GONE)
                tvStatus.setText(itemBean.userTodoParamRspVo?.getStatusType())

                tvName.setTextSize(if (position ==0) 14f else 13f)
                tvName.paint.setFakeBoldText(position == 0)

                // utils is reassigned through the appends below, and create() at the end applies
                // the built text to tvName.
                var utils = SpanUtils.with(tvName)

                // A present module name becomes a grey label followed by a full-width colon.
                if (!rsp.moduleName.isNullOrEmpty()){
                    utils.append(rsp.moduleName+"：").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                }


                if (!rsp.dataArr.isNullOrEmpty()){
                    // Linked-form values become green clickable spans using
                    // LinkFormDetailClickSpan, while other kinds append plain names. Both join
                    // with commas and leave no trailing comma: names A, B, C give "A,B,C".
                    if (ExaminationFormTypeEnum.LINKFORM.code == rsp.kind){
                        rsp.dataArr?.forEachIndexed { index, it ->
                            utils = utils.append(it.name?:"").setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                                .setClickSpan(LinkFormDetailClickSpan(it))
                            if (index<rsp.dataArr!!.size-1){
                                utils = utils.append(",")
                            }
                        }
                    }else{
                        rsp.dataArr?.forEachIndexed { index, it ->
                            utils = utils.append(it.name?:"")
                            if (index < rsp.dataArr!!.size-1){
                                utils = utils.append(",")
                            }
                        }
                    }
                }else{
                    // With no values, a fixed detail label appears only when detailFormList has
                    // entries; otherwise only the module name remains.
                    if (!rsp.detailFormList.isNullOrEmpty()){
                        utils = utils.append("明细")
                    }
                }

                utils.create()

                // Child rows send taps to the parent item's detail, the same target as the outer
                // row.
                holder.itemView.clickNoRepeat {
                    goDetail(itemBean,activity)
                }
            }
        }
    }


    /**
     * 查询待办列表
     */
    fun queryUserTodoPage(isRefresh: Boolean){
        // A refresh requests page 1; a load-more requests the page after the last one.
        pageIndex = if (isRefresh){
            1
        }else{
            pageIndex+1
        }
        val body = HomeHttpModel.queryUserTodoPage(pageIndex)
        launchOnlyResult(
            {NetRequest.getHomeService().queryUserTodoPage(body)},
            {
                // A null response posts null, the same value the failure branch posts.
                it ->
                netListData.postValue(if (it!=null){
                    it.records
                }else{
                    null
                })
            },
            {
                // A failed load-more steps the page back, so the next attempt asks for the same
                // page again; a failed refresh stays on page 1.
                if (!isRefresh) pageIndex -= 1
                netListData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            isRefresh
        )
    }

}
