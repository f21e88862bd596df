package com.lanrilia.lib_common.player.callBack

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * Player events with every callback empty, so a screen overrides only the events it needs
 * (playback finished, finished by itself, start tapped).
 */
open class JqzVideoAllCallBack : VideoAllCallBack {
    override fun onComplete(url: String?, vararg objects: Any?) {}
    override fun onAutoComplete(url: String?, vararg objects: Any?) {}
    override fun onClickStartIcon(url: String?, vararg objects: Any?) {}
}
