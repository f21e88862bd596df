package com.lanrilia.lib_common.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class FragmentAdapter(
    fm: FragmentManager,
    fragmentList: List<Fragment>?
) : FragmentStatePagerAdapter(fm) {

    /**
     * The init block runs after this initializer, so setFragments first sees this empty list and
     * removes nothing.
     */
    var fragmentList: List<Fragment>? = ArrayList()

    override fun getCount(): Int {
        return fragmentList!!.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList!![position]
    }

    override fun getItemPosition(obj: Any): Int {
        // Pages are rebuilt whenever the fragment list is replaced.
        return PagerAdapter.POSITION_NONE
    }

    fun setFragments(fm: FragmentManager, fragments: List<Fragment>?) {
        // Nothing to remove on the first call: no transaction, so a page built while its
        // FragmentManager runs a transaction (a tab's onViewCreated) does not re-enter it.
        if (!this.fragmentList.isNullOrEmpty()) {
            // Old fragments are removed and the transaction is executed at once, so they are gone
            // before the new list is shown. State loss is allowed, so this also runs after state
            // is saved.
            val ft = fm.beginTransaction()
            for (f in this.fragmentList!!) {
                ft.remove(f)
            }
            ft.commitAllowingStateLoss()
            fm.executePendingTransactions()
        }
        this.fragmentList = fragments
        notifyDataSetChanged()
    }

    var currentFragment: Fragment? = null
        private set

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            // A failed cast is caught and only printed, so the pager keeps running.
            currentFragment = obj as Fragment
            super.setPrimaryItem(container, position, obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        setFragments(fm, fragmentList)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Tabs bound to this adapter always get empty titles.
        return ""
    }
}
