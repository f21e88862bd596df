/*
 * Shows the host record's jewel categories as two checklists, one for JW_CATE items and one for
 * JWR_CATE items, and reports what the user ticked. initRequestData asks the view model for the
 * type list. The observer splits each emission between the two checklists, snapshots every item's
 * id and selection into typeList, and rebuilds both adapters. getRequestList, isChange and
 * isAllNotChoise read the two adapters' lists together, and isChange compares them to the typeList
 * snapshot.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils

import com.lanrilia.lib_common.entity.AddHandoverScopeList
import com.lanrilia.lib_common.entity.JewelCategoryStatus
import com.lanrilia.lib_common.entity.QueryJewelCategoryListResp
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.adapter.CSInventoryCBAdapter
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel.JewelCategoryEnum
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel.OnOffEnum
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsFragIvrbytypeBinding

class CSInventoryRangeByTypeFrag : BaseFragment<ModuleHomeChangeshiftsFragIvrbytypeBinding, ChangeShiftsVModel>() {
    private var jwAdapter: CSInventoryCBAdapter? = null
    private var jwrAdapter: CSInventoryCBAdapter? = null
    override fun getBundleExtras(bundle: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_frag_ivrbytype
    }

    override fun initLiveDataObserve() {
        mViewModel.queryJewelCategoryType.observe(this, { mList ->
            val jwList = ArrayList<QueryJewelCategoryListResp>()
            val jwrList = ArrayList<QueryJewelCategoryListResp>()
            if (!mList.isNullOrEmpty()) {
                // typeList is reset only when the result is non-empty. It records every item,
                // including any whose type matches neither enum value and so goes into neither
                // adapter.
                typeList.clear()
                mList.forEach { it ->
                    val bean = JewelCategoryStatus(it.id, it.isSelect)
                    typeList.add(bean)
                    // Items of any other type are left out of both checklists.
                    when (it.type) {
                        JewelCategoryEnum.JW_CATE.value -> jwList.add(it)
                        JewelCategoryEnum.JWR_CATE.value -> jwrList.add(it)
                    }
                }
            }
            // Both adapters are replaced on every emission, which discards earlier selections.
            jwAdapter = CSInventoryCBAdapter(requireActivity())
            mBinding.rvJw.adapter = jwAdapter
            jwrAdapter = CSInventoryCBAdapter(requireActivity())
            mBinding.rvJwr.adapter = jwrAdapter
            jwAdapter?.appendToList(jwList)
            jwrAdapter?.appendToList(jwrList)
        })
    }

    override fun initRequestData() {
        // The cast ties this fragment to CSInventoryRangeAddAct as its host; a null distId or
        // record id is sent as an empty string.
        mViewModel.queryJewelCategoryType((requireActivity() as CSInventoryRangeAddAct).distId
                ?: "", (requireActivity() as CSInventoryRangeAddAct).clickBean?.id
                ?: "")
    }

    var typeList = arrayListOf<JewelCategoryStatus>()
    override fun ModuleHomeChangeshiftsFragIvrbytypeBinding.initView() {
        mBinding.apply { }
    }

    fun getRequestList(): List<AddHandoverScopeList> {
        val selectList = ArrayList<AddHandoverScopeList>()
        // The result holds the JW selections first, then the JWR selections, each with an empty
        // third field.
        jwAdapter?.let {
            it.list?.forEach {
                if (TextUtils.equals(OnOffEnum.OPEN.value, it.isSelect)) {
                    selectList.add(AddHandoverScopeList(it.id, it.type, ""))
                }
            }
        }
        jwrAdapter?.let {
            it.list?.forEach {
                if (TextUtils.equals(OnOffEnum.OPEN.value, it.isSelect)) {
                    selectList.add(AddHandoverScopeList(it.id, it.type, ""))
                }
            }
        }
        return selectList
    }
    // true when the current selection equals the loaded one
    fun isChange(): Boolean {
        // Example: a snapshot of [(1, a), (2, b)] and a current list of [(2, b), (1, a)] have
        // equal sizes and each contains the other, so the result is true. If item 1's selection
        // had changed, neither list would contain the other and the result would be false.
        val tempList = arrayListOf<JewelCategoryStatus>()
        allCurrentItems().forEach {
            val bean = JewelCategoryStatus(it.id, it.isSelect)
            tempList.add(bean)
        }
        // The current list is all JW_CATE items then all JWR_CATE items, while typeList keeps
        // server order, so the two are compared regardless of order.
        if (tempList.size == typeList.size && tempList.containsAll(typeList) && typeList.containsAll(tempList))
            return true
        else
            return false
    }
    fun isAllNotChoise(): Boolean {
        val jwNotChoise = jwAdapter?.list
                ?.filter { TextUtils.equals(OnOffEnum.OPEN.value, it.isSelect) }
        val jwrNotChoise = jwrAdapter?.list
                ?.filter { TextUtils.equals(OnOffEnum.OPEN.value, it.isSelect) }
        // True only when neither adapter has an item whose isSelect equals OPEN's value; a null
        // adapter or null list counts as having none.
        if ((jwNotChoise.isNullOrEmpty()) && (jwrNotChoise.isNullOrEmpty())) {
            return true
        } else {
            return false
        }
    }
    /**
     * Builds a new list on each call, so adding to or removing from it leaves the adapters' own
     * lists untouched; a missing adapter contributes nothing.
     */
    private fun allCurrentItems(): MutableList<QueryJewelCategoryListResp> {
        val tempList = ArrayList<QueryJewelCategoryListResp>()
        tempList.addAll(jwAdapter?.list
                ?: arrayListOf())
        tempList.addAll(jwrAdapter?.list
                ?: arrayListOf())
        return tempList
    }
}
