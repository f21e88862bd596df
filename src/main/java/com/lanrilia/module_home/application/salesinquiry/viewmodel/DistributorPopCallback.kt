/*
 * Acts as the setup callback for a JqzPopupWindow's content view. It wires up the empty view, a
 * VirtualLayoutManager-backed list and a search box that appears only for long lists. It then
 * creates a DistributorPopAdapter over SalesInquiryNetVModel.mDistList, stores it in
 * viewModel.categoryAdapter, and attaches it to the list.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.helper.extens.BaseBinds.afterTextChanged
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.widget.DialogSearchLayout
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.module_home.R

import kotlin.jvm.internal.Ref

/**
 * desc   : Distributor解析view,并初始化pop中界面的实现类
 */
internal class DistributorPopCallback(
    private val activity: AppCompatActivity,
    private val viewModel: SalesInquiryPopVModel,
    private val anchor: TextView //弹窗的锚点TextView
) : (View, JqzPopupWindow) -> Unit{

    override fun invoke(view: View, pop: JqzPopupWindow) {
        //为空布局的显示
        val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
        // The empty view is visible only when the distributor list has no entries.
        llEmpty.visibility = if (SalesInquiryNetVModel.mDistList.isEmpty()) View.VISIBLE else View.GONE

        val vLayoutManager = VirtualLayoutManager(activity)  //虚拟布局管理器

        // The RecyclerView sits in a Ref holder so the adapter and its click listeners share one
        // reference to it.
        val recyclerView = Ref.ObjectRef<RecyclerView>()

        recyclerView.element = view.findViewById(R.id.selector_recyclerview)

        //分类项--模糊查询  //获取搜索 布局
        val searchLayout = view.findViewById<DialogSearchLayout>(R.id.ds_layout)
        //输入文字监听
        searchLayout.editText?.afterTextChanged(DistributorSearchListener)

        // The search box shows only above ten entries: 10 hides it, 11 shows it.
        searchLayout.visibleOrGone(SalesInquiryNetVModel.mDistList.size > 10)//控制搜索框的隐藏和显示

        recyclerView.element.layoutManager = vLayoutManager //绑定recyclerView对象

        // The search text starts empty, so the first bind draws plain names until the search
        // filter changes the holder.
        val searchStr = Ref.ObjectRef<String>()//搜索文字
        searchStr.element = ""//初始

        viewModel.categoryAdapter = DistributorPopAdapter(
            activity,//传进来一个AppCompatActivity
            searchStr,//通过框搜索的文字
            recyclerView,//列表RecyclerView
            this.viewModel,//分类筛选的viewModel
            anchor,//弹窗的锚点TextView
            llEmpty,
            LinearLayoutHelper(), //线性布局helper
            R.layout.module_home_adapter_pop, //布局文件
            SalesInquiryNetVModel.mDistList//数据集
        )

        // The adapter is attached through viewModel.categoryAdapter, which is the same instance
        // stored on the view model just above.
        recyclerView.element.adapter = viewModel.categoryAdapter

    }

}
