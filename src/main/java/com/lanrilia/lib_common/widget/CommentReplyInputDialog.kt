/*
 * A bottom-anchored dialog for replying to a comment, with an emoji panel and @-mentions. Its text
 * box drives the send button's state. A mention jump hides the keyboard and opens
 * AddressListDialog; the picked user comes back over the bus and is inserted with handleResult. On
 * send, the constructor's ids and the bean's type and category are packed with the text and
 * mention uids into a request for AddressUserHelper. A private lifecycle owner, tied to both the
 * activity and this dialog's dismissal, bounds the bus subscription.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.AddCommentReplyReqVo
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.helper.AddressUserHelper
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.EditTextTextChangedBinds.doAfterTextChangedLimitLengthByEmo
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.emotionkeyboardview.AtEdittext
import com.lanrilia.lib_common.widget.emotionkeyboardview.EmotionGridViewAdapter
import com.lanrilia.lib_common.widget.emotionkeyboardview.EmotionKeyboard
import com.lanrilia.lib_common.widget.emotionkeyboardview.EmotionUtils
import com.lanrilia.lib_common.widget.emotionkeyboardview.GlobalOnItemClickManagerUtils
import com.luck.picture.lib.tools.ScreenUtils
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

/**
 * cmtId, replyId, position and bean are used only inside the send click handler; an empty
 * replyName keeps the layout's own hint.
 */
class CommentReplyInputDialog(
    context: AppCompatActivity,
    defStyleAttr: Int,
    cmtId: String,
    replyId: String,
    position: Int, bean: CommentComBean,
    replyName: String
) : Dialog(context, defStyleAttr) {
    private val emotion_map_type = EmotionUtils.EMOTION_CLASSIC_TYPE
    private var mContext: AppCompatActivity? = null
    private var etComment: AtEdittext? = null
    private var mEmotionKeyboard: EmotionKeyboard? = null
    private var register:Unregistrar?=null
    /**
     * Owns this dialog's bus subscriptions: they end when it is dismissed (each open builds a new
     * dialog) or when the activity is destroyed.
     */
    private val subscriptions = object : LifecycleOwner, LifecycleEventObserver {
        // It starts at CREATED rather than INITIALIZED so the owner is already alive when init
        // registers on the bus, and it never moves higher.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // This runs from the activity's lifecycle and also by a direct call from the dismiss
            // listener, which passes the activity as source. Either way it detaches from the
            // activity, so a later destroy does not reach it again.
            if (event != Lifecycle.Event.ON_DESTROY) return
            source.lifecycle.removeObserver(this)
            lifecycle.currentState = Lifecycle.State.DESTROYED
        }
    }

    /**
     * Same as the main constructor, using R.style.BaseDialog as the theme.
     */
    constructor(context: AppCompatActivity, cmtId: String, replyId: String, position: Int,bean: CommentComBean,replyName: String) : this(
        context,
       R.style.BaseDialog,
        cmtId,
        replyId,
        position,
        bean,
        replyName
    )

    init {
        mContext = context
        setContentView(R.layout.common_dialog_comment_input)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The window's attributes are set to full screen width, wrapped height and bottom gravity,
        // then assigned back so the window applies them; window1 is the same window.
        val window = window!!
        val layoutParams = window.attributes
        layoutParams.width = ScreenUtils.getScreenWidth(context)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        val window1 = this.window!!
        window1.attributes = layoutParams
        etComment = findViewById(R.id.et_comment)
        if(replyName.isNotEmpty()){
            etComment?.setHint("回复${replyName}")
        }
        // The keyboard is requested at once; onCreate later also sets the window to keep it
        // visible.
        SoftKeyboardUtil.showSoftKeyboard(mContext!!, etComment!!)
        context.lifecycle.addObserver(subscriptions)
        // Each dismiss path, including a successful send, ends the mention subscription here.
        setOnDismissListener {
            register?.unregister()
            subscriptions.onStateChanged(context, Lifecycle.Event.ON_DESTROY)
        }

        val tvSend = findViewById<TextView>(R.id.tv_send)
        // The send button is enabled only while the text is non-empty. Until the first edit its
        // state comes from the layout.
        etComment?.afterTextChanged {
            if (it.isNotEmpty()) {
                tvSend.isEnabled = true
                tvSend.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            } else {
                tvSend.isEnabled = false
                tvSend.setTextColor(ColorUtils.getColor(R.color.color_00c490_alpha_40))
            }
        }
        // The 100 limit uses the helper's emoji-aware counting; the empty lambda means nothing
        // extra happens on overflow.
        etComment?.doAfterTextChangedLimitLengthByEmo({}, 100)

        // The keyboard is hidden before the address list opens over this dialog; the pick returns
        // through the bus event below.
        etComment?.setOnJumpListener {
            SoftKeyboardUtil.hideSoftKeyboard(mContext!!, etComment!!)
            AddressListDialog(mContext!!).show()
        }
        // Registration is tied to this dialog's owner, so picks arriving after dismiss no longer
        // reach etComment.
        FlowEventBus.with<UserBaseVo>("event_tag_salestimes_at_bean").register(subscriptions){
            val intent=Intent()
            intent.putExtra("key_id",it.id)
            // Names over 12 characters are cut. A 15-character name becomes its first 12 plus
            // "...", so 15 characters are shown.
            intent.putExtra("key_name",if(it.nameAndDistN.length>12) it.nameAndDistN.substring(0,12) + "..." else it.nameAndDistN)
            etComment?.handleResult(5,Activity.RESULT_OK,intent)
        }

        mEmotionKeyboard =
            EmotionKeyboard.with(mContext!!)
                .setEmotionView(findViewById(R.id.ll_emotion_layout))//绑定表情面板
                .bindToContent(null)//绑定内容view
                .bindToEditText(etComment)//绑定输入面板
                .bindToEmotionButton(findViewById<CheckBox>(R.id.iv_expression), false)//绑定表情按钮
                .build()
        GlobalOnItemClickManagerUtils.getInstance(mContext!!)
            .attachToEditText(etComment)
        val gridView = findViewById<GridView>(R.id.rv_main)
        //表情的宽度
        val columnWidth =
            (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(12) * 8) / 7
        val mData = ArrayList<String>()
        // The emoji list follows the map's key iteration order; the key set is read and copied
        // again on every pass.
        for (i in 0 until EmotionUtils.getEmojiMap(emotion_map_type).keys.size) {
            mData.add(
                EmotionUtils.getEmojiMap(emotion_map_type).keys.toList()[i]
            )
        }
        val adapter = EmotionGridViewAdapter(
            mContext,
            mData,
            columnWidth,
            emotion_map_type
        )
        gridView.adapter = adapter
        gridView.onItemClickListener =
            GlobalOnItemClickManagerUtils.getInstance(mContext)
                .getOnItemClickListener(emotion_map_type)
        tvSend.clickNoRepeat {
                // replyId is set only when non-empty, so a reply to the comment itself leaves the
                // request's default.
                val addCommentReplyReqVo = AddCommentReplyReqVo()
                addCommentReplyReqVo.content=etComment?.getTextN()
                addCommentReplyReqVo.cmtId = cmtId
                addCommentReplyReqVo.type = bean.type
                addCommentReplyReqVo.cateId = bean.cateId
                if (replyId.isNotEmpty()) addCommentReplyReqVo.replyId = replyId
                addCommentReplyReqVo.uids = etComment?.uIds
                // When the helper calls back, three bus events tell other screens to refresh, and
                // the Int the helper supplies is forwarded unchanged.
                AddressUserHelper.doAddCommentReply(mContext!!,addCommentReplyReqVo, position) {
                    FlowEventBus.with<Boolean>("HOME_COMMENT_REFRESH").post(true)
                    FlowEventBus.with<Int>("event_tag_salestimes_add_reply").post(it)
                    FlowEventBus.with<Boolean>("event_tag_comment_count").post(true)
                    dismiss()
                }
        }
    }

    override fun cancel() {
        SoftKeyboardUtil.hideSoftKeyboard(mContext!!, etComment!!)
        super.cancel()
    }

    /**
     * The keyboard is hidden before the window goes away. Dialog.cancel also ends in dismiss, so a
     * cancel hides it twice.
     */
    override fun dismiss() {
        SoftKeyboardUtil.hideSoftKeyboard(mContext!!, etComment!!)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs on the first show, after init, so this mode applies from that point.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
