/*
 * Extends the GSY standard video player with its own layout and extra controls. init looks the
 * controls up after the base has set up the layout. It registers this view as the click listener
 * for the player text, the more icon and the start icon. onClick lets the base handle the click
 * first, then toggles playback for the start icon or runs the videoMore callback for the more
 * icon. updateStartImage keeps the start icon in step with the playback state.
 */
package com.lanrilia.lib_common.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanrilia.lib_common.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

open class JqzVodPlayerView : StandardGSYVideoPlayer {

    /**
     * These stay null until init binds them, and remain null if the layout has no view with that
     * id.
     */
    protected var ivMore: ImageView? = null
    protected var mIvStart: ImageView? = null
    protected var tvSpeed: TextView? = null
    protected var tvDefinition: TextView? = null
    var tvPlayer: TextView? = null
    var llNetTips: LinearLayoutCompat? = null

    /**
     * Set through setVideoClickMore; while null, tapping the more icon gets only the base click
     * handling.
     */
    protected var videoMore: (() -> Unit)? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    override fun getLayoutId(): Int = R.layout.lib_common_video_layout_standard

    fun setVideoClickMore(more: () -> Unit) {
        videoMore = more
    }

    override fun getProgressDialogLayoutId(): Int = R.layout.lib_common_video_progress_dialog

    override fun init(context: Context) {
        // The base init must run first so the layout from getLayoutId exists before the lookups
        // below.
        super.init(context)
        ivMore = findViewById(R.id.iv_more)
        mIvStart = findViewById(R.id.iv_start)
        tvSpeed = findViewById(R.id.tv_speed)
        tvDefinition = findViewById(R.id.tv_definition)
        tvPlayer = findViewById(R.id.tv_player)
        llNetTips = findViewById(R.id.ll_net_tips)
        tvPlayer?.setOnClickListener(this)
        ivMore?.setOnClickListener(this)
        mIvStart?.setOnClickListener(this)
        setIsTouchWiget(true)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_start -> {
                clickStartIcon()
            }
            R.id.iv_more -> {
                videoMore?.invoke()
            }
            else -> {}
        }
    }

    /**
     * Runs after the base update: the stop icon shows only while playing, and the start icon shows
     * in every other state, including error.
     */
    override fun updateStartImage() {
        super.updateStartImage()
        mIvStart?.run {
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    setImageResource(R.mipmap.module_common_player_stop)
                }
                CURRENT_STATE_ERROR -> {
                    setImageResource(R.mipmap.module_common_player_start)
                }
                else -> {
                    setImageResource(R.mipmap.module_common_player_start)
                }
            }
        }
    }

    fun changePlayerStatus() {
        clickStartIcon()
    }

}
