/*
 * Pages metal price records for one district into a RecyclerView with pull-to-refresh and
 * load-more. In initView, goldPriceType is compared with a string resource to pick sale mode or
 * old-material mode, which decides both the query and the fields each row shows. Refresh and
 * load-more come in through loadData, which sets the page index and calls requestData. Results
 * come back through the view model's LiveData into onPriceResponse, which replaces the rows on
 * page 1 and appends them on later pages. mRecords is shared with the adapter, so changing it in
 * place and then calling notify updates the list.
 */
package com.lanrilia.module_home.application.home.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.MatMetalPrice
import com.lanrilia.lib_common.entity.Record
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.TodayGoldPriceFragmentVM
import com.lanrilia.module_home.databinding.ModuleHomeFragTodayGoldPriceBinding

/**
 * @describe 今日金价-每个列表都需要的
 */
class TodayGoldPriceListFrag(private var goldPriceType: String, distId: String) :
    BaseFragment<ModuleHomeFragTodayGoldPriceBinding, TodayGoldPriceFragmentVM>(), RefreshPresenter {
    /**
     * Set in initView; it reads false until then, so a load that runs earlier takes the
     * old-material query.
     */
    private var isSaleGoldPrice: Boolean = false
    /**
     * The same list object is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private val mRecords: MutableList<Record> = ArrayList()
    /**
     * One-based page number; each load-more increments it before the request is made.
     */
    private var mPageIndex: Int = 1
    /**
     * Replaced on every requestData call, so later refreshes and load-mores use the latest
     * district.
     */
    private var mDistId: String = distId

    override fun getContentViewLayoutID() = R.layout.module_home_frag_today_gold_price

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initLiveDataObserve() {
        mViewModel.response.observe(this, { response ->
            onPriceResponse(response)
        })
    }

    private fun onPriceResponse(response: MatMetalPrice) {
        // On page 1 an empty result shows the no-data view but leaves the old rows in mRecords;
        // both refresh and load-more indicators are stopped, whichever one started the load.
        if (mPageIndex == 1) {
            if (CollectionUtils.isEmpty(response.records)) {
                mBinding.tvNoData.visibility = View.VISIBLE
                mBinding.rlLayout.recyclerView.visibility = View.GONE
            } else {
                mRecords.clear()
                mRecords.addAll(response.records!!)
                mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
                mBinding.tvNoData.visibility = View.GONE
                mBinding.rlLayout.recyclerView.visibility = View.VISIBLE
            }
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
        } else {
            // On later pages an empty result stops load-more for good, and the incremented page
            // index is kept.
            if (CollectionUtils.isEmpty(response.records)) {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // For example, with 20 rows held and 15 arriving, rows 20 to 34 are announced as
                // inserted, and load-more ends because 15 is less than 20.
                val oldPosition = mRecords.size
                mRecords.addAll(response.records!!)
                mBinding.rlLayout.recyclerView.adapter?.notifyItemRangeInserted(oldPosition, response.records!!.size)
                if (response.records!!.size < 20) {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    override fun initRequestData() {
        // Only sale mode loads on its own; old-material mode waits for a refresh or an outside
        // requestData call.
        if (isSaleGoldPrice) {
            requestData(mDistId, true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mPageIndex = 1
        } else {
            mPageIndex++
        }
        requestData(mDistId, false)
    }

    /**
     * Public so a parent can switch district; resetPage true restarts at page 1, while false keeps
     * the current page.
     */
    fun requestData(distId: String, resetPage: Boolean) {
        if (resetPage) {
            mPageIndex = 1
        }
        mDistId = distId
        // Both queries take the same page and district; only the endpoint differs by mode.
        if (isSaleGoldPrice) {
            mViewModel.queryMatMetalPricePage(mPageIndex, mDistId)
        } else {
            mViewModel.queryOldMatMetalPricePage(mPageIndex, mDistId)
        }
    }


    override fun ModuleHomeFragTodayGoldPriceBinding.initView() {
        // Sale mode holds only when the type equals the resource string exactly; any other value
        // means old-material mode.
        isSaleGoldPrice = goldPriceType == resources.getString(R.string.module_home_sale_gold_price)
        rlLayout.setRefreshPresenter(this@TodayGoldPriceListFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)

        mBinding.rlLayout.recyclerView.adapter = object : BaseDelegateAdapter<Record>(
            requireContext(),
            LinearLayoutHelper(),
            R.layout.module_home_item_today_price,
            mRecords,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val record = mList?.get(position)
                val tvSaleType = holder.getView<TextView>(R.id.tv_sale_type)
                val tvSalePrice = holder.getView<TextView>(R.id.tv_sale_price)
                val tvGoldName = holder.getView<TextView>(R.id.tv_gold_name)
                tvSalePrice.text = "¥ ${StringUtilExt.getPrice2Format(record?.price)}"
                tvGoldName.text = "${record?.met}${record?.metCtn}"
                holder.setText(
                    R.id.tv_gold_brand,
                    "品牌：${record?.brandName}"
                )
                    .setVisible(
                        R.id.tv_sale_type,
                        if (!isSaleGoldPrice) {
                            // The type label is shown only when the mode's category field is
                            // non-empty: recKindName for old-material, saleCateName for sale.
                            !TextUtils.isEmpty(record?.recKindName)
                        } else {
                            !TextUtils.isEmpty(record?.saleCateName)
                        }
                    )
                // Sale rows show laborFee and old-material rows show laborPrice, each followed by
                // laborCalcManner.
                if (isSaleGoldPrice) {
                    holder.setText(
                        R.id.tv_labor_cost,
                        "工费：¥${StringUtilExt.getPrice2Format(record?.laborFee)}${record?.laborCalcManner}"
                    )
                } else {
                    holder.setText(
                        R.id.tv_labor_cost,
                        "工费：¥${StringUtilExt.getPrice2Format(record?.laborPrice)}${record?.laborCalcManner}"
                    )
                }
                // Posted so the name and price views have been measured; the label's max width is
                // the screen width minus both widths minus 40dp. For example, 1080 − 300 − 200 −
                // 120 gives 460px where 40dp is 120px.
                tvSalePrice.post(Runnable {
                    tvSaleType.text =
                        if (isSaleGoldPrice) record?.saleCateName else record?.recKindName//显示金类
                    tvSaleType.maxWidth =
                        DisplayUtils.getScreenWidth() - tvGoldName.width - tvSalePrice.width - DisplayUtils.dip2px(
                            40
                        )
                })
            }
        }
    }


}
