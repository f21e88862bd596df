// Stand-in for Kongzue DialogV3's com.kongzue.dialog.util.TextInfo (not served): the text style
// (size in sp, colour, gravity, bold) a dialog applies to its buttons or menu items.
package com.kongzue.dialog.util;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextInfo {
    private int fontSize = -1;
    private int fontColor = 1;
    private int gravity = -1;
    private boolean bold = false;

    public TextInfo setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextInfo setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public int getFontSize() { return fontSize; }
    public int getFontColor() { return fontColor; }
    public int getGravity() { return gravity; }
    public boolean isBold() { return bold; }

    /** Applies the set values; unset ones (-1, colour 1) leave the view's own. */
    public void applyTo(TextView view) {
        if (fontSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        if (fontColor != 1) view.setTextColor(fontColor);
        if (gravity != -1) view.setGravity(gravity);
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
