/*
 * Shows a bottom sheet of bill remarks fetched through BillRemarkHelper.queryBillRemark and hands
 * the one the user taps to a callback, then dismisses. Every constructor ends in the primary one
 * as a (String) -> Unit: the Callback form reports the pick with false for the local flag, and the
 * IOperateListener form passes the text to query. The list is shown when the helper calls back,
 * and a null or empty answer shows the no-data layout instead. The context must be an
 * AppCompatActivity, since it is cast for the request and for hiding the keyboard.
 */
package com.lanrilia.lib_common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.helper.BillRemarkHelper
import com.lanrilia.lib_common.ui.adapter.QueryBillRemarkAdapter
import com.luck.picture.lib.tools.ScreenUtils

/**
 * 承包商 获取提单备注
 * @see BillRemarkHelper.queryBillRemark
 */
@SuppressLint("NewApi")
class QueryBillRemarkDialog(
    context: Context,
    theme: Int,
    req: QueryBillRemarkReqVo,
    callback: (String) -> Unit) :
    Dialog(context, theme) {

    /**
     * Uses DialogActivityTheme as the style when none is given.
     */
    constructor(
        context: Context,
        req: QueryBillRemarkReqVo,
        callback: (String) -> Unit
    ) : this(context, R.style.DialogActivityTheme, req, callback)

    /** A remark chosen here, for callers that take it with where it came from. */
    interface Callback {
        /** [brLocalBoolean] is true for a remark kept on the device; a choice from this list is not. */
        fun remark(brLocalBoolean: Boolean, text: String)
    }

    constructor(context: Context, req: QueryBillRemarkReqVo, callback: Callback) :
        this(context, req, { text: String -> callback.remark(false, text) })

    /** A remark chosen here, for callers that take it as the answer to their query. */
    interface IOperateListener {
        fun query(content: String?)
    }

    constructor(context: Context, req: QueryBillRemarkReqVo, listener: IOperateListener) :
        this(context, req, { text: String -> listener.query(text) })

    private var mContext: Context? = null

    var mAdapter: QueryBillRemarkAdapter? = null

    init {
        //调用父类的Dialog中的setContentView方法
        setContentView(R.layout.module_common_dialog_querybillremark)
        mContext = context
        // Back closes the dialog, outside touches do not, and iv_close is the other way out
        // besides picking a remark.
        setCancelable(true)
        //点击其他区域不消失
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.iv_close).clickNoRepeat {
            dismiss()
        }
        val window = window!!
        val lParams: WindowManager.LayoutParams = window.attributes
        //放在最下面
        lParams.width = ScreenUtils.getScreenWidth(context)
        // 464 dp converted to pixels, so the height scales with density, for example 1392 px at
        // density 3.
        lParams.height = dp2px(mContext!!, 464)
        lParams.gravity = Gravity.BOTTOM
        // Assigning the attributes back is what applies the width, height and gravity to the
        // window.
        window.attributes = lParams

        val rvMain = findViewById<RecyclerView>(R.id.rv_main)
        val rvNullLayout = findViewById<LinearLayoutCompat>(R.id.layout_nodata)
        rvMain.layoutManager = LinearLayoutManager(mContext)
        mAdapter = QueryBillRemarkAdapter(mContext!!)
        rvMain.adapter = mAdapter

        // 请求接口 获取回执单备注
        BillRemarkHelper.queryBillRemark(mContext!! as AppCompatActivity, req) {
            if (it.isNullOrEmpty()) {
                rvNullLayout.visible()
                rvMain.gone()
            } else {
                rvNullLayout.gone()
                rvMain.visible()
                mAdapter?.appendToList(it)
            }
        }
        //开始点击
        mAdapter?.setItemClickListener(
            object : BaseAdapter.OnItemClickListener<String> {
                override fun onItemClick(itemView: View, data: String, pos: Int) {
                    // Hides the keyboard, hands the remark to the callback, then closes, so the
                    // callback runs while the dialog is still showing.
                    KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                    callback(data)
                    dismiss()
                }

                override fun onItemLongClick(itemView: View, data: String, pos: Int) {
                }
            })

        // Hides any keyboard the calling activity had open as the dialog is built.
        KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
    }
}
