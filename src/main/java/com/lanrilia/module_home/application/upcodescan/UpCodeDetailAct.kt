/*
 * Shows the detail page of one inventory jewelry item, found by a number passed in the extras, and
 * lets the user add or replace its photos. getBundleExtras reads the number and a list position,
 * and initRequestData asks the view model to query the item. The observer then fills the banner
 * fragment and two tag lists, shows the page and records the item in a JSON history kept in MMKV.
 * The upload button opens a bottom dialog whose picks go to the image upload page through ARouter,
 * and that page's new image list comes back over FlowEventBus to refresh `bean` and the banner.
 */
package com.lanrilia.module_home.application.upcodescan

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.frg.JwHeaderInfoFrg
import com.lanrilia.module_home.application.upcodescan.viewmodel.UpCodeScanVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanDetailActBinding
import com.kongzue.dialog.util.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

//扫码更新图片详情界面
@Route(path = "/home/upcode_detail_page")
class UpCodeDetailAct :
    BaseActivity<ModuleHomeAppUpcodescanDetailActBinding, UpCodeScanVModel>() {

    /**
     * Stays null until the view model delivers a non-null item; the dialog, the upload page and
     * the history all read images and number from it.
     */
    var bean: InventoryJewelryInfoBean? = null
    /**
     * Kept so that image lists arriving on the event bus can refresh the banner after the fragment
     * has been added.
     */
    var topFragment: JwHeaderInfoFrg? = null// 轮播图组件
    /**
     * Number taken from the extras; it is the query key and the fallback number in openUpImgPage
     * while `bean` is still null.
     */
    var jwNumber: String? = ""
    /**
     * Defaults to -1 when the extra is absent; it is forwarded unchanged to the upload page under
     * "upcode_upimg_position2".
     */
    var listPos = -1
    /**
     * Only the branch of saveHistory that finds no stored history appends to this field; the other
     * branch works on a freshly parsed local list of the same name.
     */
    var historyList = mutableListOf<InventoryJewelryInfoBean>()

    /**
     * 选择照片
     */
    private var selectedMedia: List<LocalMedia> = ArrayList()

    /**
     * Bottom dialog offering update, cancel, camera and album; the camera and album buttons each
     * enforce the nine-image limit before asking for permissions.
     */
    private fun showUpImgDialog() {
        DialogUtils.showCustomDialog(
            this,
            R.layout.module_home_app_upcodescan_upimg_pop2,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            val btnUpdateImg = view.findViewById<TextView>(R.id.tv_updateimg)
            // The update button is shown only when the item already has images; when `imgUrls` is
            // null its visibility is left as the layout sets it.
            val imgUrls = bean?.imgUrls
            if (imgUrls != null) {
                if (imgUrls.size > 0) {
                    btnUpdateImg.visibility = View.VISIBLE
                } else {
                    btnUpdateImg.visibility = View.GONE
                }
            }
            btnUpdateImg.setOnClickListener {
                dialog.doDismiss()
                // Update mode sends the current image list under the non-add key, with no new
                // media selected.
                openUpImgPage(false)
            }
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.doDismiss()
            }
            view.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener {
                val imgUrels = bean?.imgUrls ?: ArrayList()
                // At nine or more images a toast is shown and the dialog stays open; otherwise
                // permissions are checked (camera plus storage here) and the dialog is dismissed.
                if (imgUrels.size >= 9) {
                    val limitMessage = getString(R.string.module_home_upcodescan_updatemaxts)
                    toast(limitMessage)
                } else {
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        this,
                        true,
                        {
                            startOpenCamera()
                        },
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                    )
                    dialog.doDismiss()
                }
            }
            view.findViewById<TextView>(R.id.tv_from_album).setOnClickListener {
                val imgUrels = bean?.imgUrls ?: ArrayList()
                // Same nine-image gate as the camera button, but only the storage group is
                // requested before the album opens.
                if (imgUrels.size >= 9) {
                    val limitMessage = getString(R.string.module_home_upcodescan_updatemaxts)
                    toast(limitMessage)
                } else {
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        this,
                        true,
                        {
                            startAlbumSelect()
                        },
                        *EasyPermissionHelper.GROUP_STORAGE
                    )
                    dialog.doDismiss()
                }
            }
        }
    }

    /**
     * Builds the banner from the item's name, number, status and images and adds it to the
     * container, keeping the reference for later banner updates.
     */
    private fun showHeaderFragment(bean: InventoryJewelryInfoBean) {
        topFragment = JwHeaderInfoFrg(
            bean.name,
            bean.number,
            bean.status,
            bean.imgUrls
        )
        supportFragmentManager.beginTransaction().add(
            R.id.container,
            topFragment!!
        ).commit()
    }

    private fun openUpImgPage(isAddImgs: Boolean) {
        // Uses the loaded item's number when present, else the number from the extras; if both are
        // null the `!!` throws.
        val number = if (bean != null) bean!!.number else jwNumber!!
        val bundle = Bundle()
        bundle.putString("upcode_upimg_type", JewelryEnum.INVENTORY_JEWELRY.value)
        bundle.putString("upcode_upimg_number", number)
        bundle.putBoolean(
            "upcode_upimg_status_add",
            isAddImgs
        )
        // Add mode passes the existing images under the "_add" key and update mode under the plain
        // key, so the receiving page can tell the two flows apart.
        if (isAddImgs) {
            bundle.putStringArrayList(
                "upcode_upimg_imglist_add",
                bean?.imgUrls
            )
        } else {
            bundle.putStringArrayList(
                "upcode_upimg_imglist",
                bean?.imgUrls
            )
        }
        bundle.putInt("upcode_upimg_position2", listPos)
        // Carries whatever is in `selectedMedia` at call time; the pick callbacks fill it just
        // before this call.
        bundle.putParcelableArrayList(
            "UPCODE_UPIMG_PZORXC",
            selectedMedia as java.util.ArrayList<out Parcelable?>?
        )

        ARouter.getInstance().build("/home/upcode_upimg_page")
            .with(bundle)
            .navigation()
    }

    /**
     * Limits the album pick to the free slots: no images gives 9, and four existing images gives 9
     * - 4 = 5; the dialog has already blocked the call at nine or more.
     */
    fun startAlbumSelect() {
        val imgUrels = bean?.imgUrls
        val maxSelectCount: Int = if (imgUrels.isNullOrEmpty()) {
            9
        } else {
            9 - imgUrels.size
        }
        SelectorPicUtils.selectorPics(
            this,
            R.style.choiseimg,
            1,
            maxSelectCount,
            selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Assigned before openUpImgPage because that method puts the list into the
                    // bundle, then reset so the next pick starts empty; a null result makes `!!`
                    // throw.
                    selectedMedia = result!!
                    openUpImgPage(true)
                    selectedMedia = ArrayList()
                }

                override fun onCancel() {}
            })
    }

    /**
     * Camera variant of the same flow; no count limit is passed, so the dialog's nine-image check
     * is the only gate.
     */
    fun startOpenCamera() {
        SelectorPicUtils.selectorCamera(
            this,
            R.style.choiseimg,
            selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectedMedia = result!!
                    openUpImgPage(true)
                    selectedMedia = ArrayList()
                }

                override fun onCancel() {}
            })
    }

    /**
     * Upserts the current item into the history saved under "upcode_upimg_history_data": entries
     * with the same number get a fresh "yyyy-MM-dd HH:mm" stamp, otherwise the item is stamped and
     * appended. With stored [A, B], opening B keeps two entries and opening C makes three. Any
     * exception, including a null `bean`, is swallowed and nothing is saved.
     */
    private fun saveHistory() {
        try {
            val historyText = MmkvUtils.getString("upcode_upimg_history_data")
            if (!TextUtils.isEmpty(historyText)) {
                val historyList = Gson().fromJson<MutableList<InventoryJewelryInfoBean>>(
                    historyText,
                    object : TypeToken<MutableList<InventoryJewelryInfoBean>>() {}.type
                )
                var isfind = false
                if (historyList.isNotEmpty()) {
                    // The loop does not break, so every entry with a matching number is re-stamped
                    // and the JSON is rewritten after each match.
                    for (ihistroy in historyList) {
                        //如果存在，则更新时间
                        if (ihistroy.number == bean?.number) {
                            isfind = true
                            val now = TimeUtils.getNowString(
                                TimeUtils.getSafeDateFormat(
                                    "yyyy-MM-dd HH:mm"
                                )
                            )
                            ihistroy.historyDate = now
                            val text = Gson().toJson(historyList)
                            MmkvUtils.put("upcode_upimg_history_data", text)
                        }
                    }
                }
                // Reached only when no stored entry shares the item's number; `bean!!` throws when
                // no item is loaded, and the catch below absorbs it.
                if (!isfind) {
                    val now = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
                    bean?.historyDate = now
                    historyList.add(bean!!)
                    val text = Gson().toJson(historyList)
                    MmkvUtils.put("upcode_upimg_history_data", text)
                }
            } else {
                //如果不存在，则直接添加
                val now = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
                bean?.historyDate = now
                // No stored text yet, so the item starts the history through the activity's own
                // list field.
                historyList.add(bean!!)
                val text = Gson().toJson(historyList)
                MmkvUtils.put("upcode_upimg_history_data", text)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Builds "label + value" strings only for non-empty fields, in a fixed order, and hands them
     * to the info flow layout, where each is drawn with the value in a darker color than the
     * label.
     */
    @SuppressLint("SetTextI18n")
    private fun setJwInfoData(bean: InventoryJewelryInfoBean) {
        val binding: ModuleHomeAppUpcodescanDetailActBinding = getMBinding()
        val names = mutableListOf<String>()
        if (!TextUtils.isEmpty(bean.distName)) {
            names.add(getString(R.string.module_home_jw_distName) + bean.distName)
        }
        if (!TextUtils.isEmpty(bean.category)) {
            names.add(
                getString(R.string.module_home_jw_category) + bean.category
            )
        }
        if (!TextUtils.isEmpty(bean.brandName)) {
            names.add(
                getString(R.string.module_home_jw_brandName) + bean.brandName
            )
        }
        if (!TextUtils.isEmpty(bean.styleOutNo)) {
            names.add(
                getString(R.string.module_home_jw_styleOutNo) + bean.styleOutNo
            )
        }

        if (!TextUtils.isEmpty(bean.styleNo)) {
            names.add(
                getString(R.string.module_home_jw_styleInNo) + bean.styleNo
            )
        }
        if (!TextUtils.isEmpty(bean.certNo)) {
            names.add(
                getString(R.string.module_home_jw_certNo) + bean.certNo
            )
        }
        if (!TextUtils.isEmpty(bean.origNo)) {
            names.add(
                getString(R.string.module_home_jw_origNo) + bean.origNo
            )
        }
        if (!TextUtils.isEmpty(bean.style)) {
            names.add(
                getString(R.string.module_home_jw_style) + bean.style
            )
        }
        if (!TextUtils.isEmpty(bean.series)) {
            names.add(
                getString(R.string.module_home_jw_series) + bean.series
            )
        }
        if (!TextUtils.isEmpty(bean.totalWt)) {
            names.add(
                getString(R.string.module_home_jw_totalWt) + bean.totalWt
            )
        }
        if (!TextUtils.isEmpty(bean.metWt)) {
            names.add(
                getString(R.string.module_home_jw_metWt) + bean.metWt
            )
        }

        if (!TextUtils.isEmpty(bean.mstnWt) && bean.mstnWt.toDouble() > 0 ||
            !TextUtils.isEmpty(bean.mstnQty) && bean.mstnQty.toDouble() > 0
        ) {
            names.add(
                getString(R.string.module_home_jw_mstn_clarity) + bean.mstnWt + "/" + bean.mstnQty
            )
        }
        if (!TextUtils.isEmpty(bean.mstnNo)) {
            names.add(
                getString(R.string.module_home_jw_mstnNo) + bean.mstnNo
            )
        }
        // Color, clarity and cut are shown together only when all three are present.
        if (!TextUtils.isEmpty(bean.mstnColor) && !TextUtils.isEmpty(bean.mstnClarity) && !TextUtils.isEmpty(
                bean.mstnCut
            )
        ) {
            names.add(
                getString(R.string.module_home_jw_metClr) + bean.mstnColor + "/" + bean.mstnClarity + "/" + bean.mstnCut
            )
        }
        if (!TextUtils.isEmpty(bean.size)) {
            // A null unit is replaced with an empty string so the text does not end in "null".
            names.add(
                getString(R.string.module_home_jw_size) + bean.size + " " + (bean.sizeUnit ?: "")
            )
        }

        if (!TextUtils.isEmpty(bean.sstnWt) && bean.sstnWt.toDouble() > 0 ||
            !TextUtils.isEmpty(bean.sstnQty) && bean.sstnQty.toDouble() > 0
        ) {
            names.add(getString(R.string.module_home_jw_sstn_wt) + bean.sstnWt + "/" + bean.sstnQty)
        }
        if (!TextUtils.isEmpty(bean.remark)) {
            names.add(
                getString(R.string.module_home_jw_remark) + bean.remark
            )
        }
        val tagAdapter: TagAdapter<String> =
            object : TagAdapter<String>(names) {
                @SuppressLint("SetTextI18n")
                override fun getView(parent: FlowLayout?, position: Int, s: String?): View? {
                    val textView = layoutInflater
                        .inflate(
                            R.layout.module_home_jw_info,
                            binding.flowLayoutJwInfo,
                            false
                        ) as TextView
                    // Tags take at least half the screen less 32dp and at most the full width less
                    // 32dp; if dip2px(16) returns 48 on a 1080-pixel screen, the limits are 444
                    // and 984 pixels.
                    textView.minWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(16) * 2
                    textView.maxWidth =
                        DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2

                    // Each entry is split on the full-width colon. The label is the text before
                    // the first colon, and the value shown is the rest of the entry. An
                    // entry with no colon leaves infos[1] out of range.
                    val infos = s!!.split("：", limit = 2)
                    // Remark entries may wrap to ten lines, while other tags keep the layout's
                    // line limit.
                    if (s.contains(getString(R.string.module_home_jw_remark))) {
                        textView!!.maxLines = 10
                    }

                    // The colon consumed by split is added back to the label; SpanUtils applies
                    // the color to the last appended part only, so just the value is tinted.
                    SpanUtils.with(textView)
                        .append(infos[0] + "：")
                        .append(infos[1])
                        .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                        .create()
                    return textView
                }
            }

        binding.flowLayoutJwInfo.adapter = tagAdapter

    }

    /**
     * Sale tags always include the marked price, shown as "¥0.00" when empty, plus the labor sale
     * price followed by its calculation manner when a price exists.
     */
    @SuppressLint("SetTextI18n")
    private fun setSaleInfoData(bean: InventoryJewelryInfoBean) {
        val binding: ModuleHomeAppUpcodescanDetailActBinding = getMBinding()

        val names = mutableListOf<String>()
        if (!TextUtils.isEmpty(bean.price)) {
            names.add(
                getString(R.string.module_home_jw_mark_price) + bean.price
            )
        } else {
            names.add(
                getString(R.string.module_home_jw_mark_price) + "¥0.00"
            )
        }
        if (!TextUtils.isEmpty(bean.laborSalePrice)) {
            names.add(
                "实售工费：" + bean.laborSalePrice + bean.laborSaleCalcManner
            )
        }
        val tagAdapter: TagAdapter<String> =
            object : TagAdapter<String>(names) {
                @SuppressLint("SetTextI18n")
                override fun getView(parent: FlowLayout?, position: Int, s: String?): View? {
                    val textView = layoutInflater
                        .inflate(
                            R.layout.module_home_jw_info,
                            binding.flowLayoutJwInfo,
                            false
                        ) as TextView
                    textView.minWidth = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(16) * 2
                    textView.maxWidth =
                        DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2
                    // Split without a limit keeps only the first two parts, so "a：b：c" is shown as
                    // "a：b".
                    val infos = s!!.split("：")
                    SpanUtils.with(textView)
                        .append(infos[0] + "：")
                        .append(infos[1])
                        .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                        .create()
                    return textView
                }
            }
        // Sale tags go into their own flow layout with an orange value color, separate from the
        // info tags.
        binding.flowLayoutJwSaleInfo.adapter = tagAdapter
    }

    override fun getBundleExtras(extras: Bundle?) {
        // The position defaults to -1 when the key is missing.
        listPos = extras?.getInt("upcode_upimg_position", -1)!!
        jwNumber = extras?.getString("upcode_detail_jwnumber")
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_upcodescan_detail_act

    override fun initLiveDataObserve() {
        // A non-null item is stored, then the banner, both tag lists and the page are shown and
        // the item is saved to history; null shows the empty state.
        mViewModel.inventoryJewelryInfoBeanData.observe(this) { bean ->
            if (bean != null) {
                this.bean = bean
                showLoadSuccess()
                showHeaderFragment(bean)
                setJwInfoData(bean)
                setSaleInfoData(bean)
                getMBinding().layoutPage.visible()
                saveHistory()
            } else {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        }
    }

    override fun initRequestData() {
        // An empty string is sent when no number came in the extras.
        mViewModel.queryInventoryJewelInfoVo(jwNumber ?: "")
    }

    /**
     * Sets the title and back button, registers the load view with a retry that re-runs the query,
     * hides the page until data arrives, and subscribes to image updates.
     */
    override fun ModuleHomeAppUpcodescanDetailActBinding.initView() {
        getMBinding()?.run {
            titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_upcodescan_detail)

            /*返回*/
            titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
            setTitleBar(titleLayout.titleBar)
            /*布局切换管理者*/
            setLoadService(layoutPage, {
                initRequestData()
            })
            // Hidden until the observer makes it visible, so an empty or failed query never shows
            // stale fields.
            layoutPage.gone()
            btnUppic.setOnClickListener {
                showUpImgDialog()
            }
            // Lists posted by the upload page replace the item's images and the banner, so the
            // nine-image limit and the update button then follow the new list; a list that is not
            // an ArrayList makes the cast throw.
            FlowEventBus.with<List<String>>("upcode_upimg_event_tag_detail")
                .register(this@UpCodeDetailAct) { updateImgs ->
                    bean?.imgUrls = updateImgs as ArrayList<String>
                    topFragment?.updateBanner(updateImgs)
                }
        }
    }
}
