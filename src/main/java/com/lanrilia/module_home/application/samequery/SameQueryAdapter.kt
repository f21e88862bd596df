/*
 * Binds each QueryStyleNo in the list to one row of a linear list, showing an image, a style
 * number, factory name, name, price, category and optional weight lines. The boolean given at
 * construction picks which style number is shown, and every other field comes from the item alone.
 * Weight lines are filled only when their numbers convert to a positive value; otherwise the text
 * is cleared.
 */
package com.lanrilia.module_home.application.samequery

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.QueryStyleNo
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R

class SameQueryAdapter(activity: Context, type: Boolean) :
    BaseAdapter<QueryStyleNo>(
        activity, LinearLayoutHelper(), R.layout.module_home_samequery_adapter, 0) {
    /**
     * True shows styleOutNo with the outer-number label, and false shows styleNo with the inner
     * label. The init block overwrites this default with the constructor's type.
     */
    var searchType=true
    /**
     * Set from the constructor in init and never cleared, which the `!!` uses during binding rely
     * on.
     */
    private var context: Context? = null

    init {
        context = activity
        this.searchType=type
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = mList[position]
        // Only the first URL is loaded. A null or empty list falls back to the bundled default
        // image, so a recycled row never keeps an old picture.
        if(CollectionUtils.isNotEmpty(item.imgUrls)){
            ImageHelper.obtainImage(context!!, item.imgUrls!![0],holder.getView<AppCompatImageView>(R.id.iv_img))
        }else{
            ImageHelper.obtainResourceImage(context!!,R.mipmap.common_default_big_icon, holder.getView<AppCompatImageView>(R.id.iv_img))
        }
        //款号
        if(searchType){
            holder.setText(R.id.tv_kh,
                StringUtils.getString(R.string.module_home_samequery_search_outkh,item.styleOutNo?:""))
        }else{
            holder.setText(R.id.tv_kh,
                StringUtils.getString(R.string.module_home_samequery_search_inkh,item.styleNo?:""))
        }

        //厂名
        holder.setText(R.id.tv_distname,item.distName)
        //名称
        holder.setText(R.id.tv_name,item.name)
        //产品价格
        holder.setText(R.id.tv_price,"\u00A5"+item.price)
        //大类
        holder.setText(R.id.tv_type, StringUtils.getString(R.string.module_home_upcodescan_searchfl,item.category))
        //净金重
        if(URegex.convertDouble(item.metWt)>0){
            holder.setText(R.id.tv_jjz,
                StringUtils.getString(R.string.module_home_jw_metWt)+
                        StringUtilExt.getWith4Decimal(URegex.convertDouble(item.metWt))+"g")
        }else{
            holder.setText(R.id.tv_jjz,"")
        }
        //成色/重
        if(URegex.convertDouble(item.mstnWt)>0||URegex.convertDouble(item.mstnQty)>0){
            holder.setText(R.id.tv_zs,
                StringUtils.getString(R.string.module_home_jw_mstn_clarity)+
                        StringUtilExt.getWith4Decimal(URegex.convertDouble(item.mstnWt))+"/"+item.mstnQty)
        }else{
            holder.setText(R.id.tv_zs,"")
        }
    }

}
