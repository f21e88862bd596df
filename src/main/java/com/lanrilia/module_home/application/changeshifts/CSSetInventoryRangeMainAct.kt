/*
 * Shows the handover inventory scopes for the id passed under "KEY" and lets the user add, open or
 * delete them. Requests go through the shared view model. Its queryHandoverScope result replaces
 * the adapter rows, and its deleteSuccess result removes the row stored in deletePosition, so that
 * index must be set before deleteHandoverScope is called. Add and item clicks open the same add
 * route with the id and the launch flag, and any "HOME_CHANGESHIFTS_ADDORUPDATE" event reloads the
 * list.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.QueryHandoverScopeListResp
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.adapter.CSInventoryRangeMainAdapter
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActIvrmainBinding

@Route(path = "/home/app_changeshifts_setinventoryrange_home")
class CSSetInventoryRangeMainAct : BaseActivity<ModuleHomeChangeshiftsActIvrmainBinding, ChangeShiftsVModel>() {
    /**
     * Written by the adapter's delete callback and read when the Boolean delete result arrives,
     * since that result carries no position.
     */
    var deletePosition = -1//删除盘点范围用
    /**
     * Stays null without extras; it is coerced to false when forwarded, so null behaves like
     * normal mode.
     */
    private var launchSettingRange: Boolean? = null
    var mAdapter: CSInventoryRangeMainAdapter? = null
    var distId: String? = null
    override fun getBundleExtras(extras: Bundle?) {
        // Without extras distId stays null, and requests then send an empty id instead.
        distId = extras?.getString("KEY", "")
        launchSettingRange = extras?.getBoolean("changeshifts_launch_setting_range", false)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_act_ivrmain
    }

    override fun initLiveDataObserve() {
        mViewModel.queryHandoverScope.observe(this, Observer {
            showHandoverScopes(it)
        })
        mViewModel.deleteSuccess.observe(this, Observer {
            onDeleteResult(it)
        })
    }

    override fun initRequestData() {
        // Reloads the whole list; also used as the handler for add or update events.
        mViewModel.queryHandoverScopeList(distId ?: "")
    }

    override fun ModuleHomeChangeshiftsActIvrmainBinding.initView() {
        titleLayout.titleBar.getCenterTextView().text =
            getString(R.string.module_home_changeshifts_jbpdfw)
        titleLayout.titleBar.getLeftTextView().setOnClickListener {
            onBackClick(it)
        }
        //以设置范围方式启动时显示完成按钮
        if (launchSettingRange == true) {
            titleLayout.titleBar.getRightTextView().text = "完成"
            titleLayout.titleBar.getRightTextView().setTextColor(ColorUtils.getColor(R.color.color_00c490))
            titleLayout.titleBar.getRightTextView().clickNoRepeat {
                // The refresh event is posted before finish so listeners on that key hear it from
                // this page.
                FlowEventBus.with<String>("HOME_CHANGESHIFTS_RANGE_REFRESH").post("刷新发起交接班-盘点范围")
                finish()
            }
        }
        setTitleBar(titleLayout.titleBar)

        btnAdd.clickNoRepeat {
            openAddPage()
        }
        mAdapter = CSInventoryRangeMainAdapter(
            this@CSSetInventoryRangeMainAct,
            object  : CSInventoryRangeMainAdapter.DoDelListener{
                // The adapter supplies the row position and scope id; only the id goes to the
                // server.
                override fun doDel(position: Int, id: String) {
                    deletePosition = position
                    mViewModel.deleteHandoverScope(id)
                }
            }
        )
        rvMain.setAdapter(mAdapter)
        // The empty-state layout has its own add button, so adding still works while the list is
        // hidden.
        layoutNodata.btnAdd.clickNoRepeat {
            openAddPage()
        }

        //adapter点击事件
        mAdapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<QueryHandoverScopeListResp> {
            override fun onItemLongClick(
                view: View,
                data: QueryHandoverScopeListResp,
                position: Int
            ) {

            }
            override fun onItemClick(
                view: View,
                data: QueryHandoverScopeListResp,
                position: Int
            ) {
                val bundle = Bundle()
                bundle.putString("KEY", distId)
                bundle.putBoolean("changeshifts_launch_setting_range", launchSettingRange ?: false)
                // Same extras as openAddPage, plus the clicked scope under
                // "CHANGESHIFTS_PDRANGE_CLICKBEAN".
                bundle.putParcelable("CHANGESHIFTS_PDRANGE_CLICKBEAN", data)
                ARouter.getInstance()
                    .build("/home/app_changeshifts_setinventoryrange_add")
                    .with(bundle)
                    .navigation()
            }
        })

        //监听新增/修改盘点范围的事件，刷新数据
        FlowEventBus.with<Boolean>("HOME_CHANGESHIFTS_ADDORUPDATE").register(this@CSSetInventoryRangeMainAct){
            // Registered with this activity as owner, so every add or update event triggers a full
            // reload.
            initRequestData()
        }
    }


    private fun showHandoverScopes(list: List<QueryHandoverScopeListResp>?) {
        // In the empty branch the adapter is not cleared, so the old rows stay in the hidden list.
        if (list.isNullOrEmpty()) {
            mBinding.layoutMain.gone()
            mBinding.layoutNodata.rootView.visible()
        } else {
            mBinding.layoutMain.visible()
            mBinding.layoutNodata.rootView.gone()
            // Clearing first makes a reload replace the rows instead of appending duplicates.
            mAdapter?.clear()
            mAdapter?.appendToList(list)
        }
    }

    private fun onDeleteResult(it: Boolean) {
        if (it) {
            // A false result changes nothing and shows no message. With 3 rows, deleting position
            // 1 leaves 2 rows. Deleting the only row empties the list and switches to the
            // empty-state layout.
            mAdapter?.removieByIndex(deletePosition)
            ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))
            val list = mAdapter?.list
            if (list.isNullOrEmpty()) {
                mBinding.layoutMain.gone()
                mBinding.layoutNodata.rootView.visible()
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openAddPage() {
        val bundle = Bundle()
        bundle.putString("KEY", distId)
        bundle.putBoolean("changeshifts_launch_setting_range", launchSettingRange ?: false)
        // Opens the add page without a clicked scope, unlike the item-click path.
        ARouter.getInstance()
            .build("/home/app_changeshifts_setinventoryrange_add")
            .with(bundle)
            .navigation()
    }
}
