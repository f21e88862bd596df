/*
 * Builds the filter sections of a sales query screen. Each protected method finds one section's
 * views in a given item view and attaches a new ScreenTypeAdapter. It fills one of the shared
 * lists from a field of HomeQuerySalesParamBean, marking every entry unselected, and then shows
 * the first six entries or all of them. Checkbox callbacks write the selection back into that same
 * list, so the lists hold the user's choices once the views are bound. Every method clears its
 * list first, so calling it again rebuilds the section instead of appending to it.
 */
package com.lanrilia.module_home.application.samequery.viewmodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.widget.ScreenSearchLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.application.samequery.ScreenTypeAdapter
import com.lanrilia.module_home.application.samequery.viewmodel.SameQueryVModel.QuerySalesParamItemBean

/**
 * Declared open with protected builders, so a subclass calls the builders it needs for each item
 * view and keeps the returned adapters.
 */
open class SameQueryItemVModel : BaseViewModel() {

    /**
     * Each list is a val that is cleared and refilled in place, so a reference taken before a
     * rebuild still sees the new entries. Checkbox callbacks index these full lists, never the
     * six-item slices shown while a section is collapsed.
     */
    val styleNameDataList = arrayListOf<QuerySalesParamItemBean>()
    val countDataList = arrayListOf<QuerySalesParamItemBean>()
    val cateDataList = arrayListOf<QuerySalesParamItemBean>()
    val brandDataList = arrayListOf<QuerySalesParamItemBean>()
    val nameMainDataList = arrayListOf<QuerySalesParamItemBean>()
    val colorContentDataList = arrayListOf<QuerySalesParamItemBean>()
    val goldMaterialDataList = arrayListOf<QuerySalesParamItemBean>()

    /**
     * Binds the style name section. Unlike the other sections, it expands and collapses through
     * the ScreenSearchLayout's own on/off switch instead of an ImageView.
     */
    protected fun styleNameAdapter(
        activity: AppCompatActivity,
        itemView: View,
        inventoryAnalyzeParam: HomeQuerySalesParamBean?,
    ): ScreenTypeAdapter {
        // Clearing first keeps a second call from doubling the entries.
        styleNameDataList.clear()
        val sslayoutStyleName: ScreenSearchLayout =
            itemView.findViewById(R.id.sslayout_stylename)
        val rvStyleName = itemView.findViewById<RecyclerView>(R.id.rv_style_name)
        val screenTypeAdapter1: ScreenTypeAdapter = ScreenTypeAdapter(activity)

        rvStyleName.adapter = (screenTypeAdapter1)
        // Only series entries whose kind is "ST" are kept; with a null param or null series the
        // list stays empty and the section is hidden below.
        inventoryAnalyzeParam?.series?.forEach {
            if (it.kind == "ST") {
                styleNameDataList.add(QuerySalesParamItemBean(it.id, it.name, ChangeShiftsVModel.OnOffEnum.CLOSE.value))
            }
        }
        // The adapter reports a position in what it currently shows. Both the collapsed slice and
        // the full list start at index 0, so position 3 maps to styleNameDataList[3] in either
        // state.
        screenTypeAdapter1.setOnItemCbListener { isChecked, position ->
            JqzLogUtils.eTag("LogHttpInfo", "position == $position ； isChecked == $isChecked")
            styleNameDataList[position].isSelect = (isChecked)
        }
        // Example: 9 styles shows entries 0 to 5 and the switch; 6 styles shows all six without
        // the switch, because six or fewer need no toggle.
        if (styleNameDataList.size > 6) {
            screenTypeAdapter1.replace(styleNameDataList.subList(0, 6))
            sslayoutStyleName.showOnOffBtn()
        } else {
            sslayoutStyleName.hideOnOffBtn()
            screenTypeAdapter1.replace(styleNameDataList)
        }
        // A checked switch shows the full list with the first arrow icon, and an unchecked switch
        // shows the first six with the second icon. This path is reachable only when the switch
        // was shown, which needs more than six entries.
        sslayoutStyleName.setOnOffCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {//toggle small.large
                screenTypeAdapter1.replace(styleNameDataList)
                compoundButton.setButtonDrawable(R.mipmap.module_home_screen_arrow_1)
            } else {
                screenTypeAdapter1.replace(styleNameDataList.subList(0, 6))
                compoundButton.setButtonDrawable(R.mipmap.module_home_screen_arrow_2)
            }
        }
        // The header layout and the list are hidden together, so an empty filter takes no space.
        if (styleNameDataList.isEmpty()) {
            sslayoutStyleName.visibility = View.GONE
            rvStyleName.visibility = View.GONE
        } else {
            sslayoutStyleName.visibility = View.VISIBLE
            rvStyleName.visibility = View.VISIBLE
        }
        return screenTypeAdapter1
    }

    /**
     * Binds the brand section. Expanding and collapsing here is driven by clicks on the arrow
     * ImageView.
     */
    protected fun brandAdapter(
        activity: AppCompatActivity,
        itemView: View,
        inventoryAnalyzeParam: HomeQuerySalesParamBean?,
    ): ScreenTypeAdapter {
        val tvPp = itemView.findViewById<TextView>(R.id.tv_pp)
        val rvPp = itemView.findViewById<RecyclerView>(R.id.rv_pp)
        val ivPp: ImageView = itemView.findViewById(R.id.iv_pp)
        val screenTypeAdapter3: ScreenTypeAdapter = ScreenTypeAdapter(activity)
        rvPp.adapter = (screenTypeAdapter3)
        brandDataList.clear()
        // Every brand entry is kept with no filter on kind or type, and the entry's id and name
        // are carried into the item bean.
        inventoryAnalyzeParam?.brand?.forEach {
            brandDataList.add(QuerySalesParamItemBean(it.id, it.name, ChangeShiftsVModel.OnOffEnum.CLOSE.value))
        }
        screenTypeAdapter3.setOnItemCbListener { isChecked, position ->
            JqzLogUtils.eTag("LogHttpInfo", "position == $position ； isChecked == $isChecked")
            brandDataList[position].isSelect = (isChecked)
        }
        // The arrow appears only when there is something to expand; with six or fewer brands it
        // stays hidden.
        if (brandDataList.size > 6) {
            screenTypeAdapter3.replace(brandDataList.subList(0, 6))
            ivPp.visibility = View.VISIBLE
        } else {
            screenTypeAdapter3.replace(brandDataList)
            ivPp.visibility = View.GONE
        }
        // The second arrow icon marks the collapsed state, which matches the first-six slice shown
        // above.
        ivPp.setImageResource(R.mipmap.module_home_screen_arrow_2)
        ivPp.setOnClickListener {
            // The current state is read from the adapter's item count instead of a stored flag.
            // Example: with 10 brands, the first click sees 6 items and expands to 10 with the
            // first icon, and the next click sees 10 items and collapses back to 6.
            if (screenTypeAdapter3.itemCount > 6) {//small
                ivPp.setImageResource(R.mipmap.module_home_screen_arrow_2)
                screenTypeAdapter3.replace(brandDataList.subList(0, 6))
            } else {//large
                screenTypeAdapter3.replace(brandDataList)
                ivPp.setImageResource(R.mipmap.module_home_screen_arrow_1)
            }
        }
        // For an empty list the arrow is already gone from the size check, so only the title and
        // the list need hiding.
        if (brandDataList.isEmpty()) {
            tvPp.visibility = View.GONE
            rvPp.visibility = View.GONE
        } else {
            tvPp.visibility = View.VISIBLE
            rvPp.visibility = View.VISIBLE
        }
        return screenTypeAdapter3
    }

    /**
     * Binds the category section from bigCategory, keeping only entries whose type is "JW".
     */
    protected fun cateAdapter(
        activity: AppCompatActivity,
        itemView: View,
        inventoryAnalyzeParam: HomeQuerySalesParamBean?,
    ): ScreenTypeAdapter {
        val rvCate = itemView.findViewById<RecyclerView>(R.id.rv_cate)
        val ivCate: ImageView = itemView.findViewById(R.id.iv_cate)
        val tvCate = itemView.findViewById<TextView>(R.id.tv_cate)
        val screenTypeAdapter4: ScreenTypeAdapter = ScreenTypeAdapter(activity)
        rvCate.adapter = (screenTypeAdapter4)
        cateDataList.clear()
        // the id is the item's position in the whole bigCategory list
        inventoryAnalyzeParam?.bigCategory?.forEachIndexed { index, it ->
            if (it.type == "JW") {
                // Example: a bigCategory of [JW, other, JW] yields ids "0" and "2", so gaps from
                // skipped entries stay in the ids.
                cateDataList.add(QuerySalesParamItemBean(index.toString(), it.name, ChangeShiftsVModel.OnOffEnum.CLOSE.value))
            }
        }
        screenTypeAdapter4.setOnItemCbListener { isChecked, position ->
            JqzLogUtils.eTag("LogHttpInfo", "position == $position ； isChecked == $isChecked")
            // Positions index cateDataList itself, which holds only the kept entries, and not
            // bigCategory.
            cateDataList[position].isSelect = (isChecked)
        }
        if (cateDataList.size > 6) {
            screenTypeAdapter4.replace(cateDataList.subList(0, 6))
            ivCate.visibility = View.VISIBLE
        } else {
            ivCate.visibility = View.GONE
            screenTypeAdapter4.replace(cateDataList)
        }
        ivCate.setImageResource(R.mipmap.module_home_screen_arrow_2)
        ivCate.setOnClickListener {
            if (screenTypeAdapter4.itemCount > 6) {//small
                ivCate.setImageResource(R.mipmap.module_home_screen_arrow_2)
                screenTypeAdapter4.replace(cateDataList.subList(0, 6))
            } else {//large
                screenTypeAdapter4.replace(cateDataList)
                ivCate.setImageResource(R.mipmap.module_home_screen_arrow_1)
            }
        }
        if (cateDataList.isEmpty()) {
            tvCate.visibility = View.GONE
            rvCate.visibility = View.GONE
        } else {
            tvCate.visibility = View.VISIBLE
            rvCate.visibility = View.VISIBLE
        }
        return screenTypeAdapter4
    }

    /**
     * Binds the metalCtn section in the same way as the brand section, keeping every entry with
     * its id and name.
     */
    protected fun colorContentAdapter(
        activity: AppCompatActivity,
        itemView: View,
        inventoryAnalyzeParam: HomeQuerySalesParamBean?,
    ): ScreenTypeAdapter {
        val tvCshl = itemView.findViewById<TextView>(R.id.tv_cshl)
        val rvCshl = itemView.findViewById<RecyclerView>(R.id.rv_cshl)
        val ivCshl: ImageView = itemView.findViewById(R.id.iv_cshl)
        val screenTypeAdapter5: ScreenTypeAdapter = ScreenTypeAdapter(activity)
        rvCshl.adapter = (screenTypeAdapter5)
        colorContentDataList.clear()
        inventoryAnalyzeParam?.metalCtn?.forEach {
            colorContentDataList.add(QuerySalesParamItemBean(it.id, it.name, ChangeShiftsVModel.OnOffEnum.CLOSE.value))
        }
        screenTypeAdapter5.setOnItemCbListener { isChecked, position ->
            JqzLogUtils.eTag("LogHttpInfo", "position == $position ； isChecked == $isChecked")
            colorContentDataList[position].isSelect = (isChecked)
        }
        if (colorContentDataList.size > 6) {
            screenTypeAdapter5.replace(colorContentDataList.subList(0, 6))
            ivCshl.visibility = View.VISIBLE
        } else {
            screenTypeAdapter5.replace(colorContentDataList)
            ivCshl.visibility = View.GONE
        }
        ivCshl.setImageResource(R.mipmap.module_home_screen_arrow_2)
        ivCshl.setOnClickListener {
            // Same count-based toggle as the other sections; a click on a collapsed section with
            // more than six entries shows them all.
            if (screenTypeAdapter5.itemCount > 6) {//small
                ivCshl.setImageResource(R.mipmap.module_home_screen_arrow_2)
                screenTypeAdapter5.replace(colorContentDataList.subList(0, 6))
            } else {//large
                screenTypeAdapter5.replace(colorContentDataList)
                ivCshl.setImageResource(R.mipmap.module_home_screen_arrow_1)
            }
        }
        // The arrow is hidden here as well, although the size check has already hidden it for an
        // empty list.
        if (colorContentDataList.isEmpty()) {
            tvCshl.visibility = View.GONE
            rvCshl.visibility = View.GONE
            ivCshl.visibility = View.GONE
        } else {
            tvCshl.visibility = View.VISIBLE
            rvCshl.visibility = View.VISIBLE
        }
        return screenTypeAdapter5
    }

    /**
     * Binds the metalType section, keeping every entry; its collapse rule and its empty rule match
     * the metalCtn section.
     */
    protected fun goldMaterialAdapter(
        activity: AppCompatActivity,
        itemView: View,
        inventoryAnalyzeParam: HomeQuerySalesParamBean?,
    ): ScreenTypeAdapter {
        val tvJlcs = itemView.findViewById<TextView>(R.id.tv_jlcs)
        val rvJlcs = itemView.findViewById<RecyclerView>(R.id.rv_jlcs)
        val ivJlcs: ImageView = itemView.findViewById(R.id.iv_jlcs)
        val screenTypeAdapter6: ScreenTypeAdapter = ScreenTypeAdapter(activity)
        rvJlcs.adapter = (screenTypeAdapter6)
        goldMaterialDataList.clear()
        inventoryAnalyzeParam?.metalType?.forEach {
            goldMaterialDataList.add(QuerySalesParamItemBean(it.id, it.name, ChangeShiftsVModel.OnOffEnum.CLOSE.value))
        }
        screenTypeAdapter6.setOnItemCbListener { isChecked, position ->
            JqzLogUtils.eTag("LogHttpInfo", "position == $position ； isChecked == $isChecked")
            goldMaterialDataList[position].isSelect = (isChecked)
        }
        if (goldMaterialDataList.size > 6) {
            screenTypeAdapter6.replace(goldMaterialDataList.subList(0, 6))
            ivJlcs.visibility = View.VISIBLE
        } else {
            screenTypeAdapter6.replace(goldMaterialDataList)
            ivJlcs.visibility = View.GONE
        }
        ivJlcs.setImageResource(R.mipmap.module_home_screen_arrow_2)
        ivJlcs.setOnClickListener {
            // More than six visible items means the section is expanded, so this click collapses
            // it to the first six.
            if (screenTypeAdapter6.itemCount > 6) {//small
                ivJlcs.setImageResource(R.mipmap.module_home_screen_arrow_2)
                screenTypeAdapter6.replace(goldMaterialDataList.subList(0, 6))
            } else {//large
                screenTypeAdapter6.replace(goldMaterialDataList)
                ivJlcs.setImageResource(R.mipmap.module_home_screen_arrow_1)
            }
        }
        if (goldMaterialDataList.isEmpty()) {
            tvJlcs.visibility = View.GONE
            rvJlcs.visibility = View.GONE
            ivJlcs.visibility = View.GONE
        } else {
            tvJlcs.visibility = View.VISIBLE
            rvJlcs.visibility = View.VISIBLE
        }
        return screenTypeAdapter6
    }

    /**
     * Fills countDataList from counterList and wires the adapter and the toggle like the other
     * sections. The list and the returned adapter still carry the counter entries and their
     * selections, even though the section's views are not shown.
     */
    protected fun countAdapter(
        activity: AppCompatActivity,
        itemView: View,
        inventoryAnalyzeParam: HomeQuerySalesParamBean?,
    ): ScreenTypeAdapter {
        countDataList.clear()
        val tvCount = itemView.findViewById<TextView>(R.id.tv_count)
        val rvCount = itemView.findViewById<RecyclerView>(R.id.rv_count)
        val ivCount: ImageView = itemView.findViewById(R.id.iv_count)
        val screenTypeAdapter2: ScreenTypeAdapter = ScreenTypeAdapter(activity)
        rvCount.adapter = (screenTypeAdapter2)
        // Every counter entry is kept, each with its id and name and the CLOSE value as its
        // starting selection.
        inventoryAnalyzeParam?.counterList?.forEach {
            countDataList.add(QuerySalesParamItemBean(it.id, it.name, ChangeShiftsVModel.OnOffEnum.CLOSE.value))
        }
        screenTypeAdapter2.setOnItemCbListener { isChecked, position ->
            JqzLogUtils.eTag("LogHttpInfo", "position == $position ； isChecked == $isChecked")
            countDataList[position].isSelect = (isChecked)
        }
        // The arrow state set here is replaced further down, where all three views of the section
        // are hidden.
        if (countDataList.size > 6) {
            screenTypeAdapter2.replace(countDataList.subList(0, 6))
            ivCount.visibility = View.VISIBLE
        } else {
            ivCount.visibility = View.GONE
            screenTypeAdapter2.replace(countDataList)
        }
        ivCount.setImageResource(R.mipmap.module_home_screen_arrow_2)
        ivCount.setOnClickListener {
            if (screenTypeAdapter2.itemCount > 6) {//small
                ivCount.setImageResource(R.mipmap.module_home_screen_arrow_2)
                screenTypeAdapter2.replace(countDataList.subList(0, 6))
            } else {//large
                screenTypeAdapter2.replace(countDataList)
                ivCount.setImageResource(R.mipmap.module_home_screen_arrow_1)
            }
        }
        // the counter section is always hidden
        ivCount.visibility = View.GONE
        tvCount.visibility = View.GONE
        rvCount.visibility = View.GONE
        return screenTypeAdapter2
    }

    /**
     * Binds the mstnType section, keeping every entry; its collapse and empty rules match the
     * metalCtn section.
     */
    protected fun nameMainAdapter(
        activity: AppCompatActivity,
        itemView: View,
        inventoryAnalyzeParam: HomeQuerySalesParamBean?,
    ): ScreenTypeAdapter {
        val tvZsmc = itemView.findViewById<TextView>(R.id.tv_zsmc)
        val rvZsmc = itemView.findViewById<RecyclerView>(R.id.rv_zsmc)
        val ivZsmc: ImageView = itemView.findViewById(R.id.iv_zsmc)
        val screenTypeAdapter7: ScreenTypeAdapter = ScreenTypeAdapter(activity)
        rvZsmc.adapter = (screenTypeAdapter7)
        nameMainDataList.clear()
        inventoryAnalyzeParam?.mstnType?.forEach {
            nameMainDataList.add(QuerySalesParamItemBean(it.id, it.name, ChangeShiftsVModel.OnOffEnum.CLOSE.value))
        }
        screenTypeAdapter7.setOnItemCbListener { isChecked, position ->
            JqzLogUtils.eTag("LogHttpInfo", "position == $position ； isChecked == $isChecked")
            // Selections go into nameMainDataList by position, and that list is where they can be
            // read once the user is done.
            nameMainDataList[position].isSelect = (isChecked)
        }
        if (nameMainDataList.size > 6) {
            screenTypeAdapter7.replace(nameMainDataList.subList(0, 6))
            ivZsmc.visibility = View.VISIBLE
        } else {
            screenTypeAdapter7.replace(nameMainDataList)
            ivZsmc.visibility = View.GONE
        }
        ivZsmc.setImageResource(R.mipmap.module_home_screen_arrow_2)
        ivZsmc.setOnClickListener {
            if (screenTypeAdapter7.itemCount > 6) {//small
                ivZsmc.setImageResource(R.mipmap.module_home_screen_arrow_2)
                screenTypeAdapter7.replace(nameMainDataList.subList(0, 6))
            } else {//large
                screenTypeAdapter7.replace(nameMainDataList)
                ivZsmc.setImageResource(R.mipmap.module_home_screen_arrow_1)
            }
        }
        // The title, the arrow and the list are all hidden, so an empty mstnType removes the whole
        // section.
        if (nameMainDataList.isEmpty()) {
            tvZsmc.visibility = View.GONE
            ivZsmc.visibility = View.GONE
            rvZsmc.visibility = View.GONE
        } else {
            tvZsmc.visibility = View.VISIBLE
            rvZsmc.visibility = View.VISIBLE
        }
        return screenTypeAdapter7
    }

}
