/*
 * Binds BillSaleRankingRspVo entries into ranking rows showing avatar, seller and distributor
 * name, amount, rank, and like and comment counts. Like and comment taps go to a
 * SalesTimesRankingListener together with the row position and item. The adapter changes no item
 * data itself. A new like state or count appears only after the listener's owner updates the item
 * and the row is bound again.
 */
package com.lanrilia.module_home.application.salestimes.adapter

import android.view.View
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.BillSaleRankingRspVo
import com.lanrilia.module_home.R

class SalesTimesRankingAdapter(activity: Context) : BaseAdapter<BillSaleRankingRspVo>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_newsalestimes_rankingitem, 0) {

    private var rankingListener : SalesTimesRankingListener? = null
    private var activityContext : Context? = null

    init {
        activityContext = activity
    }

    fun setSalesTimesRankingListener(listener : SalesTimesRankingListener){
        this.rankingListener = listener
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // mContext is force-unwrapped below, so binding requires the base adapter to hold a
        // non-null context. The spacer layout_zw is visible only on the first row.
        val data = mList[position] as BillSaleRankingRspVo
        //占位View
        holder.setVisibleOrGone(R.id.layout_zw,if(position == 0) true else false)
        //头像
        if (!TextUtils.isEmpty(data.avatarUrl)) {
            // A non-empty avatarUrl is loaded with the default head image as its placeholder. A
            // null or empty URL loads that default image directly.
            ImageHelper.obtainImage(mContext!!,data.avatarUrl,holder.getView<View>(R.id.iv_user_avatar) as AppCompatImageView, R.mipmap.common_default_head_img)
        }else{
            ImageHelper.obtainResourceImage(mContext!!,R.mipmap.common_default_head_img,holder.getView<View>(R.id.iv_user_avatar) as AppCompatImageView)
        }
        //名字
        val name = if (data.slpName.orEmpty().length > 13) "${data.slpName.orEmpty().substring(0, 13)}..." else data.slpName.orEmpty()
        //经销商
        val dName = if (data.distName.orEmpty().length > 13) "${data.distName.orEmpty().substring(0, 13)}..." else data.distName.orEmpty()
        // Both names are cut to 13 characters plus "...". An empty seller name shows only the
        // distributor, such as "ABC". Otherwise it reads "Name(ABC)", and a null distName gives
        // "Name()".
        holder.setText(R.id.tv_name,if(name.isEmpty()) dName else "${name}($dName)")
        //金额
        holder.setText(R.id.tv_amount,"¥${data.money}")
        //排行
        holder.setText(R.id.tv_ranking,"${data.ranking}")
        //点赞
        holder.setText(R.id.tv_like,if(data.likeCnt == 0)"点赞" else "${data.likeCnt}")
        //评论
        holder.setText(R.id.tv_comment,if(data.replyCnt == 0) "评论" else "${data.replyCnt}")
        // A like or reply count of 0 shows the label "点赞" or "评论" instead of the number. The like
        // view's text colour and top icon follow onLike(): green with the selected icon when true,
        // grey with the normal icon otherwise.
        val tvlike = holder.getView<View>(R.id.tv_like) as TextView
        if(data.onLike()){
            tvlike.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            tvlike.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.module_common_ic_like_s, 0, 0)
        }else{
            tvlike.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
            tvlike.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.module_common_ic_like_n, 0, 0)
        }
        //处理点赞
        holder.getView<View>(R.id.tv_like).clickNoRepeat {
            // The position is the one captured at bind time. data is the same object held in
            // mList, so changes the listener makes to it show on the next bind.
            rankingListener?.doLike(position,data)
        }
        //处理评论
        holder.getView<View>(R.id.tv_comment).clickNoRepeat {
            rankingListener?.openComment(position, data)
        }
    }

}
