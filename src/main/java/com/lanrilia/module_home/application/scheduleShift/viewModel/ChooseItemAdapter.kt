/*
 * Shows one selectable row per option in the scheduling chooser and turns taps into edits of the
 * shared view model's temporary selections. The mode given at construction decides three things:
 * which model list supplies the row label (teams, shift frequencies or template texts), how the
 * check mark is decided, and which selection rule a tap applies. The adapter keeps no selection
 * state of its own. Each tap changes the model's temp lists or template text, then redraws all
 * rows from them.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.HomeShiftScheduleFrequencyBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.module_home.R

class ChooseItemAdapter(
    activity: Activity,
    viewTYpe: Int,
    private val mode: Int,//选择类型  0班组(最多三个) 1班次频率 2模板 3选择班组
    private val model: HomeIntelligentSchedulingViewModel,
    helper: LinearLayoutHelper,
    count: Int
) :
    BaseDelegateAdapter<Any>(activity, helper, count, viewTYpe, 1) {
    /**
     * The position is used directly as an index into the current mode's source list in the model.
     */
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val tvStoreName = holder.getView<TextView>(R.id.tv_store_name)
        val ivStoreChecked = holder.getView<ImageView>(R.id.iv_store_checked)
        when (mode) {
            0 -> run {
                tvStoreName.text = model.teamList[position].name
            }
            1 -> tvStoreName.text = model.shiftFrequencyOptions[position].name
            2 -> tvStoreName.text = model.modelTexts[position]
            3 -> tvStoreName.text = model.teamList[position].name
            else -> tvStoreName.text = ""
        }
        when (mode) {
            // Teams and frequencies are ticked when a temp entry has the same id, so a different
            // instance of the same item still shows as selected.
            0, 3 -> ivStoreChecked.visibility =
                if (model.tempTeamList.any { model.teamList[position].id == it.id }) View.VISIBLE else View.GONE
            1 -> ivStoreChecked.visibility =
                if (model.tempFrequencyList.any { model.shiftFrequencyOptions[position].id == it.id }) View.VISIBLE else View.GONE
            // Templates are single-select: a row is ticked only when its text equals the one
            // stored temp text.
            2 -> ivStoreChecked.visibility =
                if (model.modelTexts[position] == model.tempModelText) View.VISIBLE else View.GONE
            else -> ivStoreChecked.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            when (mode) {
                0 -> {
                    // A selected team is removed and the tap ends there. Otherwise the team is
                    // added only while fewer than three are held, so a fourth tap is silently
                    // ignored.
                    if (!model.tempTeamList.remove(model.teamList[position])) {
                        if (model.tempTeamList.size < 3) {
                            model.tempTeamList.add(model.teamList[position])
                        }
                    }
                }
                1 -> {
                    if (model.groupOrPerCode == 0) {// 不统计每人最多只能选一个
                        // With no teams selected, no frequency may stay selected, so any tap just
                        // empties the list.
                        if (model.selTeamList.size == 0) {
                            model.tempFrequencyList.clear()
                        } else if (model.selTeamList.size == 1) {// 只选择一个班组 班次只能选一个
                            model.tempFrequencyList.clear()
                            model.tempFrequencyList.add(model.shiftFrequencyOptions[position])
                        } else {
                            // With several teams, a tap toggles the frequency. For example, with 2
                            // teams and 2 frequencies chosen, tapping a third frequency is refused
                            // with a toast, while tapping a chosen one deselects it.
                            if (!model.tempFrequencyList.remove(model.shiftFrequencyOptions[position])) {
                                // 选中的班次小 班组数 可加
                                if (model.tempFrequencyList.size < model.selTeamList.size) {
                                    model.tempFrequencyList.add(model.shiftFrequencyOptions[position])
                                } else {
                                    model.defUI.toastEvent.postValue("班次不能多于班组")
                                }
                            }
                        }
                    } else {// 统计每人
                        // Here frequencies toggle freely with no upper limit.
                        if (!model.tempFrequencyList.remove(model.shiftFrequencyOptions[position])) {
                            model.tempFrequencyList.add(model.shiftFrequencyOptions[position])
                        }
                    }
                }
                2 -> {
                    model.tempModelText = model.modelTexts[position]
                }
                3 -> {
                    // Unlike mode 0, this team selection has no cap.
                    if (!model.tempTeamList.remove(model.teamList[position])) {
                        model.tempTeamList.add(model.teamList[position])
                    }
                }
            }

            // All rows are redrawn because one tap can change other rows' ticks, as when a
            // template or a lone frequency is replaced.
            notifyDataSetChanged()
        }
    }
}
