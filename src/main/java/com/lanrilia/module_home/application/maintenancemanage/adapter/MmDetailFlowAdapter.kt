/*
 * Binds one step of a repair's status history in a vertical timeline, setting an icon, a title and
 * its colour, and the connector line under the step. Styling is layered: a first pass uses the
 * status code or the name prefix, a second highlights the current step found by scanning all of
 * mList, then the DXN and DXH codes override both, and finally the last row hides its line. The
 * title prefix comes from repairKind, which the caller must set before binding. The last part
 * shows the confirmer or creator and a shortened date.
 */
package com.lanrilia.module_home.application.maintenancemanage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.GetRepairStatus
import com.lanrilia.lib_common.entity.KindBean
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel

/**
 * 模块: 维修管理
 * 类介绍：详情 流程
 *
 **/
class MmDetailFlowAdapter(activity: Context) : BaseAdapter<GetRepairStatus>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_mm_adapter_detail_flow,
        0
) {

    private var context: Context? = null

    /**
     * Its name becomes the title prefix and its code picks which keyword table runs. If it is null
     * the title reads "null：…" and no keyword table matches.
     */
    var repairKind: KindBean? = null

    init {
        this.context = activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val repairStatus = mList[position]

        val iv_status = holder.getView<ImageView>(R.id.iv_status)
        val tv_title = holder.getView<TextView>(R.id.tv_status)

        val view_line = holder.getView<View>(R.id.view_line)
        // A null status name is printed as "null" in every title built from it.
        val value = repairStatus.status?.name


        // The XDH code always gets the fixed new-repair title and the green, completed styling,
        // whatever repairKind is.
        if (MaintenanceManageVModel.RepairStatusEnum.XDH.value == repairStatus.status?.code) {
            iv_status.setImageResource(R.mipmap.module_home_app_mm_detail_pr_green)
            tv_title.setTextColor(ColorUtils.getColor(R.color.color_323338))
            tv_title.text = "新建维修：${value}"
            view_line.setBackgroundColor(ColorUtils.getColor(R.color.color_00c490))
        } else {
//            标题：维修类型名称：状态名称

            tv_title.text = "${repairKind?.name}：${value}"

            // Names beginning with "待" count as not yet reached and get the grey icon, grey text
            // and a background-coloured line. Every other name gets green.
            if ((repairStatus.status?.name ?: "").startsWith("待")) {
                iv_status.setImageResource(R.mipmap.module_home_app_mm_detail_pr_gray)
                tv_title.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                view_line.setBackgroundColor(ColorUtils.getColor(R.color.bg_color))
            } else {
                iv_status.setImageResource(R.mipmap.module_home_app_mm_detail_pr_green)
                tv_title.setTextColor(ColorUtils.getColor(R.color.color_323338))
                view_line.setBackgroundColor(ColorUtils.getColor(R.color.color_00c490))
            }


            // The keyword checks are independent ifs run in order, so when a name matches several
            // keywords the last match wins. For example, a name containing both "入库" and "发货" ends
            // up titled "维修发货".
            if (repairKind?.code == MaintenanceManageVModel.ScreenTypeEnum.RET.value) {
//                新建维修 / 维修回仓 / 维修送厂 / 维修入库 / 维修发货 / 客户取货

                if ((repairStatus.status?.name ?: "").contains("登记")) {
                    tv_title.text = "新建维修：${value}"
                }

                if ((repairStatus.status?.name ?: "").contains("回仓")) {
                    tv_title.text = "维修回仓：${value}"
                }

                if ((repairStatus.status?.name ?: "").contains("送厂")) {
                    tv_title.text = "维修送厂：${value}"
                }

                if ((repairStatus.status?.name ?: "").contains("入库")) {
                    tv_title.text = "维修入库：${value}"
                }
                if ((repairStatus.status?.name ?: "").contains("发货")) {
                    tv_title.text = "维修发货：${value}"
                }

                if ((repairStatus.status?.name ?: "").contains("取货")) {
                    tv_title.text = "客户取货：${value}"
                }
            } else if (repairKind?.code == MaintenanceManageVModel.ScreenTypeEnum.DLG.value) {
//                新建维修 / 委外维修 / 委外入库 / 客户取货

                if ((repairStatus.status?.name ?: "").contains("登记")) {
                    tv_title.text = "新建维修：${value}"
                }

                if ((repairStatus.status?.name ?: "").contains("外发")) {
                    tv_title.text = "委外维修：${value}"
                }

                if ((repairStatus.status?.name ?: "").contains("返回")) {
                    tv_title.text = "委外入库：${value}"
                }

                // For DLG, names containing "返回" and names containing "入库" both get the same
                // title.
                if ((repairStatus.status?.name ?: "").contains("入库")) {
                    tv_title.text = "委外入库：${value}"
                }

                if ((repairStatus.status?.name ?: "").contains("取货")) {
                    tv_title.text = "客户取货：${value}"
                }

            } else if (repairKind?.code == MaintenanceManageVModel.ScreenTypeEnum.LOC.value) {
//                新建维修 / 客户取货

                if ((repairStatus.status?.name ?: "").contains("登记")) {
                    tv_title.text = "新建维修：${value}"
                }

                if ((repairStatus.status?.name ?: "").contains("取货")) {
                    tv_title.text = "客户取货：${value}"
                }
            }
        }



        // Finds the current step. If any name ends with "中", the first such row is highlighted.
        // Otherwise the first row whose name starts with "待" is highlighted. For names [A, 待B, 待C]
        // with none ending in "中", row 1 is highlighted. indexOfFirst returns -1 when nothing
        // matches, so no row is highlighted then. The list is rescanned on every bind.
        var title = mList.any {
            (it.status?.name ?: "").endsWith("中")
        }

        if (!title) {
            val index = mList.indexOfFirst {
                (it.status?.name ?: "").startsWith("待")
            }
            if (position == index) {
                iv_status.setImageResource(R.mipmap.module_home_app_mm_detail_status)
                tv_title.setTextColor(ColorUtils.getColor(R.color.color_323338))
            }
        } else {
            val index = mList.indexOfFirst {
                (it.status?.name ?: "").endsWith("中")
            }
            // An in-progress step also greys the line below it, because the next step has not been
            // reached.
            if (position == index) {
                iv_status.setImageResource(R.mipmap.module_home_app_mm_detail_status)
                tv_title.setTextColor(ColorUtils.getColor(R.color.color_323338))
                view_line.setBackgroundColor(ColorUtils.getColor(R.color.bg_color))
            }
        }


        // These code checks run after the highlight, so a DXN or DXH row keeps its fixed look even
        // when it is the current step.
        if (TextUtils.equals(MaintenanceManageVModel.RepairStatusEnum.DXN.value, repairStatus.status?.code)) {
            iv_status.setImageResource(R.mipmap.module_home_app_mm_detail_pr_gray)
            tv_title.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
            view_line.setBackgroundColor(ColorUtils.getColor(R.color.bg_color))
        }

        if (TextUtils.equals(MaintenanceManageVModel.RepairStatusEnum.DXH.value, repairStatus.status?.code)) {
            iv_status.setImageResource(R.mipmap.module_home_app_mm_detail_pr_green)
            tv_title.setTextColor(ColorUtils.getColor(R.color.color_323338))
            view_line.setBackgroundColor(ColorUtils.getColor(R.color.color_00c490))
        }

        //隐藏
        if (position == mList.size - 1) {
            view_line.invisible()
        } else {
            view_line.visible()
        }


        // The confirmer is preferred over the creator. The empty-text fallback clears any name
        // left by a reused holder.
        if (!TextUtils.isEmpty(repairStatus.confirmName)) {
            holder.setText(R.id.tv_username, "确认人：${repairStatus?.confirmName}")
        } else if (!TextUtils.isEmpty(repairStatus.createName)) {
            holder.setText(R.id.tv_username, "制单人：${repairStatus?.createName}")
        } else {
            holder.setText(R.id.tv_username, "")
        }

        if (!TextUtils.isEmpty(repairStatus.confirmTime)) {
            // Split on "/", the formatted time yields ["MM", "dd HH:mm"], and a leading zero is
            // removed from each part. For example, "03/07 14:30" becomes month "3" and day "7
            // 14:30", shown as "3/7 14:30". "10" has no leading zero and stays as it is.
            val list = DateUtil.StringToString(repairStatus.confirmTime, "MM/dd HH:mm")?.split("/") ?: emptyList()
            if (list.size > 1) {
                val month = if (list[0].startsWith("0")) list[0].replaceFirst("0", "") else list[0]
                val day = if (list[1].startsWith("0")) list[1].replaceFirst("0", "") else list[1]

                holder.setText(R.id.tv_date, "${month}/${day}")
            }
        } else if (!TextUtils.isEmpty(repairStatus.createTime)) {
            val list = DateUtil.StringToString(repairStatus.createTime, "MM/dd HH:mm")?.split("/") ?: emptyList()
            if (list.size > 1) {
                val month = if (list[0].startsWith("0")) list[0].replaceFirst("0", "") else list[0]
                val day = if (list[1].startsWith("0")) list[1].replaceFirst("0", "") else list[1]

                holder.setText(R.id.tv_date, "${month}/${day}")
            }
        } else {
            holder.setText(R.id.tv_date, "")
        }


    }

}
