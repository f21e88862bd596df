/*
 * Binds inventory rows in which the user picks a name from a list dialog and types a counted
 * number. Per-row state is kept in maps keyed by adapter position rather than on the items. The
 * caller supplies the dialog options in allPdrMaps and reads the typed numbers back from
 * allPdNumMaps. The selected names stay private so that rebinding restores them. Each EditText
 * keeps its current TextWatcher in a view tag, so recycled views swap watchers instead of stacking
 * them.
 */
package com.lanrilia.module_home.application.changeshifts.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HandoverDetailRspVoList
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R

//盘点信息 adapter
class CSInventoryAdapter(
    activity: Context
    , showKc: Boolean
) : BaseAdapter<HandoverDetailRspVoList>(activity, LinearLayoutHelper(), R.layout.module_home_changeshifts_adapter_inventoryitem, 0) {

    private var activityContext: Context? = activity
    private var showKc:Boolean = showKc
    /**
     * Dialog options per row position, filled by the caller. A position with no entry passes null
     * to the dialog.
     */
    var allPdrMaps: HashMap<Int,MutableList<BaseListDialogBean>> = HashMap()
    /**
     * Trimmed text typed into each row's number field, keyed by position, for the caller to read.
     */
    var allPdNumMaps: HashMap<Int,String> = HashMap()
    /**
     * Remembers the chosen name per position so a recycled view shows the right selection when
     * rebound.
     */
    private val selPdrNames: HashMap<Int,String> = HashMap()
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]
        val stName: HomeScreenTitleLayout = holder.getView(R.id.st_name)
        val stNum: HomeScreenTitleLayout = holder.getView(R.id.st_number)
        val etNum: EditText = holder.getView(R.id.et_number)
        stName.setTitle(bean?.scopeName ?: "")
        stName.setSelTitle(selPdrNames[position] ?: "")
        stNum.setVisibility(View.GONE)
        // The stock line appears only when showKc is set and stockQty is non-empty. For example,
        // "12" displays as "12件".
        if (showKc&&!TextUtils.isEmpty(bean.stockQty)) {
            stNum.setVisibility(View.VISIBLE)
            stNum.setSelTitle((bean.stockQty ?: "") + "件")
        }
        stName.clickNoRepeat{
            BaseListDialog().show(
                (mContext as AppCompatActivity)
                , StringUtils.getString(R.string.module_home_changeshifts_choisepdr)
                , allPdrMaps?.get(position)
            ){ selectIndex: Int, dialogBean: BaseListDialogBean? ->
                allPdrMaps?.get(position)?.get(selectIndex)?.checked = true
                // Stored by position so the next bind of this row restores the name through
                // setSelTitle above.
                selPdrNames[position] = dialogBean?.name ?: ""
                stName.setSelTitle(dialogBean?.name?:"")
            }
        }
        // The previous watcher must come off before setText. Otherwise restoring this row's text
        // would fire the old watcher, which would write it into the map entry of whatever position
        // the view last showed.
        val oldWatcher = etNum.getTag(R.id.et_number) as? TextWatcher
        if (oldWatcher != null) etNum.removeTextChangedListener(oldWatcher)
        // Runs while no watcher is attached, so restoring the saved value does not write back into
        // the map.
        etNum.setText(allPdNumMaps[position] ?: "")
        val watcher = object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                allPdNumMaps[position]=s.toString().trim()
                // Compares the trimmed input with stockQty. For example, stock "5" with typed " 5
                // " stays grey, and "6" turns red. Without showKc the color is left unchanged.
                if (showKc){
                    if (!TextUtils.equals(s.toString().trim(), bean?.stockQty)){
                        etNum.setTextColor(ColorUtils.getColor(R.color.color_ff4c4c))
                    }else{
                        etNum.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                    }
                }
            }
        }
        etNum.addTextChangedListener(watcher)
        // Tagged under R.id.et_number so the next bind of this view can find and remove this
        // watcher.
        etNum.setTag(R.id.et_number, watcher)
    }
}
