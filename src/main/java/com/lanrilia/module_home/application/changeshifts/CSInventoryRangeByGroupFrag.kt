/*
 * Shows the host record's jewel categories whose type is JewelCategoryEnum.CNTR as a checklist,
 * and reports what the user ticked. initRequestData asks the view model for the group list. The
 * observer in initLiveDataObserve filters that list, snapshots each kept item's id and selection
 * into typeList, and fills a fresh adapter. getRequestList, isChange and isAllNotChoise then read
 * the adapter's list, and isChange compares it against the typeList snapshot.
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
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsFragIvrbygroupBinding

class CSInventoryRangeByGroupFrag : BaseFragment<ModuleHomeChangeshiftsFragIvrbygroupBinding, ChangeShiftsVModel>() {
    private var groupAdapter: CSInventoryCBAdapter? = null
    override fun getBundleExtras(bundle: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_frag_ivrbygroup
    }

    override fun initLiveDataObserve() {
        mViewModel.queryJewelCategoryGroup.observe(this, { mList ->
            val tempList = ArrayList<QueryJewelCategoryListResp>()
            // On a null or empty result, typeList keeps its previous snapshot, but the adapter
            // below is still rebuilt with an empty list.
            if (!mList.isNullOrEmpty()) {
                typeList.clear()
                mList.forEach {
                    // The snapshot records only the listed items.
                    if (it.type == JewelCategoryEnum.CNTR.value) {
                        typeList.add(JewelCategoryStatus(it.id, it.isSelect))
                        tempList.add(it)
                    }
                }
            }
            // A new adapter is created on every emission, so any selection made in the previous
            // adapter is discarded.
            groupAdapter = CSInventoryCBAdapter(requireActivity())
            mBinding.rvMain.adapter = groupAdapter
            groupAdapter?.appendToList(tempList)
        })
    }

    override fun initRequestData() {
        // Requires the host activity to be CSInventoryRangeAddAct, otherwise the cast throws; a
        // missing distId or record id is sent as an empty string.
        mViewModel.queryJewelCategoryGroup((requireActivity() as CSInventoryRangeAddAct).distId
                ?: "", (requireActivity() as CSInventoryRangeAddAct).clickBean?.id
                ?: "")
    }

    var typeList = arrayListOf<JewelCategoryStatus>()
    override fun ModuleHomeChangeshiftsFragIvrbygroupBinding.initView() {
        mBinding.apply { }
    }

    fun getRequestList(): List<AddHandoverScopeList> {
        val selectList = ArrayList<AddHandoverScopeList>()
        groupAdapter?.let {
            it.list?.forEach {
                // Only items whose isSelect equals OPEN's value are sent, and the third field is
                // always an empty string.
                if (TextUtils.equals(OnOffEnum.OPEN.value, it.isSelect)) {
                    selectList.add(AddHandoverScopeList(it.id, it.type, ""))
                }
            }
            return selectList
        }
        return selectList
    }

    // true when the current selection equals the loaded one
    fun isChange(): Boolean {
        val tempList = arrayListOf<JewelCategoryStatus>()
        allCurrentItems().forEach {
            val bean = JewelCategoryStatus(it.id, it.isSelect)
            tempList.add(bean)
        }
        // ArrayList equality compares position by position. That works here because both lists are
        // built from the same CNTR items in the same order. Before any data arrives both lists are
        // empty, so the result is true.
        if (tempList == typeList)
            return true
        else
            return false
    }

    fun isAllNotChoise(): Boolean {
        val isNot = groupAdapter?.list
                ?.filter { TextUtils.equals(OnOffEnum.OPEN.value, it.isSelect) }
        // A null adapter or null list also counts as nothing chosen.
        if (isNot.isNullOrEmpty()) {
            return true
        } else {
            return false
        }
    }

    private fun allCurrentItems(): List<QueryJewelCategoryListResp> {
        return groupAdapter?.list ?: arrayListOf()
    }
}
