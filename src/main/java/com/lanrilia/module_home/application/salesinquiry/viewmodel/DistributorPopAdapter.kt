/*
 * Shows the distributor list inside a popup with a vlayout adapter, and draws each row's name,
 * selection state and indentation. It registers a search filter on an event channel when it is
 * created. On each bind it compares the row with the stored selected distributor and highlights
 * every match of the current search text in the name. When the identity check passes, it also
 * indents the row by its type and attaches a click listener that receives the shared RecyclerView
 * holder, the view model, the anchor and the activity.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.graphics.Typeface
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R

import kotlin.jvm.internal.Ref

/**
 * desc   : recyclerView的adapter
 */
class DistributorPopAdapter(
    private val activity: AppCompatActivity,
    private val searchStr: Ref.ObjectRef<String>,//搜索的文本
    private val recyclerView: Ref.ObjectRef<RecyclerView>,//recyclerView
    private val viewModel: SalesInquiryPopVModel,//ViewModel
    private val anchor: TextView, //弹窗的锚点TextView
    private val llEmpty: LinearLayoutCompat,
    helper: LinearLayoutHelper,
    layoutId: Int,
    dataList: ArrayList<HomeQuerySalesParamCategoryBean>
) : BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(activity, helper, layoutId, dataList, 1) {

    /**
     * Registers DistributorSearchFilter on the "HOME_DIST_SEARCH" channel, bound to the activity.
     * It passes the shared searchStr holder, this adapter and the empty view so the filter can act
     * on all three.
     */
    init {
        //监听搜索文字
        FlowEventBus.with<String>("HOME_DIST_SEARCH")
            .register(activity, DistributorSearchFilter(searchStr,this,llEmpty))
    }

    /**
     * The final 1 passed to the base constructor is left as it stands.
     */
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //获取item当前的数据对象
        val item = mList?.get(position)
        //判断是不是当前选中的item
        if(item == SalesInquiryNetVModel.mSelectDistLocation){//当前选中的item
            holder.setTextColor(R.id.item_name,R.color.color_00c490)//设置选中的文本颜色
            holder.setVisible(R.id.cur_selected,true)//设置当前选中的显示标记的图标
        }else{//不是选中的item
            holder.setTextColor(R.id.item_name,R.color.color_323338)//设置不被选中
            holder.setVisible(R.id.cur_selected,false)//隐藏当前选中的图标
        }
        val itemName = holder.getView<TextView>(R.id.item_name)//获取显示的TextView

        val name = item?.name?:""
        //判断搜索的文本是否为空
        if (searchStr.element != ""){
            val span = SpanUtils.with(itemName)
            try {
                //将"文字"，根据searchStr.element分割成["文","字"]，然后循环追加
                val split = name.split(searchStr.element)
                for (i in split.indices){
                    if(i != split.size -1){ // 从头遍历 除了最后一项
                        // i位置追加原字体颜色，i+1位置追加变色字体
                        span.append(split[i])
                            .setForegroundColor(ColorUtils.getColor(com.lanrilia.lib_common.R.color.color_323338))
                            .append(searchStr.element)
                            .setForegroundColor(ColorUtils.getColor(com.lanrilia.lib_common.R.color.color_00c490))
                    }else{
                        // 追加最后一项
                        span.append(split[i])
                            .setForegroundColor(ColorUtils.getColor(com.lanrilia.lib_common.R.color.color_323338))
                    }

                }
                // Nothing is written to the TextView until create() applies the built spans.
                span.create() //刷新追加信息

            }catch (e:Exception){ //发生异常
                // If building the span throws, the row falls back to the unstyled name.
                holder.setText(R.id.item_name,name)//正常显示文本
            }
        }else{
            holder.setText(R.id.item_name,name)//显示文本
        }

        //根据类型 判断缩进方式
        if(HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT,HomeBeanUtil.homeBean)){//判断身份类型
            // Types "0" and "3" get no left indent, and only "0" is bold. Every other type is
            // indented 30dp to read as a child row.
            if(item!!.itemType == "0"){
                itemName.setPadding(DisplayUtils.dip2px(0),DisplayUtils.dip2px(10),DisplayUtils.dip2px(16),DisplayUtils.dip2px(10))//设置缩进
                itemName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)//加粗
            }else if(item.itemType == "3"){
                itemName.setPadding(DisplayUtils.dip2px(0),DisplayUtils.dip2px(10),DisplayUtils.dip2px(16),DisplayUtils.dip2px(10))//设置缩进
                itemName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }else{
                itemName.setPadding(DisplayUtils.dip2px(30),DisplayUtils.dip2px(10),DisplayUtils.dip2px(16),DisplayUtils.dip2px(10))//设置缩进
                itemName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }
        //设置点击事件
        holder.itemView.clickNoRepeat(listener = DistributorItemClickListener(item,recyclerView,viewModel,anchor,activity))
    }
}
