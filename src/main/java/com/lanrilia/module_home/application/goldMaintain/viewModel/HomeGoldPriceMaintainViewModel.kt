/*
 * Drives a two-level gold price editing screen: an outer list of schemes fetched from the server,
 * each of which expands to show per-item gold price and labor fee inputs in sale or recycle mode,
 * as chosen by fragType. queryGoldPackageList fills mHomeGoldPriceMaintainList. resetDataList then
 * seeds each item's editable savePrice and saveLaborFee from the server values and publishes the
 * list through dataLiva, and the adapter from loadGoldPriceMaintainAdapter renders it. Text
 * watchers write typed values straight back into the item beans, and focus changes recolor the
 * fields. saveEdit diffs the beans against their server values before submitEdits posts the
 * changes and reloads with the same scheme expanded. The adapters, the save path and
 * viewDataIsChange all share one list instance, so each sees in-place changes made by the others.
 */
package com.lanrilia.module_home.application.goldMaintain.viewModel

import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.HomeGoldPriceMaintainItemVo
import com.lanrilia.lib_common.entity.HomeGoldPriceMaintainVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeGoldPriceMaintainViewModel: BaseViewModel() {
    //0:金价维护，1:旧料回收
    var fragType: Int = 0
    /**
     * Backing list for the outer adapter and for the save and change checks; it is cleared and
     * refilled in place on every query and never reassigned, so adapters built over it keep seeing
     * the current rows.
     */
    val mHomeGoldPriceMaintainList = arrayListOf<HomeGoldPriceMaintainVo>()
    /**
     * Receives the same list instance after every query: the seeded list after a success, or the
     * emptied list after a failure.
     */
    val dataLiva = MutableLiveData<ArrayList<HomeGoldPriceMaintainVo>>()

    /**
     * 处理文本获取焦点后滚动到输入框位置, 避免被键盘遮挡
     */
    private fun scheduleScrollIntoView(v: View, recyclerView: RecyclerView, activity: Activity) {
        // Defers the measurement by 200 ms instead of measuring inside the focus callback, so the
        // view's screen position and the window's visible frame are read after that delay.
        v.postDelayed({
            scrollIntoView(v, activity, recyclerView)
        }, 200)
    }

    /**
     * 滚动 RV 到 View, 避免被键盘遮挡
     *
     * @param v 被遮挡的子 View
     */
    private fun scrollIntoView(v: View, activity: Activity, recyclerView: RecyclerView) {
        // Compares the view's absolute screen y with the height of the window's visible frame. If
        // the view's top plus 32 dp falls below that height, the list scrolls so the top ends 65
        // dp above it. Example: height 1200 px, y 1190 px at 3x density gives 1190 + 96 > 1200, so
        // scrollBy(0, 1190 - 1200 + 195) = 185 px.
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val screenRect = Rect()
        val dw = activity.window
        val decor = dw.decorView
        decor.getWindowVisibleDisplayFrame(screenRect)
        val screenHeight = screenRect.height()
        if (SizeUtils.dp2px(32f) + y > screenHeight) {
            recyclerView.scrollBy(
                0,
                y - screenHeight + SizeUtils.dp2px(65f)
            )
        }
    }

    // 最后一个参数为数据绑定变量 id
    private fun createItemAdapter(activity: Activity, recyclerView: RecyclerView, list: ArrayList<HomeGoldPriceMaintainItemVo>): BaseDelegateAdapter<HomeGoldPriceMaintainItemVo> = object : BaseDelegateAdapter<HomeGoldPriceMaintainItemVo>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_gold_maintain_item,
        list, 2
    ) {
        // Runs the base binding first, then layers the manual field setup from bindViewHolder on
        // top of it for the row at this position.
        override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            bindViewHolder(holder, position, activity, recyclerView, this, list)
        }
    }

    /**
     * Loaded once per ViewModel and reused for every row. Green marks a field that has focus or
     * whose saved value differs from the server value, red marks a missing value, and gray marks
     * an unchanged one.
     */
    private val greenBac = ResourceUtils.getDrawable(R.drawable.common_solid_00c49010_str_2dp)
    private val redBac = ResourceUtils.getDrawable(R.drawable.color_solid_20ff4c4c_2dp)
    private val grayBac = ResourceUtils.getDrawable(R.drawable.color_solid_ebedf0_2dp)

    //未保存的数据显示红色
    private fun showUnsavedHighlight(tvGoldPriceEt: AppCompatEditText, llGoldPrice: LinearLayoutCompat, tvWorkFeeEt: AppCompatEditText, llWorkFee: LinearLayoutCompat, bean: HomeGoldPriceMaintainItemVo){
        //未保存的工费
        if(bean.saveLaborFee != bean.laborFee && bean.saveLaborFee == null){
            // Reached only when saveLaborFee is null while laborFee is not, that is, when the
            // field was cleared. For example, laborFee "12" with saveLaborFee null turns the labor
            // box red. This runs after bindPriceField, so red overrides the green or gray set
            // there.
            llWorkFee.background = redBac
            tvWorkFeeEt.setTextColor(ColorUtils.getColor(R.color.color_ff4c4c))
        }

        //未保存的金价
        if(bean.savePrice != bean.price && bean.savePrice == null){
            // Same rule for the gold price: red only when savePrice is null and price is not.
            llGoldPrice.background = redBac
            tvGoldPriceEt.setTextColor(ColorUtils.getColor(R.color.color_ff4c4c))
        }

    }

    //显示金价、工费等，有改变时显示绿色
    private fun bindPriceField(et: AppCompatEditText, layout: LinearLayoutCompat, savePrice: Double?, price: Double?) {
        // Compares the numeric saved and server values: a difference gives text in color_00c490 on
        // the green background, and equality gives dark text on gray. A null saved value empties
        // the field; otherwise the field shows the value passed through
        // StringUtilExt.getPrice2Format.
        layout.background = if (savePrice != price) greenBac else grayBac
        et.setTextColor(ColorUtils.getColor(if (savePrice != price) R.color.color_00c490 else R.color.color_323338))
        if (savePrice == null) {
            et.setText("")
        } else {
            et.setText(StringUtilExt.getPrice2Format(savePrice))
        }
    }

    //点击输入框时背景颜色变色。退出时变回原色，若没有重新填写(金价、工费之一没有填)，则显示红色
    private fun bindFocusListener(
        editText: AppCompatEditText,
        llLayout: LinearLayoutCompat,
        bean: HomeGoldPriceMaintainItemVo,
        index: Int,
        editText2: AppCompatEditText,
        llLayout2: LinearLayoutCompat,
        activity: Activity,
        recyclerView: RecyclerView,
    ) {
        // setOnFocusChangeListener replaces any listener from an earlier bind, so a recycled row
        // reacts only for its current bean. Index 0 marks the gold price field and 1 the labor fee
        // field, while editText2 and llLayout2 are the other field of the same row.
        editText.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            onEditFocusChanged(
                llLayout,
                this,
                editText,
                recyclerView,
                activity,
                bean,
                index,
                editText2,
                llLayout2,
                v,
                hasFocus
            )
        }
    }


    /**
     * On gaining focus, the field turns green and the scroll is scheduled. On losing focus, it
     * warns if either saved value is missing, redraws this field from its saved and server values,
     * then reapplies the missing-value red to both fields of the row.
     */
    private fun onEditFocusChanged(
        llLayout: LinearLayoutCompat,
        viewModel: HomeGoldPriceMaintainViewModel,
        editText: AppCompatEditText,
        recyclerView: RecyclerView,
        activity: Activity,
        bean: HomeGoldPriceMaintainItemVo,
        i: Int,
        editText2: AppCompatEditText,
        llLayout2: LinearLayoutCompat,
        view: View,
        hasFocus: Boolean
    ) {
        //获焦后显示绿色背景
        if (hasFocus) {
            llLayout.setBackground(viewModel.greenBac)
            editText.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            //文本框获取焦点后滚动到输入框位置, 避免被键盘遮挡
            viewModel.scheduleScrollIntoView(
                view,
                recyclerView,
                activity
            )
        } else {

            //金价或工费未填写时提示
            if (bean.savePrice == null || bean.saveLaborFee == null) {
                // The check covers both fields, so leaving a filled gold price field still warns
                // when the same row's labor fee is empty.
                LightToastUtil.getInstance().showFailureToastTips(
                    StringUtils.getString(R.string.module_home_price_is_not_empty), editText.context
                )
            }

            // showUnsavedHighlight always expects the gold price pair first, so the arguments are
            // swapped in the labor fee branch, where editText is the labor fee box.
            if (i == 0) {
                //对金价进行改变（改变了哪个值就显示哪个输入框）
                viewModel.bindPriceField(
                    editText,
                    llLayout,
                    bean.savePriceDou,
                    bean.priceDou
                )
                viewModel.showUnsavedHighlight(editText, llLayout, editText2, llLayout2, bean)
            } else {
                viewModel.bindPriceField(
                    editText,
                    llLayout,
                    bean.saveLaborFee_2,
                    bean.laborFeeDou
                )
                viewModel.showUnsavedHighlight(editText2, llLayout2, editText, llLayout, bean)
            }
        }
    }

    /**
     * Binds one item row. It runs again for each recycled holder, so every listener and watcher it
     * installs is tied to the bean at position i, and the old watcher kept in each field's tag is
     * detached before any text is set.
     */
    private fun bindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, i: Int, activity: Activity, recyclerView: RecyclerView, adapter: BaseDelegateAdapter<HomeGoldPriceMaintainItemVo>, list: ArrayList<HomeGoldPriceMaintainItemVo>) {
        val tvName = holder.getView(R.id.tv_name) as AppCompatTextView
        val tvTypeTips = holder.getView(R.id.tv_type_tips) as AppCompatTextView
        val tvBrand = holder.getView(R.id.tv_brand) as AppCompatTextView
        val llGoldPrice = holder.getView(R.id.ll_gold_price) as LinearLayoutCompat
        val tvGoldPriceEt = holder.getView(R.id.et_gold_price) as AppCompatEditText //金价（销售价/回收价）
        val llWorkFee = holder.getView(R.id.ll_work_fee) as LinearLayoutCompat
        val tvWorkFeeEt = holder.getView(R.id.et_work_fee) as AppCompatEditText //工费（销售价/回收价）

        InputKeyUtil.setEditTextFocusable(tvGoldPriceEt, tvWorkFeeEt)
        //限制金额输入
        tvWorkFeeEt.filters = arrayOf(MoneyInputFilter(2, 9999.99))
        // Assigning filters replaces the whole filter array on the field, so repeated binds do not
        // stack filters.
        tvGoldPriceEt.filters = arrayOf(MoneyInputFilter(2, 9999.99))

        // The focus listeners and both watchers below capture this bean, so edits land directly in
        // this element of the list.
        val bean: HomeGoldPriceMaintainItemVo = list[i]
        //金价输入框获取焦点、失去焦点变色
        bindFocusListener(tvGoldPriceEt, llGoldPrice, bean, 0, tvWorkFeeEt, llWorkFee, activity, recyclerView)

        //工费输入框获取焦点、失去焦点变色
        bindFocusListener(tvWorkFeeEt, llWorkFee, bean, 1, tvGoldPriceEt, llGoldPrice, activity, recyclerView)

        //金料名称
        val name: String = "${bean.met}" +
                if (bean.metCtn.isNullOrEmpty()) "" else bean.metCtn

        //销售/回收类型
        val typeTip: String? = if (fragType == 0) bean.salePropName else bean.recKindName

        tvName.text = name
        // The tag is hidden only when both salePropName and recKindName are empty, regardless of
        // which of the two fragType selects for the text.
        tvTypeTips.text = typeTip
        tvTypeTips.visibility =
            if (bean.salePropName.isNullOrEmpty() && bean.recKindName.isNullOrEmpty()) View.GONE else View.VISIBLE
        //品牌
        tvBrand.visibility = if (bean.brandName.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The brand prefix is always set; the view is simply hidden when brandName is empty.
        tvBrand.text = "${StringUtils.getString(R.string.module_home_brand_)}${bean.brandName ?: ""}"
        //现价
        tvGoldPriceEt.removeTextChangedListener(tvGoldPriceEt.tag as? TextWatcher)
        tvWorkFeeEt.removeTextChangedListener(tvWorkFeeEt.tag as? TextWatcher)
        // Field colors and text come from the numeric Dou values, while the red check and the
        // watchers use the string fields.
        bindPriceField(tvGoldPriceEt, llGoldPrice, bean.savePriceDou, bean.priceDou)
        bindPriceField(tvWorkFeeEt, llWorkFee, bean.saveLaborFee_2, bean.laborFeeDou)
        //显示未保存的数据
        showUnsavedHighlight(tvGoldPriceEt, llGoldPrice, tvWorkFeeEt, llWorkFee, bean)
        //保存金价数据
        val etGoldPriceWatcher = tvGoldPriceEt.tag as? TextWatcher

        tvGoldPriceEt.removeTextChangedListener(etGoldPriceWatcher)
        // On every edit, stores the raw text in savePrice, or null when the field is emptied;
        // saveEdit and viewDataIsChange later compare it with price.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    bean.savePrice = null
                } else {
                    bean.savePrice = s.toString()
                }
            }
        }
        // The watcher is kept in the tag so the next bind of this holder can find and detach it.
        tvGoldPriceEt.addTextChangedListener(watcher)
        tvGoldPriceEt.tag = watcher
        //保存工费数据
        val etWorkFeeWatcher = tvWorkFeeEt.tag as? TextWatcher

        tvWorkFeeEt.removeTextChangedListener(etWorkFeeWatcher)
        // Same as the gold price watcher, writing into saveLaborFee instead.
        val newWorkFeeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    bean.saveLaborFee = null
                } else {
                    bean.saveLaborFee = s.toString()
                }
            }
        }
        tvWorkFeeEt.addTextChangedListener(newWorkFeeWatcher)
        tvWorkFeeEt.tag = newWorkFeeWatcher
    }

    /**
     * Opens a bottom-aligned custom dialog from the scheme detail layout and fills it from the
     * inflated view. The cast requires the activity to be an AppCompatActivity; any other activity
     * throws ClassCastException.
     */
    private fun showSchemeDetailDialog(activity: Activity, bean: HomeGoldPriceMaintainVo) {
        DialogUtils.getCustomDialog(activity as AppCompatActivity, R.layout.module_home_dialog_scheme_detail, BaseDialog.ALIGN.BOTTOM, true, false) { dialog: CustomDialog, v: View ->
            fillSchemeDetail(bean, dialog, v)
        }.show()
    }

    private fun fillSchemeDetail(bean: HomeGoldPriceMaintainVo, dialog: CustomDialog, view: View) {
        val ivClose = view.findViewById<View>(R.id.iv_close)
        ivClose.clickNoRepeat {
            dialog.doDismiss()
        }
        val tvName = view.findViewById<AppCompatTextView>(R.id.tv_name)

        val tvSubName = view.findViewById<TextView>(R.id.tv_sub_name)
        val tvTime = view.findViewById<AppCompatTextView>(R.id.tv_time)

        val tvSubTime = view.findViewById<TextView>(R.id.tv_sub_time)
        val tvShop = view.findViewById<AppCompatTextView>(R.id.tv_shop)


        val tvShopDetail = view.findViewById<AppCompatTextView>(R.id.tv_shop_detail)
        val tvLookMore = view.findViewById<AppCompatTextView>(R.id.tv_look_more)
        val tvRemark = view.findViewById<AppCompatTextView>(R.id.tv_remark)
        val tvRemarkDetail = view.findViewById<TextView>(R.id.tv_remark_detail)


        //名称
        tvSubName.text = bean.name ?: ""
        // The long-term flag is accepted as "Y" in either case. Any other value shows the range
        // validTime-expireTime instead of the long-term text.
        val isLongTerm = bean.isLongTermTffect == "Y" || bean.isLongTermTffect == "y"
        //生效时间
        tvSubTime.text = (if (isLongTerm) {
            "长期有效"
        } else {
            "${bean.validTime}" + "-" + "${bean.expireTime}"
        })
        //备注
        tvRemarkDetail.text = bean.remark ?: ""
        //门店
        tvShopDetail.text = bean.allDist ?: ""
        //延时
        tvShopDetail.postDelayed({
            // The 20 ms delay lets the TextView lay out the shop text first, because lineCount
            // reflects the last layout pass and is 0 before one.
            limitLinesWithExpand(tvShopDetail, tvLookMore)
        }, 20)
        //查看全部
        tvLookMore.clickNoRepeat {
            // Expanding is one-way: the link hides and the line limit is lifted, and nothing in
            // this dialog collapses the text again.
            tvLookMore.visibility = View.GONE
            tvShopDetail.maxLines = Int.MAX_VALUE
        }

    }

    /**
     * Caps long text at six lines ending in an ellipsis and shows the expand link. For example, 9
     * measured lines become 6 with an ellipsis and a visible link, while 6 or fewer lines leave
     * the text as is and hide the link.
     */
    private fun limitLinesWithExpand(textView: AppCompatTextView, tvAll: AppCompatTextView) {
        val fullLines = textView.lineCount //实际完整行数
        if (fullLines > 6) {
            // 设置eclipse，并限定行数
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.maxLines = 6
            // 显示可展开视图
            tvAll.visibility = View.VISIBLE
        } else {
            //不超过指定行数，不显示全部视图
            tvAll.visibility = View.GONE
        }
    }


    /**
     * Builds the outer adapter over mHomeGoldPriceMaintainList. Each row is a scheme whose
     * openView flag decides whether its header details and nested item list are shown.
     */
    fun loadGoldPriceMaintainAdapter(activity: Activity, recyclerView: RecyclerView): BaseDelegateAdapter<HomeGoldPriceMaintainVo> = object : BaseDelegateAdapter<HomeGoldPriceMaintainVo>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_gold_maintain,
        mHomeGoldPriceMaintainList, 1
    ) {
        override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            val clContent = holder.getView(R.id.cl_content) as ConstraintLayout
            val ivArrow = holder.getView(R.id.iv_arrow_icon) as AppCompatImageView //向上、下箭头
            val tvName = holder.getView(R.id.tv_name) as AppCompatTextView //大标题
            val tvDetailTip = holder.getView(R.id.tv_detail_tips) as AppCompatTextView //点击查看方案详情
            val llTitle = holder.getView(R.id.ll_sub_title) as LinearLayoutCompat //副标题
            val rvItem = holder.getView(R.id.rv_item) as AutoSizeRecyclerView
            val sale = holder.getView(R.id.tv_sale_gold) as AppCompatTextView //副标题处的 销售金价、回收价

            //右箭头
            val drawableRight = ResourceUtils.getDrawable(R.mipmap.module_home_arrow_right)
            //"销售金价"/"回收金价"
            val title =
                if (fragType == 0) StringUtils.getString(R.string.module_home_sale_gold_price_tip) else StringUtils.getString(
                    R.string.module_home_old_gold_price_tips
                )
            sale.text = title

            // setCompoundDrawables draws with the drawable's own bounds, so they are set to 10 dp
            // square first; without them the arrow has no drawing size.
            drawableRight!!.setBounds(
                0,
                0,
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f)
            ) //设置边界
            tvDetailTip.setCompoundDrawables(null, null, drawableRight, null)
            val bean: HomeGoldPriceMaintainVo = mHomeGoldPriceMaintainList[position]
            tvName.text = bean.name
            // openView drives five things together: the detail link, the subtitle, the nested
            // list, the background and the arrow direction.
            tvDetailTip.visibility = if (bean.openView) View.VISIBLE else View.GONE
            llTitle.visibility = if (bean.openView) View.VISIBLE else View.GONE

            rvItem.visibility = if (bean.openView) View.VISIBLE else View.GONE

            clContent.setBackgroundResource(if (bean.openView) R.mipmap.module_home_adapter_gold_maintain else R.color.color_ffffff)
            ivArrow.setImageResource(if (bean.openView) R.mipmap.module_home_adapter_maintain_up else R.mipmap.module_home_adapter_maintain_down)

            if (bean.openView) {

                // Each bind of an open row creates a fresh layout manager and item adapter over
                // the bean's saleList or recycleList, so the nested rows are rebuilt from the
                // beans on every outer refresh.
                val dataList = if (fragType == 0) bean.saleList else bean.recycleList

                rvItem.layoutManager = LinearLayoutManager(activity)
                rvItem.adapter = createItemAdapter(activity, recyclerView, dataList!!)
            }

            //查看详情
            tvDetailTip.clickNoRepeat {
                // The keyboard is hidden before the dialog opens, and the dialog shows the bean
                // captured for this row.
                KeyboardUtils.hideSoftInput(activity)
                showSchemeDetailDialog(activity, bean)
            }

            //切换开合状态
            clContent.clickNoRepeat {
                // The toggle affects only this row, so several rows can be open at once.
                // notifyDataSetChanged then rebinds every row, rebuilding the nested adapters of
                // the open ones.
                KeyboardUtils.hideSoftInput(activity)
                bean.openView = !bean.openView
                notifyDataSetChanged()
            }
        }
    }

    //获取金价列表--设置列表数据
    fun queryGoldPackageList(fragType: Int, currentItemId: String = "") {
        // The request is built from the fragType argument, while resetDataList picks saleList or
        // recycleList by the fragType property, so the two agree only when the argument equals the
        // property.
        val model = HomeHttpModel.buildGoldPackageList(fragType)
        launchOnlyResult(
            block = {
                NetRequest.homeService.queryGoldPackageList(model)
            },
            success = {
                mHomeGoldPriceMaintainList.clear()
                if (!it.isNullOrEmpty()) {
                    // A null or empty response leaves the list empty; resetDataList still runs and
                    // posts it.
                    mHomeGoldPriceMaintainList.addAll(it)
                }
                resetDataList(currentItemId)
            },
            error = {
                mHomeGoldPriceMaintainList.clear()
                dataLiva.postValue(mHomeGoldPriceMaintainList)
                defUI.toastEvent.postValue(it.errMsg)
            }, isShowDialog = true
        )
    }

    //提交修改的数据 - 更新金价
    private fun submitEdits(
        activity: Activity,
        submitData: ArrayList<HashMap<String, String>>,
        rvAdapter: BaseDelegateAdapter<HomeGoldPriceMaintainVo>?
    ) {
        // An empty edit list sends no request: the rows are rebound and a failure toast from
        // module_home_not_data_reset is shown.
        if(submitData.isNotEmpty()){
            val model = HomeHttpModel.buildUpdateMetalPrice(submitData)
            // The endpoint follows the fragType property: updateGoldPriceSale for 0,
            // updateGoldPriceRecycle otherwise.
            launchOnlyResult(
                block = {
                    if (fragType == 0) NetRequest.homeService.updateGoldPriceSale(model) else NetRequest.homeService.updateGoldPriceRecycle(
                        model
                    )
                },
                success = {
                    //保存成功
                    rvAdapter?.notifyDataSetChanged()
                    LightToastUtil.getInstance().showSuccessToastTips(
                        StringUtils.getString(R.string.save_success), activity
                    )
                    var itemId: String = ""
                    //保存成功 - 默认展开当前数据
                    mHomeGoldPriceMaintainList.forEach {
                        // Every open row overwrites itemId, so the last open row wins: with rows A
                        // closed, B open and C open, the reload expands only C. With no open row,
                        // the empty id makes resetDataList open the first row.
                        if (it.openView) {
                            itemId = it.id ?: ""
                        }
                    }
                    queryGoldPackageList(fragType, itemId)
                },
                error = {
                    rvAdapter?.notifyDataSetChanged()
                    LightToastUtil.getInstance().showFailureToastTips(
                        it.errMsg, activity
                    )
                }, isShowDialog = true)
        }else{
            rvAdapter?.notifyDataSetChanged()
            LightToastUtil.getInstance().showFailureToastTips(
                StringUtils.getString(R.string.module_home_not_data_reset), activity
            )
        }


    }

    //重新设置数据,展开当前数据
    private fun resetDataList(currentItemId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // Opening rule: an empty currentItemId opens index 0; otherwise only rows whose id
            // equals it open. Example: with ids a, b, c, the id "b" opens just b, "x" opens none,
            // and "" opens a, plus b or c only if their own id is also "".
            mHomeGoldPriceMaintainList.forEachIndexed { index, vo ->
                if (currentItemId.isEmpty() && index == 0) {
                    vo.openView = true
                } else {
                    vo.openView = (currentItemId == vo.id)
                }
                val listData = if (fragType == 0) vo.saleList else vo.recycleList
               if (listData != null) {
                    listData.forEach {
                        // Seeds the editable copies from the server values so every item starts
                        // unchanged. In recycle mode, laborPrice is also copied into laborFee,
                        // which lets saveEdit and viewDataIsChange compare laborFee with
                        // saveLaborFee in both modes.
                        it.savePrice = it.price
                        //销售时，替换为 saveLaborFee
                        if (fragType == 0) {
                            it.saveLaborFee = it.laborFee
                        } else {
                            //回收时，工费取 laborPrice
                            it.laborFee = it.laborPrice
                            it.saveLaborFee = it.laborPrice
                        }
                    }
                }
            }
            // This runs on the main dispatcher, where the adapter reads the list; the same list
            // instance is posted each time.
            dataLiva.postValue(mHomeGoldPriceMaintainList)
        }
    }


    //保存编辑的金值
    fun saveEdit(activity: Activity, rvAdapter: BaseDelegateAdapter<HomeGoldPriceMaintainVo>?) {
        // Builds the diff on the IO dispatcher, then switches to Main to submit or warn. isSuccess
        // never turns back to true, so once an item with a missing value is found, no later item
        // adds an entry and the whole save is rejected.
        GlobalScope.launch(Dispatchers.IO) {
            var isSuccess = true
            val editList = arrayListOf<HashMap<String, String>>()
            mHomeGoldPriceMaintainList.forEach { vo ->
                val listData = if (fragType == 0) vo.saleList else vo.recycleList
                listData?.forEach {
                    // Skips items whose gold price and labor fee, after URegex.convertDouble,
                    // equal the server values. return@forEach moves on to the next item of this
                    // list only.
                    if (URegex.convertDouble(it.savePrice) == URegex.convertDouble(it.price) && URegex.convertDouble(
                            it.laborFee
                        ) ==
                        URegex.convertDouble(it.saveLaborFee)
                    ) {
                        return@forEach
                    } else {
                        // Both values missing rejects the save and skips the item. One value
                        // missing also rejects the save and stops this item and all later ones
                        // from adding entries.
                        if (it.savePrice == null && it.saveLaborFee == null) {
                            isSuccess = false
                            return@forEach
                        } else if (it.savePrice == null || it.saveLaborFee == null) {
                            isSuccess = false
                        }

                        if (isSuccess) {
                            val map = HashMap<String, String>()
                            //工费和金价，任意一个有改变都去修改

                            val isPrice =
                                (it.savePrice != null && URegex.convertDouble(it.savePrice) != URegex.convertDouble(it.price))
                            val isLaborFee =
                                (it.saveLaborFee != null && URegex.convertDouble(it.laborFee) != URegex.convertDouble(it.saveLaborFee))

                            // Sale entries send price, laborFee and saleId; recycle entries send
                            // price, laborPrice and recycleId. Both values go out even when only
                            // one changed. Example: price "500", savePrice "520.5" and an
                            // unchanged labor fee "12" give price=520.5, laborFee=12 plus the
                            // saleId.
                            if (fragType == 0) {
                                if (isPrice || isLaborFee) {
                                    map["price"] = it.savePrice ?: "0"
                                    map["laborFee"] = it.saveLaborFee ?: "0"
                                    map["saleId"] = it.saleId ?: ""
                                }

                            } else {
                                if (isPrice || isLaborFee) {
                                    map["price"] = it.savePrice ?: "0"
                                    map["laborPrice"] = it.saveLaborFee ?: "0"
                                    map["recycleId"] = it.recycleId ?: ""
                                }
                            }
                            // The map is added whenever isSuccess holds, including when neither
                            // isPrice nor isLaborFee is true and the map stays empty.
                            editList.add(map)
                        }
                    }
                }
            }
            // submitEdits chooses between sending the request and showing the nothing-to-save
            // toast. The failure branch here rebinds the rows so the field colors are redrawn from
            // the beans.
            withContext(Dispatchers.Main) {
                if (isSuccess) {
                    submitEdits(activity,editList, rvAdapter)
                } else {
                    LightToastUtil.getInstance().showFailureToastTips(
                        StringUtils.getString(R.string.module_home_price_is_not_empty), activity
                    )
                    rvAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    //判断页面数据有没有变化
    fun viewDataIsChange(): Boolean {
        // Returns true at the first item, in any scheme, whose gold price or labor fee converts to
        // a different number than the server value. return true leaves the whole function, while
        // return@forEach only continues with the next item. An empty list, or one with no items of
        // the current mode, gives false.
        mHomeGoldPriceMaintainList.forEach { vo ->
            val listData = if (fragType == 0) vo.saleList else vo.recycleList
            listData?.forEach {
                if (URegex.convertDouble(it.savePrice) == URegex.convertDouble(it.price) && URegex.convertDouble(
                        it.laborFee
                    ) ==
                    URegex.convertDouble(it.saveLaborFee)
                ) {
                    return@forEach
                }else{
                    return true
                }
            }
        }
        return false
    }


}
