/*
 * Binds sales-feed entries into list rows, each showing an avatar, a name label, a date, like and
 * comment counts, one amount and a strip of goods thumbnails sized from the screen width. Each
 * bind resets the thumbnail visibility and layout sizes, then fills only the views that the goods
 * count needs. A tap on the card opens the detail page through openDetail. Like and comment taps
 * go to a SalesTimesHandleListener set from outside.
 */
package com.lanrilia.module_home.application.salestimes.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.NewSalesTimesDetailAct
import com.lanrilia.module_home.application.salestimes.viewmodel.NewSalesTimesVModel

class SalesTimesNewHomeAdapter(activity: Context) :
    BaseAdapter<QueryBillSaleTimesRsp>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_newsalestimes_item, 0) {

    /**
     * Stays null until setSalesTimesHandleListener is called, so like and comment taps do nothing
     * before then.
     */
    private var listener: SalesTimesHandleListener? = null
    private var context: Context? = null

    init {
        this.context = activity
    }

    /**
     * A type of "jw" maps to the JXS related kind, and every other type, null included, maps to
     * PXS. A null id is passed on as an empty string.
     */
    private fun openDetail(rsp: QueryBillSaleTimesRsp) {
        val topComment = CommentComBean(
            rsp.id, if ("jw" == rsp.type) {
                NewSalesTimesVModel.RelatedKindEnum.JXS.value
            } else {
                NewSalesTimesVModel.RelatedKindEnum.PXS.value
            }, "", ""
        )
        NewSalesTimesDetailAct.goToPage(true, rsp.id ?: "", "", topComment, "", true)
    }

    /**
     * A null or empty url shows the default big icon instead. The context is set in init, so the
     * !! relies on construction having run.
     */
    private fun loadImage(url: String?, imageView: BorderImageView) {
        if (!TextUtils.isEmpty(url)) ImageHelper.obtainImage(context!!, url, imageView)
        else ImageHelper.obtainResourceImage(context!!, R.mipmap.common_default_big_icon, imageView)
    }

    fun setSalesTimesHandleListener(listener: SalesTimesHandleListener) {
        this.listener = listener
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val rsp = mList[position]
        if (!TextUtils.isEmpty(rsp.avatarUrl))
            ImageHelper.obtainImage(
                mContext!!, rsp.avatarUrl, holder.getView<AppCompatImageView>(R.id.iv_user_avatar), R.mipmap.common_default_head_img
            )
        else
            ImageHelper.obtainResourceImage(
                mContext!!, R.mipmap.common_default_head_img, holder.getView<AppCompatImageView>(R.id.iv_user_avatar)
            )
        val layout_goods_one = holder.getView<LinearLayout>(R.id.layout_goods_one)
        val layout_goods_more = holder.getView<LinearLayout>(R.id.layout_goods_more)
        val iv_img = holder.getView<BorderImageView>(R.id.iv_img)
        val iv_img1 = holder.getView<BorderImageView>(R.id.iv_img1)
        val iv_img2 = holder.getView<BorderImageView>(R.id.iv_img2)
        val iv_img3 = holder.getView<BorderImageView>(R.id.iv_img3)
        val iv_img4 = holder.getView<BorderImageView>(R.id.iv_img4)
        //处理经销商名字
        var distName = ""
        // The length is compared after the elvis, so a null name counts as 0 and becomes an empty
        // string. A 15-character name shows its first 13 characters followed by "...".
        if (rsp.distName?.length ?: 0 > 13)
            distName = rsp.distName?.substring(0, 13) + "..."
        else distName = rsp.distName ?: ""
        // Gives "slpName(distName)", or just "(distName)" when the salesperson name is null or
        // empty.
        holder.setText(
            R.id.tv_nameanddistname, if (rsp.slpName == null || rsp.slpName!!.isEmpty()) "(" + distName + ")"
            else rsp.slpName + "(" + distName + ")"
        )
        holder.setText(R.id.tv_date, rsp.createTime)
        // A count of zero shows the action label instead of a number.
        holder.setText(R.id.tv_likecount, if (rsp.likeCnt == 0) "点赞" else rsp.likeCnt.toString())
        holder.setText(R.id.tv_commentcount, if (rsp.replyCnt == 0) "评论" else rsp.replyCnt.toString())

        // Both branches set both the colour and the icon, so a reused row never keeps the previous
        // entry's like state.
        if (rsp.onLike()) {
            holder.setTextColor(R.id.tv_likecount, R.color.color_00c490)
            holder.setImageResource(R.id.iv_like, R.mipmap.module_common_ic_like_s)
        } else {
            holder.setTextColor(R.id.tv_likecount, R.color.color_9697A2)
            holder.setImageResource(R.id.iv_like, R.mipmap.module_common_ic_like_n)
        }
        val commissionType = MmkvUtils.getBooleanDef("home_salestimes_commission", false)
        val isgrossprofittype = MmkvUtils.getBooleanDef("home_salestimes_grossprofit", false)
        when {
            rsp.value?.code == NewSalesTimesVModel.AmountKindEnum.ACT_SALE.value ->//销售金额
                holder.setText(R.id.tv_amount, "¥" + StringUtilExt.formatPrice((rsp.saleAmt ?: "0.00").toDouble()))
            rsp.value?.code == NewSalesTimesVModel.AmountKindEnum.ANS_REC.value ->//应收金额
                holder.setText(R.id.tv_amount, "¥" + StringUtilExt.formatPrice((rsp.amount ?: "0.00").toDouble()))
            rsp.value?.code == NewSalesTimesVModel.AmountKindEnum.ACT_REC.value ->//实收金额
                holder.setText(R.id.tv_amount, "¥" + StringUtilExt.formatPrice((rsp.realAmt ?: "0.00").toDouble()))
            else -> holder.setText(R.id.tv_amount, "¥" + StringUtilExt.formatPrice((rsp.saleAmt ?: "0.00").toDouble()))

        }

        val listGoods = rsp.billSaleDetailRspVoList
        // One item shows the single layout, and two or more items show the multi layout. A null or
        // empty list hides both.
        holder.setVisibleOrGone(
            R.id.layout_goods_one, listGoods != null && listGoods.isNotEmpty() && listGoods.size == 1
        )
        holder.setVisibleOrGone(
            R.id.layout_goods_more, listGoods != null && listGoods.isNotEmpty() && listGoods.size != 1
        )
        // Thumbnails 3 and 4 are hidden on every bind so that a reused row shows no stale images.
        // Only the branches below make them visible again.
        holder.setVisibleOrInvisible(R.id.iv_img3, false)
        holder.setVisibleOrInvisible(R.id.iv_img4, false)

        // Example: with a screen 1080 pixels wide, dp2px(32)=96 and dp2px(10)=30, the width is
        // 1080−192=888 and each square is (888−120)/5=153 pixels.
        val screenWidth = getScreenWidth(context!!) - dp2px(context!!, 32) * 2//屏幕宽度减去左右边距
        val formatMargin = (screenWidth - dp2px(context!!, 10) * 4) / 5//多件商品的正方形宽度
        // One params object is shared by both layouts. Its height equals the square width, with 12
        // dp of margin above and below.
        val ll = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, formatMargin)
        ll.setMargins(0, dp2px(context!!, 12), 0, dp2px(context!!, 12))
        layout_goods_one.layoutParams = ll
        layout_goods_more.layoutParams = ll
        if (listGoods != null && listGoods.isNotEmpty()) {
            // Both count labels are set, whichever layout is visible.
            holder.setText(R.id.tv_look_morecount, "共 " + listGoods.size + " 件")
            holder.setText(R.id.tv_look_count, "共 " + listGoods.size + " 件")
            when (listGoods.size) {
                // Three items show thumbnail 3, while thumbnail 4 stays invisible from the reset
                // above.
                3 -> {
                    //只显示三张正方形
                    holder.setVisibleOrGone(R.id.iv_img3, true)
                    loadImage(listGoods[0]?.imgUrl, iv_img1)
                    loadImage(listGoods[1]?.imgUrl, iv_img2)
                    loadImage(listGoods[2]?.imgUrl, iv_img3)
                }
                2 -> {
                    //只显示两张
                    loadImage(listGoods[0]?.imgUrl, iv_img1)
                    loadImage(listGoods[1]?.imgUrl, iv_img2)
                }
                // For one item, JXS goods show the net gold weight from metWt and PXS goods show
                // weight from weight, both with four decimals. Any other type sets no weight text.
                1 -> {
                    //只显示第一张
                    loadImage(listGoods[0]?.imgUrl, iv_img)
                    holder.setText(R.id.tv_goodsname, listGoods[0].name)
                    if (TextUtils.equals(listGoods[0].type, "JXS")) {
                        holder.setText(R.id.tv_weight, "净金重：" + StringUtilExt.getWith4Decimal(URegex.convertDouble(listGoods[0].metWt)) + "g")
                    } else if (TextUtils.equals(listGoods[0].type, "PXS")) {
                        holder.setText(R.id.tv_weight, "重量：" + StringUtilExt.getWith4Decimal(URegex.convertDouble(listGoods[0].weight)) + "g")
                    }
                }
                else -> {
                    // Four or more items show only the first four thumbnails, and the count label
                    // carries the full total.
                    holder.setVisibleOrGone(R.id.iv_img3, true)
                    holder.setVisibleOrGone(R.id.iv_img4, true)
                    //多件
                    loadImage(listGoods[0]?.imgUrl, iv_img1)
                    loadImage(listGoods[1]?.imgUrl, iv_img2)
                    loadImage(listGoods[2]?.imgUrl, iv_img3)
                    loadImage(listGoods[3]?.imgUrl, iv_img4)
                }
            }
        }
        // The handlers are attached again on each bind. They capture this bind's position and
        // entry.
        holder.getView<View>(R.id.layout_main).clickNoRepeat { openDetail(rsp) }
        holder.getView<View>(R.id.layout_like).clickNoRepeat { listener?.doLike(position, rsp) }
        holder.getView<View>(R.id.layout_comment).clickNoRepeat { listener?.openComment(position, rsp) }
    }
}
