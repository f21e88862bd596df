/*
 * A comment entry dialog anchored to the bottom of the screen. It opens with either the soft
 * keyboard or the emoji panel, enables the send button only while there is text, and handles
 * mentions. A mention starts when the edit text's jump listener opens AddressListDialog. The
 * chosen UserBaseVo comes back over FlowEventBus and is passed to AtEdittext.handleResult. Sending
 * builds an AddCommentReqVo from the bean, the text and the mentioned uids, then calls
 * AddressUserHelper.doAddComment. Its callback posts three refresh events and dismisses the
 * dialog. Bus subscriptions are bound to a private lifecycle owner that ends on dismiss or when
 * the activity is destroyed.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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
import com.lanrilia.lib_common.entity.AddCommentReqVo
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.helper.AddressUserHelper
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.EditTextTextChangedBinds
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.emotionkeyboardview.AtEdittext
import com.lanrilia.lib_common.widget.emotionkeyboardview.EmotionGridViewAdapter
import com.lanrilia.lib_common.widget.emotionkeyboardview.EmotionKeyboard
import com.lanrilia.lib_common.widget.emotionkeyboardview.EmotionUtils
import com.lanrilia.lib_common.widget.emotionkeyboardview.GlobalOnItemClickManagerUtils
import com.luck.picture.lib.tools.ScreenUtils
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class CommentInputDialog(
    context: AppCompatActivity,
    defStyleAttr: Int,
    bean: CommentComBean,
    isOpenEmo: Boolean
) : Dialog(
    context,
    defStyleAttr
) {

    /**
     * Uses R.style.BaseDialog. Because isOpenEmo defaults to false, the keyboard opens instead of
     * the emoji panel.
     */
    constructor(
        context: AppCompatActivity,
        bean: CommentComBean,
        isOpenEmo: Boolean = false
    ) : this(context, R.style.BaseDialog, bean, isOpenEmo)

    private var etComment: AtEdittext? = null
    private var mContext: AppCompatActivity? = null
    private var mEmotionKeyboard: EmotionKeyboard? = null
    /**
     * Nullable copy of the constructor flag, read later by onCreate through an `== false`
     * comparison.
     */
    private var isOpenEmo: Boolean? = null
    /**
     * The same emoji type feeds the emoji map, the grid adapter and the click listener, so the
     * grid cells and inserted emojis come from one set.
     */
    private val emotion_map_type: Int = EmotionUtils.EMOTION_CLASSIC_TYPE
    private var register: Unregistrar? = null
    /**
     * Owns this dialog's bus subscriptions: they end when it is dismissed (each open builds a new
     * dialog) or when the activity is destroyed.
     */
    private val subscriptions = object : LifecycleOwner, LifecycleEventObserver {
        // Starts at CREATED rather than INITIALIZED. Moving it to DESTROYED is the single step
        // that ends the subscriptions registered against it.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_DESTROY matters, so the activity's other events leave this owner in CREATED.
            if (event != Lifecycle.Event.ON_DESTROY) return
            // This runs both from the activity lifecycle and directly from the dismiss listener,
            // with the activity as source. Either path detaches the observer from the activity, so
            // the activity no longer holds this dialog.
            source.lifecycle.removeObserver(this)
            lifecycle.currentState = Lifecycle.State.DESTROYED
        }
    }

    init {
        setContentView(R.layout.common_dialog_comment_input)
        mContext = context
        this.isOpenEmo = isOpenEmo
        val gravity = Gravity.BOTTOM
        // Sets full screen width, content height and bottom gravity. The attributes are reassigned
        // to the window so the edited values take effect.
        window!!.apply {
            attributes.apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                width = ScreenUtils.getScreenWidth(context)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.gravity = gravity
                window!!.attributes = this
            }
        }

        etComment = findViewById(R.id.et_comment)
        // With the emoji panel closed, the keyboard is shown at once; onCreate also asks the
        // window to keep it visible.
        if (!isOpenEmo) {
            SoftKeyboardUtil.showSoftKeyboard(mContext!!, etComment!!)
        }
        context.lifecycle.addObserver(subscriptions)
        // Dismissal releases the keyboard visibility registrar, if one is set, and ends the bus
        // subscriptions.
        setOnDismissListener {
            register?.unregister()
            subscriptions.onStateChanged(context, Lifecycle.Event.ON_DESTROY)
        }

        val tvSend = findViewById<TextView>(R.id.tv_send)
        // Empty text disables send and uses the faded color; for example, deleting the last
        // character disables it again.
        etComment?.afterTextChanged {
            if (it.isNotEmpty()) {
                tvSend.isEnabled = true
                tvSend.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            } else {
                tvSend.isEnabled = false
                tvSend.setTextColor(ColorUtils.getColor(R.color.color_00c490_alpha_40))
            }
        }
        // Applies the 100-length limit through the emoji-aware helper. The callback does nothing.
        etComment?.let {
            with(EditTextTextChangedBinds) { it.doAfterTextChangedLimitLengthByEmo({
            }, 100) }
        }
        etComment?.setOnJumpListener {
            // The keyboard is hidden before the address list dialog opens on top.
            SoftKeyboardUtil.hideSoftKeyboard(mContext!!, etComment!!)
            val dialog = AddressListDialog(mContext!!)
            dialog.show()
        }

        // Receives the user chosen in the address list while this dialog is open.
        FlowEventBus.with<UserBaseVo>("event_tag_salestimes_at_bean")
            .register(subscriptions) {
                val intent = Intent()
                intent.putExtra("key_id", it.id)
                intent.putExtra(
                    "key_name",
                    if (it.nameAndDistN.length > 12) "${it.nameAndDistN.substring(0, 12)}..." else it.nameAndDistN
                )
                // Request code 5 with RESULT_OK hands the id and display name to the edit text as
                // a mention result.
                etComment?.handleResult(5, Activity.RESULT_OK, intent)
            }
        mEmotionKeyboard = EmotionKeyboard.with(mContext!!)
            .setEmotionView(findViewById(R.id.ll_emotion_layout))//绑定表情面板
            .bindToContent(null)//绑定内容view
            .bindToEditText(etComment)//判断绑定那种EditView
            .bindToEmotionButton(
                findViewById<CheckBox>(R.id.iv_expression), //绑定表情按钮
                isOpenEmo
            )
            .build()

        // Opens the emoji panel after the keyboard controller is built, since the controller owns
        // that panel.
        if (isOpenEmo) {
            mEmotionKeyboard?.openEmoLayout()
        }
        //初始化GlobalOnItemClickManagerUtils,获取处理类
        val onItemClickManagerUtils = GlobalOnItemClickManagerUtils.getInstance(mContext!!)
        //把编辑框EditText 传入点击表情后，表情就会在光标处显示
        onItemClickManagerUtils.attachToEditText(etComment)

        //根据屏幕宽度，设置 表情并排列好,并绑定适配器监听
        val emotionView = findViewById<View>(R.id.rv_main) as GridView
        /**
         * 这里贴出获取表情宽度的方法，大意是，屏幕宽度减去GridView四边的间距，然后除于7，7是每行现实表情的数量，多了就显示不下了，
         * 每行显示7个表情，这样间距好一点
         */
        val gvWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(12) * 8) / 7
        // The grid order follows the key iteration order of the emoji map.
        val emojiList = mutableListOf<String>()
        for (s in EmotionUtils.getEmojiMap(emotion_map_type).keys) {
            emojiList.add(s)
        }
        val emotionGridViewAdapter = EmotionGridViewAdapter(
            mContext,
            emojiList,
            gvWidth,
            emotion_map_type
        )
        emotionView.adapter = emotionGridViewAdapter
        emotionView.onItemClickListener =
            GlobalOnItemClickManagerUtils.getInstance(mContext).getOnItemClickListener(emotion_map_type)

        // clickNoRepeat guards against repeated taps sending the same comment more than once.
        tvSend.clickNoRepeat {
            val reqModel = AddCommentReqVo()
            reqModel.content = etComment?.textN
            reqModel.relatedId = bean.relatedId
            reqModel.relatedKind = bean.relatedKind
            reqModel.type = bean.type
            // Mentioned user ids are collected from the edit text alongside the plain text
            // content.
            reqModel.uids = etComment?.getUIds()
            // The callback refreshes the comment counts on list screens, then dismisses, which
            // also hides the keyboard and ends subscriptions.
            AddressUserHelper.doAddComment(mContext!!, reqModel) {
                FlowEventBus.with<Boolean>("HOME_COMMENT_REFRESH")
                    .post(true)//刷新列表页的评论数
                FlowEventBus.with<Int>("event_tag_salestimes_add_comment").post(0)
                FlowEventBus.with<Boolean>("event_tag_comment_count").post(true)
                dismiss()
            }
        }

    }

    /**
     * Hides the keyboard before the dialog closes. mContext and etComment are both set in init,
     * before any cancel can happen.
     */
    override fun cancel() {
        SoftKeyboardUtil.hideSoftKeyboard(mContext!!, etComment!!)
        super.cancel()
    }

    /**
     * Same keyboard hiding as cancel; the send callback and the dismiss listener both reach this
     * path.
     */
    override fun dismiss() {
        SoftKeyboardUtil.hideSoftKeyboard(mContext!!, etComment!!)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft input visible only when the dialog did not open on the emoji panel.
        if (isOpenEmo == false) {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

    }
}
