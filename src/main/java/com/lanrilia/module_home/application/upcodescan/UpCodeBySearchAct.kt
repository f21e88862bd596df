/*
 * Search screen for jewelry, reached by route, that runs in one of two modes chosen by the
 * injected byStyleNo flag. Style mode sends the typed style number and the IN/OUT type to the view
 * model page by page and fills a load-more list. Number mode does a single lookup by number or
 * original number, opening the detail page directly when exactly one match comes back. Results
 * flow back through view-model LiveData observers into whichever adapter the mode created. Image
 * uploads go through a bottom dialog, the camera or the album, and then the upload page, which
 * reports changed images back over FlowEventBus.
 */
package com.lanrilia.module_home.application.upcodescan

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.QueryCodeByNumberOrOrigNoRsp
import com.lanrilia.lib_common.entity.QueryImgUrlByNumberRsp
import com.lanrilia.lib_common.entity.QueryJewelByNumberOrOrigNoReqVo
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.BaseListPopupUtils
import com.lanrilia.lib_common.widget.JewelryGroupLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct
import com.lanrilia.module_home.application.upcodescan.adapter.UpCodeBySearchAdapter
import com.lanrilia.module_home.application.upcodescan.adapter.UpNumberBySearchAdapter
import com.lanrilia.module_home.application.upcodescan.viewmodel.UpCodeScanVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanBysearchActBinding
import com.kongzue.dialog.util.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/*
* 【扫码查询】模块--【扫款号码或搜索】模块页面
* */
@Route(path = "/home/upcode_bysearch_page")
class UpCodeBySearchAct : BaseActivity<ModuleHomeAppUpcodescanBysearchActBinding, UpCodeScanVModel>(), RefreshPresenter {

    /**
     * Filled by ARouter injection before initView runs; true selects the paged style-number
     * search, false the single number/original-number lookup.
     */
    @JvmField
    @Autowired(name = "upcode_bysearch_bystyleno")
    var byStyleNo: Boolean? = false

    /**
     * Only the adapter for the active mode is ever created, so the other stays null and every ?.
     * call on it does nothing.
     */
    private var adapter: UpCodeBySearchAdapter? = null
    private var numberAdapter: UpNumberBySearchAdapter? = null
    /**
     * Rows handed in by the scanning screen; shown in number mode without a new request.
     */
    private var restoredCodes: List<QueryCodeByNumberOrOrigNoRsp>? = null
    /**
     * Page of the style-number query; 1 means the list is rebuilt, and loadData increments it for
     * load-more.
     */
    var page = 1
    private val typeOptions = ArrayList<BaseListDialogBean>()
    /**
     * Type sent with the style query and passed to the upload page as "KEY"; "OUT" matches the
     * option initSearchTypes marks as selected.
     */
    private var searchType: String = "OUT"
    /**
     * Stays false until the user picks a type once, and is handed to the popup on every later
     * opening.
     */
    private var typeChanged = false
    /**
     * Media chosen in the picker, passed to the upload page and reset to empty right after each
     * hand-off.
     */
    private var selectedMedia: MutableList<LocalMedia> = mutableListOf()
    /**
     * Latest image URL answer for the typed number; it decides whether the replace button shows
     * and how many more images may be added.
     */
    private var imgUrlRsp: QueryImgUrlByNumberRsp? = null

    override fun initLiveDataObserve() {
        // Style-mode results: page 1 replaces the list and also refreshes the image info; later
        // pages only append.
        mViewModel.data.observe(this) { list ->
            if (page == 1) {
                mViewModel.queryImgUrlByNumber(mBinding.etBarCode.text.toString().trim())
                // An empty first page shows the empty view and leaves the bottom bar hidden, since
                // loadDataAgain hid it before the request.
                if (list.isNullOrEmpty()) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
                } else {
                    mBinding.layoutBottom.visible()
                    showLoadSuccess()
                    adapter?.appendToList(list)
                }

                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            } else {
                if (list.isNullOrEmpty()) {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter?.appendToList(list)
                    // A page shorter than 20 rows is taken as the last one; for example, 13 rows
                    // stops load-more, while exactly 20 allows one more request that may come back
                    // empty.
                    if (list.size < 20) {
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                }

            }
        }
        mViewModel.queryImgUrlByNumber.observe(this) { rsp ->
            imgUrlRsp = rsp
        }
        // Number-mode results; the refresh spinner is stopped first whatever the outcome.
        mViewModel.queryCodeByNumberOrOrigNoRsp.observe(this) { list ->
            mBinding.rlLayout.refreshLayout.finishRefresh()

            if (!list.isNullOrEmpty()) {
                // A single match skips the list and goes straight to its detail page.
                if (list.size == 1) {
                    openDetail(list[0])
                } else {
                    // With original numbers enabled, several matches go to a pick dialog instead
                    // of the list, and the choice opens its detail page.
                    if (OriginalNumUtil.isOpen()) {
                        BaseListDialog().showOriginalNumListByUpImg(
                            this,
                            list.toMutableList()
                        ) { data ->
                            openDetail(data)
                        }
                    } else {
                        showLoadSuccess()
                        // Cleared before appending so a repeated search replaces the old rows
                        // rather than adding to them.
                        numberAdapter?.clear()
                        numberAdapter?.appendToList(list)
                    }
                }

            } else {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        }

    }

    override fun getBundleExtras(extras: Bundle?) {
        restoredCodes = extras?.getParcelableArrayList("KEY")//扫原厂号状态下返回的 原厂号对应所有码电数据
        // A missing number falls back to an empty string, which leaves the search box empty in
        // initView.
        mViewModel.scanOrPicNumber = extras?.getString("upcode_upimg_number") ?: ""//扫原厂号状态下返回的 原厂号
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_upcodescan_bysearch_act

    /**
     * Called by the refresh presenter and load service; a pull refresh resets to page 1, a
     * load-more after page 3 asks for page 4.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        loadDataAgain(isNotifyList = false)
    }

    /**
     * 重新加载列表，isNotifyList 为 true 时从第一页开始
     */
    fun loadDataAgain(isNotifyList: Boolean) {
        if (isNotifyList) {
            page = 1
        }
        // On page 1 the old rows and bottom bar go away before the request, so the observer
        // appends onto an empty list.
        if (page == 1) {
            mBinding.layoutBottom.gone()
            adapter?.clear()
            adapter?.notifyDataSetChanged()
        }
        // With an empty box nothing is requested, but both indicators are finished so the refresh
        // header does not stay spinning.
        if (mBinding.etBarCode.text.toString().trim().isEmpty()) {
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
            return
        }
        // Only the style query takes a page; the number query is always one full request.
        if (byStyleNo!!) {
            mViewModel.queryJewelryStyleNo(
                mBinding.etBarCode.text.toString().trim(),
                searchType,
                page
            )
        }else{
            mViewModel.queryCodeByNumberOrOrigNo(
                QueryJewelByNumberOrOrigNoReqVo(mBinding.etBarCode.text.toString().trim())
            )
        }
    }

    override fun initRequestData() {
    }

    override fun ModuleHomeAppUpcodescanBysearchActBinding.initView() {
        mBinding?.apply {
            mBinding.etBarCode.requestFocus()
            // Hidden first and then shown again in both branches below.
            mBinding.rlLayout.refreshLayout.gone()
            if (byStyleNo!!) {
                mBinding.jewelryLayout.visible()
                mBinding.rlLayout.refreshLayout.visible()
                adapter = UpCodeBySearchAdapter(this@UpCodeBySearchAct)
                mBinding.rlLayout.recyclerView.adapter = adapter
                mBinding.rlLayout.setRefreshPresenter(this@UpCodeBySearchAct)
                setRefreshLayout(mBinding.rlLayout.refreshLayout)
                // Load-more is on only in style mode, matching the paged query.
                setEnableLoadMore(true)
                setEnableRefresh(true)
                setLoadService(mBinding.rlLayout.refreshLayout, {
                    //按款号或条码搜索
                    loadData(isRefresh = true)
                })

            } else {
                mBinding.rlLayout.refreshLayout.visible()

                numberAdapter = UpNumberBySearchAdapter(this@UpCodeBySearchAct)
                mBinding.rlLayout.recyclerView.adapter = numberAdapter
                mBinding.rlLayout.setRefreshPresenter(this@UpCodeBySearchAct)
                setRefreshLayout(mBinding.rlLayout.refreshLayout)
                // Number mode has no paging, so only pull-to-refresh stays on.
                setEnableLoadMore(false)
                setEnableRefresh(true)
                setLoadService(mBinding.rlLayout.refreshLayout, {
                    //按原厂号查询
                    loadData(isRefresh = true)
                })
                //扫描进来默认搜原厂号显示列表
                if (!restoredCodes.isNullOrEmpty()) {
                    numberAdapter?.appendToList(restoredCodes)
                }
                //记住扫码的号码
                if (!mViewModel.scanOrPicNumber.isNullOrEmpty()) {
                    // Restores the scanned or pictured number so a refresh repeats the same
                    // lookup.
                    mBinding.etBarCode.setText(mViewModel.scanOrPicNumber)//搜索框记住上次输入的号码
                }
            }

            // Second mode check sets the title and hint; only style mode shows the type selector
            // and fills its options.
            if (byStyleNo!!) {
                mBinding.titleLayout.titleBar.centerTextView.text =
                    getString(R.string.module_home_upcodescan_bykhct)
                mBinding.etBarCode.setHint(R.string.module_home_upcodescan_bysearchhintkh)//扫码查询页面-【商品条码】搜索框-提示语
                mBinding.tvKhtype.visible()
                mBinding.line.visible()
                initSearchTypes()
            } else {
                mBinding.titleLayout.titleBar.centerTextView.text =
                    getString(R.string.module_home_upcodescan_bysstm)
                mBinding.etBarCode.setHint(R.string.module_home_upcodescan_bysearchhinttm)//扫码查询页面-【款号/商品条码】搜索框-提示语
            }
            mBinding.titleLayout.titleBar.leftTextView.setOnClickListener {
                finish()
            }
            setTitleBar(mBinding.titleLayout.titleBar)

            mBinding.ivDelete.setOnClickListener {
                etBarCode.setText("")//清空已选原厂号
            }
            // Asks the keyboard for a numeric layout; the text itself is not filtered here.
            mBinding.etBarCode.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            // The keyboard's search action runs the same search as the button; any other action
            // returns false so default handling goes on.
            mBinding.etBarCode.setOnEditorActionListener { v, actionId, event -> //回车键监听 3是搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return@setOnEditorActionListener true
                }
                false
            }
            mBinding.tvSearch.clickNoRepeat {
                search()
            }
            mBinding.tvKhtype.clickNoRepeat {
                showSearchTypePopup()
            }
            //上传图片点击事件 按原厂号号查询
            mBinding.btnUppicpl.clickNoRepeat {
                // The same three-character minimum as number-mode search applies before images can
                // be uploaded.
                if (mBinding.etBarCode.text.toString().trim().length < 3) {
                    toast(getString(R.string.module_home_input_bar_tips))
                    return@clickNoRepeat
                }

                showImageDialog()
            }

            mBinding.jewelryLayout.changeListener = object :
                JewelryGroupLayout.JewelryChangeListener {
                // Checked means inventory jewelry, unchecked ouch jewelry; the choice is also sent
                // to the upload page and the list reloads from page 1.
                override fun isJwCheckd(check: Boolean) {
                    if (check) {
                        mViewModel.jewelryType = JewelryEnum.INVENTORY_JEWELRY.value
                    } else {
                        mViewModel.jewelryType = JewelryEnum.OUCH_JEWELRY.value
                    }
                    loadData(isRefresh = true)
                }
            }
            // After a batch upload, the new URL list is copied onto every row and the image info
            // is queried again for the current number.
            FlowEventBus.with<List<String>>("upcode_upimg_event_tag_pllist")
                .register(this@UpCodeBySearchAct) { it ->
                    mViewModel.queryImgUrlByNumber(mBinding.etBarCode.text.toString().trim())
                    if (!adapter?.list.isNullOrEmpty()) {
                        //外模上传后更新所有item
                        for (i in 0 until adapter?.list!!.size) {
                            adapter?.list?.get(i)?.imgUrls = it
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
            FlowEventBus.with<UpImgAct.UpImgPLEventBean>("upcode_upimg_event_tag_listpos")
                .register(this@UpCodeBySearchAct) { it ->
                    if (!adapter?.list.isNullOrEmpty() && it.position!! >= 0 && it.position!! < adapter?.list!!.size) {
                        adapter?.list?.get(it.position!!)?.imgUrls = it.imgList
                        adapter?.notifyItemChanged(it.position!!)
                    }

                    if (!numberAdapter?.list.isNullOrEmpty() && it.position!! >= 0 && it.position!! < numberAdapter?.list!!.size) {
                        // Number-mode rows hold a single URL, so only the first uploaded image is
                        // stored.
                        numberAdapter?.list?.get(it.position!!)?.imgUrl = it.imgList[0]
                        numberAdapter?.notifyItemChanged(it.position!!)
                    }
                }
        }
    }

    /**
     * 搜索
     */
    private fun search() {
        val number = mBinding.etBarCode.text.toString().trim()
        // Style mode needs any non-empty text, number mode at least three characters; both hide
        // the keyboard and restart from page 1.
        if (byStyleNo == true) {
            if (number.isEmpty()) {
                toast(getString(R.string.module_home_samequery_search_hint))
            } else {
                SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etBarCode)
                loadDataAgain(true)
            }
        } else {
            if (number.length < 3) {
                toast(getString(R.string.module_home_input_bar_tips))
            } else {
                SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etBarCode)
                loadDataAgain(true)
            }
        }
    }

    /**
     * 上传图片底部弹框
     */
    private fun showImageDialog() {
        DialogUtils.showCustomDialog(
            this,
            R.layout.module_home_app_upcodescan_upimg_pop2,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            val tvUpdateImg = v.findViewById<TextView>(R.id.tv_updateimg)
            //点击"替换已有图片按钮" 是否 显示
            if (imgUrlRsp != null && imgUrlRsp?.imgUrlList != null) {
                tvUpdateImg.visibility =
                    if (imgUrlRsp?.imgUrlList!!.size > 0) View.VISIBLE else View.GONE
            }
            tvUpdateImg.setOnClickListener {
                dialog.doDismiss()
                openUpImgPage(false)
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.doDismiss()
            }
            v.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener {
                val list = imgUrlRsp?.imgUrlList ?: ArrayList()
                // Nine images is the cap; with nine already stored, neither camera nor album
                // opens.
                if (list.size >= 9) {
                    toast(getString(R.string.module_home_upcodescan_updatemaxts))
                    return@setOnClickListener
                }
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this,
                    true,
                    { startOpenCamera() },
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
                // The dialog closes as soon as the permission check is started, without waiting
                // for the result.
                dialog.doDismiss()
            }
            v.findViewById<TextView>(R.id.tv_from_album).setOnClickListener {
                val list = imgUrlRsp?.imgUrlList ?: ArrayList()
                if (list.size >= 9) {
                    toast(getString(R.string.module_home_upcodescan_updatemaxts))
                    return@setOnClickListener
                }
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this,
                    true,
                    { openAlbum() },
                    *EasyPermissionHelper.GROUP_STORAGE
                )
                dialog.doDismiss()
            }
        }
    }

    /**
     * 跳转上传图片页面
     * @param statusAdd true 为 多张图片添加 false 为 替换已上传图片
     */
    private fun openUpImgPage(statusAdd: Boolean) {
        val bundle = Bundle()
        //ouch 外模链接 inventory 内模链接
        bundle.putString("upcode_upimg_type", mViewModel.jewelryType)
        bundle.putBoolean("upcode_upimg_status_add", statusAdd)
        // Adding and replacing use different bundle keys for the existing image list, so the
        // upload page can tell the two cases apart.
        if (statusAdd) {
            bundle.putStringArrayList("upcode_upimg_imglist_add", imgUrlRsp?.imgUrlList)
        } else {
            //手动点击替换已有图片按钮
            bundle.putStringArrayList("upcode_upimg_imglist", imgUrlRsp?.imgUrlList)
        }
        // The number from the image info response, which can be null if no response arrived.
        bundle.putString("upcode_upimg_styleoutno", imgUrlRsp?.number)//外模由原厂号获取的款号
        bundle.putString("KEY", searchType)//店铺/外模
        // The picked media ride along in the same bundle; the field is an empty list when the
        // replace button is used.
        bundle.putParcelableArrayList("UPCODE_UPIMG_PZORXC", selectedMedia as ArrayList<LocalMedia>)
        ARouter.getInstance().build("/home/upcode_upimg_page").with(bundle)
            .navigation()
    }

    /**
     * 打开相机
     */
    fun startOpenCamera() {
        SelectorPicUtils.selectorCamera(this,
            R.style.choiseimg,
            selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The picker's result becomes the hand-off list, then a fresh list replaces it
                    // so the next picker starts with nothing preselected.
                    selectedMedia = result!!
                    openUpImgPage(true)
                    selectedMedia = mutableListOf()
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 打开相册
     */
    fun openAlbum() {
        val galleryModel = imgUrlRsp?.imgUrlList
        // Remaining room under the nine-image cap; for example, 4 stored images allow 5 more, and
        // no list at all allows 9.
        val maxSelectNum =
            if (galleryModel.isNullOrEmpty()) 9 else 9 - galleryModel.size
        SelectorPicUtils.selectorPics(
            this,
            R.style.choiseimg,
            1,
            maxSelectNum,
            selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectedMedia = result!!
                    openUpImgPage(true)
                    selectedMedia = mutableListOf()
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 外模可选类型：IN店铺 OUT外模
     */
    private fun initSearchTypes() {
        // "OUT" is listed first and marked selected, matching searchType's starting value.
        typeOptions.add(BaseListDialogBean("OUT", getString(R.string.module_home_external_model), true))
        typeOptions.add(BaseListDialogBean("IN", getString(R.string.module_home_inside_model), false))
        // The adapter starts in external-model display, matching the preselected option.
        adapter?.setSearchType(true)
    }

    /**
     * 外模可选类型：IN店铺 OUT外模
     */
    private fun showSearchTypePopup() {
        BaseListPopupUtils().showPopWindow(
            this,
            mBinding.tvKhtype as AppCompatTextView,
            mBinding.layoutSearch,
            typeChanged,
            typeOptions
        ) { position, bean ->
            adapter?.setSearchType(TextUtils.equals(getString(R.string.module_home_external_model), bean?.name))
            typeChanged = true
            mBinding.tvKhtype.text = bean?.name
            // The chosen id becomes the query type; a reload happens only when the box already
            // holds text.
            searchType = bean!!.id!!

            if (mBinding.etBarCode.text.toString().trim().isNotEmpty()) {
                loadData(isRefresh = true)
            }
        }
    }

    /**
     * 进入详情页
     */
    internal fun openDetail(item: QueryCodeByNumberOrOrigNoRsp) {
        // Inventory items go to the route-based detail page keyed by number; every other type
        // opens the ouch detail page.
        if (item.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            val bundle = Bundle()
            bundle.putString(
                "upcode_detail_jwnumber",
                item.number
            )//跳转页面传值，根据条码查询库存首饰详情的代码接口
            ARouter.getInstance().build("/home/upcode_detail_page")
                .with(bundle).navigation()
        } else {
            // A missing number or quantity is passed as an empty string or 0.
            OuchJewelryDetailAct.goOuchJewelryDetailDetailUpByScan(
                -1,
                item.number ?: "",
                item.quantity ?: 0,
                item.weightStr,
                InventoryJewelryDetailEnum.DEFAULT.value
            )
        }

    }
}
