/*
 * Loads a list of dist entries for the current user and lets the user pick one from a bottom-sheet
 * dialog. getDistInfoList picks the request path by whether the user has the boss identity. Both
 * paths turn the response into DistBean rows and post them to distList. A caller observes distList
 * and can pass its rows to chooseDist, which lists them, filters them by typed text and reports
 * the tapped row through a callback. getTextWidth is a separate helper that measures text for a
 * tab indicator.
 */
package com.lanrilia.module_member.count.vm

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.BaseBinds.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.isEmptyOrNull
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.DistBean
import com.lanrilia.lib_common.entity.DistData
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.widget.DialogSearchLayout
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import java.util.ArrayList

class MemberAccountActVm : BaseViewModel() {

    /** Width in dp of [count] characters at [textSizeSp], for a tab indicator under a title. */
    fun getTextWidth(context: android.content.Context, textSizeSp: Float, count: Int): Float {
        // Paint text size is in pixels, so sp is scaled up by scaledDensity, and the measured
        // pixel width is divided by density to return dp; e.g. 14sp at scaledDensity 3 gives a
        // 42px text size, and a 126px width becomes 42dp at density 3.
        val metrics = context.resources.displayMetrics
        val paint = android.graphics.Paint().apply { textSize = textSizeSp * metrics.scaledDensity }
        return paint.measureText("字".repeat(count)) / metrics.density
    }

    /**
     * Written with postValue from the result and error callbacks. After each fetch it receives
     * either the built rows or an empty list on error, so observers can clear stale rows.
     */
    val distList = MutableLiveData<List<DistBean>>()

    /**
     * boss身份获取方案列表
     */
    private fun fetchBossDistList() {
        // Unlike the normal path, this request passes showLoading = true.
        launchOnlyResult(
            {
                NetRequest.memberService.querySchemaList(MemberHttpModel.buildNoArgumentsBody())
            },

            success@{ list: ArrayList<DistData>? ->
                val listItem: MutableList<DistBean> = mutableListOf()
                // The nested response is flattened into one list, with a header row before each
                // scheme's children. For example, scheme A with dists A1 and A2 plus scheme B with
                // none gives A, A1, A2, B.
                if (!(list.isNullOrEmpty())) {
                    list.forEach { entity ->
                        val scmName = entity.scmName
                        val scmId = entity.scmId
                        //组标题
                        listItem.add(
                            DistBean(
                                name = scmName, scmId = scmId, isSystem = true
                            )
                        )

                        // When a scheme has a null child list, only its header row is added.
                        entity.list?.forEach {
                            val distName = it.distName
                            val distId = it.distId
                            listItem.add(
                                DistBean(
                                    distId = distId,
                                    name = distName,
                                    scmId = entity.scmId
                                )
                            )
                        }

                    }
                }
                // A null or empty response still posts an empty list rather than leaving the
                // previous value.
                distList.postValue(listItem)
            },
            error@{
                defUI.toastEvent.postValue(it.errMsg)
                distList.postValue(mutableListOf())
            },
            completed@{
            },
            showLoading = true
        )
    }

    /**
     * 普通用户获取门店列表
     */
    private fun fetchNormalDistList() {
        launchOnlyResult(
            {
                NetRequest.homeService.getDistInfoList(HomeHttpModel.buildQuerySupplierlistParam())
            },

            success@{ list: List<Dist>? ->
                val listItem: MutableList<DistBean> = mutableListOf()
                // This response is already flat, so no header rows are built and isSystem is not
                // set here.
                if (!list.isNullOrEmpty()) {
                    list.forEach { entity ->
                        val distName = entity.distName
                        val distId = entity.distId
                        val scmId = entity.scmId
                        listItem.add(
                            DistBean(
                                distId = distId, name = distName, scmId = scmId
                            )
                        )
                    }
                }
                distList.postValue(listItem)
            },
            error@{
                defUI.toastEvent.postValue(it.errMsg)
                distList.postValue(mutableListOf())
            },
            completed@{
            },
            showLoading = false
        )
    }

    /**
     * The distList parameter shadows the LiveData field, and everything below uses the parameter.
     * Selection changes the selected flag on the passed beans themselves, so the choice carries
     * over if the same list is passed again.
     */
    fun chooseDist(
        activity: AppCompatActivity,
        distList: List<DistBean>,
        selectDist: (distBean: DistBean) -> Unit,
    ) {
        DialogUtils.showCustomDialogByStyle(activity,
            R.layout.common_dialog_baselist_search,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false,
            fun(dialog: CustomDialog, view: View) {
                val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
                // Shown only when there is nothing to list, and updated again by the search filter
                // below.
                llEmpty.visibility = if (distList.isEmpty()) View.VISIBLE else View.GONE
                view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                    dismissDialog(dialog, it)
                }

                val dsLayout = view.findViewById<DialogSearchLayout>(R.id.ds_layout).apply {
                    // The search box appears only for lists of more than 10 rows; 10 rows hide it
                    // and 11 show it.
                    visibleOrGone(distList.size > 10)
                }

                view.findViewById<TextView>(R.id.tv_choose_store).text = "请选择"

                // 512: boss identity
                val judgeTypeJob = HomeUserIdentity.judgeTypeJob(
                    HomeUserIdentity.TYPE_BOSS, HomeBeanUtil.homeBean
                )

                val rvChoose = view.findViewById<RecyclerView>(R.id.rv_choose_store)
                val commonBaseListDelegate =
                    object : BaseDelegateAdapter<DistBean>(
                        activity,
                        LinearLayoutHelper(),
                        R.layout.common_item_choose_store,
                        distList,
                        1,
                    ) {
                        override fun onBindViewHolder(
                            holder: BaseViewHolder, position: Int
                        ) {
                            super.onBindViewHolder(holder, position)
                            // mList is indexed rather than distList because the search filter
                            // swaps mList for a subset.
                            val distBean = mList!![position]
                            val tvStoreName = holder.getView<TextView>(R.id.tv_store_name)
                            val layoutParams =
                                tvStoreName.layoutParams as ConstraintLayout.LayoutParams

                            // Boss rows get 16dp padding on both sides; other rows get no start
                            // padding and 10dp at the end.
                            if (judgeTypeJob) {
                                tvStoreName.setPadding(
                                    DisplayUtils.dip2px(16),
                                    DisplayUtils.dip2px(10),
                                    DisplayUtils.dip2px(16),
                                    DisplayUtils.dip2px(10)
                                )
                            } else {
                                tvStoreName.setPadding(
                                    0,
                                    DisplayUtils.dip2px(10),
                                    DisplayUtils.dip2px(10),
                                    DisplayUtils.dip2px(10)
                                )
                            }

                            holder.setText(
                                R.id.tv_store_name, distBean.name.isEmptyOrNull() ?: "--"
                            )

                            // Header rows are bold and flush left. Child rows are indented by a
                            // 20dp start margin, and margins are set both ways because holders are
                            // reused.
                            if (distBean.isSystem) {
                                layoutParams.setMargins(0, 0, 0, 0)
                                tvStoreName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            } else {
                                layoutParams.setMargins(DisplayUtils.dip2px(20), 0, 0, 0)
                                tvStoreName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            }

                            // Both branches set the colour and the check icon so a recycled holder
                            // never keeps a previous row's highlight.
                            if (distBean.selected) {
                                holder.setTextColor(
                                    R.id.tv_store_name, R.color.color_00c490
                                ).setVisible(R.id.iv_store_checked, true)
                            } else {
                                holder.setTextColor(
                                    R.id.tv_store_name, R.color.color_323338
                                ).setVisible(R.id.iv_store_checked, false)
                            }

                            // The flags are cleared on the full distList, not just the filtered
                            // rows, so only the tapped bean stays selected. The callback runs
                            // before the list is refreshed and the dialog is dismissed.
                            holder.itemView.clickNoRepeat {
                                distList.forEach { it.selected = false }
                                distBean.selected = true
                                selectDist.invoke(distBean)
                                rvChoose?.adapter?.notifyDataSetChanged()
                                dialog.doDismiss()
                            }
                        }
                    }
                rvChoose?.adapter = commonBaseListDelegate


                // Each change filters the full list again with a case-insensitive substring match,
                // so deleting text restores rows. Rows with a null name never match. Header rows
                // are filtered like any other, so a matching child can appear without its header.
                dsLayout.getEditText()?.afterTextChanged { text ->
                    val list =
                        distList.filter { it.name?.contains(text, ignoreCase = true) == true }
                    commonBaseListDelegate.mList = list
                    llEmpty.visibility =
                        if (commonBaseListDelegate.mList.isNullOrEmpty()) View.VISIBLE else View.GONE
                    commonBaseListDelegate.notifyDataSetChanged()
                }

                // The index comes from the unfiltered list, which matches the adapter at this
                // point because no search has run yet. indexOfLast gives -1 when nothing is
                // selected.
                rvChoose?.scrollToPosition(
                    distList.indexOfLast { it.selected }
                )
            },
            R.style.DialogActivityTheme
        )
    }

    /**
     * Only the dialog is used, and the view argument is ignored.
     */
    private fun dismissDialog(
        dialog: CustomDialog, view: View
    ) {
        dialog.doDismiss()
    }


    /**
     * The identity check is repeated on every call, so it follows the current value of
     * HomeBeanUtil.homeBean.
     */
    fun getDistInfoList() {
        if (HomeUserIdentity.judgeTypeJob(
                HomeUserIdentity.TYPE_BOSS, HomeBeanUtil.homeBean
            )
        ) {
            fetchBossDistList()
        } else {
            fetchNormalDistList()
        }
    }
}
