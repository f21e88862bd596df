/*
 * Shows a member's purchase records as cards whose layout depends on each record's type, in a list
 * that folds down to two rows when it holds more than two. The shared `expanded` flag drives both
 * `getItemCount` and `getItemViewType`. `onBindViewHolder` asks `getItemViewType` again to decide
 * whether a row carries the "展开全部" or "收起全部" toggle. Tapping that toggle flips the flag and
 * rebinds the whole list with `notifyDataSetChanged`. Collapsing also reports the tapped row to
 * `closeListener`. For example, with 5 records the list first shows 2 rows, and row 1 offers
 * expand. After expanding it shows 5 rows, and row 4 offers collapse.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.BillSaleDetailRspVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_member.R
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel.GoodsTypeEnum

import me.jessyan.autosize.utils.AutoSizeUtils

class MemberGoodsAdapter(activity: Context) : BaseAdapter<BillSaleDetailRspVo>(activity, LinearLayoutHelper(), R.layout.module_member_goods_adapter, 0) {
    private var viewTypeNormal = 0
    private val viewTypeExpand = 1
    private val viewTypeCollapse = 2
    /**
     * Starts false, so a list of more than two records always opens folded. Only the two toggle
     * click handlers change it.
     */
    private var expanded = false
    /**
     * Called only when the list is collapsed, with the position and view of the row whose toggle
     * was tapped.
     */
    var closeListener: OnClickCloseListener? = null
    private var context: Context? = activity

    /**
     * Returns 0 for a null or empty list and the full size for one or two records. Longer lists
     * return 2 while folded and the full size once expanded.
     */
    override fun getItemCount(): Int {
        var size = 0
        if (mList == null || mList.size == 0) {

            size = 0
        } else if (mList.size > 2) {
            size = if (expanded) {
                mList.size
            } else {
                2
            }


        } else {
            size = mList.size
        }

        return size
    }

    /**
     * Decides which row carries the toggle. While folded, position 1, the last visible row, gets
     * the expand type. While expanded, the true last position gets the collapse type. Lists of two
     * or fewer records never get a toggle.
     */
    override fun getItemViewType(position: Int): Int {
        if (mList.size <= 2) {//当数据总数为2或者1时全部显示
            return viewTypeNormal
        } else {
            if (expanded) {
                if (position == mList.size - 1) {//当position为尾时，展开全部的时候全部为Collapse
                    return viewTypeCollapse
                } else {
                    return viewTypeNormal
                }
            } else {


                if (position == 1) {//当position为第二位时，非展开的情况为Expand
                    return viewTypeExpand
                } else {
                    return viewTypeNormal
                }
            }
        }


    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList.get(position)
        val tv_openorclose = holder.getView<TextView>(R.id.tv_openorclose)//展开或关闭
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        val tv_one = holder.getView<TextView>(R.id.tv_one)
        val tv_two = holder.getView<TextView>(R.id.tv_two)
        // Rows are reused, so the second detail line is hidden up front. Only the two jewellery
        // types show it again. The gift and recovery branches never touch its visibility and rely
        // on this reset.
        tv_two.visibility = View.GONE
        val tv_three = holder.getView<TextView>(R.id.tv_three)
        val tv_four = holder.getView<TextView>(R.id.tv_four)
        val iv_img = holder.getView<BorderImageView>(R.id.iv_img)
        ImageHelper.obtainImage(context!!, bean.imgUrl, iv_img, R.mipmap.common_default_big_icon)
        // The preview opens only when an image URL exists. It gets a one-element list starting at
        // index 0.
        iv_img.clickNoRepeat {
            if (!TextUtils.isEmpty(bean.imgUrl)) {
                val list = ArrayList<String>()
                list.add(bean.imgUrl ?: "")
                postRouterPage("/main/act_image_preview", Pair("IMAGE_PREVIEW_POSITION", 0), Pair("IMAGE_PREVIEW_DATA", list))//图片查看
            }
        }
        holder.setText(R.id.tv_name, bean.name ?: "--")
        var type = bean.type
        // Each type fills the same four text views with different fields. The money shown comes
        // from `amount` for the JXS and JXT types, `totalRealAmt` for PXS and PXT, and `omAmt` for
        // REC. Gift rows show a count instead of money. Sales and gift types use the blue badge
        // with `color_00c490`. Return and recovery types use the orange badge with `color_ff9b50`.
        if (type == GoodsTypeEnum.JXS.value) {
            tv_type.text = "首饰销售"
            tv_two.visibility = View.VISIBLE
            // Weights go through `convertDouble` and are shown with four decimals and a gram
            // suffix. The main-stone line joins the stone weight and its quantity with a slash.
            tv_one.text = "净金重 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.metWt))}g"
            tv_two.text = "主石(ct/p)：${StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.mstnWt))}/${bean.mstnQty}"
            tv_three.text = "实收金额："
            tv_four.text = "¥${StringUtilExt.formatPrice(bean.amount?.toDouble()!!)}"
            tv_type.setBackgroundResource(R.drawable.module_member_sales_bluebg)
            tv_type.setTextColor(ContextCompat.getColorStateList(context!!, R.color.color_00c490))

        } else if (type == GoodsTypeEnum.JXT.value) {
            tv_type.text = "首饰销退"
            tv_two.visibility = View.VISIBLE
            tv_one.text = "净金重 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.metWt))}g"
            tv_two.text = "主石(ct/p)：${StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.mstnWt))}/${bean.mstnQty}"
            tv_three.text = "应退金额："
            tv_four.text = "¥${StringUtilExt.formatPrice(bean.amount?.toDouble()!!)}"
            tv_type.setBackgroundResource(R.drawable.module_member_sales_orangebg)
            tv_type.setTextColor(ContextCompat.getColorStateList(context!!, R.color.color_ff9b50))

        } else if (type == GoodsTypeEnum.PXS.value) {
            tv_type.text = "饰品销售"
            tv_two.visibility = View.GONE
            tv_one.text = "重量 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.weight))}g"
            tv_three.text = "实收金额："
            tv_four.text = "¥${StringUtilExt.formatPrice(bean.totalRealAmt?.toDouble()!!)}"
            tv_type.setBackgroundResource(R.drawable.module_member_sales_bluebg)
            tv_type.setTextColor(ContextCompat.getColorStateList(context!!, R.color.color_00c490))

        } else if (type == GoodsTypeEnum.PXT.value) {
            tv_type.text = "饰品销退"
            tv_two.visibility = View.GONE
            tv_one.text = "重量 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.weight))}g"
            tv_three.text = "实退金额："
            tv_four.text = "¥${StringUtilExt.formatPrice(bean.totalRealAmt?.toDouble()!!)}"
            tv_type.setBackgroundResource(R.drawable.module_member_sales_orangebg)
            tv_type.setTextColor(ContextCompat.getColorStateList(context!!, R.color.color_ff9b50))

        } else if (type == GoodsTypeEnum.GXS.value) {
            tv_type.text = "礼品赠送"//礼品赠送
            tv_one.text = "礼品编号 ：${bean.giftNo}"
            tv_three.text = "数量："
            tv_four.text = "${bean.quantity}件"
            tv_type.setBackgroundResource(R.drawable.module_member_sales_bluebg)
            tv_type.setTextColor(ContextCompat.getColorStateList(context!!, R.color.color_00c490))

        } else if (type == GoodsTypeEnum.REC.value) {
            tv_type.text = "旧料回收"//旧件回购
            tv_one.text = "旧料重 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(bean.metWt))}g"
            tv_three.text = "旧料金额："
            tv_four.text = "¥${StringUtilExt.formatPrice(bean.omAmt?.toDouble()!!)}"
            tv_type.setBackgroundResource(R.drawable.module_member_sales_orangebg)
            tv_type.setTextColor(ContextCompat.getColorStateList(context!!, R.color.color_ff9b50))
        }

        // Made visible first because a reused row may have hidden it. The final else hides it
        // again for normal rows.
        tv_openorclose.visibility = View.VISIBLE
        if (getItemViewType(position) == viewTypeCollapse) {
            val openDrawable: Drawable = ResourceUtils.getDrawable(R.mipmap.module_member_typeup)
            // `setCompoundDrawables` draws using the drawable's own bounds, so the bounds must be
            // set to its minimum size or the icon would not appear.
            openDrawable.setBounds(0, 0, openDrawable.getMinimumWidth(), openDrawable.getMinimumHeight())
            tv_openorclose.setCompoundDrawables(null, null, openDrawable, null)//只放右
            tv_openorclose.compoundDrawablePadding = (AutoSizeUtils.dp2px(mContext, 4.0f))//左边间距
            tv_openorclose.setText("收起全部")
            // Folding back resets the count to 2 before `closeListener` runs. The position passed
            // is the old last row, which no longer exists in the folded list.
            tv_openorclose.clickNoRepeat {
                expanded = false
                notifyDataSetChanged()
                if (closeListener != null) {
                    closeListener!!.scroll(position, holder.itemView)
                }
            }
        } else if (getItemViewType(position) == viewTypeExpand) {
            val openDrawable: Drawable = ResourceUtils.getDrawable(R.mipmap.module_member_typedown)
            openDrawable.setBounds(0, 0, openDrawable.getMinimumWidth(), openDrawable.getMinimumHeight())
            tv_openorclose.setCompoundDrawables(null, null, openDrawable, null)//只放右
            tv_openorclose.compoundDrawablePadding = (AutoSizeUtils.dp2px(mContext, 4.0f))//左边间距
            tv_openorclose.setText("展开全部")
            // Expanding only rebinds. No listener is told, since the list simply grows below the
            // current rows.
            tv_openorclose.clickNoRepeat {
                expanded = true
                notifyDataSetChanged()
            }
        } else {
            tv_openorclose.visibility = View.GONE
        }

    }

    /**
     * Implemented by the host to react after the list folds back, using the tapped position and
     * row view.
     */
    interface OnClickCloseListener {
        fun scroll(position: Int, view: View)
    }
}
