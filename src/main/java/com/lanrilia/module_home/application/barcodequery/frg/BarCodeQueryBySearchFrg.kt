/*
 * Searches jewelry by an entered number and lists the results page by page, opening an inventory
 * or package detail screen on tap. A number can arrive through the bundle together with a
 * ready-made result list, and that list is shown at once. Both the search button and the keyboard
 * search action call searchJewelry, while pull-to-refresh and load-more call loadData. Both paths
 * check for at least three characters, set pageNum and call queryJewelryInfo on the view model.
 * The data observer then reads pageNum to decide whether to replace records or append to them. The
 * adapter shares the records list, so every change to it is followed by notifyDataSetChanged.
 */
package com.lanrilia.module_home.application.barcodequery.frg

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.JewelryInfoRecord
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.InventoryJewelryDetailAct
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct
import com.lanrilia.module_home.application.barcodequery.vm.BarCodeQueryVM
import com.lanrilia.module_home.databinding.ModuleHomeFragBarCodeQueryByInputBinding
import androidx.appcompat.widget.AppCompatImageView

/**
 * 描述： 货号/编号 查询
 */
@Route(path = "/home/bar_code_query_by_search_page")
class BarCodeQueryBySearchFrg : BaseFragment<ModuleHomeFragBarCodeQueryByInputBinding, BarCodeQueryVM>(),
        RefreshPresenter {


    /**
     * Number handed over from a scan; when it is non-empty it is placed in the input and a
     * matching result list is read from the bundle.
     */
    private var scanJwNumber: String? = null
    /**
     * The adapter in initView is given this same list instance, so clearing or appending here
     * changes what the adapter shows.
     */
    private val records: MutableList<JewelryInfoRecord> = mutableListOf()
    /**
     * Set to 1 for a new search and raised by one on each load-more; the data observer uses it to
     * tell a first page from a later one.
     */
    private var pageNum = 1//页数

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_bar_code_query_by_input
    }

    override fun getBundleExtras(extras: Bundle?) {
        scanJwNumber = extras?.getString("barcode_query_scan_jw_number")
        if (!TextUtils.isEmpty(scanJwNumber)){
            // The serialized list is read only when a scanned number came with it, and it is cast
            // straight to MutableList<JewelryInfoRecord>.
            records.addAll(extras?.getSerializable("barcode_query_scan_jw_list") as MutableList<JewelryInfoRecord>)
        }
    }

    override fun ModuleHomeFragBarCodeQueryByInputBinding.initView() {
        setTitleBar(mBinding.layoutTitleBar.titleBar)
        rlLayout.refreshPresenter = this@BarCodeQueryBySearchFrg
        //注册刷新UI控制器
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        // 初始化loadService
        setLoadService(rlLayout.refreshLayout, { loadData(true) })



        mBinding.layoutTitleBar.titleBar.centerTextView.text = getString(R.string.module_home_bar_code_query)
        mBinding.layoutTitleBar.titleBar.leftTextView.setOnClickListener { activity?.finish() }
        //清除
        mBinding.ivDelete.setOnClickListener { mBinding.etBarCode.setText("") }
        //输入框
        mBinding.etBarCode.requestFocus()
        if (!TextUtils.isEmpty(scanJwNumber)){
            mBinding.etBarCode.setText(scanJwNumber)
        }
        // Only the raw input type is set, which asks the keyboard for digits.
        mBinding.etBarCode.setRawInputType(InputType.TYPE_CLASS_NUMBER)//输入数字
        // Only the IME search action is consumed by returning true; other editor actions return
        // false and keep their default handling.
        mBinding.etBarCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchJewelry()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //搜索
        mBinding.tvSearch.clickNoRepeat {
            searchJewelry()
        }
        //设置适配器
        mBinding.rlLayout.recyclerView.adapter = object :
                BaseDelegateAdapter<JewelryInfoRecord>(requireContext(), LinearLayoutHelper(), R.layout.module_home_item_bar_code_query, records, 1) {

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = mList!![position]
                // Status shows only for inventory jewelry that has a non-empty status, and price
                // shows only for inventory jewelry.
                holder.setText(R.id.tv_bar_code, getString(R.string.module_home_jw_number)+item.number)
                        .setText(R.id.tv_num, getString(R.string.module_home_jw_style_number)+item.styleOutNo)
                        .setVisible(R.id.tv_status, item.type == JewelryEnum.INVENTORY_JEWELRY.value && !TextUtils.isEmpty(item.status))//库存首饰才有状态
                        .setVisible(R.id.tv_price, item.type == JewelryEnum.INVENTORY_JEWELRY.value)//库存首饰才有价格
                        .setText(R.id.tv_status, item.status)
                        .setText(R.id.tv_category, item.category)
                        .setText(R.id.tv_name, item.name)
                        .setText(R.id.tv_price, "\u00a5"+item.price)
                // Inventory items show total, metal and main-stone weight, with the stone weight
                // in its own unit; other items show total weight and a piece count instead.
                if (item.type == JewelryEnum.INVENTORY_JEWELRY.value){
                    holder.setText(R.id.tv_info, getString(R.string.module_home_jw_barcode_query_totalWt)+item.totalWt + "g  "+getString(R.string.module_home_jw_barcode_query_metWt)+item.metWt + "g  "+getString(R.string.module_home_jw_mstnWt)+item.mstnWt + item.mstnWtUnit)
                }else {
                    holder.setText(R.id.tv_info, getString(R.string.module_home_jw_barcode_query_totalWt)+item.totalWt+"g  "+getString(R.string.module_home_jw_quantity)+item.quantity+"件")
                }
                // The first image URL is shown when the list has any; otherwise the default big
                // icon is loaded so a recycled row never keeps an old picture.
                if (!CollectionUtils.isEmpty(item.imgUrls)){
                    ImageHelper.obtainImage(requireContext(), item.imgUrls[0], holder.getView(R.id.iv_jewelry) as AppCompatImageView)
                }else{
                    ImageHelper.obtainResourceImage(requireContext(), R.mipmap.common_default_big_icon, holder.getView(R.id.iv_jewelry) as AppCompatImageView)
                }
                //跳转
                holder.itemView.setOnClickListener {
                    // The type decides the target screen; both targets receive the APP_BARCODE
                    // source value, and package jewelry also gets its quantity and weight.
                    if (item.type == JewelryEnum.INVENTORY_JEWELRY.value){
                        //库存首饰详情
                        InventoryJewelryDetailAct.goInventoryJewelryDetail( item.number, InventoryJewelryDetailEnum.APP_BARCODE.value)
                    }else{
                        //包裹首饰详情
                        OuchJewelryDetailAct.goOuchJewelryDetailDetail(item.number,item.quantity,item.weight(), InventoryJewelryDetailEnum.APP_BARCODE.value)
                    }
                }
            }

        }


    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {
        // The observer branches on pageNum as it is when the data arrives, not on the page that
        // was requested.
        mViewModel.data.observe(this) { bean ->
            if (pageNum == 1){
                // A null first page shows the search-empty state but leaves records as they were.
                if (bean == null) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_EMPTY)
                } else {
                    records.clear()
                    records.addAll(bean.records)
                    mBinding.rlLayout.recyclerView!!.adapter?.notifyDataSetChanged()
                    showLoadSuccess()
                    mBinding.rlLayout.refreshLayout?.finishRefresh()
                }
            }else{//上拉加载
                // On a later page, a null or empty result ends loading with the no-more-data
                // state, and pageNum keeps its increased value.
                if (bean == null || CollectionUtils.isEmpty(bean.records)) {
                    mBinding.rlLayout.refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    records.addAll(bean.records)
                    mBinding.rlLayout.recyclerView!!.adapter?.notifyDataSetChanged()
                    mBinding.rlLayout.refreshLayout?.finishLoadMore()
                }
            }
        }
    }


    override fun loadData(isRefresh: Boolean) {
        // With fewer than three characters, a toast is shown and both refresh and load-more
        // indicators are stopped so the refresh layout does not stay spinning.
        if (mBinding.etBarCode.text.toString().length < 3) {
            LightToastUtil.getInstance().showFailureToastTips(getString(R.string.module_home_input_bar_tips), requireContext())
            mBinding.rlLayout.refreshLayout?.finishRefresh()
            mBinding.rlLayout.refreshLayout?.finishLoadMore()
            return
        } else {
            // For example, with pageNum at 2, a load-more call asks for page 3, while a refresh
            // goes back to 1.
            if (isRefresh){
                pageNum = 1
            }else{
                pageNum += 1
            }
            mViewModel.queryJewelryInfo(mBinding.etBarCode.text.toString(), pageNum)
        }
    }

    private fun searchJewelry() {
        // This uses the same three-character minimum as loadData but does not touch the load-more
        // indicator.
        if (mBinding.etBarCode.text.toString().length < 3) {
            LightToastUtil.getInstance().showFailureToastTips(getString(R.string.module_home_input_bar_tips), requireContext())
            return
        } else {
            SoftKeyboardUtil.hideSoftKeyboard(requireActivity(), mBinding.etBarCode)
            pageNum = 1
            // Any running refresh animation is stopped first, since this search does not start one
            // itself; the observer then treats the result as page 1 and replaces records.
            mBinding.rlLayout.refreshLayout?.finishRefresh()
            mViewModel.queryJewelryInfo(mBinding.etBarCode.text.toString(), pageNum)
        }
    }

}
