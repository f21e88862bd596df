package com.lanrilia.lib_common.widget.emotionkeyboardview

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView
import com.lanrilia.lib_common.entity.CommentMentionRspVo
import java.util.regex.Pattern

/**
 * Turns comment text into what the screen shows: emoticon names into pictures and the mention
 * tokens written by AtEdittext into "@name".
 */
object SpanStringUtils {

    /** The same pattern the length rule of the comment box counts emoticons with. */
    private val EMOTION_PATTERN: Pattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]")

    /**
     * Source text with each known emoticon name drawn as its picture, sized 1.3 times the text
     * size of tv. Unknown names stay as text. A null source gives an empty text.
     */
    @JvmStatic
    fun getEmotionContent(
        emotionMapType: Int,
        context: Context,
        tv: TextView,
        source: String?
    ): SpannableString {
        val spannableString = SpannableString(source ?: "")
        val res = context.resources
        val size = tv.textSize.toInt() * 13 / 10
        val matcher = EMOTION_PATTERN.matcher(spannableString)
        while (matcher.find()) {
            val key = matcher.group()
            val start = matcher.start()
            val imgRes = EmotionUtils.getImgByName(emotionMapType, key) ?: continue
            val bitmap = BitmapFactory.decodeResource(res, imgRes) ?: continue
            val drawable = BitmapDrawable(res, bitmap)
            drawable.setBounds(0, 0, size, size)
            spannableString.setSpan(
                ImageSpan(drawable),
                start,
                start + key.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Content as stored has each mention as the token AtEdittext writes ("@{uid}"). Each mentioned
     * user's token becomes "@" plus their name and area, the text the colour map of the comment
     * lists keys on. Tokens of users not in the list are left as they are; null content gives "".
     */
    @JvmStatic
    fun getAtContent(content: String?, mentions: List<CommentMentionRspVo>?): String {
        var result = content ?: ""
        mentions?.sortedBy { it.seq?.toIntOrNull() ?: Int.MAX_VALUE }?.forEach { mention ->
            val uid = mention.uid ?: return@forEach
            result = result.replace(AtEdittext.mentionToken(uid), "@" + mention.nameAndDistN)
        }
        return result
    }
}
