/*
 * Keeps a list of stores and a selected store, and lets the user pick one from a bottom dialog.
 * getDistInfoList fills distList, either from a network schema query or from a locally held list,
 * sets a default selDist and posts the list through distChangeLivaData. showSelectShopDialog
 * builds the dialog, whose adapter reads distList and selDist when rows bind, so the list should
 * be loaded first. Text typed in the dialog's search box travels over the HOME_DIST_SEARCH event
 * bus back to the current adapter, which filters its rows. Picking a row updates selDist and posts
 * the list again.
 */
package com.lanrilia.module_member.analyze.vm

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.DistBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.DialogSearchLayout
import com.lanrilia.lib_common.widget.MaxHeightRecyclerView
import com.lanrilia.module_member.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import java.util.WeakHashMap

class MemberAppAnalyzeVModel : BaseViewModel() {

    /**当前选择的门店*/
    var selDist: DistBean? = null
    /**
     * Observers get the distList instance itself each time: after a load, after a failure and
     * after every pick in the dialog, so a change of selDist alone also fires it.
     */
    val distChangeLivaData = MutableLiveData<List<DistBean>>()
    val distList = ArrayList<DistBean>()
    /**
     * Every new adapter replaces this, so only the most recently opened dialog's list reacts to
     * search text.
     */
    private var searchTarget: ((String) -> Unit)? = null
    /**
     * Records which activities already have a bus listener, so reopening the dialog in the same
     * activity adds no second one; the weak keys let finished activities drop out.
     */
    private val searchOwners = WeakHashMap<AppCompatActivity, Boolean>()


    private fun getBossDistInfoList() {
        launchOnlyResult(
            {
                NetRequest.memberService.querySchemaList(MemberHttpModel.buildNoArgumentsBody())
            }, {
                // Each domain adds a header entry with isSystem true, followed by its stores. For
                // example, domain A with stores a1 and a2 plus domain B with a null list give [A,
                // a1, a2, B].
                val tempList = mutableListOf<DistBean>()
                distList.clear()
                if (it.isNullOrEmpty()) {
                    selDist = null
                } else {
                    it.forEach { domain ->
                        tempList.add(
                            DistBean(
                                scmId = domain.scmId,
                                name = domain.scmName,
                                isSystem = true
                            )
                        )
                        tempList.addAll(
                            domain.list?.map { dist ->
                                DistBean(
                                    name = dist.distName,
                                    distId = dist.distId,
                                    scmId = domain.scmId
                                )
                            } ?: mutableListOf()
                        )
                    }
                    // A selection made earlier is left as it is; otherwise the default is the
                    // first entry, which is a domain header because every domain adds one.
                    if (selDist == null) {
                        selDist = tempList[0]
                    }
                    distList.addAll(tempList)
                }
                distChangeLivaData.postValue(distList)
            }, {
                // On failure the list and the selection are both emptied and the empty list is
                // still posted, so observers show the cleared state along with the error toast.
                selDist = null
                distList.clear()
                distChangeLivaData.postValue(distList)
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, true
        )
    }

    // 弹出门店列表
    private fun loadSelectShopAdapter(
        activity: AppCompatActivity,
        dialog: CustomDialog?,
        compat: LinearLayoutCompat
    ): BaseDelegateAdapter<DistBean> {
        return object :
            BaseDelegateAdapter<DistBean>(
                activity,
                LinearLayoutHelper(),
                R.layout.module_member_adapter_sel_shop,
                distList,
                1
            ) {

            /**
             * The filter runs over the full distList, not the rows now shown, as a
             * case-insensitive substring match on name. Entries with a null name never match, an
             * empty query matches every named entry, and the empty-state view appears when nothing
             * matches.
             */
            init {
                //搜索: the latest dialog's list answers, through one listener per activity
                searchTarget = {
                    val resultList = mutableListOf<DistBean>()
                    distList.forEach { dist ->
                        if (dist.name?.contains(it, ignoreCase = true) == true) {
                            resultList.add(dist)
                        }
                    }
                    mList = resultList
                    compat.visibility = if (mList.isNullOrEmpty()) View.VISIBLE else View.GONE
                    notifyDataSetChanged()
                }
                // put returns null only for an activity not seen before, so each activity gets one
                // listener, and that listener always calls whatever searchTarget is current.
                if (searchOwners.put(activity, true) == null) {
                    FlowEventBus.with<String>("HOME_DIST_SEARCH").register(activity) {
                        searchTarget?.invoke(it)
                    }
                }
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val tvTop = holder.getView<View>(R.id.v_top)
                val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
                val textView = holder.getView<AppCompatTextView>(R.id.tv_subtitle)

                val info = mList?.get(position)

                // Header and store rows share one layout. The title shows for header entries, the
                // subtitle for stores, a null entry hides both, and the top spacer appears only
                // above the first row.
                tvTop.visibility = if (position == 0) View.VISIBLE else View.GONE
                tvTitle.visibility = if (info?.isSystem ?: false) View.VISIBLE else View.GONE
                textView.visibility = if (info?.isSystem == false) View.VISIBLE else View.GONE

                // Bounds must be set, since setCompoundDrawables, unlike the intrinsic-bounds
                // variant, draws nothing with empty bounds; the check goes on the row equal to
                // selDist.
                val checkDrawable = ResourceUtils.getDrawable(R.mipmap.common_store_checked).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                val drawable = if (selDist == info) checkDrawable else null
                tvTitle.setCompoundDrawables(null, null, drawable, null)
                textView.setCompoundDrawables(null, null, drawable, null)
                val distName = info?.name
                tvTitle.text = distName
                textView.text = distName

                // Either text selects the entry, header entries included. The full distList is
                // posted again even when a search has filtered the rows, and then the dialog
                // closes.
                tvTitle.clickNoRepeat {
                    selDist = info
                    distChangeLivaData.postValue(distList)
                    dialog?.doDismiss()
                }
                textView.clickNoRepeat {
                    selDist = info
                    distChangeLivaData.postValue(distList)
                    dialog?.doDismiss()
                }

            }
        }
    }

    private fun initSelectShopDialog(
        activity: AppCompatActivity,
        dialog: CustomDialog,
        view: View
    ) {
        // The empty-state view reflects distList as it is when the dialog opens; searches toggle
        // it afterwards.
        val compat = view.findViewById<LinearLayoutCompat>(R.id.ll_empty).apply {
            visibility = if (distList.isEmpty()) View.VISIBLE else View.GONE
        }
        val ivClose = view.findViewById<ImageView>(R.id.iv_close_dialog)
        val rvChooseStore = view.findViewById<MaxHeightRecyclerView>(R.id.rv_choose_store)
        val dsLayout = view.findViewById<DialogSearchLayout>(R.id.ds_layout)
        dsLayout.getEditText()?.afterTextChanged {
            FlowEventBus.with<String>("HOME_DIST_SEARCH").post(it)
        }
        // The search box appears only when there are more than ten entries.
        dsLayout.visibleOrGone((distList.isNotEmpty() && distList.size > 10))

        rvChooseStore?.let {
            val index =
                distList.indexOfLast { t -> t == selDist }
            it.scrollToPosition(index)
        }
        ivClose.clickNoRepeat { dialog.doDismiss() }
        // The adapter is created last, and its construction is what points searchTarget at this
        // dialog's list.
        rvChooseStore.adapter = loadSelectShopAdapter(activity, dialog, compat)
    }

    //处理门店
    fun getDistInfoList() {
        // 512: boss job type
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_BOSS, HomeBeanUtil.getHomeBean())) {
            getBossDistInfoList()
        } else {
            // This local list shadows the field, hence the qualified this.
            val distList = HomeBeanUtil.getNormalDistList()
            this@MemberAppAnalyzeVModel.distList.clear()
            // The selection is cleared first, so this branch ends with the first local store
            // selected, or null when there are none.
            selDist = null
            if (!distList.isNullOrEmpty()) {
                distList.forEach {
                    val distInfo = DistBean(
                        name = it.distName,
                        distId = it.distId,
                        scmId = it.scmId
                    )
                    this@MemberAppAnalyzeVModel.distList.add(distInfo)
                }
                if (selDist == null) {
                    selDist = this@MemberAppAnalyzeVModel.distList[0]
                }
            }
            distChangeLivaData.postValue(this@MemberAppAnalyzeVModel.distList)
        }
    }

    fun showSelectShopDialog(act: AppCompatActivity) {
        // The dialog's views are wired in the callback, so distList is read only when the dialog
        // is built.
        DialogUtils.showCustomDialogByStyle(
            act,
            R.layout.common_dialog_baselist_search,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false,
            { dialog, view ->
                initSelectShopDialog(act, dialog, view)
            },
            R.style.DialogActivityTheme
        )
    }


}
