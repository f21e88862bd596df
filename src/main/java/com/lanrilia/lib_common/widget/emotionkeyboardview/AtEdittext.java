package com.lanrilia.lib_common.widget.emotionkeyboardview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lanrilia.lib_common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Comment box with @mentions. Typing "@" calls the jump listener (which opens the user list);
 * the picked user comes back through handleResult and is shown as "@name ". Each mention is one
 * unit: deleting into it removes it whole. getTextN gives the text to send, with each mention
 * written as its token "@{uid}", and getUIds the mentioned users in order.
 */
public class AtEdittext extends AppCompatEditText {

    /** The request code the comment dialogs hand the picked user back with. */
    public static final int REQUEST_CODE_AT = 5;

    public interface OnJumpListener {
        void onJump();
    }

    /** Marks the text of one mention; the span covers "@name" (not the space after it). */
    private static class MentionSpan extends ForegroundColorSpan {
        final String uid;

        MentionSpan(String uid, int color) {
            super(color);
            this.uid = uid;
        }
    }

    private OnJumpListener onJumpListener;

    /** Set while this box changes its own text, so those changes don't open the user list. */
    private boolean selfEditing = false;

    /** The mention a deletion has just cut into. */
    private MentionSpan spanToRemove;

    /** Where the "@" that opened the user list was typed, or -1. */
    private int atIndex = -1;

    public AtEdittext(Context context) {
        super(context);
        init();
    }

    public AtEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AtEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** How a mention of uid is written in stored comment text. */
    public static String mentionToken(String uid) {
        return "@{" + uid + "}";
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Deleting one character of a mention removes the whole mention.
                spanToRemove = null;
                if (selfEditing || count != 1 || after != 0) return;
                Editable text = getEditableText();
                if (text == null) return;
                MentionSpan[] spans = text.getSpans(start, start + 1, MentionSpan.class);
                if (spans.length > 0) spanToRemove = spans[0];
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (selfEditing || s == null) return;
                if (count == 1 && before == 0 && s.charAt(start) == '@') {
                    atIndex = start;
                    if (onJumpListener != null) onJumpListener.onJump();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                MentionSpan span = spanToRemove;
                if (span == null || s == null) return;
                spanToRemove = null;
                int start = s.getSpanStart(span);
                int end = s.getSpanEnd(span);
                s.removeSpan(span);
                if (start >= 0 && end > start) {
                    selfEditing = true;
                    s.delete(start, end);
                    selfEditing = false;
                }
            }
        });
    }

    /** Called when "@" is typed. */
    public void setOnJumpListener(OnJumpListener listener) {
        onJumpListener = listener;
    }

    /**
     * Takes the user picked after "@" (extras "key_id" and "key_name") and puts "@key_name " at the
     * cursor, replacing the "@" that was typed. Other results are ignored.
     */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_AT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String uid = data.getStringExtra("key_id");
        if (uid == null) return;
        String name = data.getStringExtra("key_name");
        if (name == null) name = "";
        Editable text = getEditableText();
        if (text == null) return;
        selfEditing = true;
        int start = Math.max(0, Math.min(getSelectionStart(), text.length()));
        if (atIndex >= 0 && atIndex < text.length() && text.charAt(atIndex) == '@') {
            text.delete(atIndex, atIndex + 1);
            start = atIndex;
        }
        atIndex = -1;
        String mention = "@" + name;
        text.insert(start, mention + " ");
        text.setSpan(new MentionSpan(uid, ContextCompat.getColor(getContext(), R.color.color_00c490)),
                start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(Math.min(start + mention.length() + 1, text.length()));
        selfEditing = false;
    }

    private MentionSpan[] sortedMentions(Editable text) {
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        return spans;
    }

    /** Text to send: the typed text with each mention written as its token "@{uid}". */
    public String getTextN() {
        Editable text = getEditableText();
        if (text == null) return "";
        StringBuilder out = new StringBuilder();
        int pos = 0;
        for (MentionSpan span : sortedMentions(text)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (start < pos || end <= start) continue;
            out.append(text, pos, start).append(mentionToken(span.uid));
            pos = end;
        }
        out.append(text, pos, text.length());
        return out.toString();
    }

    /** The mentioned users' ids in text order, or null when there is no mention. */
    public ArrayList<String> getUIds() {
        Editable text = getEditableText();
        if (text == null) return null;
        ArrayList<String> ids = new ArrayList<>();
        for (MentionSpan span : sortedMentions(text)) {
            if (text.getSpanEnd(span) > text.getSpanStart(span)) ids.add(span.uid);
        }
        return ids.isEmpty() ? null : ids;
    }
}
