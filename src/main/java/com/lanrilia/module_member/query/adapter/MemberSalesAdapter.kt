/*
 * Binds one sales bill per row: a header with the bill number, a label that depends on the bill
 * type, the date and the received or refunded amount, then a nested goods list, then a flow layout
 * of optional adjustment amounts. Each bind creates a new nested goods adapter and a new tag
 * adapter for that row. Tapping a goods row opens a sales detail page that carries both the goods
 * line and its parent bill. The nested scroll callback is passed on to closeListener as this row's
 * position and item view. Long-pressing the bill number copies it to the clipboard.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.BillSaleDetailRspVo
import com.lanrilia.lib_common.entity.BillSalePageRspVo
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_member.R
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class MemberSalesAdapter(activity: Context) : BaseEmptyAdapter<BillSalePageRspVo>(
    activity, LinearLayoutHelper(), R.layout.module_member_sales_adapter, 0
) {
    /**
     * Nullable copy of the constructor Context, used for the clipboard service, the nested adapter
     * and color lookups.
     */
    private var context: Context? = activity
    /**
     * Receives scroll events from every row's nested goods list, reported with the outer row's
     * position and view rather than the nested ones.
     */
    var closeListener: MemberGoodsAdapter.OnClickCloseListener? = null
    @SuppressLint("ResourceType")
    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]
        // Matches on the context's string form, which for an Activity includes its class name, so
        // the divider is hidden only under a host whose string contains that text.
        if ("$mContext".contains("MemberDetailAct")){
            holder.setGone(R.id.line)
        }
        val flowLayoutSalesInfo = holder.getView(R.id.flowLayout_salesinfo) as TagFlowLayout
        val rvGoods = holder.getView(R.id.rv_goods) as RecyclerView
        val tvSsamount = holder.getView(R.id.tv_ssamount) as TextView
        val viewFLayoutLine = holder.getView<View>(R.id.view_flayoutline)
        // Returning false leaves the long press unconsumed. The toast is skipped above API 32
        // (Android S_V2), where the system shows its own clipboard confirmation.
        holder.getView<View>(R.id.tv_no).setOnLongClickListener {
            val clipboard=context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip= ClipData.newPlainText("",bean.number)
            clipboard.setPrimaryClip(clip)
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                ToastUtils.showShort("复制成功")
            }
            false
        }
        holder.setText(R.id.tv_name, bean.distName)
        holder.setText(
            R.id.tv_date,
            com.lanrilia.lib_common.util.DateUtil.StringToString(
                bean.createTime, DateStyle.YYYY_MM_DD_HH_MM
            )
        )
        if (TextUtils.equals(MemberDetailMoreVModel.SaleBillTypeEnum.JW.value, bean.type)) {
        } else if (TextUtils.equals(MemberDetailMoreVModel.SaleBillTypeEnum.JWR.value, bean.type)) {
        }
        // JWRF and JWF get the refund-number prefix and RECLAIM the reclaim prefix; any other
        // type, including null, gets the sales-number prefix.
        holder.setText(
            R.id.tv_no,
            "${
                if (TextUtils.equals(MemberDetailMoreVModel.SaleBillTypeEnum.JWRF.value, bean.type) || TextUtils.equals(MemberDetailMoreVModel.SaleBillTypeEnum.JWF.value, bean.type))
                    "销退单号："
                else
                    if (TextUtils.equals(MemberDetailMoreVModel.SaleBillTypeEnum.RECLAIM.value, bean.type))
                        "回收单号："
                   else
                          "销售单号："
        }${bean.number}"
        )

        // A recycled row gets a new adapter here, so its goods list never keeps rows from the bill
        // it showed before.
        val adapter = MemberGoodsAdapter(context!!)
        rvGoods.adapter = adapter
        adapter.appendToList(bean.billSaleDetailRspVoList)
        adapter.closeListener = object : MemberGoodsAdapter.OnClickCloseListener {
            override fun scroll(pos: Int, view: View) {
                // The nested pos and view are dropped. The outer position captured at bind time
                // and this row's view are sent instead.
                closeListener?.scroll(position, holder.itemView)
            }
        }

        tvSsamount.setTextColor(ContextCompat.getColorStateList(context!!,R.color.color_ff9b50))
        // JWF, JWRF and RECLAIM get the refunded-amount label, and all other types get the
        // received-amount label; unlike the number prefix, JWF and RECLAIM share a label here.
        holder.setText(R.id.tv_ssorstamount, "${if (
                TextUtils.equals(MemberDetailMoreVModel.SaleBillTypeEnum.JWF.value, bean.type) ||
                TextUtils.equals(MemberDetailMoreVModel.SaleBillTypeEnum.JWRF.value, bean.type) ||
                TextUtils.equals(MemberDetailMoreVModel.SaleBillTypeEnum.RECLAIM.value, bean.type)
           )"实退金额：" else "实收金额："}")
        // realAmt must be non-null here; the formatted value gets a ¥ prefix.
        tvSsamount.text = "¥${StringUtilExt.formatPrice(bean.realAmt!!.toDouble())}"

        adapter.setItemClickListener(object : BaseAdapter.OnItemClickListener<BillSaleDetailRspVo> {
            override fun onItemClick(view: View, data: BillSaleDetailRspVo, position: Int) {
                val bundle = Bundle()
                // The detail page gets the tapped goods line under KEY and the whole parent bill
                // under member_billsale_bean.
                bundle.putParcelable("KEY", data)
                bundle.putParcelable("member_billsale_bean", bean)
                ARouter.getInstance().build("/member/app_member_salesdetail_page").with(bundle).navigation()
            }

            override fun onItemLongClick(view: View, data: BillSaleDetailRspVo, position: Int) {
            }
        })

        // Each non-empty amount becomes a label, a full-width colon and the formatted value. The
        // tag view below splits on that colon, so a label must not contain one. Null or empty
        // amounts are skipped.
        val list = mutableListOf<String>()
        if (!TextUtils.isEmpty(bean.discAmt)) {
            list.add("折后优惠：${StringUtilExt.formatPrice(bean.discAmt!!.toDouble())}")
        }
        if (!TextUtils.isEmpty(bean.xchgAmt)) {
            list.add("积分兑现：${StringUtilExt.formatPrice(bean.xchgAmt!!.toDouble())}")
        }
        if (!TextUtils.isEmpty(bean.depositAmt)) {
            list.add("定金金额：${StringUtilExt.formatPrice(bean.depositAmt!!.toDouble())}")
        }
        if (!TextUtils.isEmpty(bean.dxchgAmt)) {
            list.add("储值抵现：${StringUtilExt.formatPrice(bean.dxchgAmt!!.toDouble())}")
        }
        if (!TextUtils.isEmpty(bean.oddAmt)) {
            list.add("抹零金额：${StringUtilExt.formatPrice(bean.oddAmt!!.toDouble())}")
        }
        // When the list is empty, the divider and the flow layout are hidden, but the layout still
        // gets an adapter over the empty list.
        if (list.size > 0) {
            viewFLayoutLine.visible()
            flowLayoutSalesInfo.visible()
        } else {
            viewFLayoutLine.gone()
            flowLayoutSalesInfo.gone()
        }
        flowLayoutSalesInfo.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
                val inflate = LayoutInflater.from(mContext).inflate(
                    R.layout.module_member_salesinfo_flowitem, flowLayoutSalesInfo, false
                ) as TextView
                // Minimum width is half and maximum is all of the screen width less 16dp per side,
                // so at most two tags fit on a line; at 1080px and density 3 that is 492px to
                // 984px.
                inflate.minWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2) / 2
                inflate.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2
                // split[0] is the label, shown grey at 11dp, and split[1] is the amount, shown
                // dark at 12dp with a ¥ prefix.
                val split = item!!.split("：")
                SpanUtils.with(inflate).append("${split[0]}：     ")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(11, true)
                    .append("¥${split[1]}")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(12, true)
                    .create()
                return inflate
            }
        }
    }
}
