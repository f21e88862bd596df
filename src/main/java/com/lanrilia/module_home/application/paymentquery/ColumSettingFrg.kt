/*
 * Edits the column settings of one statistics tab, chosen by matching `type` against three fixed
 * tab strings, directly on the shared `bean`. `initView` reads the tab's switch and column list,
 * splits the columns into a fixed list and a draggable list, and wires the eye icon to flip the
 * switch. Call `saveData` after `initView`, once dragging is done. It writes the list back into
 * `bean` in the order fixed columns, then editable columns.
 */
package com.lanrilia.module_home.application.paymentquery

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper

import com.lanrilia.core.mvvm.v.BaseFrameNotMVVMFragment
import com.lanrilia.lib_common.entity.ColumnSettingBean
import com.lanrilia.lib_common.entity.ColumnSettingListBean
import com.lanrilia.lib_common.widget.ColumDragCallBack
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.paymentquery.adapter.ColumSettingAdapter
import com.lanrilia.module_home.databinding.ModuleHomeColumSettingFrgBinding

/**
 * Column settings for one statistics tab: toggles the tab's visibility and lets
 * the editable columns be reordered by dragging.
 */
class ColumSettingFrg(val type: String, val bean: ColumnSettingBean) : BaseFrameNotMVVMFragment<ModuleHomeColumSettingFrgBinding>() {
    /**
     * Stays null until `initView` attaches drag support, so `saveData` does nothing before then.
     */
    private var touchCallback:ItemTouchHelper.Callback? = null
    /**
     * Holds the columns whose `edit` flag is "N". They are shown in `rvUneditable` and always
     * saved ahead of the draggable ones.
     */
    private var uneditableList: MutableList<ColumnSettingListBean> = mutableListOf()
    /**
     * Holds the columns whose `edit` flag is "Y". `saveData` replaces this list with the
     * callback's current data so that drag order is kept.
     */
    private var editableList: MutableList<ColumnSettingListBean> = mutableListOf()
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_colum_setting_frg
    }

    override fun initRequestData() {

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    /**
     * Rebuilds the tab's list in `bean` in place. For example, with fixed [A] and dragged order
     * [C, B], the list becomes [A, C, B]. If `type` matches no tab, or the tab's list is null,
     * nothing changes.
     */
    fun saveData(){
        if (touchCallback != null) {
            // The callback's data reflects the order after dragging, so it is read back here
            // rather than trusting the list given at setup.
            editableList = (touchCallback as ColumDragCallBack<ColumnSettingListBean>).getData() as MutableList<ColumnSettingListBean>
            when(type){
                "旧料统计" -> {
                    bean.oldMaterials?.apply {
                        clear()
                        addAll(uneditableList)
                        addAll(editableList)
                    }
                }

                "销售统计" -> {
                    bean.sales?.apply {
                        clear()
                        addAll(uneditableList)
                        addAll(editableList)
                    }
                }

                "销退统计" -> {
                    bean.salesReturns?.apply {
                        clear()
                        addAll(uneditableList)
                        addAll(editableList)
                    }
                }
            }

        }
    }

    /**
     * The tab's list in `bean` must be non-null for a matching `type`, or the `!!` below throws. A
     * `type` that matches no tab leaves both lists empty.
     */
    override fun ModuleHomeColumSettingFrgBinding.initView() {
        val binding = this
        when(type){
            "旧料统计" -> {
                // Only the exact value "Y" counts as shown; any other value, null included, hides
                // both lists and uses the hide icon.
                binding.rv.isVisible = bean.oldMaterialsSwitch == "Y"
                binding.rvUneditable.isVisible = bean.oldMaterialsSwitch == "Y"
                binding.ivShow.setImageResource(if (bean.oldMaterialsSwitch == "Y") R.mipmap.column_show else R.mipmap.column_hide)
            }
            "销售统计" -> {
                binding.rv.isVisible = bean.salesSwitch == "Y"
                binding.rvUneditable.isVisible = bean.salesSwitch == "Y"
                binding.ivShow.setImageResource(if (bean.salesSwitch == "Y") R.mipmap.column_show else R.mipmap.column_hide)
            }
            "销退统计" -> {
                binding.rv.isVisible = bean.salesReturnsSwitch == "Y"
                binding.rvUneditable.isVisible = bean.salesReturnsSwitch == "Y"
                binding.ivShow.setImageResource(if (bean.salesReturnsSwitch == "Y") R.mipmap.column_show else R.mipmap.column_hide)
            }
        }
        binding.tvTabName.text = type
        binding.ivShow.setOnClickListener {
            // The current visibility of `rv` decides the new state, not the `bean` switch. Both
            // lists and the switch are then set to match, "N" when hiding and "Y" when showing.
            if(binding.rv.isVisible){
                binding.rv.isVisible = false
                binding.rvUneditable.isVisible = false
                binding.ivShow.setImageResource(R.mipmap.column_hide)
                when(type){
                    "旧料统计" ->{
                        bean.oldMaterialsSwitch = "N"
                    }
                    "销售统计" ->{
                        bean.salesSwitch = "N"
                    }
                    "销退统计" ->{
                        bean.salesReturnsSwitch = "N"
                    }
                }
            }else{
                binding.ivShow.setImageResource(R.mipmap.column_show)
                binding.rv.isVisible = true
                binding.rvUneditable.isVisible = true
                when(type){
                    "旧料统计" ->{
                        bean.oldMaterialsSwitch = "Y"
                    }
                    "销售统计" ->{
                        bean.salesSwitch = "Y"
                    }
                    "销退统计" ->{
                        bean.salesReturnsSwitch = "Y"
                    }
                }
            }
        }
        when(type){
            "旧料统计" ->{
                uneditableList.addAll(bean.oldMaterials!!.filter { it.edit != "Y" })
                editableList.addAll(bean.oldMaterials!!.filter { it.edit != "N" })
            }
            "销售统计" ->{
                uneditableList.addAll(bean.sales!!.filter { it.edit != "Y" })
                editableList.addAll(bean.sales!!.filter { it.edit != "N" })
            }
            "销退统计" ->{
                uneditableList.addAll(bean.salesReturns!!.filter { it.edit != "Y" })
                editableList.addAll(bean.salesReturns!!.filter { it.edit != "N" })
            }
        }

        // The fixed columns get an empty drag callback and no touch helper, so they cannot be
        // reordered.
        binding.rvUneditable.adapter = ColumSettingAdapter(requireContext(), binding.rv, uneditableList){

        }
        // This is declared before the adapter so that the adapter's drag lambda can capture it. It
        // is assigned only afterwards, once the callback that needs the adapter exists.
        var touchHelper:ItemTouchHelper? = null
        val adapter = ColumSettingAdapter(requireContext(), binding.rv, editableList){ holder ->
            touchHelper?.startDrag(holder)
        }
        binding.rv.adapter = adapter
        // The callback is built over the same `editableList` the adapter displays, so moves in the
        // UI and `getData` refer to one ordering.
        touchCallback = ColumDragCallBack(adapter, editableList)
        touchHelper = ItemTouchHelper(touchCallback as ColumDragCallBack<ColumnSettingListBean>)
        touchHelper?.attachToRecyclerView(binding.rv)

    }

}
