/*
 * Shows a bottom-anchored comment list for the given id in a dialog. The list and the comment
 * count are loaded through AddressUserHelper when the dialog is built, and tapping the input views
 * opens a CommentInputDialog. Three FlowEventBus subscriptions reload the list or the count when
 * those events are posted. The subscriptions are tied to a private lifecycle owner that is
 * destroyed either on dismiss or when the activity is destroyed, whichever happens first.
 */
package com.lanrilia.lib_common.widget

import android.app.Dialog
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.helper.AddressUserHelper
import com.lanrilia.lib_common.ui.adapter.CommentAdapter
import com.luck.picture.lib.tools.ScreenUtils

/**
 * 评论弹窗
 */
class CommentDialog(
    context: AppCompatActivity,
    defStyleAttr: Int,
    id: String,
    bean: CommentComBean,
    commentId: String = "",
    replyId: String = ""
) : Dialog(context, defStyleAttr) {

    /**
     * Same as the primary constructor, but with R.style.DialogActivityTheme as the fixed style.
     */
    constructor(
        context: AppCompatActivity,
        id: String,
        bean: CommentComBean,
        commentId: String = "",
        replyId: String = ""
    ) : this(context, R.style.DialogActivityTheme, id, bean, commentId, replyId)

    private var activity: AppCompatActivity? = null

    /**
     * Built in init; the bus callbacks and list loads reach it only through safe calls.
     */
    internal var adapter: CommentAdapter? = null

    /**
     * Owns this dialog's bus subscriptions: they end when it is dismissed (each open builds a new
     * dialog) or when the activity is destroyed.
     */
    private val subscriptions = object : LifecycleOwner, LifecycleEventObserver {
        // Starts at CREATED and is only ever moved on to DESTROYED, by onStateChanged below.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Every activity event except ON_DESTROY is ignored. On destroy, it detaches from the
            // source's lifecycle and then moves its own registry to DESTROYED.
            if (event != Lifecycle.Event.ON_DESTROY) return
            source.lifecycle.removeObserver(this)
            lifecycle.currentState = Lifecycle.State.DESTROYED
        }
    }

    init {
        setContentView(R.layout.common_dialog_comment)
        activity = context
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        context.lifecycle.addObserver(subscriptions)
        // Dismiss reuses the activity-destroy path, passing the activity as the source, so the
        // observer is also removed from the activity's lifecycle.
        setOnDismissListener { subscriptions.onStateChanged(context, Lifecycle.Event.ON_DESTROY) }
        findViewById<ImageView>(R.id.iv_close).clickNoRepeat {
            dismiss()
        }
        // The window spans the full screen width, is 566dp tall, and is pinned to the bottom edge.
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.width = ScreenUtils.getScreenWidth(context)
        lp.height = activity!!.dp2px(566)
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        adapter = CommentAdapter(activity!!)
        adapter?.commentComBean = bean
        adapter?.replyId = replyId
        val rvMain: RecyclerView = findViewById(R.id.rv_main)
        val layoutNoData: LinearLayout = findViewById(R.id.layout_listnodata)
        rvMain.adapter = adapter
        // First load of the list. It also scrolls to commentId when a matching item is found.
        queryList(id, rvMain, layoutNoData, commentId)

        findViewById<TextView>(R.id.tv_comment).clickNoRepeat {
            val dialog = CommentInputDialog(activity!!, bean)
            dialog.show()
        }
        findViewById<ImageView>(R.id.iv_expression).clickNoRepeat {
            val dialog = CommentInputDialog(activity!!, bean, true)
            dialog.show()
        }
        queryCommentCount(id)

        // Subscriptions are registered against this dialog's owner, so they end with it.
        FlowEventBus.with<Int>("event_tag_salestimes_add_comment")
            .register(subscriptions) {
                // Only the value 0 reloads the list. The adapter is cleared before the reload so
                // that items are not appended twice.
                if (it == 0) {
                    AddressUserHelper.doQueryCommentList(activity!!, id) { result ->
                        adapter?.clear()
                        adapter?.appendToList(result?.list?.filterNotNull())
                        rvMain.visibleOrGone(!result?.list.isNullOrEmpty())
                        layoutNoData.visibleOrGone(result?.list.isNullOrEmpty())
                    }
                }
            }
        // The posted Int is the position to scroll to once the reloaded list has been applied.
        FlowEventBus.with<Int>("event_tag_salestimes_add_reply")
            .register(subscriptions) { position ->
                AddressUserHelper.doQueryCommentList(activity!!, id) { result ->
                    adapter?.clear()
                    adapter?.appendToList(result?.list?.filterNotNull())
                    rvMain.visibleOrGone(!result?.list.isNullOrEmpty())
                    layoutNoData.visibleOrGone(result?.list.isNullOrEmpty())
                    rvMain.scrollToPosition(position)
                }
            }
        FlowEventBus.with<Boolean>("event_tag_comment_count")
            .register(subscriptions) {
                queryCommentCount(id)
            }
    }

    private fun queryCommentCount(id: String) {
        AddressUserHelper.doQueryCommentNum(activity!!, id) {
            val titleView = findViewById<TextView>(R.id.tv_commentcount)
            // Both -1 and 0 fall back to the generic title. A count of 5 shows "5条评论".
            if (-1 != it && 0 != it) {
                titleView.text = "${it}条评论"
            } else {
                titleView.text = "全部评论"
            }
        }
    }

    /**
     * 查询数据
     */
    private fun queryList(id: String, rvMain: RecyclerView, layoutNoData: LinearLayout, commentId: String) {
        // The adapter is not cleared here, because this runs once on a freshly built adapter.
        AddressUserHelper.doQueryCommentList(activity!!, id) {
            adapter?.appendToList(it?.list?.filterNotNull())
            try {
                // indexOfFirst gives -1 when no item id equals commentId. The fallback of 0
                // applies only when the list itself is null.
                val position = it?.list?.indexOfFirst { item ->
                    item?.id == commentId
                } ?: 0
                rvMain.scrollToPosition(position)
            } catch (e: Exception) {
            }
            // The list and the empty layout are shown exclusively: a null or empty list shows only
            // layoutNoData.
            rvMain.visibleOrGone(!it?.list.isNullOrEmpty())
            layoutNoData.visibleOrGone(it?.list.isNullOrEmpty())
        }
    }

}
