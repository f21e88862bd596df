/*
 * Binds BillSaleRankingRspVo entries into product ranking rows. It follows the same steps as the
 * per-seller ranking adapter but uses its own layout. It loads the item's imageUrl with the big
 * default icon instead of the avatar and adds a title line from name. Like and comment taps are
 * forwarded unchanged to a SalesTimesRankingListener, and updating the item and rebinding is left
 * to the listener's owner.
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

class SalesTimesRankingByPAdapter(activity: Context) : BaseAdapter<BillSaleRankingRspVo>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_newsalestimes_rankingbypitem, 0) {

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
        // Binding requires a non-null mContext because it is force-unwrapped below.
        val data = mList[position] as BillSaleRankingRspVo
        // Only the first row shows the layout_zw spacer.
        holder.setVisibleOrGone(R.id.layout_zw,if(position == 0) true else false)
        // An empty or null imageUrl shows the big default icon directly. Otherwise that icon is
        // the placeholder while the URL loads.
        if (!TextUtils.isEmpty(data.imageUrl)) {
            ImageHelper.obtainImage(mContext!!,data.imageUrl,holder.getView<View>(R.id.iv_user_avatar) as AppCompatImageView, R.mipmap.common_default_big_icon)
        }else{
            ImageHelper.obtainResourceImage(mContext!!,R.mipmap.common_default_big_icon,holder.getView<View>(R.id.iv_user_avatar) as AppCompatImageView)
        }
        val name = if (data.slpName.orEmpty().length > 13) "${data.slpName.orEmpty().substring(0, 13)}..." else data.slpName.orEmpty()
        val dName = if (data.distName.orEmpty().length > 13) "${data.distName.orEmpty().substring(0, 13)}..." else data.distName.orEmpty()
        // Seller and distributor names are cut at 13 characters plus "...". With no seller name
        // only the distributor shows, otherwise "Seller(Distributor)".
        holder.setText(R.id.tv_name,if(name.isEmpty()) dName else "${name}($dName)")
        holder.setText(R.id.tv_amount,"¥${data.money}")
        // String interpolation prints a null name as the text "null".
        holder.setText(R.id.tv_title,"${data.name}")
        holder.setText(R.id.tv_ranking,"${data.ranking}")
        holder.setText(R.id.tv_like,if(data.likeCnt == 0)"点赞" else "${data.likeCnt}")
        holder.setText(R.id.tv_comment,if(data.replyCnt == 0) "评论" else "${data.replyCnt}")
        // Zero counts show the labels "点赞" and "评论". The like view turns green with the selected
        // icon when onLike() is true, and grey with the normal icon otherwise.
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
            // Passes the position captured at bind time and the item object held in mList.
            rankingListener?.doLike(position,data)
        }
        //处理评论
        holder.getView<View>(R.id.tv_comment).clickNoRepeat {
            rankingListener?.openComment(position, data)
        }
    }

}
