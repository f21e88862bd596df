/*
 * Shows the app's dialogs: prompts with one or two buttons on fixed layouts, bottom menus, generic
 * custom-layout dialogs, searchable store pickers and a store-grouping settings sheet. It also has
 * helpers that turn a TIME_* period code into a formatted start or end date. Each show method
 * builds a CustomDialog, MessageDialog or BottomMenu, fills the views in the bind callback and
 * calls show() straight away; only getCustomDialog returns a dialog that has not been shown. The
 * store pickers go through showCustomDialogByStyle, and the boss picker's settings button opens
 * showSettingDialog, whose save callback passes the picker's RecyclerView to the caller. Both the
 * boss picker and the settings sheet write the dialog library's global DialogSettings.modalDialog
 * flag.
 */
package com.lanrilia.lib_common.util

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.widget.DialogSearchLayout
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v3.BottomMenu
import com.kongzue.dialog.v3.CustomDialog
import com.kongzue.dialog.v3.MessageDialog
import kotlin.jvm.internal.Ref

/**
 * Singleton that holds every dialog helper; it extends TimeSelectUtil, so that class's members can
 * also be reached through DialogUtils.
 */
object DialogUtils : TimeSelectUtil() {
    /**
     * Date patterns; of these, only TIME_TYPE_TWO is used in this object, by getTypeBeginTime and
     * getTypeEndTime.
     */
    const val HH_MM = "HH:mm"
    const val TIME_TYPE_ONE = "yyyy-MM-dd HH:mm:ss"
    const val TIME_TYPE_TWO = "yyyy.MM.dd"
    const val TIME_TYPE_THREE = "yyyy-MM-dd"
    /**
     * Period codes accepted by getTypeBeginTime and getTypeEndTime; TIME_DIY has no branch there,
     * so both return an empty string for it, as they do for any unknown code.
     */
    const val TIME_TODAY = 0 //今天
    const val TIME_WEEK = 1 //本周
    const val TIME_MONTH = 2 //本月
    const val TIME_DIY = 3 //自定义
    const val TIME_YESTERDAY = 4 //昨天
    const val TIME_LAST_WEEK = 5 //上周
    const val TIME_LAST_MONTH = 6 //上月

    /**
     * 获取开始时间
     */
    fun getTypeBeginTime(type: Int): String {
        // Picks the period's start date from TimeUtils, or null for TIME_DIY and unknown codes; a
        // non-null date is formatted with the yyyy.MM.dd pattern, and null becomes an empty
        // string, so for example 3 (TIME_DIY) or 99 both give "".
        return (when (type) {
            TIME_TODAY -> TimeUtils.getDayBegin()
            TIME_WEEK -> TimeUtils.getBeginDayOfWeek()
            TIME_MONTH -> TimeUtils.getBeginDayOfMonth()
            TIME_YESTERDAY -> TimeUtils.getBeginDayOfYesterday()
            TIME_LAST_WEEK -> TimeUtils.getBeginDayOfLastWeek()
            TIME_LAST_MONTH -> TimeUtils.getBeginDayOfLastMonth()
            else -> null
        })?.let { TimeUtils.dateFormat(it, TIME_TYPE_TWO) } ?: ""
    }

    /**
     * 获取结束时间
     */
    fun getTypeEndTime(type: Int): String {
        // Mirror of getTypeBeginTime built from the matching end-of-period TimeUtils calls; the
        // same codes fall through to "", so a begin/end pair is either both filled or both empty.
        return (when (type) {
            TIME_TODAY -> TimeUtils.getDayEnd()
            TIME_WEEK -> TimeUtils.getEndDayOfWeek()
            TIME_MONTH -> TimeUtils.getEndDayOfMonth()
            TIME_YESTERDAY -> TimeUtils.getEndDayOfYesterday()
            TIME_LAST_WEEK -> TimeUtils.getEndDayOfLastWeek()
            TIME_LAST_MONTH -> TimeUtils.getEndDayOfLastMonth()
            else -> null
        })?.let { TimeUtils.dateFormat(it, TIME_TYPE_TWO) } ?: ""
    }

    /**
     * 签收弹窗
     */
    fun showSignDialog(
        activity: AppCompatActivity,
        tips: String = StringUtils.getString(R.string.reminder_tips),
        title: String,
        okText: String = StringUtils.getString(R.string.confirm),
        listener: OnDialogButtonClickListener
    ) {
        // Stock message dialog with only an OK button, whose text is tinted color_00c490; tips,
        // title and okText are passed to MessageDialog.show in that order, and the listener is
        // attached to the OK button only.
        MessageDialog.show(activity, tips, title, okText).setButtonTextInfo(
            TextInfo().setFontColor(
                ColorUtils.getColor(R.color.color_00c490)
            )
        ).setOnOkButtonClickListener(listener)
    }

    /**
     * 二次确认弹窗
     */
    fun showTipsSignDialog(
        activity: AppCompatActivity,
        title: String = StringUtils.getString(R.string.reminder_tips),
        content: String = "",
        okText: String = StringUtils.getString(R.string.confirm),
        listener: OnDialogButtonClickListener
    ) {
        // Single-button prompt on dialog_tips_sign: MATCH_PARENT width and height (-1, -1),
        // default alignment, not full screen, always cancelable. The bind callback skips
        // everything when the inflated view is null, and each lookup is null-safe, so a missing id
        // only skips that step.
        CustomDialog.build(activity, R.layout.dialog_tips_sign,
            { dialog, v ->
                if (v != null) {
                    v.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
                    v.findViewById<AppCompatTextView>(R.id.tv_content)?.text = content
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.text = okText
                    // The button tap calls the listener first: a false return dismisses the
                    // dialog, while a true return keeps it open, so the caller decides whether the
                    // dialog closes.
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.setOnClickListener { view ->
                        if (listener.onClick(dialog, view).not()) {
                            dialog?.doDismiss()
                        }
                    }
                    // A tap on the fl_content frame dismisses the dialog without calling the
                    // listener.
                    v.findViewById<FrameLayout>(R.id.fl_content)?.setOnClickListener {
                        dialog?.doDismiss()
                    }
                }
            })
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -1))
            .setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true)
            .setFullScreen(false)
            .show()
    }

    /**
     * 二次确认弹窗
     */
    fun showTipsSignDialog(
        activity: AppCompatActivity,
        title: String = StringUtils.getString(R.string.reminder_tips),
        content: String = "",
        okText: String = StringUtils.getString(R.string.confirm),
        cancelable: Boolean = true,
        listener: OnDialogButtonClickListener
    ) {
        // Same as the overload above, except that cancelable is passed to setCancelable instead of
        // a fixed true; the button and the fl_content tap behave the same way.
        CustomDialog.build(activity, R.layout.dialog_tips_sign,
            { dialog, v ->
                if (v != null) {
                    v.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
                    v.findViewById<AppCompatTextView>(R.id.tv_content)?.text = content
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.text = okText
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.setOnClickListener { view ->
                        if (listener.onClick(dialog, view).not()) {
                            dialog?.doDismiss()
                        }
                    }
                    v.findViewById<FrameLayout>(R.id.fl_content)?.setOnClickListener {
                        dialog?.doDismiss()
                    }
                }
            })
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -1))
            .setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(cancelable)
            .setFullScreen(false)
            .show()
    }

    /**
     * 无提示窗
     */
    fun showNoTipsSignDialog(
        activity: AppCompatActivity,
        tips: String = StringUtils.getString(R.string.reminder_tips),
        okText: String = StringUtils.getString(R.string.confirm),
        listener: OnDialogButtonClickListener
    ) {
        // Variant on dialog_no_tips_sign, which has no title view: tips goes into tv_content, and
        // the button follows the same rule of calling the listener and then dismissing on false.
        CustomDialog.build(activity, R.layout.dialog_no_tips_sign,
            { dialog, v ->
                if (v != null) {
                    v.findViewById<AppCompatTextView>(R.id.tv_content)?.text = tips
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.text = okText
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.setOnClickListener { view ->
                        if (listener.onClick(dialog, view).not()) {
                            dialog?.doDismiss()
                        }
                    }
                    v.findViewById<FrameLayout>(R.id.fl_content)?.setOnClickListener {
                        dialog?.doDismiss()
                    }
                }
            })
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -1))
            .setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true)
            .setFullScreen(false)
            .show()
    }

    /**
     * 带（提醒标题）div弹窗
     */
    fun showLeftTipsDialog(
        activity: AppCompatActivity,
        title: String = StringUtils.getString(R.string.reminder_tips),
        content: String = "",
        okText: String = StringUtils.getString(R.string.confirm),
        cancelable: Boolean = true,
        listener: OnDialogButtonClickListener
    ) {
        CustomDialog.build(activity, R.layout.dialog_tips_sign,
            { dialog, v ->
                if (v != null) {
                    v.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
                    // Gravity is set on tv_content at bind time, so it overrides any gravity the
                    // layout declares; it is set before the text, but either order gives the same
                    // result.
                    v.findViewById<AppCompatTextView>(R.id.tv_content)?.gravity = Gravity.LEFT
                    v.findViewById<AppCompatTextView>(R.id.tv_content)?.text = content
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.text = okText
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.setOnClickListener { view ->
                        if (listener.onClick(dialog, view).not()) {
                            dialog?.doDismiss()
                        }
                    }
                    v.findViewById<FrameLayout>(R.id.fl_content)?.setOnClickListener {
                        dialog?.doDismiss()
                    }
                }
            })
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -1))
            .setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(cancelable).setFullScreen(false)
            .show()
    }

    /**
     * 提示窗（双按钮）
     */
    fun showTipDialog(
        activity: AppCompatActivity,
        title: String,
        content: String,
        cancelText: String = StringUtils.getString(R.string.cancel),
        okText: String = StringUtils.getString(R.string.confirm),
        cancelable: Boolean = true,
        okListener: OnDialogButtonClickListener,
        cancelListener: OnDialogButtonClickListener
    ) {
        // Two-button prompt: title, content and both button labels are filled, and each button
        // calls its own listener, dismissing only when that listener returns false.
        CustomDialog.build(activity, R.layout.dialog_select_tips,
            { dialog, v ->
                if (v != null) {
                    // Here dialog is used without a safe call; a tap on fl_content dismisses
                    // without calling either listener.
                    v.findViewById<FrameLayout>(R.id.fl_content)?.setOnClickListener {
                        dialog.doDismiss()
                    }
                    v.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
                    v.findViewById<AppCompatTextView>(R.id.tv_content)?.text = content
                    v.findViewById<AppCompatTextView>(R.id.tv_cancel)?.text = cancelText
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.text = okText
                    v.findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener { view ->
                        if (cancelListener.onClick(dialog, view).not()) {
                            dialog.doDismiss()
                        }
                    }
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.setOnClickListener { view ->
                        if (okListener.onClick(dialog, view).not()) {
                            dialog.doDismiss()
                        }
                    }
                }
            })
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -1))
            .setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(cancelable).setFullScreen(false)
            .show()
    }

    /**
     * 提示窗（双按钮）
     */
    fun showNoTipDialog(
        activity: AppCompatActivity,
        title: String,
        cancelText: String = StringUtils.getString(R.string.cancel),
        okText: String = StringUtils.getString(R.string.confirm),
        okListener: OnDialogButtonClickListener,
        cancelListener: OnDialogButtonClickListener
    ) {
        // Two-button prompt on dialog_no_tips, which has no title view, so the title argument is
        // written into tv_content; this dialog is shown full screen and is always cancelable.
        CustomDialog.build(activity, R.layout.dialog_no_tips,
            { dialog, v ->
                if (v != null) {
                    v.findViewById<FrameLayout>(R.id.fl_content)?.setOnClickListener {
                        dialog.doDismiss()
                    }
                    v.findViewById<AppCompatTextView>(R.id.tv_content)?.text = title
                    v.findViewById<AppCompatTextView>(R.id.tv_cancel)?.text = cancelText
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.text = okText
                    v.findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener { view ->
                        if (cancelListener.onClick(dialog, view).not()) {
                            dialog.doDismiss()
                        }
                    }
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.setOnClickListener { view ->
                        if (okListener.onClick(dialog, view).not()) {
                            dialog.doDismiss()
                        }
                    }
                }
            })
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -1))
            .setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true).setFullScreen(true)
            .show()
    }

    /**
     * 提示窗（双按钮）
     */
    fun showTipDialog(
        activity: AppCompatActivity,
        title: String,
        content: String,
        cancelText: String = StringUtils.getString(R.string.cancel),
        okText: String = StringUtils.getString(R.string.confirm),
        okListener: OnDialogButtonClickListener,
        cancelListener: OnDialogButtonClickListener
    ) {
        // Overload of showTipDialog without cancelable: always cancelable and shown full screen,
        // whereas the overload that takes cancelable is not full screen; the bind logic is the
        // same line for line.
        CustomDialog.build(activity, R.layout.dialog_select_tips,
            { dialog, v ->
                if (v != null) {
                    v.findViewById<FrameLayout>(R.id.fl_content)?.setOnClickListener {
                        dialog.doDismiss()
                    }
                    v.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
                    v.findViewById<AppCompatTextView>(R.id.tv_content)?.text = content
                    v.findViewById<AppCompatTextView>(R.id.tv_cancel)?.text = cancelText
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.text = okText
                    v.findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener { view ->
                        if (cancelListener.onClick(dialog, view).not()) {
                            dialog.doDismiss()
                        }
                    }
                    v.findViewById<AppCompatTextView>(R.id.tv_bt)?.setOnClickListener { view ->
                        if (okListener.onClick(dialog, view).not()) {
                            dialog.doDismiss()
                        }
                    }
                }
            })
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -1))
            .setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true).setFullScreen(true)
            .show()
    }

    /**
     * 底部弹窗（点击）
     */
    fun showBottomDialog(
        activity: AppCompatActivity,
        title: String?,
        titleList: Array<String>?,
        listener: OnMenuItemClickListener?
    ) {
        // Library bottom menu with default item styling and a title; a null titleList stays null
        // through the safe-call conversion to a list.
        BottomMenu.build(activity).setMenuTextList(titleList?.toList()).setOnMenuItemClickListener(listener)
            .setTitle(title).show()
    }

    /**
     * 底部弹窗
     */
    fun showBottomDialog(
        activity: AppCompatActivity,
        listener: OnMenuItemClickListener?,
        titleList: List<String>
    ) {
        // Item text style for this menu: size 15, centered, bold, color_323338; this overload sets
        // no title.
        val info = TextInfo()
        info.setFontSize(15)
        info.setGravity(Gravity.CENTER)
        info.setFontColor(
            ColorUtils.getColor(R.color.color_323338))
        info.setBold(true)
        BottomMenu.build(activity).setMenuTextList(titleList).setMenuTextInfo(info)
            .setOnMenuItemClickListener(listener).show()
    }

    /**
     * 自定义弹窗（全屏）
     */
    fun showCustomDialog(
        activity: AppCompatActivity,
        resLayoutId: Int,
        bindView: CustomDialog.OnBindView
    ) {
        // Sets no layout params and no alignment, so the library defaults apply; only full screen
        // is forced on.
        CustomDialog.build(activity, resLayoutId, bindView).setFullScreen(true).show()
    }

    /**
     * 自定义弹窗（居中）
     */
    fun showCustomDialog(
        activity: AppCompatActivity,
        resLayoutId: Int,
        align: BaseDialog.ALIGN = BaseDialog.ALIGN.DEFAULT,
        customLayoutParams: RelativeLayout.LayoutParams,
        cancelable: Boolean = true,
        fullScreen: Boolean = true,
        bindView: CustomDialog.OnBindView
    ) {
        // Most general custom dialog: the caller supplies the layout params directly, while
        // alignment, cancelable and full screen default to DEFAULT, true and true.
        CustomDialog.build(activity, resLayoutId, bindView)
            .setCustomLayoutParams(customLayoutParams).setAlign(align).setCancelable(cancelable)
            .setFullScreen(fullScreen)
            .show()
    }

    /**
     * 自定义弹窗（居中）
     */
    fun showCustomDialog(
        activity: AppCompatActivity,
        resLayoutId: Int,
        align: BaseDialog.ALIGN = BaseDialog.ALIGN.DEFAULT,
        cancelable: Boolean = true,
        fullScreen: Boolean = true,
        bindView: CustomDialog.OnBindView
    ) {
        // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), so the dialog spans the width and
        // grows with its content; chooseSubordinate, showCustomDialogWrapContent, getCustomDialog
        // and showStockCheckDialog use the same params.
        CustomDialog.build(activity, resLayoutId, bindView)
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -2)).setAlign(align)
            .setCancelable(cancelable).setFullScreen(fullScreen)
            .show()
    }

    /**
     * 选择下属弹窗
     */
    fun chooseSubordinate(
        activity: AppCompatActivity,
        resLayoutId: Int,
        align: BaseDialog.ALIGN = BaseDialog.ALIGN.DEFAULT,
        cancelable: Boolean = true,
        fullScreen: Boolean = true,
        bindView: CustomDialog.OnBindView
    ) {
        // Builds exactly the same dialog as the showCustomDialog overload just above.
        CustomDialog.build(activity, resLayoutId, bindView)
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -2)).setAlign(align)
            .setCancelable(cancelable).setFullScreen(fullScreen)
            .show()
    }

    /**
     * 自定义弹窗（高度自适应）
     */
    fun showCustomDialogWrapContent(
        activity: AppCompatActivity,
        resLayoutId: Int,
        align: BaseDialog.ALIGN = BaseDialog.ALIGN.DEFAULT,
        cancelable: Boolean = true,
        fullScreen: Boolean = true,
        bindView: CustomDialog.OnBindView
    ) {
        // Same build chain again: full width, wrap-content height, with the caller's alignment,
        // cancelable and full-screen values.
        CustomDialog.build(activity, resLayoutId, bindView)
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -2)).setAlign(align)
            .setCancelable(cancelable).setFullScreen(fullScreen)
            .show()
    }

    /**
     * 自定义弹窗（指定样式）
     */
    fun showCustomDialogByStyle(
        activity: AppCompatActivity,
        resLayoutId: Int,
        align: BaseDialog.ALIGN = BaseDialog.ALIGN.DEFAULT,
        cancelable: Boolean = true,
        fullScreen: Boolean = true,
        bindView: CustomDialog.OnBindView,
        styleId: Int
    ) {
        // Wrap-content dialog that also applies a style resource through setCustomDialogStyleId
        // before show(); the list pickers and the settings sheet below all go through here with
        // R.style.DialogActivityTheme.
        CustomDialog.build(activity, resLayoutId, bindView)
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -2)).setAlign(align)
            .setCustomDialogStyleId(styleId).setCancelable(cancelable)
            .setFullScreen(fullScreen)
            .show()
    }

    /**
     * 获取自定义弹窗（不显示）
     */
    fun getCustomDialog(
        activity: AppCompatActivity,
        resLayoutId: Int,
        align: BaseDialog.ALIGN = BaseDialog.ALIGN.DEFAULT,
        cancelable: Boolean = true,
        fullScreen: Boolean = true,
        bindView: CustomDialog.OnBindView?
    ): CustomDialog {
        // Built and configured but never shown: the caller owns the returned dialog and has to
        // call show() for it to appear. A null bindView is accepted and passed to the library
        // unchanged.
        val dialog = CustomDialog.build(activity, resLayoutId, bindView)
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -2)).setAlign(align)
            .setCancelable(cancelable).setFullScreen(fullScreen)
        return dialog
    }

    /**
     * 自定义签名弹窗
     */
    fun showEndorsementDialog(
        activity: AppCompatActivity,
        resLayoutId: Int,
        align: BaseDialog.ALIGN = BaseDialog.ALIGN.DEFAULT,
        cancelable: Boolean = true,
        fullScreen: Boolean = true,
        height: Int,
        bindView: CustomDialog.OnBindView
    ) {
        // The height comes from the caller, either as a pixel size or as -1/-2 for
        // MATCH_PARENT/WRAP_CONTENT, while the width always fills the parent.
        CustomDialog.build(activity, resLayoutId, bindView)
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, height)).setAlign(align)
            .setCancelable(cancelable).setFullScreen(fullScreen)
            .show()
    }

    /**
     * 库存盘点弹窗
     */
    fun showStockCheckDialog(
        activity: AppCompatActivity,
        resLayoutId: Int,
        align: BaseDialog.ALIGN = BaseDialog.ALIGN.DEFAULT,
        cancelable: Boolean = true,
        fullScreen: Boolean = true,
        bindView: CustomDialog.OnBindView
    ) {
        // Posts false on this FlowEventBus channel before the dialog is built and shown, so
        // subscribers receive the value before the dialog appears.
        FlowEventBus.with<Boolean>("stock_check_weather_scan_work").post(false)
        CustomDialog.build(activity, resLayoutId, bindView)
            .setCustomLayoutParams(RelativeLayout.LayoutParams(-1, -2)).setAlign(align)
            .setCancelable(cancelable).setFullScreen(fullScreen)
            .show()
    }

    /**
     * 选择门店dialog
     */
    fun showStoreList(
        activity: AppCompatActivity,
        distInfoList: MutableList<Dist>,
        selectDist: ((Dist) -> Unit)
    ) {
        // Thin wrapper with a fixed title and isLoc false, so whether the search bar shows depends
        // only on the list size.
        showSelectDialogList(activity, "请选择门店", distInfoList, false, selectDist)
    }

    /**
     * 列表选择dialog
     */
    fun showSelectDialogList(
            activity: AppCompatActivity,
            title: String,
            distInfoList: MutableList<Dist>,
            isLoc: Boolean = false,
            selectDist: ((Dist) -> Unit)
    ) {
        // Bottom-aligned, cancelable, not full screen and styled with DialogActivityTheme; the
        // bind lambda wires up the close button, empty state, search field and list.
        showCustomDialogByStyle(activity,
                R.layout.common_dialog_baselist_search,
                BaseDialog.ALIGN.BOTTOM,
                true,
                false,
                { dialog, v ->
                    val conditions = Ref.ObjectRef<String>()
                    // conditions is a mutable holder (Kotlin's Ref.ObjectRef) that starts as an
                    // empty string and is handed to the adapter as shared state; this method never
                    // reads it back.
                    conditions.element = ""
                    // These lookups have no safe call: the layout has to contain iv_close_dialog,
                    // ll_empty, ds_layout and tv_choose_store, or binding throws a null pointer
                    // exception.
                    v.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                        dialog.doDismiss()
                    }
                    val listEmptyLayout = v.findViewById<LinearLayoutCompat>(R.id.ll_empty)
                    // The empty state is decided once, from the list as passed in; the adapter
                    // also receives listEmptyLayout, so later changes are up to it.
                    listEmptyLayout.visibility =
                            if (distInfoList.isEmpty()) View.VISIBLE else View.GONE
                    val storeSearchLayout = v.findViewById<DialogSearchLayout>(R.id.ds_layout)
                    // The search bar appears only for non-location lists with more than 10
                    // entries: 11 stores show it, 10 hide it, and isLoc true hides it at any size.
                    storeSearchLayout.visibleOrGone(!isLoc && distInfoList.size > 10)
                    // An empty title leaves the layout's own text in tv_choose_store.
                    if (title.isNotEmpty())
                        v.findViewById<TextView>(R.id.tv_choose_store).text = title
                    val storeRecycler = v.findViewById<RecyclerView>(R.id.rv_choose_store)
                    val helper = LinearLayoutHelper()
                    // Besides the list and the selectDist callback, the adapter receives the
                    // recycler, the dialog, the empty layout, a LinearLayoutHelper created for
                    // this dialog and the item layout.
                    val adapter = SelectDistAdapter(activity, distInfoList, conditions, selectDist,
                            storeRecycler, dialog, listEmptyLayout, helper, R.layout.common_item_choose_store)
                    storeRecycler?.adapter = adapter
                    // Every text change in the search field is forwarded to adapter.notifyData;
                    // the EditText lookup is null-safe, so a search layout without one skips this
                    // wiring.
                    storeSearchLayout.getEditText()?.afterTextChanged { s ->
                        adapter.notifyData(s)
                    }
                    // Scrolls to the last item whose checked flag is set, so a previous selection
                    // is in view when the list opens.
                    storeRecycler?.scrollToPosition(distInfoList.indexOfLast { item -> item.checked })
                },
                R.style.DialogActivityTheme)
    }

    /**
     * 选门店dialog BOSS
     */
    fun showStoreListByBoss(
        activity: AppCompatActivity,
        showSettings: Boolean,
        distInfoList: MutableList<Dist>,
        selectType: ((RecyclerView) -> Unit),
        selectDist: ((Int, Dist) -> Unit)
    ) {
        // Boss variant of the store picker on common_dialog_work_frag, with the same
        // bottom-aligned, cancelable, non-full-screen styled setup plus an optional settings
        // button.
        showCustomDialogByStyle(activity,
            R.layout.common_dialog_work_frag,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false,
            { dialog, v ->
                val conditions = Ref.ObjectRef<String>()
                conditions.element = ""
                v.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                    dialog.doDismiss()
                }
                val settingBtn = v.findViewById<TextView>(R.id.tv_setting)
                // When hidden, the settings button is set to INVISIBLE rather than GONE, so it
                // keeps its space in the header.
                settingBtn.visibility = if (showSettings) View.VISIBLE else View.INVISIBLE

                val storeRecycler = v.findViewById<RecyclerView>(R.id.rv_choose_store)
                // Clears the library's global modal flag before opening the settings sheet on top
                // of this picker; showSettingDialog sets it back to true in its bind callback, and
                // selectType receives this picker's RecyclerView once the sheet's save is tapped.
                settingBtn.setOnClickListener {
                    DialogSettings.modalDialog = false
                    showSettingDialog(activity) {
                        selectType(storeRecycler)
                    }
                }
                val listEmptyLayout = v.findViewById<LinearLayoutCompat>(R.id.ll_empty)
                listEmptyLayout.visibility =
                    if (distInfoList.isEmpty()) View.VISIBLE else View.GONE
                val storeSearchLayout = v.findViewById<DialogSearchLayout>(R.id.ds_layout)
                // There is no isLoc check here: the search bar shows whenever there are more than
                // 10 stores.
                storeSearchLayout.visibleOrGone(distInfoList.size > 10)
                // The header text is fixed here rather than taken from a parameter.
                v.findViewById<TextView>(R.id.tv_choose_store).text = "选择门店"
                val helper = LinearLayoutHelper()
                // StoreListAdapter receives the same arguments as SelectDistAdapter, but its
                // selectDist callback takes an Int as well as the Dist.
                val adapter = StoreListAdapter(
                    activity,
                    distInfoList,
                    conditions,
                    selectDist,
                    storeRecycler,
                    dialog,
                    listEmptyLayout,
                    helper,
                    R.layout.common_item_choose_store
                )
                storeRecycler.adapter = adapter
                storeSearchLayout.getEditText()?.afterTextChanged { s ->
                    adapter.notifyData(s)
                }
                // Same initial scroll to the last checked store as in showSelectDialogList.
                val position = distInfoList.indexOfLast { item -> item.checked }
                storeRecycler.scrollToPosition(position)
            },
            R.style.DialogActivityTheme)
    }

    /**
     * 设置弹窗 BOSS
     */
    fun showSettingDialog(
        activity: AppCompatActivity,
        select: (() -> Unit)
    ) {
        // Settings sheet with the same bottom-aligned styled setup; the current grouping type is
        // read from MmkvUtils under SP_HOME_STORE_CONFIG_TYPE and defaults to 区域 when unset.
        showCustomDialogByStyle(activity,
            R.layout.common_dialog_setting,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false,
            { dialog, v ->
                var type =
                    MmkvUtils.getStringDef(
                        "SP_HOME_STORE_CONFIG_TYPE",
                        "区域"
                    )!!
                // type is a local var captured by the click listeners below, so tv_change changes
                // it and tv_save stores whatever value it holds at that moment.
                val tv01 = v.findViewById<TextView>(R.id.tv_01)
                val tv02 = v.findViewById<TextView>(R.id.tv_02)
                // Sets the initial labels for the stored type; any value other than 品牌 or 标签,
                // including the default 区域, shows the region labels.
                when (type) {
                    "品牌" -> {
                        tv01.text = "品牌1"
                        tv02.text = "品牌2"
                    }
                    "标签" -> {
                        tv01.text = "标签1"
                        tv02.text = "标签2"
                    }
                    else -> {
                        tv01.text = "华东区域"
                        tv02.text = "华南区域"
                    }
                }
                // Restores the global modal flag that showStoreListByBoss cleared before opening
                // this sheet; the flag is set on every bind, whichever code opens the sheet.
                DialogSettings.modalDialog = true
                // Closing discards any change made with tv_change, because only tv_save writes to
                // MmkvUtils.
                v.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                    dialog.doDismiss()
                }
                v.findViewById<TextView>(R.id.tv_save).setOnClickListener {
                    // Stores the current type first, then runs select, then dismisses, so the
                    // callback can already read the new value.
                    MmkvUtils.put(
                        "SP_HOME_STORE_CONFIG_TYPE",
                        type
                    )
                    select()
                    dialog.doDismiss()
                }
                v.findViewById<TextView>(R.id.tv_change).setOnClickListener {
                    // Cycles 品牌 → 标签 → 区域 → 品牌 and updates both labels with it; any other stored
                    // value moves to 品牌. Example: stored 标签, two taps give 区域 and then 品牌, and
                    // save writes 品牌.
                    when (type) {
                        "品牌" -> {
                            type = "标签"
                            tv01.text = "标签1"
                            tv02.text = "标签2"
                        }
                        "标签" -> {
                            type = "区域"
                            tv01.text = "华东区域"
                            tv02.text = "华南区域"
                        }
                        else -> {
                            type = "品牌"
                            tv01.text = "品牌1"
                            tv02.text = "品牌2"
                        }
                    }
                }
            },
            R.style.DialogActivityTheme)
    }
}
