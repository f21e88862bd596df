/*
 * Backs a leave-management filter screen: it holds the chosen dist and the `requestVo` filter, and
 * keeps two cached pick lists (press clerks and leave kinds). Each list is fetched from
 * `NetRequest.homeService` the first time its dialog is opened while the cache is empty, and later
 * opens reuse the cache. `showDialog` renders either list as a bottom sheet. Tapping a row writes
 * the row's id and name into `requestVo`, posts the list type to `selSuccessLiveData`, and closes
 * the sheet. Choosing a new dist through `openDistSelectDialog` empties the clerk cache and the
 * chosen clerk, so the next clerk dialog fetches again.
 */
package com.lanrilia.module_home.application.leaveManage.vm

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

class HomeLeaveManageScreenVModel : BaseViewModel() {

    /**
     * When this is null, `queryUserByDistId` does nothing, so with an empty cache the clerk dialog
     * never opens.
     */
    private var dist: Dist? = null

    fun getDist(): Dist? = dist

    fun setDist(dist: Dist?) {
        this.dist = dist
    }

    /**
     * All writes go through `?.`. If this is null, a tap still posts to `selSuccessLiveData` and
     * closes the sheet, but nothing is stored.
     */
    var requestVo: ShopkpLeavePageReqVo? = null

    /**
     * Holds clerks for the current `dist` only; `openDistSelectDialog` clears it so stale names
     * are not shown for another dist.
     */
    private val userList = arrayListOf<BaseListDialogBean>()

    private val leaveKindList = arrayListOf<BaseListDialogBean>()

    /**
     * Emits 0 after a clerk is picked and 1 after a leave kind is picked, matching the `type`
     * argument of `showDialog`.
     */
    val selSuccessLiveData = MutableLiveData<Int>()

    private fun queryUserByDistId(load: () -> Unit) {
        dist?.let {
            val body = HomeHttpModel.queryTeamByDistId(it)
            launchOnlyResult({
                NetRequest.homeService.queryHomeUserByDistId(body)
            }, {
                // The cache is replaced, not appended. `load` runs even for an empty result, so an
                // empty sheet can open. The failure branch only toasts, so no sheet opens then.
                userList.clear()
                if (!it.isNullOrEmpty()) {
                    it.forEach { bean ->
                        userList.add(BaseListDialogBean(bean.id, bean.name))
                    }
                }
                load.invoke()
            }, {
                defUI.toastEvent.postValue(it.errMsg)
            }, {
            }, true)
        }
    }


    fun showPressClerkDialog(act: AppCompatActivity) {
        // A dist with no clerks leaves the cache empty, so every open fetches again.
        if (userList.isNullOrEmpty()) {
            queryUserByDistId {
                showDialog(act, 0)
            }
        } else {
            showDialog(act, 0)
        }
    }

    fun showTypeDialog(act: AppCompatActivity) {
        if (leaveKindList.isNullOrEmpty()) {
            queryBasShopkpLeaveKindPage {
                showDialog(act, 1)
            }
        } else {
            showDialog(act, 1)
        }
    }

    private fun queryBasShopkpLeaveKindPage(load: () -> Unit) {
        launchOnlyResult({
            NetRequest.homeService.queryBasShopkpLeaveKind(HomeHttpModel.noArgumentsBody())
        }, {
            // Like the clerk query, this replaces the cache, and an empty result still opens an
            // empty sheet.
            leaveKindList.clear()
            if (!it.isNullOrEmpty()) {
                leaveKindList.addAll(it)
            }
            load.invoke()
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {

        }, true)
    }

    fun openDistSelectDialog(activity: Activity, onOk: (Dist) -> Unit) {
        val ids = arrayListOf<Dist>()
        val distList = HomeBeanUtil.getNormalDistList()
        // If the normal dist list is null or empty, `ids` stays empty and the store dialog opens
        // with no entries.
        if (!distList.isNullOrEmpty()) {
            val list = arrayListOf<Dist>()
            distList.forEach { dist ->
                if (dist.distId == this.dist?.distId) {
                    list.add(dist)
                }
            }
            if (!list.isNullOrEmpty()) {
                // Only the first entry whose `distId` matches the current dist is flagged. That
                // same object sits in `distList`, so the flag carries into `ids`.
                list[0].checked = true
            }
            ids.addAll(distList)
        }

        // `activity` must be an `AppCompatActivity`, or this cast throws.
        DialogUtils.showStoreList(activity as AppCompatActivity, ids) {
            userList.clear()
            setDist(it)
            // Blanks the clerk filter along with the cache, so a clerk from the previous dist does
            // not stay selected.
            requestVo?.uid = ""
            requestVo?.username = ""
            onOk(it)
        }
    }

    /**
     * 0: 人员  1:分类
     */
    fun showDialog(act: AppCompatActivity, type: Int) {
        val bottomMenu = DialogUtils.getCustomDialog(
            act, R.layout.common_dialog_today_gold_price_store_list,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { customDialog, v ->

            //关闭弹窗
            fun dismissDialog(customDialog: CustomDialog, view: View) {
                customDialog.doDismiss()
            }

            //初始化弹窗
            v.findViewById<ImageView>(R.id.iv_close_dialog).visibility = View.GONE
            v.findViewById<ImageView>(R.id.iv_clo_dialog).visibility = View.VISIBLE
            // The confirm button is hidden because a row tap commits the choice at once.
            v.findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE

            //设置点击事件
            v.findViewById<ImageView>(R.id.iv_clo_dialog).setOnClickListener { view ->
                dismissDialog(customDialog, view)
            }

            v.findViewById<TextView>(R.id.tv_choose_store).text = when (type) {
                0 -> StringUtils.getString(R.string.module_home_select_press_clerk)
                1 -> StringUtils.getString(R.string.module_home_select_leave_type)
                else -> ""
            }

            // The row count is read once, when the sheet is built, and stays fixed for that sheet.
            var count = when (type) {
                0 -> userList.size
                1 -> leaveKindList.size
                else -> 0
            }

            v.findViewById<RecyclerView>(R.id.rv_choose_store)?.adapter =
                object : BaseDelegateAdapter<Any>(
                    act, LinearLayoutHelper(),
                    R.layout.common_item_choose_store, count, 1
                ) {
                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        var text: String? = ""
                        val tvStoreName = holder.getView(R.id.tv_store_name) as TextView
                        val ivStoreChecked =
                            holder.getView(R.id.iv_store_checked) as ImageView
                        text = when (type) {
                            // `position` indexes the list chosen by `type`. It stays in range
                            // because `count` was taken from that same list.
                            0 -> userList[position].name
                            1 -> leaveKindList[position].name
                            else -> ""
                        }
                        tvStoreName.text = text
                        ivStoreChecked.visibility =
                            when (type) {
                                // Only rows whose id equals the stored filter id show the check
                                // mark. For example, if `requestVo.uid` equals the third user's
                                // id, only row 2 is marked.
                                0 -> if (userList[position].id == requestVo?.uid) View.VISIBLE else View.GONE
                                1 -> if (leaveKindList[position].id == requestVo?.kindId) View.VISIBLE else View.GONE
                                else -> View.GONE
                            }
                        holder.itemView.setOnClickListener { view ->
                            when (type) {
                                0 -> {
                                    // Both id and name are stored, so the screen can show the name
                                    // without a second lookup.
                                    requestVo?.uid = userList[position].id
                                    requestVo?.username = userList[position].name
                                }
                                1 -> {
                                    requestVo?.kindId = leaveKindList[position].id
                                    requestVo?.kind = leaveKindList[position].name
                                }
                            }
                            // `postValue` hands the type to observers on the main thread after
                            // this click handler returns. The sheet is dismissed right after.
                            selSuccessLiveData.postValue(type)
                            dismissDialog(customDialog, view)
                        }
                    }
                }
        }
        bottomMenu.show()
    }
}
