package com.lanrilia.lib_common.widget.emotionkeyboardview;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.AdapterView;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Puts a tapped emoticon into the comment box that is attached, at its cursor, drawn as its
 * picture. One instance serves the whole app; attaching a box replaces the previous one.
 */
public class GlobalOnItemClickManagerUtils {

    private static GlobalOnItemClickManagerUtils instance;
    private final Context context;
    private WeakReference<EditText> editTextRef;

    private GlobalOnItemClickManagerUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobalOnItemClickManagerUtils.class) {
                if (instance == null) {
                    instance = new GlobalOnItemClickManagerUtils(context);
                }
            }
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    /** Click listener for a grid whose adapter is an EmotionGridViewAdapter of that map type. */
    public AdapterView.OnItemClickListener getOnItemClickListener(final int emotionMapType) {
        return (parent, view, position, id) -> {
            EditText editText = editTextRef != null ? editTextRef.get() : null;
            if (editText == null) return;
            Object item = parent.getAdapter().getItem(position);
            if (!(item instanceof String)) return;
            String name = (String) item;
            Editable text = editText.getText();
            int start = Math.max(0, editText.getSelectionStart());
            text.insert(start, name);
            Spannable emotion = SpanStringUtils.getEmotionContent(emotionMapType, context, editText, text.toString());
            // Only the span of the inserted name is copied over, so the cursor and other spans stay.
            ImageSpan[] spans = emotion.getSpans(start, start + name.length(), ImageSpan.class);
            for (ImageSpan span : spans) {
                if (emotion.getSpanStart(span) == start) {
                    text.setSpan(new ImageSpan(span.getDrawable()), start, start + name.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            editText.setSelection(Math.min(start + name.length(), text.length()));
        };
    }
}
