/*
 * Shows the roles the user id euid holds and switches to the one tapped. Tapping a row stores its
 * id in UserUtil.chooseRoleId and asks the view model to choose the enterprise with epid, euid,
 * imei and that role. The view model's homeBean LiveData then drives onRoleChanged, which saves
 * the result, clears state, closes every activity and opens the main page. Leaving by the back key
 * or title button puts back the enterprise and role passed in as extras. getBundleExtras must fill
 * these fields before initView copies them into the view model.
 */
package com.lanrilia.module_my.act

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ActivityUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CacheUtil
import com.lanrilia.lib_common.util.UMUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyActivityUserRoleBinding
import com.lanrilia.module_my.viewmodel.MyVModel

@Route(path = "/my/my_change_user_role")
class MyChangeUserRoleAct : BaseActivity<ModuleMyActivityUserRoleBinding, MyVModel>(),
    RefreshPresenter {

    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place,
     * never replaced.
     */
    private val roleList = mutableListOf<RoleSimpleResponse>()
    var mlastEpBean: EnterPriceBean? = null
    var epid: String = ""
    var euid: String = ""
    var imei: String = ""
    var mLastRoleId: String = ""


    override fun getBundleExtras(extras: Bundle?) {
        // A missing string extra becomes an empty string, and a missing parcelable leaves
        // mlastEpBean null, which turns off the restore on exit.
        extras?.let {
            mlastEpBean = extras.getParcelable("ROLE_ENTER_PRICE_BEAN")
            epid = extras.getString("ROLE_EP_ID") ?: ""
            euid = extras.getString("ROLE_EU_ID") ?: ""
            imei = extras.getString("ROLE_IMEI") ?: ""
            mLastRoleId = extras.getString("ROLE_LAST_ROLE_ID") ?: ""
        }


    }


    override fun getContentViewLayoutID(): Int = R.layout.module_my_activity_user_role


    override fun initLiveDataObserve() {
        mViewModel.apply {


            homeBean.observe(this@MyChangeUserRoleAct) {
                onRoleChanged(it)



            }


        }
    }

    private fun onRoleChanged(it: HomeBean) {


        // The enterprise is read before the new home bean is saved and is only posted on
        // REFRESH_ENTERPRISE when it is non-null.
        val enterPriceBean = UserUtil.getEnterPriceBean()

        HomeBeanUtil.saveHomeBean(it)
        enterPriceBean?.let { FlowEventBus.with<EnterPriceBean>("REFRESH_ENTERPRISE").post(it) }
        CacheUtil.clearCache()
        //清除通知
        UMUtil.clearNotification(this)
        // All activities are closed first, so the main page opened next starts on a cleared stack.
        ActivityUtils.finishAllActivities()

        postRouterPage("/main/main_path")

    }

    override fun initRequestData() {
        loadData(true)


    }

    /**
     * isRefresh is ignored; every call reloads the whole list.
     */
    override fun loadData(isRefresh: Boolean) {

        mViewModel.queryUserRoleList(euid) {
            roleList.clear()
            // A null or empty result leaves the list empty after the clear.
            if (it != null && it.isNotEmpty()) {
                roleList.addAll(it)
            }


            // The safe call makes this a no-op when no adapter is set yet; the data stays in
            // roleList for the adapter built later in initView.
            mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()


        }


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key restores the enterprise, enterprise id, role id and empAppId taken
        // from the extras, undoing any choice made on this page. The event still goes to super, so
        // the normal back handling follows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mlastEpBean?.let {
                UserUtil.setEnterPriceBean(it)
                UserUtil.chooseEpid = it.id
                UserUtil.chooseRoleId = mLastRoleId
                // A null empAppId is stored as an empty string.
                MmkvUtils.put("SP_EMPAPPID", it.empAppId ?: "")
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun ModuleMyActivityUserRoleBinding.initView() {

        // The view model gets the previous enterprise and role before any selection can be made.
        mViewModel.mlastEpBean = mlastEpBean
        mViewModel.mLastRoleId = mLastRoleId


        mBinding.titleLayout.titleBar.centerTextView.text = "切换角色"



        mBinding.rlLayout.setRefreshPresenter(this@MyChangeUserRoleAct)
        setRefreshLayout(mBinding.rlLayout.refreshLayout)
        // With refresh and load more off, the list is fetched only here, by initRequestData and by
        // the retry click.
        setEnableLoadMore(false)
        setEnableRefresh(false)
        // The loading state shown next stays until the load service is changed, and a tap on its
        // retry view calls onLoadRetryClick.
        setLoadService(mBinding.rlLayout.refreshLayout, this@MyChangeUserRoleAct::onLoadRetryClick)
        showLoadLoading()
        loadData(true)


        //返回上一页
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener(this@MyChangeUserRoleAct::onTitleLeftClick)




        //得到一个VirtualLayoutManager对象
        val manager = VirtualLayoutManager(this@MyChangeUserRoleAct)
        mBinding.rlLayout.recyclerView.layoutManager = manager
        val viewPool = RecyclerView.RecycledViewPool()

        // 为每个item类型设置缓存大小
        viewPool.setMaxRecycledViews(0, 10) // 0是viewType，缓存大小为10




        mBinding.rlLayout.recyclerView.setRecycledViewPool(viewPool)
        //设置适配器
        mBinding.rlLayout.recyclerView.adapter =
            object : BaseDelegateAdapter<RoleSimpleResponse>(
                this@MyChangeUserRoleAct,
                LinearLayoutHelper(),
                R.layout.module_item_enterprise,
                roleList,
                1
            ) {
                override fun onBindViewHolder(
                    holder: BaseViewHolder,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)
                    //获取bean
                    val bean = mList?.get(position)

                    holder.setText(R.id.tv_enterprise_name, bean?.name ?: "")

                    // The row whose id matches the current choice is highlighted: with
                    // chooseRoleId "7", the row with id "7" gets the green text and visible tag,
                    // and all others get the dark text and a hidden tag.
                    if(UserUtil.chooseRoleId == bean?.id){
                        holder.setTextColor(R.id.tv_enterprise_name, R.color.color_00c490)

                        holder.setVisible(R.id.select_tag, true)

                    }else{
                        holder.setTextColor(R.id.tv_enterprise_name, R.color.color_323338)

                        holder.setVisible(R.id.select_tag, false)
                    }




                    // clickNoRepeat guards against repeated taps sending several choose requests.
                    holder.itemView.clickNoRepeat {
                        val newRoleId = bean?.id?:""

                        // The choice is stored before the request, so the highlight follows it
                        // once rows are redrawn, and back or title navigation resets it to
                        // mLastRoleId.
                        UserUtil.chooseRoleId = newRoleId

                        mViewModel.chooseEnterprise(epid,euid,imei,newRoleId)

                    }



                }
            }


    }

    private fun onTitleLeftClick(view: View) {
        mlastEpBean?.let {

            UserUtil.setEnterPriceBean(it)
            UserUtil.chooseEpid = it.id
            UserUtil.chooseRoleId = mLastRoleId
            MmkvUtils.put("SP_EMPAPPID", it.empAppId ?: "")
        }
        finish()
    }

    /**
     * 点击重试
     */
    private fun onLoadRetryClick(view: View) {
        // Shows loading again and repeats the same full reload as the first load.
        showLoadLoading()
        loadData(true)
    }
}
