package com.lanrilia.lib_common.widget.emotionkeyboardview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Switches the comment box between the soft keyboard and the emoticon panel. Checking the
 * emoticon button hides the keyboard and shows the panel; unchecking it, or tapping the box,
 * hides the panel and shows the keyboard again.
 */
public class EmotionKeyboard {

    private final Activity activity;
    private final InputMethodManager inputManager;
    private View emotionLayout;
    private View contentView;
    private EditText editText;
    private CheckBox emotionButton;

    private EmotionKeyboard(Activity activity) {
        this.activity = activity;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionKeyboard with(Activity activity) {
        return new EmotionKeyboard(activity);
    }

    /** The emoticon panel. */
    public EmotionKeyboard setEmotionView(View emotionView) {
        this.emotionLayout = emotionView;
        return this;
    }

    /** The content above the box; kept for callers that pass one, null is allowed. */
    public EmotionKeyboard bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmotionKeyboard bindToEditText(EditText editText) {
        this.editText = editText;
        if (editText != null) {
            editText.requestFocus();
            editText.setOnClickListener(v -> {
                if (emotionLayout != null && emotionLayout.getVisibility() == View.VISIBLE) {
                    hideEmotionLayout(true);
                }
            });
        }
        return this;
    }

    /**
     * @param isOpenEmo whether the panel starts open; the button's checked state follows it.
     */
    public EmotionKeyboard bindToEmotionButton(CheckBox emotionButton, boolean isOpenEmo) {
        this.emotionButton = emotionButton;
        if (emotionButton != null) {
            emotionButton.setChecked(isOpenEmo);
            emotionButton.setOnClickListener(v -> {
                if (emotionButton.isChecked()) {
                    showEmotionLayout();
                } else {
                    hideEmotionLayout(true);
                }
            });
        }
        return this;
    }

    public EmotionKeyboard build() {
        if (emotionLayout != null && (emotionButton == null || !emotionButton.isChecked())) {
            emotionLayout.setVisibility(View.GONE);
        }
        return this;
    }

    /** Opens the panel at once, as when the dialog was opened from the emoticon icon. */
    public void openEmoLayout() {
        if (emotionButton != null) emotionButton.setChecked(true);
        showEmotionLayout();
    }

    private void showEmotionLayout() {
        hideSoftInput();
        if (emotionLayout != null) emotionLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        if (emotionLayout != null) emotionLayout.setVisibility(View.GONE);
        if (emotionButton != null) emotionButton.setChecked(false);
        if (showSoftInput) showSoftInput();
    }

    private void showSoftInput() {
        if (editText == null || inputManager == null) return;
        editText.requestFocus();
        editText.post(() -> inputManager.showSoftInput(editText, 0));
    }

    private void hideSoftInput() {
        if (editText == null || inputManager == null) return;
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
