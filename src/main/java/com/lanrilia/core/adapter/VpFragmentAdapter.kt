/*
 * ViewPager2 adapter over a list of fragments the caller builds: the page count is the list size,
 * and each page returns the prebuilt fragment at that index.
 */
package com.lanrilia.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** 非懒加载Fragment
 * @param activity: FragmentActivity
 * @property fragmentList ArrayList<Fragment>
 * @constructor
 */
class VpFragmentAdapter(activity: FragmentActivity, val fragmentList: ArrayList<Fragment>) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
