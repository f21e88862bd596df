/*
 * Shows a bottom-anchored dialog that lists users grouped under letter headers, with a side index
 * bar, a search box and a pinned index label. The constructor builds the views and then asks
 * AddressUserHelper for users. Its callback toggles the empty view and passes the users to
 * initData, which gives each user a letter, regroups them through convertSortList and refreshes
 * the adapter and index bar. mList holds the full grouped list, and mShownList points at whatever
 * the adapter currently shows. Picking a user dismisses the dialog and posts that user on a
 * FlowEventBus channel.
 */
package com.lanrilia.lib_common.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.helper.AddressUserHelper
import com.lanrilia.lib_common.ui.adapter.AddressListAdapter
import com.lanrilia.lib_common.util.AlphabeticIndexHelper
import com.luck.picture.lib.tools.ScreenUtils

/**
 * 姓名单列表dialog
 */
@SuppressLint("NewApi")
class AddressListDialog : Dialog {

    private var mContext: Context? = null

    private val mList: MutableList<UserBaseVo> = ArrayList()
    /**
     * Starts as the same list object as mList; the search handler repoints it to the filtered
     * list, so index-bar jumps use the positions actually on screen.
     */
    private var mShownList: List<UserBaseVo> = mList
    private var layoutManager: LinearLayoutManager? = null
    private var mAdapter: AddressListAdapter? = null
    private var indexbar: IndexBar? = null
    private var tvToast: TextView? = null
    private var tvFlowIndex: TextView? = null
    private var vFlow: View? = null

    /**
     * Kotlin runs init blocks after the super call and before a secondary constructor body, so the
     * layout already exists when the constructor looks up views.
     */
    init {
        setContentView(R.layout.module_common_dialog_addresslist)
    }

    constructor(context: Context) : this(context, R.style.DialogActivityTheme) {

    }

    constructor(context: Context, defStyleAttr: Int) : super(context, defStyleAttr) {
        mContext = context
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        val ivClose: ImageView = findViewById(R.id.iv_close)
        ivClose.clickNoRepeat {
            dismiss()
        }

        // Stretches the window to the full screen width and a height of 566 dp, pinned to the
        // bottom.
        val window: Window = this.window!!
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = ScreenUtils.getScreenWidth(context)
        lp.height = mContext!!.dp2px(566)
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp

        // 初始化RecyclerView
        val rv_main: RecyclerView = findViewById(R.id.rv_main)
        val layoutNodata: LinearLayoutCompat = findViewById(R.id.layout_nodata)

        layoutManager = LinearLayoutManager(mContext)
        rv_main.layoutManager = layoutManager

        // The first adapter is built on mList itself, so initData can refill that list in place
        // and then only notify.
        mAdapter = AddressListAdapter(mContext, mList)
        mAdapter?.setmClickListener { vo ->
            dismiss()
            FlowEventBus.with<UserBaseVo>("event_tag_salestimes_at_bean").post(vo)
        }
        rv_main.adapter = mAdapter
        indexbar = findViewById<IndexBar>(R.id.indexbar)
        tvToast = findViewById<TextView>(R.id.tv_toast)

        initIndexBar()

        // The context must be an Activity or this cast throws; a null result is treated like an
        // empty one.
        AddressUserHelper.doQueryUserList(context as Activity) {
            if ((it == null) || (it.isEmpty())) {
                layoutNodata.visible()
                rv_main.gone()
            } else {
                layoutNodata.gone()
                rv_main.visible()
            }
            //初始化数据
            initData(it ?: ArrayList())
        }

        //悬停index初始化及控制情况
        initFlowIndex()
        //搜索
        val etSearch: EditText = findViewById<EditText>(R.id.et_search)
        // An empty query shows mList itself; otherwise only users whose nameAndDistN contains the
        // text (case-sensitive) are kept. Header rows have no nameAndDistN, so the filter drops
        // them. Each change installs a fresh adapter with the same click handling.
        etSearch.afterTextChanged { search ->
            val list = if (search.isEmpty()) mList else mList.filter {
                it.nameAndDistN?.contains(search) ?: false
            }
            mShownList = list

            mAdapter = AddressListAdapter(mContext, list)
            mAdapter?.setmClickListener { vo ->
                dismiss()
                FlowEventBus.with<UserBaseVo>("event_tag_salestimes_at_bean").post(vo)
            }
            rv_main.adapter = mAdapter
        }
    }

    /**
     * 将数据转化为，排序好的map
     */
    private fun convertSortList(list: List<UserBaseVo>): Map<String, Any> {
        // Groups users by firstWord, filing empty values under "#". Example: users with firstWord
        // B, A and empty give the sorted keys #, A, B, because "#" sorts before letters. The
        // resulting sortList is #-header, that user, A-header, its user, B-header, its user. Both
        // sortList and keys are returned in the map, and initData casts them back.
        val s = HashMap<String, ArrayList<UserBaseVo>>()
        list.forEach { vo ->
            // 获取字母序的第一个词，名字为空时归入#
            val word = if (TextUtils.isEmpty(vo.firstWord)) "#" else vo.firstWord ?: ""
            if (s[word] != null) {
                s[word]!!.add(vo)
            } else {
                val mutableListOf = arrayListOf<UserBaseVo>(vo)
                s[word] = mutableListOf
            }
        }

        val keys: Array<String> = s.keys.sorted().toTypedArray()
        val sortList: MutableList<UserBaseVo> = ArrayList()
        keys.forEach { key ->
            sortList.add(getIndexItem(key))
            sortList.addAll(s[key]!!)
        }
        val map = HashMap<String, Any>()
        map["sortList"] = sortList
        map["keys"] = keys

        return map
    }

    /**
     * 获取index实体
     */
    private fun getIndexItem(firstWord: String): UserBaseVo {
        return UserBaseVo().apply {
            this.firstWord = firstWord
            this.isIndex = true
        }
    }

    /**
     * 初始化数据
     */
    fun initData(friendList: List<UserBaseVo>) {
        // A user gets a letter only when the section name of name is one of A to Z; that letter is
        // then computed from nameAndDistN, otherwise "#" is used.
        friendList.forEach { vo ->
            // 判断是否英文字母
            val c: String = if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(
                    AlphabeticIndexHelper.computeSectionName(
                        vo.name ?: ""
                    )
                )
            ) {
                AlphabeticIndexHelper.computeSectionName(vo.nameAndDistN ?: "")
            } else {
                "#"
            }
            vo.firstWord = c
        }
        //重构list
        val map = convertSortList(friendList)
        mList.clear()
        @Suppress("UNCHECKED_CAST")
        mList.addAll(map["sortList"] as List<UserBaseVo>)

        //获取/设置 索引 的值
        @Suppress("UNCHECKED_CAST")
        val keys: Array<Any> = map["keys"] as Array<Any>
        val indexString: Array<String> = keys.map { it.toString() }.toTypedArray()
        indexbar?.setIndexs(indexString)
        mAdapter!!.notifyDataSetChanged()

    }

    private fun initFlowIndex() {
        vFlow = findViewById(R.id.ll_index)
        tvFlowIndex = findViewById(R.id.tv_index)
        // The pinned label shows the first row's letter only if mList already holds items when
        // this runs.
        if(mList.size > 0)
        {
            tvFlowIndex?.text = mList[0].firstWord
            vFlow?.visibility = View.VISIBLE
        }
    }

    private fun initIndexBar() {
        // 绑定提示控件，注册监听器
        indexbar?.setSelectedIndexTextView(tvToast)
        // Scans the shown list for the first row whose firstWord equals the tapped letter and
        // scrolls that row to the top. In the full list that row is the group header; if nothing
        // matches, no scrolling happens.
        indexbar?.setOnIndexChangedListener { index ->
            for (i in mShownList.indices) {
                val vo = mShownList[i]
                if (index == vo.firstWord) {
                    // 滚动RecyclerView到索引位置
                    layoutManager?.scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }
    }

    /**
     * 给List分组排序，通讯录列表现实形式为ABCD..Z、#开头的形式，ABCD需要靠前显示，#需要靠后显示
     */
    @SuppressLint("DefaultLocale")
    private fun orderContactsList(friendList: MutableList<UserBaseVo>): List<UserBaseVo> {
        // Moves every "#" user to the end of the given list in place, keeps the relative order of
        // both parts, and returns that same list.
        val otherList: MutableList<UserBaseVo> = ArrayList() // 保存#的数据
        val iterator = friendList.iterator()
        while (iterator.hasNext()) {
            val contact = iterator.next()
            //#号放到数据的最后面
            if (contact.firstWord == "#") {
                iterator.remove()
                otherList.add(contact)
            }
        }
        friendList.addAll(otherList)
        return friendList
    }


}
