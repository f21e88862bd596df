/*
 * Binds each registration entry of the main traffic-register list: member name, an avatar chosen
 * by sex, a flow of coloured tags, a one-line summary of phone, age and sex, the handler and time,
 * and four status badges. Each bind builds a new tag adapter from the entry's tag list. It also
 * sets every badge in its on or its off style, so a recycled row shows no badge state from an
 * earlier entry. The summary is assembled as styled spans and then trimmed of a trailing
 * separator.
 */
package com.lanrilia.module_home.application.trafficregister.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.util.getLayoutInflater
import com.lanrilia.lib_common.entity.CustomTagBean
import com.lanrilia.lib_common.entity.QueryBookPageRsp
import com.lanrilia.lib_common.enum_.UserSexEnum
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class TrMainAdapter(activity: Context) :
    BaseAdapter<QueryBookPageRsp>(activity, LinearLayoutHelper(), R.layout.module_home_trafficregister_adapter_main, 0) {
    /**
     * Nullable copy of the constructor context, used as the inflater source for each tag view.
     */
    private var activity:Context?=null
    init {
        this.activity= activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = mList!![position]
        val iv_img = holder.getView(R.id.iv_img) as ImageView
        val iv_tel = holder.getView(R.id.tv_tel) as TextView
        val tagFlow = holder.getView(R.id.tag_layout) as TagFlowLayout
        // When tagList is null no new adapter is set, so the flow layout keeps any adapter it had,
        // but setVisibleOrGone below hides it.
        if(item.tagList != null){
            tagFlow.visibility = View.VISIBLE
            val mAdapter = object : TagAdapter<CustomTagBean>(item.tagList!!){
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    itemData: CustomTagBean
                ): View {
                    // Inflated against tagFlow for its layout params but not attached, so
                    // attaching is left to the flow layout.
                    val view = android.view.LayoutInflater.from(activity)!!.inflate(R.layout.module_home_mask_item, tagFlow, false)
                    val tvName = view.findViewById<TextView>(R.id.tv_name)
                    // A name over six characters is cut to six plus an ellipsis and written back
                    // into the bean, so "ABCDEFGH" becomes "ABCDEF...". A later bind of the same
                    // bean cuts "ABCDEF..." to that same value again.
                    if (itemData.name!!.length>6){
                        itemData.name = itemData.name!!.substring(0,6)+"..."
                    }
                    tvName.setText(itemData.name)
                    val ivBg = view.findViewById<CustomImageView>(R.id.iv_bg)

                    // With no tagColour, the tag keeps the text colour and background of its
                    // inflated layout.
                    if(itemData.param?.tagColour != null){
                        try {
                            tvName.setTextColor(Color.parseColor(itemData.param?.tagColour))
                            // Inserting 1A after the hash gives the same colour at about 10%
                            // alpha, so "#00C490" becomes "#1A00C490". A colour that already has
                            // eight hex digits becomes ten, parseColor throws, and the catch
                            // leaves the tag with its text colour set but no fill.
                            val fillColor = Color.parseColor(itemData.param?.tagColour!!.replace("#","#1A"))
                            ivBg.setImageDrawable(ColorDrawable(fillColor))
                        } catch (e: IllegalArgumentException) {
                        }
                    }

                    return view
                }
            }
            tagFlow.adapter = mAdapter
        }
        val name = item.memberName
        holder.setText(R.id.tv_name, name)
            .setVisibleOrGone(R.id.tag_layout, item.tagList != null)
        var sex: CharSequence = ""
        // Only an exact match of the sex code against an enum value picks an avatar and a label. A
        // null or other code gives the neutral avatar and leaves sex empty, which keeps it out of
        // the summary.
        if (TextUtils.equals(UserSexEnum.MAN.value,item.sex?.code)){
            iv_img.setImageResource(R.mipmap.module_home_tr_boy)
            sex = "男"
        }else if(TextUtils.equals(UserSexEnum.FEMALE.value,item.sex?.code)){
            iv_img.setImageResource(R.mipmap.module_home_tr_girl)
            sex = "女"
        }else{
            iv_img.setImageResource(R.mipmap.module_home_tr_normal)
        }
        // Segments are appended as phone, separator, age with its own separator, then sex, each at
        // 12dp, and only the phone uses the darker colour.
        val tvContent = SpanUtils.with(iv_tel)
        if(!item.memberPhone.isNullOrEmpty()){
            tvContent.append("${item.memberPhone}").setForegroundColor(
                ColorUtils.getColor(
                    R.color.color_323338
                )
            ).setFontSize(12, true)
            tvContent.append("  |  ").setForegroundColor(
                ColorUtils.getColor(
                    R.color.color_9697A2
                )
            ).setFontSize(12, true)
        }
        if(!item.ageName.isNullOrEmpty()){
            tvContent.append("${item.ageName}  |  ").setForegroundColor(
                ColorUtils.getColor(
                    R.color.color_9697A2
                )
            ).setFontSize(12, true)
        }
        if(sex.isNotEmpty()){
            tvContent.append("$sex").setForegroundColor(
                ColorUtils.getColor(
                    R.color.color_9697A2
                )
            ).setFontSize(12, true)
        }
        // create() also puts the text on iv_tel, because the builder was made with that view, so
        // only a trailing separator needs a second setText. For example, phone and age without sex
        // give "phone  |  age  |  ", and the last five characters are dropped.
        val built = tvContent.create()
        if(built.endsWith("  |  ")){
            iv_tel.text = built.subSequence(0,built.length-5)
        }
        // createTime is shown as stored, unlike the quick-register list, which formats it to hours
        // and minutes.
        holder.setText(R.id.tv_jdranddate, "接待人："+item.handlerName+"  "+item.createTime)
        val view_qywx = holder.getView(R.id.tv_qywx) as TextView
        val view_wx = holder.getView(R.id.tv_wx) as TextView
        val view_vip = holder.getView(R.id.tv_vip) as TextView
        val view_amount = holder.getView(R.id.tv_amount) as TextView
        // Each badge below is on only for an exact "Y", or for the vip badge a non-empty mid.
        // Anything else, null included, takes the grey default style, and both branches set icon,
        // background and text colour so a recycled view is fully reset.
        if(TextUtils.equals("Y",item.wxeAdded)){
            view_qywx.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_qywx,0,0,0)
            holder.setBackgroundRes(R.id.tv_qywx,R.drawable.module_home_tr_tag_blue_selector)
            holder.setTextColor(R.id.tv_qywx,R.color.color_5d9aff)
        }else{
            view_qywx.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_qywx_no,0,0,0)
            holder.setBackgroundRes(R.id.tv_qywx,R.drawable.module_home_tr_tag_def_selector)
            holder.setTextColor(R.id.tv_qywx,R.color.color_7b7d85)
        }
        if(TextUtils.equals("Y",item.wmpFollowed)){
            view_wx.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_wx,0,0,0)
            holder.setBackgroundRes(R.id.tv_wx,R.drawable.module_home_tr_tag_green_selector)
            holder.setTextColor(R.id.tv_wx,R.color.color_00c490)
        }else{
            view_wx.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_wx_no,0,0,0)
            holder.setBackgroundRes(R.id.tv_wx,R.drawable.module_home_tr_tag_def_selector)
            holder.setTextColor(R.id.tv_wx,R.color.color_7b7d85)
        }
        if(!item.mid.isNullOrEmpty()){
            view_vip.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_vip,0,0,0)
            holder.setBackgroundRes(R.id.tv_vip,R.drawable.module_home_tr_tag_yellow_selector)
            holder.setTextColor(R.id.tv_vip,R.color.color_f3ac37)
        }else{
            view_vip.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_vip_no,0,0,0)
            holder.setBackgroundRes(R.id.tv_vip,R.drawable.module_home_tr_tag_def_selector)
            holder.setTextColor(R.id.tv_vip,R.color.color_7b7d85)
        }
        if(TextUtils.equals("Y",item.deal)){
            holder.setText(R.id.tv_amount,"已成交")
            view_amount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_amount,0,0,0)
            holder.setBackgroundRes(R.id.tv_amount,R.drawable.module_home_tr_tag_red_selector)
            holder.setTextColor(R.id.tv_amount,R.color.color_ff9b50)
        }else{
            holder.setText(R.id.tv_amount,"未成交")
            view_amount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.module_home_tr_amount_no,0,0,0)
            holder.setBackgroundRes(R.id.tv_amount,R.drawable.module_home_tr_tag_def_selector)
            holder.setTextColor(R.id.tv_amount,R.color.color_7b7d85)
        }
        // Badge state is carried by style, and for the amount badge also by its text, never by
        // hiding a badge.
        holder.setVisible(R.id.tv_qywx,true)
        holder.setVisible(R.id.tv_vip,true)
        holder.setVisible(R.id.tv_wx,true)
        holder.setVisible(R.id.tv_amount,true)
    }

}
