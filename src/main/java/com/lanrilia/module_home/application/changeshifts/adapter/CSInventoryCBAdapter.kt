/*
 * Binds category checkboxes for QueryJewelCategoryListResp items and keeps the selection on the
 * items themselves. It writes isSelect as the OnOffEnum OPEN or CLOSE value, so the caller reads
 * choices straight from the list. Items whose isCannotSelect equals OPEN are disabled and use the
 * disabled styling. They still show their checked state from isSelect.
 */
package com.lanrilia.module_home.application.changeshifts.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.lib_common.entity.QueryJewelCategoryListResp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel

//库存信息 类型选择adapter
class CSInventoryCBAdapter(
    activity: Context
    ) : BaseAdapter<QueryJewelCategoryListResp>(activity,LinearLayoutHelper(), R.layout.module_home_changeshifts_adapter_inventorytypeitem, 0) {
    private var activityContext: Context? = activity
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]
        val cbType: CheckBox = holder.getView(R.id.cb_type)

        cbType.text=bean?.name?:""
       // The listener is cleared before setting isChecked. Otherwise the programmatic change would
       // fire the listener left from a previous bind and write into another position's item.
       cbType.setOnCheckedChangeListener(null)
       cbType.isChecked=TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value,bean?.isSelect)
        if (TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value,bean?.isCannotSelect)){
            //不可以选中
            cbType.isEnabled=false
            cbType.setTextColor(ColorUtils.getColor(R.color.white))
            cbType.setBackgroundResource(R.drawable.module_home_app_cs_checkboxbg_disableselector)
        }else{
            cbType.isEnabled=true
            // The non-null assertion relies on activityContext being set from the non-null
            // constructor argument and never reassigned.
            cbType.setTextColor(ContextCompat.getColorStateList(activityContext!!, R.drawable.module_home_app_cs_checkboxtxt_selector))
            cbType.setBackgroundResource(R.drawable.module_home_app_cs_checkboxbg_selector)
        }
        // The listener is attached only after the state is set, so just user taps reach
        // onItemCheckChanged.
        cbType.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onItemCheckChanged(position, buttonView, isChecked)
        }
    }

    /**
     * Mirrors the checkbox into the item. For example, unchecking row 2 sets mList[2].isSelect to
     * the CLOSE value, and a later rebind reads it back in onBindViewHolder.
     */
    private fun onItemCheckChanged(position: Int, buttonView: CompoundButton, isChecked: Boolean){
        if (isChecked){
            mList[position]?.isSelect=ChangeShiftsVModel.OnOffEnum.OPEN.value
        }else{
            mList[position]?.isSelect=ChangeShiftsVModel.OnOffEnum.CLOSE.value
        }
    }
}
