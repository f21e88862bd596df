/*
 * Builds the duty selection popup's list: given the popup's content view and the popup itself, it
 * gives the rv_pop list a vertical layout and an adapter that WorkingVModel makes from its duty
 * team list, and passes that adapter the popup.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.module_home.R

/**
 * Fills the duty selection popup with its list.
 */
internal class DutySelectPopupInit(
    private val activity: FragmentActivity,
    private val model: WorkingVModel
) : (View, JqzPopupWindow) -> Unit {

    override fun invoke(contentView: View, pop: JqzPopupWindow) {
        val recycler = contentView.findViewById<AutoSizeRecyclerView>(R.id.rv_pop)
        recycler.layoutManager = LinearLayoutManager(activity)
        // Both the list data and the adapter come from the model. Nothing else is bound to the
        // list here.
        val adapter =
            model.loadDutySelectAdapter(activity, model.getDutyTeamList(), pop)
        recycler.adapter = adapter

    }
}
