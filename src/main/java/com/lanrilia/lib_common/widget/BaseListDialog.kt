/*
 * Builds and shows pick-list dialogs through DialogUtils, for plain beans, stock items, districts,
 * accounts, fees, staff and tags. Each method inflates a layout and shows either the empty view or
 * the list. It wires the close icon to dismiss and puts a vlayout BaseDelegateAdapter on the
 * RecyclerView, either an anonymous one or a named adapter. Single-pick variants report a row as
 * soon as it is tapped, while multi-choice variants gather taps into each bean's checked flag and
 * report on the sure button. Search variants feed the DialogSearchLayout text to their adapter.
 * Some methods also touch shared state: the global DialogSettings.modalDialog flag, or the
 * "stock_check_weather_scan_work" event bus key.
 */
package com.lanrilia.lib_common.widget

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.getScreenHeight
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.entity.BasfeeRspVo
import com.lanrilia.lib_common.entity.CustomTagBean
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.FormData
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.QueryCodeByNumberOrOrigNoRsp
import com.lanrilia.lib_common.entity.QueryStockCheckScopeBean
import com.lanrilia.lib_common.entity.SelectValueRsp
import com.lanrilia.lib_common.entity.UserByDistIdByRankResp
import com.lanrilia.lib_common.util.DialogUtils
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import kotlin.jvm.internal.Ref

/**
 * Has no fields, so one instance can serve any number of calls; each dialog's state lives only in
 * the lists and lambdas captured by that call.
 */
class BaseListDialog {

    /**
     * Single-pick bottom list where the highlighted row comes from each bean's checked flag.
     * Tapping a row reports its adapter position and bean. The close icon dismisses without
     * calling back, so callers get nothing on cancel.
     */
    fun show(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<BaseListDialogBean>?,
        callback: (Int, BaseListDialogBean) -> Unit
    ) {
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            // Both views are set from the same test, so exactly one of them shows; a null list
            // counts as empty.
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = object : BaseDelegateAdapter<BaseListDialogBean>(
                    mActivity,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store,
                    mBaseList,
                    1
                ) {
                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        // If the adapter's list is null, binding stops after the base class has
                        // done its part.
                        val bean = mList?.get(position) ?: return
                        if (bean.checked) {
                            // Checked rows get the accent colour and the tick, and the else branch
                            // resets both. The reset matters because a recycled holder keeps
                            // whatever the previous row set.
                            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                                .setVisible(R.id.iv_store_checked, true)
                        } else {
                            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                                .setVisible(R.id.iv_store_checked, false)
                        }
                        holder.setText(R.id.tv_store_name, bean.name)
                        // The listener is replaced on every bind, so the captured position always
                        // matches the row the view currently shows.
                        holder.itemView.setOnClickListener {
                            // Dismisses before calling back, so anything the callback opens
                            // appears after this dialog starts closing.
                            dialog.doDismiss()
                            callback(position, bean)
                        }
                    }
                }
            }
            // Scrolls to the last checked row. Example: checked flags [false, true, true] give 2.
            // With no checked bean, indexOfLast yields -1, because ?: only replaces the null of a
            // null list, which gives 0.
            rvStore?.apply {
                val defaultPosition =
                    mBaseList?.indexOfLast { it.checked }
                scrollToPosition(defaultPosition ?: 0)
            }
        }
    }

    /**
     * Same single-pick dialog as the first show, but the marked row is found by comparing each
     * bean's id with id instead of reading checked, and the list is not scrolled to it.
     */
    fun show(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<BaseListDialogBean>?,
        id: String,
        callback: (Int, BaseListDialogBean) -> Unit
    ) {
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = object : BaseDelegateAdapter<BaseListDialogBean>(
                    mActivity,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store,
                    mBaseList,
                    1
                ) {
                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        // Binding stops here for a null adapter list, as in the first show.
                        val bean = mList?.get(position) ?: return
                        // the item whose id matches the given id is shown as selected
                        if (bean.id.toString() == id) {
                            // The id comparison uses the text form of bean.id, so a numeric id 12
                            // matches the string "12".
                            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                                .setVisible(R.id.iv_store_checked, true)
                        } else {
                            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                                .setVisible(R.id.iv_store_checked, false)
                        }
                        holder.setText(R.id.tv_store_name, bean.name)
                        holder.itemView.setOnClickListener {
                            dialog.doDismiss()
                            callback(position, bean)
                        }
                    }
                }
            }
        }
    }

    /**
     * Single- or multi-choice list that edits the caller's beans in place. Each tap changes
     * checked and rebinds every row, and the sure button passes back the same list object. Because
     * nothing is copied, taps made before the close icon is used stay on the caller's beans.
     */
    fun showListDialog(
        mActivity: AppCompatActivity,
        title: String,
        baseList: MutableList<BaseListDialogBean>,
        multiple: Boolean = false,
        callbackItem: (MutableList<BaseListDialogBean>) -> Unit
    ) {
        // Global library flag. It is cleared before the dialog is built and set back to true
        // inside the bind lambda, so later dialogs see true again.
        DialogSettings.modalDialog = false
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_multiple_choice_list,
            BaseDialog.ALIGN.BOTTOM,
            true, false
        ) { dialog, view ->
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            scrollBar.visibility = if (baseList.isEmpty()) View.GONE else View.VISIBLE
            llEmpty.visibility = if (baseList.isEmpty()) View.VISIBLE else View.GONE
            DialogSettings.modalDialog=true
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            // Dismisses, then hands back the whole list; callers find the choice by reading
            // checked on each bean.
            view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
                dialog.doDismiss()
                callbackItem(baseList)
            }
            view.findViewById<RecyclerView>(R.id.rv_choose_store)?.apply {
                adapter = object : BaseDelegateAdapter<BaseListDialogBean>(
                    mActivity,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store,
                    baseList,
                    1
                ) {
                    override fun onBindViewHolder(
                        holder: BaseDelegateAdapter.BaseViewHolder,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        // Indexes baseList directly, the same list whose beans the taps below
                        // change.
                        val bean = baseList[position]
                        if (bean.checked) {
                            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                                .setVisible(R.id.iv_store_checked, true)
                        } else {
                            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                                .setVisible(R.id.iv_store_checked, false)
                        }
                        holder.setText(R.id.tv_store_name, bean.name)
                        holder.itemView.setOnClickListener {
                            // Example with three beans where only the second is checked. In
                            // multiple mode, tapping the first leaves the first and second
                            // checked. In single mode, the same tap clears all three and checks
                            // only the first, and tapping a checked row there never unchecks it.
                            if (multiple) {
                                bean.checked = !bean.checked
                            } else {
                                baseList.forEach {
                                    it.checked = false
                                }
                                bean.checked = true
                            }
                            // A full rebind is needed because a single-mode tap also changes other
                            // rows' checked state, not only the tapped one.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
    /**
     * Like showListDialog, but every tap edits copies of the beans. The caller sees the result
     * only through the list callbackItem receives on sure, so closing with the icon discards the
     * taps. Multiple mode allows at most three checked rows.
     */
    fun showListDialogByPayment(
        mActivity: AppCompatActivity,
        title: String,
        baseList: MutableList<BaseListDialogBean>,
        multiple: Boolean = false,
        callbackItem: (MutableList<BaseListDialogBean>) -> Unit
    ) {
        // Each copy carries only id, name, checked and code into a new BaseListDialogBean.
        val mList: MutableList<BaseListDialogBean> = ArrayList()
        baseList.forEach {
            mList.add(BaseListDialogBean(it.id,it.name,it.checked,it.code))
        }
        DialogSettings.modalDialog = false
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_multiple_choice_list,
            BaseDialog.ALIGN.BOTTOM,
            true, false
        ) { dialog, view ->
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            scrollBar.visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
            llEmpty.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            DialogSettings.modalDialog=true
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            // callbackItem receives mList, the copies, never the caller's baseList.
            view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
                dialog.doDismiss()
                callbackItem(mList)
            }
            view.findViewById<RecyclerView>(R.id.rv_choose_store)?.apply {
                adapter = object : BaseDelegateAdapter<BaseListDialogBean>(
                    mActivity,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store,
                    mList,
                    1
                ) {
                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        val bean = mList[position]
                        if (bean.checked) {
                            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                                .setVisible(R.id.iv_store_checked, true)
                        } else {
                            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                                .setVisible(R.id.iv_store_checked, false)
                        }
                        holder.setText(R.id.tv_store_name, bean.name)
                        holder.itemView.setOnClickListener {
                            if (multiple) {
                                bean.checked = !bean.checked
                                // Counts checked rows after the toggle. Example: with three
                                // already checked, tapping a fourth makes four, which is over 3,
                                // so that bean is unchecked again and a toast states the limit.
                                // Tapping a checked row only lowers the count, so no toast
                                // appears.
                                var checkNumber: MutableList<BaseListDialogBean> = ArrayList()
                                mList.forEach {
                                    val checked = it.checked
                                    if (checked){
                                        checkNumber.add(it)
                                    }
                                }
                                if (checkNumber.size > 3){
                                    bean.checked = false
                                    ToastUtils.showShort("最多可选择3条数据")
                                }
                            } else {
                                // Single mode needs no limit check because it always leaves
                                // exactly the tapped row checked.
                                mList.forEach {
                                    it.checked = false
                                }
                                bean.checked = true
                            }
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
    /**
     * Same copy-then-return flow as showListDialogByPayment, for QueryStockCheckScopeBean and
     * without the three-item limit.
     */
    fun showListDialogCheckSure(
        mActivity: AppCompatActivity,
        title: String,
        baseList: MutableList<QueryStockCheckScopeBean>,
        multiple: Boolean = false,
        callbackItem: (MutableList<QueryStockCheckScopeBean>) -> Unit
    ) {
        val mList: MutableList<QueryStockCheckScopeBean> = ArrayList()
        baseList.forEach {
            // Copies are built in constructor order from id, name, kind, code, type and checked.
            // The caller's beans keep their checked state until the caller adopts the returned
            // copies.
            mList.add(QueryStockCheckScopeBean(it.id,it.name,it.kind,it.code,it.type,it.checked))
        }
        DialogSettings.modalDialog = false
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_multiple_choice_list,
            BaseDialog.ALIGN.BOTTOM,
            true, false
        ) { dialog, view ->
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            scrollBar.visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
            llEmpty.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            DialogSettings.modalDialog=true
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
                dialog.doDismiss()
                callbackItem(mList)
            }
            view.findViewById<RecyclerView>(R.id.rv_choose_store)?.apply {
                adapter = object : BaseDelegateAdapter<QueryStockCheckScopeBean>(
                    mActivity,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store,
                    mList,
                    1
                ) {
                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        val bean = mList[position]
                        if (bean.checked) {
                            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                                .setVisible(R.id.iv_store_checked, true)
                        } else {
                            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                                .setVisible(R.id.iv_store_checked, false)
                        }
                        holder.setText(R.id.tv_store_name, bean.name)
                        holder.itemView.setOnClickListener {
                            // Multiple mode flips the tapped row, while single mode clears all
                            // rows and checks the tapped one; either way every row is rebound.
                            if (multiple) {
                                bean.checked = !bean.checked
                            } else {
                                mList.forEach {
                                    it.checked = false
                                }
                                bean.checked = true
                            }
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
    /**
     * Centered dialog listing stock items with an image and text fields. Tapping a row reports
     * that item and, when autoDismiss is true, closes the dialog. Before showing, it posts false
     * on the "stock_check_weather_scan_work" key; true is posted only from the close icon, not
     * from a row tap.
     */
    fun showOriginalNumList(
        mActivity: AppCompatActivity,
        mBaseList: MutableList<InventoryJewelryInfoBean>?,
        autoDismiss: Boolean = true,
        callback: (InventoryJewelryInfoBean) -> Unit
    ) {
        // Width is 83% of the screen and height 64%, truncated by toInt; a 1080×2340 screen gives
        // 896×1497. The same size goes into two LayoutParams types: the RelativeLayout ones are
        // passed to showCustomDialog and the LinearLayout ones are set on the RecyclerView.
        val width = (getScreenWidth(mActivity) * 0.83).toInt()
        val height = (getScreenHeight(mActivity) * 0.64).toInt()
        val rlParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, height)
        val llParams = LinearLayout.LayoutParams(width, height)
        // Subscribers on this key get false as the dialog opens and true when the close icon is
        // tapped.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work")
            .post(false)
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_showoriginalnumlist,
            BaseDialog.ALIGN.DEFAULT, rlParams,
            false, false
        ) { dialog, view ->
            val rvGoods = view.findViewById<RecyclerView>(R.id.rv_goods)
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val isEmpty = mBaseList.isNullOrEmpty()
            // In this layout the RecyclerView itself is hidden for an empty list, not a ScrollView
            // around it.
            rvGoods?.visibility = if (isEmpty) View.GONE else View.VISIBLE
            llEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(true)
                dialog.doDismiss()
            }
            rvGoods?.layoutParams = llParams
            rvGoods?.apply {
                adapter = object : BaseDelegateAdapter<InventoryJewelryInfoBean>(
                    mActivity,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_originalnum,
                    mBaseList,
                    1
                ) {
                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        val bean = mList?.get(position)
                        // Hides the divider on the last row only. Example: with three items,
                        // position 2 gives 2 + 1 == 3, so the line is gone there and shown on rows
                        // 0 and 1.
                        holder.setVisibleOrGone(
                            R.id.view_bottom_line,
                            !(mList != null && position + 1 == mList!!.size)
                        )
                        // Missing values render as empty text, while the label prefixes on the
                        // lines below are always shown.
                        holder.setText(R.id.tv_name, bean?.name ?: "")
                        holder.setText(R.id.tv_status, bean?.status ?: "")
                        holder.setText(R.id.tv_number, "条码：${bean?.number ?: ""}")
                        holder.setText(R.id.tv_originalnumber, "原编号：${bean?.origNo ?: ""}")
                        holder.setText(R.id.tv_metwt, "金重：${bean?.metWt ?: ""}")
                        val image = holder.getView<BorderImageView>(R.id.iv_img)
                        // Uses the first image URL when there is one. Otherwise the bundled
                        // default icon is loaded into the same view, replacing whatever a recycled
                        // holder last showed.
                        if (bean?.imgUrls != null && bean?.imgUrls!!.isNotEmpty()) {
                            val url = bean?.imgUrls!![0]
                            ImageHelper.obtainImage(mActivity,  url,image)
                        } else {
                            ImageHelper.obtainResourceImage(
                                mActivity,  R.mipmap.common_default_big_icon,image)
                        }
                        // The preview starts at index 0 of all the bean's URLs and is given the
                        // tapped view.
                        image.clickNoRepeat {
                            bean?.let { it1 -> ImagePreviewUtils.imagePreviewByAdapter(0,it1.imgUrls, it) }
                        }
                        holder.itemView.clickNoRepeat {
                            // The callback runs before any dismissal, the reverse order of the
                            // single-pick lists above.
                            callback(bean!!)
                            if (autoDismiss){
                                dialog.doDismiss()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Variant of showOriginalNumList for QueryCodeByNumberOrOrigNoRsp. It uses a single imgUrl,
     * has no image preview, and hides the status and weight views when their values are empty. It
     * makes the same event bus posts.
     */
    fun showOriginalNumListByUpImg(
        mActivity: AppCompatActivity,
        mBaseList: MutableList<QueryCodeByNumberOrOrigNoRsp>?,
        autoDismiss: Boolean = true,
        callback: (QueryCodeByNumberOrOrigNoRsp) -> Unit
    ) {
        val width = (getScreenWidth(mActivity) * 0.83).toInt()
        val height = (getScreenHeight(mActivity) * 0.64).toInt()
        val rlParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, height)
        val llParams = LinearLayout.LayoutParams(width, height)

        FlowEventBus.with<Boolean>("stock_check_weather_scan_work")
            .post(false)
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_showoriginalnumlist,
            BaseDialog.ALIGN.DEFAULT, rlParams,
            false, false
        ) { dialog, view ->
            val rvGoods = view.findViewById<RecyclerView>(R.id.rv_goods)
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val isEmpty = mBaseList.isNullOrEmpty()
            rvGoods?.visibility = if (isEmpty) View.GONE else View.VISIBLE
            llEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(true)
                dialog.doDismiss()
            }
            rvGoods?.layoutParams = llParams
            rvGoods?.apply {
                adapter = object : BaseDelegateAdapter<QueryCodeByNumberOrOrigNoRsp>(
                    mActivity,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_originalnum,
                    mBaseList,
                    1
                ) {
                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        val bean = mList?.get(position)
                        holder.setVisibleOrGone(
                            R.id.view_bottom_line,
                            !(mList != null && position + 1 == mList!!.size)
                        )
                        holder.setText(R.id.tv_name, bean?.name ?: "")
                        holder.setText(R.id.tv_status, bean?.status ?: "")
                        holder.setText(R.id.tv_number, "条码：${bean?.number ?: ""}")
                        holder.setText(R.id.tv_originalnumber, "原编号：${bean?.origNo ?: ""}")
                        // The weight text comes from metWtStr, but whether the view shows is
                        // decided by metWt on the line after next.
                        holder.setText(R.id.tv_metwt, "金重：${bean?.metWtStr}")
                        // Status is shown only when it is non-empty; null counts as empty.
                        holder.setVisible(R.id.tv_status,!bean?.status.isNullOrEmpty())
                        holder.setVisible(R.id.tv_metwt,!bean?.metWt.isNullOrEmpty())
                        val image = holder.getView<BorderImageView>(R.id.iv_img)
                        // A null or empty imgUrl falls back to the bundled default icon.
                        if (bean?.imgUrl.isNullOrEmpty()) {
                            ImageHelper.obtainResourceImage(
                                mActivity,R.mipmap.common_default_big_icon,image)
                        } else {
                            ImageHelper.obtainImage(mActivity, bean?.imgUrl,image)
                        }
                        // Reports the bean first, then dismisses only when autoDismiss is true.
                        holder.itemView.clickNoRepeat {
                            callback(bean!!)
                            if (autoDismiss){
                                dialog.doDismiss()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Bottom search list. It hands the dialog, the callback, the RecyclerView and the empty view
     * to SearchAdapter, whose code does the filtering and handles taps. It is shown with the
     * DialogActivityTheme style through showCustomDialogByStyle.
     */
    fun showSearch(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: List<BaseListDialogBean>?,
        callback: (Int, BaseListDialogBean) -> Unit,searchEtHint: String = ""
    ) {

        DialogUtils.showCustomDialogByStyle(
            mActivity,
            R.layout.common_dialog_baselist_search,
            BaseDialog.ALIGN.BOTTOM, true, false, { dialog, view ->
                view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                    dialog.doDismiss()
                }
                var llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
                // This sets the empty view only from the list as first passed in.
                llEmpty.visibility =
                    if (mBaseList != null && mBaseList.isNotEmpty()) View.GONE else View.VISIBLE
                var dsLayout = view.findViewById<DialogSearchLayout>(R.id.ds_layout)
                // The search box shows only above 10 items: 10 items hide it and 11 show it. A
                // null list counts as 0.
                dsLayout.visibleOrGone((mBaseList?.size ?: 0) > 10)
                view.findViewById<TextView>(R.id.tv_choose_store).text = title

                // An empty hint argument keeps the layout's own hint.
                if (searchEtHint.isNotEmpty()) {
                    dsLayout.getEditText()?.hint = searchEtHint
                }

                var recyclerView =
                    view.findViewById<RecyclerView>(R.id.rv_choose_store)
                var searchAdapter = SearchAdapter(
                    mActivity,
                    mBaseList,
                    dialog,
                    // The adapter reports a null index only for a null list, where nothing can be
                    // picked.
                    { index, bean -> callback(index ?: -1, bean) },
                    recyclerView,
                    llEmpty,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
                recyclerView?.adapter = searchAdapter

                // Every text change is sent to the adapter. The listener is attached even when the
                // search box is hidden.
                dsLayout.getEditText()?.afterTextChanged {
                    searchAdapter.notifyData(it)
                }
                recyclerView?.apply {

                    // Same last-checked scroll as the first show: -1 when nothing is checked, 0
                    // only for a null list.
                    var defaultPosition =
                        mBaseList?.indexOfLast { it.checked }
                    scrollToPosition(defaultPosition ?: 0)
                }

            },
            R.style.DialogActivityTheme
        )

    }
    /**
     * Single-pick list of Dist entries. Highlighting and taps are left to DistListAdapter, which
     * is given the dialog and the callback. Nothing here scrolls to a checked entry.
     */
    fun showDist(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<Dist>?,
        callback: (Int, Dist) -> Unit
    ) {
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true, false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = DistListAdapter(
                    mActivity,
                    mBaseList,
                    dialog,
                    callback,
                    rvStore,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
            }
        }
    }
    /**
     * Search version of showDist. It uses the same 10-item threshold for the search box and the
     * same last-checked scroll, and DistSearchAdapter is also given key.
     */
    fun showDistSearch(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<Dist>?,
        callback: (Int, Dist) -> Unit
    ) {

        DialogUtils.showCustomDialogByStyle(
            mActivity,
            R.layout.common_dialog_baselist_search,
            BaseDialog.ALIGN.BOTTOM, true, false, { dialog, view ->
                // Shared with the adapter, which highlights the typed text in each row.
                val key = Ref.ObjectRef<String>()
                // A fresh Ref.ObjectRef holds null, so it is set to an empty string before the
                // adapter can read it.
                key.element = ""
                view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                    dialog.doDismiss()
                }
                var llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
                llEmpty.visibility =
                    if (mBaseList != null && mBaseList.isNotEmpty()) View.GONE else View.VISIBLE
                var dsLayout = view.findViewById<DialogSearchLayout>(R.id.ds_layout)
                dsLayout.visibleOrGone((mBaseList?.size ?: 0) > 10)
                view.findViewById<TextView>(R.id.tv_choose_store).text = title

                var recyclerView =
                    view.findViewById<RecyclerView>(R.id.rv_choose_store)
                var searchAdapter = DistSearchAdapter(
                    mActivity,
                    mBaseList,
                    key,
                    dialog,
                    callback,
                    recyclerView,
                    llEmpty,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
                recyclerView?.adapter = searchAdapter

                dsLayout.getEditText()?.afterTextChanged {
                    // Each text change goes to DistSearchAdapter, which shares key with this
                    // dialog.
                    searchAdapter.notifyData(it)
                }
                recyclerView?.apply {
                    var defaultPosition =
                        mBaseList?.indexOfLast { it.checked }
                    scrollToPosition(defaultPosition ?: 0)
                }

            },
            R.style.DialogActivityTheme
        )

    }

    //账号
    fun showAccount(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<AccountRspVo>?,
        callback: (Int, AccountRspVo) -> Unit
    ) {
        // Account picker with the same frame as the first show, but its rows use
        // AccountListAdapter and the account row layout. Afterwards it scrolls to the last checked
        // account.
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = AccountListAdapter(
                    mActivity,
                    mBaseList,
                    dialog,
                    callback,
                    rvStore,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_account
                )
            }
            rvStore?.apply {
                val defaultPosition =
                    mBaseList?.indexOfLast  { it.checked }
                scrollToPosition(defaultPosition ?: 0)
            }
        }
    }
    //审批流表单类型
    fun showApprovalFormType(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<FormData>?,
        callback: () -> Unit
    ) {
        // Multi-choice frame without the modalDialog toggle. The sure button dismisses and calls
        // callback with no arguments, so the caller reads the outcome from the FormData list it
        // passed in. FormTypeListAdapter is given the RecyclerView but not the dialog, so a row
        // tap cannot close it.
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_multiple_choice_list,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
                dialog.doDismiss()
                callback()
            }
            view.findViewById<RecyclerView>(R.id.rv_choose_store)?.run {
                val FormTypeListAdapter = FormTypeListAdapter(
                    mActivity,
                    mBaseList,
                    this,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
                adapter = FormTypeListAdapter
            }
        }
    }
    //费用设置
    fun showBasfee(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<BasfeeRspVo>?,
        callback: (Int, BasfeeRspVo) -> Unit
    ) {
        // Fee picker with BasfeeListAdapter; otherwise it matches the account picker, including
        // the scroll to the last checked entry.
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = BasfeeListAdapter(
                    mActivity,
                    mBaseList,
                    dialog,
                    callback,
                    rvStore,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
            }
            rvStore?.apply {
                val defaultPosition =
                    mBaseList?.indexOfLast  { it.checked }
                scrollToPosition(defaultPosition ?: 0)
            }
        }
    }
    /**
     * Same as showBasfee except that rows are bound by BasfeeCategoryListAdapter.
     */
    fun showBasfeeCategory(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<BasfeeRspVo>?,
        callback: (Int, BasfeeRspVo) -> Unit
    ) {
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = BasfeeCategoryListAdapter(
                    mActivity,
                    mBaseList,
                    dialog,
                    callback,
                    rvStore,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
            }
            rvStore?.apply {
                val defaultPosition =
                    mBaseList?.indexOfLast  { it.checked }
                scrollToPosition(defaultPosition ?: 0)
            }
        }
    }
    //转移员工
    fun showByChangeShifts(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<UserByDistIdByRankResp>?,
        id:String,
        callback: (Int, UserByDistIdByRankResp) -> Unit
    ) {
        // Staff picker. The id goes to ShiftListAdapter together with the dialog and the callback,
        // and nothing here scrolls to a selected row.
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = ShiftListAdapter(
                    mActivity,
                    mBaseList,
                    id,
                    dialog,
                    callback,
                    rvStore,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
            }
        }
    }

    //分组分配
    fun showGroupAllocation(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<BaseListDialogBean>?,
        id:String,
        callback: (Int, BaseListDialogBean) -> Unit
    ) {
        // Group picker built like the staff picker; GroupAllocationAdapter receives the id, the
        // dialog and the callback.
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = GroupAllocationAdapter(
                    mActivity,
                    mBaseList,
                    id,
                    dialog,
                    callback,
                    rvStore,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
            }

        }
    }
    //申请人
    fun showReqPer(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<BaseListDialogBean>?,
        callback: (Int, BaseListDialogBean) -> Unit
    ) {
        // Applicant picker; ReqPerListAdapter receives the dialog and the callback, and there is
        // no scroll to a checked row.
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = ReqPerListAdapter(
                    mActivity,
                    mBaseList,
                    dialog,
                    callback,
                    rvStore,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
            }
        }
    }
    //选择结果
    fun showSelectValue(
        mActivity: AppCompatActivity,
        title: String,
        mBaseList: MutableList<SelectValueRsp>?,
        callback: (Int, SelectValueRsp) -> Unit
    ) {
        // Result picker; SelectValueListAdapter receives the dialog and the callback, in the same
        // frame as the other single-pick lists.
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.common_dialog_baselist,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_choose_store).text = title
            val rvStore = view.findViewById<RecyclerView>(R.id.rv_choose_store)
            rvStore?.apply {
                adapter = SelectValueListAdapter(
                    mActivity,
                    mBaseList,
                    dialog,
                    callback,
                    rvStore,
                    LinearLayoutHelper(),
                    R.layout.common_dialog_item_choose_store
                )
            }
        }
    }
    //标签弹框
    fun showTagDialog(
        mActivity: AppCompatActivity,
        mBaseList: MutableList<CustomTagBean>?,
        callback: () -> Unit
    ) {
        // Tag dialog with save-or-cancel semantics. Edits go straight into selected, and the close
        // icon undoes them from a snapshot taken when the dialog is built, while save keeps them
        // and calls back.
        DialogUtils.showCustomDialog(
            mActivity,
            R.layout.mask_dialog_layout,
            BaseDialog.ALIGN.BOTTOM,
            false,
            false
        ) { dialog, view ->
            mBaseList?.forEach {
                // The snapshot is taken before any tap, so tempSelected holds the state the dialog
                // opened with.
                it.tempSelected = it.selected
            }
            val scrollBar = view.findViewById<ScrollView>(R.id.sv_content)
            val llEmpty = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val tvSave = view.findViewById<TextView>(R.id.tv_save)
            val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
            scrollBar.visibility = if (mBaseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // INVISIBLE hides the icon for an empty list but keeps its space in the header.
            view.findViewById<ImageView>(R.id.iv_close_dialog).setVisibility(if (mBaseList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE)

            tvSave.setVisibility(if (mBaseList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE)
            llEmpty.visibility = if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Confirm shows only for an empty list, where save and close are hidden, so it is then
            // the way out.
            tvConfirm.setVisibility(if (mBaseList.isNullOrEmpty()) View.VISIBLE else View.GONE)
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                // Cancel path: selected is copied back from tempSelected, undoing every tap made
                // in this dialog.
                mBaseList?.forEach {
                    it.selected = it.tempSelected
                }
                dialog.doDismiss()
            }
            // Dismisses without restoring anything; it is visible only when the list is empty.
            tvConfirm.setOnClickListener {
                dialog.doDismiss()
            }
            // Keeps the edited selected values and calls back before dismissing.
            tvSave.clickNoRepeat {
                callback()
                dialog.doDismiss()
            }
            view.findViewById<RecyclerView>(R.id.rv_choose_store)?.run {
                // Tags are laid out in a four-column grid with the mask item layout.
                adapter = TagListAdapter(
                    mActivity,
                    mBaseList,
                    this,
                    GridLayoutHelper(4),
                    R.layout.mask_item_title
                )
            }
        }
    }


}
