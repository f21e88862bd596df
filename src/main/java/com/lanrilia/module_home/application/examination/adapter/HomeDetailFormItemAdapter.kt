/*
 * Renders a repeatable detail section of an approval form. formVo.detailFormList holds one list of
 * fields per entry, and each entry is shown as a card inside rv_item_detail. setData stores the
 * form and seeds one entry from the detailList template; onBindViewHolder keeps the holder so
 * refreshDetailList can install a fresh adapter from loadAdapter, whose rows hand each entry's
 * fields to the addAdapter callback. Add, copy and delete change detailFormList behind a confirm
 * dialog and then rebuild the list. Linked fields are keyed in the shared
 * NewApplicationDetailAct.hashMap as "formName-linkName-index", so copy and delete re-key that map
 * whenever entries change index.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.ApprovalFormFormVo
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.DetailFormVo
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.act.NewApplicationDetailAct
import com.lanrilia.module_home.application.examination.vm.NewApplicationDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * addAdapter is a callback from the caller that fills each entry's nested DelegateAdapter with
 * that entry's field list.
 */
class HomeDetailFormItemAdapter(
    val activity: Activity,
    viewType: Int,
    val addAdapter: (DelegateAdapter, ArrayList<ApprovalFormFormVo>) -> Unit
) : BaseExaminationAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_examination_5,
    1,
    viewType
) {

    /**
     * The form being shown is null until setData runs, and every add, copy and delete reads and
     * mutates its detailFormList in place.
     */
    private var formVo: DetailFormVo? = null
    /**
     * This holds the holder from the last bind; refreshDetailList does nothing while it is null,
     * so setData called before the first bind only prepares the data.
     */
    private var holder: BaseViewHolder? = null
    /**
     * Builds a new adapter over detailFormList on every call rather than notifying an existing
     * one, so each add, copy or delete rebinds all entries from scratch.
     */
    private fun loadAdapter(): BaseDelegateAdapter<ArrayList<ApprovalFormFormVo>> {
        return object : BaseDelegateAdapter<ArrayList<ApprovalFormFormVo>>(
            activity, LinearLayoutHelper(), R.layout.module_home_adapter_from_detail,
            formVo?.detailFormList, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val tv_title = holder.getView<AppCompatTextView>(R.id.tv_title)
                val tv_copy = holder.getView<AppCompatTextView>(R.id.tv_copy)
                val tv_delete = holder.getView<AppCompatTextView>(R.id.tv_delete)
                val rv_content = holder.getView<AutoSizeRecyclerView>(R.id.rv_content)
                val tv_add = holder.getView<AppCompatTextView>(R.id.tv_add)
                val v_line = holder.getView<View>(R.id.v_line)
                // Delete is offered only while more than one entry exists, so the last remaining
                // entry cannot be deleted from its card.
                holder.setVisible(R.id.tv_delete, (formVo?.detailFormList?.size ?: 0) > 1)
                this@HomeDetailFormItemAdapter.checkViewTouch(formVo?.permission, holder.itemView)
                val list = formVo?.detailFormList?.let { it[position] }
                // Only later entries get a one-based suffix: with name "Cost", position 0 shows
                // "Cost" and position 1 shows "Cost(2)".
                var title: String? = formVo?.name ?: ""
                if (position != 0) {
                    title += "(${position + 1})"
                }
                tv_title.text = title
                // The add button and its divider appear only on the last card; with three entries
                // only position 2 shows them.
                val addVisibility = (formVo?.detailFormList?.size ?: 0) == position + 1
                tv_add.visibility = if (addVisibility) View.VISIBLE else View.GONE
                v_line.visibility = if (addVisibility) View.VISIBLE else View.GONE
                // Each bind creates its own VirtualLayoutManager and DelegateAdapter for the
                // nested list, and the caller's addAdapter decides which child adapters it gets
                // for this entry's fields.
                val vLayoutManager = VirtualLayoutManager(activity)
                rv_content.layoutManager = vLayoutManager
                val childAdapter = DelegateAdapter(vLayoutManager)
                rv_content.adapter = childAdapter
                list?.let {
                    addAdapter(childAdapter, it)
                }
                tv_copy.clickNoRepeat {
                    if (list != null) {
                        copyData(list, position)
                    }
                }
                // list may be null here; showDeleteConfirm then skips the map cleanup, and
                // removing null leaves the list as it was.
                tv_delete.clickNoRepeat {
                    showDeleteConfirm(list, position)
                }
                tv_add.clickNoRepeat {
                    addData()
                }
            }
        }
    }

    /**
     * After confirmation, this builds a fresh entry from the template and appends it. Its link
     * keys use the current size, which is the index the appended entry takes; for example, size 2
     * gives suffix 2.
     */
    private fun addData() {
        DialogUtils.showTipDialog(
            activity as AppCompatActivity,
            StringUtils.getString(R.string.reminder_tips),
            "确定要添加一个明细吗？",
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            okListener = { baseDialog, v ->
                GlobalScope.launch(Dispatchers.IO) {
                    // copyList with type 1 ignores this empty list and reads formVo.detailList
                    // instead.
                    var dataList = ArrayList<ApprovalFormFormVo>()
                    val newList = copyList(1, dataList, formVo?.detailFormList?.size ?: 0)
                    delay(50)
                    // The copy is prepared on IO, but the list is mutated and the RecyclerView
                    // rebuilt back on the main thread.
                    withContext(Dispatchers.Main) {
                        formVo?.detailFormList!!.add(newList)
                        refreshDetailList()
                    }
                }
                false
            },
            cancelListener = { _, _ ->
                false
            }
        )
    }

    /**
     * Inserts a deep copy of the entry right after position, re-keys shifted entries in the shared
     * map, then gives the copy its own copy of the source's linked data.
     */
    private fun copyData(list: ArrayList<ApprovalFormFormVo>, position: Int) {
        DialogUtils.showTipDialog(
            activity as AppCompatActivity,
            StringUtils.getString(R.string.reminder_tips),
            "确定要复制一个明细吗？",
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            okListener = { baseDialog, v ->
                GlobalScope.launch(Dispatchers.Main) {
                    // When the source is not the last entry, the copy goes to position + 1 and
                    // takes that suffix; otherwise it is appended and takes the current size, so
                    // copying position 2 of 3 gives suffix 3.
                    val addItem =
                        if (formVo?.detailFormList!!.size - 1 > position) {
                            copyList(0, list, position + 1)
                        } else {
                            copyList(0, list, formVo?.detailFormList?.size ?: 0)
                        }
                    delay(50)
                    if (formVo?.detailFormList!!.size - 1 > position) {
                        formVo?.detailFormList!!.add(position + 1, addItem)
                    } else {
                        formVo?.detailFormList!!.add(addItem)
                    }
                    //更新Map
                    val updateMap = HashMap<String, ArrayList<ApprovalListBean>>()
                    // Inserting shifts every later entry up one index. Moves are collected in
                    // updateMap and applied after the loop, so a new key never overwrites an old
                    // key that a later entry still has to read. With three entries and position 0
                    // copied, the copy at index 1 already has key -1 and is skipped, while the old
                    // entry 1, now at index 2, has its data moved from -1 to -2.
                    formVo?.detailFormList?.forEachIndexed { index, approvalData ->
                        approvalData.forEach { approvalFormFormVo ->
                            if (approvalFormFormVo.linkFormVo != null) {
                                val linkName = approvalFormFormVo.linkFormVo?.linkName
                                val newBindKey =
                                    "${formVo?.name}-${approvalFormFormVo.linkFormVo?.name}-$index"
                                if (!linkName.isNullOrEmpty() && linkName != newBindKey) {
                                    val listData =
                                        NewApplicationDetailAct.hashMap[linkName]
                                    // Here an empty list is not moved, though linkName is still
                                    // rewritten below; the delete path moves empty lists too.
                                    if (!listData.isNullOrEmpty()) {
                                        updateMap[newBindKey] = listData
                                        NewApplicationDetailAct.hashMap.remove(linkName)
                                    }
                                    approvalFormFormVo.linkFormVo?.linkName = newBindKey
                                }
                            }
                        }
                    }
                    NewApplicationDetailAct.hashMap.putAll(updateMap)
                    // This runs after re-keying, so the copy's key is free. Each linked field of
                    // the source is paired with the copy's field of the same link id and name.
                    // That field gets a new ArrayList holding the source's current elements under
                    // its own linkName, so adding to one list does not change the other, though
                    // the elements are the same objects.
                    list.forEach { item1: ApprovalFormFormVo ->
                        item1.linkFormVo?.let { item1LinkFormVo ->
                            addItem.forEach { addFormFormVo: ApprovalFormFormVo ->
                                val addItemLinkFormVo = addFormFormVo.linkFormVo
                                if (addItemLinkFormVo != null && item1LinkFormVo.id == addItemLinkFormVo.id && item1LinkFormVo.name == addItemLinkFormVo.name) {
                                    val listData =
                                        NewApplicationDetailAct.hashMap[item1LinkFormVo.linkName]
                                    if (null != listData && listData.isNotEmpty()) {
                                        if (!addItemLinkFormVo.linkName.isNullOrEmpty()) {
                                            val listDataCopy = ArrayList<ApprovalListBean>()
                                            listDataCopy.addAll(listData)
                                            NewApplicationDetailAct.hashMap[addItemLinkFormVo.linkName!!] =
                                                listDataCopy
                                        }
                                    }
                                }
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        refreshDetailList()
                    }
                }
                false
            },
            cancelListener = { _, _ ->
                false
            }
        )
    }

    /**
     * Drops the map data of the entry's linked fields, removes the entry, then re-keys every
     * remaining entry to its new index and rebuilds the list.
     */
    private fun showDeleteConfirm(
        item: ArrayList<ApprovalFormFormVo>?,
        position: Int
    ) {
        DialogUtils.showTipDialog(
            activity as AppCompatActivity,
            StringUtils.getString(R.string.reminder_tips),
            "确定要删除当前明细吗？",
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            okListener = { baseDialog, v ->
                item?.forEach {
                    // The deleted entry's own keys are removed first, so no data stays behind
                    // under keys that no surviving entry uses.
                    if (it.linkFormVo != null) {
                        val linkName = it.linkFormVo?.linkName
                        if (!linkName.isNullOrEmpty()) {
                            NewApplicationDetailAct.hashMap.remove(it.linkFormVo?.linkName)
                        }
                    }
                }
                formVo?.detailFormList?.remove(item)
                // Later entries shift down by one, so their link keys are rebuilt to match.
                val updateMap = HashMap<String, ArrayList<ApprovalListBean>>()
                formVo?.detailFormList?.forEachIndexed { index, approvalData ->
                    approvalData.forEach { approvalFormFormVo ->
                        if (approvalFormFormVo.linkFormVo != null) {
                            val linkName = approvalFormFormVo.linkFormVo?.linkName
                            val newBindKey =
                                "${formVo?.name}-${approvalFormFormVo.linkFormVo?.name}-$index"
                            // Unlike the copy path, a list is moved even when empty. Deleting
                            // index 0 of three moves key -1 to -0 and -2 to -1, and putAll applies
                            // both after the loop.
                            if (!linkName.isNullOrEmpty() && linkName != newBindKey) {
                                val listData = NewApplicationDetailAct.hashMap[linkName]
                                if (listData != null) {
                                    updateMap[newBindKey] = listData
                                    NewApplicationDetailAct.hashMap.remove(linkName)
                                }
                                approvalFormFormVo.linkFormVo?.linkName = newBindKey
                            }
                        }
                    }
                }
                NewApplicationDetailAct.hashMap.putAll(updateMap)
                refreshDetailList()
                false
            },
            cancelListener = { _, _ ->
                false
            }
        )
    }

    /**
     * Builds a new entry whose fields are copied by a Gson round trip, so nested objects are not
     * shared with the source. Type 0 copies item; any other type copies the formVo.detailList
     * template and ignores item. size is the index the entry will occupy.
     */
    private fun copyList(
        type: Int,
        item: ArrayList<ApprovalFormFormVo>,
        size: Int
    ): ArrayList<ApprovalFormFormVo> {
        val copy = ArrayList<ApprovalFormFormVo>()
        if (type == 0) {
            item.forEach {
                val gson = GsonFactory.getSingletonGson().toJson(it)
                if (!gson.isNullOrEmpty()) {
                    copy.add(
                        GsonFactory.getSingletonGson()
                            .fromJson(gson, ApprovalFormFormVo::class.java)
                    )
                }
            }
        } else {
            formVo?.detailList?.forEach {
                val gson = GsonFactory.getSingletonGson().toJson(it)
                if (!gson.isNullOrEmpty()) {
                    copy.add(
                        GsonFactory.getSingletonGson()
                            .fromJson(gson, ApprovalFormFormVo::class.java)
                    )
                }
            }
        }
        // Each linked field gets the key for its new index, so form "Cost", link "Bank" and size 2
        // give "Cost-Bank-2". Every copied field, linked or not, then goes through
        // NewApplicationDetailViewModel.setApplicationDefData.
        copy.forEach {
            if (it.linkFormVo != null) {
                it.linkFormVo?.linkName = "${formVo?.name}-${it.linkFormVo?.name}-$size"
            }
            NewApplicationDetailViewModel.setApplicationDefData(it)
        }
        return copy
    }


    /**
     * 设置Item数据
     */
    fun setData(formVo: DetailFormVo): HomeDetailFormItemAdapter {
        this.formVo = formVo
        // When the form arrives with no entries, one entry is seeded from the template at index 0,
        // so a new form starts with one card.
        if (formVo.detailFormList.isNullOrEmpty()) {
            this.formVo?.detailList?.let {
                this.formVo?.detailFormList!!.add(copyList(1, it, 0))
            }
        }
        setKindAndName(formVo.kind ?: "", formVo.name ?: "")
        refreshDetailList()

        // Returns itself so the call can be chained where the adapter is created.
        return this
    }

    /**
     * Replaces both the layout manager and the adapter of rv_item_detail on each call.
     */
    private fun refreshDetailList() {
        holder?.let {
            it.getView<AutoSizeRecyclerView>(R.id.rv_item_detail).apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = loadAdapter()
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder is kept so later add, copy and delete actions, which run outside binding, can
        // rebuild the detail list.
        this.holder = holder
        refreshDetailList()
    }


    override fun notifyData() {
    }
}
