/*
 * Builds a SpannableStringBuilder from a string and colors parts of it: the first occurrence of
 * one key string, a list of index ranges, or the keys of a map, the last also replacing bracketed
 * emotion names with scaled images. Each fill method creates a new builder in the shared
 * spBuilder, which drops the spans from any earlier call. Each returns this for chaining, or null
 * when the input is rejected, and getResult then hands back the builder. Colors are passed to
 * Resources.getColor, so they are color resource ids rather than ARGB values.
 */
package com.lanrilia.lib_common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.lanrilia.lib_common.widget.emotionkeyboardview.EmotionUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能：设置textview中部分文字字体颜色
 */
public class StringColorUtil {
    private Context mContext;
    private SpannableStringBuilder spBuilder;


    public StringColorUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Describes one colored range as setSpan uses it, with start inclusive and end exclusive, plus
     * a color resource id.
     */
    public static class KeyStringInfo {
        int start;
        int end;
        int color;

        public KeyStringInfo(int start, int end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }

    /**
     * 给指定文字加上颜色
     *
     * @param wholeStr    全部文本
     * @param keyStr      需要加颜色的文本
     * @param keyStrColor 文本颜色
     */
    public StringColorUtil fillColor(String wholeStr, String keyStr, int keyStrColor) {
        // Only the first occurrence found by indexOf is colored, so wholeStr "abcab" with keyStr
        // "ab" colors indices 0 to 2 only. INCLUSIVE_INCLUSIVE makes text later inserted at either
        // edge take the color too.
        if (!TextUtils.isEmpty(wholeStr) && !TextUtils.isEmpty(keyStr) && wholeStr.contains(keyStr)) {
            int start = wholeStr.indexOf(keyStr);
            int end = start + keyStr.length();
            spBuilder = new SpannableStringBuilder(wholeStr);
            ForegroundColorSpan coloeSpan = new ForegroundColorSpan(mContext.getResources().getColor(keyStrColor));
            spBuilder.setSpan(coloeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            return null;
        }
        return this;
    }


    /**
     * 给指定位置文字加上颜色
     *
     * @param wholeStr       全部文本
     * @param keyStringInfos 需要加颜色，起始位置，结束位置，文字颜色
     */
    public StringColorUtil fillColorByIndex(String wholeStr, List<KeyStringInfo> keyStringInfos) {
        if (!TextUtils.isEmpty(wholeStr)) {
            spBuilder = new SpannableStringBuilder(wholeStr);
            for (KeyStringInfo keyStringInfo : keyStringInfos) {
                int start = keyStringInfo.getStart();
                int end = keyStringInfo.getEnd();
                // Out-of-range or reversed ranges are skipped without error. An empty range where
                // start equals end passes this check.
                if (start >= 0 && end <= wholeStr.length() && start <= end) {
                    ForegroundColorSpan coloeSpan = new ForegroundColorSpan(mContext.getResources().getColor(keyStringInfo.getColor()));
                    spBuilder.setSpan(coloeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            return null;
        }
        return this;
    }

    /**
     * 给指定文字加上颜色
     *
     * @param wholeStr  全部文本
     * @param keyStrMap 需要加颜色的文本及其颜色
     */
    public StringColorUtil fillColorByStr(String wholeStr, Map keyStrMap, TextView tv) {
        if (!TextUtils.isEmpty(wholeStr)) {
            spBuilder = new SpannableStringBuilder(wholeStr);
            Resources res = mContext.getResources();

            //匹配表情
            Pattern pattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
            Matcher matcher = pattern.matcher(wholeStr);

            while (matcher.find()) {
                String group = matcher.group();
                int startIndex = matcher.start();
                Integer imgRes = EmotionUtils.getImgByName(EmotionUtils.EMOTION_CLASSIC_TYPE, group);
                if (imgRes != null) {
                    int textSize = (int) tv.getTextSize();
                    // Images are 1.3 times the text size in pixels, with integer division
                    // truncating, so a 40px text size gives 52 by 52 bitmaps.
                    int imgH = textSize * 13 / 10;
                    int imgW = textSize * 13 / 10;
                    Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                    bitmap = Bitmap.createScaledBitmap(bitmap, imgW, imgH, true);

                    ImageSpan imageSpan = new ImageSpan(mContext, bitmap);
                    spBuilder.setSpan(imageSpan, startIndex, startIndex + group.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // Keys are cast to String and values to Integer color resource ids. Only the first
            // occurrence of each key is colored, and these color spans may overlap the image spans
            // set above.
            Iterator iter = keyStrMap.keySet().iterator();
            Object key;
            String keyStr;

            //匹配字符
            while (iter.hasNext()) {
                key = iter.next();
                keyStr = (String) key;
                if (!TextUtils.isEmpty(keyStr) && wholeStr.contains(keyStr)) {
                    ForegroundColorSpan coloeSpan = new ForegroundColorSpan(mContext.getResources().getColor((Integer) keyStrMap.get(keyStr)));
                    int start = wholeStr.indexOf(key.toString());
                    int end = start + key.toString().length();
                    spBuilder.setSpan(coloeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }


        } else {
            return null;
        }
        return this;
    }

    /**
     * 得到设置颜色后的文本
     */
    public SpannableStringBuilder getResult() {
        // Null until a fill method has built a builder. A later call that returns null leaves the
        // previous builder in place.
        return spBuilder != null ? spBuilder : null;
    }
}
