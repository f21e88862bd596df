/*
 * Shows one expense or other-income document received through the launching extras, and lets the
 * user confirm it or revert the confirmation. The flow runs in order: getBundleExtras stores the
 * document in the view model's detailBean, initView picks the permission page and labels from the
 * document's kind, and initRequestData fills the fields, the image grid and the detail rows. The
 * observers then react to the view model's results. A status update posts a bus event and closes
 * the screen, a lock release closes it, a status conflict refetches the document, and a refetched
 * document redraws the screen and resets the button.
 */
package com.lanrilia.module_home.application.expenses

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.lib_common.entity.ExpensesEnum
import com.lanrilia.lib_common.entity.ExpensesRspVo
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.FullyGridLayoutManager
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter
import com.lanrilia.module_home.application.expenses.viewmodel.ExpensesVM
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.lanrilia.module_home.databinding.ModuleHomeActExpensesDetailBinding
import com.luck.picture.lib.entity.LocalMedia

/** 费用单据 */
@Route(path = "/home/expenses_detail")
class ExpensesDetailAct : BaseActivity<ModuleHomeActExpensesDetailBinding, ExpensesVM>() {
    /**
     * Filled from the "KEY" extra. Only when it is true does initView make the confirm button
     * visible.
     */
    private var showConfirmBtn: Boolean = false
    /**
     * When true, leaving the screen first asks the view model to release the bill lock, and the
     * screen closes only when deleteBillLock emits.
     */
    private var needDelLock: Boolean = false
    private var detailAdapter: IEDetailAdapter? = null
    /**
     * Holds the URLs passed to the image preview. It stays empty, or keeps its earlier value, when
     * the document has no urlList.
     */
    private var imgUrls: List<String> = ArrayList()

    override fun getBundleExtras(extras: Bundle?) {
        // A missing extra leaves detailBean null, so later code reads it only through safe calls.
        mViewModel.detailBean = extras?.getParcelable<ExpensesRspVo>("storereturns_detail_bean")
        showConfirmBtn = extras?.getBoolean("KEY", false) ?: false
        needDelLock = extras?.getBoolean("bill_detail_needdellock", false) ?: false
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_expenses_detail
    }

    override fun initLiveDataObserve() {
        // The emitted value is the document's new status. CFD posts the confirm event, NEW posts
        // the unconfirm event, and every value, including any other, closes the screen.
        mViewModel.updateExpensesStatus.observe(this) {
            if (it == StoreReturnsStatusEnum.CFD.value) {
                // Listeners get the document id, or an empty string when detailBean is null.
                FlowEventBus.with<String>("home_storereturns_confirm_document_success")
                    .post(mViewModel.detailBean?.id ?: "")
                ToastUtils.showShort(getString(R.string.module_home_confirm_success))
            } else if (it == StoreReturnsStatusEnum.NEW.value) {
                FlowEventBus.with<String>("home_expenses_unconfirm_document_success")
                    .post(mViewModel.detailBean?.id ?: "")
                ToastUtils.showShort("反确认成功")
            }
            finish()
        }

        // Any emission, whatever its value, ends the screen once the lock is released.
        mViewModel.deleteBillLock.observe(this) {
            finish()
        }

        // Shows a non-cancelable notice. Its button refetches the document by id, and the result
        // arrives in getBillDetailById below.
        mViewModel.statusChange.observe(this) {
            val text = getString(R.string.module_home_confirm)
            DialogUtils.showTipsSignDialog(
                this@ExpensesDetailAct,
                "单据状态已改变",
                "单据状态已改变，请刷新后重试!",
                text, false
            ) { _, _ ->
                if (mViewModel.detailBean != null) {
                    val id = mViewModel.detailBean?.id
                    mViewModel.getExpensesById(id ?: "", false)
                }
                false
            }
        }

        // A refetched document replaces detailBean and redraws the screen. The button label then
        // follows the new status, and the button is hidden if the user lacks the matching
        // permission under the permissionPage that initView set.
        mViewModel.getBillDetailById.observe(this, { detail ->
            if (detail != null) {
                mViewModel.detailBean = detail
                initRequestData()

                if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, detail.status)) {
                    mBinding.btnConfirm.setText("确认")
                    if (!UserUtil.checkHasFuncPermission(
                            mViewModel.permissionPage,
                            "confirmPermission"
                        )
                    ) {
                        mBinding.btnConfirm.gone()
                    }
                } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, detail.status)) {
                    mBinding.btnConfirm.setText("反确认")
                    if (!UserUtil.checkHasFuncPermission(
                            mViewModel.permissionPage,
                            "deconfirmPermission"
                        )
                    ) {
                        mBinding.btnConfirm.gone()
                    }
                } else {
                    // Statuses other than NEW and CFD have no action, so the button is hidden.
                    mBinding.btnConfirm.gone()
                }
            }
        })
    }

    override fun initRequestData() {
        mViewModel.detailBean?.let {
            // bizTime is reformatted to the date-and-minute style, and a null result shows as
            // empty text.
            mBinding.stDate.setSelTitle(
                DateUtil.StringToString(
                    it.bizTime,
                    DateStyle.YYYY_MM_DD_HH_MM
                ) ?: ""
            )
            // A missing name shows as a single space, not an empty title.
            mBinding.stDistname.setSelTitle(it.distName ?: " ")
            mBinding.stTeam.setSelTitle(it.teamName ?: " ")
            mBinding.stHandlename.setSelTitle(it.handlerName ?: " ")
            mBinding.tvBz.setText(it.remark ?: "")

            // A six-column vertical grid for read-only thumbnails.
            val manager = FullyGridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false)
            mBinding.rvUpimg.layoutManager = manager
            // The add and delete callbacks do nothing, since images cannot be edited here.
            val adapter =
                UpMmImgAdapter(this, object : UpMmImgAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                    }
                }, object : UpMmImgAdapter.DeleteImgListener {
                    override fun onDeleteClick() {
                    }
                })
            val urls = it.urlList

            val selectList = arrayListOf<LocalMedia>()
            // With no URLs, no image adapter is attached and imgUrls is left unchanged.
            if (!urls.isNullOrEmpty()) {
                imgUrls = urls
                urls.forEach { path ->
                    val media = LocalMedia()
                    media.path = path
                    media.compressPath = path
                    selectList.add(media)
                }
                adapter.list = (selectList)
                // The limit equals the image count, for example 3 URLs give a limit of 3.
                adapter.setSelectMax(urls.size)
                adapter.showDelIcon = (false)
                mBinding.rvUpimg.adapter = adapter
                mBinding.rvUpimg.setNestedScrollingEnabled(false)
                mBinding.rvUpimg.setFocusable(false)

                adapter.setOnItemClickListener(object : UpMmImgAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, v: View?) {
                        // Opens the preview at the tapped position with the full URL list, so the
                        // preview can page through every image.
                        postRouterPage(
                            "/main/act_image_preview",
                            Pair("IMAGE_PREVIEW_POSITION", position),
                            Pair("IMAGE_PREVIEW_DATA", imgUrls)
                        )
                    }
                })
            }

            // Each call builds a new adapter, so a refetch replaces the rows instead of appending
            // duplicates. isExpenses is true only when kind equals PYO.
            detailAdapter = IEDetailAdapter(this)
            detailAdapter?.isExpenses = (
                ExpensesEnum.PYO.value == it.kind
            )
            detailAdapter?.showDelCopyIcon = (false)
            mBinding.rvDetail.adapter = detailAdapter
            detailAdapter?.appendToList(it.expensesDetailRspVoList)

            // Joins the payment methods with "、", skipping the separator after the last index. For
            // example, ["A","B","C"] becomes "A、B、C".
            val sbPayWay = StringBuffer()
            if (!it.paymentList.isNullOrEmpty()) {
                it.paymentList?.forEachIndexed { index, item ->
                    sbPayWay.append(item)
                    if (index != it.paymentList?.size!! - 1) {
                        sbPayWay.append("、")
                    }
                }
            }
            // An empty or null payment list leaves the field's current title untouched.
            if (!TextUtils.isEmpty(sbPayWay.toString())) {
                mBinding.stPaytype.setSelTitle(sbPayWay.toString())
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes through exitDetail, so the lock can be released first. super is not
        // called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDetail()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Must set permissionPage before the getBillDetailById observer checks permissions. PYO kind
     * selects the expense page and labels, and any other kind, null included, selects the income
     * ones.
     */
    override fun ModuleHomeActExpensesDetailBinding.initView() {
        if (ExpensesEnum.PYO.value == mViewModel.detailBean?.kind) {
            mViewModel.permissionPage = "app_expenses"
            titleLayout.titleBar.getCenterTextView().setText("费用支出单")
            stPaytype.setTitle("付款方式")
            stDate.setTitle("支出日期")
        } else {
            mViewModel.permissionPage = "app_income"
            titleLayout.titleBar.getCenterTextView().setText("其他收入单")
            stPaytype.setTitle("收款方式")
            stDate.setTitle("收入日期")
        }

        // Without the flag, the button keeps its layout visibility. With the flag, the label is
        // set only for NEW or CFD.
        if (showConfirmBtn) {
            btnConfirm.visibility = View.VISIBLE
            if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, mViewModel.detailBean?.status)) {
                btnConfirm.setText("确认")
            } else if (TextUtils.equals(
                    StoreReturnsStatusEnum.CFD.value,
                    mViewModel.detailBean?.status
                )
            ) {
                btnConfirm.setText("反确认")
            }
        }

        titleLayout.titleBar.getLeftTextView().setOnClickListener {
            exitDetail()
        }

        // clickNoRepeat filters rapid repeat taps. NEW asks to confirm and requests CFD, CFD asks
        // to revert and requests NEW, and any other status does nothing.
        btnConfirm.clickNoRepeat {
            if (mViewModel.detailBean?.status == StoreReturnsStatusEnum.NEW.value) {
                val text = this@ExpensesDetailAct.getString(R.string.module_home_warm_tips)
                // Only the positive button sends the update. The cancel callback just returns.
                DialogUtils.showTipDialog(this@ExpensesDetailAct, text,
                    "是否确认该费用单据?",
                    this@ExpensesDetailAct.getString(com.lanrilia.lib_common.R.string.cancel),
                    this@ExpensesDetailAct.getString(com.lanrilia.lib_common.R.string.confirm),
                    false,
                    { _, _ ->
                        mViewModel.updateExpensesStatus(
                            mViewModel.detailBean?.id ?: "",
                            StoreReturnsStatusEnum.CFD.value
                        )
                        false
                    }, { _, _ ->
                        false
                    })

            } else if (mViewModel.detailBean?.status == StoreReturnsStatusEnum.CFD.value) {
                val text = this@ExpensesDetailAct.getString(R.string.module_home_warm_tips)
                DialogUtils.showTipDialog(this@ExpensesDetailAct, text,
                    "确认要反确认该费用单据?",
                    this@ExpensesDetailAct.getString(com.lanrilia.lib_common.R.string.cancel),
                    this@ExpensesDetailAct.getString(com.lanrilia.lib_common.R.string.confirm),
                    false,
                    { _, _ ->
                        mViewModel.updateExpensesStatus(
                            mViewModel.detailBean?.id ?: "",
                            StoreReturnsStatusEnum.NEW.value
                        )
                        false
                    }, { _, _ ->
                        false
                    })
            }
        }
    }

    /**
     * Releases the lock only when needDelLock is set and a document is loaded, then waits for
     * deleteBillLock to close the screen. In every other case it closes at once.
     */
    private fun exitDetail() {
        if (needDelLock) {
            if (mViewModel.detailBean != null) {
                val id = mViewModel.detailBean?.id
                mViewModel.deleteBillLock(id ?: "")
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
}
