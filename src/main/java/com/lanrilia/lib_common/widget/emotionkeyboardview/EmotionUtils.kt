package com.lanrilia.lib_common.widget.emotionkeyboardview

import com.lanrilia.lib_common.R

/**
 * The emoticons of the comment keyboard. In text an emoticon is written as its name in square
 * brackets, e.g. "[微笑]"; the map gives the picture drawn in its place.
 */
object EmotionUtils {

    /** The map type the comment dialogs use. */
    const val EMOTION_CLASSIC_TYPE = 1

    /** Insertion order is the order of the keyboard grid. */
    private val EMOTION_CLASSIC_MAP: LinkedHashMap<String, Int> = linkedMapOf(
        "[微笑]" to R.mipmap.common_emotion_weixiao,
        "[大笑]" to R.mipmap.common_emotion_daxiao,
        "[害羞]" to R.mipmap.common_emotion_haixiu,
        "[调皮]" to R.mipmap.common_emotion_tiaopi,
        "[惊讶]" to R.mipmap.common_emotion_jingya,
        "[疑问]" to R.mipmap.common_emotion_yiwen,
        "[流泪]" to R.mipmap.common_emotion_liulei,
        "[再见]" to R.mipmap.common_emotion_zaijian,
        "[鼓掌]" to R.mipmap.common_emotion_guzhang,
        "[赞]" to R.mipmap.common_emotion_zan,
        "[加油]" to R.mipmap.common_emotion_jiayou,
        "[握手]" to R.mipmap.common_emotion_woshou,
        "[爱心]" to R.mipmap.common_emotion_aixin,
        "[玫瑰]" to R.mipmap.common_emotion_meigui,
        "[庆祝]" to R.mipmap.common_emotion_qingzhu,
        "[OK]" to R.mipmap.common_emotion_ok,
    )

    /**
     * The map of the given type; an unknown type gives an empty map, so nothing is drawn as an
     * emoticon.
     */
    @JvmStatic
    fun getEmojiMap(emotionMapType: Int): Map<String, Int> {
        return when (emotionMapType) {
            EMOTION_CLASSIC_TYPE -> EMOTION_CLASSIC_MAP
            else -> emptyMap()
        }
    }

    /** The picture of the emoticon named imgName ("[微笑]"), or null when there is none. */
    @JvmStatic
    fun getImgByName(emotionMapType: Int, imgName: String?): Int? {
        return getEmojiMap(emotionMapType)[imgName]
    }
}
