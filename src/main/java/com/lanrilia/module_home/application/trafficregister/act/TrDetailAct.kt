/*
 * Shows the detail screen for one registration record that is loaded by id. The id comes from the
 * launch extras, initRequestData asks the view model for the record, and the observer in
 * initLiveDataObserve stores the result in `book` and calls setLayout. setLayout fills in the
 * tags, the contact line, the status chips, the try-on count and two info lists. The edit and
 * try-on click handlers read the stored `book`, so before the first load they do nothing or send
 * an empty list. Any event on the screen-data bus reloads the record and rebuilds the whole
 * layout.
 */
package com.lanrilia.module_home.application.trafficregister.act

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.BookRsp
import com.lanrilia.lib_common.entity.CustomTagBean
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.ScreenQueryBookPageReq
import com.lanrilia.lib_common.enum_.UserSexEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.adapter.TrNormalTvAdapter
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActDetailBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 *  登记详情
 */
@Route(path = "/home/TRAFFICREGISTER_DETAIL")
class TrDetailAct : BaseActivity<ModuleHomeTrafficregisterActDetailBinding, TrafficRegisterVM>() {

    /**
     * Read from the "KEY" extra. It is null when the extra is absent, and the request then falls
     * back to a single space.
     */
    private var bookId: String? = null

    /**
     * Latest record emitted by the view model. It is null until the first emission, and both click
     * handlers read it at click time.
     */
    private var book: BookRsp? = null

    /**
     * Both adapters are created again on every setLayout call, so a reload does not add rows on
     * top of the old list.
     */
    private var infoAdapter1: TrNormalTvAdapter? = null
    private var infoAdapter2: TrNormalTvAdapter? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_trafficregister_act_detail

    override fun getBundleExtras(extras: Bundle?) {
        bookId = extras?.getString("KEY")
    }

    override fun ModuleHomeTrafficregisterActDetailBinding.initView() {
        // The permission is checked once, when the view is set up, and it only controls whether
        // the bottom edit bar is shown.
        val editPermission = UserUtil.checkHasFuncPermission("app_trafficregister", "editPermission")
        //顶部标题栏
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "登记详情"
        //编辑
        btnEdit.clickNoRepeat {
            // Passes the whole record as the route extra. The let skips navigation while no record
            // has loaded.
            book?.let { book -> postRouterPage("/home/TRAFFICREGISTER_ADDOREDIT", "KEY" to book) }
        }
        layoutBottom.visibility = if (editPermission) View.VISIBLE else View.GONE
        //试戴档案
        stGoodssize.rightTextClick {
            // Maps each try-on item to a JewelList. Fields that have no source are filled with
            // empty strings, and a null jwNo becomes "".
            val jewelList = mutableListOf<JewelList>()
            book?.wearList?.forEach { data ->
                jewelList.add(
                    JewelList(data.id, data.category, data.imgUrl, data.jwId, data.jwNo ?: "", "", "", "", data.name, data.price, "", "", "", ""))
            }

            val bundle = Bundle()
            bundle.putBoolean("storereturns_detail_list_showdelete", false)
            // On the JVM, mutableListOf builds an ArrayList, so this cast succeeds.
            bundle.putParcelableArrayList("storereturns_detail_list_jw", jewelList as ArrayList<JewelList>)
            ARouter.getInstance().build("/home/TRAFFICREGISTER_TRIALWEAR").with(bundle).navigation()
        }
    }

    override fun initLiveDataObserve() {
        // Every emission replaces the stored record and rebuilds all views from it.
        mViewModel.getGetBookById().observe(this){ book ->
            this.book = book
            mBinding.setLayout()
        }

        // The event payload is ignored, so any post on this key triggers a full reload.
        FlowEventBus.with<ScreenQueryBookPageReq>("TRAFFICREGISTER_SCREEN_DATA").register(this) {
            initRequestData()
        }
    }

    override fun initRequestData() {
        mViewModel.getBookById(bookId ?: " ")
    }

    fun ModuleHomeTrafficregisterActDetailBinding.setLayout() {
        flTag.adapter = object : TagAdapter<CustomTagBean>(book?.tagList) {
            override fun getView(parent: FlowLayout?, position: Int, t: CustomTagBean): View {
                val tv =
                    layoutInflater.inflate(R.layout.module_home_mask_item, mBinding.flTag, false)
                val mTxt = tv.findViewById<TextView>(R.id.tv_name)
                mTxt.text = t.name
                // Only tags that carry a colour are restyled. A parse failure is swallowed and
                // keeps the layout's default look.
                if (t.param?.tagColour != null) {
                    val iv = tv.findViewById<CustomImageView>(R.id.iv_bg)
                    try {
                        // The text colour is set before the background is parsed. If only the
                        // background parse fails, the text stays coloured over the default
                        // background.
                        mTxt.setTextColor(Color.parseColor(t.param?.tagColour))
                        // 背景使用标签色并加透明度
                        iv.setImageDrawable(ColorDrawable(Color.parseColor(t.param?.tagColour!!.replace("#", "#1A"))))
                    } catch (e: IllegalArgumentException) {
                    }
                }
                return tv
            }
        }
        nsvMain.visible()

        tvName.text = book?.memberName ?: ""

        // Only the two known codes map to a label. Any other or null code leaves this empty, so no
        // sex segment is added.
        var sexStr = ""
        if (TextUtils.equals(UserSexEnum.MAN.value, book?.sex?.code)) {
            sexStr = "男"
        } else if (TextUtils.equals(UserSexEnum.FEMALE.value, book?.sex?.code)) {
            sexStr = "女"
        }

        // Segments are added in a fixed order. The phone is in the darker colour, and phone, age
        // and sex are each followed by a separator. The customer type comes last and has none.
        val spanUtils = SpanUtils.with(tvTel)
        // 有手机号
        if (!book?.memberPhone.isNullOrEmpty()) {
            spanUtils.append(book?.memberPhone.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(12, true)
            spanUtils.append("  |  ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                .setFontSize(12, true)
        }
        // 有年龄段
        if (!book?.ageName.isNullOrEmpty()) {
            spanUtils.append("${book?.ageName}  |  ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                .setFontSize(12, true)
        }
        // 有性别
        if (sexStr.isNotEmpty()) {
            spanUtils.append("${sexStr}  |  ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                .setFontSize(12, true)
        }
        // 有客户类型
        if (book?.kind != null) {
            if (!book?.kind?.name.isNullOrEmpty()) {
                spanUtils.append(book?.kind?.name.toString())
                    .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                    .setFontSize(12, true)
            }
        }

        // create() adds the last appended segment and writes the text into tvTel, so the trailing
        // separator is trimmed from what it returns.
        val built = spanUtils.create()
        // The separator is five characters long. For example, phone "138…" plus age "20-30" builds
        // "138…  |  20-30  |  " and is cut to "138…  |  20-30". When the customer type is present,
        // the text already ends without a separator and is left as it is.
        if (built.endsWith("  |  ")) {
            tvTel.text = built.subSequence(0, built.length - 5)
        }
        // Hidden when no segment was added, so an empty line takes no space.
        tvTel.visibleOrGone(!tvTel.text.toString().isEmpty())

        //企业微信
        if (TextUtils.equals("Y", book?.wxeAdded)) {
            // Each status chip uses the coloured icon, background and text only when its flag is
            // exactly "Y". Null or any other value gets the grey styling.
            tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_qywx, 0, 0, 0)
            tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_blue_selector)
            tvQywx.setTextColor(ColorUtils.getColor(R.color.color_5d9aff))
        } else {
            tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_qywx_no, 0, 0, 0)
            tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
            tvQywx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        }
        //微信
        if (TextUtils.equals("Y", book?.wmpFollowed)) {
            tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_wx, 0, 0, 0)
            tvWx.setBackgroundResource(R.drawable.module_home_tr_tag_green_selector)
            tvWx.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        } else {
            tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_wx_no, 0, 0, 0)
            tvWx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
            tvWx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        }
        //会员
        if (!TextUtils.isEmpty(book?.mid)) {
            // Membership is judged by a non-empty mid rather than a "Y" flag.
            tvVip.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_vip, 0, 0, 0)
            tvVip.setBackgroundResource(R.drawable.module_home_tr_tag_yellow_selector)
            tvVip.setTextColor(ColorUtils.getColor(R.color.color_f3ac37))
        } else {
            tvVip.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_vip_no, 0, 0, 0)
            tvVip.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
            tvVip.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        }
        //是否成交
        if (TextUtils.equals("Y", book?.deal?.code)) {
            // billAmount goes through URegex.convertDouble before it is formatted, and the
            // currency symbol comes from a string resource.
            tvAmount.text = "成交：${StringUtils.getString(R.string.common_rmb)}${StringUtilExt.formatPrice(URegex.convertDouble(book?.billAmount))}"
            tvAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_amount, 0, 0, 0)
            tvAmount.setBackgroundResource(R.drawable.module_home_tr_tag_red_selector)
            tvAmount.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
        } else {
            tvAmount.text = "未成交"
            tvAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_amount_no, 0, 0, 0)
            tvAmount.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
            tvAmount.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        }

        // Shows "0" for a null or empty try-on list, otherwise the list size.
        stGoodssize.setSelTitle((if(book?.wearList.isNullOrEmpty()) "0" else book?.wearList?.size ?: 0).toString())
        //详情
        infoAdapter1 = TrNormalTvAdapter(this@TrDetailAct)
        rvInfo1.adapter = infoAdapter1
        // The view model builds the rows from the current record, and the second list below is
        // built the same way.
        infoAdapter1?.appendToList(mViewModel.initInfoList1(book))

        //详情
        infoAdapter2 = TrNormalTvAdapter(this@TrDetailAct)
        rvInfo2.adapter = infoAdapter2
        infoAdapter2?.appendToList(mViewModel.initInfoList2(book))
    }
}
