/*
 * Pages a fixed list of fragments in a ViewPager, with titles that can be replaced later through
 * setTitles.
 */
package com.lanrilia.lib_common.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(
    fm: FragmentManager,
    titles: Array<String>,
    fragments: ArrayList<Fragment>
) :
    FragmentStatePagerAdapter(fm) {

    private var mFragments: ArrayList<Fragment>? = null
    private var mTitles: Array<String>? = null

    override fun getCount(): Int {
        return mFragments!!.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments!![position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The titles array needs at least as many entries as there are fragments; a null array
        // yields empty titles.
        return mTitles?.get(position) ?:""
    }

    fun setTitles(mTitles: Array<String>?) {
        this.mTitles = mTitles
    }

    /**
     * POSITION_NONE makes every page count as changed on notifyDataSetChanged, so all pages get
     * rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    init {
        mFragments = fragments
        mTitles = titles
    }
}
